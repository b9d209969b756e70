/*
 * Looks up the week layout, progress spinner and selector image of a DaysNavigatorFrameLayout by
 * id and stores them in its fields. unbind clears those fields again. Each lookup requires the
 * view to exist with the expected type.
 */
package solribex.Elmelio.presentation.view.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solribex.Elmelio.R;

public class DaysNavigatorFrameLayout_ViewBinding implements Unbinder {
  private DaysNavigatorFrameLayout target;

  @UiThread
  public DaysNavigatorFrameLayout_ViewBinding(DaysNavigatorFrameLayout target) {
    // With one argument, the frame itself is the view searched, which matches its layout being
    // inflated into itself.
    this(target, target);
  }

  @UiThread
  public DaysNavigatorFrameLayout_ViewBinding(DaysNavigatorFrameLayout target, View source) {
    this.target = target;

    target.weekLinearLayout = Utils.findRequiredViewAsType(source, R.id.week_linear_layout, "field 'weekLinearLayout'", WeekLinearLayout.class);
    target.weekLayoutProgress = Utils.findRequiredViewAsType(source, R.id.days_progress_spinner, "field 'weekLayoutProgress'", ProgressBar.class);
    target.daySelectorImageView = Utils.findRequiredViewAsType(source, R.id.day_navigator_selector_image_view, "field 'daySelectorImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaysNavigatorFrameLayout target = this.target;
    // Unbinding twice throws, because the first call has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekLinearLayout = null;
    target.weekLayoutProgress = null;
    target.daySelectorImageView = null;
  }
}
