/*
 * Opens another installed app on the case's number and falls back to that app's store page when
 * nothing can handle the request. When the case or the activity is null, nothing happens.
 */
package solribex.Elmelio.foundation.android.presentation.utils;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.data.models.WorkCase;

public class IkontrolIntegrationUtil {

    public static void openIkontrolApp(WorkCase wc, ElmelioActivity activity) {
        if (wc != null && activity != null) {
            try {

                Intent ikontrolIntent = new Intent("dk.ikontrol.SHOW_PROJECT_INFO");
                // The receiving app gets the case number under the "PROJECT_ID" extra.
                ikontrolIntent.putExtra("PROJECT_ID", wc.realmGet$number());
                // NEW_TASK starts the other app in its own task rather than on top of this app's
                // back stack.
                ikontrolIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                // Fall back to the Play Store page when the app is not installed
                if (ikontrolIntent.resolveActivity(activity.getPackageManager()) == null) {
                    ikontrolIntent = new Intent(Intent.ACTION_VIEW);
                    ikontrolIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=dk.onlimited.ikontrol"));
                    activity.startActivity(ikontrolIntent);
                } else {
                    activity.startActivity(ikontrolIntent);
                }

            } catch (Exception e) {
                Toast.makeText(activity, R.string.error, Toast.LENGTH_LONG).show();
                ElmelioApplication.recordException(e);
            }
        }
    }
}
