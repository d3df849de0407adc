/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which is not served here. Positions come
 * from Android's own LocationManager (GPS and network providers); no address lookup service can be
 * reached, so the address fields stay empty. Only what the app needs, written from its callers.
 */
package com.baidu.location;

/** Receives each fix (or failure, see BDLocation.getLocType) from a LocationClient. */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
