/*
 * Tests that MainActivity's shop and VIP buttons grant goods only when the payment service answers
 * PAID. TestPayService.setPaid(true) swaps the static PayService instance for one that always
 * pays, and unpaid() restores the default CANCELLED answer after each test so the swap cannot leak
 * into other tests. A paid buy is checked by the last value sent to the game, the toast, the saved
 * preference flags and the hidden banner; an unpaid one by nothing sent and no flag.
 */
package org.egret.android_template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.valvara.comm.mimo.util.PreferencesUtil;
import com.xiaomi.gamecenter.sdk.TestPayService;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Purchases through MainActivity's own buy buttons: only a paid answer reaches deliverGoods. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private MainActivity activity;
    private EgretNativeAndroid host;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = ReflectionHelpers.getField(activity, "nativeAndroid");
    }

    @After
    public void unpaid() {
        TestPayService.setPaid(false);
    }

    /**
     * Uses sendToNative2, the interface for menu buttons; scene messages go through sendToNative
     * directly.
     */
    private void game(String message) {
        host.receiveFromGame("sendToNative2", message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(AlertDialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Drains what the click posted to the main looper, such as the payment answer and the
        // grant it leads to.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paidShopAndVipPurchasesGrantAndStopBanner() {
        // Entering the level scene first shows the banner, so the later GONE check shows the
        // purchase hid it.
        host.receiveFromGame("sendToNative", MessageType.ENTER_LEVELSCENE);
        shadowOf(Looper.getMainLooper()).idle();
        TestPayService.setPaid(true);

        game("rightGroup1");
        click(ShadowAlertDialog.getLatestAlertDialog(), R.id.hjgkmxj_shop_buy2);
        // The last recorded call is the reward the purchase sent, worth 8000 coins for buy2.
        String[] last = host.sentToGame.get(host.sentToGame.size() - 1);
        assertEquals("0,8000", last[1]);
        assertEquals("恭喜：获得8000金币", ShadowToast.getTextOfLatestToast());
        assertTrue(PreferencesUtil.getBoolean(activity, "ispay", false));
        View banner = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mimoBanner2"), "bannerContainer");
        assertEquals(View.GONE, banner.getVisibility());

        game("rightGroup0");
        click(ShadowAlertDialog.getLatestAlertDialog(), R.id.iv_vip_sure);
        assertEquals("0,9999", host.sentToGame.get(host.sentToGame.size() - 1)[1]);
        assertTrue(PreferencesUtil.getBoolean(activity, "hjkgmxj_vip", false));
    }

    @Test
    public void unpaidPurchaseGrantsNothing() {
        game("rightGroup1");
        // Cleared after the shop opens, so only what the buy click sends is checked.
        host.sentToGame.clear();
        click(ShadowAlertDialog.getLatestAlertDialog(), R.id.hjgkmxj_shop_buy6);
        assertTrue(host.sentToGame.isEmpty());
        assertFalse(PreferencesUtil.getBoolean(activity, "ispay", false));
        assertEquals("支付未完成，未发放商品", ShadowToast.getTextOfLatestToast());
    }
}
