/*
 * Shows a single line, cut with an ellipsis at the end, and plays a short slide-up and fade-in
 * each time next is called; the caller sets the new text first.
 */
package com.syroza.publiclibrary.widget.scroll;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.animation.AnimationSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.view.animation.Animation;

/**
 * A one-line notice that rolls upwards: next() slides the (new) text in from below.
 */
public class AutoVerticalScrollTextView extends AppCompatTextView {
    private static final long DURATION = 300;

    public AutoVerticalScrollTextView(Context context) {
        super(context);
        init();
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
    }

    /**
     * Rolls in the text the view holds now.
     */
    public void next() {
        AnimationSet in = new AnimationSet(true);
        // A start offset of 1f relative to self is one view height below, for example 40 px for a
        // 40 px tall view; the animation ends at the view's own place.
        in.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0));
        in.addAnimation(new AlphaAnimation(0f, 1f));
        // Both parts share the 300 ms; the animation moves only the drawing, not the layout.
        in.setDuration(DURATION);
        startAnimation(in);
    }
}
