/*
 * Pager through a fixed list of fifty daily challenge texts, where the left and right buttons step
 * backwards and forwards and wrap at either end. currentView indexes texts, and clicked counts
 * every button press; each fifth press triggers showAds, which uses the same Appnext-then-StartApp
 * fallback as Act1 and its shared ID constants. refresh re-checks connectivity on every draw. When
 * offline it shows a dialog whose button closes the activity; otherwise it writes the day header
 * and the text.
 */
package us.garlenor.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;

public class Act2 extends Activity {
    private TextView txt,header;
    private Button left,right;
    /**
     * currentView is the 0-based index into texts and stays within 0 to texts.length-1. clicked
     * counts presses on both buttons and is never reset, so ads follow the running total, not the
     * direction of travel.
     */
    private int currentView=0, clicked=0;
    /**
     * Each entry's own DAY label equals its index plus one, which is also the number refresh puts
     * in the header.
     */
    private String [] texts ={"DAY 1 : Touch your nose using your right hand thumb",
    "DAY 2 : Clap your hands twice and say I'm STRONG!",
    "DAY 3 : Grab your left leg with your left hand and jump 3 times using only your right leg.",
    "DAY 4 : Remember - Don't ever hurt yourself and don't hurt other people.",
    "DAY 5 : Raise your both hands very high and do 15 squats while humming your favorite song.",
    "DAY 6 : Ask your friend what is his favourite food",
    "DAY 7 : Remember : Don't be rude to people with diffrent skin colour, it's Racism and its a very bad behaviour",
    "DAY 8 : Ask someone in your family if he needs help ",
    "DAY 9 : Do 10 pushups",
    "DAY 10 : Wake up at 6:00am",
    "DAY 11 : Go for a run :1 mile",
    "DAY 12 : Watch a Comedy Movie",
    "DAY 13 : When you wake up don't move from the bed for 5 minutes ",
    "DAY 14 : Tell your family a joke you recently have heard",
    "DAY 15 : Do 30 squats while holding your both hands behind your head ",
    "DAY 16 : Remember : Self-mutilation is bad, when harming yourself you also harm others",
    "DAY 17 : Try to slice a fresh onion and don't cry doing it ",
    "DAY 18 : Eat a donut but dont lick yourself afterwards (fingers,lips) ",
    "DAY 19 : Go for a bike ride if you don't own a bike u can use something else",
    "DAY 20 : Remember - Voilence is never an anwser. ",
            "DAY 21 : Write #nicedayyourwhalecome on your facebook status page ",
            "DAY 22 : Draw a Whale with Crayons on a big piece of paper ",
            "DAY 23 : Draw Water, a sun , and an island on the drawing from the previous day. ",
            "DAY 24 : Give the drawing to someone close from your family and tell him you are doing The Blue Whale Challenge application (you can show them the application and previous days) ",
            "DAY 25 : Remember - Different dosen't mean worse. ",
            "DAY 26 : Try licking a lemon and don't pull a face ",
            "DAY 27 : Say have a nice day to 15 people before 2pm ",
            "DAY 28 : It's a Free Day no challenge today ",
            "DAY 29 : Do something good (ex. buy food for homeless,ask your parent for help) ",
            "DAY 30 : Rebember - Helping other without interest is cool ",
            "DAY 31 : Invite 3 friends to the Blue Whale Challenge",
            "DAY 32 : Ask your parent if he has any rubbish to throw out",
            "DAY 33 : Balance for 20 seconds standing on one foot with hands spread",
            "DAY 34 : Wear a blanket like a cape, take something to eat from the fridge , say your family you are a superhero on a lunch break",
            "DAY 35 : Drink at least 2 Glasses of 100% Orange Juice ",
            "DAY 36 : Remember -Don't judge people base on how they look.",
            "DAY 37 : Put two marshmallows in your mouth (1 for each cheek) and say I'am a Bunny",
            "DAY 38 : Wash your teeth for 5 minutes ",
            "DAY 39 : Take shower twice in a row ",
            "DAY 40 : Wear your socks insideout all day",
            "DAY 41 : Eat 1 BIG tablespoon of pure ketchup (don't do it if you are alergic-use mustard *half spoon*)",
            "DAY 42 : Watch a Cartoon ",
            "DAY 43 : Remember- Respect your elders ",
            "DAY 44 : Wake up at 8am ",
            "DAY 45 : Eat Cereal with milk for brakefast ",
            "DAY 46 : Listen to your favorite music for an hour. ",
            "DAY 47 : Make a turban from a towel and wear it for 30 minutes ",
            "DAY 48 : Bake something with your parents ",
            "DAY 49 : You are almost there prepare yourself to become a Blue Whale! ",
            "DAY 50 : THE FINAL DAY : Congratulations you have become a Smart Blue Whale i only have one last thing for you to REMEMBER YOUR LIFE IS A PRECIOUS GIFT DON'T WASTE IT ON STRANGE CHALLENGES YOU CAN FIND ON THE INTERNET, THE WORLD IS FULL OF ODD PEOPLE, SOME OF THEM WILL TRY TO SCARE YOU IN ORDER TO MAKE YOU DO STRANGE THINGS, IF SOMETHING LIKE THIS HAPPENS TO YOU TELL IMIDIELTY ABOUT IT SOME ADULT THAT YOU TRUST AND DON'T DO WHAT THE STRANGER SAYS. STAY HEALTHY AND HAPPY truly yours.... BLUE WHALE GRAND MASTER. "};

