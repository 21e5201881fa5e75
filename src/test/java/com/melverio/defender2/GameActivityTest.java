/*
 * Drives the defender2 game screen under Robolectric to check Shouweizhe2Api's purchases and
 * gift-bag dialog, the game's Save slots and tamper check, and AppConfig's resource mapping. Each
 * test starts from a freshly set-up GameActivity. Teardown puts the payment service back to unpaid
 * and destroys the screen, so a paid flag never leaks into the next test. Purchase results and
 * dialogs arrive through the main looper, so the helpers idle it before asserting.
 */
package com.melverio.defender2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;

import com.melverio.defender2.game.research.Description;
import com.melverio.defender2.game.research.ItemZone;
import com.melverio.game.opengl.GLText;
import com.valvara.comm.R;
import com.valvara.comm.api.Shouweizhe2Api;
import com.valvara.comm.mimo.util.PreferencesUtil;
import com.xiaomi.gamecenter.sdk.TestPayService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/** Shouweizhe2Api run from the defender2 game screen, and Save, AppConfig and Description. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * Kept so that stop destroys the same instance that start built.
     */
    private ActivityController<GameActivity> controller;
    private GameActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        TestPayService.setPaid(false);
        controller.destroy();
    }

    /**
     * buyItem hands its result back through the main looper; idling it runs the payment listener
     * before the caller asserts.
     */
    private void buy(String id) {
        Shouweizhe2Api.getAppConfig().buyItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstLaunchLoadsDefaultsAndOnlyPaidItemsGrant() {
        // A first launch gives the defaults of 100 gold and 5 stone.
        assertEquals(100, Param.gold);
        assertEquals(5, Param.stone);

        // The payment service is unpaid by default, so item "1" grants nothing and gold stays at
        // 100.
        buy("1");
        assertEquals(100, Param.gold);

        // Once paid, item "6" takes stone from 5 to 30, and the saved value matches, so the grant
        // is stored and not only held in Param.
        TestPayService.setPaid(true);
        buy("6");
        assertEquals(30, Param.stone);
        assertEquals(30, Save.loadData(Save.STONE));
    }

    @Test
    public void backOnTheCoverOpensExitDialogWhoseCancelEndsTheGame() {
        // Scene 0 as both current and target is the cover; there, back must open the exit dialog,
        // and onKeyDown reports that it consumed the key.
        Game.CurrentScene = 0;
        Game.TargetScene = 0;
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Cancel on this dialog ends the game, so the activity is finishing.
        dialog.findViewById(R.id.zsy_base_dialog_cancle).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchOpensTheGiftBagFromTheGameThread() throws Exception {
        // The noADtip flag makes this look like a later launch, so showAd(0) opens the gift bag
        // instead of the one-time tip.
        PreferencesUtil.putBoolean(activity, "noADtip" + Shouweizhe2Api.mainClass, true);
        // showAd is called off the main thread, as a game thread would call it; the dialog only
        // appears once the main looper is idled after the join.
        Thread game = new Thread(() -> Shouweizhe2Api.showAd(0));
        game.start();
        game.join();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.iv_select_package1));
    }

    @Test
    public void saveSlotsAreSeparateAndATamperedGoldWipesItsFile() {
        // Stage 4 saved to slot 2 leaves slot 1 at its default of 1.
        Save.saveData(Save.STAGE, 4, Save.SAVE_INDEX_2);
        assertEquals(4, Save.loadData(Save.STAGE, Save.SAVE_INDEX_2));
        assertEquals(1, Save.loadData(Save.STAGE, Save.SAVE_INDEX_1));

        Save.saveData(Save.GOLD, 250);
        Save.saveName("archer");
        assertEquals(250, Save.loadData(Save.GOLD));
        // Gold written straight into "save3", the file the slot-less calls above use, bypasses
        // Save; the next load returns 0 and the name falls back to "player", so the whole file is
        // wiped, not just gold.
        activity.getSharedPreferences("save3", Context.MODE_PRIVATE).edit().putInt(Save.GOLD, 9999).commit();
        assertEquals(0, Save.loadData(Save.GOLD));
        assertEquals("player", Save.loadName());
    }

    @Test
    public void resourceIdsMapToThisGamesResourcesAndDescriptionsReadThem() {
        // A merged library color id maps to this game's mana-recover sound, while an id the game
        // shares, the dialog's ok button, maps to itself.
        assertEquals(com.melverio.defender2cnasme.R.raw.swz2_mana_recover, AppConfig.getResId(R.color.abc_tint_default));
        assertEquals(R.id.zsy_base_dialog_ok, AppConfig.getResId(R.id.zsy_base_dialog_ok));

        Description description = new Description(new ItemZone());
        description.setDesType(0, true);
        // The GL10 proxy answers every call with null, which lets draw build the description text
        // without a real GL context; the text is then read from the private fields _des and _text.
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class}, (p, m, a) -> null);
        description.draw(gl);
        GLText text = ReflectionHelpers.getField(description, "_des");
        assertEquals("Hunting Bow\n\nA simple wooden bow with no bonus.\n",
                ReflectionHelpers.getField(text, "_text").toString());
    }
}
