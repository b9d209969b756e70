package solribex.Elmelio.file.upload.presentation;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;

public class GetPathUtil {
    /**
     * Copies the content behind uri into the app files dir and returns the copy's path, or null
     * when the copy fails.
     */
    public static String getPath(final Context context, final Uri uri) {

        return getFilePathForN(uri, context);
    }


    /**
     * Assumes the provider returns a cursor with DISPLAY_NAME and SIZE. A null cursor or a missing
     * column throws before the try block.
     */
    private static String getFilePathForN(Uri uri, Context context) {
        Uri returnUri = uri;
        Cursor returnCursor = context.getContentResolver().query(returnUri, null, null, null, null);
        /*
         * Get the column indexes of the data in the Cursor,
         * * move to the first row in the Cursor, get the data,
         * * and display it.
         * */
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();
        // Only the last path segment of the provider's name is used, so the copy stays inside the files dir
        String name = new File(returnCursor.getString(nameIndex)).getName();
        // Only read for the query. The written file length is logged instead.
        String size = (Long.toString(returnCursor.getLong(sizeIndex)));
        returnCursor.close();
        // A file with the same display name is overwritten.
        File file = new File(context.getFilesDir(), name);
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            FileOutputStream outputStream = new FileOutputStream(file);
            int read = 0;
            int maxBufferSize = 1 * 1024 * 1024;
            int bytesAvailable = inputStream.available();

            // Buffer is what available() reports, capped at 1 MiB, with a 1024-byte fallback when
            // it reports 0. For example, 300000 available gives a 300000-byte buffer.
            int bufferSize = Math.min(bytesAvailable, maxBufferSize);
            if (bufferSize <= 0) {
                bufferSize = 1024;
            }

            final byte[] buffers = new byte[bufferSize];
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }
            Log.e("File Size", "Size " + file.length());
            inputStream.close();
            outputStream.close();
            Log.e("File Path", "Path " + file.getPath());
            Log.e("File Size", "Size " + file.length());
        } catch (Exception e) {
            ElmelioApplication.recordException(e);
            Log.e("Exception", e.getMessage());
            return null;
        }
        return file.getPath();
    }
}
