/*
 * Wraps the inflated work_report_recycler_view_holder layout and gives callers typed references to
 * its views, so they need no id lookups of their own. Both inflate overloads inflate the layout
 * detached, add it to the parent only on request, and then pass the inflated root to bind. bind
 * looks up each required child by id in a fixed order. It either returns a binding with every
 * field filled or throws a NullPointerException naming the first id it could not find, so no field
 * is ever left null.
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

/**
 * Holds one final reference per looked-up view plus the root, all set once by the private
 * constructor, so a binding reflects the view tree as it was when bind ran.
 */
public final class WorkReportRecyclerViewHolderBinding implements ViewBinding {
  @NonNull
  private final DashboardSwipeRevealLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final RelativeLayout firstLineLinearLayout;

  @NonNull
  public final FrameLayout imagesFrameLayout;

  @NonNull
  public final RelativeLayout innerRevealMainLayout;

  @NonNull
  public final LinearLayout middleLineLinearLayout;

  @NonNull
  public final TextView projectNameTextView;

  @NonNull
  public final TextView remarksTextView;

  @NonNull
  public final ImageButton revealLayoutAction1;

  @NonNull
  public final ImageButton revealLayoutAction2;

  @NonNull
  public final ImageButton revealLayoutAction3;

  @NonNull
  public final ImageButton revealLayoutAction4;

  @NonNull
  public final FrameLayout revealMainLayout;

  @NonNull
  public final LinearLayout revealSecondaryLayout;

  /**
   * Always the same object as rootView: bind fills it by casting rootView rather than by searching
   * for a child, so it has no id lookup of its own.
   */
  @NonNull
  public final DashboardSwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final LinearLayout thirdLineLinearLayout;

  @NonNull
  public final ImageView workCategoryColorImageView;

  @NonNull
  public final TextView workReportAmountTextView;

  @NonNull
  public final ImageView workReportConflictsImageView;

  @NonNull
  public final ImageView workReportStateImageView;

  @NonNull
  public final TextView workReportTimeIntervalTextView;

  @NonNull
  public final TextView workTypeTextView;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after
   * finding it non-null.
   */
  private WorkReportRecyclerViewHolderBinding(@NonNull DashboardSwipeRevealLayout rootView,
      @NonNull ImageView divider, @NonNull RelativeLayout firstLineLinearLayout,
      @NonNull FrameLayout imagesFrameLayout, @NonNull RelativeLayout innerRevealMainLayout,
      @NonNull LinearLayout middleLineLinearLayout, @NonNull TextView projectNameTextView,
      @NonNull TextView remarksTextView, @NonNull ImageButton revealLayoutAction1,
      @NonNull ImageButton revealLayoutAction2, @NonNull ImageButton revealLayoutAction3,
      @NonNull ImageButton revealLayoutAction4, @NonNull FrameLayout revealMainLayout,
      @NonNull LinearLayout revealSecondaryLayout,
      @NonNull DashboardSwipeRevealLayout swipeRevealLayout,
      @NonNull LinearLayout thirdLineLinearLayout, @NonNull ImageView workCategoryColorImageView,
      @NonNull TextView workReportAmountTextView,
      @NonNull ImageView workReportConflictsImageView,
      @NonNull ImageView workReportStateImageView,
      @NonNull TextView workReportTimeIntervalTextView,
      @NonNull TextView workTypeTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.firstLineLinearLayout = firstLineLinearLayout;
    this.imagesFrameLayout = imagesFrameLayout;
    this.innerRevealMainLayout = innerRevealMainLayout;
    this.middleLineLinearLayout = middleLineLinearLayout;
    this.projectNameTextView = projectNameTextView;
    this.remarksTextView = remarksTextView;
    this.revealLayoutAction1 = revealLayoutAction1;
    this.revealLayoutAction2 = revealLayoutAction2;
    this.revealLayoutAction3 = revealLayoutAction3;
    this.revealLayoutAction4 = revealLayoutAction4;
    this.revealMainLayout = revealMainLayout;
    this.revealSecondaryLayout = revealSecondaryLayout;
    this.swipeRevealLayout = swipeRevealLayout;
    this.thirdLineLinearLayout = thirdLineLinearLayout;
    this.workCategoryColorImageView = workCategoryColorImageView;
    this.workReportAmountTextView = workReportAmountTextView;
    this.workReportConflictsImageView = workReportConflictsImageView;
    this.workReportStateImageView = workReportStateImageView;
    this.workReportTimeIntervalTextView = workReportTimeIntervalTextView;
    this.workTypeTextView = workTypeTextView;
  }

