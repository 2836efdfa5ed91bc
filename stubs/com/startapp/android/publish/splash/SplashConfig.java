/* Stand-in for the StartApp SDK's splash settings; see StartAppAd. */
package com.startapp.android.publish.splash;

public class SplashConfig {
    public enum Theme { GLOOMY }

    /**
     * The theme is ignored here, unlike in StartApp.
     */
    public SplashConfig setTheme(Theme theme) {
        return this;
    }
}
