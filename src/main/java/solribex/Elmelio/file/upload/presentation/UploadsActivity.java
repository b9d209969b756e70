/*
 * Shows the attachment list of one owner and feeds new files into its upload queue. onCreate picks
 * the UploadsPresenter variant from the intent extras. The AttachFileButtonPresenter turns picker,
 * camera and file chooser results into paths that go to presenter.queueItemsForUpload. The
 * presenter calls back into the public methods here to show the list, prompt deletions, change
 * folders and drive the download progress dialog. An AFTER_UPLOAD broadcast makes the list present
 * again, and both presenters save and restore their state along with the activity.
 */
package solribex.Elmelio.file.upload.presentation;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.ActivityUploadsBinding;
import solribex.Elmelio.file.folder.presentation.CreateFolderDialogFragment;
import solribex.Elmelio.file.image.CameraUtil;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;

/**
 * Attachments of the profile ("IS_PROFILE_UPLOADS"), of a work case ("WorkCase") or of a work
 * report ("WorkReport", absent for a new one). Paths in "queued_files_key" are queued; for a share
 * into a work case (ACTION_SEND) they wait for the upload menu item, and for a work report that
 * can't upload now they go back to the caller under the same key.
 */
public class UploadsActivity extends ElmelioActivity implements UploadsRecyclerViewItemListener {

    ActivityUploadsBinding binding;
    UploadsPresenter presenter;
    AttachFileButtonPresenter attachFileButtonPresenter;
    WorkCaseRepository workCaseRepository = new WorkCaseRepository();
    WorkReportRepository workReportRepository = new WorkReportRepository();
    WorkCase workCase;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AFTER_UPLOAD is the action that onBroadcastReceived reacts to; it goes into actions
        // before the base class's onCreate runs.
        actions.add("AFTER_UPLOAD");
        super.onCreate(savedInstanceState);
        binding = ActivityUploadsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(true, R.string.attach_file);
        binding.activityAttachmentsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();
        // The profile variant wins over the other extras. It leaves workCase null, so no share is
        // queued and new folders get -1 as their work case.
        if (intent.getBooleanExtra("IS_PROFILE_UPLOADS", false)) {
            presenter = UploadsPresenter.createUploadsPresenterForProfile(this);
        } else if (intent.hasExtra("WorkCase")) {
            workCase = workCaseRepository.queryBySelfPK(intent.getLongExtra("WorkCase", -1));
            presenter = new UploadsPresenter(this, workCase);
            // Only a share (ACTION_SEND) shows the upload menu item and queues the shared paths.
            presenter.setHandlingSharingIntent(Intent.ACTION_SEND.equals(intent.getAction()));
        } else {
            // Without a WorkReport extra the presenter gets null, as for a report not created yet.
            // The caller's earlier queue is passed along, and it may be null.
            presenter = new UploadsPresenter(this,
                    intent.hasExtra("WorkReport") ? workReportRepository.queryBySelfPK(intent.getLongExtra("WorkReport", -1)) : null,
                    intent.getStringArrayListExtra("queued_files_key"));
        }

