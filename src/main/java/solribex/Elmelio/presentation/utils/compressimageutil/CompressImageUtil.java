/*
 * Lets the user pick a low, medium or high JPEG quality in a single-choice dialog, then
 * recompresses the given photo file on a background thread. The result comes back on the main
 * thread through an ImageCompressionListener. The listener hears compressionStarted when an item
 * is tapped, then either compressionCompleted with the new file or compressionCanceled. It hears
 * compressionCanceled both when the user dismisses the dialog and when compression fails, because
 * the error path cancels the dialog.
 */
package solribex.Elmelio.presentation.utils.compressimageutil;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;

import androidx.appcompat.app.AlertDialog;

import id.zelory.compressor.Compressor;

import java.io.File;

import solribex.Elmelio.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CompressImageUtil {
    static final String TAG = CompressImageUtil.class.getSimpleName();
    /**
     * Percent values passed to Compressor.setQuality as the JPEG quality, so a lower number gives
     * a smaller, lossier file.
     */
    final private int LOW_QUALITY_PERCENT = 25;
    final private int MEDIUM_QUALITY_PERCENT = 50;
    final private int HIGH_QUALITY_PERCENT = 75;
    /**
     * Written by the click handler just before compressing; it starts at 0 and keeps its last
     * value if the tapped index is not 0, 1 or 2, since the switch has no default.
     */
    int quality;

    public void showCompressImageDialog(final Activity activity, final File photoFile, final ImageCompressionListener imageCompressionListener) {
        AlertDialog.Builder imageChooserOptionDialog = new AlertDialog.Builder(activity, R.style.GeneralAlertDialogTheme);
        imageChooserOptionDialog
                .setTitle("")
                .setCancelable(true);

        final String[] items = {activity.getString(R.string.low_quality),
                activity.getString(R.string.medium_quality),
                activity.getString(R.string.high_quality)};

        // The -1 leaves no item checked at first. Each tap starts a new compression at once, so
        // tapping twice runs two compressions of the same file.
        imageChooserOptionDialog.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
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
                }
                // Signalled before the asynchronous work is built, so the caller can show progress
                // while compression runs.
                imageCompressionListener.compressionStarted();
                // Integer.MAX_VALUE bounds on width and height keep the size limits from shrinking
                // the image, so only the quality setting reduces the file. The work runs on the io
                // scheduler and results are delivered on the Android main thread.
                new Compressor.Builder(activity.getApplicationContext())
                        .setMaxWidth((float) Integer.MAX_VALUE)
                        .setMaxHeight((float) Integer.MAX_VALUE)
                        .setQuality(quality)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .build()
                        .compressToFileAsObservable(photoFile)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<File>() {
                            @Override
                            public void call(File file) {
                                imageCompressionListener.compressionCompleted(file);
                                // The dialog is dismissed after a successful compression. On
                                // error it is canceled, so the listener hears compressionCanceled.
                                dialog.dismiss();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // The throwable is dropped; cancel() fires the OnCancelListener
                                // below, so a failure looks to the listener like a user
                                // cancellation.
                                dialog.cancel();
                            }
                        });
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Because the dialog is cancelable, this also runs on back press or an outside tap
                // before any item is chosen, with no compressionStarted before it.
                imageCompressionListener.compressionCanceled();
            }
        }).show();
    }
}
