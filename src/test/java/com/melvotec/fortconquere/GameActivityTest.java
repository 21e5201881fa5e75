/*
 * Drives the fortconquere game screen under Robolectric to check GzcbApi's shop packs and
 * free-reward videos, the back-key exit dialog, and AppContext's string, id and font lookups.
 * Balances are read from the game's "player" SharedPreferences as "coins" and "crystals". Teardown
 * puts the payment service back to unpaid, so a test that turns it on cannot affect the next one.
 */
package com.melvotec.fortconquere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;

import com.valvara.comm.R;
import com.valvara.comm.api.GzcbApi;
import com.xiaomi.gamecenter.sdk.TestPayService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** GzcbApi run from the fortconquere game screen, and AppContext's lookups. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private ActivityController<GameActivity> controller;
    private GameActivity activity;
    /**
     * The game's wallet; each test starts from Robolectric's fresh app data, so both counts read 0
     * until something is granted.
     */
    private SharedPreferences purse;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        purse = activity.getSharedPreferences("player", Context.MODE_PRIVATE);
    }

    @After
    public void stop() {
        TestPayService.setPaid(false);
        controller.destroy();
    }

    /**
     * The looper is idled after showing the shop and again after the click, so the dialog exists
     * before the lookup and the payment result is delivered before the caller asserts.
     */
    private void shopClick(int id) {
        GzcbApi.getInstance().showShopDialog();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shopPacksGrantOnlyWhenPaid() {
        // Unpaid, the coin_2 pack leaves coins at 0 and shows the unpaid toast.
        shopClick(R.id.coin_2);
        assertEquals(0, purse.getInt("coins", 0));
        assertEquals("支付未完成，未发放商品", ShadowToast.getTextOfLatestToast());

        // Once paid, coin_2 grants 10000 coins and stone_3 grants 200 crystals.
        TestPayService.setPaid(true);
        shopClick(R.id.coin_2);
        shopClick(R.id.stone_3);
        assertEquals(10000, purse.getInt("coins", 0));
        assertEquals(200, purse.getInt("crystals", 0));
    }

    @Test
    public void freeCoinAndCrystalVideosReward() {
        // Each free video grants once: 200 coins and 1 crystal.
        GzcbApi.getInstance().showFreeCoin();
        shadowOf(Looper.getMainLooper()).idle();
        GzcbApi.getInstance().showmFreeCryctal();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, purse.getInt("coins", 0));
        assertEquals(1, purse.getInt("crystals", 0));
    }

    @Test
    public void backOpensExitDialogWhoseCancelEndsTheGame() {
        // No scene is set first; back on this screen opens the exit dialog directly.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.zsy_base_dialog_cancle).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appContextMapsMergedIdsToGameStrings() {
        // A merged library drawable id resolves to this game's HP string, both as text and as the
        // game's own string id.
        assertEquals("HP", AppContext.getString(R.drawable.abc_switch_thumb_material));
        assertEquals(com.melvotec.fortconquere.R.string.gzcb_common_hp, AppContext.getInt(R.drawable.abc_switch_thumb_material));
        // Format arguments are passed through: the "Lv." string with "7" gives "Lv.7".
        assertEquals("Lv.7", AppContext.getString(com.melvotec.fortconquere.R.string.gzcb_common_lv_dot_s, "7"));
    }

    @Test
    public void appContextLoadsTheGameFontAndNoneForSystemType() {
        // The ArnoPro font loads, while the system sans-serif type has no face of its own and
        // gives null.
        assertNotNull(AppContext.getTypeFace(AppContext.FontType.ArnoPro, false));
        assertNull(AppContext.getTypeFace(AppContext.FontType.SYSTEM_SANS_SERIF, false));
    }
}
