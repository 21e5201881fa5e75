/*
 * Wraps the game-center payment service for the HTML5 shell and the three bridges. BuyProductId
 * starts a purchase; a paid result records the product under the caller's mainClass (the VIP and
 * gift flags the dialogs read, and the "ispay" flag that stops the ads) and runs the caller's own
 * grant code. An unpaid or cancelled result grants nothing and tells the user.
 */
package org.egret.android_template;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import com.valvara.comm.api.AppLog;
import com.valvara.comm.api.GzcbApi;
import com.valvara.comm.api.MyDBHelper;
import com.valvara.comm.api.Shouweizhe2Api;
import com.valvara.comm.api.XxlzcwlmApi;
import com.valvara.comm.mimo.util.PreferencesUtil;
import com.xiaomi.gamecenter.sdk.PayService;

import org.egret.egretnativeandroid.EgretNativeAndroid;

public class MIGameSDK {
    private final Activity activity;
    private final MyDBHelper myDBHelper;

    public static void MiGameInit(Application application) {
        PayService.get().init(application);
    }

    public MIGameSDK(Activity activity, MyDBHelper myDBHelper) {
        this.activity = activity;
        this.myDBHelper = myDBHelper;
    }

    public void onCreate(EgretNativeAndroid nativeAndroid) {
        AppLog.d("MIGameSDK onCreate");
    }

    public void onPause() {
        AppLog.d("MIGameSDK onPause");
    }

    public void onResume() {
        AppLog.d("MIGameSDK onResume");
    }

    public void onDestroy() {
        myDBHelper.close();
    }

    /**
     * Asks the service to verify the player's identity; the result is kept in MainActivity.isRealName
     * and the game's menu is refreshed with it.
     */
    public void RealName(final EgretNativeAndroid nativeAndroid) {
        PayService.get().realName(activity, new PayService.Listener() {
            @Override
            public void onResult(int code) {
                MainActivity.isRealName = code == PayService.PAID;
                Toast.makeText(activity, MainActivity.isRealName ? "实名认证成功" : "实名认证未通过", Toast.LENGTH_SHORT).show();
                MainActivity.gameConfig.menuSet(activity, MainActivity.isRealName);
            }
        });
    }

    public void BuyProductId(final Activity activity, final String mainClass, String price, String name, final String productId) {
        AppLog.d("BuyProductId:" + productId + " price:" + price + " name:" + name);
        PayService.get().pay(activity, productId, price, name, new PayService.Listener() {
            @Override
            public void onResult(int code) {
                if (code != PayService.PAID) {
                    Toast.makeText(activity, "支付未完成，未发放商品", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).deliverGoods(productId);
                    return;
                }
                PreferencesUtil.putBoolean(activity, productId + mainClass, true);
                PreferencesUtil.putBoolean(activity, "ispay" + mainClass, true);
                if (GzcbApi.mainClass.equals(mainClass)) {
                    GzcbApi.getInstance().deliverGoods(productId);
                } else if (Shouweizhe2Api.mainClass.equals(mainClass)) {
                    Shouweizhe2Api.getAppConfig().deliverGoods(productId);
                } else if (XxlzcwlmApi.mainClass.equals(mainClass)) {
                    XxlzcwlmApi.getInstance().deliverGoods(productId);
                }
            }
        });
    }
}
