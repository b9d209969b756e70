/*
 * Opens project information for a work case in an external app by sending the case number through
 * a custom intent action. When no installed app handles that action, it opens a store page
 * instead.
 */
package solribex.Elmelio.presentation.utils;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.view.activities.ElmelioActivity;

public class IkontrolIntegrationUtil {
    public static void openIkontrolApp(WorkCase workCase, ElmelioActivity elmelioActivity) {
        // Null arguments return silently, with no toast.
        if(workCase == null || elmelioActivity == null) return;

        try {
            Intent i = new Intent("dk.ikontrol.SHOW_PROJECT_INFO");
            i.putExtra("PROJECT_ID", workCase.realmGet$number());
            // NEW_TASK starts the target in its own task, and RESET_TASK_IF_NEEDED resets an
            // existing task for it when that task is brought forward.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // resolveActivity returns null when nothing installed can handle the custom action.
            if (i.resolveActivity(elmelioActivity.getPackageManager()) == null) {
                //No Intent available, so we suggest the iKontrol app
                i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=dk.onlimited.ikontrol"));
                elmelioActivity.startActivity(i);
            }
            else {
                elmelioActivity.startActivity(i);
            }
        }
        catch (Exception e) {
            // Any failure, including having no app that can open the store link, shows a generic
            // error toast and is recorded.
            Toast.makeText(elmelioActivity, R.string.error, Toast.LENGTH_LONG).show();
            ElmelioApplication.recordException(e);
        }
    }
}
