/*
 * Draws a rounded horizontal bar with labels at both ends and a circular thumb whose place encodes
 * a 0 to 1 position, and turns horizontal touches into new positions. onDraw recomputes the bar
 * rectangle from the view's size and padding on every frame; the thumb radius and the
 * touch-to-position mapping both derive from that rectangle, so touches use the geometry of the
 * last drawn frame. setPosition clamps and redraws but does not notify; only touch movement calls
 * the position listener. The bubble text is a plain string the caller keeps current.
 */
package com.zenvano.mobilsube.presentation.ui.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.zenvano.mobilsube.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A slider: a bar with startText and endText at its ends and a round bubble that the user drags
 * along it. The position runs from 0 (start) to 1 (end) and the bubble shows bubbleText, which the
 * caller sets. Dragging reports each new position to the position listener; a touch first calls the
 * begin-tracking listener.
 */
public class FluidSlider extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubbleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    /**
     * Preferred bar height of 40dp in pixels, used by onMeasure; the drawn bar fills whatever
     * height the view is given.
     */
    private final float barHeight;
    private float position;
    private String startText;
    private String endText;
    private String bubbleText = "";
    private Function1<? super Float, Unit> positionListener;
    private Function0<Unit> beginTrackingListener;

    public FluidSlider(Context context) {
        this(context, null);
    }

    public FluidSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FluidSlider);
        try {
            barPaint.setColor(a.getColor(R.styleable.FluidSlider_bar_color, Color.parseColor("#0066b3")));
            bubblePaint.setColor(a.getColor(R.styleable.FluidSlider_bubble_color, Color.WHITE));
            barTextPaint.setColor(a.getColor(R.styleable.FluidSlider_bar_text_color, Color.WHITE));
            bubbleTextPaint.setColor(a.getColor(R.styleable.FluidSlider_bubble_text_color, Color.BLACK));
            float textSize = a.getDimension(R.styleable.FluidSlider_text_size, 12 * getResources().getDisplayMetrics().scaledDensity);
            barTextPaint.setTextSize(textSize);
            bubbleTextPaint.setTextSize(textSize);
            // Out-of-range XML values are clamped, so 1.5 becomes 1.
            position = Math.max(0f, Math.min(1f, a.getFloat(R.styleable.FluidSlider_initial_position, 0.5f)));
            startText = a.getString(R.styleable.FluidSlider_start_text);
            endText = a.getString(R.styleable.FluidSlider_end_text);
        } finally {
            a.recycle();
        }
        if (startText == null) startText = "0";
        if (endText == null) endText = "100";
        barHeight = 40 * density;
        bubbleTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public float getPosition() {
        return position;
    }

    public void setPosition(float position) {
        this.position = Math.max(0f, Math.min(1f, position));
        invalidate();
    }

    public String getStartText() {
        return startText;
    }

    public void setStartText(String startText) {
        this.startText = startText;
        invalidate();
    }

    public String getEndText() {
        return endText;
    }

    public void setEndText(String endText) {
        this.endText = endText;
        invalidate();
    }

    public String getBubbleText() {
        return bubbleText;
    }

    public void setBubbleText(String bubbleText) {
        this.bubbleText = bubbleText;
        invalidate();
    }

    /** In sp, as for a TextView. */
    public float getTextSize() {
        // Converts the stored pixel size back to sp, so 36px with a scaledDensity of 3 gives 12.
        return barTextPaint.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float textSize) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics());
        barTextPaint.setTextSize(px);
        bubbleTextPaint.setTextSize(px);
        invalidate();
    }

    public void setPositionListener(Function1<? super Float, Unit> listener) {
        positionListener = listener;
    }

    public void setBeginTrackingListener(Function0<Unit> listener) {
        beginTrackingListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is the bar plus vertical padding; resolveSize lets an EXACTLY parent
        // spec replace it and an AT_MOST spec cap it.
        int height = resolveSize((int) (barHeight + getPaddingTop() + getPaddingBottom()), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float bubbleRadius() {
        // Half the bar's height, so the bar ends are semicircles; it is 0 until onDraw has set the
        // bar.
        return bar.height() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bar.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float r = bubbleRadius();
        canvas.drawRoundRect(bar, r, r, barPaint);
        // Shifts the baseline so the ascent-to-descent box is centred on the bar: an ascent of -11
        // and descent of 3 put the baseline 4px below the centre.
        float textY = bar.centerY() - (barTextPaint.descent() + barTextPaint.ascent()) / 2f;
        canvas.drawText(startText, bar.left + r / 2f, textY, barTextPaint);
        // The labels are inset half a radius from the bar ends, and the end label is right-aligned
        // by subtracting its measured width.
        canvas.drawText(endText, bar.right - r / 2f - barTextPaint.measureText(endText), textY, barTextPaint);
        // The thumb centre travels between left+r and right-r, keeping the whole circle on the
        // bar: for a bar 300px wide and 40px high, r is 20 and position 0.5 puts the centre at
        // left+150.
        float cx = bar.left + r + (bar.width() - 2 * r) * position;
        canvas.drawCircle(cx, bar.centerY(), r * 0.9f, bubblePaint);
        float bubbleY = bar.centerY() - (bubbleTextPaint.descent() + bubbleTextPaint.ascent()) / 2f;
        canvas.drawText(bubbleText, cx, bubbleY, bubbleTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps scrolling parents from taking over the gesture while the slider follows
                // the finger.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (beginTrackingListener != null) beginTrackingListener.invoke();
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveTo(float x) {
        float r = bubbleRadius();
        // Inverts the mapping in onDraw: with r 20 and a 300px bar, span is 260 and x 150 gives
        // (150-20)/260 = 0.5.
        float span = bar.width() - 2 * r;
        // Before the first draw the bar is empty and span is 0, so touches are ignored instead of
        // dividing by zero.
        if (span <= 0) return;
        setPosition((x - bar.left - r) / span);
        // The listener gets the clamped value, so a drag past an end reports 0 or 1, and it is
        // called on every move even when the value did not change.
        if (positionListener != null) positionListener.invoke(position);
    }
}
