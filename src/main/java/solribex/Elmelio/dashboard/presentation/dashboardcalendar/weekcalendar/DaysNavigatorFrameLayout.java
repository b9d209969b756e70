/*
 * Shows the week strip with a selector image that slides under the chosen day, and passes date
 * changes between the outer screen and the week strip. Outside date changes come in through
 * onDateChangedFromOutside, which re-anchors the week and refreshes its per-day totals. Day taps
 * and swipes in the week strip call back into moveSelectorTo. The selectedDayNumber it records is
 * read again by the strip after a week swipe.
 */
package solribex.Elmelio.dashboard.presentation.dashboardcalendar.weekcalendar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.Date;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.DashboardDayNavigatorLayoutBinding;

public class DaysNavigatorFrameLayout extends FrameLayout
{

    DashboardDayNavigatorLayoutBinding binding;
    /**
     * Set only in moveSelectorTo. After a swipe and on state restore it is read again as a child
     * index to pick the day to select.
     */
    int selectedDayNumber;

    public DaysNavigatorFrameLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public DaysNavigatorFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DaysNavigatorFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DaysNavigatorFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init()
    {
        binding = DashboardDayNavigatorLayoutBinding.inflate(LayoutInflater.from(getContext()), this);
        // SRC_IN keeps the spinner's shape but paints all of it white.
        binding.daysProgressSpinner.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
    }

    public void setOnDayChangedListener(WeekLinearLayout.WeekLayoutChangesListener listener)
    {
        binding.weekLinearLayout.setOnDayChangedListener(listener);
    }

    public void onDateChangedFromOutside(Date date)
    {
        binding.weekLinearLayout.respondToExternalDateChange(date);
        update();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state)
    {
        super.onRestoreInstanceState(state);

        // The selector position itself is not saved. It is rebuilt from selectedDayNumber, used as
        // a child index, once the base restore is done.
        moveSelectorTo(binding.weekLinearLayout.getWorkDayAt(selectedDayNumber));
    }

    public void moveSelectorTo(WorkDayLayout workDay)
    {
        // Posted so the day's width and x are read on a later pass of the message queue, after any
        // pending layout, rather than during the current call.
        post(() ->
        {
            selectedDayNumber = workDay.dayNumber;
            binding.dayNavigatorSelectorImageView.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams params = (LayoutParams) binding.dayNavigatorSelectorImageView.getLayoutParams();
            params.width = workDay.getWidth();
            binding.dayNavigatorSelectorImageView.setLayoutParams(params);
            binding.dayNavigatorSelectorImageView.animate().x(workDay.getX());
        });
    }

    public void update()
    {
        binding.weekLinearLayout.calculateTotalHoursForEachDayInWeek();
    }
}
