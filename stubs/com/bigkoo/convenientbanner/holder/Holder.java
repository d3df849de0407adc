/*
 * Stand-in for ConvenientBanner's page holder (com.bigkoo.convenientbanner), which is not served
 * here. The app's holder class (adapter/HomeBannerAdapter) implements it.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/** Makes the view of one banner page and fills it with that page's data. */
public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
