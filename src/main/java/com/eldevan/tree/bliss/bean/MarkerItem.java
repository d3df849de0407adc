/*
 * Wraps a LuckyBagBean as a map cluster item. Its position is taken from the bean's latitude and
 * longitude once, at construction, and its marker icon is built from the bean's icon resource each
 * time it is asked for.
 */
package com.eldevan.tree.bliss.bean;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.eldevan.tree.bliss.map.clusterutil.clustering.ClusterItem;

public class MarkerItem implements ClusterItem {

    public LuckyBagBean getBagBean() {
        return bagBean;
    }

    private final LuckyBagBean bagBean;
    private final LatLng mPosition;

    public MarkerItem(LuckyBagBean bean) {
        bagBean = bean;
        // The position is stored here, so later changes to the bean's coordinates do not move the
        // marker.
        mPosition = new LatLng(bagBean.getmLat(), bagBean.getmLong());
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(bagBean.getIcon());
    }
}
