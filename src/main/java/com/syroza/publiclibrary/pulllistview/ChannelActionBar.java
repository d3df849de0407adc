/*
 * Floating panel that slides down into view from one of its own heights above its resting place,
 * and slides back up again, like a popup placed inside the layout. Content views go in through
 * addContentView, which measures each one and records its height as the fit height; getInSightEdge
 * uses that height to report where the visible content ends. The viewState flag is separate
 * bookkeeping: showing or hiding never changes it, so callers keep it current with setViewState or
 * resetViewState and read it through isAdded and isHide.
 */
package com.syroza.publiclibrary.pulllistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.syroza.publiclibrary.utils.system.AppUIUtils;

/**
 * 这里主要针对这样的一个类似PopUpwindow的功能，添加也类似popUpwindow,但是外部不可以操作此view
 * 外部可以做的，就是addcontentview，然后新的view添加上去。
 */
public class ChannelActionBar extends FrameLayout {
    public static final String TAG = "ChannelActionBar";
    /**
     * Built once in the constructor and reused; every show or hide clears the running animation
     * before starting one.
     */
    private final Animation mAnimation, mResetAnimation;
    public static final int VIEW_GONE = 0;
    public static final int VIEW_INVISIABLE = 1;
    public static final int VIEW_VISIABLE = 2;
    /**
     * Starts as VIEW_GONE, and only setViewState and resetViewState change it.
     */
    private int viewState = VIEW_GONE;
    private int mFitHeight;
    static final int DEFAULT_TRANSLATE_ANIMATION_DURATION = 300;

    public ChannelActionBar(Context context) {
        super(context);
        final Interpolator interpolator = new LinearInterpolator();
        // Y moves from -1 to 0 of its own height: a 200 px panel starts 200 px higher and ends in
        // place, and fill-after keeps it there.
        mAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                -1f, Animation.RELATIVE_TO_SELF, 0f);
        mAnimation.setInterpolator(interpolator);
        mAnimation.setDuration(DEFAULT_TRANSLATE_ANIMATION_DURATION);
        mAnimation.setFillAfter(true);
        mResetAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, -1f);
        mResetAnimation.setInterpolator(interpolator);
        mResetAnimation.setDuration(DEFAULT_TRANSLATE_ANIMATION_DURATION);
        mResetAnimation.setFillAfter(true);
        viewState = VIEW_GONE;
    }

    public void stopAnimation() {
        this.clearAnimation();
    }

    public void showPopView() {
        // Raised above its siblings first, so the sliding panel draws over the parent's other
        // children.
        this.bringToFront();
        this.setVisibility(View.VISIBLE);
        this.clearAnimation();
        startAnimation(mAnimation);
    }

    public void hidePopView() {
        this.clearAnimation();
        startAnimation(mResetAnimation);
        this.setVisibility(View.GONE);
    }

    public void removePopView() {
        this.clearAnimation();
        this.setVisibility(View.GONE);
    }

    public void addContentView(View view, ViewGroup.LayoutParams params) {
        if (view != null && params != null) {
            // Inserted at index 0, behind any existing children, without requesting a layout pass.
            addViewInLayout(view, 0, params);
            AppUIUtils.measureView(view);
            mFitHeight = view.getMeasuredHeight();

        }
    }

    public void addContentView(View view) {
        if (view != null) {
            addView(view);
            AppUIUtils.measureView(view);
            int measuredheight = view.getMeasuredHeight();
            // Pins the params height to the measured value so layout uses the same height stored
            // in mFitHeight; each call overwrites mFitHeight with the newest view's height.
            view.getLayoutParams().height = measuredheight;
            mFitHeight = measuredheight;
        }
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int viewState) {
        this.viewState = viewState;
    }

    public void resetViewState(View parent) {
        // If a view with this id is found under parent, the state becomes INVISIABLE; otherwise,
        // or when parent is null, it becomes GONE.
        if (parent != null && parent.findViewById(getId()) != null) {
            viewState = VIEW_INVISIABLE;
        } else {
            viewState = VIEW_GONE;
        }
    }

    // 这个明明是判断view处于可显示状态的
    public boolean isAdded() {
        // True for both VIEW_INVISIABLE and VIEW_VISIABLE.
        return viewState != VIEW_GONE;
    }

    // 通过view状态可以知道当前view是不是处于隐藏状态
    public boolean isHide() {
        return viewState == VIEW_INVISIABLE;
    }

    public int getFitHeight() {
        return mFitHeight;
    }

    public void setFitHeight(int mFitHeight) {
        this.mFitHeight = mFitHeight;
    }

    public int getInSightEdge() {
        // Parent-relative bottom of the content: a top of 50 with a fit height of 120 gives 170.
        return getTop() + mFitHeight;
    }
}
