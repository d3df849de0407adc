/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served here and whose map tiles
 * and search services cannot be reached. Only the members the app calls, written from its callers.
 */
package com.baidu.mapapi;

import android.content.Context;

/** Keeps the application context and the coordinate type for the rest of the stand-in. */
public class SDKInitializer {

    private static Context sContext;
    private static CoordType sCoordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setCoordType(CoordType coordType) {
        sCoordType = coordType;
    }

    public static CoordType getCoordType() {
        return sCoordType;
    }

    /** The context given to initialize, or null before it. */
    public static Context getContext() {
        return sContext;
    }
}
