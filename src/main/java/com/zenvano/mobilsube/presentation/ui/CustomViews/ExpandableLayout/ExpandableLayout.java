/*
 * Animates a container's visible size between closed and open by scaling its measured height or
 * width with an expansion fraction from 0 to 1. expand, collapse and setExpanded all lead to
 * setExpanded(boolean, boolean), which either jumps straight to 0 or 1 or hands the target to a
 * ValueAnimator. Every step, animated or not, goes through setExpansion, which derives the state,
 * toggles GONE, requests layout and notifies the listener. onMeasure then reads the stored
 * fraction to shrink the measured size and shift the children. Each new animated request cancels
 * the previous animator and starts from the current fraction.
 */
package com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenvano.mobilsube.R;

/**
 * A container that opens and closes its content by growing from 0 to its full height (or width
 * with android:orientation="horizontal"). el_duration sets the animation time, el_expanded the
 * starting state, el_parallax how far the content slides along while it opens (0 = not at all).
 */
public class ExpandableLayout extends FrameLayout {

    /**
     * Plain int constants; isExpanded treats EXPANDING like EXPANDED, so a layout that is still
     * opening already counts as open.
     */
    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public interface OnExpansionUpdateListener {
        /** expansionFraction runs from 0 (closed) to 1 (open); state is one of State. */
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private final int duration;
    private final float parallax;
    private float expansion;
    private final int orientation;
    private int state;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        try {
            duration = a.getInt(R.styleable.ExpandableLayout_el_duration, 300);
            expansion = a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false) ? 1f : 0f;
            orientation = a.getInt(R.styleable.ExpandableLayout_android_orientation, LinearLayout.VERTICAL);
            parallax = Math.max(0f, Math.min(1f, a.getFloat(R.styleable.ExpandableLayout_el_parallax, 1f)));
        } finally {
            a.recycle();
        }
        state = expansion == 0f ? State.COLLAPSED : State.EXPANDED;
        if (expansion == 0f) setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int size = orientation == LinearLayout.HORIZONTAL ? width : height;
        // For a child 200px tall at expansion 0.25, shown is 50 and offset is -150 with parallax
        // 1, so the child's lower 50px are visible; with parallax 0.5 the offset is -75.
        int shown = Math.round(size * expansion);
        // The content slides with the opening edge, by parallax times the part still hidden.
        float offset = -(size - shown) * parallax;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (orientation == LinearLayout.HORIZONTAL) child.setTranslationX(offset);
            else child.setTranslationY(offset);
        }
        if (orientation == LinearLayout.HORIZONTAL) setMeasuredDimension(shown, height);
        else setMeasuredDimension(width, shown);
    }

    public boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        // Asking for the state already in force, or already being animated towards, does nothing,
        // so expand(false) during an opening animation does not cut it short.
        if (expand == isExpanded()) return;
        float target = expand ? 1f : 0f;
        if (animate) animateTo(target);
        else {
            if (animator != null) animator.cancel();
            // State is set here because setExpansion returns early when the fraction already
            // equals the target, as with a collapse right after an expand animation started but
            // before its first frame moved the value off 0.
            state = expand ? State.EXPANDED : State.COLLAPSED;
            setExpansion(target);
        }
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        // Starting from the current fraction lets a reversal mid-animation continue from where the
        // layout stands instead of jumping to 0 or 1.
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(va -> setExpansion((float) va.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel too; this flag keeps a
            // cancelled animation from snapping to its own target after a newer request has taken
            // over.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) setExpansion(target);
            }
        });
        // State is set before start because the first update usually repeats the start value,
        // which setExpansion ignores.
        state = target == 0f ? State.COLLAPSING : State.EXPANDING;
        animator.start();
    }

    /** Sets how far open the layout is, 0 to 1, and reports the step to the listener. */
    private void setExpansion(float expansion) {
        if (this.expansion == expansion) return;
        float delta = expansion - this.expansion;
        // Only exact 0 and 1 count as settled; in between, the sign of the change picks the state,
        // so 0.6 to 0.4 gives COLLAPSING.
        if (expansion == 0f) state = State.COLLAPSED;
        else if (expansion == 1f) state = State.EXPANDED;
        else if (delta < 0) state = State.COLLAPSING;
        else if (delta > 0) state = State.EXPANDING;
        // GONE applies only when fully closed, so any partial opening stays visible.
        setVisibility(state == State.COLLAPSED ? GONE : VISIBLE);
        this.expansion = expansion;
        requestLayout();
        if (listener != null) listener.onExpansionUpdate(expansion, state);
    }
}
