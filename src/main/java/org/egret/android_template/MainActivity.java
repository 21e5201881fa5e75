/*
 * Hosts an HTML5 game inside the Egret native runtime and handles everything around it:
 * scene-driven ads, an in-app shop, a VIP purchase, a seven-day sign-in calendar, cross-promotion
 * launches and exit dialogs. The JS layer posts string messages through the sendToNative and
 * sendToNative2 interfaces. Those callbacks update layerName, open dialogs, or post numbered
 * messages to mHandler, which runs the ad calls. Purchases go out through miGameSDK, and rewards
 * come back through gameConfig.reward. Sign-in state, VIP ownership and first-launch flags live in
 * PreferencesUtil keys suffixed with mainClass.
 */
package org.egret.android_template;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valvara.comm.api.AppLog;
import com.valvara.comm.api.LoadingActivity;
import com.valvara.comm.api.MyDBHelper;
import com.valvara.comm.api.Utils;
import com.valvara.comm.mimo.MIMOBanner2;
import com.valvara.comm.mimo.MIMOInterstitialAD;
import com.valvara.comm.mimo.MIMOLandscapeActivity;
import com.valvara.comm.mimo.MIMORewardVideoAD;
import com.valvara.comm.mimo.util.ControlInfo;
import com.valvara.comm.mimo.util.PreferencesUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;

public class MainActivity extends Activity implements OnClickListener {
    /**
     * Local address the Egret runtime loads in initialize; the runtime serves the game's index
     * page from it, not from the network.
     */
    private final String gameUrl = "http://local/index.html";
    private EgretNativeAndroid nativeAndroid;
    /**
     * Banner ad; shown by handler message 3 and hidden by message 4.
     */
    private MIMOBanner2 mimoBanner2;//Banner
    /**
     * Reward video; started by handler message 2, with the handler passed in as an argument.
     */
    private MIMORewardVideoAD mimoRewardVideoAD;//激励视频
    /**
     * Interstitial ad; shown by handler message 1.
     */
    private MIMOInterstitialAD mimoInterstitialAD;//插屏广告

    /**
     * Static and never read or written elsewhere in this class.
     */
    private static String currentProductID = "";
    /**
     * layerName tracks which game scene the JS layer last reported and gates the back key and
     * banner logic. mainClass is appended to every preference key, so all sign-in, VIP and
     * first-launch state is namespaced by it; gid is not used here.
     */
    private String layerName = "", gid = "", mainClass = "";
    /**
     * Self reference captured in onCreate and used wherever the anonymous listeners need a
     * Context.
     */
    private MainActivity activity;
    /**
     * Created in onCreate and handed only to MIGameSDK.
     */
    private MyDBHelper myDBHelper;
    private MIGameSDK miGameSDK;

    /**
     * productIds, tips, goods and prices are index-aligned: index 0 is an empty placeholder, 1
     * removes ads, 2 to 7 are coin packs and 8 is VIP. For example, index 3 pairs "coin_8000" with
     * price 600, and deliverGoods then grants 8000 coins.
     */
    private String[] productIds = new String[]{"", "coin_0", "coin_1000", "coin_8000", "coin_15000", "coin_33000", "coin_70000", "coin_100000", "hjkgmxj_vip"};
    private String[] tips = new String[]{"", "成功去广告", "获得1000金币", "获得8000金币", "获得15000金币", "获得33000金币", "获得70000金币", "获得100000金币", "获得VIP特权"};
    private String[] goods = new String[]{"", "去广告", "1000金币", "8000金币", "15000金币", "33000金币", "70000金币", "100000金币", "VIP特权"};
    /**
     * Prices are turned into strings with String.valueOf before being passed to BuyProductId;
     * their unit is whatever that call expects.
     */
    private int[] prices = new int[]{0, 100, 200, 600, 1000, 2100, 4000, 5000, 800};
    /**
     * Public static; passed to gameConfig.menuSet on each menu entry and not assigned anywhere in
     * this class.
     */
    public static boolean isRealName;
    /**
     * Public static so the one instance built in onCreate is reachable from other classes; every
     * reward in this class is granted through it.
     */
    public static GameConfig gameConfig;
    /**
     * False until the first menu-scene message, which flips it so activateBottomGroup runs at most
     * once per activity instance.
     */
    private boolean isFrist;
    /**
     * Network time in milliseconds, filled by a background thread before handler message 100 opens
     * the sign-in dialog; a value of 0 or less makes that dialog refuse to open.
     */
    private long netMs;

    /**
     * Setup order matters: the engine is configured and its JS interfaces are registered before
     * initialize loads gameUrl, and the SDK, layout and GameConfig all need the initialized
     * engine. Either early return leaves the SDK, GameConfig and the ad objects unset.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        nativeAndroid = new EgretNativeAndroid(this);
        // Without OpenGL ES 2.0 the engine cannot render, so the activity stops here after a toast
        // and never sets a content view.
        if (!nativeAndroid.checkGlEsVersion()) {
            Toast.makeText(this, "This device does not support OpenGL ES 2.0.", Toast.LENGTH_LONG).show();
            return;
        }

        /**
         * 运行配置：关闭FPS显示，不清缓存
         * */
        nativeAndroid.config.showFPS = false;
        // Turns off FPS logging and native-render disabling, keeps the cache, and sets
        // loadingTimeout to 0.
        nativeAndroid.config.fpsLogTime = 0;
        nativeAndroid.config.disableNativeRender = false;
        nativeAndroid.config.clearCache = false;
        nativeAndroid.config.loadingTimeout = 0;

        /**
         * 设置外部接口，供JS层调用
         * */
        setExternalInterfaces();

        // initialize returns false on failure; the method then stops before creating any SDK or ad
        // objects.
        if (!nativeAndroid.initialize(gameUrl)) {
            Toast.makeText(this, "Initialize native failed.", Toast.LENGTH_LONG).show();
            return;
        }
        // The database helper must exist before MIGameSDK, which takes it in its constructor.
        myDBHelper=new MyDBHelper(this);
        miGameSDK = new MIGameSDK(this,myDBHelper);
        miGameSDK.onCreate(nativeAndroid);
        // The engine's root frame layout becomes the whole screen; banners and dialogs are laid
        // over it.
        setContentView(nativeAndroid.getRootFrameLayout());
        /**
         * 游戏配置
         */
        gameConfig = new GameConfig(this, nativeAndroid);

