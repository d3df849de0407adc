/*
 * Runs endless scale animations on a view. The short overload passes the standard scale property
 * names to the full method. The full method builds one animator per axis over the values start,
 * zoom, end, and starts each one only when its property name is exactly the standard one.
 */
package com.syroza.publiclibrary.utils.function;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class AnimUtils {

    /**
     * 一个view放大缩小
     */
    public static void zoomInOut(View view, float start, float zoom, float end,long duration) {
        zoomInOut(view, "scaleX", "scaleY", start, zoom, end, duration);
    }

    /**
     * 放大缩小
     */
    public static void zoomInOut(View view, String nameX, String nameY, float start, float zoom, float end,long duration) {
        ObjectAnimator scaleXAnim = ObjectAnimator
                .ofFloat(view, nameX, new float[]{start, zoom, end});
        // The duration argument is multiplied by 100, so 5 gives 500 ms per pass. A repeat count
        // of -1 makes both animators loop forever.
        scaleXAnim.setDuration(duration*100);
        scaleXAnim.setRepeatCount(-1);
        ObjectAnimator scaleYAnim = ObjectAnimator
                .ofFloat(view, nameY, new float[]{start, zoom, end});
        scaleYAnim.setDuration(duration*100);
        scaleYAnim.setRepeatCount(-1);
        scaleYAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float sc = (float) animation.getAnimatedValue();
            }
        });
        if (nameX.equals("scaleX")) {
            scaleXAnim.start();
        }
        if (nameY.equals("scaleY")) {
            scaleYAnim.start();
        }
    }




}
