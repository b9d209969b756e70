/*
 * Keeps the view it is attached to above a Snackbar in a CoordinatorLayout by shifting the view up
 * as the Snackbar slides in and resetting it when the Snackbar goes away.
 */
package solribex.Elmelio.landing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class BeAboveSnackBarBehavior extends CoordinatorLayout.Behavior<View> {

    public BeAboveSnackBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Lift equals the Snackbar's visible height, capped so the child never moves down: height
        // 120 and translationY 0 gives -120; translationY 120, still sliding in, gives 0.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        child.setTranslationY(translationY);
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
        // Without this reset the child would stay lifted after the Snackbar is dismissed.
        child.setTranslationY(0);
    }
}
