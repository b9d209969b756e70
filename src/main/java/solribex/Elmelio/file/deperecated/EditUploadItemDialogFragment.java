/*
 * Dialog fragment that inflates a prompt layout with a text field, progress bar and submit button,
 * and reads an UploadPresentationModel from its arguments. It switches between a progress state
 * and an editable state, and onError returns it to the editable state with an error on the text
 * field. onCreateView needs the arguments to be set first: with none, getArguments() returns null
 * and the read throws.
 */
package solribex.Elmelio.file.deperecated;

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

import androidx.fragment.app.DialogFragment;

import solribex.Elmelio.R;
import solribex.Elmelio.file.upload.presentation.UploadPresentationModel;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;

/**
 * Dialog for renaming an upload item; it reuses the create-folder layout and binds its view fields
 * from that layout.
 */
@SuppressWarnings("FieldCanBeLocal")
public class EditUploadItemDialogFragment extends DialogFragment
{
    /**
     * Bound in onCreateView; these view fields stay null until it runs, so onError and the
     * progress helpers need that to have happened.
     */
    EditText attachmentNameEditText;
    ProgressBar progressBar;
    RelativeLayout content;
    Button submitChangesButton;

    ElmelioActivity activity;
    UploadPresentationModel uploadPresentationModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The host is cast to ElmelioActivity, so this dialog can only be shown from such an
        // activity.
        activity = (ElmelioActivity) getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with no parent and not attached; DialogFragment puts the returned view into its
        // dialog itself.
        View v = inflater.inflate(R.layout.fragment_create_folder, null, false);
        attachmentNameEditText = v.findViewById(R.id.prompt_edit_text);
        progressBar = v.findViewById(R.id.prompt_submit_progress);
        content = v.findViewById(R.id.prompt_fragment_layout_content);
        submitChangesButton = v.findViewById(R.id.submit_prompt_button);
        uploadPresentationModel = (UploadPresentationModel) getArguments().getSerializable("UploadPresentationModel");

        getDialog().setCanceledOnTouchOutside(false);
        // The window feature is requested here because requestFeature must come before the
        // dialog's content view is set, which happens after onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Opens the soft keyboard with the dialog so the name can be typed at once.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Utility.setProgressBarColor(progressBar);
        attachmentNameEditText.requestFocus();

        return v;
    }

    public void submitChanges()
    {

    }

    public void onError()
    {
        hideProgress();
        showErrorMessage();
    }

    private void showErrorMessage()
    {
        attachmentNameEditText.setError(getString(R.string.error));
    }

    private void hideProgress()
    {
        // Reverses showProgress: the dialog can be cancelled again and the form replaces the
        // spinner.
        progressBar.setVisibility(View.INVISIBLE);
        setCancelable(true);
        content.setVisibility(View.VISIBLE);
    }

    private void showProgress()
    {
        // While pending, the dialog cannot be cancelled and the form is hidden behind the spinner.
        setCancelable(false);
        progressBar.setVisibility(View.VISIBLE);
        content.setVisibility(View.INVISIBLE);
    }
}
