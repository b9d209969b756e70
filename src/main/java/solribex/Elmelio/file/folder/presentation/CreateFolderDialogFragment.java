/*
 * Dialog that asks for a folder name and creates it on the server, under a work case when the
 * "WorkCase" argument holds a valid key, otherwise under the logged-in employee's profile.
 * onCreate makes the repository, onCreateView loads the case and reads the parent key, and
 * onActivityCreated captures the hosting UploadsActivity. A submit click checks input and
 * connectivity, shows progress and runs CreateFolderFeature; its callback goes to the UI thread,
 * then passes the new model to the activity and dismisses, or shows an error. onDestroy cancels a
 * started feature and closes the repository.
 */
package solribex.Elmelio.file.folder.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import dk.elmelio.kmmshared.file.folder.business.CreateFolderFeature;
import dk.elmelio.kmmshared.file.folder.business.FolderBusinessModel;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.FragmentCreateFolderBinding;
import solribex.Elmelio.file.upload.presentation.UploadPresentationModel;
import solribex.Elmelio.file.upload.presentation.UploadsActivity;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.net.Network;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository;

public class CreateFolderDialogFragment extends DialogFragment
{
    FragmentCreateFolderBinding binding;

    UploadsActivity uploadsActivity;
    CreateFolderFeature createFolderFeature;
    WorkCase                  workCase;
    WorkCaseRepository        workCaseRepository;
    /**
     * Read from PARENT_DIRECTORY_PK; Bundle.getLong yields 0 when the key is absent.
     */
    long parentDirectoryPK;
    /**
     * Built on submit, and given the server's ID before it is handed to the activity.
     */
    public UploadPresentationModel newFolder;
    public static final String PARENT_DIRECTORY_PK = "PARENT_DIR_PK";

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException unless the host is an UploadsActivity.
        uploadsActivity = (UploadsActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentCreateFolderBinding.inflate(inflater,container,false);

        // getLong returns 0 for a missing key and the Globals check decides whether the value
        // counts; when it fails, workCase stays null and the folder is made on the employee
        // profile.
        if (Globals.isValidPrimaryKey(getArguments().getLong("WorkCase"))) {
            // workCaseRepository is already set here because onCreate runs before onCreateView.
            workCase = workCaseRepository.queryBySelfPK(getArguments().getLong("WorkCase"));
        }

        parentDirectoryPK = getArguments().getLong(PARENT_DIRECTORY_PK);

        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Utility.setProgressBarColor(binding.promptSubmitProgress);
        binding.promptEditText.requestFocus();
        binding.submitPromptButton.setOnClickListener((click) -> {
                createFolder();
        });
        return binding.getRoot();
    }

    public void onError()
    {
        hideProgress();
        showErrorMessage();
    }

    private void showErrorMessage()
    {
        binding.promptEditText.setError(getString(R.string.error_creating_folder));
    }

    private void hideProgress()
    {
        binding.promptSubmitProgress.setVisibility(View.INVISIBLE);
        setCancelable(true);
        binding.promptFragmentLayoutContent.setVisibility(View.VISIBLE);
    }

    private void createFolder()
    {
        // Empty or whitespace-only names are ignored silently; the dialog stays open with no error
        // shown.
        if(binding.promptEditText.getText()==null || binding.promptEditText.getText().toString().trim().isEmpty())
        {
            return;
        }
        // The online check comes before showProgress, so when offline only a toast appears and the
        // form stays editable.
        if (!Network.getInstance(uploadsActivity.getApplicationContext()).isOnline())
        {
            Toast.makeText(uploadsActivity.getBaseContext(),
                    getString(R.string.activity_case_information_must_be_online_to_update_case), Toast.LENGTH_SHORT).show();
            return;
        }

        binding.promptEditText.clearFocus();

        showProgress();

        // Marked as a queued folder under the parent key; uploadID is filled in only after the
        // server answers.
        newFolder = new UploadPresentationModel();
        newFolder.displayName = binding.promptEditText.getText().toString();
        newFolder.state = UploadPresentationModel.UploadItemState.QUEUED_FOR_UPLOAD;
        newFolder.isFolder = true;
        newFolder.displayName = binding.promptEditText.getText().toString();
        newFolder.parentID = parentDirectoryPK;

        // The case key is used when a case was loaded; otherwise the logged-in employee's key is
        // used, which needs an employee to be logged in.
        FolderBusinessModel folderBusinessModel = workCase != null ? new FolderBusinessModel(FolderBusinessModel.ModelType.CASE ,workCase.realmGet$self__pk(), newFolder.displayName,parentDirectoryPK):new FolderBusinessModel(FolderBusinessModel.ModelType.PROFILE,EmployeeRepository.LoggedInEmployee().realmGet$self__pk(),newFolder.displayName,parentDirectoryPK);

        if (workCase != null)
        {
            newFolder.workCasePK = workCase.realmGet$self__pk();
        }

        // On success the first returned key becomes the folder ID, e.g. a list holding 42 gives
        // uploadID 42; on failure UNSET_LONG_VALUE and the error message are passed on.
        createFolderFeature = new CreateFolderFeature(folderBusinessModel,"",(pks, connectionError) -> {
            if(connectionError==null)
            {
                onFolderCreated(Long.parseLong(pks.get(0).toString()), null);
            }
            else
            {
                onFolderCreated(Globals.UNSET_LONG_VALUE, connectionError.getErrorMessage());
            }
        });

        createFolderFeature.run();
    }

    public void onFolderCreated(long uploadID, String errorDescription)
    {
        // The result is applied on the UI thread, since the views and the activity call must not
        // be touched from another thread.
        getActivity().runOnUiThread(() -> {
            if(errorDescription==null)
            {
                newFolder.uploadID = uploadID;
                // dismissAllowingStateLoss does not throw if the activity has already saved its
                // state when the answer arrives.
                dismissAllowingStateLoss();
                uploadsActivity.folderCreated(newFolder);
            }
            else
            {
                // The error path restores the form and marks the name field, so the user can edit
                // and submit again.
                onError();
            }
        });
    }

    private void showProgress()
    {
        // While the request is pending, back press cannot close the dialog; hideProgress allows it
        // again.
        setCancelable(false);
        binding.promptSubmitProgress.setVisibility(View.VISIBLE);
        binding.promptFragmentLayoutContent.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Created here because onCreateView needs it; closed in onDestroy.
        workCaseRepository = new WorkCaseRepository();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Null when no submit got past validation, hence the check.
        if (createFolderFeature != null)
        {
            createFolderFeature.cancel();
        }

        workCaseRepository.close();
    }
}
