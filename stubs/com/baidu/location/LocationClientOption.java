/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which is not served here. Positions come
 * from Android's own LocationManager (GPS and network providers); no address lookup service can be
 * reached, so the address fields stay empty. Only what the app needs, written from its callers.
 */
package com.baidu.location;

/** How a LocationClient asks for fixes. */
public class LocationClientOption {

    private boolean openGps = true;
    private String coorType = "bd09ll";
    private int scanSpan;
    private boolean needAddress;

    /** Whether the GPS provider may be used besides the network one. */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    /** Milliseconds between fixes; 0 (or under 1000) asks for a single fix. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
