/*
 * Items are kept in mItems, and every access locks on that list. getClusters copies the items,
 * projects each one to world pixel coordinates for the zoom, then groups them greedily. Each item
 * not yet taken becomes a seed, in insertion order, and every later free item within
 * MAX_DISTANCE_DP of the seed on both the x and the y axis joins it. A group therefore covers a
 * square 160 units wide centred on its seed.
 */
package com.eldevan.tree.bliss.map.clusterutil.clustering.algo;

import com.baidu.mapapi.model.LatLng;
import com.eldevan.tree.bliss.map.clusterutil.clustering.Cluster;
import com.eldevan.tree.bliss.map.clusterutil.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 按屏幕距离聚合：在给定缩放级别下，彼此相距不到 MAX_DISTANCE_DP 的项归为一群，
 * 群的位置取其中各项的平均位置。项按加入的先后依次取作新群的起点
 */
public class DistanceAlgorithm<T extends ClusterItem> implements Algorithm<T> {

    // 聚合距离，单位 dp（与地图的 256dp 瓦片同一尺度）
    public static final int MAX_DISTANCE_DP = 80;

    /**
     * Every read and write locks on this list, so items can be added from another thread while
     * getClusters works on its own copy.
     */
    private final List<T> mItems = new ArrayList<>();

    @Override
    public Set<? extends Cluster<T>> getClusters(double zoom) {
        List<T> items;
        synchronized (mItems) {
            // Copied under the lock so that the projection and grouping run without holding it.
            items = new ArrayList<>(mItems);
        }
        // World width in units at this zoom: 256 at zoom 0 and 262144 at zoom 10, so the fixed
        // 80-unit threshold spans less of the earth as zoom grows.
        double worldSize = 256.0 * Math.pow(2, zoom);
        int count = items.size();
        double[] xs = new double[count];
        double[] ys = new double[count];
        for (int i = 0; i < count; i++) {
            LatLng p = items.get(i).getPosition();
            xs[i] = worldX(p.longitude, worldSize);
            ys[i] = worldY(p.latitude, worldSize);
        }

        // LinkedHashSet keeps clusters in seed order. StaticCluster does not override equals, so
        // no two clusters merge as duplicates.
        Set<StaticCluster<T>> clusters = new LinkedHashSet<>();
        // taken marks items already grouped, so each item lands in exactly one cluster.
        boolean[] taken = new boolean[count];
        for (int i = 0; i < count; i++) {
            if (taken[i]) {
                continue;
            }
            List<T> members = new ArrayList<>();
            double sumLat = 0;
            double sumLng = 0;
            // Starting at j = i adds the seed itself first, so members is never empty and the
            // averages below never divide by zero.
            for (int j = i; j < count; j++) {
                // At zoom 10, items at x 1000 and 1070 are 70 apart, within 80, so they group; an
                // item at 1090 is 90 from the seed, so it stays out even though it is only 20 from
                // the second item.
                if (!taken[j] && Math.abs(xs[j] - xs[i]) <= MAX_DISTANCE_DP && Math.abs(ys[j] - ys[i]) <= MAX_DISTANCE_DP) {
                    taken[j] = true;
                    T item = items.get(j);
                    members.add(item);
                    sumLat += item.getPosition().latitude;
                    sumLng += item.getPosition().longitude;
                }
            }
            // The centre is the plain average of the members' latitudes and longitudes, not of
            // their projected points.
            StaticCluster<T> cluster = new StaticCluster<>(new LatLng(sumLat / members.size(), sumLng / members.size()));
            for (T item : members) {
                cluster.add(item);
            }
            clusters.add(cluster);
        }
        return clusters;
    }

    // 墨卡托投影下的横坐标
    private static double worldX(double lng, double size) {
        // Longitude 0 at size 256 gives 128, the middle of the world; -180 gives 0.
        return (lng + 180.0) / 360.0 * size;
    }

    // 墨卡托投影下的纵坐标
    private static double worldY(double lat, double size) {
        // Clamped to about ±85.05°, where the square Web Mercator map ends, because y grows
        // without bound toward the poles.
        double clamped = Math.max(-85.0511, Math.min(85.0511, lat));
        double rad = Math.toRadians(clamped);
        // Latitude 0 gives tan 0 + 1/cos 0 = 1 and log 1 = 0, so y = size / 2.
        return (1 - Math.log(Math.tan(rad) + 1 / Math.cos(rad)) / Math.PI) / 2 * size;
    }

    @Override
    public Collection<T> getItems() {
        synchronized (mItems) {
            // Returns a copy, so callers can iterate over it while the items change.
            return new ArrayList<>(mItems);
        }
    }

    @Override
    public void addItem(T item) {
        synchronized (mItems) {
            mItems.add(item);
        }
    }

    @Override
    public void addItems(Collection<T> items) {
        synchronized (mItems) {
            mItems.addAll(items);
        }
    }

    @Override
    public void removeItem(T item) {
        synchronized (mItems) {
            // List.remove matches by equals and takes out only the first match.
            mItems.remove(item);
        }
    }

    @Override
    public void clearItems() {
        synchronized (mItems) {
            mItems.clear();
        }
    }
}
