/*
 * Declares what a map point must supply to be clustered: its coordinates and the icon used for its
 * marker.
 */
package com.eldevan.tree.bliss.map.clusterutil.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

public interface ClusterItem {
    /** ClusterItem 的地图位置 */
    LatLng getPosition();

    /**
     * @return 该项在地图上使用的图标
     */
    BitmapDescriptor getBitmapDescriptor();
}
