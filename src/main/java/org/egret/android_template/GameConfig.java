/*
 * Sends the native side's settings and rewards to the HTML5 game through the Egret runtime's JS
 * interfaces: the menu's buttons, the bottom cross-promotion group, the shop's add-icon button and
 * every grant (coins are type 0, the other item types follow).
 */
package org.egret.android_template;

import android.app.Activity;

import com.valvara.comm.api.AppLog;
import com.valvara.comm.mimo.util.ControlInfo;

import org.egret.egretnativeandroid.EgretNativeAndroid;

public class GameConfig {
    private final EgretNativeAndroid nativeAndroid;

    public GameConfig(Activity activity, EgretNativeAndroid nativeAndroid) {
        this.nativeAndroid = nativeAndroid;
    }

    /**
     * The real-name button stays in the menu until verification has passed; the more-games buttons
     * follow ControlInfo.
     */
    public void menuSet(Activity activity, boolean isRealName) {
        nativeAndroid.callExternalInterface("sendtojs_menuscene", "realName" + isRealName);
        nativeAndroid.callExternalInterface("sendtojs_menuscene", "moreGame" + ControlInfo.instance.moreGame);
    }

    public void activateBottomGroup() {
        nativeAndroid.callExternalInterface("sendtojs_menuscene", "activateBottomGroup");
    }

    /**
     * The shop's add-icon (free coins) button shows under the same rule as the native shop's
     * free-coin row.
     */
    public boolean shopAddIconShow() {
        return ControlInfo.instance.moreGame;
    }

    /**
     * Grants amount of item type to the player; the game adds it to its store, e.g. "0,200" adds
     * 200 coins.
     */
    public void reward(int type, int amount) {
        AppLog.d("grant type:" + type + " amount:" + amount);
        nativeAndroid.callExternalInterface("sendtojs_reward", type + "," + amount);
    }
}
