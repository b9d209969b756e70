/*
 * Binds the activity_uploads layout to a RecyclerView, the toolbar, an AttachFileFloatingButton
 * from the app's upload package, and the root RelativeLayout. The root is stored twice, as
 * rootView and as attachmentsActivityLayout. inflate creates the tree, and bind checks the three
 * looked-up children in order, throwing a NullPointerException that names the first id not found.
 * Because findChildViewById searches only below the root, the root's own field is filled by a cast
 * instead of a lookup.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;
import solribex.Elmelio.file.upload.presentation.AttachFileFloatingButton;

@SuppressWarnings("MissingSuperCall")
public final class ActivityUploadsBinding implements ViewBinding {
  /**
   * The same reference as attachmentsActivityLayout, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Lists attachments
   */
  @NonNull
  public final RecyclerView activityAttachmentsRecyclerView;

  /**
   * Root for layout
   */
  @NonNull
  public final RelativeLayout attachmentsActivityLayout;

  /**
   * Toolbar
   */
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Button for attaching a file
   */
  @NonNull
  public final AttachFileFloatingButton workReportAttachFileButton;

  private ActivityUploadsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityAttachmentsRecyclerView,
      @NonNull RelativeLayout attachmentsActivityLayout, @NonNull ToolBarBinding toolbar,
      @NonNull AttachFileFloatingButton workReportAttachFileButton) {
    this.rootView = rootView;
    this.activityAttachmentsRecyclerView = activityAttachmentsRecyclerView;
    this.attachmentsActivityLayout = attachmentsActivityLayout;
    this.toolbar = toolbar;
    this.workReportAttachFileButton = workReportAttachFileButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand if requested. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_uploads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a break, id still holds the id of the failed lookup, so the message names the missing
    // view.
    missingId: {
      id = R.id.activity_attachments_recycler_view;
      RecyclerView activityAttachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityAttachmentsRecyclerView == null) {
        break missingId;
      }

      // The root is cast without a null check. A root of any other type throws ClassCastException
      // here, before the toolbar lookup.
      RelativeLayout attachmentsActivityLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.work_report_attach_file_button;
      // The lookup is typed by the variable, so a view with this id that is not an
      // AttachFileFloatingButton fails with ClassCastException instead of the missing-id
      // exception.
      AttachFileFloatingButton workReportAttachFileButton = ViewBindings.findChildViewById(rootView, id);
      if (workReportAttachFileButton == null) {
        break missingId;
      }

      return new ActivityUploadsBinding((RelativeLayout) rootView, activityAttachmentsRecyclerView,
          attachmentsActivityLayout, binding_toolbar, workReportAttachFileButton);
    }
    // For example, with the attach button missing, the message ends with
    // id/work_report_attach_file_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
