/*
 * A floating action button that, when clicked while the device is online, opens a bottom sheet of
 * attach actions. The chosen item is routed to the presenter or to the owning UploadsActivity.
 * setActivity and setPresenter must both be called before the first click, because the sheet is
 * built from the activity and its items call the presenter.
 */
package solribex.Elmelio.file.upload.presentation;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.activities.BaseActivity;
import solribex.Elmelio.foundation.data.net.Network;

public class AttachFileFloatingButton extends FloatingActionButton implements
        View.OnClickListener {

    private AttachFileButtonPresenter presenter;
    private UploadsActivity activity;

    public AttachFileFloatingButton(Context context) {
        // Every constructor calls init, so the click listener is set however the view is created.
        super(context);
        init();
    }

    public AttachFileFloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AttachFileFloatingButton(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks are handled only when this view has the work_report_attach_file_button id; when
        // offline, a toast is shown instead of the sheet.
        switch (view.getId()) {
            case R.id.work_report_attach_file_button:
                Network network = Network.getInstance(getContext());
                if (network.isOnline()) {
                    attachButtonPressed();
                } else {
                    Toast.makeText(getContext(), R.string.no_internet,
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Also reached from AttachFileButtonPresenter.openAttachFileMenu, which skips the online
     * check.
     */
    void attachButtonPressed() {

        BottomSheet.Builder builder = new BottomSheet.Builder(activity);

        // The create-folder item is added only when the activity allows creating folders; the
        // other items come from the attach_file_bottom_sheet menu.
        if (activity.canCreateFolders()) {
            builder.sheet(R.id.bottom_sheet_create_folder, ContextCompat.getDrawable(getContext(), R.drawable.ic_create_new_folder_black_24dp), activity.getString(R.string.create_folder));
        }

        builder.title(R.string.attach_file)
                .sheet(R.menu.attach_file_bottom_sheet)
                .listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which carries the clicked item's id, so it is compared with menu ids
                        // rather than positions.
                        if (which == R.id.work_report_attach_file_camera) {
                            presenter.dispatchTakePictureIntent();
                        } else if (which == R.id.work_report_attach_file_browse) {
                            presenter.openFileChooser();
                        } else if (which == R.id.bottom_sheet_create_folder) {
                            activity.showCreateFolderDialog();
                        } else if (which == R.id.work_report_attach_image_browse) {
                            presenter.openPhotoLibrary();
                        }
                    }
                });


        builder.show();
    }

    public BaseActivity getActivity() {
        return activity;
    }

    /**
     * Takes an UploadsActivity because the sheet calls its canCreateFolders and
     * showCreateFolderDialog, though getActivity returns it as BaseActivity.
     */
    public void setActivity(UploadsActivity activity) {
        this.activity = activity;
    }

    public void setPresenter(AttachFileButtonPresenter attachFileButtonPresenter) {
        this.presenter = attachFileButtonPresenter;
    }
}