    /**
     * This instance is separate from Act1's and is bound to this activity when constructed.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Null below API 14, and read only inside showAds behind the same version check.
     */
    Interstitial interstitial_Ad;
    Context c = this;


    /**
     * Same selection as Act1. A loaded Appnext interstitial is shown and reloaded; otherwise
     * StartApp is shown and both networks reload. Devices below API 14 only ever get StartApp.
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
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);



        // The SDK is initialised again here with Act1's ID, followed by another splash request.
        StartAppSDK.init(this, Act1.STARTAPP_APP_ID, true);
        StartAppAd.showSplash(this, savedInstanceState,
                new SplashConfig()
                        .setTheme(SplashConfig.Theme.GLOOMY));
        setContentView(R.layout.vcc);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) //code requires API level 14 or greater
        {
            interstitial_Ad = new Interstitial(this, Act1.APPNEXT_PLACEMENT_ID);
            interstitial_Ad.loadAd();
        }
    left = findViewById(R.id.button1);
        right = findViewById(R.id.button2);
        // header is typed as TextView, so the cast fails at runtime unless the view with this id
        // in the vcc layout is a TextView.
        header = findViewById(R.id.imageView1);
        txt = findViewById(R.id.textView1);
        left.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Stepping back from index 0 gives -1, which is mapped to the last index: with 50
                // texts, 0 becomes 49 (DAY 50).
                currentView--;

                if(currentView==-1) {
                    // wrap around to the last view
                    currentView=texts.length-1;
                }

                refresh();
                // The counter is incremented after the redraw; since it starts at 0, presses 5,
                // 10, 15 and so on show an ad.
                clicked++;
                if(clicked%5==0) {
                    showAds();

                }

            }
        });


        right.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // From index 49 (DAY 50) the increment reaches texts.length, which is 50, and
                // wraps to 0 (DAY 1).
                currentView++;

                if(currentView==texts.length) {
                    // reset to first view
                    currentView=0;
                }

                refresh();
                // Shares its counter with the left button, so three left presses plus two right
                // presses make five and show an ad.
                clicked++;
                if(clicked%5==0) {
                    showAds();

                }
            }
        });

        // Initial draw at index 0, which is also this screen's first connectivity check.
        refresh();

    }
    private boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Same rule as in Act1: only a null active network is treated as offline.
        return cm.getActiveNetworkInfo() != null;
    }


    private void refresh() {
        // Checked on every redraw, so a connection lost mid-session brings up the dialog on the
        // next button press. In that case the header and text keep their previous content even
        // though currentView has already moved.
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
        // The header is derived from the index, not read from the text; for example, index 9 shows
        // DAY 10.
        header.setText("DAY " + (currentView+1));
        // The wrap logic in both listeners keeps currentView in bounds, so this lookup cannot
        // overrun the array.
        txt.setText(texts[currentView]);
    }
    }
}
