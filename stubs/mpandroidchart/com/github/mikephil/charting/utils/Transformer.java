// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Maps chart values to pixels inside the content area, and back. */
public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private float mXMin, mXRange = 1f, mYMin, mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepare(float xMin, float xMax, float yMin, float yMax) {
        mXMin = xMin;
        mXRange = xMax > xMin ? xMax - xMin : 1f;
        mYMin = yMin;
        mYRange = yMax > yMin ? yMax - yMin : 1f;
    }

    public float pixelX(float x) {
        RectF r = mViewPortHandler.getContentRect();
        return r.left + (x - mXMin) / mXRange * r.width();
    }

    public float pixelY(float y) {
        RectF r = mViewPortHandler.getContentRect();
        return r.bottom - (y - mYMin) / mYRange * r.height();
    }

    public float valueX(float px) {
        RectF r = mViewPortHandler.getContentRect();
        return r.width() == 0f ? mXMin : mXMin + (px - r.left) / r.width() * mXRange;
    }
}
