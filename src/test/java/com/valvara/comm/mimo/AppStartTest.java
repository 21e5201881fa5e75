/*
 * Starts the app as the launcher does, from the landscape splash, and follows it through the
 * protocol dialog, its two page links, the splash ad and the hand-off to MainActivity, then checks
 * that a second start skips the dialog. A second case gives the splash a shortcut target missing
 * from the manifest and expects it to close without starting anything. The splash works on worker
 * threads, so each step waits with await, which alternates sleeping and idling the main looper.
 */
package com.valvara.comm.mimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.valvara.comm.R;
import com.valvara.comm.mimo.util.AppWebViewActivity;

import org.egret.android_template.MainActivity;
import org.egret.android_template.MessageType;
import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's start from the launcher. With -Dstart.print=true it is also the README's start
 * command and prints what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Read from a system property, so ordinary runs print nothing.
     */
    private static final boolean PRINT = Boolean.getBoolean("start.print");

    static void show(String line) {
        if (PRINT) {
            System.out.println("[start] " + line);
        }
    }

    /** Runs the main looper until cond holds, while the splash's worker threads finish. */
    static void await(java.util.function.BooleanSupplier cond) throws InterruptedException {
        // 200 rounds of 20 ms cap the wait at about 4 seconds of sleep; idling after each sleep
        // delivers what the worker threads posted to the main thread.
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so a timeout fails here with this
        // message rather than later on a null.
        assertTrue("condition not reached", cond.getAsBoolean());
    }

    @Before
    public void grantPermissions() {
        // Granted before each test, since the Robolectric application starts without these five
        // permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void firstStartShowsProtocolOnceThenMainActivity() throws Exception {
        // The application enables multidex once its base context is attached.
        assertTrue(ShadowLog.getLogsForTag("MultiDex").stream().anyMatch(l -> l.msg.equals("install done")));
        // setup runs create, start and resume, so the splash begins its work here.
        final Activity splash = Robolectric.buildActivity(MIMOLandscapeActivity.class).setup().get();
        show("launcher " + splash.getClass().getSimpleName() + " shows the splash screen");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog protocol = ShadowAlertDialog.getLatestAlertDialog();
        TextView agree = protocol.findViewById(R.id.oppo_agree_tip);
        show("protocol dialog: " + agree.getText());

        Spanned text = (Spanned) agree.getText();
        String[] pages = {"use", "privacy"};
        // The two links start at characters 17 and 29 of the agreement text and each spans four
        // characters; the first span found there must open AppWebViewActivity with "use", then
        // with "privacy".
        int[] starts = {17, 29};
        for (int i = 0; i < 2; i++) {
            ClickableSpan link = text.getSpans(starts[i], starts[i] + 4, ClickableSpan.class)[0];
            link.onClick(agree);
            Intent page = shadowOf(splash).getNextStartedActivity();
            assertEquals(AppWebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages[i], page.getStringExtra("data"));
            show("link '" + text.subSequence(starts[i], starts[i] + 4) + "' opens " + page.getStringExtra("data") + " page");
        }

        // Agreeing lets the splash go on; the wait ends once it has started its next activity,
        // which must be MainActivity, with the splash finishing.
        protocol.findViewById(R.id.oppo_base_okBtn).performClick();
        show("user agrees; splash ad shows and is dismissed");
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // MainActivity is built from the very Intent the splash sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        show("MainActivity shows the game host");
        EgretNativeAndroid host = ReflectionHelpers.getField(main, "nativeAndroid");
        // The menu-scene message is posted as the game would post it; after the looper runs,
        // sentToGame holds each message the app sent back, printed when PRINT is on.
        host.receiveFromGame("sendToNative", MessageType.ENTER_MENUSCENE);
        shadowOf(Looper.getMainLooper()).idle();
        for (String[] sent : host.sentToGame) {
            show("menu scene: app sends " + sent[0] + " " + sent[1]);
        }

        // A second start goes past the agreed protocol straight to MainActivity.
        ShadowAlertDialog.reset();
        // The dialog record was reset, so a null latest dialog after the wait shows that no
        // protocol dialog appeared on this start.
        final Activity again = Robolectric.buildActivity(MIMOLandscapeActivity.class).setup().get();
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNotNull(shadowOf(again).getNextStartedActivity());
        show("second start: no protocol dialog, straight to MainActivity");
    }

    @Test
    public void shortcutToAnActivityNotInTheManifestClosesTheSplash() throws Exception {
        // LauncherClass names a class that is not in the manifest; after agreement the splash must
        // finish and start no activity.
        Intent shortcut = new Intent().putExtra("LauncherClass", "com.valvara.comm.api.RemovedActivity");
        final Activity splash = Robolectric.buildActivity(MIMOLandscapeActivity.class, shortcut).setup().get();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.oppo_base_okBtn).performClick();
        await(splash::isFinishing);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
