/*
 * Passes configuration to Constants before the base context is attached and enables multidex after;
 * on creation, keeps the instance in a static field and starts the Umeng and MIGameSDK setups.
 */
package org.egret.android_template;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.valvara.comm.mimo.MIMOApplication;
import com.valvara.comm.mimo.util.Constants;
import com.umeng.commonsdk.UMConfigure;

public class MyAppLication extends MIMOApplication {
    public static MyAppLication myAppLication;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the SDK calls below, so it is non-null from there on.
        myAppLication = this;
        // This relies on Constants.initParam having run in attachBaseContext, which Android calls
        // before onCreate.
        UMConfigure.init(this, Constants.umengid, Constants.channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        MIGameSDK.MiGameInit(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The app name is read through base because this object's own getResources cannot be used
        // until super.attachBaseContext has run.
        Constants.initParam("1","org.egret.android_template.MainActivity","YOUR_UMENG_APP_KEY",
                "xiaomi","YOUR_MI_APP_ID","","YOUR_SERVICE_KEY_1",
                "YOUR_SERVICE_KEY_2","YOUR_SERVICE_KEY_3","YOUR_SERVICE_KEY_4",
                "YOUR_SERVICE_KEY_5","YOUR_SERVICE_KEY_6",
                "YOUR_SERVICE_KEY_7",R.drawable.icon,R.string.app_name,
                base.getResources().getString(R.string.app_name),"349040",false);
        super.attachBaseContext(base);
        // MultiDex reads the application info through this object, so its base must be attached.
        MultiDex.install(this);
    }
}
