/*
 * Declares a group of cluster items shown as one map point, with its position, its member items
 * and their count.
 */
package com.eldevan.tree.bliss.map.clusterutil.clustering;

import com.baidu.mapapi.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    /**
     * 聚落中点
     */
    LatLng getPosition();

    /**
     * 聚群中的ClusterItems
     */
    Collection<T> getItems();

    /**
     * 聚群大小
     */
    int getSize();
}
