/*
 * Base fragment around a Baidu MapView. initOnCreate configures the map and optionally inflates a
 * subclass layout from bindMapLayout. It then creates the reverse-geocoding and POI search clients
 * and starts a LocationManager. The first location fix centres the map at zoom 18, sets the
 * location dot, reverse-geocodes the fix and stops the client. Orientation sensor events rotate
 * the location dot. Once a marker exists, each finished map move stores and reverse-geocodes the
 * new centre. Subclasses hook in through bindMapLayout, onMarkerListener and onPoiResult.
 * Lifecycle calls are forwarded to the MapView, and the searches are released on destroy.
 */
package com.eldevan.tree.ui.map;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.MapLayoutBinding;
import com.eldevan.tree.ui.base.BaseFragment;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;

/**
 * 百度地图
 */

@SuppressWarnings("unchecked")
public class MapFragment<M extends ViewDataBinding> extends BaseFragment<MapLayoutBinding, Object> implements LocationManager.OnLocationListener, SensorEventListener, OnGetGeoCoderResultListener {
    public String cLat, cLong;
    public String cityName = "全国";
    public String cityId = "00000000-0000-0000-0000-000000000000";
    /**
     * Starts at 6, but getLatLng sets it to 18 during every setLocatePoint call.
     */
    public float zoomSize = 6;
    /**
     * Set from each location fix, then replaced by the map centre after a move finishes while
     * mMarker is non-null.
     */
    public double mLat, mLong;//用户自己的地址
    public String mAddrStr, mProvince, mCity, mArea;
    public LocationManager locationManager;
    public BaiduMap mBaiduMap;
    public InfoWindow mInfoWindow;
    public Marker mMarker;//标记对象
    /**
     * Stays null when bindMapLayout returns 0.
     */
    public M mapBinding;//要进行mvvm的对象
    public String mTitle, mContent;
    public PoiSearch mPoiSearch;
    public Point mScreenCenterPoint;
    public GeoCoder mSearch = null; // 搜索模块
    /**
     * Set to false once manyRangesMap draws its circle.
     */
    public boolean isManyRangesMap = true;//是否是多范围对象
    RequestOptions options;
    ImageView imageView;
    /**
     * Guards onLocationSuccess so that only the first fix moves the map and triggers reverse
     * geocoding.
     */
    boolean isFirstLoc = false;

    @Override
    public void onRightClick() {

    }

