/*
 * Declares a clustering strategy that keeps a registry of items, with add, remove and clear
 * operations, and groups them into clusters for a given zoom level. The result of getClusters
 * depends on the items registered before the call.
 */
package com.eldevan.tree.bliss.map.clusterutil.clustering.algo;

import com.eldevan.tree.bliss.map.clusterutil.clustering.Cluster;
import com.eldevan.tree.bliss.map.clusterutil.clustering.ClusterItem;

import java.util.Collection;
import java.util.Set;

public interface Algorithm<T extends ClusterItem> {

    /**
     * 返回指定缩放级别下此算法计算出的Cluster<T>集合。
     */
    Set<? extends Cluster<T>> getClusters(double zoom);

    /**
     * 返回在此算法中注册的项的当前列表。
     */
    Collection<T> getItems();

    /**
     * 增加要集群在此算法中的项。
     */
    void addItem(T item);

    /**
     * 添加多个项到集群。
     */
    void addItems(Collection<T> items);

    /**
     * 从集合中删除指定的项。
     */
    void removeItem(T item);

    /**
     * 清除所有项
     */
    void clearItems();
}
