/*
 * Opens a local file in another app through a FileProvider content URI under the
 * "solribex.Elmelio.provider" authority, either to view it or to edit it. Each method builds the
 * URI, sets data and MIME type, grants URI permissions through intent flags, and starts the
 * activity, reporting failure when ActivityNotFoundException is thrown. The two editFile variants
 * differ in chooser, request code and result: one returns a boolean, the other returns the file's
 * MD5 taken before the edit starts.
 */
package solribex.Elmelio.file.download.presentation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

import solribex.Elmelio.file.deperecated.Hash;

public class FileOpener
{
    public static boolean openFile(Activity activity, String fileName, String mimeType)
    {
        File f = new File(fileName);

        // getUriForFile throws IllegalArgumentException when the path lies outside the roots
        // configured for this provider.
        Uri uri = FileProvider.getUriForFile(activity, "solribex.Elmelio.provider", f);

        Intent view = new Intent(Intent.ACTION_VIEW);

        // The read grant lets the receiving app open the content URI without holding any storage
        // permission of its own.
        view.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        view.setDataAndType(uri, mimeType);

        try
        {
            // Wrapping the intent in a chooser makes the user pick an app each time instead of
            // using a remembered default.
            activity.startActivity(Intent.createChooser(view, "View Only"));
        }
        catch (ActivityNotFoundException e)
        {
            return false;
        }

        return true;
    }

    /**
     * Sends an edit request whose result comes back to the activity under editFileRequestCode. Read
     * and write URI grants are given to the editing app.
     */
    public static boolean editFile(Activity activity, String fileName, String mimeType, int editFileRequestCode)
    {
        File f = new File(fileName);

        Uri uri = FileProvider.getUriForFile(activity, "solribex.Elmelio.provider", f);

        Intent view = new Intent(Intent.ACTION_EDIT);

        view.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        view.setDataAndType(uri, mimeType);

        try
        {
            activity.startActivityForResult(Intent.createChooser(view, "Edit File"), editFileRequestCode);
        }
        catch (ActivityNotFoundException e)
        {
            return false;
        }

        return true;
    }

    /**
     * Edits the given file with request code 301. It returns the MD5 of the file before editing, or
     * an empty string if no editor exists.
     */
    public static String editFile(Activity activity, String fileName, String mimeType)
    {
        File f = new File(fileName);

        // Hashed before the editor starts, so the value reflects the file as it was; it is
        // returned only if the editor launches.
        String oldFileHash = Hash.calculateMD5(f);
        Uri uri = FileProvider.getUriForFile(activity, "solribex.Elmelio.provider", f);

        Intent view = new Intent(Intent.ACTION_EDIT);
        view.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        view.setDataAndType(uri, mimeType);
        Log.i("Last modified", "last modified : " + f.lastModified());

        try
        {
            // Started without a chooser, under request code 301, which the activity's
            // onActivityResult has to match.
            activity.startActivityForResult(view, 301);
        }
        catch (ActivityNotFoundException e)
        {
            // An empty string stands for no editor found, so callers must check for it before
            // comparing hashes.
            return "";
        }

        return oldFileHash;
    }


}
