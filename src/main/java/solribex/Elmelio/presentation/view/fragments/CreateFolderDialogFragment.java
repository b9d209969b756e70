/*
 * Dialog that asks for a folder name and requests its creation under a parent directory,
 * optionally inside a work case, from within UploadsActivity. The arguments carry the case key and
 * the parent key. onCreate opens a WorkCaseRepository and registers on the application event bus,
 * and onDestroy undoes both. The submit button builds a pending UploadViewModel and runs
 * CreateFolderFeature. The reply arrives as a CreateFolderEvent, which either hands the folder to
 * the activity and closes the dialog or puts an error on the name field.
 */
package solribex.Elmelio.presentation.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.net.Network;
import solribex.Elmelio.data.repositories.WorkCaseRepository;
import solribex.Elmelio.domain.features.CreateFolderFeature;
import solribex.Elmelio.domain.usecases.eventBusParams.CreateFolderEvent;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.Utility;
import solribex.Elmelio.presentation.model.UploadViewModel;
import solribex.Elmelio.presentation.view.activities.UploadsActivity;

public class CreateFolderDialogFragment extends DialogFragment {
    /**
     * Argument key for the parent directory's primary key. The work case key is stored under
     * WorkCase's simple class name instead.
     */
    public final static String PARENT_DIRECTORY_PK = "PARENT_DIR_PK";
    @BindView(R.id.prompt_fragment_layout_content)
    RelativeLayout content;
    @BindView(R.id.prompt_edit_text)
    EditText folderNameEditText;
    @BindView(R.id.prompt_submit_progress)
    ProgressBar progressBar;
    @BindView(R.id.submit_prompt_button)
    Button createFolderBtn;


    UploadsActivity uploadsActivity;
    /**
     * Set only when the user submits. Until then, onFolderCreated ignores events.
     */
    public UploadViewModel newFolder;
    long parentDirectoryPK;
    WorkCase workCase;
    WorkCaseRepository workCaseRepository;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        uploadsActivity = (UploadsActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_folder, null, false);
        // workCaseRepository is opened in onCreate, which runs before onCreateView, so it is ready
        // here. When Globals.isValidPrimaryKey rejects the key, workCase stays null and the folder
        // is requested without a case.
        if (Globals.isValidPrimaryKey(getArguments().getLong(WorkCase.class.getSimpleName())))
            workCase = workCaseRepository.queryBySelfPK(getArguments().getLong(WorkCase.class.getSimpleName()));
        // Bundle.getLong returns 0 when the key is absent.
        parentDirectoryPK = getArguments().getLong(CreateFolderDialogFragment.PARENT_DIRECTORY_PK);
        ButterKnife.bind(this, view);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Together with requestFocus below, this keeps the keyboard up so the name can be typed at
        // once.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        Utility.setProgressBarColor(progressBar);
        folderNameEditText.requestFocus();
        return view;
    }

    public void onError() {
        hideProgress();
        showErrorMessage();
    }

    private void showErrorMessage() {
        folderNameEditText.setError(getString(R.string.error_creating_folder));
    }

    private void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
        // Lets the user dismiss the dialog again after showProgress blocked it.
        setCancelable(true);
        content.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.submit_prompt_button)
    public void createFolder() {
        // A blank or whitespace-only name does nothing and shows no message. The name that is sent
        // is not trimmed.
        if (folderNameEditText.getText() != null && !folderNameEditText.getText().toString().trim().isEmpty()) {
            if (Network.getInstance(uploadsActivity.getApplicationContext()).isOnline()) {
                folderNameEditText.clearFocus();
                showProgress();
                newFolder = new UploadViewModel();
                newFolder.displayName = folderNameEditText.getText().toString();
                newFolder.state = UploadViewModel.UploadItemState.QUEUED_FOR_UPLOAD;
                newFolder.isFolder = true;
                newFolder.displayName = folderNameEditText.getText().toString();
                newFolder.parentID = parentDirectoryPK;

                // With a case, both the view model and the feature receive its key. Without one,
                // the feature overload that takes no case key is used.
                if (workCase != null) {
                    newFolder.workCasePK = workCase.realmGet$self__pk();
                    new CreateFolderFeature("", folderNameEditText.getText().toString(), workCase.realmGet$self__pk(), parentDirectoryPK).run();
                } else {
                    new CreateFolderFeature("", folderNameEditText.getText().toString(), parentDirectoryPK).run();
                }
            } else {
                Toast.makeText(uploadsActivity.getBaseContext(), getString(R.string.activity_case_information_must_be_online_to_update_case), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Every CreateFolderEvent on the bus reaches this method while the dialog is registered. The
     * null check drops events that arrive before this dialog has submitted.
     */
    @Subscribe
    public void onFolderCreated(CreateFolderEvent event) {
        if (newFolder == null)
            return;
        if (event.error == null) {
            newFolder.uploadID = event.folder_pk;
            // dismissAllowingStateLoss is used because the event may arrive after the activity has
            // saved its state, when a plain dismiss would throw.
            dismissAllowingStateLoss();
            uploadsActivity.folderCreated(newFolder);
        } else
            onError();
    }


    /**
     * Turning off cancel keeps the dialog, and so its bus registration, alive while the request is
     * in flight.
     */
    private void showProgress() {
        setCancelable(false);
        progressBar.setVisibility(View.VISIBLE);
        content.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        workCaseRepository = new WorkCaseRepository();
        ElmelioApplication.getInstance().eventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ElmelioApplication.getInstance().eventBus().unregister(this);
        workCaseRepository.close();
    }

}
