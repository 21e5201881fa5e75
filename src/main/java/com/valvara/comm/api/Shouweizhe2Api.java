/*
 * Wraps an Android game activity with monetization features: in-app purchases, interstitial and
 * reward-video ads, a desktop-shortcut prompt, an exit dialog and a seven-day sign-in reward
 * calendar. A single shared instance gets its activity and SDK objects in onCreate, and the game
 * forwards lifecycle callbacks to it. Purchase and sign-in state lives in preferences keyed by a
 * product id or a date string with mainClass appended. Dialogs chain into one another, and most
 * paths end by posting message 1 to mHandler, which shows an interstitial. The sign-in calendar
 * first fetches a time on a worker thread, then is built on the handler's thread.
 */
package com.valvara.comm.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.melverio.defender2.Game;
import com.melverio.defender2.GameActivity;
import com.melverio.defender2.Param;
import com.melverio.defender2.Save;
import com.melverio.defender2.Sounds;
import com.valvara.comm.mimo.MIMOInterstitialAD;
import com.valvara.comm.mimo.MIMOLandscapeActivity;
import com.valvara.comm.mimo.MIMORewardVideoAD;
import com.valvara.comm.mimo.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.Random;

import org.egret.android_template.MIGameSDK;
import org.egret.android_template.R;

/**
 * Reached through getAppConfig; it is also the click listener for the shop dialog's ten buttons,
 * which the onClick override below dispatches by view id.
 */
public class Shouweizhe2Api implements View.OnClickListener {
    /**
     * Passed to every BuyProductId and ad call, and appended to every preference key, so each
     * saved flag or day state is scoped to this game's entry class.
     */
    public static final String mainClass = "com.melverio.defender2.GameActivity";
    /**
     * Static so the static showAd can reach it; set in onCreate and cleared in onDestroy, and most
     * instance methods return early or fail while it is null.
     */
    private static GameActivity activity;
    /**
     * Pairs indexed like productIds: the first column holds the gold amount named for indices 1 to
     * 4 and the second the crystal amount for indices 5 to 8, with mixed pairs for the later
     * bundles.
     */
    private int[][] goods = {{0, 0}, {1500, 0}, {8000, 0}, {25000, 0}, {60000, 0}, {0, 5}, {0, 25}, {0, 75}, {0, 270}, {8888, 0}, {8000, 25}, {20000, 38}, {88888, 266}};
    /**
     * Parallel arrays indexed by product number, with index 0 left empty so ids 1 to 12 map
     * directly; for example index 6 gives id "swz2_6", name "25水晶" and price 1000.
     */
    private String[] productIds = {"", "swz2_1", "swz2_2", "swz2_3", "swz2_4", "swz2_5", "swz2_6", "swz2_7", "swz2_8", "swz2_vip", "swz2_juhui1", "swz2_juhui2", "swz2_chaozhi"};
    private String[] names = {"", "1500金币", "8000金币", "25000金币", "60000金币", "5水晶", "25水晶", "75水晶", "270水晶", "VIP尊享", "钜惠1", "钜惠2", "超值大礼包"};
    /**
     * Each price is turned into a String with String.valueOf before it is handed to BuyProductId.
     */
    private int[] prices = {0, 200, 1000, 2500, 5000, 200, 1000, 2500, 7000, 800, 1800, 2800, 6800};
    private MIGameSDK miGameSDK;
    /**
     * Written by the worker thread in sign() and read after message 100 reaches the handler; zero
     * or negative is treated as a failed fetch.
     */
    private long netMs;
    private MyDBHelper myDBHelper;
    private MIMOInterstitialAD mimoInterstitialAD;
    private MIMORewardVideoAD mimoRewardVideoAD;

    /**
     * Creates the instance lazily on first call and again after onDestroy has set api to null, so
     * callers always get a non-null object.
     */
    public static Shouweizhe2Api getAppConfig() {
        if (null != api) {
            return api;
        }
        api = new Shouweizhe2Api();
        return api;
    }

    /**
     * Backing field for getAppConfig; showAd reads it directly, so it must be set before showAd
     * runs.
     */
    private static Shouweizhe2Api api;

    public void resetGame() {
        AppLog.d("resetGame");
    }

    /**
     * Stores the activity and creates the database helper, the SDK and both ad objects; other
     * methods dereference these fields without null checks, so this call has to come first.
     */
    public void onCreate(GameActivity activity) {
        AppLog.d("onCreate");
        this.activity = activity;
        myDBHelper = new MyDBHelper(activity);
        miGameSDK = new MIGameSDK(activity, myDBHelper);
        // Forwarded with a null Bundle, so the SDK never gets saved instance state from here.
        miGameSDK.onCreate(null);
        mimoInterstitialAD = new MIMOInterstitialAD();
        mimoRewardVideoAD = new MIMORewardVideoAD();
    }

    public Shouweizhe2Api() {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLog.i("onActivityResult requestCode=" + requestCode);
    }

    /**
     * Resets isfrist so the next showAd takes its first-call branch again, and clears api so the
     * next getAppConfig builds a fresh instance with a new handler.
     */
    public void onDestroy() {
        AppLog.d("onDestroy");
        miGameSDK.onDestroy();
        isfrist = false;
        activity = null;
        api = null;
    }

    public void onPause() {
        AppLog.d("onPause");
        miGameSDK.onPause();
    }

    public void onResume() {
        AppLog.d("onResume");
        miGameSDK.onResume();
    }

    public void onStart() {
        AppLog.d("onStart");
    }

    public void onStop() {
        AppLog.d("onStop");
    }

