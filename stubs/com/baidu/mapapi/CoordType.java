/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served here and whose map tiles
 * and search services cannot be reached. Only the members the app calls, written from its callers.
 */
package com.baidu.mapapi;

/** Coordinate systems of the points the app passes and gets back. */
public enum CoordType {
    BD09LL,
    GCJ02
}
