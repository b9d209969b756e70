/*
 * Dialog that lists every case state and lets the user pick one for the case held by the host
 * Activity_Case. onCreateView inflates and binds the views. onActivityCreated then loads the
 * states from a CaseStateRepository, marks the case's current state and wires up item clicks. A
 * pick sends an edit request through EditWorkCaseForCustomerFeature while a spinner covers the
 * list, and onError restores the list. The repository opened in onActivityCreated is closed in
 * onDestroy.
 */
package solribex.Elmelio.presentation.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.data.net.Network;
import solribex.Elmelio.data.repositories.CaseStateRepository;
import solribex.Elmelio.domain.features.EditWorkCaseForCustomerFeature;
import solribex.Elmelio.domain.models.ProjectBusinessModel;
import solribex.Elmelio.presentation.helpers.Utility;
import solribex.Elmelio.presentation.model.ProjectStateViewModel;
import solribex.Elmelio.presentation.view.activities.Activity_Case;
import solribex.Elmelio.presentation.view.adapters.CaseStatesAdapter;

public class CaseStatusDialogFragment extends DialogFragment {


    @BindView(R.id.case_states_list_view)
    ListView statesListView;
    @BindView(R.id.case_states_progress)
    ProgressBar progressBar;

    Activity_Case caseActivity;
    private List<ProjectStateViewModel> projectStates;
    /**
     * The state the user last picked, or else the case's current one. It is null when the case has
     * no state.
     */
    private ProjectStateViewModel selectedProjectState;
    CaseStateRepository caseStateRepository;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Records whether a save was in flight, so the recreated dialog shows the spinner instead
        // of the list. It reads the bound progressBar, so the view must exist when state is saved.
        outState.putBoolean("inProgress", progressBar.isShown());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here rather than in onCreate, which is why onDestroy checks it for null.
        caseStateRepository = new CaseStateRepository();
        // The cast requires the host to be an Activity_Case, whose workCase field is read
        // directly.
        caseActivity = (Activity_Case) getActivity();
        projectStates = ProjectStateViewModel.map(caseStateRepository.queryForAll());

        if (caseActivity.workCase.realmGet$caseState() != null) {
            selectedProjectState = new ProjectStateViewModel(caseActivity.workCase.realmGet$caseState());
        }

        if (projectStates != null) {
            statesListView.setAdapter(new CaseStatesAdapter(this, caseActivity.getApplicationContext(), projectStates, selectedProjectState));
            statesListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

            statesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Walks only the rows currently attached to the list. Each row must be a
                    // LinearLayout whose second child is the check-mark image. The clicked row
                    // shows its mark and triggers save, and every other row hides its mark.
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        LinearLayout linearLayout = (LinearLayout) parent.getChildAt(i);
                        ImageView imageView = (ImageView) linearLayout.getChildAt(1);
                        if (linearLayout.equals(view)) {
                            imageView.setVisibility(View.VISIBLE);
                            // position indexes projectStates, the same list given to the adapter,
                            // so it maps straight to the clicked state.
                            selectedProjectState = projectStates.get(position);
                            save();
                        } else {
                            imageView.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });
        }

        if (savedInstanceState != null) {
            // Only the in-progress case is restored. Otherwise the layout's default visibility
            // stands.
            if (savedInstanceState.getBoolean("inProgress")) {
                progressBar.setVisibility(View.VISIBLE);
                statesListView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Has the same effect as an item click: it selects by index into projectStates and saves.
     */
    public void onStateSelected(int position) {
        selectedProjectState = projectStates.get(position);
        save();
    }

    /**
     * When online, hides the list behind the spinner, copies the case into a ProjectBusinessModel
     * carrying the new state key, and runs the edit feature tagged with
     * Activity_Case.BROADCAST_EDIT_STATE. When offline, only a toast appears, and
     * selectedProjectState keeps the new pick.
     */
    private void save() {
        if (Network.getInstance(caseActivity.getApplicationContext()).isOnline()) {
            progressBar.setVisibility(View.VISIBLE);
            statesListView.setVisibility(View.INVISIBLE);

            ProjectBusinessModel model = new ProjectBusinessModel(caseActivity.workCase);
            model.case_state__pk = selectedProjectState.self__pk;

            new EditWorkCaseForCustomerFeature(Activity_Case.BROADCAST_EDIT_STATE, model, null).run();
        } else {
            Toast.makeText(caseActivity.getBaseContext(), getString(R.string.activity_case_information_must_be_online_to_update_case), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_case_states, null, false);
        ButterKnife.bind(this, view);
        // requestFeature must come before the window content is set, which the dialog does only
        // after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Utility.setProgressBarColor(progressBar);
        return view;

    }


    /**
     * Shows the list again after a failed save and reloads the selected state from the repository
     * by its key.
     */
    public void onError() {
        statesListView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        if (selectedProjectState != null)
            selectedProjectState = new ProjectStateViewModel(caseStateRepository.queryBySelfPK(selectedProjectState.self__pk));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onActivityCreated never ran.
        if (caseStateRepository != null) {
            caseStateRepository.close();
        }
    }
}
