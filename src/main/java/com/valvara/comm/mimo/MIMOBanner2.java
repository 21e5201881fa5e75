/*
 * Places a banner ad from the mediation SDK in an extra view layer on the given activity, and
 * later hides or reveals that layer. showAD runs the gate checks first: a valid placement ID, the
 * switch and the paid flag. It then creates one banner object per instance through getAD. Only
 * when no container exists yet does it call loadShow, which sizes and positions a FrameLayout
 * container and starts loading into it. The container and banner stay in fields, so later showAD
 * calls just make the existing container visible, and hideBanner sets it to GONE.
 */
package com.valvara.comm.mimo;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.valvara.comm.mimo.util.AppLog;
import com.valvara.comm.mimo.util.Constants;
import com.valvara.comm.mimo.util.ControlInfo;
import com.valvara.comm.mimo.util.DemoUtil;
import com.valvara.comm.mimo.util.PreferencesUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.banner.MMAdBanner;

/**
 * 小米广告
 */
public class MIMOBanner2 {

    /**
     * Created once by loadShow and added to the activity's content; while it is non-null, showAD
     * only changes its visibility instead of loading again.
     */
    ViewGroup bannerContainer;
    MMAdBanner mAdBanner;

    /**
     * Returns the cached banner, creating it and calling onCreate only on first use; loadShow uses
     * the field directly, so this must run before it.
     */
    private MMAdBanner getAD(final Context context) {
        if (mAdBanner != null) {
            return mAdBanner;
        }
        String postId = Constants.Banner2PostID;
        mAdBanner = new MMAdBanner(context, postId);
        mAdBanner.onCreate();
        return mAdBanner;
    }


    /**
     * 展示广告
     */
    public void showAD(final Activity context, final int xgravity, final int height, final String PayTag,
                       final int Orientation,
                       final int marginLeft, final int marginTop, final int marginRight, final int
                               marginBottom) {

        // The null test comes first so equals and isEmpty never run on null; the value "0" is
        // rejected the same way as a missing ID.
        if (Constants.Banner2PostID == null || Constants.Banner2PostID.equals("0") || Constants
                .Banner2PostID.isEmpty()) {
            Toast.makeText(context, "米盟-banner ID is null", Toast.LENGTH_SHORT).show();
            return;
        }

        //开关控制
        if (!ControlInfo.instance.isShowThePost(3, 3)) {
            AppLog.d("米盟-Banner 开关控制，不展示");
            return;
        }

        // Paid state is read from preferences under "ispay" plus PayTag and defaults to false, so
        // a tag with no stored value still shows the ad.
        if (PreferencesUtil.getBoolean(context, "ispay" + PayTag, false)) {
            AppLog.d("米盟-Banner 付费用户，不展示");
            return;
        }

        DemoUtil.hideSoftInput(context);

        getAD(context);

        // A container left by an earlier call, even one whose load then failed, is only made
        // visible again and no new request is made.
        if (bannerContainer != null) {
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            //加载
            loadShow(context, xgravity, height, PayTag, Orientation, marginLeft, marginTop, marginRight, marginBottom);
        }
    }

    /**
     * 加载展示广告
     */
    private void loadShow(final Activity context, final int xgravity, final int height, final String PayTag,
                          final int Orientation,
                          int marginLeft, int marginTop, int marginRight, int
                                  marginBottom) {

        try {
            //测量屏幕
            DisplayMetrics dm = new DisplayMetrics();
            //获取屏幕信息
            context.getWindowManager().getDefaultDisplay().getMetrics(dm);

            int width;
            int screenH;
            int screenW;
            // Orientation 1 uses the shorter screen side as the banner width, and any other value
            // takes the landscape branch; for example, a 1080x2340 display gives width 1080 and
            // screenH 2340.
            if (Orientation == 1) {
                //竖屏
                width = Math.min(dm.widthPixels, dm.heightPixels);
                screenH = Math.max(dm.widthPixels, dm.heightPixels);
                screenW = width;
            } else {
                //横屏
                screenW = Math.max(dm.widthPixels, dm.heightPixels);
                screenH = Math.min(dm.widthPixels, dm.heightPixels);
                // screenW / 15 is integer division done before multiplying by height; with screenW
                // 2340 and height 1 the width is 156.
                width = height * (screenW / 15);
            }

            // Height keeps a 4.5:1 ratio to width: a width of 1080 gives 240, and 156 gives
            // round(34.67) = 35.
            int bannerH = Math.round(width / 4.5f);

            final FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(width, bannerH);

            layoutParam.gravity = xgravity | Gravity.CENTER;

            // Margins are given against a 1080-pixel reference and scaled: in portrait with
            // screenH 2340 the factor is 2.1667, so a marginTop of 100 becomes 216 while left and
            // right stay as passed. Orientation values other than 0 and 1 keep all four margins
            // unscaled.
            if (Orientation == 1) {
                float uiH = screenH / 1080f;
                //根据实际屏幕比例和基本手机高度，算出实际的占比高度
                marginTop = (int) (marginTop * uiH);
                marginBottom = (int) (uiH * marginBottom);
            } else if (Orientation == 0) {
                float uiW = screenW / 1080f;
                //根据实际屏幕比例和基本手机宽度，算出实际的占比宽度
                marginLeft = (int) (marginLeft * uiW);
                marginRight = (int) (uiW * marginRight);
            }
            layoutParam.setMargins(marginLeft, marginTop, marginRight, marginBottom);

            // 这里必须使用Activity的addContentView设置广告容器
            bannerContainer = new FrameLayout(context);
            // Adds the container as an extra layer over the activity's existing content, placed by
            // the computed gravity and margins.
            context.addContentView(bannerContainer, layoutParam);

            bannerContainer.removeAllViews();

            MMAdConfig mmAdConfig = new MMAdConfig();
            mmAdConfig.supportDeeplink = true;
            mmAdConfig.imageWidth = 640;
            mmAdConfig.imageHeight = 320;
            mmAdConfig.viewWidth = 600;
            mmAdConfig.viewHeight = 90;
            mmAdConfig.setBannerContainer(bannerContainer);
            mmAdConfig.setBannerActivity(context);

            // The listener only logs, so after onError the container stays attached and the field
            // stays set.
            mAdBanner.loadAndShow(mmAdConfig, new MMAdBanner.BannerAdInteractionListener() {
                @Override
                public void onError(MMAdError error) {
                    AppLog.i("米盟-banner onError. code=" + error.errorCode + ";msg:" + error.errorMessage);
                }

                @Override
                public void onAdShow() {
                    AppLog.i("米盟-banner onAdShow");
                }

                @Override
                public void onAdClicked() {
                    AppLog.i("米盟-banner onAdClicked");
                }

                @Override
                public void onAdDismissed() {
                    AppLog.i("米盟-banner onAdDismissed");
                }

                @Override
                public void onAdLoad() {
                    AppLog.i("米盟-banner onAdLoad");
                }
            });

        } catch (Exception e) {
            AppLog.e("创建bannerContainer失败", e);
        }
    }

    /**
     * 隐藏Banner
     */
    public void hideBanner() {
        // Does nothing before the first load; the banner is not destroyed here, so showAD can
        // reveal it again.
        if (bannerContainer != null) {
            bannerContainer.setVisibility(View.GONE);
        }
    }

}
