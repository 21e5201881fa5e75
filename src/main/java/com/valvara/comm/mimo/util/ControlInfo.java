/*
 * Switch values that decide whether ad posts show and whether the more-games promotions (exit
 * dialog, contact line, remove-ads and free-coin rows) appear. Constants.initParam fills them.
 */
package com.valvara.comm.mimo.util;

public class ControlInfo {
    public static ControlInfo instance = new ControlInfo();

    public boolean moreGame;
    /**
     * Master ad switch; while false no splash, banner or interstitial post is shown.
     */
    boolean showPost;

    /**
     * platform is the ad network (3 is MIMO) and postType the placement (1 splash, 3 banner,
     * 5 interstitial); all of them follow the one master switch.
     */
    public boolean isShowThePost(int platform, int postType) {
        return showPost;
    }
}