    /**
     * Routes a string id: "shop" opens the shop, "1" to "8" start a purchase (for example "3" buys
     * "25000金币" at price "2500" under "swz2_3"), 20 opens the VIP dialog, 21 and 22 the two gift
     * bags, and other numbers do nothing; any other non-numeric id makes Integer.valueOf throw.
     */
    public void buyItem(String id) {//1—4代表金币购买，5—8代表水晶购买
        AppLog.d("buyItem:" + id);
        if (id.equals("shop")) {
            Game.sound.playSound(Sounds.BUTTON_CLICK);
            showShopDialog();
        } else {
            // Integer.valueOf throws NumberFormatException for non-numeric text, so only "shop"
            // and digit strings are safe here.
            int sId = Integer.valueOf(id);
            if (sId >= 1 && sId <= 8) {
                miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[sId]), names[sId], productIds[sId]);
            } else if (sId == 20) {
                // The argument is ignored by showVIPDialog; closing the VIP dialog always posts an
                // interstitial.
                showVIPDialog(true);
            } else if (sId == 21) {
                // Passing false means closing the gift-bag dialog ends the chain instead of
                // opening the next offer.
                showJuHuiGiftBag(false);
            } else if (sId == 22) {
                showChaoZhiGiftBag(false);
            }
        }
    }

    /**
     * Grants a paid product by its index in productIds: gold from the first column of goods and
     * crystals (Param.stone) from the second, in the running game and in the saved data.
     */
    public void deliverGoods(String productId) {
        int index = java.util.Arrays.asList(productIds).indexOf(productId);
        if (index >= 1) {
            Param.gold += goods[index][0];
            Save.saveData(Save.GOLD, Save.loadData(Save.GOLD) + goods[index][0]);
            Param.stone += goods[index][1];
            Save.saveData(Save.STONE, Save.loadData(Save.STONE) + goods[index][1]);
        }
    }

    private int CurrentScene;
    private int TargetScene;

    /**
     * Records the scene pair that isExit later compares; when both values are 1 an interstitial is
     * requested through message 1.
     */
    public void onKeyDown(int c, int t) {
        AppLog.d("onKeyDown");
        CurrentScene = c;
        TargetScene = t;
        if (CurrentScene == TargetScene && CurrentScene == 1) {
            mHandler.sendEmptyMessage(1);
        }
    }

    public static void hideAd() {
        AppLog.d("hideAd");
    }

    public static void initAd(Activity a) {
        AppLog.d("initAd");
    }

    /**
     * The first call after start or onDestroy shows an onboarding dialog; later calls show an
     * interstitial only when both Game scene fields are 1 and the main game is over, so repeated
     * calls during play do nothing.
     */
    public static void showAd(int g) {
        AppLog.d("showAd");
        if (!isfrist) {
            isfrist = true;
            if (activity != null) {
                // The "noADtip" flag is written the first time ever: that launch shows the
                // shortcut dialog, and every later launch opens the gift-bag chain (both bags,
                // then the premium bag, then VIP).
                if (PreferencesUtil.getBoolean(activity, "noADtip" + mainClass, false)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            api.showJuHuiGiftBag(true);
                        }
                    });
                } else {
                    PreferencesUtil.putBoolean(activity, "noADtip" + mainClass, true);
                    // createShortcut builds a dialog, so it is posted to the UI thread because
                    // showAd may be called from the game's own thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getAppConfig().createShortcut(activity);
                        }
                    });
                }
            }

        } else {
            if (Game.CurrentScene != 1 || Game.TargetScene != 1) {
                return;
            }
            if (!Game._mainGame._isGameOver) return;
            // Uses the static api rather than getAppConfig, so it relies on the instance having
            // been created already.
            api.mHandler.sendEmptyMessage(1);
        }
    }

    public void loadInterstitial(Activity a) {
        AppLog.d("loadInterstitial");
    }

    public void showAdInMore(Activity a, LinearLayout l) {
        AppLog.d("showAdInMore");
    }

    /**
     * Posts rather than showing directly so the ad call runs on the handler's thread whatever
     * thread calls this.
     */
    public void showInterstitial() {
        AppLog.d("showInterstitial");
        mHandler.sendEmptyMessage(1);
    }

    public void stoplInterstitial() {
        AppLog.d("stoplInterstitial");
    }

    public boolean showMore() {
        AppLog.d("showMore");
        return true;
    }

    public boolean rate() {
        AppLog.d("rate");
        return true;
    }

    /**
     * Reuses the shortcut dialog; it returns true even when activity is null and no dialog
     * appears.
     */
    public boolean share() {
        AppLog.d("share");
        createShortcut(activity);
        return true;
    }

    /**
     * Returns false after posting the exit dialog when both scene values are 0, otherwise true;
     * the scene values come only from the last onKeyDown.
     */
    public boolean isExit() {
        AppLog.d("isExit");
        if (CurrentScene == TargetScene && CurrentScene == 0) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showExitDialog();
                }
            });
            return false;
        }
        return true;
    }

    /**
     * The dialog cannot be dismissed by back or outside touch, so its three buttons are the only
     * way out: confirm opens a landscape ad activity, cancel finishes the activity, and close just
     * hides the dialog.
     */
    public void showExitDialog() {
        AppLog.d("showExitDialog");
        final AlertDialog exitDialog = new AlertDialog.Builder(activity, R.style.BaseDialogStyle).create();
        final View view_exit_dialog = View.inflate(activity, R.layout.zsy_base_dialog_exit, null);//设置风格为自己定义的布局
        exitDialog.setView(view_exit_dialog);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.show();
        Window dialogWindow = exitDialog.getWindow();
        // Sized in dp converted to pixels after show(), as in the other dialogs here, so the size
        // applies to the window that is actually displayed.
        dialogWindow.setLayout(Utils.dp2px(activity, 276), Utils.dp2px(activity, 158));
        ImageView closeIv = (ImageView) view_exit_dialog.findViewById(R.id.iv_close);
        ImageView okBt = (ImageView) view_exit_dialog.findViewById(R.id.zsy_base_dialog_ok);
        ImageView cancleBt = (ImageView) view_exit_dialog.findViewById(R.id.zsy_base_dialog_cancle);
        okBt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                exitDialog.cancel();
                // A fresh Random picks one of two launch configurations with equal chance; both
                // start MIMOLandscapeActivity as a new task with a launcher class name, an icon
                // and a label resource.
                if (new Random().nextBoolean()) {
                    Intent it = new Intent(activity, MIMOLandscapeActivity.class);
                    it.putExtra("LauncherClass", LoadingActivity.class.getName());
                    it.putExtra("SplashIconResID", R.drawable.xxlzcwlm_icon);
                    it.putExtra("SplashLableResID", com.worldgame.dreampet.R.string.xxlzcwlm_app_name);
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(it);
                } else {
                    Intent it = new Intent(activity, MIMOLandscapeActivity.class);
                    it.putExtra("LauncherClass", "com.melvotec.fortconquere.GameActivity");
                    it.putExtra("SplashIconResID", R.drawable.gzcb_icon);
                    it.putExtra("SplashLableResID", R.string.gzcb_app_name);
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(it);
                }
            }
        });
        cancleBt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                exitDialog.cancel();
                // Finishes only this activity; other tasks in the app are not touched.
                activity.finish();
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                exitDialog.cancel();
            }
        });
    }

    /**
     * Checks connectivity first and shows a toast if offline; otherwise the blocking time fetch
     * runs on a worker thread so the UI thread never waits, and message 100 hands the result back
     * to the handler.
     */
    public void sign() {
        AppLog.d("sign");
        if (!Utils.isConnectInternet(activity)) {
            Toast.makeText(activity, "请求签到数据失败，请检查网络是否畅通", Toast.LENGTH_SHORT).show();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // netMs is a plain field written here and read on the handler thread; the message
                // send that follows is the only hand-off between the two threads.
                netMs = Utils.getBaiduWebsiteMs();
                mHandler.sendEmptyMessage(100);
            }
        }).start();
    }

    /**
     * Shows the shortcut prompt; close leads to the no-ad tip dialog, create shows a toast and
     * asks Utils to add a launcher shortcut, and authorize opens the app's detail settings so the
     * user can grant permission.
     */
    private void createShortcut(Activity activity) {
        if (null == activity) {
            return;
        }

        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.OutsideTranslucentDialogStyle).create();
        View view = View.inflate(activity, R.layout.zsy_base_dialog_shortcut, null);
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(Utils.dp2px(activity, 276), Utils.dp2px(activity, 186));
        ImageView closeBt = (ImageView) view.findViewById(R.id.zsy_base_dialog_shortcut_close);
        ImageView createBt = (ImageView) view.findViewById(R.id.zsy_base_dialog_shortcut_create_iv);
        ImageView authorizeBt = (ImageView) view.findViewById(R.id.zsy_base_dialog_shortcut_authorize_iv);

        // Loaded once when the dialog is built so the close button can play it by id, whereas the
        // other buttons load and play on each click.
        final int finalStreamID = Utils.loadSound(activity, R.raw.swz2_button_click);
        closeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.playSoundByStreamID(activity, finalStreamID);
                dialog.dismiss();
                // Closing the prompt is not the end of the flow: the tip dialog follows and, once
                // acknowledged, triggers an interstitial.
                showNoAdTipDialog(activity);
            }
        });

        createBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.loadAndPlaySound(activity, R.raw.swz2_button_click);
                Toast.makeText(activity, "如果创建不成功，请先授权再试", Toast.LENGTH_LONG).show();
                Utils.addShortCutCompact(activity, mainClass, R.drawable.swz2_icon, R.string.swz2_app_name);
            }
        });

        authorizeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.loadAndPlaySound(activity, R.raw.swz2_button_click);
                Utils.gotoAppDetailIntent(activity);
            }
        });
    }

    /**
     * A single-button acknowledgement dialog; dismissing it posts message 1 so an interstitial
     * follows.
     */
    private void showNoAdTipDialog(Activity activity) {
        if (null == activity) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.OutsideTranslucentDialogStyle).create();
        final View view = View.inflate(activity, R.layout.zsy_base_dialog_noad, null);
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(Utils.dp2px(activity, 276), Utils.dp2px(activity, 158));

        ImageView btIsSeeOk = (ImageView) view.findViewById(R.id.zsy_base_dialog_noad_isee_bt);
        btIsSeeOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.loadAndPlaySound(activity, R.raw.swz2_button_click);
                dialog.dismiss();
                mHandler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * Returns without a dialog when both bundle flags (indices 10 and 11) are set; otherwise
     * bought bundles get a finished image, tapping one shows an already-bought toast instead of
     * buying, and close continues to the premium bag when isShowChaozhi is true.
     */
    private void showJuHuiGiftBag(boolean isShowChaozhi) {
        if (activity == null) {
            return;
        }
        // Purchase flags are booleans stored under productId + mainClass and default to false when
        // missing.
        if (PreferencesUtil.getBoolean(activity, productIds[10] + mainClass, false) &&
                PreferencesUtil.getBoolean(activity, productIds[11] + mainClass, false)) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.OutsideTranslucentDialogStyle).create();
        View view = View.inflate(activity, R.layout.zsy_base_dialog_gift_juhui, null);
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(Utils.dp2px(activity, 352), Utils.dp2px(activity, 252));
        ImageView closeBt = (ImageView) view.findViewById(R.id.iv_close);
        ImageView package1 = (ImageView) view.findViewById(R.id.iv_select_package1);
        ImageView package2 = (ImageView) view.findViewById(R.id.iv_select_package2);
        if (PreferencesUtil.getBoolean(activity, productIds[10] + mainClass, false)) {
            package1.setImageResource(R.drawable.zsy_base_dialog_buyfinished);
        }
        if (PreferencesUtil.getBoolean(activity, productIds[11] + mainClass, false)) {
            package2.setImageResource(R.drawable.zsy_base_dialog_buyfinished);
        }
        closeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.loadAndPlaySound(activity, R.raw.swz2_button_click);
                dialog.dismiss();
                // Only the path from showAd passes true, so closing the dialog opened from buyItem
                // stops here.
                if (isShowChaozhi) {
                    showChaoZhiGiftBag(true);
                }
            }
        });
        package1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.loadAndPlaySound(activity, R.raw.swz2_button_click);
                dialog.dismiss();
                if (PreferencesUtil.getBoolean(activity, productIds[10] + mainClass, false)) {
                    Toast.makeText(activity, "您已经购买过该商品，请看看其它的吧", Toast.LENGTH_SHORT).show();
                } else {
                    // Flags are re-read at click time rather than captured when the dialog was
                    // built, so a purchase completed meanwhile is respected.
                    miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[10]), names[10], productIds[10]);
                }
            }
        });
        package2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.loadAndPlaySound(activity, R.raw.swz2_button_click);
                dialog.dismiss();
                if (PreferencesUtil.getBoolean(activity, productIds[11] + mainClass, false)) {
                    Toast.makeText(activity, "您已经购买过该商品，请看看其它的吧", Toast.LENGTH_SHORT).show();
                } else {
                    miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[11]), names[11], productIds[11]);
                }
            }
        });
    }

    /**
     * Skipped entirely once index 12 has been bought; close moves on to the VIP dialog when
     * isShowVIP is true, and the single package button buys index 12 without checking the flag
     * again.
     */
    private void showChaoZhiGiftBag(boolean isShowVIP) {
        if (activity == null) {
            return;
        }
        if (PreferencesUtil.getBoolean(activity, productIds[12] + mainClass, false)) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.OutsideTranslucentDialogStyle).create();
        View view = View.inflate(activity, R.layout.zsy_base_dialog_gift_chaozhi, null);
        dialog.setView(view);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(Utils.dp2px(activity, 276), Utils.dp2px(activity, 186));
        ImageView closeBt = (ImageView) view.findViewById(R.id.iv_close);
        ImageView package2 = (ImageView) view.findViewById(R.id.iv_package2_select);
        closeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.loadAndPlaySound(activity, R.raw.swz2_button_click);
                dialog.dismiss();
                if (isShowVIP) {
                    showVIPDialog(true);
                }
            }
        });
        package2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.loadAndPlaySound(activity, R.raw.swz2_button_click);
                dialog.dismiss();
                miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[12]), names[12], productIds[12]);
            }
        });
    }

    /**
     * Returns early for existing VIP owners; otherwise it skins a shared VIP layout with this
     * game's drawables, and close posts an interstitial while confirm buys index 9.
     */
    private void showVIPDialog(boolean isShowVip) {
        if (activity == null) {
            return;
        }
        if (PreferencesUtil.getBoolean(activity, productIds[9] + mainClass, false)) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.BaseDialogStyle).create();
        View view = View.inflate(activity, R.layout.zsy_base_dialog_vip, null);
        view.findViewById(R.id.zsy_base_dialog_vip_layout).setBackgroundResource(R.drawable.bg_quick_settings);
        ((ImageView) view.findViewById(R.id.zsy_base_dialog_vip_title)).setImageResource(R.drawable.swz2_dialog_vip_title);
        ((ImageView) view.findViewById(R.id.zsy_base_dialog_vip_price)).setImageResource(R.drawable.swz2_dialog_vip_price);
        view.findViewById(R.id.zsy_base_dialog_content_bg).setBackgroundResource(R.drawable.swz2_dialog_vip_content);
        view.findViewById(R.id.zsy_base_dialog_vip_privilege_bg1).setBackgroundResource(R.drawable.swz2_dialog_vip_privilege_bg);
        view.findViewById(R.id.zsy_base_dialog_vip_privilege_bg2).setBackgroundResource(R.drawable.swz2_dialog_vip_privilege_bg);
        view.findViewById(R.id.zsy_base_dialog_vip_privilege_bg3).setBackgroundResource(R.drawable.swz2_dialog_vip_privilege_bg);

        ImageView privilegeTitle1 = (ImageView) view.findViewById(R.id.zsy_base_dialog_vip_privilege_title1);
        ImageView privilegeTitle2 = (ImageView) view.findViewById(R.id.zsy_base_dialog_vip_privilege_title2);
        ImageView privilegeTitle3 = (ImageView) view.findViewById(R.id.zsy_base_dialog_vip_privilege_title3);
        privilegeTitle1.setImageResource(R.drawable.swz2_dialog_vip_privilege1_title);
        privilegeTitle2.setImageResource(R.drawable.swz2_dialog_vip_privilege2_title);
        privilegeTitle3.setImageResource(R.drawable.swz2_dialog_vip_privilege3_title);

        ImageView privilege1 = (ImageView) view.findViewById(R.id.zsy_base_dialog_vip_privilege1);
        ImageView privilege2 = (ImageView) view.findViewById(R.id.zsy_base_dialog_vip_privilege2);
        ImageView privilege3 = (ImageView) view.findViewById(R.id.zsy_base_dialog_vip_privilege3);
        privilege1.setImageResource(R.drawable.swz2_dialog_vip_privilege1);
        privilege2.setImageResource(R.drawable.swz2_dialog_vip_privilege2);
        privilege3.setImageResource(R.drawable.swz2_dialog_vip_privilege3);
        // The view is fully prepared before setView and show, and setLayout runs after show so the
        // fixed 408 by 255 dp size is applied to the visible window.
        dialog.setView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(Utils.dp2px(activity, 408), Utils.dp2px(activity, 255));
        ImageView closeBt = (ImageView) view.findViewById(R.id.zsy_base_dialog_vip_close);
        closeBt.setImageResource(R.drawable.ic_quick_settings_close);
        closeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.loadAndPlaySound(activity, R.raw.swz2_button_click);
                dialog.dismiss();
                mHandler.sendEmptyMessage(1);
            }
        });
        ImageView btOk = (ImageView) view.findViewById(R.id.iv_vip_sure);
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.loadAndPlaySound(activity, R.raw.swz2_button_click);
                dialog.dismiss();
                miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[9]), names[9], productIds[9]);
            }
        });
    }

    /**
     * Stores one int per calendar day under its date string + mainClass: 0 unsigned, 1 signed, -1
     * missed, and -2 used as the absent default; firstDayMs marks the cycle start.
     */
    private void SignInit() {
        // VIP owners get a new seven-day cycle starting today whenever today has no stored state,
        // so once a cycle ends a new one begins.
        if (PreferencesUtil.getBoolean(activity, productIds[9] + mainClass, false)) {//VIP会员
            AppLog.d("today:" + PreferencesUtil.getInt(activity, Utils.getToday(netMs) + mainClass, -2));
            // -2 is never written, so getting it back means today's key does not exist and today
            // lies outside every stored cycle.
            if (PreferencesUtil.getInt(activity, Utils.getToday(netMs) + mainClass, -2) == -2) {//今天不在当前签到周期内
                PreferencesUtil.removeKey(activity, "firstDayMs" + mainClass);//去掉上次的签到起始时间
                PreferencesUtil.putLong(activity, "firstDayMs" + mainClass, netMs);
                for (int i = 0; i < 7; i++) {
                    // Offset of i whole days in milliseconds: the trailing L finishes the product
                    // in long, and i = 6 gives 518,400,000 ms added to netMs.
                    String day = Utils.getToday(netMs + i * 24 * 3600000L);
                    PreferencesUtil.putInt(activity, day + mainClass, 0);
                }
            }
        } else {//不是VIP会员，只取第一次登陆时间，后面的天次自动生成
            if ((PreferencesUtil.getInt(activity, Utils.getToday(netMs) + mainClass, -2) == -2) &&
                    !PreferencesUtil.hasKey(activity, "firstDayMs" + mainClass)) {
                PreferencesUtil.putLong(activity, "firstDayMs" + mainClass, netMs);
                for (int i = 0; i < 7; i++) {
                    String day = Utils.getToday(netMs + i * 24 * 3600000L);
                    PreferencesUtil.putInt(activity, day + mainClass, 0);
                }
            }
        }
    }

    /**
     * Requires a valid netMs from sign(); it rebuilds the seven day strings from firstDayMs, marks
     * earlier unsigned days as missed, shows a signed or missed overlay per day, and attaches one
     * reward handler to each day cell.
     */
    private void showSignDialog() {
        if (activity == null) {
            return;
        }
        SignInit();
        // Falls back to netMs if no start was ever saved, which makes today the first day.
        long firstDayMs = PreferencesUtil.getLong(activity, "firstDayMs" + mainClass, netMs);
        final String today = Utils.getToday(netMs);
        final ArrayList<String> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Same whole-day offsets as SignInit, so the strings match the keys written there, for
            // example day index 3 being firstDayMs plus 259,200,000 ms.
            days.add(Utils.getToday(firstDayMs + i * 24 * 3600000L));
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.BaseDialogStyle).create();
        final View view = View.inflate(activity, R.layout.zsy_base_dialog_swz2_sign_in, null);
        dialog.setView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(Utils.dp2px(activity, 408), Utils.dp2px(activity, 250));
        ImageView closeIv = (ImageView) view.findViewById(R.id.iv_close);
        LinearLayout dayLayout1 = (LinearLayout) view.findViewById(R.id.ll_day1);
        LinearLayout dayLayout2 = (LinearLayout) view.findViewById(R.id.ll_day2);
        LinearLayout dayLayout3 = (LinearLayout) view.findViewById(R.id.ll_day3);
        LinearLayout dayLayout4 = (LinearLayout) view.findViewById(R.id.ll_day4);
        LinearLayout dayLayout5 = (LinearLayout) view.findViewById(R.id.ll_day5);
        LinearLayout dayLayout6 = (LinearLayout) view.findViewById(R.id.ll_day6);
        LinearLayout dayLayout7 = (LinearLayout) view.findViewById(R.id.ll_day7);

        final ImageView mask1 = (ImageView) view.findViewById(R.id.signed_day1);
        final ImageView mask2 = (ImageView) view.findViewById(R.id.signed_day2);
        final ImageView mask3 = (ImageView) view.findViewById(R.id.signed_day3);
        final ImageView mask4 = (ImageView) view.findViewById(R.id.signed_day4);
        final ImageView mask5 = (ImageView) view.findViewById(R.id.signed_day5);
        final ImageView mask6 = (ImageView) view.findViewById(R.id.signed_day6);
        final ImageView mask7 = (ImageView) view.findViewById(R.id.signed_day7);
        AppLog.d(today);
        AppLog.d(days.toString());
        // 今天之前未签到的天标记为需补签
        for (String day : days) {
            if (day.equals(today)) {
                break;
            } else {
                // Only 0 becomes -1, so days already signed (1) keep their state.
                if (PreferencesUtil.getInt(activity, day + mainClass, 0) == 0) {
                    PreferencesUtil.putInt(activity, day + mainClass, -1);
                }
            }
        }
        // A day with state 0, today or later, keeps its overlay hidden as defined in the layout.
        if (PreferencesUtil.getInt(activity, days.get(0) + mainClass, 0) == -1) {//补签显示
            mask1.setImageResource(R.drawable.ic_resign);
            mask1.setVisibility(View.VISIBLE);
        } else if (PreferencesUtil.getInt(activity, days.get(0) + mainClass, 0) == 1) {//已签到显示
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
        // Read once when the dialog opens; it decides the doubled reward, while each click
        // re-reads the VIP flag for the missed-day check.
        final boolean isVip = PreferencesUtil.getBoolean(activity, productIds[9] + mainClass, false);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.loadAndPlaySound(activity, R.raw.swz2_button_click);
                dialog.dismiss();
            }
        });

        // Day 1 reward is 100 gold, or 200 when a VIP signs on that same day; a VIP signing a
        // missed day gets the base 100, and future days only show a toast.
        dayLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int state = PreferencesUtil.getInt(activity, days.get(0) + mainClass, 0);
                // Days are ordered by String.compareTo on the getToday strings, and equality with
                // today is what enables doubling.
                if (days.get(0).compareTo(today) <= 0) {
                    if (state == 1) {
                        Toast.makeText(activity, "您已经签到过了", Toast.LENGTH_SHORT).show();
                        return;
                    } else if ((state == -1) && !PreferencesUtil.getBoolean(activity, productIds[9] + mainClass, false)) {//补签，不是VIP
                        Toast.makeText(activity, "只有会员才能补签哦", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else if (days.get(0).compareTo(today) > 0) {
                    Toast.makeText(activity, "未到签到日期哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                Utils.loadAndPlaySound(activity, R.raw.swz2_get_coin);
                Toast.makeText(activity, "恭喜获得：100金币" + ((isVip && days.get(0).compareTo(today) == 0) ? " X2" : ""), Toast.LENGTH_SHORT).show();
                if (isVip && days.get(0).compareTo(today) == 0) {
                    // Both the in-memory Param value and the saved "gold" entry are raised by the
                    // same amount so the running game and the saved data agree.
                    Param.gold += 200;
                    Save.saveData(Save.GOLD, Save.loadData(Save.GOLD) + 200);
                } else {
                    Param.gold += 100;
                    Save.saveData(Save.GOLD, Save.loadData(Save.GOLD) + 100);
                }
                mask1.setImageResource(R.drawable.ic_signed);
                mask1.setVisibility(View.VISIBLE);
                // Writing 1 last means a later tap hits the already-signed branch and cannot claim
                // the reward twice.
                PreferencesUtil.putInt(activity, days.get(0) + mainClass, 1);
            }
        });
        // Day 2 reward is 1 crystal, or 2 for a VIP on that same day, added to Param.stone and the
        // saved "magicStone" value.
        dayLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int state = PreferencesUtil.getInt(activity, days.get(1) + mainClass, 0);
                if (days.get(1).compareTo(today) <= 0) {
                    if (state == 1) {
                        Toast.makeText(activity, "您已经签到过了", Toast.LENGTH_SHORT).show();
                        return;
                    } else if ((state == -1) && !PreferencesUtil.getBoolean(activity, productIds[9] + mainClass, false)) {//补签，不是VIP
                        Toast.makeText(activity, "只有会员才能补签哦", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else if (days.get(1).compareTo(today) > 0) {
                    Toast.makeText(activity, "未到签到日期哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                Utils.loadAndPlaySound(activity, R.raw.swz2_get_coin);
                Toast.makeText(activity, "恭喜获得：1水晶" + ((isVip && days.get(1).compareTo(today) == 0) ? " X2" : ""), Toast.LENGTH_SHORT).show();
                if (isVip && days.get(1).compareTo(today) == 0) {
                    Param.stone += 2;
                    Save.saveData(Save.STONE, Save.loadData(Save.STONE) + 2);
                } else {
                    Param.stone += 1;
                    Save.saveData(Save.STONE, Save.loadData(Save.STONE) + 1);
                }
                mask2.setImageResource(R.drawable.ic_signed);
                mask2.setVisibility(View.VISIBLE);
                PreferencesUtil.putInt(activity, days.get(1) + mainClass, 1);
            }
        });
        // Day 3 reward is 200 gold, doubled to 400 when a VIP signs on that day.
        dayLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int state = PreferencesUtil.getInt(activity, days.get(2) + mainClass, 0);
                if (days.get(2).compareTo(today) <= 0) {
                    if (state == 1) {
                        Toast.makeText(activity, "您已经签到过了", Toast.LENGTH_SHORT).show();
                        return;
                    } else if ((state == -1) && !PreferencesUtil.getBoolean(activity, productIds[9] + mainClass, false)) {//补签，不是VIP
                        Toast.makeText(activity, "只有会员才能补签哦", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else if (days.get(2).compareTo(today) > 0) {
                    Toast.makeText(activity, "未到签到日期哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                Utils.loadAndPlaySound(activity, R.raw.swz2_get_coin);
                Toast.makeText(activity, "恭喜获得：200金币" + ((isVip && days.get(2).compareTo(today) == 0) ? " X2" : ""), Toast.LENGTH_SHORT).show();
                if (isVip && days.get(2).compareTo(today) == 0) {
                    Param.gold += 400;
                    Save.saveData(Save.GOLD, Save.loadData(Save.GOLD) + 400);
                } else {
                    Param.gold += 200;
                    Save.saveData(Save.GOLD, Save.loadData(Save.GOLD) + 200);
                }
                mask3.setImageResource(R.drawable.ic_signed);
                mask3.setVisibility(View.VISIBLE);
                PreferencesUtil.putInt(activity, days.get(2) + mainClass, 1);
            }
        });
        // Day 4 reward is 2 crystals, doubled to 4 when a VIP signs on that day.
        dayLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int state = PreferencesUtil.getInt(activity, days.get(3) + mainClass, 0);
                if (days.get(3).compareTo(today) <= 0) {
                    if (state == 1) {
                        Toast.makeText(activity, "您已经签到过了", Toast.LENGTH_SHORT).show();
                        return;
                    } else if ((state == -1) && !PreferencesUtil.getBoolean(activity, productIds[9] + mainClass, false)) {//补签，不是VIP
                        Toast.makeText(activity, "只有会员才能补签哦", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else if (days.get(3).compareTo(today) > 0) {
                    Toast.makeText(activity, "未到签到日期哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                Utils.loadAndPlaySound(activity, R.raw.swz2_get_coin);
                Toast.makeText(activity, "恭喜获得：2水晶" + ((isVip && days.get(3).compareTo(today) == 0) ? " X2" : ""), Toast.LENGTH_SHORT).show();
                if (isVip && days.get(3).compareTo(today) == 0) {
                    Param.stone += 4;
                    Save.saveData(Save.STONE, Save.loadData(Save.STONE) + 4);
                } else {
                    Param.stone += 2;
                    Save.saveData(Save.STONE, Save.loadData(Save.STONE) + 2);
                }
                mask4.setImageResource(R.drawable.ic_signed);
                mask4.setVisibility(View.VISIBLE);
                PreferencesUtil.putInt(activity, days.get(3) + mainClass, 1);
            }
        });
        // Day 5 reward is 500 gold, doubled to 1000 when a VIP signs on that day; here the toast
        // is shown before the sound.
        dayLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int state = PreferencesUtil.getInt(activity, days.get(4) + mainClass, 0);
                if (days.get(4).compareTo(today) <= 0) {
                    if (state == 1) {
                        Toast.makeText(activity, "您已经签到过了", Toast.LENGTH_SHORT).show();
                        return;
                    } else if ((state == -1) && !PreferencesUtil.getBoolean(activity, productIds[9] + mainClass, false)) {//补签，不是VIP
                        Toast.makeText(activity, "只有会员才能补签哦", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else if (days.get(4).compareTo(today) > 0) {
                    Toast.makeText(activity, "未到签到日期哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(activity, "恭喜获得：500金币" + ((isVip && days.get(4).compareTo(today) == 0) ? " X2" : ""), Toast.LENGTH_SHORT).show();
                Utils.loadAndPlaySound(activity, R.raw.swz2_get_coin);
                if (isVip && days.get(4).compareTo(today) == 0) {
                    Param.gold += 1000;
                    Save.saveData(Save.GOLD, Save.loadData(Save.GOLD) + 1000);
                } else {
                    Param.gold += 500;
                    Save.saveData(Save.GOLD, Save.loadData(Save.GOLD) + 500);
                }
                mask5.setImageResource(R.drawable.ic_signed);
                mask5.setVisibility(View.VISIBLE);
                PreferencesUtil.putInt(activity, days.get(4) + mainClass, 1);
            }
        });
        // Day 6 reward is 5 crystals, doubled to 10 when a VIP signs on that day.
        dayLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int state = PreferencesUtil.getInt(activity, days.get(5) + mainClass, 0);
                if (days.get(5).compareTo(today) <= 0) {
                    if (state == 1) {
                        Toast.makeText(activity, "您已经签到过了", Toast.LENGTH_SHORT).show();
                        return;
                    } else if ((state == -1) && !PreferencesUtil.getBoolean(activity, productIds[9] + mainClass, false)) {//补签，不是VIP
                        Toast.makeText(activity, "只有会员才能补签哦", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else if (days.get(5).compareTo(today) > 0) {
                    Toast.makeText(activity, "未到签到日期哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                Utils.loadAndPlaySound(activity, R.raw.swz2_get_coin);
                Toast.makeText(activity, "恭喜获得：5水晶" + ((isVip && days.get(5).compareTo(today) == 0) ? " X2" : ""), Toast.LENGTH_SHORT).show();
                if (isVip && days.get(5).compareTo(today) == 0) {
                    Param.stone += 10;
                    Save.saveData(Save.STONE, Save.loadData(Save.STONE) + 10);
                } else {
                    Param.stone += 5;
                    Save.saveData(Save.STONE, Save.loadData(Save.STONE) + 5);
                }
                mask6.setImageResource(R.drawable.ic_signed);
                mask6.setVisibility(View.VISIBLE);
                PreferencesUtil.putInt(activity, days.get(5) + mainClass, 1);
            }
        });
        // Day 7 grants both currencies, 1000 gold plus 10 crystals, and a VIP signing on that day
        // gets 2000 gold and 20 crystals.
        dayLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int state = PreferencesUtil.getInt(activity, days.get(6) + mainClass, 0);
                if (days.get(6).compareTo(today) <= 0) {
                    if (state == 1) {
                        Toast.makeText(activity, "您已经签到过了", Toast.LENGTH_SHORT).show();
                        return;
                    } else if ((state == -1) && !PreferencesUtil.getBoolean(activity, productIds[9] + mainClass, false)) {//补签，不是VIP
                        Toast.makeText(activity, "只有会员才能补签哦", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else if (days.get(6).compareTo(today) > 0) {
                    Toast.makeText(activity, "未到签到日期哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                Utils.loadAndPlaySound(activity, R.raw.swz2_get_coin);
                Toast.makeText(activity, "恭喜获得：1000金币+10水晶" + ((isVip && days.get(6).compareTo(today) == 0) ? " X2" : ""), Toast.LENGTH_SHORT).show();
                if (isVip && days.get(6).compareTo(today) == 0) {
                    Param.gold += 2000;
                    Save.saveData(Save.GOLD, Save.loadData(Save.GOLD) + 2000);
                    Param.stone += 20;
                    Save.saveData(Save.STONE, Save.loadData(Save.STONE) + 20);
                } else {
                    Param.gold += 1000;
                    Save.saveData(Save.GOLD, Save.loadData(Save.GOLD) + 1000);
                    Param.stone += 10;
                    Save.saveData(Save.STONE, Save.loadData(Save.STONE) + 10);
                }
                mask7.setImageResource(R.drawable.ic_signed);
                mask7.setVisibility(View.VISIBLE);
                PreferencesUtil.putInt(activity, days.get(6) + mainClass, 1);
            }
        });
    }

    /**
     * Opens the shop dialog and routes its five crystal and five coin buttons to this class's
     * onClick; only the close button has its own handler.
     */
    private void showShopDialog() {
        if (activity == null) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.BaseDialogStyle).create();
        View view = View.inflate(activity, R.layout.zsy_base_dialog_swz2_shop, null);
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(Utils.dp2px(activity, 498), Utils.dp2px(activity, 248));
        ImageView closeIv = (ImageView) view.findViewById(R.id.iv_close);

        view.findViewById(R.id.stone_0).setOnClickListener(this);
        view.findViewById(R.id.stone_1).setOnClickListener(this);
        view.findViewById(R.id.stone_2).setOnClickListener(this);
        view.findViewById(R.id.stone_3).setOnClickListener(this);
        view.findViewById(R.id.stone_4).setOnClickListener(this);
        view.findViewById(R.id.coin_0).setOnClickListener(this);
        view.findViewById(R.id.coin_1).setOnClickListener(this);
        view.findViewById(R.id.coin_2).setOnClickListener(this);
        view.findViewById(R.id.coin_3).setOnClickListener(this);
        view.findViewById(R.id.coin_4).setOnClickListener(this);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.loadAndPlaySound(activity, R.raw.swz2_button_click);
                dialog.dismiss();
            }
        });
    }

    /**
     * Handles the shop buttons: stone_0 and coin_0 ask for a reward video (arg1 1 for crystals, 0
     * for gold), and the other eight buy products 5 to 8 and 1 to 4 through the SDK.
     */
    @Override
    public void onClick(View v) {
        Utils.loadAndPlaySound(activity, R.raw.swz2_button_click);
        // The message is built for every click but sent only by the two reward-video buttons; the
        // purchase branches leave it unused.
        Message message = new Message();
        message.what = 2;
        if (v.getId() == R.id.stone_0) {
            message.arg1 = 1;
            mHandler.sendMessage(message);
        } else if (v.getId() == R.id.stone_1) {
            miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[5]), names[5], productIds[5]);
        } else if (v.getId() == R.id.stone_2) {
            miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[6]), names[6], productIds[6]);
        } else if (v.getId() == R.id.stone_3) {
            miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[7]), names[7], productIds[7]);
        } else if (v.getId() == R.id.stone_4) {
            miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[8]), names[8], productIds[8]);
        } else if (v.getId() == R.id.coin_0) {
            message.arg1 = 0;
            mHandler.sendMessage(message);
        } else if (v.getId() == R.id.coin_1) {
            miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[1]), names[1], productIds[1]);
        } else if (v.getId() == R.id.coin_2) {
            miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[2]), names[2], productIds[2]);
        } else if (v.getId() == R.id.coin_3) {
            miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[3]), names[3], productIds[3]);
        } else if (v.getId() == R.id.coin_4) {
            miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[4]), names[4], productIds[4]);
        }
    }

    /**
     * Static so showAd can read it; false until the first showAd in a session and set back to
     * false by onDestroy.
     */
    private static boolean isfrist = false;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the instance, so that
     * thread needs a looper, and every dialog shown from here is created on it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message codes: 1 shows an interstitial, 2 loads a reward video, 100 finishes the
            // sign-in time fetch, and 5 grants a reward-video prize.
            switch (msg.what) {
                case 1:
                    mimoInterstitialAD.showAD(activity, mainClass, 0);
                    break;
                case 2:
                    // Passes this handler and the reward type from onClick's arg1 on to the
                    // reward-video object.
                    mimoRewardVideoAD.loadAndShowAD(activity, true, this, msg.arg1, 0);
                    break;
                case 100:
                    // A zero or negative time counts as a failed fetch and gets the same network
                    // toast as the offline check in sign().
                    if (netMs <= 0) {
                        Toast.makeText(activity, "请求签到数据失败，请检查网络是否畅通", Toast.LENGTH_SHORT).show();
                    } else {
                        showSignDialog();
                    }
                    break;
                case 5:
                    // Grants only when arg2 is 1; arg1 0 adds 500 gold and arg1 1 adds 1 crystal,
                    // matching the reward types set in onClick, and any other arg1 just plays the
                    // sound.
                    if (msg.arg2 == 1) {
                        Utils.loadAndPlaySound(activity, R.raw.swz2_get_coin);
                        if (msg.arg1 == 0) {
                            Param.gold += 500;
                            Save.saveData(Save.GOLD, Save.loadData(Save.GOLD) + 500);
                        } else if (msg.arg1 == 1) {
                            Param.stone += 1;
                            Save.saveData(Save.STONE, Save.loadData(Save.STONE) + 1);
                        }
                    }
                    break;
            }
        }
    };
}
