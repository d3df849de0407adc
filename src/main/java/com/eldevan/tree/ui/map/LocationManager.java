/*
 * Sets up a location client that asks for a fix every SCAN_SPAN ms with GPS on and address data
 * included. Its single anonymous callback passes GPS and network fixes on to the current
 * OnLocationListener and only logs every other fix type. Callers construct it, call setListener
 * and then start(); fixes that arrive while no listener is set are dropped.
 */
package com.eldevan.tree.ui.map;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.syroza.publiclibrary.utils.function.LogUtils;

/**
 * 百度定位：配置 LocationClient，把定位成功的结果交给 OnLocationListener。
 * 定位一直进行到调用 getmLocClient().stop()
 */
public class LocationManager {

    // 两次定位的间隔（毫秒）
    private static final int SCAN_SPAN = 1000;

    private LocationClient mLocClient;
    private OnLocationListener listener;

    public interface OnLocationListener {
        void onLocationSuccess(BDLocation location);
    }

    /**
     * A null location returns at once. Any type other than GPS or network is logged with its code,
     * so the listener never gets a failed fix.
     */
    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            int type = location.getLocType();
            if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation) {
                // The listener field is read on every fix, so setListener can swap or clear it
                // while location updates are running.
                if (listener != null) {
                    listener.onLocationSuccess(location);
                }
            } else {
                LogUtils.e("定位失败，locType=" + type);
            }
        }
    };

    public LocationManager(Context context) {
        mLocClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll");// 百度经纬度坐标
        option.setScanSpan(SCAN_SPAN);
        option.setIsNeedAddress(true);// 需要地址信息
        mLocClient.setLocOption(option);
        mLocClient.registerLocationListener(locationListener);
    }

    public void setListener(OnLocationListener listener) {
        this.listener = listener;
    }

    /**
     * 开始定位
     */
    public void start() {
        // Begins the repeated requests using the options set in the constructor; the callback was
        // registered there, so no more setup is needed.
        mLocClient.start();
    }

    public LocationClient getmLocClient() {
        return mLocClient;
    }
}
