/*
 * Groups map items by the current zoom level and draws one marker per group on a Baidu map. Items
 * are held by a DistanceAlgorithm. cluster() removes the old markers, asks the algorithm for
 * groups at the current zoom, adds one marker per group and records each marker-to-group pair in
 * mMarkers. onMapStatusChangeFinish reruns cluster() only when the zoom differs from the last
 * clustered zoom, and onMarkerClick looks up the tapped marker in mMarkers to send it to the item
 * or the cluster listener. These callbacks fire only after the map has been given this object as
 * its listener.
 */
package com.eldevan.tree.bliss.map.clusterutil.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.eldevan.tree.bliss.map.clusterutil.clustering.algo.Algorithm;
import com.eldevan.tree.bliss.map.clusterutil.clustering.algo.DistanceAlgorithm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图点聚合：管理要显示的项，按当前缩放级别聚合后画到地图上。
 * 单独的项用它自己的图标，多个项画成一个带数量的圆。
 * 要设为地图的状态监听（缩放变了重新聚合）和标记点击监听（把点击分给聚群或单项）
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {

    // 聚群圆的直径，单位 dp
    private static final int CLUSTER_SIZE_DP = 40;
    /**
     * Parsed once when the class loads; used as the fill inside the white ring of the cluster
     * circle.
     */
    private static final int CLUSTER_COLOR = Color.parseColor("#E8453C");

    private final Context mContext;
    private final BaiduMap mMap;
    /**
     * The constructor fixes this to a DistanceAlgorithm, and no setter replaces it.
     */
    private final Algorithm<T> mAlgorithm;
    // 地图上的标记和它代表的聚群
    private final Map<Marker, Cluster<T>> mMarkers = new HashMap<>();
    /**
     * The zoom used by the last cluster() run. It starts at -1, which matches no real map zoom, so
     * the first finished map change always triggers clustering.
     */
    private float mClusteredZoom = -1;

    /**
     * Either listener may stay null, and onMarkerClick then returns false for that kind of tap.
     */
    private OnClusterClickListener<T> mOnClusterClickListener;
    private OnClusterItemClickListener<T> mOnClusterItemClickListener;

    public ClusterManager(Context context, BaiduMap map) {
        mContext = context;
        mMap = map;
        mAlgorithm = new DistanceAlgorithm<>();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        mOnClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        mOnClusterItemClickListener = listener;
    }

    /**
     * 加入多个项并马上重新聚合显示
     */
    public void addItems(Collection<T> items) {
        mAlgorithm.addItems(items);
        // Reclusters at once, so new items appear without waiting for a zoom change.
        cluster();
    }

    /**
     * 清掉所有项和它们在地图上的标记
     */
    public void clearItems() {
        mAlgorithm.clearItems();
        // The markers go as well, or markers for the cleared items would stay on the map.
        // mClusteredZoom is not reset, but items added later still show because addItems calls
        // cluster().
        removeMarkers();
    }

    /**
     * 按地图当前的缩放级别重新聚合并画出
     */
    public void cluster() {
        // Old markers go first, so each run leaves exactly one marker for each current cluster.
        removeMarkers();
        MapStatus status = mMap.getMapStatus();
        // Recorded before drawing so that onMapStatusChangeFinish can skip reclustering at this
        // same zoom.
        mClusteredZoom = status.zoom;
        for (Cluster<T> cluster : mAlgorithm.getClusters(status.zoom)) {
            BitmapDescriptor icon;
            // A one-item cluster shows that item's own icon. For example, two items more than 80
            // units apart on both axes at this zoom form two size-1 clusters, and each keeps its
            // own icon.
            if (cluster.getSize() == 1) {
                icon = cluster.getItems().iterator().next().getBitmapDescriptor();
            } else {
                icon = clusterIcon(cluster.getSize());
            }
            // The marker is the map key, so a later click on it can be traced back to its cluster.
            Marker marker = (Marker) mMap.addOverlay(new MarkerOptions().position(cluster.getPosition()).icon(icon));
            mMarkers.put(marker, cluster);
        }
    }

    private void removeMarkers() {
        // The keys are copied and the map cleared before the markers are removed, so mMarkers
        // never holds a marker that is already gone from the map.
        List<Marker> old = new ArrayList<>(mMarkers.keySet());
        mMarkers.clear();
        for (Marker marker : old) {
            marker.remove();
        }
    }

    // 带数量的圆
    private BitmapDescriptor clusterIcon(int size) {
        // Sizes scale with density: at density 2 the circle is 80 px (40 × 2), the white ring 4 px
        // (2dp) and the text 28 px.
        float density = mContext.getResources().getDisplayMetrics().density;
        int diameter = (int) (CLUSTER_SIZE_DP * density);
        Bitmap bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, paint);
        paint.setColor(CLUSTER_COLOR);
        // The inner circle's radius is 2dp smaller than the outer one, which leaves a white ring
        // around the CLUSTER_COLOR fill.
        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f - 2 * density, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        // Counts above 99 show "99+" so the text fits the circle: 150 shows "99+", while 42 shows
        // "42".
        String text = size > 99 ? "99+" : String.valueOf(size);
        // ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down and centres the text vertically. For example, with ascent -26, descent 7
        // and diameter 80, y = 40 + 9.5 = 49.5.
        float y = diameter / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(text, diameter / 2f, y, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * The start and in-progress callbacks do nothing, so clustering waits until the movement has
     * finished.
     */
    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // 只平移时聚合结果不变，缩放变了才重新聚合
        if (status.zoom != mClusteredZoom) {
            cluster();
        }
    }

    /**
     * 单项交给 OnClusterItemClickListener，多项的聚群交给 OnClusterClickListener；
     * 返回监听的结果，不是本管理器的标记返回 false
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // The lookup works because cluster() stored every marker it added as a key.
        Cluster<T> cluster = mMarkers.get(marker);
        if (cluster == null) {
            return false;
        }
        if (cluster.getSize() == 1) {
            // A null listener gives false; otherwise the listener's own answer is returned.
            return mOnClusterItemClickListener != null
                    && mOnClusterItemClickListener.onClusterItemClick(cluster.getItems().iterator().next());
        }
        return mOnClusterClickListener != null && mOnClusterClickListener.onClusterClick(cluster);
    }

    /**
     * 点击聚群
     */
    public interface OnClusterClickListener<T extends ClusterItem> {
        /**
         * The value returned here becomes onMarkerClick's result.
         */
        boolean onClusterClick(Cluster<T> cluster);
    }

    /**
     * 点击单个项
     */
    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }
}
