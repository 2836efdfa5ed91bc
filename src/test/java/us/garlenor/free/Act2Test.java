/*
 * Robolectric tests for Act2, which steps through fifty daily challenges with two buttons, shows
 * an interstitial on every fifth step and warns with a dialog when offline. A day is read as the
 * texts of imageView1 and textView1. Ads and network go through Act1Test's `shown` and
 * `setNetwork` helpers.
 */
package us.garlenor.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.garlenor.free.Act1Test.setNetwork;
import static us.garlenor.free.Act1Test.shown;

import android.app.AlertDialog;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Act2Test {

    /**
     * Joins the two views' texts with " | " so one assert checks both the heading and the
     * challenge.
     */
    private static String day(Act2 act) {
        return ((TextView) act.findViewById(R.id.imageView1)).getText() + " | "
                + ((TextView) act.findViewById(R.id.textView1)).getText();
    }

    @Test
    public void stepsThroughTheFiftyDaysWrappingAtBothEnds() {
        Act2 act = Robolectric.buildActivity(Act2.class).setup().get();
        assertEquals("DAY 1 | DAY 1 : Touch your nose using your right hand thumb", day(act));
        act.findViewById(R.id.button2).performClick();
        assertTrue(day(act).startsWith("DAY 2 | DAY 2 : Clap your hands"));
        // button1 steps back, so two presses go from day 2 to day 1 and then wrap to 50; button2
        // from 50 wraps to day 1.
        act.findViewById(R.id.button1).performClick();
        act.findViewById(R.id.button1).performClick();
        assertTrue(day(act).startsWith("DAY 50 | DAY 50 : THE FINAL DAY"));
        act.findViewById(R.id.button2).performClick();
        assertTrue(day(act).startsWith("DAY 1 | DAY 1 : "));
    }

    @Test
    public void everyFifthPressOfEitherButtonShowsOneAd() {
        Act2 act = Robolectric.buildActivity(Act2.class).setup().get();
        for (int press = 1; press <= 10; press++) {
            // Odd presses use button2 and even ones use button1. press / 5 truncates, so the
            // expected count is 0 for presses 1 to 4, 1 for presses 5 to 9 and 2 at press 10,
            // whichever button was pressed.
            act.findViewById(press % 2 == 0 ? R.id.button1 : R.id.button2).performClick();
            assertEquals(press / 5, shown("Appnext", "interstitial"));
        }
        assertEquals(0, shown("StartApp", "interstitial"));
    }

    @Test
    public void offlineEachStepWarnsTheFifthFallsBackToStartAppAndConfirmingCloses() {
        setNetwork(null);
        Act2 act = Robolectric.buildActivity(Act2.class).setup().get();
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        for (int press = 1; press <= 5; press++) {
            act.findViewById(R.id.button2).performClick();
        }
        // One dialog from startup plus one per press makes six. The fifth press finds no Appnext
        // ad loaded and shows StartApp's instead.
        assertEquals(6, ShadowAlertDialog.getShownDialogs().size());
        assertEquals(0, shown("Appnext", "interstitial"));
        assertEquals(1, shown("StartApp", "interstitial"));

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("NO INTERNET", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(act.isFinishing());
    }

    @Test
    public void stepsTakenOfflineStandOnceTheNetworkIsBack() {
        // Keeps the online network that `setNetwork` returns, so it can be restored after the
        // offline step.
        NetworkInfo online = setNetwork(null);
        Act2 act = Robolectric.buildActivity(Act2.class).setup().get();
        act.findViewById(R.id.button2).performClick();
        setNetwork(online);
        act.findViewById(R.id.button2).performClick();
        // Day 3 shows that the step taken offline was kept.
        assertEquals("DAY 3", ((TextView) act.findViewById(R.id.imageView1)).getText().toString());
    }
}
