/*
 * Renders a floating action menu into a ComposeView: a main button that toggles between Collapsed
 * and Expanded, with a column of labelled small buttons above it that slide and fade in only while
 * expanded. setContent collects the view model's menu state and visibility as Compose state, so
 * each new value recomposes the tree. The menu keeps no state of its own: a tap on the main button
 * asks the view model for the opposite state through onMenuStateChange, and taps on items go to
 * the listener.
 */
package solribex.Elmelio.landing.fab

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import solribex.Elmelio.R
import solribex.Elmelio.landing.fab.DashboardFloatingActionMenuState.Collapsed
import solribex.Elmelio.landing.fab.DashboardFloatingActionMenuState.Expanded

/**
 * Gap in dp placed above each sub-item, so n items add n times 4 dp; three items give 12 dp, plus
 * the fixed 8 dp spacer above the main button.
 */
private const val MENU_SPACING = 4f

fun setContent(
    hostView: ComposeView,
    listener: ComposableFloatingActionMenuListener,
    viewModel: DashboardFloatingMenuViewModel
) {
    hostView.setContent {
        // State goes from the view model into this composition and back out through
        // onMenuStateChange, so the view model decides which state is finally shown.
        val state by viewModel.menuState.collectAsState()
        val visible by viewModel.visible.collectAsState()
        DashboardFloatingActionMenu(
            menuState = state,
            onMenuStateChange = viewModel::onMenuStateChange,
            items = listener.minFabItems,
            onMinFabItemClick = { listener.onMinFabClick(it) },
            visible = visible
        )
    }
}

@Composable
private fun DashboardFloatingActionMenu(
    menuState: DashboardFloatingActionMenuState,
    onMenuStateChange: (DashboardFloatingActionMenuState) -> Unit,
    items: List<SmallFabItem>,
    onMinFabItemClick: (SmallFabItem) -> Unit,
    visible: Boolean
) {
    // When visible is false, the whole column fades out, main button included, whatever the menu
    // state is.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column(horizontalAlignment = Alignment.End) {
            // Entering slides in from 85% of the items' width to the right, and exiting slides
            // toward the bottom right by the full size; with a width of 200 px, entry starts at an
            // x offset of 170.
            AnimatedVisibility(
                visible = menuState == Expanded,
                enter = slideIn { IntOffset((it.width * 0.85).toInt(), 0) } + fadeIn(),
                exit = slideOut { IntOffset(it.width, it.height) } + fadeOut()
            ) {
                DashboardFloatingActionMenuItems(items, onMinFabItemClick)
            }
            // Sits outside the inner AnimatedVisibility, so this 8 dp gap stays even while the
            // menu is collapsed.
            Spacer(Modifier.height(8.dp))
            DashboardFloatingActionMenuMainButton(menuState, onMenuStateChange)
        }
    }
}

@Composable
private fun DashboardFloatingActionMenuItems(
    items: List<SmallFabItem>,
    onMinFabItemClick: (SmallFabItem) -> Unit
) {
    Column(horizontalAlignment = Alignment.End) {
        // A spacer comes before every item, so the first item also gets a gap above it; an empty
        // list gives an empty column.
        items.forEach { item ->
            Spacer(Modifier.height(MENU_SPACING.dp))
            DashboardFloatingActionMenuSubButton(item, onMinFabItemClick)
        }
    }
}

@Composable
private fun DashboardFloatingActionMenuSubButton(
    item: SmallFabItem,
    onMinFabItemClick: (SmallFabItem) -> Unit
) {
    // The label sits to the left of its icon button, and both call the same callback with the same
    // item, so tapping either one has the same effect.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ClickableText(
            text = AnnotatedString(item.label),
            modifier = Modifier
                .background(
                    color = Color.DarkGray,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
            style = TextStyle(color = Color.White),
            onClick = {
                onMinFabItemClick(item)
            }
        )
        SmallFloatingActionButton(
            onClick = { onMinFabItemClick(item) },
            containerColor = Color.DarkGray
        ) {
            Icon(
                painter = painterResource(item.iconId),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}

@Composable
private fun DashboardFloatingActionMenuMainButton(
    menuState: DashboardFloatingActionMenuState,
    onMenuStateChange: (DashboardFloatingActionMenuState) -> Unit
) {
    val transition = menuStateTransition(menuState)
    // Expanding animates the plus icon from 0 to 315 degrees, which leaves it 45 degrees off
    // upright so it reads as a cross; collapsing animates back to 0.
    val rotate by transition.animateFloat(label = "rotate") {
        if (it == Expanded) {
            315f
        } else {
            0f
        }
    }
    val elevation = FloatingActionButtonDefaults.loweredElevation()
    FloatingActionButton(
        onClick = {
            onMenuStateChange(
                if (menuState == Expanded) {
                    Collapsed
                } else {
                    Expanded
                }
            )
        },
        containerColor = colorResource(R.color.my_accent),
        elevation = elevation
    ) {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = "Add a report",
            modifier = Modifier.rotate(rotate),
            tint = Color.White
        )
    }
}

/**
 * Wraps updateTransition so the rotation follows a single transition keyed on the menu state; the
 * label names it in animation tooling.
 */
@Composable
private fun menuStateTransition(state: DashboardFloatingActionMenuState): Transition<DashboardFloatingActionMenuState> {
    return updateTransition(targetState = state, label = "transition")
}
