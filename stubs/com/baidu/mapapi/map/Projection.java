/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served here and whose map tiles
 * and search services cannot be reached. Only the members the app calls, written from its callers.
 */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Turns map points into screen points and back for the current status and view size, with the
 * usual spherical Mercator layout (256 dp world tiles, doubled at each zoom level).
 */
public class Projection {

    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    private double worldSize() {
        return 256.0 * map.density() * Math.pow(2, map.getMapStatus().zoom);
    }

    private static double worldX(double lng, double size) {
        return (lng + 180.0) / 360.0 * size;
    }

    private static double worldY(double lat, double size) {
        double clamped = Math.max(-85.0511, Math.min(85.0511, lat));
        double rad = Math.toRadians(clamped);
        return (1 - Math.log(Math.tan(rad) + 1 / Math.cos(rad)) / Math.PI) / 2 * size;
    }

    public Point toScreenLocation(LatLng point) {
        double size = worldSize();
        LatLng centre = map.getMapStatus().target;
        double x = worldX(point.longitude, size) - worldX(centre.longitude, size) + map.viewWidth() / 2.0;
        double y = worldY(point.latitude, size) - worldY(centre.latitude, size) + map.viewHeight() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize();
        LatLng centre = map.getMapStatus().target;
        double wx = worldX(centre.longitude, size) + point.x - map.viewWidth() / 2.0;
        double wy = worldY(centre.latitude, size) + point.y - map.viewHeight() / 2.0;
        double lng = wx / size * 360.0 - 180.0;
        double n = Math.PI * (1 - 2 * wy / size);
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    /** Screen pixels per metre at the map centre. */
    public float metersToEquatorPixels(float meters) {
        double metresPerPixel = 40075016.686 * Math.cos(Math.toRadians(map.getMapStatus().target.latitude)) / worldSize();
        return (float) (meters / metresPerPixel);
    }
}
