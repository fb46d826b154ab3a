/*
 * Lets the last child be dragged horizontally over the first and settles it open or closed when
 * the finger lifts. onInterceptTouchEvent watches the gesture and takes it over once it is clearly
 * horizontal, after which onTouchEvent moves the surface, clamped between closed and open. The
 * open distance is the first child's current width, and the surface's translationX is the open or
 * closed state; no separate flag holds it.
 */
package com.zenvano.mobilsube.presentation.ui.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.zenvano.mobilsube.R;

/**
 * A list row that slides sideways to uncover an action behind it. The first child is the action
 * (bottom) view, the last child the row itself (surface). drag_edge says where the action sits:
 * right (the default, swipe left to open) or left. A swipe past half the action's width opens the
 * row, a shorter one snaps back; with clickToClose a tap on an open row closes it.
 */
public class SwipeLayout extends FrameLayout {
    /**
     * drag_edge value meaning left; any other value, including the default 0, puts the action on
     * the right.
     */
    private static final int EDGE_LEFT = 1;

    private final int touchSlop;
    private final boolean dragFromLeft;
    private final boolean clickToClose;
    private boolean swipeEnabled = true;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startTranslation;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeLayout);
        try {
            dragFromLeft = a.getInt(R.styleable.SwipeLayout_drag_edge, 0) == EDGE_LEFT;
            clickToClose = a.getBoolean(R.styleable.SwipeLayout_clickToClose, false);
        } finally {
            a.recycle();
        }
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    /** A disabled row closes and no longer slides. */
    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        if (!enabled) close();
    }

    private void open() {
        settleTo(openTranslation());
    }

    private void close() {
        settleTo(0f);
    }

    private boolean isOpen() {
        View surface = surface();
        // Any non-zero offset counts as open, including a half-dragged row or one still animating.
        return surface != null && surface.getTranslationX() != 0f;
    }

    private View surface() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }

    private float openTranslation() {
        int width = getChildAt(0).getWidth();
        // The sign gives the direction: with a 120px action view the surface opens to -120 for the
        // right edge or +120 for the left.
        return dragFromLeft ? width : -width;
    }

    private void settleTo(float translation) {
        View surface = surface();
        if (surface != null) surface.animate().translationX(translation).setDuration(200).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || surface() == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Start point and offset are recorded here because, when the gesture is
                // intercepted on a move, onTouchEvent never sees the down event.
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = surface().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Dragging starts only past the touch slop and when the motion is more horizontal
                // than vertical, leaving vertical scrolls to the list.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Removing the surface's offset maps the touch back to the surface's laid-out
                // position before the bounds check.
                float surfaceX = ev.getX() - surface().getTranslationX();
                if (!dragging && clickToClose && isOpen()
                        && surfaceX >= surface().getLeft() && surfaceX < surface().getRight()) {
                    close();
                    // Returning true takes the up event away from the child, so the tap closes the
                    // row instead of clicking the surface.
                    return true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = surface();
        if (!swipeEnabled || surface == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = surface.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float open = openTranslation();
                float t = startTranslation + ev.getX() - downX;
                // Clamps t between 0 and the open offset, whatever its sign: with open at -120, a
                // pull to -150 stops at -120 and a push to +30 stops at 0.
                surface.setTranslationX(Math.max(Math.min(open, 0f), Math.min(Math.max(open, 0f), t)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Past half the open distance the row opens, otherwise it closes: with a 120px
                // action, -70 opens and -50 closes.
                if (Math.abs(surface.getTranslationX()) > Math.abs(openTranslation()) / 2f) open();
                else close();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
