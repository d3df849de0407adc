/*
 * Maps an animation fraction onto a cubic ease-in-out curve that starts and ends slowly.
 */
package com.syroza.publiclibrary.utils.load;

import android.animation.TimeInterpolator;

public class EaseInOutCubicInterpolator implements TimeInterpolator {

    @Override
    public float getInterpolation(float fraction) {
        float result;
        float input = 2 * fraction;
        // The first half climbs from 0 to 0.5: fraction 0.25 gives input 0.5 and result 0.0625.
        if (input < 1) {
            result = 0.5F * input * input * input;
        } else {
            input -= 2;
            result = 0.5F * input * input * input + 1;
        }
        return result;

    }
}