        attachFileButtonPresenter = new AttachFileButtonPresenter(binding.workReportAttachFileButton);
        // registerForActivityResult must run before the activity is started, so the picker is set
        // up here in onCreate.
        attachFileButtonPresenter.setMediaPicker(registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(),
                uris -> presenter.queueItemsForUpload(attachFileButtonPresenter.onImagePicked(uris))));
        binding.workReportAttachFileButton.setActivity(this);
        binding.workReportAttachFileButton.setPresenter(attachFileButtonPresenter);

        // Only a fresh start presents the list and queues the share. After recreation the saved
        // state is restored instead, so shared files are not queued a second time.
        if (savedInstanceState == null) {
            presenter.present();
            // Shared files into a work case are queued here; they are uploaded from the menu.
            if (workCase != null && presenter.isHandlingSharingIntent() && intent.getStringArrayListExtra("queued_files_key") != null) {
                for (String path : intent.getStringArrayListExtra("queued_files_key")) {
                    presenter.queueItemForUpload(path);
                }
            }
        } else {
            presenter.restoreState(savedInstanceState);
            attachFileButtonPresenter.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Mirrors the restore in onCreate: both presenters write into the same bundle.
        presenter.saveState(outState);
        attachFileButtonPresenter.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the repositories whose objects it was given are closed.
        // Dismissing the dialog keeps a showing ProgressDialog from outliving the window.
        presenter.kill();
        dismissProgressDialog();
        workCaseRepository.close();
        workReportRepository.close();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (presenter.isHandlingSharingIntent()) {
            // Menu.FIRST is the id that onOptionsItemSelected checks before it starts
            // presenter.uploadFiles.
            menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.file_upload)
                    .setIcon(R.drawable.ic_file_upload_white_24dp)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (item.getItemId() == Menu.FIRST) {
            presenter.uploadFiles();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inside a folder back goes up one level; otherwise the queue is handed back to the caller.
     */
    @Override
    public void onBackPressed() {
        // folderUp is true when it moved up a level. Directory 0 is the top, where the title goes
        // back to the screen's own.
        if (presenter.folderUp()) {
            if (presenter.getCurrentDirectoryPK() == 0) {
                setActionBarTitle(R.string.attach_file);
            }
            return;
        }
        // setResult has to come before super.onBackPressed finishes the activity, or the caller
        // would not get the queue.
        if (!presenter.shouldUploadOnTheFly()) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("queued_files_key", presenter.getQueuedUploadsPaths()));
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera or picker results are dropped here.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CameraUtil.REQUEST_TAKE_PHOTO) {
            // The camera result goes to the button presenter only; nothing is queued from this
            // branch.
            attachFileButtonPresenter.onImageCaptured(data);
        } else if (requestCode == AttachFileButtonPresenter.REQUEST_FILE_CODE
                || requestCode == AttachFileButtonPresenter.REQUEST_SELECT_PHOTO_AND_VIDEO) {
            // Both the file chooser and the photo and video chooser return through onFileChosen,
            // and its paths are queued.
            presenter.queueItemsForUpload(attachFileButtonPresenter.onFileChosen(data));
        }
    }

    @Override
    protected void onBroadcastReceived(Intent intent, Context context) {
        super.onBroadcastReceived(intent, context);
        if ("AFTER_UPLOAD".equals(intent.getAction())) {
            presenter.present();
        }
    }

    public void showAttachments(ArrayList<UploadPresentationModel> attachments) {
        // Sorts the caller's list in place by the natural order of UploadPresentationModel; the
        // adapter is given this same list.
        Collections.sort(attachments);
        binding.activityAttachmentsRecyclerView.setAdapter(new UploadsAdapter(attachments, this));
        if (attachments.isEmpty()) {
            // An empty list still gets a new adapter, which clears the old rows; the toast text
            // depends on the owner type.
            showMessage(presenter.getEmptyViewTextResID());
        }
    }

    public void promptAttachmentDeletion(String name, DialogInterface.OnClickListener onDelete) {
        // The cancel button has no listener and only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.delete)
                .setMessage(name)
                .setPositiveButton(R.string.delete, onDelete)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void onDirectoryChanged(UploadPresentationModel directory) {
        setActionBarTitle(directory.displayName);
    }

    public void showError(int messageResId) {
        Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(int messageResId) {
        Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show();
    }

    public void initDownloadProgress() {
        if (progressDialog == null) {
            // Built once and reused for every download. The user can't cancel it, and its maximum
            // of 100 lets a percentage go straight to setProgress.
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            progressDialog.setCancelable(false);
        }
        // Reset on every start, so a second download does not begin where the first one stopped.
        progressDialog.setProgress(0);
        progressDialog.show();
    }

    public void downloadProgress(int percent) {
        // Calls made before initDownloadProgress are ignored.
        if (progressDialog != null) {
            progressDialog.setProgress(percent);
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            // The dialog is kept after dismiss, so initDownloadProgress can show it again.
            progressDialog.dismiss();
        }
    }

    public void showDownloadError() {
        dismissProgressDialog();
        showError(R.string.error);
    }

    /**
     * Work reports have no folders.
     */
    public boolean canCreateFolders() {
        return presenter.getForType() == UploadsPresenter.type.FOR_PROFILE || presenter.getForType() == UploadsPresenter.type.FOR_WORK_CASE;
    }

    public void showCreateFolderDialog() {
        CreateFolderDialogFragment dialog = new CreateFolderDialogFragment();
        Bundle arguments = new Bundle();
        // Without a work case, as on the profile screen, -1 is sent; the folder goes under the
        // directory shown now.
        arguments.putLong("WorkCase", workCase != null ? workCase.realmGet$self__pk() : -1);
        arguments.putLong(CreateFolderDialogFragment.PARENT_DIRECTORY_PK, presenter.getCurrentDirectoryPK());
        dialog.setArguments(arguments);
        dialog.show(getSupportFragmentManager(), CreateFolderDialogFragment.class.getSimpleName());
    }

    public void folderCreated(UploadPresentationModel folder) {
        presenter.addFolder(folder);
    }

    @Override
    public void onRecyclerViewItemClick(View view, int position, Object dataObject) {
        // The adapter passes the holder's bound UploadPresentationModel as dataObject; position is
        // not used.
        presenter.openOrDownloadAttachment((UploadPresentationModel) dataObject);
    }

    @Override
    public void onDeleteItemButtonPressed(UploadPresentationModel model) {
        presenter.deleteAttachment(model, this);
    }

    @Override
    public void onRecyclerViewItemLongClick(View view, int position, Object dataObject) {
    }

    @Override
    public void onDataItemChanged(int newCount) {
    }

    @Override
    public void onRecyclerViewItemRemoved(int position) {
    }
}
