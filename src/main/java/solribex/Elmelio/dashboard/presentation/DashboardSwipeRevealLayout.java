/*
 * Limits a swipe-reveal row to touches that fall inside its second child view, which the code
 * treats as the main view. Both touch handlers round the event's coordinates to whole pixels and
 * test them against that child's edges. Only inside touches reach the library's own handling; all
 * others are declined by returning false. The intercept path also records and prints any
 * exception, then declines the event.
 */
package solribex.Elmelio.dashboard.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;

public class DashboardSwipeRevealLayout extends SwipeRevealLayout {

    public DashboardSwipeRevealLayout(Context context) {
        super(context);
    }

    public DashboardSwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DashboardSwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Child index 1 is taken as the main view, so the layout needs at least two children;
        // otherwise getChildAt gives null and the bounds checks below throw.
        View mainView = getChildAt(1);

        // Rounding lets the float coordinates compare against the child's integer edges; the
        // strict comparisons make a touch exactly on an edge count as outside.
        int touchX = Math.round(event.getX());
        int touchY = Math.round(event.getY());

        // Only handle touches that land inside the main view
        if(   touchX > mainView.getLeft() && touchX < mainView.getRight()
                && touchY > mainView.getTop() && touchY < mainView.getBottom() ) {

            switch (event.getAction()) {

            }
            return super.onTouchEvent(event);
        }
        else return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        // Any exception while reading the child, testing bounds or intercepting is recorded and
        // printed, and the event is then not intercepted.
        try {
            View mainView = getChildAt(1);

            int touchX = Math.round(event.getX());
            int touchY = Math.round(event.getY());

            if(   touchX > mainView.getLeft() && touchX < mainView.getRight()
                    && touchY > mainView.getTop() && touchY < mainView.getBottom() ) {

                switch (event.getAction()) {

                }
                // Only touches inside the main view can be intercepted for swiping.
                return super.onInterceptTouchEvent(event);
            }
        } catch (Exception e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }
        return false;
    }
}
