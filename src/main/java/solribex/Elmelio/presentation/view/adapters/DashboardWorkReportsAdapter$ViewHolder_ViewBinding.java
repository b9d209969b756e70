/*
 * Binds a work report row's views to the fields of DashboardWorkReportsAdapter.ViewHolder and
 * routes taps on its four reveal buttons to that holder's firstAction through fourthAction
 * methods. The constructor finds each view by id inside the row and casts it to the field's type.
 * It also keeps each action button's View, so that unbind can later remove the click listeners.
 * unbind clears the holder's fields and those listeners, and a second call throws because the
 * target has already been cleared.
 */
package solribex.Elmelio.presentation.view.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import solribex.Elmelio.R;

public class DashboardWorkReportsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DashboardWorkReportsAdapter.ViewHolder target;

  /**
   * These four references exist only for unbind, which detaches the listeners after the holder's
   * button fields have already been set to null.
   */
  private View firstActionViewRef;

  private View secondActionViewRef;

  private View thirdActionViewRef;

  private View fourthActionViewRef;

  /**
   * Butterknife's required lookups throw if the id is absent from the row or the view has another
   * type. The quoted description is used only to build that error message.
   */
  public DashboardWorkReportsAdapter$ViewHolder_ViewBinding(final DashboardWorkReportsAdapter.ViewHolder target, View view) {
    this.target = target;

    target.activityTextView = Utils.findRequiredViewAsType(view, R.id.work_type_text_view, "field 'activityTextView'", TextView.class);
    target.projectTextView = Utils.findRequiredViewAsType(view, R.id.project_name_text_view, "field 'projectTextView'", TextView.class);
    target.remarksTextView = Utils.findRequiredViewAsType(view, R.id.remarks_text_view, "field 'remarksTextView'", TextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(view, R.id.work_report_amount_text_view, "field 'amountTextView'", TextView.class);
    target.timeIntervalTextView = Utils.findRequiredViewAsType(view, R.id.work_report_time_interval_text_view, "field 'timeIntervalTextView'", TextView.class);
    target.categoryColorImageView = Utils.findRequiredViewAsType(view, R.id.work_category_color_image_view, "field 'categoryColorImageView'", ImageView.class);
    target.workReportStateImageView = Utils.findRequiredViewAsType(view, R.id.work_report_state_image_view, "field 'workReportStateImageView'", ImageView.class);
    target.conflictImageView = Utils.findRequiredViewAsType(view, R.id.work_report_conflicts_imageView, "field 'conflictImageView'", ImageView.class);
    target.divider = Utils.findRequiredViewAsType(view, R.id.divider, "field 'divider'", ImageView.class);
    target.swipeRevealLayout = Utils.findRequiredViewAsType(view, R.id.swipe_reveal_layout, "field 'swipeRevealLayout'", SwipeRevealLayout.class);
    // The view is looked up once and then cast, so the same View fills the field and carries the
    // click listener. That is why the description names both the field and the method.
    View firstView = Utils.findRequiredView(view, R.id.reveal_layout_action1, "field 'firstActionBtn' and method 'firstAction'");
    target.firstActionBtn = Utils.castView(firstView, R.id.reveal_layout_action1, "field 'firstActionBtn'", ImageButton.class);
    firstActionViewRef = firstView;
    // The debouncing listener drops further taps while one is still pending, so a quick double tap
    // runs firstAction only once.
    firstView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.firstAction();
      }
    });
    target.revealMainLayout = Utils.findRequiredViewAsType(view, R.id.reveal_main_layout, "field 'revealMainLayout'", ViewGroup.class);
    target.revealSecondaryLayout = Utils.findRequiredViewAsType(view, R.id.reveal_secondary_layout, "field 'revealSecondaryLayout'", ViewGroup.class);
    View secondView = Utils.findRequiredView(view, R.id.reveal_layout_action2, "field 'secondActionBtn' and method 'secondAction'");
    target.secondActionBtn = Utils.castView(secondView, R.id.reveal_layout_action2, "field 'secondActionBtn'", ImageButton.class);
    secondActionViewRef = secondView;
    secondView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondAction();
      }
    });
    View thirdView = Utils.findRequiredView(view, R.id.reveal_layout_action3, "field 'thirdActionBtn' and method 'thirdAction'");
    target.thirdActionBtn = Utils.castView(thirdView, R.id.reveal_layout_action3, "field 'thirdActionBtn'", ImageButton.class);
    thirdActionViewRef = thirdView;
    thirdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdAction();
      }
    });
    View fourthView = Utils.findRequiredView(view, R.id.reveal_layout_action4, "field 'fourthActionBtn' and method 'fourthAction'");
    target.fourthActionBtn = Utils.castView(fourthView, R.id.reveal_layout_action4, "field 'fourthActionBtn'", ImageButton.class);
    fourthActionViewRef = fourthView;
    fourthView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fourthAction();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared. A repeated unbind then finds
    // null and throws instead of running again.
    DashboardWorkReportsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTextView = null;
    target.projectTextView = null;
    target.remarksTextView = null;
    target.amountTextView = null;
    target.timeIntervalTextView = null;
    target.categoryColorImageView = null;
    target.workReportStateImageView = null;
    target.conflictImageView = null;
    target.divider = null;
    target.swipeRevealLayout = null;
    target.firstActionBtn = null;
    target.revealMainLayout = null;
    target.revealSecondaryLayout = null;
    target.secondActionBtn = null;
    target.thirdActionBtn = null;
    target.fourthActionBtn = null;

    // Listeners are removed through the stored views, because the holder's button fields were
    // nulled just above.
    firstActionViewRef.setOnClickListener(null);
    firstActionViewRef = null;
    secondActionViewRef.setOnClickListener(null);
    secondActionViewRef = null;
    thirdActionViewRef.setOnClickListener(null);
    thirdActionViewRef = null;
    fourthActionViewRef.setOnClickListener(null);
    fourthActionViewRef = null;
  }
}
