// Stand-in for play-services-maps (its map needs Google Play services, which this host lacks): only the members this app calls.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.google.android.gms.maps.model.Marker;

/** Shows its map as a plain background with each marker's icon (or a dot) at the marker's point. */
public class MapView extends FrameLayout {
    private final GoogleMap mMap = new GoogleMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** The map is handed over on the main thread, after the current work. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(mMap));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(229, 227, 223));
        Projection projection = mMap.getProjection();
        for (Marker marker : mMap.getMarkers()) {
            Point p = projection.toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getIconBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
            } else {
                mPaint.setColor(Color.RED);
                canvas.drawCircle(p.x, p.y, 12f, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) mMap.onTap((int) event.getX(), (int) event.getY());
        return true;
    }
}
