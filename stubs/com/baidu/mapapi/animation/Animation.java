/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served here and whose map tiles
 * and search services cannot be reached. Only the members the app calls, written from its callers.
 */
package com.baidu.mapapi.animation;

/** Settings of a marker animation: duration, repeats and a listener. */
public abstract class Animation {

    public enum RepeatMode {
        RESTART,
        REVERSE
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();

        void onAnimationRepeat();
    }

    protected long duration;
    protected RepeatMode repeatMode = RepeatMode.RESTART;
    protected int repeatCount;
    protected AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setRepeatMode(RepeatMode repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    public AnimationListener getAnimationListener() {
        return listener;
    }
}
