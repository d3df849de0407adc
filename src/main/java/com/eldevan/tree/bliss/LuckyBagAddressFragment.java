/*
 * Lets the user pick an address on a map and hands it back to the screen that opened it. On
 * creation it reads "lat" and "long" strings from the host activity's intent and, after a delay,
 * reverse-geocodes them. The result fills the inherited fields mTitle, mContent, mProvince, mCity
 * and mArea and the two text views. Typing in the search box runs a city-scoped POI search whose
 * results refill searchList and the list. Confirming the current address, or tapping a search
 * result, posts a MessageEvent with code 40 carrying the chosen address through EventBus and
 * finishes the activity.
 */
package com.eldevan.tree.bliss;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.Transformation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.LuckyBagAddressLayoutBinding;
import com.eldevan.tree.ui.map.MapFragment;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LuckyBagAddressFragment extends MapFragment<LuckyBagAddressLayoutBinding> {

    /**
     * Results of the last successful POI search. MapSearchAdapter and the item-click handler both
     * index it by list position. It is replaced only on a NO_ERROR result, so an ambiguous or
     * failed search leaves the previous rows in place.
     */
    private List<PoiInfo> searchList = new ArrayList<>();
    private int radius = 1000;
    /**
     * Set to true the first time the search box holds any text and never reset in this class, so
     * the text watcher only searches after that point.
     */
    private boolean isOnchange;

    @Override
    public int bindMapLayout() {
        return R.layout.lucky_bag_address_layout;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_xzdz));
    }

    @Override
    public void onLocationSuccess(BDLocation location) {
        super.onLocationSuccess(location);
        // Passes the fix's coordinates to the inherited addMark each time a location arrives.
        addMark(location.getLatitude(), location.getLongitude());
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // These keys match the Bundle that LuckyBagMainFragment.luckyBagLocation builds, where
        // mLat and mLong are turned into strings with "" + value.
        cLat = getActivity().getIntent().getStringExtra("lat");
        cLong = getActivity().getIntent().getStringExtra("long");

        //初始化反地理编码
        mSearch = GeoCoder.newInstance();
        // This fragment receives both geocode callbacks, but only onGetReverseGeoCodeResult acts
        // on them.
        mSearch.setOnGetGeoCodeResultListener(this);
        if (!TextUtils.isEmpty(cLat) && !TextUtils.isEmpty(cLong)) {
            // The lookup is posted 500 ms later on this thread's looper. The isEmpty checks do not
            // guard parsing, so a non-numeric extra makes Double.parseDouble throw inside the
            // Runnable.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Asks for POIs within 500 m of the passed point. The answer arrives in
                    // onGetReverseGeoCodeResult, which fills the fields this fragment sends back.
                    mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(new LatLng(Double.parseDouble(cLat), Double.parseDouble(cLong)))
                            .newVersion(1).radius(500));
                }
            }, 500);
        }

        initEvents();
    }

    /**
     * 初始化相关事件
     */
    private void initEvents() {
        // Confirm sends the values the last reverse-geocode result left in the inherited fields.
        // If no result has arrived yet, it sends whatever those fields already hold.
        mapBinding.tvMapQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("title", mTitle);
                map.put("content", mContent);
                map.put("lat", mLat);
                map.put("long", mLong);
                // Province is joined with "-" but city and area are not separated. For example, P,
                // C and A give "P-CA". The list-item path below builds the same format.
                map.put("address_p_c_a", mProvince + "-" + mCity + mArea);
                // Both exit paths post code 40 with the same five keys and then finish the
                // activity, so the receiver sees one shape whichever path was used.
                EventBus.getDefault().post(new MessageEvent(40, map));
                getActivity().finish();
            }
        });

        //listview条目点击监听
        mapBinding.lvMapSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into searchList, matching MapSearchAdapter.getItem,
                // so the list must not change between display and click.
                PoiInfo poiInfo = searchList.get(position);
                Map<String, Object> map = new HashMap<>();
                map.put("title", poiInfo.getName());
                map.put("content", poiInfo.getAddress());
                map.put("lat", poiInfo.getLocation().latitude);
                map.put("long", poiInfo.getLocation().longitude);
                map.put("address_p_c_a", poiInfo.getProvince() + "-" + poiInfo.getCity() + poiInfo.getArea());
                EventBus.getDefault().post(new MessageEvent(40, map));
                getActivity().finish();
            }
        });

        mapBinding.etMapSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mapBinding.etMapSearch.getText().toString().length() > 0 && !isOnchange) {
                    isOnchange = true;
                }

                // cityName and mPoiSearch come from the base class. With no city, nothing is
                // searched. Otherwise every text change sends a new search, and its result arrives
                // in onPoiResult.
                if (isOnchange && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(mapBinding.etMapSearch.getText().toString())) {
                    Log.d("", "------afterTextChanged");
                    mPoiSearch.searchInCity(new PoiCitySearchOption()
                            .keyword(mapBinding.etMapSearch.getText().toString())
                            .city(cityName));
                }
            }
        });

    }

    @Override
    public void onPoiResult(PoiResult result) {
        super.onPoiResult(result);
        // A null result or any other error code is ignored, so the list keeps its previous rows
        // and visibility.
        if (result != null && (result.error == SearchResult.ERRORNO.NO_ERROR
                || result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD)) {
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                searchList.clear();
                for (PoiInfo poiInfo : result.getAllPoi()) {
                    searchList.add(poiInfo);
                }
            }

            // A fresh adapter is set on each result. The list is only made visible here; an empty
            // result never hides it.
            if (searchList.size() > 0) {
                mapBinding.lvMapSearch.setVisibility(View.VISIBLE);
                MapSearchAdapter adapter = new MapSearchAdapter();
                mapBinding.lvMapSearch.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            // AMBIGUOUS_KEYWORD means the keyword was found in other cities. Each city is appended
            // with a trailing comma, so cities A and B give the toast "在A,B,找到结果".
            if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {

                // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
                String strInfo = "在";
                for (CityInfo cityInfo : result.getSuggestCityList()) {
                    strInfo += cityInfo.city;
                    strInfo += ",";
                }
                strInfo += "找到结果";
                ToastUtils.toast(strInfo);
            }
        }
    }

    /**
     * baidumap  mark  infoWindow  点击展示信息
     */
    @Override
    public void initMapEvent() {
        super.initMapEvent();
        // Clicking any marker builds a Button showing mAddrStr as the info-window content.
        // Returning true marks the click as handled.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick (final Marker marker) {
                Button button = new Button(getActivity());
                button.setBackgroundResource(R.drawable.popup);
                button.setText(mAddrStr);
                button.setTextColor(Color.BLACK);
                button.setPadding(20, 20, 20, 20);
                button.setWidth(300);
                //infowindow的点击事件    
                InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
                    public void onInfoWindowClick() {
                        // Moves mMarker, not necessarily the clicked marker, by 0.005 degrees on
                        // both axes, then hides the window. For example, 30.000, 120.000 becomes
                        // 30.005, 120.005.
                        LatLng ll = mMarker.getPosition();
                        LatLng llNew = new LatLng(ll.latitude + 0.005,
                                ll.longitude + 0.005);

                        mMarker.setPosition(llNew);
                        mBaiduMap.hideInfoWindow();
                    }
                };
                //创建infowindow样式的界面和监听事件    
                LatLng ll = marker.getPosition();
                // The window is anchored at the clicked marker's position with a y offset of -47.
                mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), ll, -47, listener);
                mBaiduMap.showInfoWindow(mInfoWindow);
                return true;
            }
        });
    }

    /**
     * listview 的adapter
     */
    public class MapSearchAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return searchList.size();
        }

        @Override
        public Object getItem(int position) {
            return searchList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are just positions, so they change when searchList is refilled.
            return position;
        }

        /**
         * Uses the ViewHolder pattern. A row is inflated only when no convertView is given, its
         * TextView is stored in the view's tag, and recycled rows reuse that holder and only
         * update the POI name.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            PoiInfo info = searchList.get(position);
            View view;
            if (convertView == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_map_search, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.tv_item_map_search = (TextView) view.findViewById(R.id.tv_item_map_search);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }

            viewHolder.tv_item_map_search.setText(info.getName());

            return view;
        }

        class ViewHolder {
            private TextView tv_item_map_search;
        }
    }

    /**
     * the method of anim up*
     */
    private Animation getTransformationPoint() {
        Transformation transformation = null;
        if (mScreenCenterPoint != null) {
            Point pointTo = new Point(mScreenCenterPoint.x, mScreenCenterPoint.y - 100);
            transformation = new Transformation(mScreenCenterPoint, pointTo, mScreenCenterPoint);
            transformation.setDuration(500);
            transformation.setRepeatMode(Animation.RepeatMode.RESTART);
            transformation.setRepeatCount(1);
            transformation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {

                }

                @Override
                public void onAnimationCancel() {
                }

                @Override
                public void onAnimationRepeat() {

                }
            });
        }
        return transformation;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    /**
     * result of reverseGeoCode*
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // On a null or failed result, only a toast is shown. The address fields and views keep
        // their previous values.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.toast("抱歉，未能找到结果");
        } else {
            //获取反向地理编码结果
            Log.e("GeoCodeDemo", "ReverseGeoCodeResult = " + result.toString());
            //获取地理编码结果
            if (result.getPoiList() != null && result.getPoiList().size() > 0) {
                // The title comes from the first POI and the content from the overall address.
                // Province, city and area are overwritten only when the first POI has them, so
                // earlier non-empty values survive a partial result.
                mTitle = result.getPoiList().get(0).getName();
                mContent = result.getAddress();
                if (!TextUtils.isEmpty(result.getPoiList().get(0).getProvince())) {
                    mProvince = result.getPoiList().get(0).getProvince();
                }
                if (!TextUtils.isEmpty(result.getPoiList().get(0).getCity())) {
                    mCity = result.getPoiList().get(0).getCity();
                }
                if (!TextUtils.isEmpty(result.getPoiList().get(0).getArea())) {
                    mArea = result.getPoiList().get(0).getArea();
                }
                mapBinding.tvTitle.setText(mTitle);
                mapBinding.tvContent.setText(mContent);
            }
        }
    }
}
