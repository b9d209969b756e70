package solribex.Elmelio.tracking.time.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import solribex.Elmelio.R;
import solribex.Elmelio.dashboard.presentation.DashboardSwipeRevealLayout;

/**
 * Swipe layout that pauses stopwatch text refreshes while the row is dragged, so the text does not
 * change under the finger.
 */
public class StopwatchSwipeRevealLayout extends DashboardSwipeRevealLayout {
  StopWatchManager stopWatchManager;

  public StopwatchSwipeRevealLayout(Context context) {
    super(context);
  }

  public StopwatchSwipeRevealLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StopwatchSwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setStopWatchManager(StopWatchManager stopWatchManager) {
    this.stopWatchManager = stopWatchManager;
  }

  /**
   * Override that disables the Stopwatch textview auto refresh when dragging the layout
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Without a manager this behaves exactly like the parent layout.
    if (stopWatchManager == null)
      return super.onInterceptTouchEvent(ev);

    Log.i(ev.getClass().getSimpleName(), "" + ev.getAction());
    // Updates are switched off on any move and back on at ACTION_UP or ACTION_CANCEL (see
    // dispatchTouchEvent, which also sees the release once this layout has intercepted).
    if (ev.getAction() == MotionEvent.ACTION_MOVE) {
      stopWatchManager.enableTextUpdates(false);
    } else if (ev.getAction() == MotionEvent.ACTION_UP) {
      stopWatchManager.enableTextUpdates(true);
    }

    return super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (stopWatchManager != null) {
      int action = ev.getActionMasked();
      if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
        stopWatchManager.enableTextUpdates(true);
    }
    return super.dispatchTouchEvent(ev);
  }

  // Click listeners are set on the main layout (reveal_main_layout) instead of on this view.
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener clickListener){
    // The main layout must already be inflated with this id, or findViewById returns null and the
    // call throws.
    View mainWrapperLayout = this.findViewById(R.id.reveal_main_layout);
    mainWrapperLayout.setOnClickListener(clickListener);
  }
}
