/*
 * Loads a full-screen interstitial ad from the mediation SDK and shows it as soon as it arrives,
 * provided the gates allow it. showAD picks the horizontal or vertical placement ID from
 * Orientation, checks the ID, the switch and the paid flag, then applies a 60-second throttle that
 * static fields share across all instances. getAD caches one ad object per placement ID.
 * The load callback attaches a logging interaction listener and shows the ad on the calling
 * activity.
 */
package com.valvara.comm.mimo;

import android.app.Activity;
import android.widget.Toast;

import com.valvara.comm.mimo.util.AppLog;
import com.valvara.comm.mimo.util.Constants;
import com.valvara.comm.mimo.util.ControlInfo;
import com.valvara.comm.mimo.util.PreferencesUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

/**
 * 小米广告
 */
public class MIMOInterstitialAD {

    /**
     * Set by getAD for adPostId; a call with another postId replaces it.
     */
    private MMAdFullScreenInterstitial mmAdFullScreenInterstitial;
    private String adPostId;

    /**
     * Static, so the throttle spans every instance; the starting value 0 lets the first attempt
     * through.
     */
    private static long lastShowMS = 0;
    /**
     * Minimum gap between attempts, 60 000 ms.
     */
    private static long intervalMS = 60 * 1000;


    private MMAdFullScreenInterstitial getAD(Activity context, String postId) {
        if (mmAdFullScreenInterstitial != null && postId.equals(adPostId)) {
            return mmAdFullScreenInterstitial;
        }
        adPostId = postId;
        mmAdFullScreenInterstitial = new MMAdFullScreenInterstitial(context, postId);
        mmAdFullScreenInterstitial.onCreate();
        return mmAdFullScreenInterstitial;
    }

    /**
     * 展示广告
     */
    public void showAD(final Activity context, final String PayTag, final int Orientation) {

        String postId = Constants.InsterPostID_HRO;
        // Only 0 selects the horizontal ID; 1 or any other value selects the vertical one, the
        // same split used for videoOrientation below.
        if (Orientation != 0) {
            postId = Constants.InsterPostID_VER;
        }

        if (postId == null || postId.equals("0") || postId.isEmpty()) {
            Toast.makeText(context, "米盟-插屏  ID is null", Toast.LENGTH_SHORT).show();
            return;
        }

        //开关控制
        if (!ControlInfo.instance.isShowThePost(3, 5)) {
            AppLog.d("米盟-插屏 开关控制，不展示");
            return;
        }

        if (PreferencesUtil.getBoolean(context, "ispay" + PayTag, false)) {
            AppLog.d("米盟-插屏 付费用户，不展示");
            return;
        }

        // Example: an attempt at 0 s stamps lastShowMS, a call at 30 s returns silently, and one
        // at 61 s proceeds.
        if (System.currentTimeMillis() - lastShowMS < intervalMS) {
            return;
        }
        // Stamped before loading starts, so a load that fails still blocks new attempts for the
        // full interval.
        lastShowMS = System.currentTimeMillis();

        final MMAdFullScreenInterstitial mAdInterstitial = getAD(context, postId);

        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageWidth = 1080;
        mmAdConfig.imageHeight = 1920;
        mmAdConfig.setInsertActivity(context);
        // 0 为横屏，其余为竖屏
        if (Orientation == 0) {
            mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
        }
        else {
            mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        }
        // Loading is asynchronous; the ad is shown only from the loaded callback.
        mAdInterstitial.load(mmAdConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                AppLog.d("米盟-插屏 加载失败。code=" + error.errorCode + ";msg=" + error.errorMessage);
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                AppLog.d("米盟-插屏 加载成功");
                ad.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                    @Override
                    public void onAdShown(MMFullScreenInterstitialAd ad) {
                        AppLog.d("米盟-插屏 广告展示成功");
                    }

                    @Override
                    public void onAdClicked(MMFullScreenInterstitialAd ad) {
                        AppLog.d("米盟-插屏 广告被点击");
                    }

                    @Override
                    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                        AppLog.d("米盟-插屏 视频广告播放完成");
                    }

                    @Override
                    public void onAdClosed(MMFullScreenInterstitialAd ad) {
                        AppLog.d("米盟-插屏 广告关闭");
                    }

                    @Override
                    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                        AppLog.d("米盟-插屏 点击跳过");
                    }

                    @Override
                    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errCode, String errMsg) {
                        AppLog.d("米盟-插屏 广告渲染失败。code=" + errCode + ";msg=" + errMsg);
                    }
                });
                // Displays the ad as soon as loading finishes, on the activity that was passed to
                // showAD.
                ad.showAd(context);
            }
        });
    }
}
