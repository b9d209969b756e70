/*
 * Renders a weekly working time summary: a header row with the reference period label and a status
 * slot, above a rounded progress bar. The slot's content is chosen by state.dataStatus. OK and
 * LOADING show the period average against its maximum. OUTDATED shows a clickable update link that
 * hands control back through onUpdateClicked. CALCULATING shows a spinner. A progress of at most 1
 * counts as compliant: it turns the bar and the icon green with a check mark, while anything above
 * 1 turns them red with a cross.
 */
package solribex.Elmelio.timedirective.weeklyworkingtime.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import solribex.Elmelio.R

@Composable
fun WeeklyWorkingTimeView(
    state: WeeklyWorkingTimeState,
    onUpdateClicked: () -> Unit
) {
    // The same progress <= 1 test feeds both this color and the flag below, so the bar and the
    // icon always agree; for example, progress 1.1 gives red and a cross, while exactly 1.0 still
    // counts as green.
    val leadingColor = when (state.progress <= 1) {
        true -> colorResource(R.color.green)
        false -> Color.Red
    }
    val average48HoursStartPointIsMet = state.progress <= 1
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Exactly 1 uses the singular string without arguments; every other count, including
            // 0, is formatted into the plural string.
            if (state.referencePeriod == 1) Text(
                stringResource(R.string.working_time_directive_reference_period_singular),
                color = colorResource(R.color.white)
            )
            else Text(
                stringResource(
                    R.string.working_time_directive_reference_period_plural,
                    state.referencePeriod
                ),
                color = colorResource(R.color.white)
            )
            //Update status of 48 Hours view
            when (state.dataStatus) {
                // LOADING shows the same averages as OK, with no loading indicator of its own; any
                // status not listed leaves this slot empty.
                DataStatus.OK,
                DataStatus.LOADING -> WeeklyWorkingTimeAverageValues(
                    average48HoursStartPointIsMet,
                    leadingColor,
                    state.averageInPeriod,
                    state.averageMax
                )

                DataStatus.OUTDATED -> WeeklyWorkingTimeOutdated(onUpdateClicked)
                DataStatus.CALCULATING -> WeeklyWorkingTimeCalculating()
                else -> {}
            }
        }
        // The dark rounded container behind the bar, together with the bar's 2dp padding, forms a
        // visible rim around the track.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.my_primary_dark), RoundedCornerShape(20.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The track color matches the container background, so only the filled part stands
            // out. Material clamps progress to 0..1, so an over-limit value such as 1.1 shows a
            // full bar in red.
            LinearProgressIndicator(
                progress = state.progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.dp)
                    .height(6.dp),
                color = leadingColor,
                backgroundColor = colorResource(R.color.my_primary_dark),
                strokeCap = StrokeCap.Round
            )
        }
    }
}

/**
 * The whole row is the click target, so tapping either the label or the icon calls onClick; the
 * icon reuses the update string as its content description.
 */
@Composable
fun WeeklyWorkingTimeOutdated(onClick: () -> Unit) {
    // One color is shared by the label and the icon so that the pair reads as a single link.
    val link = colorResource(R.color.sky_blue)
    Row(
        modifier = Modifier
            .height(20.dp)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.update),
            modifier = Modifier.semantics { },
            color = link
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            Icons.Outlined.Refresh, stringResource(R.string.update),
            tint = link
        )
    }
}

/**
 * This status has no callback and no progress value, so the spinner runs without end until
 * dataStatus changes.
 */
@Composable
fun WeeklyWorkingTimeCalculating() {
    Row(
        modifier = Modifier
            .height(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.calculating),
            modifier = Modifier.semantics { },
            colorResource(R.color.silver)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The positional arguments after the modifier set a silver color, a 2dp stroke and a dark
        // track matching the bar container.
        CircularProgressIndicator(
            modifier = Modifier
                .width(16.dp)
                .height(16.dp), colorResource(R.color.silver), 2.dp, colorResource(R.color.my_primary_dark)
        )
    }
}

/**
 * The compliance decision comes from the caller: isCompliant picks the icon and complianceColor
 * tints it. The two averages are only displayed here and never compared.
 */
@Composable
fun WeeklyWorkingTimeAverageValues(
    isCompliant: Boolean,
    complianceColor: Color,
    averageInPeriod: Float,
    averageMax: Float
) {
    val hourAbbreviation = stringResource(id = R.string.hour_abbreviation)
    Row(
        modifier = Modifier
            .height(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The period average is shown in white so that it stands out from the silver limit
            // beside it; both use two decimals.
            Text(
                text = averageInPeriod.toStringDecimals(2),
                modifier = Modifier.semantics { },
                color = colorResource(R.color.white)
            )
            // The leading space and slash join this text to the previous one, giving the form
            // "average / max hour-abbreviation".
            Text(
                text = " / ${averageMax.toStringDecimals(2)} $hourAbbreviation",
                modifier = Modifier.semantics { },
                color = colorResource(R.color.silver)
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        if (isCompliant) {
            Icon(
                Icons.Outlined.Check,
                "An icon that indicates that the employee complies with 48 hour rule",
                tint = complianceColor
            )
        } else {
            Icon(
                Icons.Outlined.Clear,
                "An icon that indicates that the employee went over the average weekly working limit",
                tint = complianceColor
            )
        }
    }
}

/**
 * Despite its title, this preview passes DataStatus.OUTDATED, so it renders the update link branch
 * with a no-op callback.
 */
@Preview("Calculating", showBackground = true)
@Composable
fun AmountOfWorkInPeriodPreview() {
    WeeklyWorkingTimeView(
        state = WeeklyWorkingTimeState(48f, 49.05f, 3, 1.1f, DataStatus.OUTDATED),
        onUpdateClicked = {}
    )
}
