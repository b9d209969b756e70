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

/**
 * Connects an AllCaseAdapter.ViewHolder to its row layout. The constructor looks up each annotated
 * view by id, casts it and assigns it to the holder, and it attaches click listeners on the two
 * reveal action buttons that call firstAction and secondAction. unbind undoes all of this and may
 * run only once per binding.
 */
public class AllCaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllCaseAdapter.ViewHolder target;

  /**
   * Kept so unbind can detach the first action button's listener; the name is used as it stands.
   */
  private View view7f0902fc;

  private View view7f0902fd;

  public AllCaseAdapter$ViewHolder_ViewBinding(final AllCaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field when the id is absent from the
    // row or the view has another type, so a layout mismatch shows up at bind time rather than as
    // a later null.
    target.customerTextView = Utils.findRequiredViewAsType(source, R.id.customer_name_text_view, "field 'customerTextView'", TextView.class);
    target.projectTextView = Utils.findRequiredViewAsType(source, R.id.project_name_text_view, "field 'projectTextView'", TextView.class);
    target.remarksTextView = Utils.findRequiredViewAsType(source, R.id.remarks_text_view, "field 'remarksTextView'", TextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.work_report_amount_text_view, "field 'amountTextView'", TextView.class);
    target.caseStateTextView = Utils.findRequiredViewAsType(source, R.id.project_casestate_text_view, "field 'caseStateTextView'", TextView.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatar_image_view, "field 'avatarImageView'", ImageView.class);
    target.projectStateImageView = Utils.findRequiredViewAsType(source, R.id.project_state_image_view, "field 'projectStateImageView'", ImageView.class);
    target.conflictImageView = Utils.findRequiredViewAsType(source, R.id.work_report_conflicts_imageView, "field 'conflictImageView'", ImageView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.swipeRevealLayout = Utils.findRequiredViewAsType(source, R.id.swipe_reveal_layout, "field 'swipeRevealLayout'", SwipeRevealLayout.class);
    // The view is fetched as a plain View first because the same instance is both stored on the
    // holder and given the click listener.
    view = Utils.findRequiredView(source, R.id.reveal_layout_action1, "field 'firstActionBtn' and method 'firstAction'");
    target.firstActionBtn = Utils.castView(view, R.id.reveal_layout_action1, "field 'firstActionBtn'", ImageButton.class);
    view7f0902fc = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap does not run firstAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.firstAction();
      }
    });
    target.revealMainLayout = Utils.findRequiredViewAsType(source, R.id.reveal_main_layout, "field 'revealMainLayout'", ViewGroup.class);
    target.revealSecondaryLayout = Utils.findRequiredViewAsType(source, R.id.reveal_secondary_layout, "field 'revealSecondaryLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.reveal_layout_action2, "field 'secondActionBtn' and method 'secondAction'");
    target.secondActionBtn = Utils.castView(view, R.id.reveal_layout_action2, "field 'secondActionBtn'", ImageButton.class);
    view7f0902fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondAction();
      }
    });
  }

  @Override
  public void unbind() {
    AllCaseAdapter.ViewHolder target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerTextView = null;
    target.projectTextView = null;
    target.remarksTextView = null;
    target.amountTextView = null;
    target.caseStateTextView = null;
    target.avatarImageView = null;
    target.projectStateImageView = null;
    target.conflictImageView = null;
    target.divider = null;
    target.swipeRevealLayout = null;
    target.firstActionBtn = null;
    target.revealMainLayout = null;
    target.revealSecondaryLayout = null;
    target.secondActionBtn = null;

    // Removing the listeners drops the anonymous listeners' references to the holder, so the row
    // views no longer keep it reachable.
    view7f0902fc.setOnClickListener(null);
    view7f0902fc = null;
    view7f0902fd.setOnClickListener(null);
    view7f0902fd = null;
  }
}
