/*
 * Bridges game events to ad display, payment and a shortcut-prompt dialog for a single host
 * activity. onCreate stores the activity and builds the payment SDK and the banner, interstitial
 * and rewarded-video objects, and the later calls use them. Ad requests are not run directly:
 * level and reward calls post message codes to a Handler that shows or hides ads. purchaseItem
 * maps a goods id to a price in cents and a display label before passing both to the payment SDK.
 * Two SharedPreferences-style flags make the no-ad tip and the shortcut dialog show only once per
 * install.
 */
package com.valvara.comm.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.melverio.api.promptclient.util.RateUtil;
import com.valvara.comm.mimo.MIMOBanner2;
import com.valvara.comm.mimo.MIMOInterstitialAD;
import com.valvara.comm.mimo.MIMORewardVideoAD;
import com.valvara.comm.mimo.util.PreferencesUtil;
import com.worldgame.dreampet.AdsHelper;
import com.worldgame.dreampet.AppActivity;

import java.io.File;

import org.egret.android_template.MIGameSDK;
import org.egret.android_template.MyAppLication;
import org.egret.android_template.R;

/**
 * 
 * 需要在AppActivity的oncreate（）方法里加上 XxlzcwlmApi.getInstance().onCreate(this);完成初始化
 */

public class XxlzcwlmApi {
	/**
	 * Passed to every ad and payment call, and also part of the preference keys that record
	 * whether each one-time dialog was shown.
	 */
	public static final String mainClass = "com.worldgame.dreampet.AppActivity";

	/**
	 * Set to null again by onDestroy, so the next getInstance returns a new object whose fields
	 * stay null until onCreate runs.
	 */
	private static XxlzcwlmApi instance;
	private AppActivity appActivity;
	public static final String soPath = "_xxlzcwlm";
	private MIMORewardVideoAD mimoRewardVideoAD;
	private MIMOBanner2 mimoBanner2;
	private MIMOInterstitialAD mimoInterstitialAD;
	private MIGameSDK miGameSDK;
	/**
	 * Counts showAd calls for this instance only; it is not persisted, so it starts again from
	 * zero on each new instance.
	 */
	private int showAdtimes = 0;
	private MyDBHelper myDBHelper;
	/**
	 * Looked up inside the soPath folder under the app's files directory by loadLib.
	 */
	private static final String soName = "xxlzcwlm.so";
	
