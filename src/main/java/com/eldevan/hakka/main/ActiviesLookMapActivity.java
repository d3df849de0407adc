/*
 * Shows a single point, read from the "lat" and "long" intent extras, on a Baidu map. initOnCreate
 * first configures the map, then posts a task with a 500 ms delay. That task centres the map on
 * the point at zoom 18, sets the my-location data there and adds a marker. The map view's resume,
 * pause and destroy calls are forwarded from the activity lifecycle.
 */
package com.eldevan.hakka.main;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ActivityActiviesLookMapBinding;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.ui.map.LocationManager;

public class ActiviesLookMapActivity  extends ABaseActivity<ActivityActiviesLookMapBinding,Object>{
    private LocationManager locationManager;
    protected BaiduMap mBaiduMap;
    Marker mMarker;
    private Point mScreenCenterPoint;
    GeoCoder mSearch = null;
    /**
     * Holds the delayed task from initOnCreate. onDestroy clears it so the task cannot reach a
     * destroyed map.
     */
    private final Handler mHandler = new Handler();
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_lookmap));
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        initMapConfig();
        String lng = getIntent().getStringExtra("long");
        String lat = getIntent().getStringExtra("lat");
        // Both extras must be numeric strings. parseDouble and Double.valueOf throw on null or
        // non-numeric text.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setLocatePoint(lat , lng );
                addMark(Double.parseDouble(lat), Double.parseDouble(lng));
            }
        }, 500);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_activies_look_map;
    }

    /**
     * <p>
     * 初始化地图设置
     */
    protected void initMapConfig() {
        // initMapConfig must run before the delayed task, because every later map call goes
        // through mBaiduMap.
        mBaiduMap = mBinding.bmapView.getMap();
        // 隐藏缩放按钮
        mBinding.bmapView.showZoomControls(false);
        // 获取地图UI设置
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        // 隐藏指南针
        uiSettings.setCompassEnabled(false);
        // 设置地图显示类型  普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //允许定位
        mBaiduMap.setMyLocationEnabled(true);

    }

    //默认添加一个标记位
    protected void addMark(double lat, double lng){
        LatLng point = new LatLng(lat, lng);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.map_location);
        mScreenCenterPoint = mBaiduMap.getProjection().toScreenLocation(point);
        // The marker uses the map_location drawable, z-index 9, perspective on, and dragging off.
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap).perspective(true).zIndex(9).draggable(false);

        // addOverlay returns an Overlay, which is cast to Marker and kept in mMarker.
        mMarker = (Marker) mBaiduMap.addOverlay(option);
    }

    /**
     * 设置定位位置
     *
     * @param lat
     */
    protected void setLocatePoint(Object lat, Object lng) {
        // The parameters are typed Object so that both String extras and double values are
        // accepted. Each value is converted through toString and Double.valueOf.
        MapStatus mMapStatus = new MapStatus.Builder().target(getLatLng(lat, lng)).zoom(18).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        setLocateFunction(lat, lng);
    }

    /**
     * 定位功能
     *
     * @param lat
     */
    protected void setLocateFunction(Object lat, Object lng) {
        MyLocationData locData;
        locData = new MyLocationData.Builder()
                .direction(100).latitude(Double.valueOf(lat.toString()))
                .longitude(Double.valueOf(lng.toString())).build();
        mBaiduMap.setMyLocationData(locData);
    }

    private LatLng getLatLng(Object lat, Object lng) {
        return new LatLng(Double.valueOf(lat.toString()),
                Double.valueOf(lng.toString()));
    }

    //生命周期监听
    @Override
    public void onResume() {
        // The map view's lifecycle call is made before the activity's super call, here and in
        // onPause.
        if (mBinding.bmapView != null) {
            mBinding.bmapView.onResume();
        }
        super.onResume();
    }

    /**
     * 生命周期
     */

    @Override
    public void onPause() {
        if (mBinding.bmapView != null) {
            mBinding.bmapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Removes the pending delayed task so it does not run after the map is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (locationManager != null) {
            locationManager.getmLocClient().stop();
        }
        if (mBaiduMap != null) {
            // Turns off the location layer before the map view itself is destroyed.
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mBinding.bmapView != null) {
            mBinding.bmapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 初始化定位
     */
    private void initLocationClient() {
        locationManager = new LocationManager(this);
        locationManager.setListener(new LocationManager.OnLocationListener() {
            @Override
            public void onLocationSuccess(BDLocation mLocation) {
                //定位到详细位置
                setLocatePoint(mLocation.getLatitude(), mLocation.getLongitude());
                //添加默认标记位
                addMark(mLocation.getLatitude(), mLocation.getLongitude());
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(mLocation.getLatitude(), mLocation.getLongitude())).newVersion(1).radius(500));

                if (locationManager != null) {
                    locationManager.getmLocClient().stop();
                }
            }
        });
        locationManager.start();
    }
}
