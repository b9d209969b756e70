/*
 * Shows the seven days of one week, anchored at firstDayOfWeek, and lets the user drag the strip
 * sideways to go back or forward a week. Touches are watched in onInterceptTouchEvent, so a drag
 * moves the whole strip while taps still reach the day children. The animating flag tells those
 * children to ignore taps mid-drag. Each child's date is firstDayOfWeek plus its dayNumber, and
 * the parent DaysNavigatorFrameLayout holds the selector and the selected index. Every child must
 * be a WorkDayLayout and the parent a DaysNavigatorFrameLayout, since both are cast without
 * checks.
 */
package solribex.Elmelio.dashboard.presentation.dashboardcalendar.weekcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.Date;

import solribex.Elmelio.R;

public class WeekLinearLayout extends LinearLayout
{

    /**
     * The x the strip returns to after a drag, taken once in init.
     */
    private float originalX;
    /**
     * Offset between the strip's x and the finger's raw x, so the strip keeps the same grip point
     * while it follows the finger.
     */
    float dX;
    boolean animating;
    private WeekLayoutChangesListener workDayChangedListener;
    Date firstDayOfWeek;

    public WeekLinearLayout(Context context)
    {
        super(context);
        init();
    }

    public WeekLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public WeekLinearLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WeekLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init()
    {
        inflate(getContext(), R.layout.dashboard_week_layout, this);

        originalX = getX();

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.my_accent));

        // Runs before any date has been set, so getDateFor falls back to today when computing each
        // child's totals.
        calculateTotalHoursForEachDayInWeek();
    }

    public boolean onTouch(View view, MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                animating = true;
                dX = view.getX() - event.getRawX();
                break;

            case MotionEvent.ACTION_MOVE:
                view.animate().x(event.getRawX() + dX).setDuration(0).start();
                break;
            default:
                // Any other action, such as up or cancel, ends the drag. A release within an
                // eighth of the screen width of x 0 snaps back. For example, on a 1080 px wide
                // screen a drag to x = 100 returns, while x = 200 changes the week.
                int direction = view.getX() > 0 ? 1 : -1;
                if (Math.abs(view.getX()) < getResources().getDisplayMetrics().widthPixels / 8f)
                {
                    view.animate().x(originalX).setDuration(0).withEndAction(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            animating = false;
                        }
                    }).start();
                }
                else
                {
                    int finalDirection = direction;
                    // The week changes in three steps: slide off screen in the drag direction over
                    // 230 ms, jump while hidden to the opposite edge, then slide back in to
                    // originalX over 230 ms. This makes the new week seem to arrive from the other
                    // side.
                    view.animate().x(getResources().getDisplayMetrics().widthPixels * direction).setDuration(230).withEndAction(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            view.setVisibility(INVISIBLE);
                            view.animate().setDuration(0).x(finalDirection * -1 * getResources().getDisplayMetrics().widthPixels).withEndAction(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    view.setVisibility(VISIBLE);
                                    view.animate().x(originalX).setDuration(230).withEndAction(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            animating = false;

                                            Calendar calendar = Calendar.getInstance();
                                            calendar.setTime(firstDayOfWeek);
                                            // Dragging right (direction 1) goes back 7 days to the
                                            // previous week, and dragging left goes forward 7
                                            // days.
                                            calendar.add(Calendar.DAY_OF_MONTH, -7 * finalDirection);
                                            firstDayOfWeek = calendar.getTime();
                                            // Re-selects the same child index in the new week,
                                            // which moves the selector and reports the new date to
                                            // the listener.
                                            onWorkDayClick(getWorkDayAt(getNavigatorLayout().selectedDayNumber));
                                            calculateTotalHoursForEachDayInWeek();
                                        }
                                    }).start();
                                }
                            }).start();
                        }
                    }).start();
                }
                break;
        }

        return true;
    }

    public void calculateTotalHoursForEachDayInWeek()
    {

        for (int linearLayoutChildIndex = 0; linearLayoutChildIndex < getChildCount(); linearLayoutChildIndex++)
        {
            WorkDayLayout workDayLayout = getWorkDayAt(linearLayoutChildIndex);
            workDayLayout.calculateTotalHours();
            workDayLayout.notificationsCount();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        onTouch(this, event);

        // The event is only observed here. Returning the super result lets taps carry on to the
        // day children.
        return super.onInterceptTouchEvent(event);
    }

    public void onWorkDayClick(WorkDayLayout workDayLayout)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(firstDayOfWeek);
        // dayNumber is the offset from the week start. For example, a week starting on a Monday
        // plus dayNumber 4 gives that Friday.
        calendar.add(Calendar.DAY_OF_MONTH, workDayLayout.dayNumber);
        getNavigatorLayout().moveSelectorTo(workDayLayout);

        // The listener is called without a null check, so setOnDayChangedListener must be called
        // before the first tap or swipe.
        workDayChangedListener.onWeekLayoutDayChanged(calendar.getTime());
    }

    public Date getDateFor(WorkDayLayout workDayLayout)
    {
        Calendar calendar = Calendar.getInstance();

        // Falls back to the current moment when no week has been set yet and stores it, so later
        // calls stay on that week.
        firstDayOfWeek = firstDayOfWeek == null ? Calendar.getInstance().getTime() : firstDayOfWeek;
        calendar.setTime(firstDayOfWeek);

        calendar.add(Calendar.DAY_OF_MONTH, workDayLayout.dayNumber);
        return calendar.getTime();
    }

    public void respondToExternalDateChange(Date date)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int subtractDays = 0;

        int calendarDay = calendar.get(Calendar.DAY_OF_WEEK);
        // Counts the days back to Monday, so weeks run Monday to Sunday. For example, a Wednesday
        // gives 2 and a Sunday gives 6.
        switch (calendarDay)
        {
            case Calendar.SUNDAY:
                subtractDays = 6;
                break;
            case Calendar.MONDAY:
                subtractDays = 0;
                break;
            case Calendar.TUESDAY:
                subtractDays = 1;
                break;
            case Calendar.WEDNESDAY:
                subtractDays = 2;
                break;
            case Calendar.THURSDAY:
                subtractDays = 3;
                break;
            case Calendar.FRIDAY:
                subtractDays = 4;
                break;
            case Calendar.SATURDAY:
                subtractDays = 5;
                break;
        }

        calendar.add(Calendar.DAY_OF_MONTH, -1 * (subtractDays));
        firstDayOfWeek = calendar.getTime();

        // Selects the child at index subtractDays, so the child order must match Monday-first day
        // order.
        getNavigatorLayout().moveSelectorTo(getWorkDayAt(subtractDays));
    }

    public WorkDayLayout getWorkDayAt(int position)
    {
        return (WorkDayLayout) getChildAt(position);
    }

    private DaysNavigatorFrameLayout getNavigatorLayout()
    {
        return (DaysNavigatorFrameLayout) getParent();
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
    }

    public void setOnDayChangedListener(WeekLayoutChangesListener workDayChangedListener)
    {
        this.workDayChangedListener = workDayChangedListener;
    }

    public interface WeekLayoutChangesListener
    {
        void onWeekLayoutDayChanged(Date date);
    }
}
