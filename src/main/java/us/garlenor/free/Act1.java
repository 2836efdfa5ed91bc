/*
 * Launch screen that initialises the StartApp SDK, shows its splash screen and, when a network is
 * available, wires one button to open Act2 and another to show an interstitial ad. On API 14 and
 * above an Appnext interstitial is created and preloaded in onCreate. showAds prefers that ad and
 * falls back to StartApp when it has not finished loading; below API 14 only StartApp is used.
 * Act2 reuses the two ID constants declared here.
 */
package us.garlenor.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.appnext.ads.interstitial.Interstitial;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;

public class Act1 extends Activity {
    private Button start,more;
    /**
     * Created when the field is initialised, bound to this activity; onBackPressed forwards to it
     * before the default handling.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    public static final String STARTAPP_APP_ID = "YOUR_STARTAPP_APP_ID";
    public static final String APPNEXT_PLACEMENT_ID = "YOUR_APPNEXT_PLACEMENT_ID";
    public static final String pub= "P"+"l"+"ay"+"G" +"am"+"e"+"!";
    public static Activity fa;
    Context c = this;
    /**
     * Assigned only on API 14 and above, so every use of it sits behind the same SDK_INT check.
     */
    Interstitial interstitial_Ad;
    /**
     * After either ad is shown, a new load is requested so the next call has content. In the
     * fallback branch the Appnext ad is also asked to load again, giving it another chance to be
     * ready next time.
     */
    private void showAds() {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) //code requires API level 14 or greater
            {
                if (interstitial_Ad.isAdLoaded() ) {
                    interstitial_Ad.showAd();
                    interstitial_Ad.loadAd();

                } else{
                    startAppAd.showAd();
                    startAppAd.loadAd();
                    interstitial_Ad.loadAd();

                }

            }
            else {
                startAppAd.showAd();
                startAppAd.loadAd();
            }

    }


    @Override
    public void onBackPressed() {
        // StartApp gets the back event first; the default handling that follows finishes the
        // activity.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
    private boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network is treated as offline; any non-null one counts as connected.
        return cm.getActiveNetworkInfo() != null;
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);



        // Initialisation comes before the splash request and before any StartAppAd use.
        StartAppSDK.init(this, STARTAPP_APP_ID, true);
        StartAppAd.showSplash(this, savedInstanceState,
                new SplashConfig()
                        .setTheme(SplashConfig.Theme.GLOOMY));

        setContentView(R.layout.fwes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) //code requires API level 14 or greater
        {
            interstitial_Ad = new Interstitial(this, APPNEXT_PLACEMENT_ID);
            interstitial_Ad.loadAd();
        }

        // When offline, the dialog's button finishes the activity, and neither button below is
        // given a listener.
        if (!isNetworkConnected()) {
            new AlertDialog.Builder(c)
                    .setTitle("NO INTERNET")
                    .setMessage("Please connect to the Internet!")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            finish();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }

        else {


        start = findViewById(R.id.button1);
            more = findViewById(R.id.more);



        start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // Act2 repeats the SDK init, the splash screen and the connectivity check on its
                // own.
                startActivity(new Intent(getApplicationContext(), Act2.class));
                }

            });


        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown on demand only, independent of any navigation.
                showAds();

            }
        });
    }}}