        // GameConfig is built just above with the initialized engine, so its reward calls can
        // reach the JS side.
        AppLog.d("onCreate");

        // The three ad objects are created last, so any handler message processed before this
        // point would find them null; only case 1 checks for that.
        mimoBanner2 = new MIMOBanner2();
        mimoRewardVideoAD = new MIMORewardVideoAD();
        mimoInterstitialAD = new MIMOInterstitialAD();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are only logged; no request code triggers any action.
        AppLog.i("onActivityResult requestCode=" + requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppLog.d("onDestroy");
        // Lets the SDK release its resources first, then Utils.clearAllCache wipes the app cache
        // on every destroy, including configuration-change restarts. The SDK is absent when
        // onCreate stopped early.
        if (miGameSDK != null) {
            miGameSDK.onDestroy();
        }
        Utils.clearAllCache(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        AppLog.d("onPause");
        // Pausing the engine and reporting the session to the Umeng analytics agent must be paired
        // with the calls in onResume.
        nativeAndroid.pause();
        MobclickAgent.onPause(activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLog.d("onResume");
        // Resumes engine rendering and the analytics session that onPause suspended.
        nativeAndroid.resume();
        MobclickAgent.onResume(activity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in every scene, so the system never closes the activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Outside the main menu the key press is swallowed with no dialog.
            if (layerName != "menuScene") {
                return true;
            }
            // ControlInfo.instance.moreGame chooses the promotional exit dialog over the plain
            // confirm dialog.
            if (ControlInfo.instance.moreGame) {
                showExitDialog();
            } else {
                showNormalDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Plain yes/no exit confirmation; the cancel button only closes the dialog and leaves the game
     * running.
     */
    private void showNormalDialog() {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(this);
        normalDialog.setMessage("确定要退出游戏吗？");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 处理确定按钮的点击事件
                        MainActivity.this.finish();
                        // After finish, the engine is told to exit and the process is killed, so
                        // no later lifecycle code such as onDestroy is guaranteed to run.
                        nativeAndroid.exitGame();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 处理取消按钮的点击事件
                        dialog.cancel();
                    }
                });
        // 显示
        normalDialog.show();
    }

    /**
     * Promotional exit dialog: one of two layouts is picked at random, and the same random flag
     * decides which game the confirm button launches. It cannot be dismissed by back or an outside
     * touch, so only its three buttons close it.
     */
    public void showExitDialog() {
        AppLog.d("showExitDialog");
        final AlertDialog exitDialog = new AlertDialog.Builder(activity, R.style.BaseDialogStyle).create();
        View view = View.inflate(activity, R.layout.zsy_base_dialog_exit, null);
        // b is final because the yes-button listener reads it later: true selects the second
        // layout and the LoadingActivity target, false the first layout and the other launcher
        // class.
        final boolean b = new Random().nextBoolean();
        if (b) {
            view = View.inflate(activity, R.layout.zsy_base_dialog_exit2, null);
        }
        exitDialog.setView(view);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.show();
        // The window size must be set after show, because the dialog window only takes its layout
        // once shown; 276 by 158 dp is converted to pixels for the current density.
        exitDialog.getWindow().setLayout(Utils.dp2px(activity, 276), Utils.dp2px(activity, 158));
        final ImageView close = (ImageView) view.findViewById(R.id.iv_close);
        final ImageView yes = (ImageView) view.findViewById(R.id.zsy_base_dialog_ok);
        final ImageView no = (ImageView) view.findViewById(R.id.zsy_base_dialog_cancle);

        // The confirm button launches MIMOLandscapeActivity with a launcher class, an icon and a
        // label; the receiving activity reads those three extras.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.cancel();
                if (b) {
                    Intent intent = new Intent(MainActivity.this, MIMOLandscapeActivity.class);
                    intent.putExtra("LauncherClass", LoadingActivity.class.getName());
                    intent.putExtra("SplashIconResID", R.drawable.xxlzcwlm_icon);
                    intent.putExtra("SplashLableResID", R.string.xxlzcwlm_app_name);
                    // FLAG_ACTIVITY_NEW_TASK puts the launched game in its own task rather than on
                    // top of this one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainActivity.this.startActivity(intent);
                } else {
                    Intent intent = new Intent(MainActivity.this, MIMOLandscapeActivity.class);
                    intent.putExtra("LauncherClass", "com.melvotec.fortconquere.GameActivity");
                    intent.putExtra("SplashIconResID", R.drawable.gzcb_icon);
                    intent.putExtra("SplashLableResID", R.string.gzcb_app_name);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainActivity.this.startActivity(intent);
                }
            }
        });

