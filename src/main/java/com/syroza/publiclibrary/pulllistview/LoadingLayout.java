/*
 * Pull-to-refresh indicator with two variants picked by mode. Modes 33 and 36 inflate a label, an
 * arrow, a progress bar, a footer image and a time row, while every other mode hosts a
 * LogoAnimView. Each constructor builds only its own variant and does nothing for the other, so a
 * caller must pair the constructor with the mode; the fields of the unused variant stay null. The
 * gesture methods reset, pullToRefresh, releaseToRefresh and refreshing move the view through its
 * states: in the text variant they swap labels and flip the arrow, in the logo variant they slide
 * and animate the logo.
 */
package com.syroza.publiclibrary.pulllistview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syroza.publiclibrary.R;

/**
 * 这个是下拉刷新时，在listview上面显示的布局，根据不同state修改原始的布局和信息
 * 
 * 
 */
public class LoadingLayout extends FrameLayout {
	private final int mode;
	private Context context;
	private Animation mRotateAnimation;
	private Animation mResetRotateAnimation;
	private LogoAnimView mLogoAnimView;
	private View mTimelayout;
	private View loadingView;

	private TextView mHeaderText;
	private TextView mTimeText;
	private ImageView mHeaderImage;
	private ImageView mIv_pull_footer_img;
	private ProgressBar mHeaderProgress;

	private String mIsLastPage;
	private String mPullLabel;
	private String mRefreshingLabel;
	private String mReleaseLabel;
	private String mPullFailedLabel;

	/**
	 * For modes other than 33 and 36 this constructor leaves the layout empty.
	 */
	public LoadingLayout(Context context, int mode, String releaseLabel, String pullLabel, String refreshingLabel) {
		super(context);
		this.mode = mode;
		if (isPullUpToRefresh()) {
			this.context = context;
			LayoutInflater mLayoutInflater = LayoutInflater.from(context);
			// Inflating with attach set to true returns this layout, so the lookups below search
			// its new children.
			View loaderViewl = mLayoutInflater.inflate(R.layout.pull_to_refresh_header, this, true);
			loadingView = loaderViewl.findViewById(R.id.pull_to_refresh_area);
			mHeaderText = (TextView) loaderViewl.findViewById(R.id.pull_to_refresh_text);
			mHeaderImage = (ImageView) loaderViewl.findViewById(R.id.pull_to_refresh_image);
			mIv_pull_footer_img = (ImageView) loaderViewl.findViewById(R.id.iv_pull_footer_img);
			mHeaderProgress = (ProgressBar) loaderViewl.findViewById(R.id.pull_to_refresh_progress);
			mTimelayout = loaderViewl.findViewById(R.id.refreshTime_layout);
			mTimeText = (TextView) loaderViewl.findViewById(R.id.update_lasttime);
			final Interpolator interpolator = new LinearInterpolator();
			// The arrow turns from 0 to -180 degrees about its center in 300 ms and stays flipped;
			// the reset animation turns it back.
			mRotateAnimation = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			mRotateAnimation.setInterpolator(interpolator);
			mRotateAnimation.setDuration(300);
			mRotateAnimation.setFillAfter(true);
			mResetRotateAnimation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			mResetRotateAnimation.setInterpolator(interpolator);
			mResetRotateAnimation.setDuration(300);
			mResetRotateAnimation.setFillAfter(true);
			mReleaseLabel = releaseLabel;
			mPullLabel = pullLabel;
			mRefreshingLabel = refreshingLabel;
			// Fixed end-of-list text that resetOver loads into the label; setInvisible empties it.
			mIsLastPage = "已显示全部内容";
			// resetFailed shows this label, so the failed state shows blank text.
			mPullFailedLabel = "";

			switch (mode) {
			case 33:
				// Mode 33 shows an up arrow with the pull label and hides the time row.
				mHeaderText.setText(mPullLabel);
				mHeaderImage.setImageResource(R.drawable.pulltorefresh_up_arrow);
				mTimelayout.setVisibility(View.GONE);
				break;
			// 当是listview的时候，就要比较特别了
			case 36:
				// textview 的内容不需要了
				mHeaderText.setVisibility(View.GONE);
				// Mode 36 shows only the progress bar from the start, hiding the label, arrow and
				// time.
				mHeaderImage.setVisibility(View.GONE);
				mTimelayout.setVisibility(View.GONE);
				mTimeText.setVisibility(View.GONE);
				mHeaderProgress.setVisibility(View.VISIBLE);
				break;
			default:
				mHeaderImage.setImageResource(R.drawable.pulltorefresh_down_arrow);
				break;
			}
		}
	}

	/**
	 * Builds the logo variant; for modes 33 and 36 the layout stays empty.
	 */
	public LoadingLayout(Context context, int mode) {
		super(context);
		this.mode = mode;
		if (!isPullUpToRefresh()) {
			this.context = context;
			mLogoAnimView = new LogoAnimView(context);
			addView(mLogoAnimView);
			// addView without params gives FrameLayout default params, so this cast holds; the
			// margins of 40 and 20 are raw pixels.
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLogoAnimView.getLayoutParams();
			if (layoutParams != null) {
				layoutParams.topMargin = 40;
				layoutParams.bottomMargin = 20;
			}
		}
	}

	/**
	 * 用于测量下拉刷新头部高度的view
	 */
	public View getMeasureView() {
		// For logo modes the inner LogoAnimView is measured rather than this frame.
		return isPullUpToRefresh() || mLogoAnimView == null ? this : mLogoAnimView;
	}

	// 模式33和36使用文字加箭头的布局，其余使用LogoAnimView
	private boolean isPullUpToRefresh() {
		return mode == 33 || mode == 36;
	}

