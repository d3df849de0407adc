/*
 * Holds a centre fixed at construction and a list of items filled through add(); DistanceAlgorithm
 * builds one cluster per group this way.
 */
package com.eldevan.tree.bliss.map.clusterutil.clustering.algo;

import com.baidu.mapapi.model.LatLng;
import com.eldevan.tree.bliss.map.clusterutil.clustering.Cluster;
import com.eldevan.tree.bliss.map.clusterutil.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 一个固定的聚群：算法算好的位置和其中的项
 */
public class StaticCluster<T extends ClusterItem> implements Cluster<T> {

    private final LatLng mCenter;
    /**
     * getItems returns this list itself, not a copy, so changes a caller makes alter the cluster.
     */
    private final List<T> mItems = new ArrayList<>();

    public StaticCluster(LatLng center) {
        mCenter = center;
    }

    public void add(T item) {
        mItems.add(item);
    }

    @Override
    public LatLng getPosition() {
        return mCenter;
    }

    @Override
    public Collection<T> getItems() {
        return mItems;
    }

    @Override
    public int getSize() {
        // The size follows the list, so ClusterManager's size-1 test counts the items added so
        // far.
        return mItems.size();
    }

    @Override
    public String toString() {
        // Prints the centre and the item count, but not the items themselves.
        return "StaticCluster{mCenter=" + mCenter + ", size=" + mItems.size() + "}";
    }
}
