/*
 * Turns upload service results into app events. A completed upload with a 2xx status posts a
 * success event for that upload id, and when no upload tasks remain it starts an updates fetch. A
 * failure posts an event whose error text depends on the server response: the localized generic
 * error when there is no response, a fixed marker for HTTP 401, or the response body otherwise.
 */
package solribex.Elmelio.domain.global_broadcast_receivers;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.net.HttpURLConnection;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;
import solribex.Elmelio.domain.usecases.eventBusParams.AfterUploadEvent;
import solribex.Elmelio.domain.usecases.usecasesUtils.FileServerClientSecretManager;
import solribex.Elmelio.presentation.ElmelioApplication;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadService;
import net.gotev.uploadservice.UploadServiceBroadcastReceiver;

public class UploadBroadcastReceiver extends UploadServiceBroadcastReceiver {
  @Override
  public void onCompleted( Context context, UploadInfo uploadInfo, ServerResponse serverResponse ) {
    try {
      // Both ends are inclusive, so codes 200 through 299 count as success; any other code on
      // completion posts nothing.
      boolean serverReponseIsOK = serverResponse.getHttpCode() >= 200 && serverResponse.getHttpCode() <= 299;
      if ( serverReponseIsOK ) {
        ElmelioApplication.getInstance().eventBus().post( new AfterUploadEvent( null, uploadInfo.getUploadId(), -1212 ) );
        // The updates fetch is skipped while other uploads are still in the service's task list.
        if ( UploadService.getTaskList().isEmpty() ) new GetUpdatesUseCase( "AFTER_UPLOAD" ).run();
      }
    } catch ( Exception e ) {
      // Any exception raised while posting the event or starting the fetch is only recorded and
      // does not propagate out of the callback.
      ElmelioApplication.recordException( e );
    }
  }

  @Override
  public void onError( Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception ) {
    super.onError( context, uploadInfo, serverResponse, exception );
    // With no response there is no code or body to report, so the event carries the localized
    // generic error.
    if ( serverResponse == null ) {
      ElmelioApplication.getInstance().eventBus().post( new AfterUploadEvent( context.getString( R.string.error ), uploadInfo.getUploadId(), Globals.UNSET_LONG_VALUE ) );
    } else if ( serverResponse.getHttpCode() == HttpURLConnection.HTTP_UNAUTHORIZED ) {
      ElmelioApplication.getInstance().eventBus().post( new AfterUploadEvent( "COOKIE_IS_EXPIRED_OR_API_KEY_IS_INVALID", uploadInfo.getUploadId(), Globals.UNSET_LONG_VALUE ) );
    } else {
      String errorAsString = serverResponse.getBodyAsString();
      Log.i( "update error", errorAsString );
      ElmelioApplication.getInstance().eventBus().post( new AfterUploadEvent( errorAsString, uploadInfo.getUploadId(), Globals.UNSET_LONG_VALUE ) );
      // drop the current client secret, it may be outdated
      FileServerClientSecretManager.removeCurrentClientSecret();
      // Showing the toast is wrapped in its own try, so a failure there only prints a stack trace;
      // the event has already been posted and the secret already dropped.
      try {
        Toast t = Toast.makeText( context, errorAsString, Toast.LENGTH_LONG );
        t.show();
      } catch ( Exception e ) {
        e.printStackTrace();
      }
    }

  }
}