  @Override
  @NonNull
  public DashboardSwipeRevealLayout getRoot() {
    // Returns the same instance as swipeRevealLayout; the narrowed return type lets callers use
    // the swipe layout's own methods without a cast.
    return rootView;
  }

  @NonNull
  public static WorkReportRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkReportRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for the root from
    // the parent's type without adding it; with a null parent no such params are built.
    View root = inflater.inflate(R.layout.work_report_recycler_view_holder, parent, false);
    // Attaching is done by hand after inflation, and addView is called on parent directly, so a
    // true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated layout root, not parent, so getRoot returns the item view itself
    // even when it was attached.
    return bind(root);
  }

  @NonNull
  public static WorkReportRecyclerViewHolderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error code below, with
    // id still holding the id being looked up; only a pass where every lookup succeeds reaches the
    // constructor.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the views beneath rootView, so each of these ids must belong to
      // a descendant of the root.
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.first_line_linear_layout;
      RelativeLayout firstLineLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLineLinearLayout == null) {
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

      id = R.id.project_name_text_view;
      TextView projectNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTextView == null) {
        break missingId;
      }

      // Example: if the first six lookups succeed and remarks_text_view is absent, id is
      // R.id.remarks_text_view when the break fires, and the exception message names that
      // resource.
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

      id = R.id.reveal_layout_action3;
      ImageButton revealLayoutAction3 = ViewBindings.findChildViewById(rootView, id);
      if (revealLayoutAction3 == null) {
        break missingId;
      }

      id = R.id.reveal_layout_action4;
      ImageButton revealLayoutAction4 = ViewBindings.findChildViewById(rootView, id);
      if (revealLayoutAction4 == null) {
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

      // No lookup happens here because the swipe layout is the root itself. The cast throws
      // ClassCastException instead of the missing-view error if the root has another type, but
      // only when all earlier lookups succeeded.
      DashboardSwipeRevealLayout swipeRevealLayout = (DashboardSwipeRevealLayout) rootView;

      id = R.id.third_line_linear_layout;
      LinearLayout thirdLineLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLineLinearLayout == null) {
        break missingId;
      }

      id = R.id.work_category_color_image_view;
      ImageView workCategoryColorImageView = ViewBindings.findChildViewById(rootView, id);
      if (workCategoryColorImageView == null) {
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

      id = R.id.work_report_state_image_view;
      ImageView workReportStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (workReportStateImageView == null) {
        break missingId;
      }

      id = R.id.work_report_time_interval_text_view;
      TextView workReportTimeIntervalTextView = ViewBindings.findChildViewById(rootView, id);
      if (workReportTimeIntervalTextView == null) {
        break missingId;
      }

      id = R.id.work_type_text_view;
      TextView workTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (workTypeTextView == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and swipeRevealLayout
      // receive the same instance.
      return new WorkReportRecyclerViewHolderBinding((DashboardSwipeRevealLayout) rootView, divider,
          firstLineLinearLayout, imagesFrameLayout, innerRevealMainLayout,
          middleLineLinearLayout, projectNameTextView, remarksTextView, revealLayoutAction1,
          revealLayoutAction2, revealLayoutAction3, revealLayoutAction4, revealMainLayout,
          revealSecondaryLayout, swipeRevealLayout, thirdLineLinearLayout,
          workCategoryColorImageView, workReportAmountTextView, workReportConflictsImageView,
          workReportStateImageView, workReportTimeIntervalTextView, workTypeTextView);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding therefore surfaces as a NullPointerException, not
    // as a null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
