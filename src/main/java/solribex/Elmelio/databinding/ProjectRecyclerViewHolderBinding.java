/*
 * Binds the project_recycler_view_holder layout, whose root is a DashboardSwipeRevealLayout.
 * Seventeen views below the root are found by id and become public final fields. inflate builds
 * the tree and hands it to bind, which resolves the seventeen in a fixed order. It either
 * constructs the binding with all of them or throws an exception naming the first id it could not
 * find. The root is stored twice, as rootView and as swipeRevealLayout, because the root itself is
 * that view.
 */
package solribex.Elmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solribex.Elmelio.R;
import solribex.Elmelio.dashboard.presentation.DashboardSwipeRevealLayout;

public final class ProjectRecyclerViewHolderBinding implements ViewBinding {
  /**
   * The custom root type; getRoot returns it as DashboardSwipeRevealLayout, so callers need no
   * cast.
   */
  @NonNull
  private final DashboardSwipeRevealLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView customerNameTextView;

  /**
   * Held as an ImageView, so the view with the divider id must be one for the lookup's assignment
   * to succeed.
   */
  @NonNull
  public final ImageView divider;

  @NonNull
  public final FrameLayout imagesFrameLayout;

  @NonNull
  public final RelativeLayout innerRevealMainLayout;

  @NonNull
  public final LinearLayout middleLineLinearLayout;

  @NonNull
  public final TextView projectCasestateTextView;

  @NonNull
  public final TextView projectNameTextView;

  @NonNull
  public final ImageView projectStateImageView;

  @NonNull
  public final TextView remarksTextView;

  @NonNull
  public final ImageButton revealLayoutAction1;

  @NonNull
  public final ImageButton revealLayoutAction2;

  @NonNull
  public final FrameLayout revealMainLayout;

  @NonNull
  public final LinearLayout revealSecondaryLayout;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final DashboardSwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final LinearLayout thirdLineLinearLayout;

  @NonNull
  public final TextView workReportAmountTextView;

  @NonNull
  public final ImageView workReportConflictsImageView;

  /**
   * Stores each reference as given. Many neighbouring parameters share a type (several TextViews,
   * ImageViews, LinearLayouts, FrameLayouts), so a swapped argument in bind would still compile
   * but bind the wrong views.
   */
  private ProjectRecyclerViewHolderBinding(@NonNull DashboardSwipeRevealLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView customerNameTextView,
      @NonNull ImageView divider, @NonNull FrameLayout imagesFrameLayout,
      @NonNull RelativeLayout innerRevealMainLayout,
      @NonNull LinearLayout middleLineLinearLayout, @NonNull TextView projectCasestateTextView,
      @NonNull TextView projectNameTextView, @NonNull ImageView projectStateImageView,
      @NonNull TextView remarksTextView, @NonNull ImageButton revealLayoutAction1,
      @NonNull ImageButton revealLayoutAction2, @NonNull FrameLayout revealMainLayout,
      @NonNull LinearLayout revealSecondaryLayout,
      @NonNull DashboardSwipeRevealLayout swipeRevealLayout,
      @NonNull LinearLayout thirdLineLinearLayout, @NonNull TextView workReportAmountTextView,
      @NonNull ImageView workReportConflictsImageView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.customerNameTextView = customerNameTextView;
    this.divider = divider;
    this.imagesFrameLayout = imagesFrameLayout;
    this.innerRevealMainLayout = innerRevealMainLayout;
    this.middleLineLinearLayout = middleLineLinearLayout;
    this.projectCasestateTextView = projectCasestateTextView;
    this.projectNameTextView = projectNameTextView;
    this.projectStateImageView = projectStateImageView;
    this.remarksTextView = remarksTextView;
    this.revealLayoutAction1 = revealLayoutAction1;
    this.revealLayoutAction2 = revealLayoutAction2;
    this.revealMainLayout = revealMainLayout;
    this.revealSecondaryLayout = revealSecondaryLayout;
    this.swipeRevealLayout = swipeRevealLayout;
    this.thirdLineLinearLayout = thirdLineLinearLayout;
    this.workReportAmountTextView = workReportAmountTextView;
    this.workReportConflictsImageView = workReportConflictsImageView;
  }

