/*
 * Robolectric tests for Act1, the start screen: its two buttons, the no-network dialog, the ads
 * behind MORE with their fallback, and back handling, which is checked together with Act2. The
 * stubbed ad SDKs only write log lines, so `shown` counts ads from ShadowLog. `setNetwork`
 * switches connectivity through the shadow ConnectivityManager, and Act2Test uses both helpers
 * too. Whether a test cuts the network before or after building the activity decides which path it
 * sees.
 */
package us.garlenor.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Act1Test {

    /** Sets the active network, null for none, and returns the one there was. */
    static NetworkInfo setNetwork(NetworkInfo network) {
        ConnectivityManager cm =
                RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Read before the change so a caller can restore it later, as Act2Test does.
        NetworkInfo was = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(network);
        return was;
    }

    /**
     * Counts log entries under `tag` whose message equals `ad` exactly. The totals run on through
     * a test, so the asserts compare running sums.
     */
    static int shown(String tag, String ad) {
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(ad)).count();
    }

    @Test
    public void opensWithStartAndMoreAndStartOpensTheChallenges() {
        Act1 act = Robolectric.buildActivity(Act1.class).setup().get();
        Button start = act.findViewById(R.id.button1);
        assertEquals("START", start.getText().toString());
        assertEquals("MORE", ((Button) act.findViewById(R.id.more)).getText().toString());

        start.performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(Act2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void offlineShowsTheDialogAndItsButtonClosesTheScreen() {
        // Cut before building, because the dialog is expected to be showing straight after setup.
        setNetwork(null);
        Act1 act = Robolectric.buildActivity(Act1.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("NO INTERNET", shadowOf(dialog).getTitle().toString());

        act.findViewById(R.id.button1).performClick();
        assertNull(shadowOf(act).getNextStartedActivity());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog passes button clicks through a main-looper message, so the looper is idled
        // before the finish check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(act.isFinishing());
    }

    @Test
    public void moreShowsTheAppnextAdEachTime() {
        Act1 act = Robolectric.buildActivity(Act1.class).setup().get();
        act.findViewById(R.id.more).performClick();
        assertEquals(1, shown("Appnext", "interstitial"));
        act.findViewById(R.id.more).performClick();
        assertEquals(2, shown("Appnext", "interstitial"));
        assertEquals(0, shown("StartApp", "interstitial"));
    }

    @Test
    public void moreFallsBackToStartAppWhenNoAppnextAdCouldBeLoaded() {
        Act1 act = Robolectric.buildActivity(Act1.class).setup().get();
        // Cut only after setup. The ad the stub readied during setup still shows on the first
        // click, but the reload finds no network, so the second click falls back to StartApp,
        // giving 1 and 1.
        setNetwork(null);
        act.findViewById(R.id.more).performClick();
        act.findViewById(R.id.more).performClick();
        assertEquals(1, shown("Appnext", "interstitial"));
        assertEquals(1, shown("StartApp", "interstitial"));
    }

    @Test
    public void backTellsStartAppAndClosesEitherScreen() {
        Activity[] screens = {Robolectric.buildActivity(Act1.class).setup().get(),
                Robolectric.buildActivity(Act2.class).setup().get()};
        for (int i = 0; i < screens.length; i++) {
            assertFalse(screens[i].isFinishing());
            screens[i].onBackPressed();
            // Both screens log into one count, so it reads 1 after Act1 and 2 after Act2.
            assertEquals(i + 1, shown("StartApp", "return ad"));
            assertTrue(screens[i].isFinishing());
        }
    }
}
