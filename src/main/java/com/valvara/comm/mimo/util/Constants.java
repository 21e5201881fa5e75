/*
 * App-wide configuration that the Application passes in once through initParam before any activity
 * starts: the main activity, the Umeng key and channel, the MIMO placement ids, the default splash
 * icon and label, and the switch values applied to ControlInfo. switchFinish turns true once they
 * are in place; the splash waits for it.
 */
package com.valvara.comm.mimo.util;

public class Constants {
    public static String mainActClassName;
    public static String umengid;
    public static String channel;
    public static String SplashPostID_HRO;
    public static String Banner2PostID;
    public static String InsterPostID_HRO;
    public static String InsterPostID_VER;
    public static String RewardPostID_HRO;
    public static String RewardPostID_VER;
    public static int iconResID;
    public static int lableResID;
    /**
     * Read by the splash on a worker thread, so it is volatile.
     */
    public static volatile boolean switchFinish = false;

    /**
     * adSwitch "1" turns the ad posts on; miAppId, miAppKey, the vertical splash id, appName and
     * switchId are part of the configuration the app passes but nothing here reads them.
     */
    public static void initParam(String adSwitch, String mainActClassName, String umengid, String channel,
                                 String miAppId, String miAppKey, String splashPostIdHro, String splashPostIdVer,
                                 String banner2PostId, String insterPostIdHro, String insterPostIdVer,
                                 String rewardPostIdHro, String rewardPostIdVer, int iconResID, int lableResID,
                                 String appName, String switchId, boolean moreGame) {
        Constants.mainActClassName = mainActClassName;
        Constants.umengid = umengid;
        Constants.channel = channel;
        SplashPostID_HRO = splashPostIdHro;
        Banner2PostID = banner2PostId;
        InsterPostID_HRO = insterPostIdHro;
        InsterPostID_VER = insterPostIdVer;
        RewardPostID_HRO = rewardPostIdHro;
        RewardPostID_VER = rewardPostIdVer;
        Constants.iconResID = iconResID;
        Constants.lableResID = lableResID;
        ControlInfo.instance.showPost = "1".equals(adSwitch);
        ControlInfo.instance.moreGame = moreGame;
        switchFinish = true;
    }
}
