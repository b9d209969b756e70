/*
 * Turns a fling gesture into up to two of four direction callbacks by comparing where the first
 * down event and the final up event landed. Subclasses supply the direction handlers.
 */
package solribex.Elmelio.foundation.android.presentation.uiListeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class FlingListener extends GestureDetector.SimpleOnGestureListener {

    public abstract void onLeftFling();

    public abstract void onRightFling();

    public abstract void onUpFling();

    public abstract void onDownFling();

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent firstDown, MotionEvent secondUp, float velocityX, float velocityY) {

        // Each axis is tested on its own against a 50-pixel distance and velocity is ignored. A
        // diagonal swipe, such as x 200 to 120 and y 300 to 380, fires both left and down.
        if(firstDown.getX() - secondUp.getX() > 50){
            onLeftFling();
        }
        else if(secondUp.getX() - firstDown.getX() > 50){
            onRightFling();
        }

        if (firstDown.getY() - secondUp.getY() > 50) {
            onUpFling();
        }
        else if(secondUp.getY() - firstDown.getY() > 50){
            onDownFling();
        }

        // The base class result is returned, so the fling is not reported as consumed.
        return super.onFling(firstDown, secondUp, velocityX, velocityY);
    }


}
