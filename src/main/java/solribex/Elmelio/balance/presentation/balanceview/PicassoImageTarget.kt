/*
 * Adapts Picasso's Target interface to two lambdas, passing on only the bitmap or the exception
 * and ignoring the load source, the error drawable and the placeholder.
 */
package solribex.Elmelio.balance.presentation.balanceview

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class PicassoImageTarget(
    private val onBitmapLoaded: (Bitmap?) -> Unit,
    private val onBitmapFailed: (Exception?) -> Unit
) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) =
        onBitmapLoaded.invoke(bitmap)

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) =
        onBitmapFailed.invoke(e)

    /**
     * No placeholder is shown while the load is pending.
     */
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
}
