/*
 * Compresses an image file to JPEG on an RxJava I/O thread and reports to an
 * ImageCompressionListener on the main thread. showCompressImageDialog lets the user pick one of
 * three quality levels. It then calls compressImage with that percentage and with the dialog
 * itself, so the dialog is dismissed when the result or an error arrives. The last level chosen is
 * kept in the instance's quality field.
 */
package solribex.Elmelio.file.image;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;

import androidx.appcompat.app.AlertDialog;

import id.zelory.compressor.Compressor;

import java.io.File;

import javax.annotation.Nullable;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompressImageUtil {

    /**
     * JPEG quality percentages handed to Compressor.setQuality; dialog items 0, 1 and 2 map to
     * these in that order.
     */
    public final int LOW_QUALITY_PERCENT = 25;
    public final int MEDIUM_QUALITY_PERCENT = 50;
    public final int HIGH_QUALITY_PERCENT = 75;

    /**
     * Keeps the last dialog choice; a selection index outside 0 to 2 leaves it unchanged, so
     * HIGH_QUALITY_PERCENT applies until a choice is made.
     */
    private int quality = HIGH_QUALITY_PERCENT;


    public void compressImage(Context context, int qualityPercentage, File actualImage, ImageCompressionListener listener, @Nullable DialogInterface dialog) {
        // compressionStarted fires synchronously, before any compression work is scheduled.
        listener.compressionStarted();
        // Width and height caps of Integer.MAX_VALUE mean the image is never scaled down by size;
        // only the quality setting shrinks it.
        new Compressor.Builder(context)
                .setMaxWidth(Integer.MAX_VALUE)
                .setMaxHeight(Integer.MAX_VALUE)
                .setQuality(qualityPercentage)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .build()
                .compressToFileAsObservable(actualImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file1 -> {
                    // The dialog, when given, is dismissed once compression finishes, so
                    // it stays open while the work runs.
                    listener.compressionCompleted(file1);
                    if (dialog != null) dialog.dismiss();
                }, throwable -> {
                    // Any error ends in compressionCanceled, so the listener gets one of the two
                    // outcomes either way.
                    listener.compressionCanceled();
                    if (dialog != null) dialog.dismiss();
                });
    }

    public void showCompressImageDialog(Activity activity, File actualImage, ImageCompressionListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.GeneralAlertDialogTheme);
        // No item is preselected (-1); tapping an item starts compression at once, and back or an
        // outside tap cancels.
        builder.setTitle("")
                .setCancelable(true)
                .setSingleChoiceItems(
                        new String[]{activity.getString(R.string.low_quality), activity.getString(R.string.medium_quality), activity.getString(R.string.high_quality)},
                        -1,
                        (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    quality = LOW_QUALITY_PERCENT;
                                    break;
                                case 1:
                                    quality = MEDIUM_QUALITY_PERCENT;
                                    break;
                                case 2:
                                    quality = HIGH_QUALITY_PERCENT;
                                    break;
                                default:
                                    break;
                            }
                            compressImage(ElmelioApplication.getInstance().getApplicationContext(),
                                    quality, actualImage, listener, dialog);
                        })
                .setOnCancelListener(dialog -> {
                    listener.compressionCanceled();
                })
                .show();
    }

}
