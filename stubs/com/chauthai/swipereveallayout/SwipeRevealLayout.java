// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout): a row of two children, the
// secondary view (child 0) lying at the right edge under the main view (child 1); dragging the main
// view to the left reveals it, and it settles open or closed when released.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeRevealLayout extends ViewGroup {
    interface OnStateChange {
        void onOpened(boolean opened);
    }

    private final ViewDragHelper dragHelper;
    private boolean opened;
    OnStateChange onStateChange;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs reach only the ViewGroup constructor. No drag edge, mode or other swipe attribute
     * is read, so the row always reveals at the right edge by dragging left, where the library
     * reads these settings from the layout.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child == getChildAt(1);
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return revealWidth();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return Math.max(getPaddingLeft() - revealWidth(), Math.min(getPaddingLeft(), left));
            }

            @Override
            public void onViewReleased(@NonNull View child, float xvel, float yvel) {
                // Any leftward release speed opens the row, however slow. The library compares the
                // release speed against a minimum fling velocity first.
                boolean open = xvel < 0 || (xvel == 0 && getPaddingLeft() - child.getLeft() > revealWidth() / 2);
                setOpened(open);
                dragHelper.settleCapturedViewAt(getPaddingLeft() - (open ? revealWidth() : 0), child.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }
        });
    }

    private int revealWidth() {
        return getChildCount() > 1 ? getChildAt(0).getMeasuredWidth() : 0;
    }

    private void setOpened(boolean open) {
        if (opened != open && onStateChange != null) onStateChange.onOpened(open);
        opened = open;
    }

    public void open(boolean animation) {
        move(true, animation);
    }

    public void close(boolean animation) {
        move(false, animation);
    }

    private void move(boolean open, boolean animation) {
        setOpened(open);
        View main = getChildAt(1);
        if (animation && main != null && dragHelper.smoothSlideViewTo(main, getPaddingLeft() - (open ? revealWidth() : 0), main.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (main != null) {
            main.offsetLeftAndRight(getPaddingLeft() - (open ? revealWidth() : 0) - main.getLeft());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = i == 0 ? r - l - getPaddingRight() - child.getMeasuredWidth()
                    : getPaddingLeft() - (opened && i == 1 ? revealWidth() : 0);
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }
}
