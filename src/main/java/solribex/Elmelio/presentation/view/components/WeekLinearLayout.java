/*
 * Shows one week as a row of WorkDayLayout children and lets the user swipe the row sideways to
 * move a week back or forward. firstDayOfWeek is the date to which each child adds its dayNumber.
 * Every intercepted touch goes to onTouch, which drags the row; on release it either snaps the row
 * back or slides it off, brings it in from the other side, shifts firstDayOfWeek by seven days and
 * refreshes the children. The parent must be a DaysNavigatorFrameLayout, which holds the selected
 * day and the selector, and selections are reported through the WeekLayoutChangesListener.
 */
package solribex.Elmelio.presentation.view.components;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import icepick.Icepick;
import icepick.State;

import java.util.Calendar;
import java.util.Date;

import solribex.Elmelio.R;

public class WeekLinearLayout extends LinearLayout  {

    /**
     * Receives the date a day click or a finished swipe resolves to, which is firstDayOfWeek plus
     * the chosen child's dayNumber.
     */
    public interface WeekLayoutChangesListener {
        void onWeekLayoutDayChanged(Date newDate);
    }

    /**
     * getDateFor sets this to the current moment when it is still null; swipes move it by whole
     * weeks.
     */
    @State Date firstDayOfWeek;
    /**
     * Captured during construction, before any layout pass; both snap-back and slide-in return the
     * row to this x.
     */
    private float originalX;
    /**
     * Set from touch down until a snap-back or slide-in ends; WorkDayLayout ignores clicks while
     * it is true.
     */
    @State
    boolean animating;

    /**
     * Offset between the view's x and the finger's raw x at touch down, so the grab point stays
     * under the finger during a move.
     */
    float dX;
    private WeekLayoutChangesListener workDayChangedListener;

