/*
 * Extends PopupWindow so that each show first calls showDark, which may lower the activity
 * window's alpha and add a clickable cover to the decor view starting at the anchor's bottom edge;
 * dismiss removes the cover and restores alpha 1. The activity is found by unwrapping the content
 * view's context. The setters only store settings for the next show, except setDarkColor, which
 * also recolours an existing cover. The cover view is made once and reused.
 */
package com.syroza.publiclibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A PopupWindow that can dim the screen: darkBelow(view) lays a cover over everything below the
 * view while the popup shows; setBackgroundAlpha dims the whole window instead.
 */
public class BasePopupWindow extends PopupWindow {
    /**
     * Created on the first show that has an anchor and an activity, then kept for later shows.
     */
    private View darkView;
    private View anchor;
    private int darkColor = Color.parseColor("#7f000000");
    private int darkStyle = -1;
    private float backgroundAlpha = 1f;

    public BasePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        // A transparent background together with outside-touchable makes a tap outside the popup
        // dismiss it without drawing any frame.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    private Activity activity() {
        Context c = getContentView().getContext();
        // Unwraps the ContextWrapper chain because a view may hold a wrapper around the activity;
        // a context with no activity inside gives null.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /**
     * Covers the screen below the view while the popup shows.
     */
    public void darkBelow(View view) {
        this.anchor = view;
    }

    /**
     * Places the cover again (after the view moved).
     */
    public void resetDarkPosition() {
        if (darkView != null && anchor != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) darkView.getLayoutParams();
            // The cover fills the decor view, so its top margin leaves everything above the
            // anchor's bottom uncovered.
            lp.topMargin = bottomOf(anchor);
            darkView.setLayoutParams(lp);
        }
    }

    public void setDarkColor(int color) {
        this.darkColor = color;
        if (darkView != null) {
            darkView.setBackgroundColor(color);
        }
    }

    /**
     * Window animation of the cover; -1 for none.
     */
    public void setDarkStyle(int style) {
        this.darkStyle = style;
    }

    /**
     * Alpha of the screen behind while the popup shows (1 = undimmed).
     */
    public void setBackgroundAlpha(float alpha) {
        this.backgroundAlpha = alpha;
    }

    private int bottomOf(View view) {
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        // Window coordinates: an anchor at y=200 that is 48px high puts the cover's top at 248.
        return loc[1] + view.getHeight();
    }

    private void showDark() {
        Activity activity = activity();
        // The window alpha is lowered even without an anchor; only the cover needs both anchor and
        // activity.
        if (activity != null && backgroundAlpha < 1f) {
            setWindowAlpha(activity.getWindow(), backgroundAlpha);
        }
        if (anchor == null || activity == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (darkView == null) {
            darkView = new View(activity);
            darkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the cover closes the popup, and dismiss in turn removes the cover.
                    dismiss();
                }
            });
        }
        darkView.setBackgroundColor(darkColor);
        // A style of 0 is treated like -1, meaning no animation.
        if (darkStyle != -1 && darkStyle != 0) {
            TypedArray a = activity.obtainStyledAttributes(darkStyle, new int[]{android.R.attr.windowEnterAnimation});
            // Uses the platform fade-in when the style defines no enter animation.
            int enterAnim = a.getResourceId(0, android.R.anim.fade_in);
            a.recycle();
            darkView.setAnimation(android.view.animation.AnimationUtils.loadAnimation(activity, enterAnim));
        }
        // The cover is added on the first show or after dismiss detached it; if it is still
        // attached, only its position is refreshed.
        if (darkView.getParent() == null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            lp.topMargin = bottomOf(anchor);
            decor.addView(darkView, lp);
        } else {
            resetDarkPosition();
        }
    }

    private static void setWindowAlpha(Window window, float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The cover and dimming are set up before the popup itself appears.
        showDark();
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        showDark();
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // The cover is removed from its parent, but the view object is kept for reuse.
        if (darkView != null && darkView.getParent() != null) {
            ((ViewGroup) darkView.getParent()).removeView(darkView);
        }
        Activity activity = activity();
        // Alpha is restored only when this popup lowered it, so a popup left at alpha 1 never
        // touches the window.
        if (activity != null && backgroundAlpha < 1f) {
            setWindowAlpha(activity.getWindow(), 1f);
        }
        super.dismiss();
    }
}
