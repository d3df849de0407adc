/*
 * Stand-in for Stetho (com.facebook.stetho), the debug bridge to the desktop browser's developer
 * tools, which is not served here and has no browser to talk to. Only the member the app calls.
 */
package com.facebook.stetho;

import android.content.Context;
import android.util.Log;

/** Notes that the debug bridge was asked for; there is nothing to connect it to here. */
public final class Stetho {

    private static boolean sInitialized;

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        if (!sInitialized) {
            sInitialized = true;
            Log.d("Stetho", "debug bridge not available (stand-in)");
        }
    }
}
