/*
 * Loads a bitmap from a URL with Picasso and draws it as a Compose Image once it arrives. A
 * DisposableEffect starts the request through a PicassoImageTarget, whose success callback writes
 * a painter into remembered state and so triggers recomposition, while a failure calls fallback
 * instead.
 */
package solribex.Elmelio.balance.presentation.balanceview

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.picasso.Picasso

@Composable
fun NetworkImage(
    url: String,
    contentDescription: String,
    modifier: Modifier = Modifier,
    tint: ColorFilter? = null,
    fallback: () -> Unit
) {
    // Stays null until a bitmap arrives, so nothing is drawn meanwhile; a failed load does not
    // clear it, so an earlier URL's image can remain.
    var imagePainter: Painter? by remember { mutableStateOf<Painter?>(null) }
    val latestUrl by rememberUpdatedState(newValue = url)
    // Keyed on the URL, so a new URL disposes the old effect, cancelling its request, and starts a
    // fresh one.
    DisposableEffect(key1 = latestUrl) {
        val imageTarget = PicassoImageTarget(
            onBitmapLoaded = { bitmap: Bitmap? ->
                imagePainter = bitmap?.asImageBitmap()
                    ?.let { loadedBitmap ->
                        BitmapPainter(loadedBitmap)
                    }
            },
            onBitmapFailed = {
                fallback()
            }
        )
        Picasso.get()
            .load(latestUrl)
            .into(imageTarget)
        // Cancelling when leaving composition or changing URL stops a late callback from writing
        // an outdated painter.
        onDispose {
            Picasso.get().cancelRequest(imageTarget)
        }
    }
    imagePainter?.let { painter: Painter ->
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier,
            colorFilter = tint
        )
    }
}
