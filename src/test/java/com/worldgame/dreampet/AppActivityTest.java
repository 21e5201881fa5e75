/*
 * Drives the dreampet game screen under Robolectric to check that XxlzcwlmApi credits a purchase
 * only when the payment service reports paid, and credits each rewarded video. Credits are counted
 * in the game's "dreampet" SharedPreferences under the goods id or "video_reward", the keys
 * AdsHelper writes.
 */
package com.worldgame.dreampet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.valvara.comm.api.XxlzcwlmApi;
import com.xiaomi.gamecenter.sdk.TestPayService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** XxlzcwlmApi run from the dreampet game screen. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private ActivityController<AppActivity> controller;
    private SharedPreferences credits;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Opens the same file that AdsHelper writes its counts to.
        credits = controller.get().getSharedPreferences("dreampet", Context.MODE_PRIVATE);
    }

    @After
    public void stop() {
        TestPayService.setPaid(false);
        controller.destroy();
    }

    @Test
    public void purchaseCreditsOnlyWhenPaid() {
        // Unpaid by default, the first attempt leaves the count at 0; after setPaid(true) the same
        // id counts 1, so the failed attempt added nothing.
        XxlzcwlmApi.getInstance().purchaseItem("pet.diamond_3", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, credits.getInt("pet.diamond_3", 0));

        TestPayService.setPaid(true);
        XxlzcwlmApi.getInstance().purchaseItem("pet.diamond_3", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, credits.getInt("pet.diamond_3", 0));
    }

    @Test
    public void rewardedVideoCreditsTheWatch() {
        // One rewarded video raises the "video_reward" count from 0 to 1.
        XxlzcwlmApi.getInstance().playRewarded();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, credits.getInt("video_reward", 0));
    }
}
