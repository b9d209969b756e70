/*
 * A swipe-reveal layout that reacts only to touches that fall inside its second child, so touches
 * outside that child are left to other views. Both the touch handler and the intercept handler
 * compare the event's coordinates with the child's bounds. On a hit they pass the event to the
 * library's handling; otherwise they return false.
 */
package solribex.Elmelio.presentation.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import solribex.Elmelio.presentation.ElmelioApplication;

public class DashboardSwipeRevealLayout extends SwipeRevealLayout {
    public DashboardSwipeRevealLayout(Context context) {
        super(context);
    }

    public DashboardSwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DashboardSwipeRevealLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The second child's bounds define where touches count, so the layout needs at least two
        // children.
        View view = getChildAt(1);

//smallest x,y where view is touchable
        int xStart = view.getLeft();
        int yStart = view.getTop();
        int touchY = Math.round(event.getY());
        int touchX = Math.round(event.getX());


        // The bounds are exclusive: a touch exactly on an edge, for example an x equal to
        // getLeft(), is rejected.
        if(touchX > xStart && touchX < view.getRight() && touchY > yStart && touchY < view.getBottom()){
            int action = event.getAction();
            return super.onTouchEvent(event);
        }
        else {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
       // Any exception, such as one caused by a missing second child, is recorded and the event is
       // not intercepted.
       try {
           View view = getChildAt(1);
           //smallest x,y where view is touchable
           int xStart = view.getLeft();
           int yStart = view.getTop();
           int touchY = Math.round(ev.getY());
           int touchX = Math.round(ev.getX());

           if (touchX > xStart && touchX < view.getRight() && touchY > yStart && touchY < view.getBottom()) {
               int action = ev.getAction();
               return super.onInterceptTouchEvent(ev);
           } else {
               return false;
           }
       }catch(Exception e){
           ElmelioApplication.recordException(e);
           e.printStackTrace();
       }
       return false;
    }

}