  @Override
  @NonNull
  public DashboardSwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that fit it, while false keeps
    // the inflater from attaching. Attachment happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.project_recycler_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectRecyclerViewHolderBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Every lookup sets id first, so when any find returns null, the break leaves id naming that
    // view and the lookups after it are skipped.
    missingId: {
      id = R.id.avatar_image_view;
      // findChildViewById searches the root's children and their subtrees, never the root itself,
      // and returns null when nothing matches.
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.customer_name_text_view;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.images_frame_layout;
      FrameLayout imagesFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesFrameLayout == null) {
        break missingId;
      }

      id = R.id.inner_reveal_main_layout;
      RelativeLayout innerRevealMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerRevealMainLayout == null) {
        break missingId;
      }

      id = R.id.middle_line_linear_layout;
      LinearLayout middleLineLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLineLinearLayout == null) {
        break missingId;
      }

      id = R.id.project_casestate_text_view;
      TextView projectCasestateTextView = ViewBindings.findChildViewById(rootView, id);
      if (projectCasestateTextView == null) {
        break missingId;
      }

      id = R.id.project_name_text_view;
      TextView projectNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTextView == null) {
        break missingId;
      }

      id = R.id.project_state_image_view;
      ImageView projectStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (projectStateImageView == null) {
        break missingId;
      }

      id = R.id.remarks_text_view;
      TextView remarksTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarksTextView == null) {
        break missingId;
      }

      id = R.id.reveal_layout_action1;
      ImageButton revealLayoutAction1 = ViewBindings.findChildViewById(rootView, id);
      if (revealLayoutAction1 == null) {
        break missingId;
      }

      id = R.id.reveal_layout_action2;
      ImageButton revealLayoutAction2 = ViewBindings.findChildViewById(rootView, id);
      if (revealLayoutAction2 == null) {
        break missingId;
      }

      id = R.id.reveal_main_layout;
      FrameLayout revealMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (revealMainLayout == null) {
        break missingId;
      }

      id = R.id.reveal_secondary_layout;
      LinearLayout revealSecondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (revealSecondaryLayout == null) {
        break missingId;
      }

      // The root itself is this view, and the child search cannot match the root, so it is cast
      // rather than looked up. A root of another type throws ClassCastException here, after
      // fourteen lookups have already succeeded.
      DashboardSwipeRevealLayout swipeRevealLayout = (DashboardSwipeRevealLayout) rootView;

      id = R.id.third_line_linear_layout;
      LinearLayout thirdLineLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLineLinearLayout == null) {
        break missingId;
      }

      id = R.id.work_report_amount_text_view;
      TextView workReportAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (workReportAmountTextView == null) {
        break missingId;
      }

      id = R.id.work_report_conflicts_imageView;
      ImageView workReportConflictsImageView = ViewBindings.findChildViewById(rootView, id);
      if (workReportConflictsImageView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; rootView and swipeRevealLayout are
      // passed as the same object.
      return new ProjectRecyclerViewHolderBinding((DashboardSwipeRevealLayout) rootView,
          avatarImageView, customerNameTextView, divider, imagesFrameLayout,
          innerRevealMainLayout, middleLineLinearLayout, projectCasestateTextView,
          projectNameTextView, projectStateImageView, remarksTextView, revealLayoutAction1,
          revealLayoutAction2, revealMainLayout, revealSecondaryLayout, swipeRevealLayout,
          thirdLineLinearLayout, workReportAmountTextView, workReportConflictsImageView);
    }
    // Example: a layout that has every view up to reveal_layout_action1 but lacks
    // reveal_layout_action2 breaks at the twelfth lookup, and the message ends with
    // id/reveal_layout_action2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
