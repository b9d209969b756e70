/*
 * Renders one balance entry as a rounded, accent-coloured header strip with an icon, a title and a
 * date, followed by a column of three labelled amounts: earned, spent and remaining.
 * BalanceListItem emits the header and then the body without a wrapping layout, so how the two are
 * arranged depends on the caller's parent. Every value comes in as a parameter and no state is
 * kept.
 */
package solribex.Elmelio.balance.presentation.balanceview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import solribex.Elmelio.R
import solribex.Elmelio.balance.presentation.BalancePresentationModel

/**
 * A list item showing a balance: a header row followed by its values.
 *
 * @param balance values shown in the body
 * @param title title of the balance
 * @param date date shown in the header
 * @param iconResource Internet url to the icon photo
 */
@Composable
fun BalanceListItem(
    balance: BalancePresentationModel,
    title: String,
    date: String,
    iconResource: String,
) {

    // These two siblings are not wrapped in a Column, so the enclosing container decides whether
    // they stack.
    BalanceListItemHeader(title = title, date = date, iconResource)
    BalanceListItemBody(balance = balance)
}

@Composable
fun BalanceListItemHeader(
    title: String,
    date: String,
    iconResource: String,
) {

    // The clip is applied before the background so the accent fill follows the 5dp rounded
    // corners. Because padding comes after the background, the gap is coloured too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(5.dp))
            .background(colorResource(id = R.color.my_accent))
            .padding(dimensionResource(id = R.dimen.xsmall_gap)),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Both children of the header are weighted, so together they take the full inner width at
        // 40/60. For example, a 300dp inner width gives 120dp and 180dp, which leaves SpaceAround
        // nothing to distribute.
        Row(
            modifier = Modifier
                .weight(0.4f)
                .height(25.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Width is set before padding, so the image draws in 35dp minus twice small_gap. The
            // white tint matches the title text on the accent background.
            NetworkImage(
                url = iconResource, contentDescription = "Icon of balance",
                modifier = Modifier
                    .width(35.dp)
                    .padding(
                        start = dimensionResource(id = R.dimen.small_gap),
                        end = dimensionResource(id = R.dimen.small_gap)
                    ),
                tint = ColorFilter.tint(Color.White),
                fallback = {}
            )

            // A single line with an ellipsis keeps a long title inside its 40% share and the 25dp
            // height instead of wrapping.
            Text(
                text = title,
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )

        }

        // The end padding is applied after the weight, so it insets the date inside the 60% share
        // rather than shrinking that share.
        Row(
            modifier = Modifier
                .weight(0.6f)
                .height(25.dp)
                .padding(end = dimensionResource(id = R.dimen.small_gap)),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = date,
                color = Color.White,
            )

        }

    }
}


@Composable
fun BalanceListItemBody(
    balance: BalancePresentationModel
) {

    // Each amount row fills this column's width, so centring only matters if a row is narrower.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.medium_gap),
                end = dimensionResource(id = R.dimen.small_gap)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally


    ) {

        // The labels come from string resources, and the amounts are shown exactly as the model's
        // strings with no formatting here.
        BalanceBodyValue(
            name = stringResource(id = R.string.balance_earned),
            value = balance.earnedBalance,
        )

        BalanceBodyValue(
            name = stringResource(id = R.string.balance_spent),
            value = balance.spentBalance
        )

        BalanceBodyValue(
            name = stringResource(id = R.string.balance_remaining),
            value = balance.remainingBalance,
        )
    }
}


/**
 * The weight parameter styles only the label. The body never passes it, so its rows use
 * FontWeight.Normal.
 */
@Composable
fun BalanceBodyValue(
    name: String,
    value: String,
    weight: FontWeight = FontWeight.Normal
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(30.dp)
            .padding(
                start = dimensionResource(id = R.dimen.small_gap),
                end = dimensionResource(id = R.dimen.small_gap)
            ),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = name,
            color = colorResource(id = R.color.my_primary),
            fontWeight = weight
        )

        // As the only weighted child, this inner row takes all the width left after the unweighted
        // label, whatever its weight value. For example, a 280dp row with an 80dp label gives it
        // 200dp, and the amount is pushed to the right edge.
        Row(
            modifier = Modifier
                .weight(0.6f)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = value,
                color = colorResource(id = R.color.my_primary)
            )
        }

    }
}
