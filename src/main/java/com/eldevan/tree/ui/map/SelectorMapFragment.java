/*
 * Lets the user pick an address on a Baidu map and returns it to the screen that opened it. When
 * the launching intent carries lat and long extras, the map is set to that point. After a 500 ms
 * delay a marker is added and a reverse geocode fills the title, content and region fields. Typing
 * in the search box runs a city-scoped POI search whose results fill searchList and the list view
 * through MapSearchAdapter. The confirm button and a tapped result each post a MessageEvent with
 * code 40 and a map of title, content, lat, long and address_p_c_a, then close the activity.
 */
package com.eldevan.tree.ui.map;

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
import com.eldevan.tree.databinding.MapSelectorAddressLayoutBinding;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SelectorMapFragment extends MapFragment<MapSelectorAddressLayoutBinding> {
    /**
     * Turns true at the first non-empty text in the search box and is never reset here, so every
     * later edit goes through the search branch; the search itself still needs non-empty text and
     * a cityName.
     */
    private boolean isOnchange;

    /**
     * Holds the POIs of the latest error-free search. MapSearchAdapter and the list click handler
     * both read this same list, so list positions index straight into it.
     */
    private List<PoiInfo> searchList = new ArrayList<>();

    private int radius = 1 * 1000;
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_xzdz));
    }

    @Override
    public int bindMapLayout() {
        return R.layout.map_selector_address_layout;
    }

    @Override
    public void onLocationSuccess(BDLocation location) {
        super.onLocationSuccess(location);
        addMark(location.getLatitude(),location.getLongitude());
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Both extras arrive as strings and must be non-empty for the preset point to be used.
        // They are parsed with Double.parseDouble inside the delayed runnable, so a non-numeric
        // value throws there rather than here.
        cLat=getActivity().getIntent().getStringExtra("lat");
        cLong=getActivity().getIntent().getStringExtra("long");

        mSearch = GeoCoder.newInstance();
        // The geocoder reports to this fragment, so the reverse lookups it runs end in
        // onGetReverseGeoCodeResult below.
        mSearch.setOnGetGeoCodeResultListener(this);
        if (!TextUtils.isEmpty(cLat)
                &&!TextUtils.isEmpty(cLong)){
            setLocatePoint(cLat,cLong);

            // The no-argument Handler posts to the looper of the thread running initOnCreate, so
            // the marker and lookup run on that thread 500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    addMark(Double.parseDouble(cLat),Double.parseDouble(cLong));

                    // Reverse geocodes the preset point within a 500 m radius; a usable answer
                    // sets mTitle, mContent and the region fields.
                    mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(new LatLng(Double.parseDouble(cLat),Double.parseDouble(cLong))).newVersion(1).radius(500));
                }
            },500);
        }

        initEvents();
    }

    private void initEvents() {

        mapBinding.tvMapQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the fields as they stand at click time, so if no reverse geocode has
                // succeeded they keep their earlier values.
                Map<String,Object> map = new HashMap<>();
                map.put("title",mTitle);
                map.put("content",mContent);
                map.put("lat",mLat);
                map.put("long",mLong);
                // Province is joined to city with a dash, while city and area are joined directly:
                // Guangdong, Shenzhen and Nanshan give Guangdong-ShenzhenNanshan. The list click
                // builds the same shape.
                map.put("address_p_c_a",mProvince+"-"+mCity+mArea);

                // Subscribers tell this result apart by code 40. Both click paths use the same
                // keys; the list path stores lat and long as doubles.
                EventBus.getDefault().post(new MessageEvent(40, map));
                getActivity().finish();
            }
        });

        mapBinding.lvMapSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PoiInfo poiInfo = searchList.get(position);
                Map<String,Object> map = new HashMap<>();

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
            public void afterTextChanged(Editable editable) {
                // The latch is set only by non-empty text, so edits that occur while the box is
                // still empty skip the search.
                if (mapBinding.etMapSearch.getText().toString().length() > 0 && !isOnchange) {
                    isOnchange = true;
                }
                if (isOnchange) {
                    if (!TextUtils.isEmpty(cityName)
                            && !TextUtils.isEmpty(mapBinding.etMapSearch.getText().toString())) {
                        Log.d("", "------afterTextChanged");
                        // A new city search starts on every qualifying edit, using the current box
                        // text and the cityName field.
                        mPoiSearch.searchInCity(new PoiCitySearchOption()
                                .keyword(mapBinding.etMapSearch.getText().toString())
                                .city(cityName));
                    }
                }
            }
        });
    }

    @Override
    public void onPoiResult(PoiResult result) {
        super.onPoiResult(result);
        // Null or failed results return at once, leaving searchList and the shown list unchanged.
        // An ambiguous keyword result goes on to show the suggested cities.
        if (result == null || (result.error != SearchResult.ERRORNO.NO_ERROR
                && result.error != SearchResult.ERRORNO.AMBIGUOUS_KEYWORD)) {
            return;
        }
        // Only an error-free result replaces searchList. An ambiguous-keyword result leaves the
        // previous results in place, so they are shown again below.
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            searchList.clear();
            for (PoiInfo poiInfo : result.getAllPoi()) {
                searchList.add(poiInfo);
            }
        }

        // A fresh adapter is set for each non-empty result. When the list is empty, the existing
        // adapter is only refreshed and the list keeps its current visibility.
        if (searchList.size() > 0) {
            mapBinding.lvMapSearch.setVisibility(View.VISIBLE);
            MapSearchAdapter adapter = new MapSearchAdapter();
            mapBinding.lvMapSearch.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else if (mapBinding.lvMapSearch.getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) mapBinding.lvMapSearch.getAdapter()).notifyDataSetChanged();
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            // Builds a fixed prefix, then each suggested city followed by a comma, then a fixed
            // suffix: cities A and B give prefix + "A,B," + suffix.
            String strInfo = "在";
            for (CityInfo cityInfo : result.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            ToastUtils.toast(strInfo);
        }
    }

    /**
     * Keeps no data of its own. Count, items and rows are read from searchList at call time, and
     * an item's id is its position.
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            final PoiInfo item = searchList.get(position);
            // Each row view is inflated once and then reused. The holder stored in the view's tag
            // saves a findViewById on every later bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_map_search, parent, false);

                holder = new ViewHolder();
                holder.tv_item_map_search = (TextView) convertView.findViewById(R.id.tv_item_map_search);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_item_map_search.setText(item.getName());
            return convertView;
        }

        class ViewHolder {
            private TextView tv_item_map_search;
        }
    }

    @Override
    public void initMapEvent() {
        super.initMapEvent();
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * 地图 Marker 覆盖物点击事件监听函数
             * @param marker 被点击的 marker
             */
            public boolean onMarkerClick(final Marker marker) {
                Button button = new Button(getActivity());
                button.setBackgroundResource(R.drawable.popup);
                // The popup text is mAddrStr, not data from the clicked marker, so every marker
                // shows the same text.
                button.setText(mAddrStr);
                button.setTextColor(Color.BLACK);
                button.setPadding(20, 20, 20, 20);
                button.setWidth(300);
                InfoWindow.OnInfoWindowClickListener listener;
                listener = new InfoWindow.OnInfoWindowClickListener() {
                    public void onInfoWindowClick() {
                        // Moves mMarker, which need not be the marker that was clicked, by 0.005
                        // degrees in both latitude and longitude, then closes the popup.
                        LatLng ll = mMarker.getPosition();
                        LatLng llNew = new LatLng(ll.latitude + 0.005, ll.longitude + 0.005);
                        mMarker.setPosition(llNew);
                        mBaiduMap.hideInfoWindow();
                    }
                };
                LatLng ll = marker.getPosition();
                // The popup is anchored at the clicked marker's position with a y offset of -47
                // and is kept in mInfoWindow.
                mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), ll, -47, listener);
                mBaiduMap.showInfoWindow(mInfoWindow);
                // Returning true marks the marker click as handled.
                return true;
            }
        });
    }

    /**
     * Returns null when mScreenCenterPoint is unset. Otherwise it builds a 500 ms move from the
     * screen center to 100 px above it and back, restarted once after the first run; the listener
     * callbacks are all empty.
     */
    private Animation getTransformationPoint() {
        Transformation transformation = null;
        if (mScreenCenterPoint != null) {
            Point pointTo = new Point(mScreenCenterPoint.x, mScreenCenterPoint.y - 100);
            // 自定义变换动画
            transformation = new Transformation(mScreenCenterPoint, pointTo, mScreenCenterPoint);
            // 设置动画时长
            transformation.setDuration(500);
            // 设置重复模式:重新开始
            transformation.setRepeatMode(Animation.RepeatMode.RESTART);
            // 设置重复次数
            transformation.setRepeatCount(1);
            // 设置动画监听者
            transformation.setAnimationListener(new Animation.AnimationListener() {
                // 动画开始时执行该函数
                @Override
                public void onAnimationStart() {

                }
                // 动画结束时执行该函数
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

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

        // A null or failed lookup only shows a toast and leaves every field unchanged.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.toast("抱歉，未能找到结果");
        }else{
            Log.e("GeoCodeDemo","ReverseGeoCodeResult = " + result.toString());
            // A successful lookup with no POIs returns without a message, keeping the previous
            // title, content and region.
            if(null == result.getPoiList() || 0 >= result.getPoiList().size()){
                return;
            }
            // The title comes from the first POI in the list, while the content is the full
            // address of the looked-up point.
            mTitle=result.getPoiList().get(0).getName();
            mContent=result.getAddress();
            // Each region part is overwritten only when the new value is non-empty, so a blank
            // part keeps its earlier value and address_p_c_a may mix old and new parts.
            if (!TextUtils.isEmpty(result.getPoiList().get(0).getProvince())){
                mProvince=result.getPoiList().get(0).getProvince();
            }
            if (!TextUtils.isEmpty(result.getPoiList().get(0).getCity())){
                mCity=result.getPoiList().get(0).getCity();
            }
            if (!TextUtils.isEmpty(result.getPoiList().get(0).getArea())){
                mArea=result.getPoiList().get(0).getArea();
            }
            mapBinding.tvMapTitle.setText(mTitle);
            mapBinding.tvMapContent.setText(mContent);
        }
    }
}
