/*
 * Stand-in for the Xiaomi ad mediation SDK's request config: holds what the callers set; the
 * banner stand-in reads the activity and container from it.
 */
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int splashAdTimeOut;
    public int videoOrientation;
    public Activity activity;
    public ViewGroup container;

    public interface Orientation {
        int ORIENTATION_VERTICAL = 1;
        int ORIENTATION_HORIZONTAL = 2;
    }

    public void setBannerActivity(Activity activity) {
        this.activity = activity;
    }

    public void setInsertActivity(Activity activity) {
        this.activity = activity;
    }

    public void setSplashActivity(Activity activity) {
        this.activity = activity;
    }

    public void setRewardVideoActivity(Activity activity) {
        this.activity = activity;
    }

    public void setBannerContainer(ViewGroup container) {
        this.container = container;
    }

    public void setSplashContainer(ViewGroup container) {
        this.container = container;
    }
}
