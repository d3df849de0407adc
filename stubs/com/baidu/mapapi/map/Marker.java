/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served here and whose map tiles
 * and search services cannot be reached. Only the members the app calls, written from its callers.
 */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/** A map marker at a point (or fixed on the screen), with an icon. */
public class Marker extends Overlay {

    private LatLng position;
    private BitmapDescriptor icon;
    private Point fixedScreenPosition;
    private boolean draggable;

    Marker(MarkerOptions options) {
        this.position = options.position;
        this.icon = options.icon;
        this.fixedScreenPosition = options.fixedScreenPosition;
        this.draggable = options.draggable;
        this.zIndex = options.zIndex;
    }

    /** The marker's point; for a marker fixed on the screen, the map point under it. */
    public LatLng getPosition() {
        if (fixedScreenPosition != null && map != null) {
            return map.getProjection().fromScreenLocation(fixedScreenPosition);
        }
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        this.fixedScreenPosition = null;
        changed();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    public boolean isDraggable() {
        return draggable;
    }

    /** Draws this marker above the others. */
    public void setToTop() {
        if (map != null) {
            map.bringToTop(this);
        }
    }

    Point getFixedScreenPosition() {
        return fixedScreenPosition;
    }
}
