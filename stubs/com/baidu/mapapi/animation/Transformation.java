/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served here and whose map tiles
 * and search services cannot be reached. Only the members the app calls, written from its callers.
 */
package com.baidu.mapapi.animation;

import android.graphics.Point;

/** Moves a marker through the given screen points in turn. */
public class Transformation extends Animation {

    private final Point[] points;

    public Transformation(Point... points) {
        this.points = points;
    }

    public Point[] getPoints() {
        return points;
    }
}
