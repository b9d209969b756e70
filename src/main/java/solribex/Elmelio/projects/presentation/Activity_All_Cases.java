/*
 * Hosts All_Cases_Fragment and picks its mode from the launching intent. A share intent puts it in
 * upload mode with the shared file's path queued; any other intent uses its All_CasesType extra,
 * defaulting to NORMAL_ALL_CASES. Search, back presses, activity results and SYNC broadcasts are
 * passed on to the fragment. The fragment is created once and, on recreation, restored from saved
 * state under the key "frag".
 */
package solribex.Elmelio.projects.presentation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.file.upload.presentation.GetPathUtil;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;

public class Activity_All_Cases extends ElmelioActivity {

    private All_Cases_Fragment allCasesFragment;

    @Override
    public void searchSubmit(String query) {
        super.searchSubmit(query);
        allCasesFragment.search(query);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers the SYNC action; onBroadcastReceived stops the refresh spinner and reloads the
        // fragment when it arrives.
        actions.add("solribex.Elmelio.presentation.view.activities.SYNC");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_cases);

        //add GPS fetch if setting sort by distance. Else don't
        if (EmployeeRepository.LoggedInEmployee().sortProjectsByDistance()) {
            initLocationFinder();
        }

        setupToolbar(true, getIntent().getStringExtra("Title"));

        // A fresh start builds the fragment; a recreation takes it back from the fragment manager
        // in the else branch.
        if (savedInstanceState == null) {
            allCasesFragment = new All_Cases_Fragment();
            Bundle b = new Bundle();
            All_CasesType allCasesType = null;
            if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_SEND)) {
                // A share intent without a MIME type closes the activity; the return skips adding
                // the fragment.
                if (getIntent().getType() == null) {
                    Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                Uri stream = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
                // EXTRA_STREAM is tried first, then the intent's data URI.
                if (stream == null) stream = getIntent().getData();
                // With neither present, the failure is recorded and shown, and allCasesType stays
                // null, so the fragment opens in normal mode.
                if (stream == null) {
                    ElmelioApplication.recordException(new Exception("Can't share " + getIntent().getType()));
                    Toast.makeText(this, "Can't share " + getIntent().getType(), Toast.LENGTH_LONG).show();
                } else {
                    allCasesType = All_CasesType.UPLOAD_FILE_ALL_CASES;
                    ArrayList<String> queuedFilesPaths = new ArrayList<>();
                    queuedFilesPaths.add(GetPathUtil.getPath(getApplicationContext(), stream));
                    // The single resolved path is passed in a list under "queued_files_key".
                    b.putStringArrayList("queued_files_key", queuedFilesPaths);
                }
            } else {
                allCasesType = (All_CasesType) getIntent().getSerializableExtra("All_CasesType");
            }
            if (allCasesType == null)
                allCasesType = All_CasesType.NORMAL_ALL_CASES;
            b.putSerializable("All_CasesType", allCasesType);
            allCasesFragment.setArguments(b);

            // Set when the launching intent has the EditProductActivity flag.
            if (getIntent().getBooleanExtra("EditProductActivity", false)) {
                allCasesFragment.shouldReturn = true;
            }

            getSupportFragmentManager().beginTransaction().add(R.id.allcases_content_frame, allCasesFragment).commit();
        } else {
            // This works because onSaveInstanceState stored the fragment under the same key.
            allCasesFragment = (All_Cases_Fragment) getSupportFragmentManager().getFragment(savedInstanceState, "frag");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "frag", allCasesFragment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The fragment handles the back press first; the activity closes only when the fragment
        // reports it did not consume it.
        if (!allCasesFragment.onBackPressed()) super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request 200, RESULT_OK is passed on to this activity's caller and the activity
        // closes, while RESULT_CANCELED refreshes the list. Other result codes for 200 do nothing,
        // and any other request code always refreshes.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else if (resultCode == RESULT_CANCELED)
                allCasesFragment.updateFragment(null);
        } else
            allCasesFragment.updateFragment(null);
    }

    @Override
    protected void onBroadcastReceived(Intent intent, Context context) {
        super.onBroadcastReceived(intent, context);
        if (intent.getAction().equals("solribex.Elmelio.presentation.view.activities.SYNC")) {
            allCasesFragment.setSwipeRefreshing(false);
            allCasesFragment.updateFragment(null);
        }
    }
}
