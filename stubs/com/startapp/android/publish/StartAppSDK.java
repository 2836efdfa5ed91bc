/*
 * Stand-in for the StartApp SDK, which no registry here serves: the ad service is not rebuilt and
 * nothing leaves the device.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
    /**
     * Empty here, whereas StartApp initializes with `appId`.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
