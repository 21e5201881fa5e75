/*
 * Stand-in for the Xiaomi ad mediation SDK's splash ad: no network and no real ad. load reports
 * shown, then dismissed, on the main looper; with no placement ID it reports an error instead.
 */
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdSplash {
    private final String postId;
    private Handler handler;

    public interface SplashAdInteractionListener {
        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdSkip();
    }

    public MMAdSplash(Context context, String postId) {
        this.postId = postId;
    }

    public void onCreate() {
        handler = new Handler(Looper.getMainLooper());
    }

    public void load(MMAdConfig config, final SplashAdInteractionListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (postId == null || postId.isEmpty()) {
                    listener.onError(new MMAdError(-1, "no placement id"));
                    return;
                }
                listener.onAdShow();
                listener.onAdDismissed();
            }
        });
    }
}