	/**
	 * Back to idle: the text variant shows the pull label and arrow with progress hidden; the logo
	 * variant stops the image animation and slides the logo out.
	 */
	public void reset() {
		if (isPullUpToRefresh()) {
			mHeaderText.setVisibility(View.VISIBLE);
			mHeaderText.setText(mPullLabel);
			mHeaderImage.setVisibility(View.VISIBLE);
			mHeaderProgress.setVisibility(View.GONE);
		} else {
			mLogoAnimView.stopLoading();
			mLogoAnimView.fadeOut();
		}
	}

	public void resetFailed() {
		if (isPullUpToRefresh()) {
			mHeaderText.setVisibility(View.VISIBLE);
			mHeaderText.setText(mPullFailedLabel);
			mHeaderImage.setVisibility(View.GONE);
			mHeaderProgress.setVisibility(View.GONE);
		}
	}

	public void pullToRefresh() {
		if (isPullUpToRefresh()) {
			mHeaderText.setText(mPullLabel);
			mHeaderImage.clearAnimation();
			// Clearing first drops any running turn; the reset then swings the arrow back from
			// -180 to 0 degrees.
			mHeaderImage.startAnimation(mResetRotateAnimation);
		} else {
			mLogoAnimView.fadeOut();
		}
	}

	/**
	 * Past the release point, the text variant shows the release label and flips the arrow, while
	 * the logo variant slides the logo in.
	 */
	public void releaseToRefresh() {
		if (isPullUpToRefresh()) {
			mHeaderText.setText(mReleaseLabel);
			mHeaderImage.clearAnimation();
			mHeaderImage.startAnimation(mRotateAnimation);
		} else {
			mLogoAnimView.fadeIn();
		}
	}

	/**
	 * The text variant swaps the label and arrow for the progress bar; the logo variant restarts
	 * the logo's frame animation.
	 */
	public void refreshing() {
		if (isPullUpToRefresh()) {
			mHeaderText.setVisibility(View.GONE);
			mHeaderImage.clearAnimation();
			mHeaderImage.setVisibility(View.GONE);
			mHeaderProgress.setVisibility(View.VISIBLE);
		} else {
			mLogoAnimView.startLoading();
		}
	}

	/**
	 * Shows a caller-given text on its own, hiding the arrow and progress bar.
	 */
	public void setInternalText(String labe) {
		if (isPullUpToRefresh()) {
			mHeaderText.setText(labe);
			mHeaderImage.setVisibility(View.GONE);
			mHeaderProgress.setVisibility(View.GONE);
		}
	}

	/**
	 * End of list: shows the footer image and hides the label (after loading the last-page text
	 * into it), the arrow and the progress bar; in logo mode only a footer image that exists is
	 * hidden.
	 */
	public void resetOver() {
		if (isPullUpToRefresh()) {
			mIv_pull_footer_img.setVisibility(View.VISIBLE);
			mHeaderText.setVisibility(View.GONE);
			mHeaderText.setText(mIsLastPage);
			mHeaderImage.clearAnimation();
			mHeaderImage.setVisibility(View.GONE);
			mHeaderProgress.setVisibility(View.GONE);
		} else if (mIv_pull_footer_img != null) {
			mIv_pull_footer_img.setVisibility(View.GONE);
		}
	}

	public void setInvisible() {
		// Emptied so that a later resetOver puts blank text in the label.
		mIsLastPage = "";
		mHeaderText.setVisibility(View.VISIBLE);
		mHeaderText.setText("");
		mHeaderImage.clearAnimation();
		mHeaderImage.setVisibility(View.GONE);
		mHeaderProgress.setVisibility(View.GONE);
		mIv_pull_footer_img.setVisibility(View.GONE);

	}

	public void setPullLabel(String pullLabel) {
		mPullLabel = pullLabel;
	}

	public void setRefreshingLabel(String refreshingLabel) {
		mRefreshingLabel = refreshingLabel;
	}

	public void setReleaseLabel(String releaseLabel) {
		mReleaseLabel = releaseLabel;
	}

	/**
	 * 设置返回的图标
	 * 
	 * @param img
	 */
	public void setReleaseImg(int img) {
		if (isPullUpToRefresh()) {
			mHeaderImage.setImageResource(img);
		}
	}

	/**
	 * 设置内部文字的显示颜色
	 * 
	 * @param color
	 */
	public void setTextColor(int color) {
		if (isPullUpToRefresh()) {
			mHeaderText.setTextColor(color);
		}
	}

	/**
	 * 设置内部的文字大小
	 * 
	 * @param size
	 */
	public void setTextSize(float size) {
		if (isPullUpToRefresh()) {
			mHeaderText.setTextSize(size);
		}
	}

	/**
	 * 设置的刷新时间
	 * 
	 * @param time
	 */
	public void setUpdateTime(String time) {
		// A null or empty time hides the whole time row.
		if (TextUtils.isEmpty(time)) {
			mTimelayout.setVisibility(View.GONE);
		} else {
			mTimelayout.setVisibility(View.VISIBLE);
			mTimeText.setText(time);
		}

	}

	@Override
	public void setVisibility(int visibility) {
		// Forwarded to whichever inner view exists, the inflated area or the logo, so it changes
		// along with this frame.
		if (loadingView != null) {
			loadingView.setVisibility(visibility);
		}
		if (mLogoAnimView != null) {
			mLogoAnimView.setVisibility(visibility);
		}
		super.setVisibility(visibility);
	}

	// 设置下拉刷新的头部宽度
	public void setWidth(int width) {
		// Needs layout params, so the view must already be in a parent; the new size applies on
		// the next layout pass.
		ViewGroup.LayoutParams lp = getLayoutParams();
		lp.width = width;
		requestLayout();
	}

	// 设置下拉刷新的头部高度
	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		lp.height = height;
		requestLayout();
	}
}
