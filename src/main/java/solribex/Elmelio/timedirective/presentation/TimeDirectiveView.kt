/*
 * Puts the time directive content into a ComposeView: the weekly working time above the daily
 * rest, each drawn only for a non-null view model. Each part collects its view model's state flow,
 * so it redraws when the state changes. The update action of the weekly view calls forceUpdate on
 * its view model.
 */
package solribex.Elmelio.timedirective.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import solribex.Elmelio.timedirective.dailyrest.presentation.DailyRestView
import solribex.Elmelio.timedirective.dailyrest.presentation.DailyRestViewModel
import solribex.Elmelio.timedirective.weeklyworkingtime.presentation.WeeklyWorkingTimeView
import solribex.Elmelio.timedirective.weeklyworkingtime.presentation.WeeklyWorkingTimeViewModel

/**
 * Shows the weekly working time and the daily rest, each only when its view model is given.
 */
fun ComposeView.setContent(weeklyWorkingTimeViewModel: WeeklyWorkingTimeViewModel?, dailyRestViewModel: DailyRestViewModel?) {
    // ComposeView's own setContent is called here, since a member function takes precedence over
    // this extension with the same name.
    this.setContent {
        Column {
            weeklyWorkingTimeViewModel?.let {
                WeeklyWorkingTimeView(it.state.collectAsState().value, onUpdateClicked = { it.forceUpdate() })
                // The spacer belongs to the weekly part, so without a weekly view model the daily
                // rest starts at the top.
                Spacer(Modifier.height(8.dp))
            }
            dailyRestViewModel?.let { DailyRestView(it.state.collectAsState().value) }
        }
    }
}
