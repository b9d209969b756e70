/*
 * A floating action button that checks for a network connection when tapped and then opens a
 * bottom sheet of ways to attach a file. The chosen action is handed to a presenter or to the
 * owning uploads activity. The activity and presenter must be set through their setters before the
 * first tap, because the sheet is built on the activity and its choices call the presenter.
 * Without a connection, a short toast is shown instead.
 */
package solribex.Elmelio.presentation.view.components;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import solribex.Elmelio.R;
import solribex.Elmelio.data.net.Network;
import solribex.Elmelio.presentation.presenter.AttachFileButtonPresenter;
import solribex.Elmelio.presentation.view.activities.BaseActivity;
import solribex.Elmelio.presentation.view.activities.UploadsActivity;

public class AttachFileFloatingButton extends FloatingActionButton implements  View.OnClickListener {
    private AttachFileButtonPresenter presenter;
    /**
     * Builds the bottom sheet and answers the folder and permission requests; it is set through
     * setActivity.
     */
    private UploadsActivity activity;

    public AttachFileFloatingButton(Context context) {
        super(context);
        init();
    }

    public AttachFileFloatingButton(Context context, AttributeSet attrs){
        super(context,attrs);
        init();
    }

    public AttachFileFloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setOnClickListener(this);
    }

    public void setActivity(UploadsActivity activity){
        this.activity = activity;
    }

    public void setPresenter(AttachFileButtonPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {

        // The listener is this button itself, so the click only does something when the layout
        // gives it the attach file button id.
        switch (view.getId()){
            case R.id.work_report_attach_file_button:
                if(Network.getInstance(getContext()).isOnline())
                    attachButtonPressed();
                else
                    Toast.makeText(getContext(),R.string.no_internet,Toast.LENGTH_SHORT).show();
                break;
        }

    }

    private void attachButtonPressed(){

        BottomSheet.Builder builder = new BottomSheet.Builder(activity);
        // The create folder entry is added only when the activity allows it; its id is handled in
        // the sheet listener below.
        if(activity.canCreateFolders()) {
            builder.sheet(R.id.bottom_sheet_create_folder, ContextCompat.getDrawable(getContext(), R.drawable.ic_create_new_folder_black_24dp), activity.getString(R.string.create_folder));
        }
        builder.title(R.string.attach_file)
                .sheet(R.menu.attach_file_bottom_sheet)
                .listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        switch (which) {
                            case R.id.work_report_attach_file_browse:
                                presenter.openFileChooser();
                                break;
                            case R.id.work_report_attach_file_camera:

                                // The camera is launched only when grantPermission returns true;
                                // request code 3 is passed along with the camera permission.
                                if (activity.grantPermission(Manifest.permission.CAMERA, 3))
                                    presenter.dispatchTakePictureIntent();
                                break;
                            case R.id.work_report_attach_image_browse:

                                    presenter.openPhotoLibrary();
                                break;

                            case R.id.bottom_sheet_create_folder:

                                activity.showCreateFolderDialog();
                                break;

                            default:
                                break;
                        }

                    }
                });

        builder.show();
    }

    /**
     * Returns the activity typed as BaseActivity, which requires UploadsActivity to be a subclass
     * of it.
     */
    public BaseActivity getActivity(){
        return activity;
    }
}
