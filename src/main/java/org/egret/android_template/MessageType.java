/*
 * Messages the HTML5 game posts through the sendToNative interface when it enters a scene or asks
 * for the shop's video ad. MainActivity matches them by substring, in its own fixed order.
 */
package org.egret.android_template;

public class MessageType {
    public static final String ENTER_ENDSCENE = "enterEndScene";
    public static final String ENTER_GAMESCENE = "enterGameScene";
    public static final String ENTER_LEVELSCENE = "enterLevelScene";
    public static final String ENTER_MENUSCENE = "enterMenuScene";
    public static final String ENTER_PAUSESCENE = "enterPauseScene";
    public static final String ENTER_SHOPSCENE = "enterShopScene";
    public static final String SHOW_SHOPVIDEO_AD = "showShopVideoAd";
}
