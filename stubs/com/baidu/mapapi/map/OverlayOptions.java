/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served here and whose map tiles
 * and search services cannot be reached. Only the members the app calls, written from its callers.
 */
package com.baidu.mapapi.map;

/** What BaiduMap.addOverlay takes; each kind makes its own overlay. */
public abstract class OverlayOptions {

    abstract Overlay newOverlay();
}
