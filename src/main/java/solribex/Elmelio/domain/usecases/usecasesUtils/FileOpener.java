/*
 * Hands a local file to an external app through a content URI from the FileProvider authority
 * "solribex.Elmelio.provider", granting URI access through intent flags. Each method catches
 * ActivityNotFoundException and reports it through its return value instead of throwing. The two
 * editFile variants differ: one shows a chooser and uses the caller's request code; the other
 * launches directly with request code 301 and returns the file's pre-edit MD5.
 */
package solribex.Elmelio.domain.usecases.usecasesUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileOpener {
    public static boolean openFile(Activity activity, String filePath, String contentType) {
        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the paths configured for this authority.
        Uri contentUri = FileProvider.getUriForFile(activity, "solribex.Elmelio.provider",
                new File(filePath));

        Intent viewIntent = new Intent(Intent.ACTION_VIEW)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setDataAndType(contentUri, contentType);

        try {
            // Read access only; the viewer receives no write grant.
            activity.startActivity(Intent.createChooser(viewIntent, "View Only"));
            return true;

        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * The result comes back to the activity under requestCode; the editor is granted read and
     * write access to the content URI.
     */
    public static boolean editFile(Activity activity, String filePath, String contentType,
                                   int requestCode) {
        Uri contentUri = FileProvider.getUriForFile(activity, "solribex.Elmelio.provider",
                new File(filePath));

        Intent editIntent = new Intent(Intent.ACTION_EDIT)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                .setDataAndType(contentUri, contentType);

        try {
            activity.startActivityForResult(Intent.createChooser(editIntent, "Edit File"), requestCode);
            return true;

        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
    /**
     * Opens the file at filePath for editing with request code 301; returns its MD5 taken before
     * editing, or "" when no editor is found.
     */
    public static String editFile(Activity activity, String filePath, String contentType){
         File originalFileWord = new File(filePath);

         // Hashed before the editor starts, so the value reflects the unedited content; a caller
         // can compare it with a later hash to see whether the file changed.
         String originalMD5 = Hash.calculateMD5(originalFileWord);
        Uri contentUri = FileProvider.getUriForFile(activity,"solribex.Elmelio.provider", originalFileWord);

        Intent viewIntent = new Intent(Intent.ACTION_EDIT)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        viewIntent.setDataAndType( contentUri, contentType );

        Log.i("Last modified","last modified : "+originalFileWord.lastModified());


        try {
            // No chooser here, and 301 is the request code the activity's result callback
            // receives.
            activity.startActivityForResult(viewIntent,301);
            return originalMD5;
        }catch (ActivityNotFoundException e){
            // An empty string rather than null marks the no-editor case.
            return "";
        }
    }
}
