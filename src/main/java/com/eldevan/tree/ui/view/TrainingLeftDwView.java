/*
 * List row that shows a description and a Baidu map centred on a coordinate pair taken from the
 * bean's name. The constructor inflates the layout and configures the map once, turning on the
 * location layer. Each setData then re-centres the map at zoom 18 and moves the location marker to
 * the same point. Because setData needs mBaiduMap, it depends on initMapConfig having run in the
 * constructor.
 */
package com.eldevan.tree.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.eldevan.tree.R;
import com.eldevan.tree.adapter.TrainingAdapter;
import com.syroza.publiclibrary.pulllistview.ItemView;

public class TrainingLeftDwView extends RelativeLayout implements ItemView {

    private Context mContext;
    private TextView tv_content;

    private MapView mapView;
    private TextView tv_title;

    protected BaiduMap mBaiduMap;

    public TrainingLeftDwView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_training_left_dw, this);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_title = (TextView) findViewById(R.id.tv_title);
        // mapView must be found before initMapConfig, which reads it.
        mapView = findViewById(R.id.left_mapView);
        initMapConfig();
    }


    @Override
    public void setData(Object object, int position) {
        // Other object types are ignored, and the map keeps its previous position.
        if (object != null && object instanceof TrainingAdapter.TrainingAdapterBean) {
            TrainingAdapter.TrainingAdapterBean bean = (TrainingAdapter.TrainingAdapterBean) object;
            tv_title.setText(bean.getDes());
            // The name must be "latitude,longitude": "30.5,114.3" gives latitude 30.5 and
            // longitude 114.3. Fewer than two parts throws ArrayIndexOutOfBoundsException, extra
            // parts are ignored, and non-numeric text throws NumberFormatException later when it
            // is parsed.
            String[] numberArray = bean.getName().split(",");
            setLocatePoint(numberArray[0], numberArray[1]);
        }
    }

    @Override
    public void loadImage() {

    }


    protected void initMapConfig() {
        // mBaiduMap is kept so setLocatePoint and setLocateFunction can act on this map later.
        mBaiduMap = mapView.getMap();
        mapView.showZoomControls(false); //隐藏缩放按钮
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setCompassEnabled(false); //关闭指南针
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL); // 普通地图
        mBaiduMap.setMyLocationEnabled(true); // 设置定位图层

    }

    /**
     * 重新设置地图中心点
     */
    protected void setLocatePoint(Object latitude, Object longitude) {// 设置地图中心点
        // The zoom is fixed at 18 for every row, whatever the point.
        MapStatus mMapStatus = new MapStatus.Builder()//
                .target(getLatLng(latitude, longitude))//
                .zoom(18)//
                .build();// 创建地图状态
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory// 创建地图状态改变对象
                .newMapStatus(mMapStatus);// 将创建的地图状态作为参数
        mBaiduMap.setMapStatus(mMapStatusUpdate);// 改变地图状态

        // The marker is placed at the same coordinates the map was just centred on.
        setLocateFunction(latitude, longitude);

    }

    /**
     * 将地图定位带自己中心点来
     */
    protected void setLocateFunction(Object latitude, Object longitude) {
        // 设置定位数据, 只有先允许定位图层后设置数据才会生效，参见 mBaiduMap.setMyLocationEnabled(true);
        MyLocationData locData = new MyLocationData.Builder()
                // 方向信息，顺时针0-360
                .direction(100)
                .latitude(Double.valueOf(latitude.toString()))
                .longitude(Double.valueOf(longitude.toString())).build();
        // The heading is always 100, so the marker's direction does not depend on the data.
        mBaiduMap.setMyLocationData(locData);
    }

    // 经纬度转成百度类
    private LatLng getLatLng(Object latitude, Object longitude) {
        // Values are parsed from toString(), so any object whose string form is a number works,
        // and null throws.
        return new LatLng(Double.valueOf(latitude.toString()), Double.valueOf(longitude.toString()));
    }

}
