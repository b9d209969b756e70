/*
 * Connects a CreateFolderDialogFragment to its layout: the constructor stores four views in the
 * fragment's fields and routes clicks on the submit button to createFolder. unbind clears those
 * fields and detaches the listener. The button view is kept in its own field so unbind can still
 * remove the listener after the fragment reference is dropped.
 */
package solribex.Elmelio.presentation.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solribex.Elmelio.R;

public class CreateFolderDialogFragment_ViewBinding implements Unbinder {
    private CreateFolderDialogFragment target;
    private View createFolderBtnView;

    public CreateFolderDialogFragment_ViewBinding(final CreateFolderDialogFragment target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.prompt_fragment_layout_content, "field 'content'", RelativeLayout.class);
        target.folderNameEditText = Utils.findRequiredViewAsType(source, R.id.prompt_edit_text, "field 'folderNameEditText'", EditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.prompt_submit_progress, "field 'progressBar'", ProgressBar.class);
        // The error text names both the field and the click method, because one lookup serves
        // both.
        createFolderBtnView = Utils.findRequiredView(source, R.id.submit_prompt_button, "field 'createFolderBtn' and method 'createFolder'");
        target.createFolderBtn = Utils.castView(createFolderBtnView, R.id.submit_prompt_button, "field 'createFolderBtn'", Button.class);
        // DebouncingOnClickListener drops rapid repeat clicks, which reduces the chance that a
        // double tap submits the folder twice.
        createFolderBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createFolder();
            }
        });
    }

    @Override
    public void unbind() {
        CreateFolderDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of acting twice.
        this.target = null;

        target.content = null;
        target.folderNameEditText = null;
        target.progressBar = null;
        target.createFolderBtn = null;

        // Removing the listener stops a late click from calling createFolder on a fragment whose
        // view fields are now null.
        createFolderBtnView.setOnClickListener(null);
        createFolderBtnView = null;
    }
}