    @Override
    public void onResume() {
        // The MapView is resumed before super; the sensor listener is registered on each resume
        // and removed in onStop.
        if (mBinding.mapView != null) {
            mBinding.mapView.onResume();
        }
        super.onResume();
        //为系统的方向传感器注册监听器
        mSensorManager.registerListener(this,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        if (mBinding.mapView != null) {
            mBinding.mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        //取消注册传感器监听
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            // Stops location updates so no callback arrives after the map is torn down.
            locationManager.getmLocClient().stop();
        }
        if (mBaiduMap != null) {
            // Turns off the location layer before the MapView itself is destroyed below.
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        if (mBinding.mapView != null) {
            mBinding.mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_dt));
    }

    @Override
    public int bindLayout() {
        return R.layout.map_layout;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Must run before initLocationClient, which uses the mBaiduMap set here.
        initMapConfig();
        // 初始化检索服务
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        // Runs after mSearch is created, because onLocationSuccess calls mSearch.reverseGeoCode on
        // the first fix.
        initLocationClient();
        // 初始化POI检索
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
    }

    /**
     * A return of 0 means no extra layout; subclasses return a layout id to add their own view
     * over the map.
     */
    public int bindMapLayout() {
        return 0;
    }

    protected void initMapConfig() {
        if (bindMapLayout() != 0) {
            // Inflated without attaching, then added to flLayout on the next line.
            mapBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), bindMapLayout(), mBinding.flLayout, false);
            mBinding.flLayout.addView(mapBinding.getRoot());
        }
        mBaiduMap = mBinding.mapView.getMap();
        // The sensor manager obtained here is the one used by onResume and onStop.
        mSensorManager = (SensorManager)getActivity().getSystemService(Context.SENSOR_SERVICE);
        // 去掉百度地图的ZOOM
        mBinding.mapView.showZoomControls(false);
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setCompassEnabled(false);// 关闭指南针
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);// 改成普通模式
        mBaiduMap.setMyLocationEnabled(true);// 开启定位图层
        initMapEvent();
    }

    public void initLocationClient() {
        locationManager = new LocationManager(getActivity());
        locationManager.setListener(this);
        // FOLLOWING mode keeps the view on the user's position, true shows the heading, and null
        // keeps the default location icon.
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING,
                true, null));

        // 开启定位
        locationManager.start();
    }

    /**
     * Every fix updates the address fields and the coordinates used by sensor updates; only the
     * first fix recentres the map.
     */
    @Override
    public void onLocationSuccess(BDLocation location) {
        cityName = location.getCity();
        mLat = location.getLatitude();
        mLong = location.getLongitude();
        mCurrentLat = mLat;
        mCurrentLon = mLong;
        mAddrStr = location.getAddrStr();
        mProvince = location.getProvince();
        mCity = location.getCity();
        mArea = location.getDistrict();
        if (!isFirstLoc) {
            isFirstLoc = true;
            LogUtils.d(mLat + "\n" + mLong);
            setLocatePoint(mLat, mLong);
            // 反向地理编码
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(new LatLng(location.getLatitude(),
                            location.getLongitude())).newVersion(1).radius(500));

            if (locationManager != null) {
                // Stops the client after the first fix, so further fixes arrive only if it is
                // restarted.
                locationManager.getmLocClient().stop();//定位成功将客户端停止
            }
        }
    }

    /**
     * Direction is fixed at 100 here. The arguments are parsed through toString, so a Double or a
     * numeric String works, while a non-numeric value throws NumberFormatException.
     */
    protected void setLocateFunction(Object latitude, Object longitude) {
        MyLocationData locData = new MyLocationData.Builder().direction(100)
                .latitude(Double.valueOf(latitude.toString()))
                .longitude(Double.valueOf(longitude.toString())).build();
        mBaiduMap.setMyLocationData(locData);
    }

    /**
     * target(getLatLng(...)) is evaluated before zoom(zoomSize), so zoomSize is already 18 when it
     * is read. The map therefore always zooms to 18 here.
     */
    protected void setLocatePoint(Object latitude, Object longitude) {
        MapStatus mMapStatus = new MapStatus.Builder().target(getLatLng(latitude, longitude)).zoom(zoomSize)
                .build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        setLocateFunction(latitude, longitude);
    }

    private LatLng getLatLng(Object latitude, Object longitude) {
        LogUtils.e(cityName + "_经纬度：" + latitude + "," + longitude);

        // This side effect is what sets the zoom used by setLocatePoint.
        zoomSize = 18;
        return new LatLng(Double.valueOf(latitude.toString()),
                Double.valueOf(longitude.toString()));
    }

    /**
     * The marker is pinned to the screen position where the point appears now, so it stays put on
     * screen while the map pans. Any exception is printed and no marker is added.
     */
    protected void addMark(double lat, double lon) {//添加标记
        try {
            // 定义Maker坐标点
            LatLng point = new LatLng(lat, lon);// 位置坐标
            // 构建Marker图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.map_location);
            //计算标识所在的屏幕坐标
            //设置图标所在的位置
            mScreenCenterPoint = mBaiduMap.getProjection().toScreenLocation(point);
            // 构建MarkerOption，用于在地图上添加Marker
            OverlayOptions option = new MarkerOptions().position(point).icon(bitmap).perspective(true)
                    .fixedScreenPosition(mScreenCenterPoint);
            // 在地图上添加Marker，并显示
            mMarker = (Marker) mBaiduMap.addOverlay(option);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initMapEvent() {//地图状态改变响应事件监听
        mBaiduMap
                .setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                    @Override
                    public void onMapStatusChangeStart(MapStatus mapStatus) {
                    }

                    @Override
                    public void onMapStatusChangeStart(MapStatus mapStatus,
                                                       int reason) {
                    }

                    @Override
                    public void onMapStatusChange(MapStatus mapStatus) {
                    }

                    // Only once a marker exists does the new centre replace mLat/mLong and get
                    // reverse-geocoded, with the same 500 m radius as the first fix.
                    @Override
                    public void onMapStatusChangeFinish(MapStatus mapStatus) {
                        mapStatus.describeContents();
                        Log.i(TAG, "onMapStatusChangeFinish: " + mapStatus.toString());
                        if (mMarker != null) {
                            // 获取地图的中心点坐标
                            mLat = mapStatus.target.latitude;
                            mLong = mapStatus.target.longitude;
                            // 反向地理编码
                            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                                    .location(new LatLng(mapStatus.target.latitude,
                                            mapStatus.target.longitude)).newVersion(1).radius(500));
                        }
                    }
                });

        // Marker clicks are delegated to onMarkerListener, so subclasses decide whether a click is
        // consumed.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            public boolean onMarkerClick(Marker paramMarker) {
                return onMarkerListener(paramMarker);
            }
        });
    }

    /**
     * Returns false, so the map's default marker click handling still runs.
     */
    public boolean onMarkerListener(Marker paramMarker) {
        return false;
    }

    /**
     * 传感器相关
     */
    private SensorManager mSensorManager;
    private Double     lastX            = 0.0;
    private int        mCurrentDirection  = 0;
    private double     mCurrentLat      = 0.0;
    private double     mCurrentLon      = 0.0;
    private float      mCurrentAccracy;
    private MyLocationConfiguration.LocationMode mCurrentMode;          // 定位图层显示方式

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // For TYPE_ORIENTATION, this value is the azimuth in degrees.
        double x = sensorEvent.values[SensorManager.DATA_X];
        // Updates only when the heading changes by more than 1 degree. With lastX at 90.0, a
        // reading of 90.8 is ignored, while 92.3 sets the direction to 92.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        // lastX is updated on every event, even when the map is not updated.
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null or failed result stops here.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
    }

    /**
     * Poi搜索回调
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult result) {
            // Forwards POI results to the onPoiResult hook for subclasses.
            MapFragment.this.onPoiResult(result);
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }

        @Override
        public void onGetPoiDetailResult(
                PoiDetailSearchResult poiDetailSearchResult) {

        }
    };

    /**
     * Left empty for subclasses to override.
     */
    public void onPoiResult(PoiResult result) {

    }

    /**
     * 画圆
     */
    public void manyRangesMap() {
        // Draws a 1000 m radius circle around mLat/mLong with a 5 px stroke. The fill and stroke
        // are ARGB colours with low alpha, so the map shows through.
        isManyRangesMap = false;
        // 定义圆
        LatLng llCircle = new LatLng(mLat, mLong);
        OverlayOptions ooCircle = new CircleOptions().fillColor(0x338C67F9)
                .center(llCircle).stroke(new Stroke(5, 0x228C67F9))
                .radius(1000);
        mBaiduMap.addOverlay(ooCircle);
    }

    public void addMineLocation() {
        // Does nothing unless isLogin reports a logged-in user.
        if (isLogin()) {

            imageView = (ImageView) LayoutInflater.from(getActivity()).inflate(R.layout.overlay_layout, mBinding.mapView, false);
            String url = "http://online.sccnn.com/img2/5890/dog160527-06.png";
            // Creates the request options once and reuses them; the placeholder, error image and
            // circle transform are applied each time.
            if (options == null) {
                options = new RequestOptions();
            }
            options.placeholder(R.drawable.ic_default_data);
            options.error(R.drawable.ic_default_data);
            if (options != null) {
                options.transform(new GlideUtils.GlideCircleTransform(getActivity()));
            }
            Glide.with(getActivity()).load(url).apply(options).into(new BaseTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // Once the image loads, it is drawn into the inflated view, and that view is
                    // rendered to a bitmap for the marker icon.
                    imageView.setImageDrawable(resource);
                    Bitmap bitmap = GlideUtils.getViewBitmap(imageView);
                    BitmapDescriptor bd = BitmapDescriptorFactory.fromBitmap(bitmap);
                    // Adds a draggable marker at mLat/mLong with z-index 9 and a jump animation.
                    // Setting mMarker also turns on centre reverse geocoding in
                    // onMapStatusChangeFinish.
                    MarkerOptions ooB = new MarkerOptions().position(new LatLng(mLat, mLong)).icon(bd).zIndex(9).draggable(true);
                    ooB.animateType(MarkerOptions.MarkerAnimateType.jump);
                    mMarker = (Marker) mBaiduMap.addOverlay(ooB);
                    mMarker.setToTop();
                }

                @Override
                public void getSize(SizeReadyCallback cb) {
                    // SIZE_ORIGINAL asks Glide for the image at its full size rather than a
                    // view-measured size.
                    cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
                }

                @Override
                public void removeCallback(SizeReadyCallback cb) {

                }
            });

        }
    }
}
