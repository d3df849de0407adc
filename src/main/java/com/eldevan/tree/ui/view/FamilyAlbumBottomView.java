package com.eldevan.tree.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Closing row of one album in the album list: a grey band that separates it from the next album's
 * header. It carries no data, so it is not an ItemView.
 */
public class FamilyAlbumBottomView extends LinearLayout {

    public FamilyAlbumBottomView(Context context) {
        this(context, null);
    }

    public FamilyAlbumBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        View band = new View(context);
        band.setBackgroundColor(Color.parseColor("#F2F2F2"));
        addView(band, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (10 * density + 0.5f)));
    }
}