        // The cancel button launches a game only the first time it is used; after that it exits
        // the whole app.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //首次弹窗内游戏退按钮
                if (!PreferencesUtil.getBoolean(activity, "isFirst" + mainClass, false)) {
                    // The flag is written before launching, so a second press goes straight to the
                    // exit branch even if the launch fails.
                    PreferencesUtil.putBoolean(activity, "isFirst" + mainClass, true);
                    Intent intent = new Intent(MainActivity.this, MIMOLandscapeActivity.class);
                    intent.putExtra("LauncherClass", "com.melvotec.fortconquere.GameActivity");
                    intent.putExtra("SplashIconResID", R.drawable.gzcb_icon);
                    intent.putExtra("SplashLableResID", R.string.gzcb_app_name);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainActivity.this.startActivity(intent);
                } else {
                    // Same exit sequence as the plain dialog: close the dialog, finish, stop the
                    // engine, then kill the process.
                    exitDialog.cancel();
                    MainActivity.this.finish();
                    nativeAndroid.exitGame();
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });

        // The close icon only dismisses the dialog and leaves the game running.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.cancel();
            }
        });
    }

    /**
     * 设置供JS调用的Native方法
     * 1.调用 NativeAndroid# setExternalInterface(key, callback) 注册，在JS中通过 key，调用callback
     * */
    private void setExternalInterfaces() {
        // Each message from JS is matched by substring in a fixed order, and the first matching
        // branch wins. Scene entries update layerName and post handler messages: 1 shows an
        // interstitial, 3 shows the banner and 4 hides it.
        nativeAndroid.setExternalInterface("sendToNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                AppLog.i("message : " + message);
                // End scene: shows an interstitial; the pause scene further down also reports
                // itself as endScene.
                if (message.contains(MessageType.ENTER_ENDSCENE)) {
                    AppLog.i("进入了游戏结算界面");
                    layerName = "endScene";
                    mHandler.sendEmptyMessage(1);
                } else if (message.contains(MessageType.ENTER_GAMESCENE)) {
                    AppLog.i("进入了游戏界面");
                    layerName = "gameScene";
                    // Entering gameplay hides the banner (4) first, then queues an interstitial
                    // (1); messages run in the order they were sent.
                    mHandler.sendEmptyMessage(4);
                    mHandler.sendEmptyMessage(1);
                } else if (message.contains(MessageType.ENTER_LEVELSCENE)) {
                    AppLog.i("进入了选关界面");
                    // The banner is shown only when arriving from somewhere other than the shop,
                    // so moving between level select and shop never re-requests it. The previous
                    // scene is read before layerName is overwritten.
                    if (!layerName.equals("shopScene")) {
                        mHandler.sendEmptyMessage(3);
                    }
                    layerName = "levelScene";
                } else if (message.contains(MessageType.ENTER_MENUSCENE)) {
                    AppLog.i("进入了主菜单界面");
                    layerName = "menuScene";
                    // The menu hides the banner, refreshes the menu through menuSet with the
                    // current isRealName value, and activates the bottom button group once.
                    mHandler.sendEmptyMessage(4);
                    gameConfig.menuSet(activity, isRealName);
                    if (!isFrist) {
                        isFrist = true;
                        gameConfig.activateBottomGroup();
                    }
                } else if (message.contains(MessageType.ENTER_PAUSESCENE)) {
                    AppLog.i("进入了暂停界面");
                    layerName = "endScene";
                } else if (message.contains(MessageType.ENTER_SHOPSCENE)) {
                    AppLog.i("进入了商店界面");
                    // Mirrors the level-scene rule: coming from level select keeps the existing
                    // banner rather than re-showing it.
                    if (!layerName.equals("levelScene")) {
                        mHandler.sendEmptyMessage(3);
                    }
                    layerName = "shopScene";
                    // Two separate calls to the sendtojs_shopscene JS interface: the first sends
                    // the shopAddIconShow prefix followed by the value gameConfig.shopAddIconShow
                    // returns, and the second sends an icon resource path.
                    nativeAndroid.callExternalInterface("sendtojs_shopscene", "shopAddIconShow" + gameConfig.shopAddIconShow());
                    nativeAndroid.callExternalInterface("sendtojs_shopscene", "icon_resource/assets/components/freecoin2.png");
                } else if (message.contains(MessageType.SHOW_SHOPVIDEO_AD)) {
                    AppLog.i("点击商店界面的视频广告");
                    // The 200 coins come from message 5 once the reward video has played.
                    mHandler.sendEmptyMessage(2);
                }
            }
        });

        // Handles menu buttons from JS. Exact strings pick feedback, about and real-name
        // verification; the prefixes leftGroup, rightGroup and bottomGroup carry a numeric index
        // after the prefix; addicon starts a reward video.
        nativeAndroid.setExternalInterface("sendToNative2", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                AppLog.i("message : " + message);

                // Feedback opens the app's market page; any failure, such as no app being able to
                // handle the market URI, is caught and only printed.
                if (message.equals("fankui")) {
                    AppLog.i("点击反馈按钮");
                    //反馈
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Utils.getMarketUri(MainActivity.this)));
                        startActivity(intent);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                } else if (message.equals("guanyu")) {
                    AppLog.i("点击关于按钮");
                    showAboutUsDialog();
                } else if (message.equals("shiming")) {
                    AppLog.i("点击实名按钮");
                    // Real-name verification is delegated to the SDK together with the engine, so
                    // that the SDK can report back to JS.
                    miGameSDK.RealName(nativeAndroid);
                }

                else if (message.contains("leftGroup")) {
                    //左侧按钮
                    int leftId = Integer.parseInt(message.replace("leftGroup", ""));
                    // The prefix is stripped and the rest parsed, e.g. "leftGroup2" becomes 2; a
                    // non-numeric remainder makes parseInt throw NumberFormatException out of the
                    // callback. Left-group clicks are only logged.
                    AppLog.i("点击左侧按钮 " + leftId);

                } else if (message.contains("rightGroup")) {
                    //右侧按钮
                    int rightId = Integer.parseInt(message.replace("rightGroup", ""));
                    AppLog.i("点击右侧按钮 " + rightId);
                    // Right group: 0 opens VIP, 1 opens the shop, 2 starts sign-in; any other
                    // index does nothing.
                    switch (rightId) {
                        case 1:
                            //商店
                            showShopDialog();
                            break;
                        case 0:
                            //vip
                            showVIPDialog(true);
                            break;
                        case 2:
                            //签到
                            if (!Utils.isConnectInternet(activity)) {
                                Toast.makeText(activity, "请求签到数据失败，请检查网络是否畅通", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The time request runs off the UI thread, and message 100 hands the
                            // result back to mHandler, which opens the dialog on the main looper.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // netMs is written on the worker thread and read in
                                    // showSignDialog after the handler message is delivered.
                                    netMs = Utils.getBaiduWebsiteMs();
                                    mHandler.sendEmptyMessage(100);
                                }
                            }).start();
                            break;
                    }
                } else if (message.contains("bottomGroup")) {
                    //底部按钮
                    int bottomId = Integer.parseInt(message.replace("bottomGroup", ""));
                    AppLog.i("点击底部按钮 " + bottomId);
                    // One intent is built up front and filled per case; cases 3 and 4 ignore it
                    // and open market pages for fixed packages instead.
                    Intent intent = new Intent(MainActivity.this, MIMOLandscapeActivity.class);
                    switch (bottomId) {
                        case 0:
                            intent.putExtra("LauncherClass", "com.melverio.defender2.GameActivity");
                            intent.putExtra("SplashIconResID", R.drawable.swz2_icon);
                            intent.putExtra("SplashLableResID", R.string.swz2_app_name);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MainActivity.this.startActivity(intent);
                            break;
                        case 1:
                            intent.putExtra("LauncherClass", "com.melvotec.fortconquere.GameActivity");
                            intent.putExtra("SplashIconResID", R.drawable.gzcb_icon);
                            intent.putExtra("SplashLableResID", R.string.gzcb_app_name);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MainActivity.this.startActivity(intent);
                            break;
                        case 2:
                            intent.putExtra("LauncherClass", LoadingActivity.class.getName());
                            intent.putExtra("SplashIconResID", R.drawable.xxlzcwlm_icon);
                            intent.putExtra("SplashLableResID", R.string.xxlzcwlm_app_name);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MainActivity.this.startActivity(intent);
                            break;
                        // Cases 3 and 4 start an ACTION_VIEW intent and, like the feedback branch,
                        // only print a failure such as no app handling the market URI.
                        case 3:
                            String uri = Utils.getMarketUri("com.hfzsy.slddmx.huawei");
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                            break;
                        case 4:
                            String gcbaseUri = Utils.getMarketUri("com.gameonfinger.boxman.huawei");
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(gcbaseUri)));
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                            break;
                        // Any index other than 0 to 4 launches the same LoadingActivity target as
                        // case 2.
                        default:
                            intent.putExtra("LauncherClass", LoadingActivity.class.getName());
                            intent.putExtra("SplashIconResID", R.drawable.xxlzcwlm_icon);
                            intent.putExtra("SplashLableResID", R.string.xxlzcwlm_app_name);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MainActivity.this.startActivity(intent);
                            break;

                    }
                } else if (message.equals("addicon")) {
                    // The shop's get-coins button posts message 2, the reward video, the same path
                    // as the seventh shop button.
                    AppLog.i("点击商店获取金币按钮");
                    //加金币
                    mHandler.sendEmptyMessage(2);
                }
            }
        });
    }

    /**
     * About dialog: fixed 407 by 247 dp, not cancelable by back or an outside touch, and closed
     * only by its close icon, which plays the click sound.
     */
    private void showAboutUsDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.BaseDialogStyle).create();
        View view = View.inflate(this, R.layout.zsy_base_dialog_about, null);
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setLayout(Utils.dp2px(this, 407), Utils.dp2px(this, 247));
        TextView about_contact = (TextView) view.findViewById(R.id.about_contact);
        // The contact line stays hidden unless moreGame is on.
        if (ControlInfo.instance.moreGame) {
            about_contact.setVisibility(View.VISIBLE);
        }
        TextView textView = (TextView) view.findViewById(R.id.app_copyright_version);
        // The year is a fixed literal and the version shown is the version code, not the version
        // name.
        textView.setText("copyright©" + 2016 + "  version:" + Utils.getVersionCode(activity));
        view.findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.loadAndPlaySound(MainActivity.this, "game/resource/assets/audio/click.mp3");
                dialog.dismiss();
            }
        });
    }

    /**
     * isShowAD picks what closing does: true (the right-group button) queues an interstitial,
     * false shows a tip image when moreGame is on.
     */
    private void showVIPDialog(final boolean isShowAD) {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.BaseDialogStyle).create();
        View view = View.inflate(this, R.layout.zsy_base_dialog_vip, null);
        dialog.setView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(Utils.dp2px(this, 408), Utils.dp2px(this, 255));
        View viewById = view.findViewById(R.id.zsy_base_dialog_vip_close);
        viewById.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Utils.loadAndPlaySound(MainActivity.this, "game/resource/assets/audio/click.mp3");
                dialog.dismiss();
                // Message 1 is posted after dismiss, so the interstitial appears once the dialog
                // is gone.
                if (isShowAD) {
                    mHandler.sendEmptyMessage(1);
                } else {
                    if (ControlInfo.instance.moreGame) {
                        Utils.showTips(activity, R.drawable.tips_content2, null);
                    }
                }
            }
        });

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_vip_sure);
        //判断是否已经购买
        if (PreferencesUtil.getBoolean(activity, productIds[8] + mainClass, false)) {
            imageView.setImageResource(R.drawable.zsy_base_dialog_buyfinished);
        } else {
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Utils.loadAndPlaySound(MainActivity.this, "game/resource/assets/audio/click.mp3");
                    dialog.dismiss();
                    // Buys index 8, passing price 800, label and product id; granting happens only
                    // when deliverGoods is called for that id.
                    miGameSDK.BuyProductId(activity,mainClass, String.valueOf(prices[8]), goods[8], productIds[8]);
                }
            });
        }
    }

    /**
     * Shop dialog: the eight buy buttons and the order-record button all use this activity as
     * their listener, so the switch in onClick is where each one is routed.
     */
    private void showShopDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.BaseDialogStyle).create();
        View view = View.inflate(this, R.layout.zsy_base_dialog_shop, null);
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setLayout(Utils.dp2px(this, 408), Utils.dp2px(this, 248));

        final ImageView close = (ImageView) view.findViewById(R.id.iv_close);
        // The remove-ads and free-coin rows are hidden unless moreGame is on, although their
        // buttons are wired either way.
        if (ControlInfo.instance.moreGame) {
            LinearLayout removead = (LinearLayout) view.findViewById(R.id.hjgkmxj_shop_removead);
            removead.setVisibility(View.VISIBLE);
            LinearLayout getCoin = (LinearLayout) view.findViewById(R.id.getfreecoin);
            getCoin.setVisibility(View.VISIBLE);
        }

        ImageView iv_order_record = (ImageView) view.findViewById(R.id.iv_order_record);
        iv_order_record.setOnClickListener(MainActivity.this);

        view.findViewById(R.id.hjgkmxj_shop_buy1).setOnClickListener(this);
        view.findViewById(R.id.hjgkmxj_shop_buy2).setOnClickListener(this);
        view.findViewById(R.id.hjgkmxj_shop_buy3).setOnClickListener(this);
        view.findViewById(R.id.hjgkmxj_shop_buy4).setOnClickListener(this);
        view.findViewById(R.id.hjgkmxj_shop_buy5).setOnClickListener(this);
        view.findViewById(R.id.hjgkmxj_shop_buy6).setOnClickListener(this);
        view.findViewById(R.id.hjgkmxj_shop_buy7).setOnClickListener(this);
        view.findViewById(R.id.hjgkmxj_shop_buy8).setOnClickListener(this);

        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Utils.loadAndPlaySound(MainActivity.this, "game/resource/assets/audio/click.mp3");
                dialog.dismiss();
            }
        });
    }

    /**
     * 游戏UI线程处理
     */
    private Handler mHandler = new Handler() {
        // The handler is built with the no-argument constructor while the activity is created on
        // the main thread, so it runs on the main looper; every ad call goes through here. Codes:
        // 1 interstitial, 2 reward video, 3 banner, 4 hide banner, 5 reward result, 100 sign-in
        // dialog.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The only case that checks its ad object for null.
                case 1:
                    if (mimoInterstitialAD != null){
                        mimoInterstitialAD.showAD(activity, mainClass,0);
                    }
                    break;

                case 2:
                    // The handler itself is passed to loadAndShowAD; no code in this class posts
                    // message 5, the only case that reads arguments.
                    mimoRewardVideoAD.loadAndShowAD(MainActivity.this,true,this,0,0);
                    break;

                case 3:
                    // Shows the banner with fixed numeric placement and size arguments; all of
                    // them are passed straight through to MIMOBanner2.
                    mimoBanner2.showAD(MainActivity.this, Gravity.BOTTOM, 7, "", 0, 0, 0, 100,0);
                    break;

                case 4:
                    mimoBanner2.hideBanner();
                    break;

                // Grants 200 only when arg2 is 1; any other value is ignored silently.
                case 5:
                    int videoSucess = msg.arg2;
                    if (videoSucess == 1) {//播放完成，开始发放奖励
                        gameConfig.reward(0, 200);
                        Toast.makeText(MainActivity.this, "恭喜！成功获得200金币", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Posted by the sign-in thread once netMs is set.
                case 100:
                    showSignDialog();
                    break;
            }
        }
    };

    /**
     * Prepares the seven-day calendar. Each day's state is an int preference keyed by date string
     * plus mainClass: -2 absent (the read default), 0 not signed, -1 missed, 1 signed. firstDayMs
     * anchors day 1.
     */
    private void SignInit() {
        // For VIP, a today with no entry means today is outside the current week, so a new week
        // starting today is laid out; older entries are left in place.
        if (PreferencesUtil.getBoolean(activity, productIds[8] + mainClass, false)) {
            AppLog.d("today:" + PreferencesUtil.getInt(activity, Utils.getToday(netMs) + mainClass, -2));
            if (PreferencesUtil.getInt(activity, Utils.getToday(netMs) + mainClass, -2) == -2) {
                // The old anchor is removed before the new netMs is written, so days in
                // showSignDialog are counted from today.
                PreferencesUtil.removeKey(activity, "firstDayMs" + mainClass);
                PreferencesUtil.putLong(activity, "firstDayMs" + mainClass, netMs);
                // Writes 0 for today and the next six days. For example, i = 6 adds 6 × 86,400,000
                // = 518,400,000 ms; the long suffix keeps the product in long arithmetic.
                for (int i = 0; i < 7; i++) {
                    String date = Utils.getToday(netMs + i * 24 * 60 * 60 * 1000l);
                    PreferencesUtil.putInt(activity, date + mainClass, 0);
                }
            }
        } else {
            // For non-VIP users, a new week is laid out only on the very first visit; afterward
            // the anchor stays fixed even when today is past day 7.
            if (PreferencesUtil.getInt(activity, Utils.getToday(netMs) + mainClass, -2) == -2) {//今天还没有签到数据
                // hasKey rather than a default value tells a first visit apart, since any stored
                // anchor is a real time.
                if (!PreferencesUtil.hasKey(activity, "firstDayMs" + mainClass)) { //第一次进入
                    PreferencesUtil.putLong(activity, "firstDayMs" + mainClass, netMs);
                    for (int i = 0; i < 7; i++) {
                        String date = Utils.getToday(netMs + i * 24 * 60 * 60 * 1000l);
                        PreferencesUtil.putInt(activity, date + mainClass, 0);
                    }
                }
            }
        }
    }

    /**
     * 显示签到对话框
     */
    private void showSignDialog() {
        // Reached only through handler message 100, after the network-time thread has set netMs.
        if (activity == null) {
            return;
        }
        // A non-positive netMs means the time fetch failed, and the calendar is not shown, so no
        // date is ever derived from device time here.
        if (netMs <= 0) {
            Toast.makeText(activity, "请求签到数据失败，请检查网络是否畅通", Toast.LENGTH_SHORT).show();
            return;
        }
        // SignInit must run first so that firstDayMs and the week's 0 entries exist before they
        // are read.
        SignInit();
        // Falls back to netMs if no anchor is stored, which treats today as day 1.
        long firstday = PreferencesUtil.getLong(activity, "firstDayMs" + mainClass, netMs);
        final String today = Utils.getToday(netMs);
        final ArrayList<String> days = new ArrayList<String>();
        for (int i = 0; i < 7; i++) {
            // days[i] is the date string for anchor plus i days, formatted by Utils.getToday in
            // the same way as today.
            days.add(Utils.getToday(firstday + i * 24 * 60 * 60 * 1000l));
        }

        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.BaseDialogStyle).create();
        View view = View.inflate(activity, R.layout.zsy_base_dialog_sign_in, null);
        dialog.setView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(Utils.dp2px(activity, 408), Utils.dp2px(activity, 250));
        LinearLayout ll_day1 = (LinearLayout) view.findViewById(R.id.ll_day1);
        LinearLayout ll_day2 = (LinearLayout) view.findViewById(R.id.ll_day2);
        LinearLayout ll_day3 = (LinearLayout) view.findViewById(R.id.ll_day3);
        LinearLayout ll_day4 = (LinearLayout) view.findViewById(R.id.ll_day4);
        LinearLayout ll_day5 = (LinearLayout) view.findViewById(R.id.ll_day5);
        LinearLayout ll_day6 = (LinearLayout) view.findViewById(R.id.ll_day6);
        LinearLayout ll_day7 = (LinearLayout) view.findViewById(R.id.ll_day7);

        final ImageView mask1 = (ImageView) view.findViewById(R.id.signed_day1);
        final ImageView mask2 = (ImageView) view.findViewById(R.id.signed_day2);
        final ImageView mask3 = (ImageView) view.findViewById(R.id.signed_day3);
        final ImageView mask4 = (ImageView) view.findViewById(R.id.signed_day4);
        final ImageView mask5 = (ImageView) view.findViewById(R.id.signed_day5);
        final ImageView mask6 = (ImageView) view.findViewById(R.id.signed_day6);
        final ImageView mask7 = (ImageView) view.findViewById(R.id.signed_day7);

        // Walks the week from day 1 and marks each earlier unsigned day (0) as missed (-1),
        // stopping at today. If today is not in the list, all seven unsigned days become missed.
        for (String date : days) {
            if (date.equals(today)) {
                break;
            } else {
                // Only 0 is changed, so signed days (1) and days already marked missed keep their
                // state.
                if (PreferencesUtil.getInt(activity, date + mainClass, 0) == 0) {
                    PreferencesUtil.putInt(activity, date + mainClass, -1);
                }
            }
        }

        // Each of the seven blocks overlays the missed icon for -1 and the signed icon for 1; a 0
        // leaves the mask as the layout defines it.
        if (PreferencesUtil.getInt(activity, days.get(0) + mainClass, 0) == -1) {
            mask1.setImageResource(R.drawable.ic_resign);
            mask1.setVisibility(View.VISIBLE);
        } else if (PreferencesUtil.getInt(activity, days.get(0) + mainClass, 0) == 1) {
            mask1.setImageResource(R.drawable.ic_signed);
            mask1.setVisibility(View.VISIBLE);
        }

        if (PreferencesUtil.getInt(activity, days.get(1) + mainClass, 0) == -1) {
            mask2.setImageResource(R.drawable.ic_resign);
            mask2.setVisibility(View.VISIBLE);
        } else if (PreferencesUtil.getInt(activity, days.get(1) + mainClass, 0) == 1) {
            mask2.setImageResource(R.drawable.ic_signed);
            mask2.setVisibility(View.VISIBLE);
        }

        if (PreferencesUtil.getInt(activity, days.get(2) + mainClass, 0) == -1) {
            mask3.setImageResource(R.drawable.ic_resign);
            mask3.setVisibility(View.VISIBLE);
        } else if (PreferencesUtil.getInt(activity, days.get(2) + mainClass, 0) == 1) {
            mask3.setImageResource(R.drawable.ic_signed);
            mask3.setVisibility(View.VISIBLE);
        }

        if (PreferencesUtil.getInt(activity, days.get(3) + mainClass, 0) == -1) {
            mask4.setImageResource(R.drawable.ic_resign);
            mask4.setVisibility(View.VISIBLE);
        } else if (PreferencesUtil.getInt(activity, days.get(3) + mainClass, 0) == 1) {
            mask4.setImageResource(R.drawable.ic_signed);
            mask4.setVisibility(View.VISIBLE);
        }

        if (PreferencesUtil.getInt(activity, days.get(4) + mainClass, 0) == -1) {
            mask5.setImageResource(R.drawable.ic_resign);
            mask5.setVisibility(View.VISIBLE);
        } else if (PreferencesUtil.getInt(activity, days.get(4) + mainClass, 0) == 1) {
            mask5.setImageResource(R.drawable.ic_signed);
            mask5.setVisibility(View.VISIBLE);
        }

        if (PreferencesUtil.getInt(activity, days.get(5) + mainClass, 0) == -1) {
            mask6.setImageResource(R.drawable.ic_resign);
            mask6.setVisibility(View.VISIBLE);
        } else if (PreferencesUtil.getInt(activity, days.get(5) + mainClass, 0) == 1) {
            mask6.setImageResource(R.drawable.ic_signed);
            mask6.setVisibility(View.VISIBLE);
        }

        if (PreferencesUtil.getInt(activity, days.get(6) + mainClass, 0) == -1) {
            mask7.setImageResource(R.drawable.ic_resign);
            mask7.setVisibility(View.VISIBLE);
        } else if (PreferencesUtil.getInt(activity, days.get(6) + mainClass, 0) == 1) {
            mask7.setImageResource(R.drawable.ic_signed);
            mask7.setVisibility(View.VISIBLE);
        }

        // VIP is read once when the dialog opens and decides doubling; the make-up check in the
        // listeners re-reads the preference on each click.
        final boolean isVip = PreferencesUtil.getBoolean(activity, productIds[8] + mainClass, false);
        view.findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Utils.loadAndPlaySound(activity, "game/resource/assets/audio/click.mp3");
                dialog.dismiss();
            }
        });
        // The seven day listeners share one pattern and differ only in index, mask and reward.
        // Past or today: signed shows a notice, missed is allowed only for VIP. A future day shows
        // a not-yet notice. Anything else grants the reward and stores 1.
        ll_day1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The read default is 0, so a date with no entry is treated as unsigned.
                int sign = PreferencesUtil.getInt(activity, days.get(0) + mainClass, 0);
                // compareTo is lexical on the strings from Utils.getToday, so the past, today and
                // future split depends on that format sorting chronologically.
                if (days.get(0).compareTo(today) <= 0) {
                    if (sign == 1) {
                        Toast.makeText(activity, "您已经签到过了", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (sign == -1) {
                        if (!PreferencesUtil.getBoolean(activity, productIds[8] + mainClass, false)) {
                            Toast.makeText(activity, "只有会员才能补签哦", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } else if (days.get(0).compareTo(today) > 0) {
                    Toast.makeText(activity, "未到签到日期哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A click that reaches here grants the reward. A day marked 0 after the walk is
                // today or later, and the future branch has already returned.
                Utils.loadAndPlaySound(activity, "game/resource/assets/audio/click.mp3");
                // Doubling needs both VIP and the clicked day being today, so VIP make-up signs on
                // past days pay single: day 1 gives 100 on a past day and 200 today.
                Toast.makeText(activity, "恭喜获得：100金币" + ((isVip && days.get(0).compareTo(today) == 0) ? " X2" : ""), Toast.LENGTH_SHORT).show();
                // Type 0 with the amount; the toast above reports this as coins.
                gameConfig.reward(0, 100 * ((isVip && days.get(0).compareTo(today) == 0) ? 2 : 1));
                mask1.setImageResource(R.drawable.ic_signed);
                mask1.setVisibility(View.VISIBLE);
                // Storing 1 last makes any later click on this day hit the already-signed branch.
                PreferencesUtil.putInt(activity, days.get(0) + mainClass, 1);
            }
        });
        // Day 2 follows the day 1 rules with a base of 300, so a VIP signing today gets 600.
        ll_day2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                int sign = PreferencesUtil.getInt(activity, days.get(1) + mainClass, 0);
                if (days.get(1).compareTo(today) <= 0) {
                    if (sign == 1) {
                        Toast.makeText(activity, "您已经签到过了", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (sign == -1) {
                        if (!PreferencesUtil.getBoolean(activity, productIds[8] + mainClass, false)) {
                            Toast.makeText(activity, "只有会员才能补签哦", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } else if (days.get(1).compareTo(today) > 0) {
                    Toast.makeText(activity, "未到签到日期哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                Utils.loadAndPlaySound(activity, "game/resource/assets/audio/click.mp3");
                Toast.makeText(activity, "恭喜获得：300金币" + ((isVip && days.get(1).compareTo(today) == 0) ? " X2" : ""), Toast.LENGTH_SHORT).show();
                gameConfig.reward(0, 300 * ((isVip && days.get(1).compareTo(today) == 0) ? 2 : 1));
                mask2.setImageResource(R.drawable.ic_signed);
                mask2.setVisibility(View.VISIBLE);
                PreferencesUtil.putInt(activity, days.get(1) + mainClass, 1);
            }
        });
        ll_day3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                int sign = PreferencesUtil.getInt(activity, days.get(2) + mainClass, 0);
                if (days.get(2).compareTo(today) <= 0) {
                    if (sign == 1) {
                        Toast.makeText(activity, "您已经签到过了", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (sign == -1) {
                        if (!PreferencesUtil.getBoolean(activity, productIds[8] + mainClass, false)) {
                            Toast.makeText(activity, "只有会员才能补签哦", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } else if (days.get(2).compareTo(today) > 0) {
                    Toast.makeText(activity, "未到签到日期哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                Utils.loadAndPlaySound(activity, "game/resource/assets/audio/click.mp3");
                Toast.makeText(activity, "恭喜获得：500金币" + ((isVip && days.get(2).compareTo(today) == 0) ? " X2" : ""), Toast.LENGTH_SHORT).show();
                // Day 3 grants 500 of type 0, or 1000 for a VIP on the current day.
                gameConfig.reward(0, 500 * ((isVip && days.get(2).compareTo(today) == 0) ? 2 : 1));
                mask3.setImageResource(R.drawable.ic_signed);
                mask3.setVisibility(View.VISIBLE);
                PreferencesUtil.putInt(activity, days.get(2) + mainClass, 1);
            }
        });
        ll_day4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                int sign = PreferencesUtil.getInt(activity, days.get(3) + mainClass, 0);
                if (days.get(3).compareTo(today) <= 0) {
                    if (sign == 1) {
                        Toast.makeText(activity, "您已经签到过了", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (sign == -1) {
                        if (!PreferencesUtil.getBoolean(activity, productIds[8] + mainClass, false)) {
                            Toast.makeText(activity, "只有会员才能补签哦", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } else if (days.get(3).compareTo(today) > 0) {
                    Toast.makeText(activity, "未到签到日期哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                Utils.loadAndPlaySound(activity, "game/resource/assets/audio/click.mp3");
                Toast.makeText(activity, "恭喜获得：炸药" + ((isVip && days.get(3).compareTo(today) == 0) ? " X2" : ""), Toast.LENGTH_SHORT).show();
                // Days 4 to 6 grant a count of 1 of item types 1, 2 and 3 respectively, doubled to
                // 2 under the same VIP-and-today rule.
                gameConfig.reward(1, 1 * ((isVip && days.get(3).compareTo(today) == 0) ? 2 : 1));
                mask4.setImageResource(R.drawable.ic_signed);
                mask4.setVisibility(View.VISIBLE);
                PreferencesUtil.putInt(activity, days.get(3) + mainClass, 1);
            }
        });
        ll_day5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                int sign = PreferencesUtil.getInt(activity, days.get(4) + mainClass, 0);
                if (days.get(4).compareTo(today) <= 0) {
                    if (sign == 1) {
                        Toast.makeText(activity, "您已经签到过了", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (sign == -1) {
                        if (!PreferencesUtil.getBoolean(activity, productIds[8] + mainClass, false)) {
                            Toast.makeText(activity, "只有会员才能补签哦", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } else if (days.get(4).compareTo(today) > 0) {
                    Toast.makeText(activity, "未到签到日期哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                Utils.loadAndPlaySound(activity, "game/resource/assets/audio/click.mp3");
                Toast.makeText(activity, "恭喜获得：矿灯" + ((isVip && days.get(4).compareTo(today) == 0) ? " X2" : ""), Toast.LENGTH_SHORT).show();
                // Type 2, count 1 or 2.
                gameConfig.reward(2, 1 * ((isVip && days.get(4).compareTo(today) == 0) ? 2 : 1));
                mask5.setImageResource(R.drawable.ic_signed);
                mask5.setVisibility(View.VISIBLE);
                PreferencesUtil.putInt(activity, days.get(4) + mainClass, 1);
            }
        });
        ll_day6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                int sign = PreferencesUtil.getInt(activity, days.get(5) + mainClass, 0);
                if (days.get(5).compareTo(today) <= 0) {
                    if (sign == 1) {
                        Toast.makeText(activity, "您已经签到过了", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (sign == -1) {
                        if (!PreferencesUtil.getBoolean(activity, productIds[8] + mainClass, false)) {
                            Toast.makeText(activity, "只有会员才能补签哦", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } else if (days.get(5).compareTo(today) > 0) {
                    Toast.makeText(activity, "未到签到日期哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                Utils.loadAndPlaySound(activity, "game/resource/assets/audio/click.mp3");
                Toast.makeText(activity, "恭喜获得：沙漏" + ((isVip && days.get(5).compareTo(today) == 0) ? " X2" : ""), Toast.LENGTH_SHORT).show();
                // Type 3, count 1 or 2.
                gameConfig.reward(3, 1 * ((isVip && days.get(5).compareTo(today) == 0) ? 2 : 1));
                mask6.setImageResource(R.drawable.ic_signed);
                mask6.setVisibility(View.VISIBLE);
                PreferencesUtil.putInt(activity, days.get(5) + mainClass, 1);
            }
        });
        // Day 7 is the bundle day: it applies the shared doubling rule to four separate grants.
        ll_day7.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                int sign = PreferencesUtil.getInt(activity, days.get(6) + mainClass, 0);
                if (days.get(6).compareTo(today) <= 0) {
                    if (sign == 1) {
                        Toast.makeText(activity, "您已经签到过了", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (sign == -1) {
                        if (!PreferencesUtil.getBoolean(activity, productIds[8] + mainClass, false)) {
                            Toast.makeText(activity, "只有会员才能补签哦", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } else if (days.get(6).compareTo(today) > 0) {
                    Toast.makeText(activity, "未到签到日期哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                Utils.loadAndPlaySound(activity, "game/resource/assets/audio/click.mp3");
                Toast.makeText(activity, "恭喜获得：7天大礼包" + ((isVip && days.get(6).compareTo(today) == 0) ? " X2" : ""), Toast.LENGTH_SHORT).show();
                // 500 of type 0 plus one each of types 1, 2 and 3; a VIP on the current day gets
                // 1000 and two of each.
                gameConfig.reward(0, 500 * ((isVip && days.get(6).compareTo(today) == 0) ? 2 : 1));
                gameConfig.reward(1, 1 * ((isVip && days.get(6).compareTo(today) == 0) ? 2 : 1));
                gameConfig.reward(2, 1 * ((isVip && days.get(6).compareTo(today) == 0) ? 2 : 1));
                gameConfig.reward(3, 1 * ((isVip && days.get(6).compareTo(today) == 0) ? 2 : 1));
                mask7.setImageResource(R.drawable.ic_signed);
                mask7.setVisibility(View.VISIBLE);
                PreferencesUtil.putInt(activity, days.get(6) + mainClass, 1);
            }
        });
    }

    /**
     * 支付后发货
     */
    boolean deliverGoods(String productID) {
        // Grants a purchase by product id and returns whether it did. Any exception inside,
        // including a null productID failing at isEmpty, is caught and logged, and the method
        // returns false.
        try {
            AppLog.d("支付成功，开始发货；productID：" + productID);
            // Both guards return before any preference is written, so a rejected id leaves the
            // paid and VIP flags untouched.
            if (activity == null) {
                return false;
            }
            if (productID.isEmpty()) {
                return false;
            }
            // The list copy only serves the contains check. Index 0 is an empty string, but the
            // isEmpty guard already rejects that value.
            List<String> ids = new ArrayList<String>(Arrays.asList(productIds));
            if (!ids.contains(productID)) {
                AppLog.e("发货异常，本游戏内未找到对应productID：" + productID);
                return false;
            }
            // Index 1 (remove ads) only shows a toast here; its effect comes from the ispay flag
            // written below.
            if (productID.equals(productIds[1])) {
                Toast.makeText(activity, "恭喜：" + tips[1], Toast.LENGTH_SHORT).show();
            } else if (productID.equals(productIds[2])) {
                gameConfig.reward(0, 1000);
                Toast.makeText(activity, "恭喜：" + tips[2], Toast.LENGTH_SHORT).show();
            } else if (productID.equals(productIds[3])) {
                gameConfig.reward(0, 8000);
                Toast.makeText(activity, "恭喜：" + tips[3], Toast.LENGTH_SHORT).show();
            } else if (productID.equals(productIds[4])) {
                gameConfig.reward(0, 15000);
                Toast.makeText(activity, "恭喜：" + tips[4], Toast.LENGTH_SHORT).show();
            } else if (productID.equals(productIds[5])) {
                gameConfig.reward(0, 33000);
                Toast.makeText(activity, "恭喜：" + tips[5], Toast.LENGTH_SHORT).show();
            } else if (productID.equals(productIds[6])) {
                gameConfig.reward(0, 70000);
                Toast.makeText(activity, "恭喜：" + tips[6], Toast.LENGTH_SHORT).show();
            } else if (productID.equals(productIds[7])) {
                gameConfig.reward(0, 100000);
                Toast.makeText(activity, "恭喜：" + tips[7], Toast.LENGTH_SHORT).show();
            }  else if (productID.equals(productIds[8])) {
                // VIP also grants 9999 of type 0, and its ownership flag is what the VIP and
                // sign-in dialogs read.
                gameConfig.reward(0, 9999);
                Toast.makeText(activity, "恭喜：" + tips[8], Toast.LENGTH_SHORT).show();
                PreferencesUtil.putBoolean(activity, productIds[8] + mainClass, true);
            }
            // Every successful delivery sets the paid flag and hides the banner with message 4,
            // whatever the product.
            PreferencesUtil.putBoolean(activity, "ispay" + mainClass, true);
            mHandler.sendEmptyMessage(4);
            return true;
        } catch (Exception e) {
            // The message carries the product id, so the failed delivery can be traced in the log.
            AppLog.e("发货异常，请联系:123456789；productID:" + productID, e);
            return false;
        }
    }


    /**
     * Shared listener for the shop dialog's buttons; every click plays the click sound before
     * routing by view id, and unknown ids fall through silently.
     */
    @Override
    public void onClick(View v) {
        Utils.loadAndPlaySound(MainActivity.this, "game/resource/assets/audio/click.mp3");
        // Buttons map to array indices offset by one: buy1 to buy6 buy indices 2 to 7, buy7 starts
        // the reward video, and buy8 buys index 1. For example, buy3 sends price 1000 for the
        // 15000-coin pack.
        switch (v.getId()) {
            case R.id.iv_order_record:
                AppLog.d("点击订单记录");
                break;

            // Each purchase passes the string price, the display name and the product id from the
            // same index, so the three arrays must stay aligned.
            case R.id.hjgkmxj_shop_buy1:
                miGameSDK.BuyProductId(activity,mainClass, String.valueOf(prices[2]), goods[2], productIds[2]);
                break;

            case R.id.hjgkmxj_shop_buy2:
                miGameSDK.BuyProductId(activity,mainClass, String.valueOf(prices[3]), goods[3], productIds[3]);
                break;

            case R.id.hjgkmxj_shop_buy3:
                miGameSDK.BuyProductId(activity,mainClass, String.valueOf(prices[4]), goods[4], productIds[4]);
                break;

            case R.id.hjgkmxj_shop_buy4:
                miGameSDK.BuyProductId(activity,mainClass, String.valueOf(prices[5]), goods[5], productIds[5]);
                break;

            case R.id.hjgkmxj_shop_buy5:
                miGameSDK.BuyProductId(activity,mainClass, String.valueOf(prices[6]), goods[6], productIds[6]);
                break;

            case R.id.hjgkmxj_shop_buy6:
                miGameSDK.BuyProductId(activity,mainClass, String.valueOf(prices[7]), goods[7], productIds[7]);
                break;

            // The free-coin button posts message 2 instead of buying, the same as the addicon
            // message from JS.
            case R.id.hjgkmxj_shop_buy7:
                mHandler.sendEmptyMessage(2);
                break;

            // The last button buys index 1, which deliverGoods handles with only a toast and the
            // paid flag.
            case R.id.hjgkmxj_shop_buy8:
                miGameSDK.BuyProductId(activity,mainClass, String.valueOf(prices[1]), goods[1], productIds[1]);
                break;
        }
    }
}
