/*
 * Logo indicator that inflates a layout holding a loading image and starts invisible. It offers
 * three motions: a slide in from one of its own heights above, a slide back up, and a frame
 * animation on the image's background. fadeIn makes it visible before sliding, while fadeOut
 * leaves visibility alone and relies on fill-after to keep it above its slot.
 */
package com.syroza.publiclibrary.pulllistview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syroza.publiclibrary.R;

public class LogoAnimView extends FrameLayout {
	private Animation mTranslateAnimationIn, mTranslateAnimationOut;
	private Context context;
	private ImageView loadingImg;

	public LogoAnimView(Context context) {
		super(context);
		init(context, null);
	}

	public LogoAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public LogoAnimView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		this.context = context;
		LayoutInflater mLayoutInflater = LayoutInflater.from(context);
		View loaderViewl = mLayoutInflater.inflate(R.layout.logo_animation_view, this, true);
		loadingImg = (ImageView) loaderViewl.findViewById(R.id.lav_logo_anim_loading_img);
		setVisibility(View.INVISIBLE);

		initAnimation();

	}

	private void initAnimation() {
		final Interpolator interpolator = new LinearInterpolator();
		mTranslateAnimationIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
				-1f, Animation.RELATIVE_TO_SELF, 0f);
		mTranslateAnimationIn.setInterpolator(interpolator);
		mTranslateAnimationIn.setDuration(300);

		// Fill-before without fill-after: at the start it sits one height above, and once done the
		// transform drops, leaving it at its laid-out spot, which is also the animation's end
		// point.
		mTranslateAnimationIn.setFillBefore(true);
		mTranslateAnimationIn.setFillAfter(false);
		mTranslateAnimationIn.setFillEnabled(true);

		mTranslateAnimationOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
				0f, Animation.RELATIVE_TO_SELF, -1f);
		mTranslateAnimationOut.setInterpolator(interpolator);
		mTranslateAnimationOut.setDuration(300);
		mTranslateAnimationOut.setFillAfter(true);
	}

	public void fadeIn() {
		setVisibility(View.VISIBLE);
		clearAnimation();
		// Also clears any animation left on the image, so only the slide runs.
		loadingImg.clearAnimation();
		startAnimation(mTranslateAnimationIn);
	}

	public void fadeOut() {
		clearAnimation();
		startAnimation(mTranslateAnimationOut);

	}

	public void startLoading() {
		clearAnimation();
		// The image background must be an AnimationDrawable or null; any other drawable fails this
		// cast.
		AnimationDrawable drawable = (AnimationDrawable) loadingImg.getBackground();
		if (drawable != null) {
			// Stopping first makes start begin again from the first frame, even if the drawable
			// was already running.
			drawable.stop();
			drawable.start();
		}
	}

	public void setLoadingVisable(boolean flag) {
		// Uses INVISIBLE rather than GONE, so the image keeps its space in the layout.
		loadingImg.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
	}

	public void stopLoading() {
		loadingImg.clearAnimation();
	}
}
