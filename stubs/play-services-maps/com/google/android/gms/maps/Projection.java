// Stand-in for play-services-maps (its map needs Google Play services, which this host lacks): only the members this app calls.
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Screen points for map positions: the camera's target at the view's centre, 256 * 2^zoom pixels to 360 degrees. */
public final class Projection {
    private final CameraPosition mCamera;
    private final int mWidth, mHeight;

    Projection(CameraPosition camera, int width, int height) {
        mCamera = camera;
        mWidth = width;
        mHeight = height;
    }

    private double pixelsPerDegree() {
        return 256 * Math.pow(2, mCamera.zoom) / 360;
    }

    public Point toScreenLocation(LatLng location) {
        double scale = pixelsPerDegree();
        return new Point((int) Math.round(mWidth / 2.0 + (location.longitude - mCamera.target.longitude) * scale),
                (int) Math.round(mHeight / 2.0 - (location.latitude - mCamera.target.latitude) * scale));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = pixelsPerDegree();
        return new LatLng(mCamera.target.latitude - (point.y - mHeight / 2.0) / scale,
                mCamera.target.longitude + (point.x - mWidth / 2.0) / scale);
    }
}
