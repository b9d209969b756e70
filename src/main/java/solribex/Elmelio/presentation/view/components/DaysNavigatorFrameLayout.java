/*
 * A header strip that shows a week of days, a sliding selector image under the chosen day and a
 * progress spinner. Every constructor inflates and binds its layout, and day changes reach the
 * caller from the inner week layout through a listener. moveSelectorTo slides the selector to a
 * day view. The selected day number is kept across state saving, and after a restore the selector
 * is moved back to that day.
 */
package solribex.Elmelio.presentation.view.components;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import icepick.Icepick;
import icepick.State;

import java.util.Date;

import solribex.Elmelio.R;

public class DaysNavigatorFrameLayout extends FrameLayout {

    @BindView(R.id.week_linear_layout)
    WeekLinearLayout weekLinearLayout;

    @State
    int selectedDayNumber;

    @BindView(R.id.days_progress_spinner)
    ProgressBar weekLayoutProgress;
    @BindView(R.id.day_navigator_selector_image_view)
    ImageView daySelectorImageView;


    public DaysNavigatorFrameLayout(Context context) {
        super(context);

        init();
    }

    public DaysNavigatorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public DaysNavigatorFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public DaysNavigatorFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }


    private void init(){
        inflate(getContext(), R.layout.dashboard_day_navigator_layout, this);
        // Binding must follow inflation, because the annotated views only exist once the layout
        // has been added to this frame.
        ButterKnife.bind(this);

        weekLayoutProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);

    }

    public void setOnDayChangedListener(WeekLinearLayout.WeekLayoutChangesListener listener){
        weekLinearLayout.setOnDayChangedListener(listener);
    }

    /**
     * Lets the week layout react to a date chosen elsewhere, then recalculates the hour totals for
     * each day.
     */
    public void onDateChangedFromOutside(Date date){
        weekLinearLayout.respondToExternalDateChange(date);
        update();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
        // Runs after the restore, so selectedDayNumber already holds the saved value when the
        // matching day view is looked up.
        moveSelectorTo(weekLinearLayout.getWorkDayAt(selectedDayNumber));
    }

    public void moveSelectorTo(final WorkDayLayout workDayLayout){

        // Posted to the view's message queue, so the day view's width and x are read after pending
        // layout work.
        post(new Runnable() {
            @Override
            public void run() {

                selectedDayNumber = workDayLayout.dayNumber;

                daySelectorImageView.setVisibility(VISIBLE);
                LayoutParams params = (LayoutParams) daySelectorImageView.getLayoutParams();
                // The selector takes the width of the chosen day view and then animates to that
                // view's x position.
                params.width = workDayLayout.getWidth();

                daySelectorImageView.setLayoutParams(params);

                daySelectorImageView.animate().x(workDayLayout.getX());
            }
        });
    }

    public void update(){
        weekLinearLayout.calculateTotalHoursForEachDayInWeek();
    }
}
