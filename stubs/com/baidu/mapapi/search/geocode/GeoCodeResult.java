/*
 * Stand-in for the Baidu map SDK search (com.baidu.mapapi.search), which is not served here. The
 * search service cannot be reached, so every search answers "no result" (RESULT_NOT_FOUND) through
 * its listener on the main thread, as the real one answers asynchronously.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/** Answer of an address-to-point search. */
public class GeoCodeResult extends SearchResult {

    private LatLng location;
    private String address;

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }
}
