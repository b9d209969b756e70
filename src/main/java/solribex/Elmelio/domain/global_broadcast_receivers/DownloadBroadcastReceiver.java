/*
 * Handles a download broadcast by looking up the download's row in the system download manager. It
 * reports the row's status, reason and local file path both to the app's exception recorder and in
 * a long toast.
 */
package solribex.Elmelio.domain.global_broadcast_receivers;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Toast;

import solribex.Elmelio.presentation.ElmelioApplication;

public class DownloadBroadcastReceiver extends BroadcastReceiver {
  @Override
  public void onReceive( Context context, Intent intent ) {
    DownloadManager downloadManager = (DownloadManager) context.getSystemService( Context.DOWNLOAD_SERVICE );
    long referenceId = intent.getLongExtra( DownloadManager.EXTRA_DOWNLOAD_ID, -1 );
    // The id extra falls back to -1 when it is absent, so a broadcast without a positive id does
    // nothing.
    if ( referenceId > 0 ) {
      DownloadManager.Query query = new DownloadManager.Query();
      query.setFilterById( referenceId );
      Cursor cursor = downloadManager.query( query );
      // A removed or cancelled download has no row, and such broadcasts are ignored.
      if ( !cursor.moveToFirst() ) {
        cursor.close();
        return;
      }

      // getColumnIndex -> returns the Column Index of the column name passed
      int downloadStatus = cursor.getInt( cursor.getColumnIndex( DownloadManager.COLUMN_STATUS ) );
      String savedFilePath = cursor.getString( cursor.getColumnIndex( DownloadManager.COLUMN_LOCAL_FILENAME ) );

      // Status and reason are the raw integer column values, and the local path is added only when
      // the row has a non-null one.
      String downloadInfo = "downloadStatus: " + downloadStatus + " reason: " + cursor.getInt( cursor.getColumnIndex( DownloadManager.COLUMN_REASON ) );
      if ( savedFilePath != null ) downloadInfo += "savedFilePath: " + savedFilePath + " ";
      ElmelioApplication.recordException( new Exception( downloadInfo ) );
      Toast t = Toast.makeText( context, downloadInfo, Toast.LENGTH_LONG );
      t.show();
    }
  }
}
