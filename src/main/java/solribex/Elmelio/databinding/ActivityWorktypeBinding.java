/*
 * Binds the activity_worktype layout. bind finds a colour image, customer and project text views,
 * an empty-state text view, a header layout, a ListView, the included toolbar and a progress bar,
 * then builds the holder around the RelativeLayout root. Lookups run in the fixed order written
 * below. The first that returns null ends bind with a NullPointerException naming its id, so a
 * returned binding never has a null field. inflate creates the tree and passes it to bind.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;

@SuppressWarnings("MissingSuperCall")
public final class ActivityWorktypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView found by id. bind does not set any drawable or colour on it.
   */
  @NonNull
  public final ImageView activityWorkTypeCircleColor;

  @NonNull
  public final TextView activityWorkTypeCustomerName;

  @NonNull
  public final TextView activityWorkTypeProjectTitle;

  /**
   * Uses the framework id android.R.id.empty rather than an app id.
   */
  @NonNull
  public final TextView empty;

  /**
   * Header view
   */
  @NonNull
  public final RelativeLayout headerInfo;

  /**
   * Uses the framework id android.R.id.list. It is paired with empty only by id, since bind never
   * calls setEmptyView.
   */
  @NonNull
  public final ListView list;

  /**
   * Toolbar
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final ContentLoadingProgressBar workTypesProgressBar;

  /**
   * Private, so bind is the only way to create an instance, and only after all eight lookups
   * succeed.
   */
  private ActivityWorktypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityWorkTypeCircleColor,
      @NonNull TextView activityWorkTypeCustomerName,
      @NonNull TextView activityWorkTypeProjectTitle, @NonNull TextView empty,
      @NonNull RelativeLayout headerInfo, @NonNull ListView list, @NonNull ToolBarBinding toolbar,
      @NonNull ContentLoadingProgressBar workTypesProgressBar) {
    this.rootView = rootView;
    this.activityWorkTypeCircleColor = activityWorkTypeCircleColor;
    this.activityWorkTypeCustomerName = activityWorkTypeCustomerName;
    this.activityWorkTypeProjectTitle = activityWorkTypeProjectTitle;
    this.empty = empty;
    this.headerInfo = headerInfo;
    this.list = list;
    this.toolbar = toolbar;
    this.workTypesProgressBar = workTypesProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorktypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params. Attaching happens through addView,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_worktype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorktypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checked in order: circle colour, customer name, project title, empty, header, list, toolbar,
    // progress bar. id always holds the current one, so a break leaves it naming the first missing
    // view.
    missingId: {
      id = R.id.activity_work_type_circle_color;
      ImageView activityWorkTypeCircleColor = ViewBindings.findChildViewById(rootView, id);
      if (activityWorkTypeCircleColor == null) {
        break missingId;
      }

      id = R.id.activity_work_type_customer_name;
      TextView activityWorkTypeCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (activityWorkTypeCustomerName == null) {
        break missingId;
      }

      id = R.id.activity_work_type_project_title;
      TextView activityWorkTypeProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityWorkTypeProjectTitle == null) {
        break missingId;
      }

      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.header_info;
      // headerInfo is looked up like the others. The three header views are checked on their own,
      // whatever their position in the tree.
      RelativeLayout headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Converted only after the toolbar view has been found. The result exposes the included
      // layout's views through the toolbar field.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.work_types_progress_bar;
      ContentLoadingProgressBar workTypesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (workTypesProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even though all
      // lookups have passed.
      return new ActivityWorktypeBinding((RelativeLayout) rootView, activityWorkTypeCircleColor,
          activityWorkTypeCustomerName, activityWorkTypeProjectTitle, empty, headerInfo, list,
          binding_toolbar, workTypesProgressBar);
    }
    // For example, if header_info is absent, the lookups stop there and the message ends with
    // id/header_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
