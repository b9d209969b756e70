/*
 * Renders a daily rest summary from a DailyRestState, reading only its compliant flag and
 * restPeriod value. DailyRestView builds a header row with a title, the rest period in hours and a
 * ComplianceRow, and puts a full-width progress bar below it. One colour chosen from the flag is
 * passed down to both the icon and the bar. ComplianceRow picks its text and icon from the same
 * flag, and a preview renders the compliant case.
 */
package solribex.Elmelio.timedirective.dailyrest.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import solribex.Elmelio.R

@Composable
fun DailyRestView(state: DailyRestState) {
    // One colour is shared by the progress bar and the compliance icon, so both always agree:
    // green when state.compliant is true, red otherwise.
    val complianceColor =
        if (state.compliant) colorResource(id = R.color.green) else Color.Red

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween with fillMaxWidth places the title group at the left edge and ComplianceRow
        // at the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(id = R.string.working_time_directive_daily_rest),
                    color = colorResource(id = R.color.white)
                )

                Spacer(modifier = Modifier.width(2.dp))

                // The number is joined directly to the hour abbreviation resource, so a restPeriod
                // of 11 shows as "(11" followed by that abbreviation and ")".
                Text(
                    text = "(" + state.restPeriod + stringResource(id = R.string.hour_abbreviation) + ")",
                    color = colorResource(id = R.color.silver)
                )
            }

            ComplianceRow(
                isCompliant = state.compliant,
                complianceColor = complianceColor
            )
        }
        // This Column draws the dark rounded container, and the bar's backgroundColor uses the
        // same colour so its track blends into it. The 2dp padding on the bar leaves a thin rim of
        // the container visible.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(id = R.color.my_primary_dark),
                    shape = RoundedCornerShape(20.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Progress is fixed at 1f, so the bar is always full and only its colour reflects
            // compliance.
            LinearProgressIndicator(
                progress = 1f,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.dp)
                    .height(6.dp),
                color = complianceColor,
                backgroundColor = colorResource(id = R.color.my_primary_dark),
                strokeCap = StrokeCap.Round
            )
        }
    }
}

/**
 * The colour comes from the caller rather than being recomputed here, so the icon tint matches the
 * bar in DailyRestView.
 */
@Composable
fun ComplianceRow(isCompliant: Boolean, complianceColor: Color) {
    val complianceStringId =
        if (isCompliant)
            R.string.working_time_directive_daily_rest_compliant
        else {
            R.string.working_time_directive_daily_rest_not_compliant
        }

    // The fixed 20dp height keeps the text and the 24dp-default icon vertically centred within a
    // compact row.
    Row(
        modifier = Modifier.height(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = complianceStringId),
            color = colorResource(id = R.color.white),
            modifier = Modifier.semantics {
                // This gives the text an accessibility description that does not change with the
                // localized string shown.
                contentDescription = "Daily rest Compliance text"
            }
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The icon choice mirrors the string choice above: Check when compliant, Clear otherwise,
        // and both are tinted with the passed colour.
        if (isCompliant) {
            Icon(
                imageVector = Icons.Outlined.Check,
                contentDescription = "An icon that indicates that the employee complies with 11 hour rule",
                tint = complianceColor,
            )
        } else {
            Icon(
                imageVector = Icons.Outlined.Clear,
                contentDescription = "An icon that indicates that the employee does not comply with 11 hour rule",
                tint = complianceColor,
            )
        }
    }
}

@Preview
@Composable
fun DailyRestPreview() {
    // With compliant true and restPeriod 11, the preview shows the compliant string, a Check icon
    // and a full bar in the green resource colour.
    DailyRestView(
        state = DailyRestState(
            compliant = true,
            restPeriod = 11,
        )
    )
}
