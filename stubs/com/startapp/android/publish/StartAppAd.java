/*
 * Stand-in for the StartApp SDK, which no registry here serves: the ad service is not rebuilt and
 * nothing leaves the device. Where the real SDK puts an ad on screen, one line goes to the log
 * under the tag "StartApp".
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {
    private static final String TAG = "StartApp";

    /** Runs in field initializers, before the activity is attached, so it must not use the context. */
    public StartAppAd(Context context) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
        Log.i(TAG, "splash");
    }

    public void showAd() {
        Log.i(TAG, "interstitial");
    }

    /**
     * Empty here, whereas the StartApp SDK fetches an ad over the network in this call.
     */
    public void loadAd() {
    }

    /** The real SDK shows its return ad here, as the screen is left. */
    public void onBackPressed() {
        Log.i(TAG, "return ad");
    }
}
