/*
 * Paints a rounded card and a solid offset shadow behind its children, inset by per-side margins.
 * The constructor resolves the margins and corner radii from attributes, adds the margins to the
 * padding so the children sit on the card, and turns on drawing for this FrameLayout. Each onDraw
 * rebuilds the card rectangle from the current size, draws the shadow shape first and the card
 * shape over it, and the children are drawn on top afterwards.
 */
package com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.zenvano.mobilsube.R;

/**
 * A card-like container: a rounded card in backgroundColor with a plain shadow of shadowColor
 * under it, offset by shadowDx/shadowDy and widened by shadowRadius. The shadow margins keep the
 * children clear of the shadow. Callers recolour the shadow to mark the selected card.
 */
public class ShadowView extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final RectF drawRect = new RectF();
    private final Path path = new Path();
    /**
     * Eight values, an x and a y radius per corner, in the order Path.addRoundRect expects:
     * top-left, top-right, bottom-right, bottom-left.
     */
    private final float[] radii = new float[8];
    private int shadowColor;
    private float shadowDx;
    private float shadowDy;
    private float shadowRadius;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this neither card nor shadow would appear.
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowView);
        try {
            shadowColor = a.getColor(R.styleable.ShadowView_shadowColor,
                    ContextCompat.getColor(context, R.color.shadow_view_default_shadow_color));
            backgroundPaint.setColor(a.getColor(R.styleable.ShadowView_backgroundColor, Color.WHITE));
            shadowDx = a.getDimension(R.styleable.ShadowView_shadowDx, 0f);
            shadowDy = a.getDimension(R.styleable.ShadowView_shadowDy, 0f);
            shadowRadius = a.getDimension(R.styleable.ShadowView_shadowRadius, 0f);
            int margin = a.getDimensionPixelSize(R.styleable.ShadowView_shadowMargin, 0);
            // Each side falls back to shadowMargin when its own attribute is missing, and that
            // falls back to 0.
            marginLeft = a.getDimensionPixelSize(R.styleable.ShadowView_shadowMarginLeft, margin);
            marginTop = a.getDimensionPixelSize(R.styleable.ShadowView_shadowMarginTop, margin);
            marginRight = a.getDimensionPixelSize(R.styleable.ShadowView_shadowMarginRight, margin);
            marginBottom = a.getDimensionPixelSize(R.styleable.ShadowView_shadowMarginBottom, margin);
            float corner = a.getDimension(R.styleable.ShadowView_cornerRadius, 0f);
            setCorner(0, a.getDimension(R.styleable.ShadowView_cornerRadiusTL, corner));
            setCorner(1, a.getDimension(R.styleable.ShadowView_cornerRadiusTR, corner));
            setCorner(2, a.getDimension(R.styleable.ShadowView_cornerRadiusBR, corner));
            setCorner(3, a.getDimension(R.styleable.ShadowView_cornerRadiusBL, corner));
        } finally {
            a.recycle();
        }
        shadowPaint.setColor(shadowColor);
        // The margins add to any XML padding, keeping the children inside the card and off the
        // shadow strip.
        setPadding(getPaddingLeft() + marginLeft, getPaddingTop() + marginTop,
                getPaddingRight() + marginRight, getPaddingBottom() + marginBottom);
    }

    private void setCorner(int corner, float radius) {
        // Corner 0 to 3 fills slots 0-1, 2-3, 4-5 and 6-7 with equal x and y radii, so every
        // corner is a circular arc.
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        shadowPaint.setColor(shadowColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(marginLeft, marginTop, getWidth() - marginRight, getHeight() - marginBottom);
        // With a 300x200 view, 8px margins, shadowDy 4 and shadowRadius 2, the card spans 8..292
        // by 8..192 and the shadow 6..294 by 10..198, so 2px of shadow shows at each side and 6px
        // at the bottom.
        drawRounded(canvas, shadowDx, shadowDy, shadowRadius, shadowPaint);
        drawRounded(canvas, 0f, 0f, 0f, backgroundPaint);
        super.onDraw(canvas);
    }

    private void drawRounded(Canvas canvas, float dx, float dy, float grow, Paint paint) {
        // path and drawRect are reused, so drawing allocates nothing; the grown shadow shape keeps
        // the same corner radii as the card.
        path.reset();
        drawRect.set(rect.left + dx - grow, rect.top + dy - grow, rect.right + dx + grow, rect.bottom + dy + grow);
        path.addRoundRect(drawRect, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        LayoutParams params = new LayoutParams(getContext(), attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowView_Layout);
        try {
            // Reads layout_gravity through this view's own styleable and keeps the gravity the
            // params already hold when the attribute is absent.
            params.gravity = a.getInt(R.styleable.ShadowView_Layout_layout_gravity, params.gravity);
        } finally {
            a.recycle();
        }
        return params;
    }
}
