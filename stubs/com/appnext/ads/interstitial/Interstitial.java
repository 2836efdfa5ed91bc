/*
 * Stand-in for the Appnext SDK's interstitial, which no registry here serves: the ad service is not
 * rebuilt and nothing leaves the device. An ad is readied only while there is an active network,
 * as the real SDK must fetch one; showing it writes one line to the log under the tag "Appnext".
 */
package com.appnext.ads.interstitial;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

public class Interstitial {
    private final Context context;
    private boolean loaded;

    /**
     * `placementId` is ignored here, unlike Appnext's SDK, which loads ads for that placement.
     */
    public Interstitial(Context context, String placementId) {
        this.context = context;
    }

    public void loadAd() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        loaded |= cm.getActiveNetworkInfo() != null;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        if (loaded) {
            loaded = false;
            Log.i("Appnext", "interstitial");
        }
    }
}
