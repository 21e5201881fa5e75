/*
 * Stand-in for the Xiaomi game-center payment and real-name service that MIGameSDK calls. It
 * opens no payment page and reaches no server: every purchase answers CANCELLED (unpaid) and every
 * real-name check answers not verified. Only test code may put a paying service in its place.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

public class PayService {
    public static final int PAID = 0;
    public static final int CANCELLED = -1;

    public interface Listener {
        void onResult(int code);
    }

    static PayService instance = new PayService();

    public static PayService get() {
        return instance;
    }

    public void init(Context context) {
    }

    /** Answers on the activity's UI thread, as the service reports after its page closes. */
    public void pay(Activity activity, String productId, String price, String name, final Listener listener) {
        final int code = answer(productId);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onResult(code);
            }
        });
    }

    public void realName(Activity activity, final Listener listener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CANCELLED);
            }
        });
    }

    protected int answer(String productId) {
        return CANCELLED;
    }
}
