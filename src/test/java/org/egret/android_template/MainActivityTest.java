/*
 * Tests MainActivity by playing the HTML5 game's side through the Egret host stub. game() delivers
 * a message to a registered JS interface and drains the main looper, and the tests then check what
 * the app sent back in sentToGame, Robolectric's records of dialogs, toasts and started
 * activities, and the MIMO log. The sign-in tests start a local HTTP server whose Date header
 * serves as network time, handed over through the "time.url" system property, and stopTimeServer
 * shuts it after each test.
 */
package org.egret.android_template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.valvara.comm.mimo.MIMOLandscapeActivity;
import com.valvara.comm.mimo.util.ControlInfo;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;

/** The HTML5 game's messages and the menu's dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    /**
     * Read by reflection from the activity's private nativeAndroid field so tests can inject game
     * messages and read sentToGame.
     */
    private EgretNativeAndroid host;
    /**
     * Set only by openSignIn; it stays null in other tests, so stopTimeServer skips it.
     */
    private HttpServer timeServer;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so its JS interfaces are
        // registered before any test sends a message.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = ReflectionHelpers.getField(activity, "nativeAndroid");
    }

    @After
    public void stopTimeServer() {
        if (timeServer != null) {
            // A delay of 0 closes the server at once instead of waiting for open exchanges.
            timeServer.stop(0);
        }
    }

    private void game(String name, String message) {
        host.receiveFromGame(name, message);
        // Runs everything the message posted to the main looper, including the ad stubs' posted
        // callbacks, before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Matches a name and value exactly anywhere in the record, ignoring order and count, so a
     * value sent earlier in the same test also matches.
     */
    private boolean sent(String name, String value) {
        for (String[] s : host.sentToGame) {
            if (s[0].equals(name) && s[1].equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Substring match over the messages logged under the tag MIMO.
     */
    private boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MIMO")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private View bannerContainer() {
        // Two reflective hops: the activity's mimoBanner2 field, then that object's
        // bannerContainer view.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mimoBanner2"), "bannerContainer");
    }

    @Test
    public void sceneMessagesDriveAdsAndRewards() {
        game("sendToNative", MessageType.ENTER_LEVELSCENE);
        assertEquals(View.VISIBLE, bannerContainer().getVisibility());
        game("sendToNative", MessageType.ENTER_GAMESCENE);
        assertEquals(View.GONE, bannerContainer().getVisibility());
        // The interstitial stub reports shown inside a posted task, which the idle in game() has
        // already run.
        assertTrue(logged("米盟-插屏 广告展示成功"));

        game("sendToNative", MessageType.ENTER_SHOPSCENE);
        assertEquals(View.VISIBLE, bannerContainer().getVisibility());
        assertTrue(sent("sendtojs_shopscene", "shopAddIconShowfalse"));

        game("sendToNative", MessageType.SHOW_SHOPVIDEO_AD);
        assertTrue(sent("sendtojs_reward", "0,200"));

        // Without the clear, the 200-coin reward from the shop video would already satisfy the
        // check below.
        host.sentToGame.clear();
        game("sendToNative2", "addicon");
        assertTrue(sent("sendtojs_reward", "0,200"));
        assertEquals("恭喜！成功获得200金币", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuSceneSetsUpMenuOnceAndBackAsksBeforeExit() {
        game("sendToNative", MessageType.ENTER_MENUSCENE);
        // Sent twice so the count below shows the bottom group is activated only once.
        game("sendToNative", MessageType.ENTER_MENUSCENE);
        assertTrue(sent("sendtojs_menuscene", "realNamefalse"));
        int activations = 0;
        for (String[] s : host.sentToGame) {
            activations += s[1].equals("activateBottomGroup") ? 1 : 0;
        }
        assertEquals(1, activations);

        // True means the back key was consumed; the activity asks in a dialog instead of
        // finishing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog normal = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要退出游戏吗？", shadowOf(normal).getMessage().toString());
        normal.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(activity.isFinishing());

        // ControlInfo.instance is shared static state, so the finally resets it to keep other
        // tests from seeing the promotion.
        ControlInfo.instance.moreGame = true;
        try {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            AlertDialog promo = ShadowAlertDialog.getLatestAlertDialog();
            // The first cancel launches a promoted game instead of exiting.
            promo.findViewById(R.id.zsy_base_dialog_cancle).performClick();
            Intent launch = shadowOf(activity).getNextStartedActivity();
            assertEquals(MIMOLandscapeActivity.class.getName(), launch.getComponent().getClassName());
            assertEquals("com.melvotec.fortconquere.GameActivity", launch.getStringExtra("LauncherClass"));
        } finally {
            ControlInfo.instance.moreGame = false;
        }
    }

    @Test
    public void backOutsideMenuIsSwallowed() {
        game("sendToNative", MessageType.ENTER_GAMESCENE);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Robolectric clears shadow state between tests, so null means this test showed no dialog.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void menuButtonsOpenTheirDialogsAndPages() {
        game("sendToNative2", "guanyu");
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) about.findViewById(R.id.app_copyright_version)).getText().toString().startsWith("copyright©2016"));
        about.findViewById(R.id.iv_close).performClick();
        assertFalse(about.isShowing());

        game("sendToNative2", "fankui");
        assertEquals("market://details?id=org.egret.android_template", shadowOf(activity).getNextStartedActivity().getDataString());

        game("sendToNative2", "shiming");
        // The PayService stub's realName always answers CANCELLED, which yields this refusal
        // toast.
        assertEquals("实名认证未通过", ShadowToast.getTextOfLatestToast());

        game("sendToNative2", "rightGroup0");
        AlertDialog vip = ShadowAlertDialog.getLatestAlertDialog();
        vip.findViewById(R.id.iv_vip_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default PayService stub answers CANCELLED to every purchase, so no VIP goods are
        // given.
        assertEquals("支付未完成，未发放商品", ShadowToast.getTextOfLatestToast());

        String[] games = {"com.melverio.defender2.GameActivity", "com.melvotec.fortconquere.GameActivity",
                "com.valvara.comm.api.LoadingActivity"};
        // bottomGroup0 to bottomGroup2 each launch games[i] by its LauncherClass extra, while
        // bottomGroup3 opens a market page.
        for (int i = 0; i < 3; i++) {
            game("sendToNative2", "bottomGroup" + i);
            assertEquals(games[i], shadowOf(activity).getNextStartedActivity().getStringExtra("LauncherClass"));
        }
        game("sendToNative2", "bottomGroup3");
        assertEquals("market://details?id=com.hfzsy.slddmx.huawei", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private void openSignIn(final long dayMs) throws Exception {
        timeServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        timeServer.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Date", new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz",
                    java.util.Locale.US).format(new java.util.Date(dayMs)));
            // 204 with length -1 sends no body; only the Date header carries the time.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        timeServer.start();
        System.setProperty("time.url", "http://127.0.0.1:" + timeServer.getAddress().getPort() + "/");
        // Clears older dialogs so the poll below waits for the sign-in dialog itself.
        ShadowAlertDialog.reset();
        game("sendToNative2", "rightGroup2");
        // Polls up to 200 times 20 ms, about 4 s, giving the time request a chance to answer; each
        // idle runs what it posted to the main looper.
        for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void signInGrantsTodayOnceAndRefusesFutureDays() throws Exception {
        long day = 1766534400000L; // 2025-12-24 00:00 UTC
        openSignIn(day);
        AlertDialog sign = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(sign);
        sign.findViewById(R.id.ll_day1).performClick();
        // The first click on today's tile grants 100 coins and marks the day signed.
        assertTrue(sent("sendtojs_reward", "0,100"));
        assertEquals(View.VISIBLE, sign.findViewById(R.id.signed_day1).getVisibility());
        // A second click on the same day is refused, and day 2 lies after the served date, so it
        // is refused as well.
        sign.findViewById(R.id.ll_day1).performClick();
        assertEquals("您已经签到过了", ShadowToast.getTextOfLatestToast());
        sign.findViewById(R.id.ll_day2).performClick();
        assertEquals("未到签到日期哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInWithoutNetworkTimeShowsNoCalendar() throws Exception {
        // Nothing is expected to listen on port 1, so the time request fails and a toast follows
        // instead of the calendar.
        System.setProperty("time.url", "http://127.0.0.1:1/");
        game("sendToNative2", "rightGroup2");
        // Waits at most 100 times 20 ms, about 2 s, for that toast.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("请求签到数据失败，请检查网络是否畅通", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }
}
