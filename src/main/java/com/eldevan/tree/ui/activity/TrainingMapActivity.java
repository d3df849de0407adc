/*
 * Edits one location-type training entry: one to five question fields, plus a place picked on the
 * Baidu map, saved as either a new entry or an update. When the intent carries a "bean" extra, the
 * screen is in edit mode. It parses the stored answer "lat,long", centers the map on it, and fills
 * in the first question and the title. Without that extra, a location client and a geocoder start
 * after 500 ms. The first position fix centers the map, drops a marker and reverse-geocodes the
 * point to fill in the title and address. Tapping the map opens SelectorMapFragment, and the
 * chosen place comes back as message event 40. Confirm validates the fields, joins the questions
 * with "/" and submits. The replies tagged 734 or 737 post event 43 and close the screen.
 */
package com.eldevan.tree.ui.activity;

import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.TrainingListEntity;
import com.eldevan.tree.databinding.ActivityTrainingMapBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.ui.map.LocationManager;
import com.eldevan.tree.ui.map.SelectorMapFragment;
import com.eldevan.tree.utils.DisplayUtil;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TrainingMapActivity extends ABaseActivity<ActivityTrainingMapBinding, Object> {

    /**
     * A non-null value puts the screen in edit mode. That changes the title and the prefilled
     * fields, and it makes confirm call the edit request with the entry's ID instead of the add
     * request.
     */
    private TrainingListEntity.TrainingListBean updateBean; // 更新数据

    /**
     * Counts the question rows on screen and stays in step with editTextList. addWtView raises it
     * and the delete button lowers it. Starting from 0, the first row makes it 1, the add button
     * stops at 5 and delete refuses at 1, so the count stays between 1 and 5.
     */
    private int wt_count = 0; // 问题数量
    private List<EditText> editTextList = new ArrayList<>(); // 编辑问题集合
    /**
     * Rebuilt from scratch on every checkData call, then sent as Ask.
     */
    private String mWenti = ""; // 拼接后的问题


    private LocationManager locationManager;
    /**
     * Coordinates are kept as strings, and they come from one of three places: the first location
     * fix, the map picker event, or a parsed stored answer. They stay null until one of those sets
     * them, and checkData blocks saving while either one is empty.
     */
    private String mLat, mLong, mTitle;

    protected BaiduMap mBaiduMap;
    /**
     * The screen pixel the marker is pinned to, worked out from the location fix in addMark.
     */
    private Point mScreenCenterPoint;

    @Override
    public void initTitleBar() {
        super.initTitleBar();

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);


        updateBean = (TrainingListEntity.TrainingListBean) getIntent().getSerializableExtra("bean");


        initMapConfig();
        initEvents();

        editTextList.clear();
        mBinding.llAddWt.removeAllViews();
        // The form starts with exactly one empty question row, which brings wt_count to 1.
        addWtView();

        if (updateBean != null) {
            setTitle(getString(R.string.str_update_akill));
            String answer = updateBean.getAnswer();
            if (!TextUtils.isEmpty(answer)) {
                // The answer is parsed only when it holds a comma; for example, "30.5,114.3" gives
                // mLat "30.5" and mLong "114.3". Edit mode centers the map and sets the location
                // layer but adds no marker. Without a comma the coordinates stay null, so a place
                // must be picked before saving.
                if (answer.contains(",")) {
                    String[] split = answer.split(",");
                    mLat = split[0];
                    mLong = split[1];
                    setLocatePoint(mLat, mLong);
                }
            }

            if (editTextList.size() > 0) {
                // The stored ask, which may hold several questions joined by "/", is put whole
                // into the single first field.
                editTextList.get(0).setText(updateBean.getAsk());
            }
            mTitle = updateBean.getDescribe();
            mBinding.tvMapTitle.setText(mTitle);

        } else {
            setTitle(getString(R.string.str_create_training));
            // In create mode, nothing is located until this delayed runnable runs. The title and
            // coordinates stay unset until the first fix or a pick on the map.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initLocationClient();
                    initGepCoder();
                }
            }, 500);
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_training_map;
    }

    private void initEvents() {
        // The current coordinates (null if none yet) go to the picker. The chosen place returns
        // through event 40, handled in onMsgEvent.
        mBinding.vMapview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                bundle.putString("lat", mLat);
                bundle.putString("long", mLong);
                startFragment(SelectorMapFragment.class, bundle);
            }
        });

        mBinding.tvAddWt.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                if (wt_count == 5) {
                    ToastUtils.toast(getString(R.string.str_max_wenti));
                } else {
                    addWtView();
                }
            }
        });


        // 点击确认
        mBinding.tvTrainingMapQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkData also builds mWenti, and the Ask value below reads it, so validation
                // must run first.
                if (checkData()) {

                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("UserID", MyApp.getInstance().getLogin().getData().getUserID());
                    map.put("Ask", mWenti);
                    // This "lat,long" format is the one initOnCreate splits when editing, and the
                    // one the list screen shows when Describe is empty.
                    map.put("Answer", mLat + "," + mLong); // 纬度，经度
                    map.put("Type", "location");
                    map.put("Status", "0");
                    map.put("Describe", mTitle);

                    if (updateBean == null) {
                        presenter.postAddDialogueStudy(map);
                    } else {
                        map.put("ID", updateBean.getID());
                        presenter.postEdithDialogueStudy(map);
                    }

                }
            }
        });
    }


    // 检查数据
    private boolean checkData() {
        // mWenti is cleared first so that repeated taps on confirm do not keep adding to the last
        // result.
        mWenti = "";
        // 设置问题
        for (int i = 0; i < editTextList.size(); i++) {
            EditText et = editTextList.get(i);
            // The last field gets no trailing slash. For example, fields "a", "" and "c" give
            // "a//c", and three empty fields give "//".
            if (i == editTextList.size() - 1) {
                mWenti += et.getText().toString();
            } else {
                mWenti += et.getText().toString() + "/";
            }
        }

        boolean flag;
        // Slashes are ignored when measuring length, so "//" counts as empty and is rejected,
        // while "a//c" passes with length 2.
        if (mWenti.replace("/", "").length() < 1) {
            ToastUtils.toast(getString(R.string.str_wenti));
            flag = false;
        } else if (TextUtils.isEmpty(mLat) || TextUtils.isEmpty(mLong)) {
            ToastUtils.toast(getString(R.string.str_xzwz));
            flag = false;
        } else {
            flag = true;
        }

        return flag;
    }


    /**
     * 添加问题控件
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void addWtView() {
        // The count goes up before the row is built, so the 5-row cap in the add handler sees the
        // new total.
        wt_count++;

        final LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setBackgroundResource(R.drawable.shape_4d3_5dp);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setPadding(DisplayUtil.dip2px(this, 10), 0,
                DisplayUtil.dip2px(this, 10), 0);
        mBinding.llAddWt.addView(linearLayout);

        // These params exist only because of the addView just above, and they are changed in place
        // before the first layout pass.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = DisplayUtil.dip2px(this, 50);
        layoutParams.setMargins(0, DisplayUtil.dip2px(this, 12), 0, 0);


        TextView tvWT = new TextView(this);
        tvWT.setTextColor(getResources().getColor(R.color.color_ff));
        tvWT.setTextSize(14);
        tvWT.setText(getString(R.string.str_wt));
        linearLayout.addView(tvWT);


        final EditText editText = new EditText(this);
        editText.setBackground(null);
        editText.setHint(getString(R.string.str_sr_map));
        editText.setTextSize(14);
        editText.setPadding(DisplayUtil.dip2px(this, 14), 0, 0, 0);
        linearLayout.addView(editText);


        final View delView = new View(this);
        delView.setBackgroundResource(R.drawable.ic_delete);
        linearLayout.addView(delView);
        LinearLayout.LayoutParams delViewlayoutParams = (LinearLayout.LayoutParams) delView.getLayoutParams();
        delViewlayoutParams.width = DisplayUtil.dip2px(this, 20);
        delViewlayoutParams.height = DisplayUtil.dip2px(this, 20);
        delViewlayoutParams.setMargins(DisplayUtil.dip2px(this, 30), 0, 0, 0);

        // The listener holds on to its own row and EditText, so it removes exactly this row
        // wherever it now sits in the list.
        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 问题数量为一个时，不能删除
                if (wt_count != 1) {
                    mBinding.llAddWt.removeView(linearLayout);
                    editTextList.remove(editText);
                    wt_count--;
                }
            }
        });
        // Rows are added at the end and removed one by one, so the list order matches the
        // on-screen order that checkData joins in.
        editTextList.add(editText);
    }


    /**
     * 初始化地图配置
     */
    protected void initMapConfig() {
        mBaiduMap = mBinding.bmapView.getMap();
        mBinding.bmapView.showZoomControls(false);
        UiSettings mUiSettings = mBaiduMap.getUiSettings();
        mUiSettings.setCompassEnabled(false);
        // 设置地图模式
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // The location layer must be on for setLocateFunction's data to show; onDestroy turns it
        // off again.
        mBaiduMap.setMyLocationEnabled(true);
    }


    /**
     * 添加标记点
     */
    protected void addMark(double latitude, double longitude) {
        LatLng point = new LatLng(latitude, longitude);
        // 构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_location);
        // The marker is pinned to the screen pixel where the fix falls at the current zoom, so it
        // stays at that spot on screen while the map is panned.
        mScreenCenterPoint = mBaiduMap.getProjection().toScreenLocation(point);
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap).perspective(true).fixedScreenPosition(mScreenCenterPoint);
        mMarker = (Marker) mBaiduMap.addOverlay(option);
    }


    /**
     * 定位到地图上的点
     */
    protected void setLocatePoint(Object latitude, Object longitude) {
        // The map is centered on the point at zoom 18, and then the location layer is moved to the
        // same point.
        MapStatus mMapStatus = new MapStatus.Builder().target(getLatLng(latitude, longitude)).zoom(18f).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        setLocateFunction(latitude, longitude);
    }


    /**
     * 定位当前位置功能
     */
    protected void setLocateFunction(Object latitude, Object longitude) {
        // Taking toString and then Double.valueOf lets callers pass either strings, such as mLat,
        // or boxed doubles from BDLocation. Text that is not a number, for example a stored answer
        // "abc,def", throws NumberFormatException.
        MyLocationData locData = new MyLocationData.Builder()
                .direction(100)// 方向信息，旋转角度
                .latitude(Double.valueOf(latitude.toString()))//纬度信息
                .longitude(Double.valueOf(longitude.toString()))//经度信息
                .build();
        mBaiduMap.setMyLocationData(locData);//为地图设置定位数据
    }

    private LatLng getLatLng(Object latitude, Object longitude) {
        return new LatLng(Double.valueOf(latitude.toString()), Double.valueOf(longitude.toString()));
    }


    @Override
    public void onResume() {
        if (mBinding.bmapView != null) {
            // The MapView gets its onResume before the activity's super call, and gets its onPause
            // the same way below.
            mBinding.bmapView.onResume();
        }
        super.onResume();
    }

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
        // 退出时销毁定位
        if (locationManager != null) {
            // Stops the location client only if create mode started one; in edit mode
            // locationManager stays null.
            locationManager.getmLocClient().stop();
        }
        // 关闭定位图层
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mBinding.bmapView != null) {
            mBinding.bmapView.onDestroy();
        }
        super.onDestroy();
    }


    Marker mMarker;

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        switch (msgEvent.getType()) {
            case 40:
                // 地图选择完成后
                HashMap<String, Object> map = (HashMap<String, Object>) msgEvent.getBean();
                if (map != null) {
                    mTitle = map.get("title").toString();
                    mBinding.tvMapTitle.setText(mTitle);
                    mBinding.tvMapContent.setText(map.get("content").toString());
                    mLat = map.get("lat").toString();
                    mLong = map.get("long").toString();

                    // 地图点在中心位置
                    setLocatePoint(mLat, mLong);
                }
                break;
        }
    }


    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);

        switch (tag) {
            case 734:
            // Both tags are handled the same way. Event 43 closes TrainingCreateTypeActivity, so
            // finishing here returns to the list.
            case 737:
                ToastUtils.toast(baseBean.getMsg());
                EventBus.getDefault().post(new MessageEvent(43));
                finish();
                break;
        }
    }


    /**
     * Created only in create mode, inside the delayed runnable. initLocationClient's fix callback
     * uses it to run a reverse geocode.
     */
    GeoCoder mSearch = null;

    private void initGepCoder() {
        // 地址检索
        mSearch = GeoCoder.newInstance();

        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // The title and address are filled in only when the reply has no error and a
                // non-empty POI list, taking the first POI's name. Otherwise mTitle keeps its
                // previous value, and checkData does not require it.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    Log.e("GeoCodeDemo", "ReverseGeoCodeResult = " + result.toString());
                    if (result.getPoiList() != null && result.getPoiList().size() > 0) {
                        mTitle = result.getPoiList().get(0).getName();
                        mBinding.tvMapTitle.setText(mTitle);
                        mBinding.tvMapContent.setText(result.getAddress());
                    }
                }
            }
        });
    }

    /**
     * 初始化GPS定位
     */
    private void initLocationClient() {
        locationManager = new LocationManager(this);
        locationManager.setListener(new LocationManager.OnLocationListener() {
            @Override
            public void onLocationSuccess(BDLocation mLocation) {
                // The fix is also kept as strings, so a later confirm can send it as the answer.
                mLat = String.valueOf(mLocation.getLatitude());
                mLong = String.valueOf(mLocation.getLongitude());

                setLocatePoint(mLocation.getLatitude(), mLocation.getLongitude());
                // 添加自定义标志
                addMark(mLocation.getLatitude(), mLocation.getLongitude());


                // 反Geo搜索
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().
                        location(new LatLng(mLocation.getLatitude(), mLocation.getLongitude())).
                        // POI召回半径，允许设置区间为0-1000米，超过1000米按1000米召回。默认值为1000
                        newVersion(1).radius(500));
                if (locationManager != null) {
                    // The client is stopped inside its first success callback, so the map, marker
                    // and reverse geocode are set up once from that fix.
                    locationManager.getmLocClient().stop();
                }
            }
        });
        locationManager.start();
    }
}
