/*
 * Connects the activity_sectioned_work_reports layout to typed fields. inflate builds the view
 * tree and passes it to bind. bind looks up each required child by id and wraps the included
 * toolbar in its own ToolBarBinding. It then stores everything in an immutable holder whose root
 * is a RelativeLayout. Use inflate when the tree still has to be created, or bind when it already
 * exists; either way, a missing child stops construction with an exception that names its id.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;

import solribex.Elmelio.R;

@SuppressWarnings("MissingSuperCall")
public final class ActivitySectionedWorkReportsBinding implements ViewBinding {
  /**
   * This is the same object that bind receives, cast to RelativeLayout, so bind throws
   * ClassCastException if the layout's root is any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under the framework id android.R.id.empty, not an id from the app's own R class.
   */
  @NonNull
  public final TextView empty;

  /**
   * Also uses a framework id, android.R.id.list. It is found independently of empty, and bind does
   * not connect the two.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final FloatingActionButton reportAddActivityFab;

  /**
   * Loading progress list
   */
  @NonNull
  public final ContentLoadingProgressBar sectionedListProgress;

  /**
   * Toolbar
   */
  @NonNull
  public final ToolBarBinding toolbar;

  private ActivitySectionedWorkReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView empty, @NonNull ListView list,
      @NonNull FloatingActionButton reportAddActivityFab,
      @NonNull ContentLoadingProgressBar sectionedListProgress, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.reportAddActivityFab = reportAddActivityFab;
    this.sectionedListProgress = sectionedListProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionedWorkReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionedWorkReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching was requested, so a non-null
    // parent only supplies layout params. The view is added by hand afterwards, and with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sectioned_work_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionedWorkReportsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress. After a break it names the first child
    // that was not found, checked in the order empty, list, fab, progress, toolbar.
    missingId: {
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.report_add_activity_fab;
      // Each lookup is typed by its variable, so a view with the right id but the wrong class
      // fails with ClassCastException, not the missing-id exception.
      FloatingActionButton reportAddActivityFab = ViewBindings.findChildViewById(rootView, id);
      if (reportAddActivityFab == null) {
        break missingId;
      }

      id = R.id.sectioned_list_progress;
      ContentLoadingProgressBar sectionedListProgress = ViewBindings.findChildViewById(rootView, id);
      if (sectionedListProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is held as a plain View only until it is passed to ToolBarBinding.bind, which
      // gives access to the views inside the included layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      return new ActivitySectionedWorkReportsBinding((RelativeLayout) rootView, empty, list,
          reportAddActivityFab, sectionedListProgress, binding_toolbar);
    }
    // For example, if the list is absent, id is android.R.id.list and the message ends with
    // android:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
