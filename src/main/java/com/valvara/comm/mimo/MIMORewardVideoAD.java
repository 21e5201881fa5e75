/*
 * Loads a reward video ad from the mediation SDK and shows it as soon as it arrives. loadAndShowAD
 * picks the horizontal or vertical placement ID from Orientation and checks it; getAD creates and
 * caches one ad object per instance. The result goes back to the caller's Handler as message 5,
 * with the caller's rewardType in arg1 and arg2 1 when the reward is earned, 0 when loading fails.
 */
package com.valvara.comm.mimo;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import com.valvara.comm.mimo.util.AppLog;
import com.valvara.comm.mimo.util.Constants;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

/**
 * 小米激励视频
 */
public class MIMORewardVideoAD {

    /**
     * Set by the first getAD call using that call's postId; later calls reuse it.
     */
    private MMAdRewardVideo mmAdRewardVideo;

    private MMAdRewardVideo getAD(Activity context, String postId) {
        if (mmAdRewardVideo != null) {
            return mmAdRewardVideo;
        }
        mmAdRewardVideo = new MMAdRewardVideo(context, postId);
        mmAdRewardVideo.onCreate();
        return mmAdRewardVideo;
    }

    /**
     * 加载并展示激励视频；showTips 为 true 时加载失败会提示用户
     */
    public void loadAndShowAD(final Activity context, final boolean showTips, final Handler handler,
                              final int rewardType, final int Orientation) {

        String postId = Constants.RewardPostID_HRO;
        // 0 为横屏，其余为竖屏
        if (Orientation != 0) {
            postId = Constants.RewardPostID_VER;
        }

        if (postId == null || postId.equals("0") || postId.isEmpty()) {
            Toast.makeText(context, "米盟-激励视频 ID is null", Toast.LENGTH_SHORT).show();
            return;
        }

        final MMAdRewardVideo mAdRewardVideo = getAD(context, postId);

        MMAdConfig mmAdConfig = new MMAdConfig();
        final Activity act = context;
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageWidth = 1080;
        mmAdConfig.imageHeight = 1920;
        mmAdConfig.setRewardVideoActivity(act);
        if (Orientation == 0) {
            mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
        } else {
            mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        }
        mAdRewardVideo.load(mmAdConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                AppLog.d("米盟-激励视频 加载失败。code=" + error.errorCode + ";msg=" + error.errorMessage);
                if (showTips) {
                    Toast.makeText(act, "暂无视频，请稍后再试", Toast.LENGTH_SHORT).show();
                }
                handler.obtainMessage(5, rewardType, 0).sendToTarget();
            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
                AppLog.d("米盟-激励视频 加载成功");
                ad.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                    @Override
                    public void onAdShown(MMRewardVideoAd ad) {
                        AppLog.d("米盟-激励视频 广告展示成功");
                    }

                    @Override
                    public void onAdReward(MMRewardVideoAd ad) {
                        AppLog.d("米盟-激励视频 获得奖励");
                        // 播放完成，通知调用方发放奖励
                        handler.obtainMessage(5, rewardType, 1).sendToTarget();
                    }

                    @Override
                    public void onAdClosed(MMRewardVideoAd ad) {
                        AppLog.d("米盟-激励视频 广告关闭");
                    }
                });
                ad.showAd(act);
            }
        });
    }
}