    @Override protected Parcelable onSaveInstanceState() {
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }
    @Override protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
    }

    public WeekLinearLayout(Context context) {
        super(context);
        init();
    }

    public WeekLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WeekLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WeekLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.dashboard_week_layout, this);
        originalX = getX();
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.my_accent));
        // Each child asks getDateFor for its date, so an unset firstDayOfWeek already defaults to
        // now during construction.
        calculateTotalHoursForEachDayInWeek();
    }

    /**
     * Always returns true. Down records the grab offset, move drags the view with zero duration,
     * and every other action (up, cancel and so on) decides how the swipe ends.
     */
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                animating = true;
                // Example: view at x 0 and finger at raw x 300 give dX -300, so a move to raw x
                // 350 places the view at 50.
                dX = v.getX() - event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE: {
                v.animate().x(event.getRawX() + dX).setDuration(0).start();
                break;
            }
            default: {
                WeekLinearLayout view = this;
                // A row pushed right gives 1, which later moves the week back; an x of 0 or less
                // gives -1, which moves it forward.
                final int direction = v.getX() > 0 ? 1 : -1;
                int width = view.getResources().getDisplayMetrics().widthPixels;

                // On a screen 1080 pixels wide the limit is 135, so a release at any x from -134
                // to 134 snaps back with no week change.
                if(Math.abs(v.getX()) < width/8f) {
                    v.animate().x(originalX).setDuration(0).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            animating = false;
                        }
                    }).start();
                }
                else {
                    final View toAnimateInAgain = v;
                    v.animate().x(direction*view.getResources().getDisplayMetrics().widthPixels).setDuration(230).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // Hidden while it jumps to the opposite edge, so the jump is not seen.
                            toAnimateInAgain.setVisibility(INVISIBLE);
                            //move to the opposite side before animating in again

                            toAnimateInAgain.animate().setDuration(0).x(-direction*getResources().getDisplayMetrics().widthPixels).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    //animate back in
                                    toAnimateInAgain.setVisibility(VISIBLE);
                                    toAnimateInAgain.animate().x(originalX).setDuration(230).withEndAction(new Runnable() {
                                        @Override
                                        public void run() {
                                            animating = false;
                                            Calendar cal = Calendar.getInstance();
                                            cal.setTime(firstDayOfWeek);
                                            // Direction 1 subtracts 7 days and shows the previous
                                            // week; -1 adds 7.
                                            cal.add(Calendar.DATE, -direction*7);
                                            firstDayOfWeek = cal.getTime();

                                            // Re-selects the same day position in the new week,
                                            // which moves the selector and reports the new date
                                            // before hours and badges are refreshed.
                                            onWorkDayClick(getWorkDayAt(getNavigatorLayout().selectedDayNumber));
                                            calculateTotalHoursForEachDayInWeek();
                                        }
                                    }).start();
                                }
                            }).start();
                        }
                    }).start();

                }
            }
        }
        return true;
    }


    /**
     * Each child is cast to WorkDayLayout and reloads its hours and notification badge for its own
     * date.
     */
    public void calculateTotalHoursForEachDayInWeek() {
        for (int i = 0; i < this.getChildCount(); i++) {
            WorkDayLayout view = getWorkDayAt(i);
            view.calculateTotalHours();
            view.notificationsCount();
        }
    }

    public void setOnDayChangedListener(WeekLayoutChangesListener workDayChangedListener) {
        this.workDayChangedListener = workDayChangedListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every event feeds the swipe handling, but the return value stays the default result, so
        // taps still reach the day children.
        onTouch(this, ev);
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Example: firstDayOfWeek on a Monday and dayNumber 2 report the Wednesday of that week. The
     * listener must be set before this runs.
     */
    public void onWorkDayClick(WorkDayLayout workDayLayout) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(firstDayOfWeek);
        cal.add(Calendar.DATE, workDayLayout.dayNumber);
        getNavigatorLayout().moveSelectorTo(workDayLayout);
        workDayChangedListener.onWeekLayoutDayChanged(cal.getTime());
    }

    //gets the date for a workdaylayout child
    public Date getDateFor(WorkDayLayout workDayLayout) {
        Calendar c = Calendar.getInstance();
        // The default is written back, so later calls share it, and it is not moved to a Monday.
        firstDayOfWeek = (firstDayOfWeek != null)? firstDayOfWeek : Calendar.getInstance().getTime();
        c.setTime(firstDayOfWeek);
        c.add(Calendar.DAY_OF_MONTH, workDayLayout.dayNumber);
        return c.getTime();
    }

    /**
     * Moves firstDayOfWeek to the Monday of newDate's week and selects that weekday's child,
     * without calling the listener or refreshing hours.
     */
    public void respondToExternalDateChange(Date newDate) {
        Calendar c = Calendar.getInstance();
        c.setTime(newDate);

        int weekday = c.get(Calendar.DAY_OF_WEEK);
        int daysToBeadjusted = 0;
        // Weeks start on Monday: Sunday maps to 6. For a Thursday the offset is 3, so
        // firstDayOfWeek becomes the Monday three days earlier, keeping newDate's time of day, and
        // child 3 is selected.
        switch (weekday) {
            case Calendar.MONDAY:
                daysToBeadjusted = 0;
                break;
            case Calendar.TUESDAY:
                daysToBeadjusted = 1;
                break;
            case Calendar.WEDNESDAY:
                daysToBeadjusted = 2;
                break;
            case Calendar.THURSDAY:
                daysToBeadjusted = 3;
                break;
            case Calendar.FRIDAY:
                daysToBeadjusted = 4;
                break;
            case Calendar.SATURDAY:
                daysToBeadjusted = 5;
                break;
            case Calendar.SUNDAY:
                daysToBeadjusted = 6;
                break;
        }
        c.add(Calendar.DATE, -daysToBeadjusted);
        firstDayOfWeek = c.getTime();
        getNavigatorLayout().moveSelectorTo(getWorkDayAt(daysToBeadjusted));
    }

    /**
     * A child that is not a WorkDayLayout throws ClassCastException; an index outside the children
     * yields null.
     */
    public WorkDayLayout getWorkDayAt(int index) {
        return ((WorkDayLayout) getChildAt(index));
    }

    private DaysNavigatorFrameLayout getNavigatorLayout() {
        return ((DaysNavigatorFrameLayout) getParent());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }
}
