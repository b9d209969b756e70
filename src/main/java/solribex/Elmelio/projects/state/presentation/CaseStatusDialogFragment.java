/*
 * Shows the locally stored case states in a list dialog and, when one is tapped, starts an edit
 * that gives the host Activity_Case's project the chosen state. onCreateView creates the binding,
 * and onActivityCreated then reads every state, maps it to presentation models, marks the case's
 * current state and wires the adapter. A tap stores the selection and calls save, which hides the
 * list behind a progress bar and runs the edit feature, whose result goes out as an
 * Activity_Case.BROADCAST_EDIT_STATE broadcast. onError shows the list again, and onDestroy closes
 * the repository opened in onActivityCreated.
 */
package solribex.Elmelio.projects.state.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import dk.elmelio.kmmshared.projects.business.EditProjectForCustomerFeature;
import dk.elmelio.kmmshared.projects.business.ProjectBusinessModel;

import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.FragmentCaseStatesBinding;
import solribex.Elmelio.foundation.android.presentation.uiListeners.OnRecyclerViewItemClickListener;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.CaseState;
import solribex.Elmelio.foundation.data.net.Network;
import solribex.Elmelio.foundation.data.repositories.CaseStateRepository;
import solribex.Elmelio.projects.presentation.Activity_Case;

public class CaseStatusDialogFragment extends DialogFragment {

    FragmentCaseStatesBinding binding;
    Activity_Case caseActivity;
    CaseStateRepository caseStateRepository;
    private ProjectStatePresentationModel selectedProjectState;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Records whether a save is still running, judged by the progress bar being visible; this
        // reads binding, so it relies on onCreateView having run.
        outState.putBoolean("inProgress", binding.caseStatesProgress.isShown());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        caseStateRepository = new CaseStateRepository();

        // The host must be Activity_Case, or this cast throws ClassCastException.
        caseActivity = (Activity_Case) getActivity();
        List<CaseState> list = caseStateRepository.queryForAll();
        List<ProjectStatePresentationModel> viewModelList = ProjectStatePresentationModel.map(list);
        // A case without a state leaves selectedProjectState null, so the adapter is given null
        // and no row starts out marked.
        if(caseActivity.workCase.realmGet$caseState() != null){
            selectedProjectState = new ProjectStatePresentationModel(caseActivity.workCase.realmGet$caseState());
        }
        binding.caseStatesListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        CaseStatesAdapter adapter = new CaseStatesAdapter(new OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClick(View view, int position, Object modelItem) {
                // The clicked row's model becomes the selection before save reads its key.
                selectedProjectState = (ProjectStatePresentationModel) modelItem;
                save();
            }

            @Override
            public void onRecyclerViewItemLongClick(View view, int position, Object modelItem) {

            }

            @Override
            public void onRecyclerViewItemRemoved(int position) {

            }

            @Override
            public void onDataItemChanged(int count) {

            }
        }, viewModelList, selectedProjectState);
        binding.caseStatesListView.setAdapter(adapter);

    }

    private void save(){
        // When offline, only a toast is shown and the method returns before any view changes, so
        // the list stays usable.
        if(!Network.getInstance(caseActivity.getApplicationContext()).isOnline()){
            Toast.makeText(caseActivity.getBaseContext(), getString(R.string.activity_case_information_must_be_online_to_update_case), Toast.LENGTH_SHORT).show();
            return;
        }

        // The list is made invisible rather than gone, so the dialog keeps its size while the
        // progress bar shows, and the hidden list takes no taps.
        binding.caseStatesProgress.setVisibility(View.VISIBLE);
        binding.caseStatesListView.setVisibility(View.INVISIBLE);

        ProjectBusinessModel businessModel = caseActivity.workCase.toProjectBusinessModel();
        // Only the state key is replaced; every other field comes from the case as the activity
        // holds it now.
        businessModel.setCase_state__pk(selectedProjectState.self__pk);

        EditProjectForCustomerFeature feature = new EditProjectForCustomerFeature(Activity_Case.BROADCAST_EDIT_STATE, businessModel, null);
        feature.run();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCaseStatesBinding.inflate(inflater, container, false);
        // Removes the dialog's title bar; getDialog returns a dialog only when this fragment is
        // shown as a dialog.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        Utility.setProgressBarColor(binding.caseStatesProgress);

        return binding.getRoot();
    }

    public void onError() {
        binding.caseStatesListView.setVisibility(View.VISIBLE);
        binding.caseStatesProgress.setVisibility(View.INVISIBLE);

        // After a failed edit, the selection is rebuilt from the stored state with the same key.
        if(selectedProjectState != null){
            selectedProjectState = new ProjectStatePresentationModel(caseStateRepository.queryBySelfPK(selectedProjectState.self__pk));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The repository is created only in onActivityCreated, so it can still be null if the
        // fragment is destroyed before that.
        if(caseStateRepository != null) {
            caseStateRepository.close();
        }
    }
}
