/*
 * Finds a position for the caller in two steps. If any enabled provider has a last-known fix, the
 * newest of them is returned at once; otherwise one fresh fix is requested from a single provider
 * and delivered on the main thread. Failures at each step, from missing permission to no enabled
 * provider, go to onFail with a short message.
 */
package com.eldevan.tree.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.util.List;

/**
 * The device's position through Android's LocationManager: the freshest last-known fix if there
 * is one, else one new fix from the network or GPS provider.
 */
public class LocationUtils {

    public interface LocationCallBack {
        void onSuccess(Location location);

        void onFail(String msg);
    }

    /**
     * Lint's permission warning is suppressed because the method checks both location permissions
     * at runtime before any LocationManager call.
     */
    @SuppressLint("MissingPermission")
    public static void getCurrentLocation(Context context, final LocationCallBack callBack) {
        // Either fine or coarse permission is enough; the method stops only when both are missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callBack.onFail("没有定位权限");
            return;
        }
        final LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            callBack.onFail("无法定位");
            return;
        }
        List<String> providers = manager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            callBack.onFail("定位服务未开启");
            return;
        }
        Location best = null;
        for (String provider : providers) {
            Location l = manager.getLastKnownLocation(provider);
            // Fixes are compared by their timestamps, so the most recent one across providers
            // wins.
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        if (best != null) {
            callBack.onSuccess(best);
            return;
        }
        // Network is preferred, then GPS, then whichever enabled provider is listed first.
        String provider = providers.contains(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                : providers.contains(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : providers.get(0);
        manager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (location != null) {
                    callBack.onSuccess(location);
                } else {
                    callBack.onFail("定位失败");
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
                // The listener is removed before reporting, so a provider switched off while
                // waiting ends the request with a failure.
                manager.removeUpdates(this);
                callBack.onFail("定位服务未开启");
            }
        }, Looper.getMainLooper());
    }
}