	/**
	 * Creates the object lazily on first use; later calls return the same object until onDestroy
	 * clears it.
	 */
	public static XxlzcwlmApi getInstance() {
		if (instance != null)
			return instance;
		else
			instance = new XxlzcwlmApi();

		return instance;
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that creates the object, so every
	 * ad message below runs on that thread in the order it was posted.
	 */
	private Handler mHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			// Message codes: 1 shows the interstitial, 2 loads and shows a rewarded video, 3 shows
			// the top banner, 4 hides the banner and 5 reports a reward result.
			switch(msg.what){
		       case 1:
		    	   mimoInterstitialAD.showAD(appActivity,mainClass,1);
		    	   break;
		       case 2:
		    	   // This same handler is passed along, so any message with what 5 posted to it
		    	   // back from the rewarded video reaches the case 5 branch.
		    	   mimoRewardVideoAD.loadAndShowAD(appActivity, true, this,0, 1);
		    	   break;
		       case 3:
		    	   // Returns early when onCreate has not run yet, because the banner and activity
		    	   // are both needed to measure and place the ad.
		    	   if (mimoBanner2==null||appActivity==null) {
						return;
					}
					DisplayMetrics outMetrics = new DisplayMetrics();
					appActivity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
					// Takes the longer screen side, so the value is the same in portrait and
					// landscape; for example 1080x2340 gives 2340.
					int height = Math.max(outMetrics.widthPixels, outMetrics.heightPixels);
					if (height<=1080) {
						mimoBanner2.showAD(appActivity, Gravity.TOP, 0, mainClass, 1, 0, 155, 0, 0);
					}else {
						mimoBanner2.showAD(appActivity, Gravity.TOP, 0, mainClass, 1, 0, 155, 0, 0);
					}
		    	   break;
		       case 4:
		    	   mimoBanner2.hideBanner();
		    	   break;
		       case 5:
		    	   // Only arg2 equal to 1 credits the player; any other value ends the message
		    	   // with no effect.
		    	   if (msg.arg2==1) {
		    		   AdsHelper.VideoWatchComplete();
		    	   }
		       default:break;
			}
		}
		
	};

	/**
	 * Must run before any other instance method, since each of them reads the activity, SDK or ad
	 * objects assigned here.
	 */
	public void onCreate(AppActivity appActivity) {
		AppLog.d("onCreate");

		this.appActivity = appActivity;

		myDBHelper = new MyDBHelper(appActivity);
		//初始化支付
		miGameSDK = new MIGameSDK(appActivity,myDBHelper);
		// Passes null as the saved-state bundle to the payment SDK.
		miGameSDK.onCreate(null);
		
		mimoBanner2 = new MIMOBanner2();
		mimoRewardVideoAD = new MIMORewardVideoAD();
		mimoInterstitialAD = new MIMOInterstitialAD();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		AppLog.i("onActivityResult requestCode=" + requestCode);
	}

	/**
	 * Calls the payment SDK before clearing the singleton, so onCreate must be called again before
	 * the next use.
	 */
	public void onDestroy() {
		AppLog.d("onDestroy");
		
		miGameSDK.onDestroy();
		
		instance = null;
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
	 * Runs on the UI thread because it builds and shows a dialog.
	 */
	public void login(final Activity activity) {
		AppLog.d("login");
		
		AppActivity._appAct.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				createShortcut(activity);
			}
		});
	}
	
	
	/**
	 * Shows a fixed-size dialog that cannot be cancelled with three buttons: close it, add a
	 * home-screen shortcut to LoadingActivity, or open the app's system settings page so shortcut
	 * permission can be granted.
	 */
	private void createShortcut(final Activity activity) {
		final AlertDialog alertDialog = new AlertDialog.Builder(activity,R.style.OutsideTranslucentDialogStyle).create();
		View dialogView = View.inflate(activity, R.layout.zsy_base_dialog_shortcut, null);
		View zsy_base_dialog_shortcut_layout = dialogView.findViewById(R.id.zsy_base_dialog_shortcut_layout);
		zsy_base_dialog_shortcut_layout.setBackgroundResource(R.drawable.ic_xxlzcwlm_dialog_bg);
		ImageView zsy_base_dialog_shortcut_title = (ImageView) dialogView.findViewById(R.id.zsy_base_dialog_shortcut_title);
		zsy_base_dialog_shortcut_title.setImageResource(R.drawable.ic_xxlzcwlm_quick_settings_title);
		ImageView zsy_base_dialog_shortcut_tip1 = (ImageView) dialogView.findViewById(R.id.zsy_base_dialog_shortcut_tip1);
		zsy_base_dialog_shortcut_tip1.setImageResource(R.drawable.ic_xxlzcwlm_quick_settings_tip1);
		ImageView zsy_base_dialog_shortcut_icon = (ImageView) dialogView.findViewById(R.id.zsy_base_dialog_shortcut_icon);
		zsy_base_dialog_shortcut_icon.setImageResource( R.drawable.xxlzcwlm_icon);
		alertDialog.setView(dialogView);
		// The dialog can only be left with the close button, because both back-press and outside
		// taps are ignored.
		alertDialog.setCancelable(false); 
        alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();
		// Sized after show(), because an AlertDialog window sets its own size when it is shown and
		// would replace a size given earlier.
		alertDialog.getWindow().setLayout(Utils.dp2px(activity, 276),
				Utils.dp2px(activity, 186));
		
		ImageView zsy_base_dialog_shortcut_close = (ImageView) dialogView.findViewById(R.id.zsy_base_dialog_shortcut_close);
		zsy_base_dialog_shortcut_close.setImageResource(R.drawable.ic_xxlzcwlm_quick_settings_close);
		ImageView zsy_base_dialog_shortcut_create_iv = (ImageView) dialogView.findViewById(R.id.zsy_base_dialog_shortcut_create_iv);
		ImageView zsy_base_dialog_shortcut_authorize_iv = (ImageView) dialogView.findViewById(R.id.zsy_base_dialog_shortcut_authorize_iv);
		// The click sound for the close button is loaded once here and replayed by id; the other
		// two buttons load and play it again on each tap.
		final int streamId = Utils.loadSound(activity, "res/audio/click.mp3");
		zsy_base_dialog_shortcut_close.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				Utils.playSoundByStreamID(activity, streamId);
				alertDialog.dismiss();
			}
		});
		zsy_base_dialog_shortcut_create_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.loadAndPlaySound(activity, "res/audio/click.mp3");
				Toast.makeText(activity, "如果创建不成功，请先授权再试", Toast.LENGTH_LONG).show();
				// Shows the toast first and then creates the shortcut, so the hint to grant
				// permission appears even if creation fails silently.
				Utils.addShortCutCompact(activity,LoadingActivity.class.getName(),
		        		R.drawable.xxlzcwlm_icon, com.worldgame.dreampet.R.string.xxlzcwlm_app_name);
			}
		});
		zsy_base_dialog_shortcut_authorize_iv.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				Utils.loadAndPlaySound(activity, "res/audio/click.mp3");
				Utils.gotoAppDetailIntent(activity);
			}
		});
	}


	/**
	 * Price and label are computed on the UI thread from the same goods id, so both lookups must
	 * know that id or they fall back to their defaults.
	 */
	public void purchaseItem(final String goods, final String paramString2) {
		AppLog.e("purchaseItem->goods:" + goods + ";paramString2:" + paramString2);
		AppActivity._appAct.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The price goes to the SDK as a cents string; for example "pet.diamond_3" gives
				// "999" and the label "350钻石".
				miGameSDK.BuyProductId(appActivity, mainClass,
						String.valueOf(getPrices(goods)), 
						getPayPoint(goods), 
						goods);
			}
		});
	}
	
	/**
	 * Grants a paid goods id in the game, the same way a watched video is credited.
	 */
	public void deliverGoods(String goods) {
		AdsHelper.PurchaseComplete(goods);
	}

	/**
	 * Diamond and newbie ids match on their suffix and the pack ids on the whole string, tested in
	 * order, so the first match wins.
	 */
	private int getPrices(String goods) {
		if(goods.endsWith("diamond_5")) {
			AppLog.d("商城1："+1.99);
			return 199;//1.99
		}else if(goods.endsWith("diamond_4")) {
			AppLog.d("商城2："+4.99);
			return 499;//4.99
		}else if(goods.endsWith("diamond_3")) {
			AppLog.d("商城3："+9.99);
			return 999;//9.99
		}else if(goods.endsWith("diamond_2")) {
			AppLog.d("商城4："+19.99);
			return 1999;//19.99
		}else if(goods.endsWith("diamond_1")) {
			AppLog.d("商城5："+29.99);
			return 2999;//29.99
		}else if(goods.endsWith("newbie_pack")) {
			AppLog.d("新手礼包："+4.99);
			return 499;//4.99
		}else if(goods.equals("christmaspack_1")) {
			AppLog.d("圣诞套装："+1.99);
			return 199;//1.99
		}else if(goods.equals("petfrenzy_festival_pack_199")) {
			AppLog.d("狂热礼包："+1.99);
			return 199;//1.99
		}else if(goods.equals("super_pack")) {
			AppLog.d("超级礼包："+0.99);
			return 99;//0.99
		}else if(goods.equals("christmaspack_2")) {
			AppLog.d("圣诞套装："+4.99);
			return 499;//4.99
		}else if(goods.equals("petfrenzy_festival_pack_499_02")) {
			AppLog.d("狂热礼包："+4.99);
			return 499;//4.99
		}else if(goods.equals("petfrenzy_festival_pack_999_02")) {
			AppLog.d("狂热礼包："+9.99);
			return 999;//9.99
		}else if(goods.equals("petfrenzy_festival_pack_499")) {
			AppLog.d("狂热礼包："+4.99);
			return 499;//4.99
		}else if(goods.equals("petfrenzy_festival_pack_999")) {
			AppLog.d("狂热礼包："+9.99);
			return 999;//9.99
		}else if(goods.equals("festival_pack_299")) {
			AppLog.d("礼包："+2.99);
			return 299;//2.99
		}else if(goods.equals("black5_pack")) {
			AppLog.d("黑色星期5："+9.99);
			return 999;//9.99
		}else if(goods.equals("newyear_pack")) {
			AppLog.d("新年礼包："+2.99);
			return 299;//2.99
		}else if(goods.equals("super_pack_1")) {
			AppLog.d("超级礼包："+1.99);
			return 199;//1.99
		}
		// Any goods id that matches none of the checks is charged 2999 cents.
		return 2999;
	}
	/**
	 * Uses the same order and matching as getPrices, so a given id gets the label that goes with
	 * its price.
	 */
	private String getPayPoint(String goods) {
		if(goods.endsWith("diamond_5")) {
			AppLog.d("商城1："+1.99);
			return 50+"钻石";
		}else if(goods.endsWith("diamond_4")) {
			AppLog.d("商城2："+4.99);
			return 150+"钻石";
		}else if(goods.endsWith("diamond_3")) {
			AppLog.d("商城3："+9.99);
			return 350+"钻石";
		}else if(goods.endsWith("diamond_2")) {
			AppLog.d("商城4："+19.99);
			return 800+"钻石";
		}else if(goods.endsWith("diamond_1")) {
			AppLog.d("商城5："+29.99);
			return 1400+"钻石";
		}else if(goods.endsWith("newbie_pack")) {
			AppLog.d("新手礼包："+4.99);
			return "新手礼包";
		}else if(goods.equals("christmaspack_1")) {
			AppLog.d("圣诞套装："+1.99);
			return "圣诞套装";
		}else if(goods.equals("petfrenzy_festival_pack_199")) {
			AppLog.d("狂热礼包："+1.99);
			return "狂热礼包";
		}else if(goods.equals("super_pack")) {
			AppLog.d("超级礼包："+0.99);
			return "超级礼包";
		}else if(goods.equals("christmaspack_2")) {
			AppLog.d("圣诞套装："+4.99);
			return "圣诞套装";
		}else if(goods.equals("petfrenzy_festival_pack_499_02")) {
			AppLog.d("狂热礼包："+4.99);
			return "狂热礼包";
		}else if(goods.equals("petfrenzy_festival_pack_999_02")) {
			AppLog.d("狂热礼包："+9.99);
			return "狂热礼包";
		}else if(goods.equals("petfrenzy_festival_pack_499")) {
			AppLog.d("狂热礼包："+4.99);
			return "狂热礼包";
		}else if(goods.equals("petfrenzy_festival_pack_999")) {
			AppLog.d("狂热礼包："+9.99);
			return "狂热礼包";
		}else if(goods.equals("festival_pack_299")) {
			AppLog.d("礼包："+2.99);
			return "礼包";
		}else if(goods.equals("black5_pack")) {
			AppLog.d("黑色星期5："+9.99);
			return "黑色星期5";
		}else if(goods.equals("newyear_pack")) {
			AppLog.d("新年礼包："+2.99);
			return "新年礼包";
		}else if(goods.equals("super_pack_1")) {
			AppLog.d("超级礼包："+1.99);
			return "超级礼包";
		}
		// Unknown ids get the generic pack label while getPrices charges them 2999.
		return "礼包";
	}


	public void bonusCrystal(String amount) {
		AppLog.d("bonusCrystal");
	}

	public void bonusItem(String item, String amount,
			String paramString3) {
		AppLog.d("bonusItem");
	}

	public void buy(String item, String paramString2,
			String paramString3) {
		AppLog.d("buy");
	}

	/**
	 * Posts show-interstitial before hide-banner; the handler runs them in that order.
	 */
	public void failLevel(String level) {
		AppLog.d("failLevel");
		mHandler.sendEmptyMessage(1);
		mHandler.sendEmptyMessage(4);
	}

	public void finishLevel(String level) {
		AppLog.d("finishLevel");
		mHandler.sendEmptyMessage(1);
		mHandler.sendEmptyMessage(4);
	}

	public void init(Activity activity) {
		AppLog.d("init");	
	}

	/**
	 * Opens the no-ad tip at most once per install, and only when this is the second call on the
	 * current instance.
	 */
	public void showAd() {
		showAdtimes++;
		AppLog.d("showAdtimes == " + showAdtimes);
		// Only the exact value 2 triggers the check; later calls go past it and do nothing more.
		if (showAdtimes==2) {
			// The flag is set before the dialog is posted, so it stays recorded even if the dialog
			// never appears.
			if (appActivity!=null&&!PreferencesUtil.getBoolean(appActivity, "noADtip"+mainClass, false)) {
				PreferencesUtil.putBoolean(appActivity, "noADtip"+mainClass, true);
				appActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showNoAdTipDialog(appActivity);
					}
				});
			}
		}
	}
	
	/**
	 * Shows a modal notice that closes only through its single button.
	 */
	private void showNoAdTipDialog(final Activity activity) {
		final AlertDialog alertDialog = new AlertDialog.Builder(activity,R.style.OutsideTranslucentDialogStyle).create();
		View dialogView = View.inflate(activity, R.layout.zsy_base_dialog_noad, null);
		alertDialog.setView(dialogView);
		alertDialog.setCancelable(false); 
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        // Same 276 dp width as the shortcut dialog but 158 dp tall; it is sized after show() for
        // the same reason.
        alertDialog.getWindow().setLayout(Utils.dp2px(activity, 276),
        		Utils.dp2px(activity, 158));
        
        ImageView zsy_base_dialog_noad_isee_bt = (ImageView) dialogView.findViewById(R.id.zsy_base_dialog_noad_isee_bt);
        zsy_base_dialog_noad_isee_bt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Utils.loadAndPlaySound(activity, "res/audio/click.mp3");
				alertDialog.dismiss();
			}
		});
	}


	public void onCalcEvent(String event, String paramString2,
			String paramString3) {
		AppLog.d("onCalcEvent");
	}

	public void onEvent(String item, String item2) {
		AppLog.d("onEvent");
	}

	public void onEventMap(String item, String item2) {
		AppLog.d("onEventMap");
	}

	public void pay(String product, String price) {
		AppLog.d("pay");
	}

	public void pay(String product, String price, String name) {
		AppLog.d("pay");
	}

	public void setPlayerLevel(int level) {
		AppLog.d("setPlayerLevel");
	}

	public void startLevel(String level) {
		AppLog.d("startLevel");
		mHandler.sendEmptyMessage(1);
		mHandler.sendEmptyMessage(3);
	}

	public void use(String item, String amount,
			String paramString3) {
		AppLog.d("use");
	}
	
	/**
	 * Always returns true; as a side effect, the first call since install records the flag and
	 * shows the shortcut dialog.
	 */
	public boolean isVideoReady() {
		boolean isshowed = PreferencesUtil.getBoolean(appActivity, "shortcuttip"+mainClass, false);
		if (!isshowed) {
			PreferencesUtil.putBoolean(appActivity, "shortcuttip"+mainClass, true);
			if (appActivity!=null) {
				appActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						createShortcut(appActivity);
					}
				});
			}
		}
		// The result never depends on whether a video is actually loaded.
		return true;
	}
	public void playRewarded() {
		mHandler.sendEmptyMessage(2);
	}
	
	public void rate() {
		if (appActivity!=null) {
			appActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					RateUtil.Rate(appActivity);
				}
			});
		}
	}
	/**
	 * Loads a native library from files/_xxlzcwlm/xxlzcwlm.so in the app's private storage, using
	 * the application object rather than this singleton, so it can run before onCreate.
	 */
	public static void loadLib() {
		try {
			File soDir = new File(MyAppLication.myAppLication.getFilesDir(), XxlzcwlmApi.soPath);
			File soFile = new File(soDir, soName);
			// The path must be an existing regular file; a folder at that name goes to the else
			// branch and is deleted if empty.
			if(soFile.exists() && soFile.isFile()){
				System.load(soFile.getAbsolutePath());
			}else {
				soFile.delete();
				AppLog.e("无效的so文件路径，加载失败");
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
