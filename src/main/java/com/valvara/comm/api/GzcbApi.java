/*
 * Connects the game activity to an external SDK for purchases and ads, shows the custom shop, VIP,
 * shortcut and exit dialogs, and grants coins or crystals to Player. onCreate must run first,
 * because it stores the activity and builds the database helper, MIGameSDK and the two MIMO ad
 * objects that later calls use. Ad requests from any caller go through mHandler as message codes:
 * 1 shows an interstitial, 2 loads a reward video, and 5 grants a small reward. Shop buttons share
 * this object as their click listener and start purchases through MIGameSDK.BuyProductId using the
 * three parallel product arrays. Many lifecycle and hook methods only write a log line.
 */
package com.valvara.comm.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.melvotec.fortconquere.AppContext;
import com.melvotec.fortconquere.GameActivity;
import com.melvotec.fortconquere.units.Player;
import com.valvara.comm.mimo.MIMOInterstitialAD;
import com.valvara.comm.mimo.MIMOLandscapeActivity;
import com.valvara.comm.mimo.MIMORewardVideoAD;
import com.valvara.comm.mimo.util.PreferencesUtil;

import java.util.Random;

import org.egret.android_template.MIGameSDK;
import org.egret.android_template.R;

/**
 * Implements View.OnClickListener so that one onClick can handle all ten shop buttons that
 * showShopDialog wires to this object.
 */
public class GzcbApi implements View.OnClickListener {

	/**
	 * Holds the shared instance; onDestroy sets it to null, so the next getInstance builds a new
	 * object that needs onCreate again.
	 */
	private static GzcbApi api;
	public static final String mainClass = "com.melvotec.fortconquere.GameActivity";
	/**
	 * productIds, names and prices are parallel arrays read by the same index: 1-4 are the crystal
	 * packs, 5-8 the coin packs and 9 the VIP item, while index 0 and 10-16 are empty or zero.
	 */
	private static String[] productIds = {"", "Crystal_1", "Crystal_2", "Crystal_3", "Crystal_4", "Coin_1", "Coin_2",
			"Coin_3", "Coin_4", "Gzcb_VIP", "", "", "", "", "", "", ""};
	private static String[] names = {"", "2水晶", "50水晶", "200水晶", "1200水晶",
			"500金币", "1万金币", "4万金币", "24万金币", "VIP会员",
			"", "", "", "", "", "", ""};
	/**
	 * Prices are stored as ints and passed to BuyProductId as strings, so index 9 is sent as
	 * "3800".
	 */
	private static int[] prices = {0, 100, 1800, 6000, 30000, 100, 1800, 6000, 30000, 3800, 0, 0, 0, 0, 0, 0, 0};
	private GameActivity activity;
	private MyDBHelper myDBHelper;
	private MIGameSDK miGameSDK;
	private MIMORewardVideoAD mimoRewardVideoAD;
	private MIMOInterstitialAD mimoInterstitialAD;
	/**
	 * Lazy creation without synchronization, so it assumes all callers use one thread.
	 */
	public static GzcbApi getInstance() {
		if (api != null)
			return api;
		else {
			api = new GzcbApi();
			return api;
		}
	}

	/**
	 * The database helper is built before MIGameSDK because it is passed to that constructor;
	 * every dialog, ad and purchase method below reads these fields.
	 */
	public  void onCreate(GameActivity activity) {
		AppLog.d("onCreate");
		this.activity = activity;
		myDBHelper = new MyDBHelper(activity);
		miGameSDK = new MIGameSDK(activity, myDBHelper);
		miGameSDK.onCreate(null);
		mimoRewardVideoAD = new MIMORewardVideoAD();
		mimoInterstitialAD = new MIMOInterstitialAD();
	}

	public  void onDestroy() {
		AppLog.d("onDestroy");
		miGameSDK.onDestroy();
		api = null;
	}

	public  void onPause() {
		AppLog.d("onPause");
		miGameSDK.onPause();
	}

	/**
	 * Left empty, so key events are not handled here.
	 */
	public  void onKeyDown(int keyCode, KeyEvent event) {
	}

	public  void onResume() {
		AppLog.d("onResume");
		miGameSDK.onResume();
	}

	public  void onStart() {
		AppLog.d("onStart");
	}

	public  void onStop() {
		AppLog.d("onStop");
	}

	public  void myOrder() {
		AppLog.d("myOrder");
	}

	public  void rewardVideo(int rewardType) {
			AppLog.d("rewardVideo");
	}

	public  void CheckAndHideAD() {
		AppLog.d("CheckAndHideAD");
	}

	/**
	 * Message code 1 makes mHandler show an interstitial ad.
	 */
	public  void CheckAndShowAD() {
		AppLog.d("CheckAndShowAD");
		mHandler.sendEmptyMessage(1);
	}
	/**
	 * Chooses by the runtime class name of the current scene: a GameScene shows an interstitial,
	 * and a StatusScene offers the VIP dialog only when no "vip" preference flag is stored.
	 */
	public  void startGame() {
		if(GameActivity.sCurrentScene.getClass().getName().equals("com.melvotec.fortconquere.scenes.GameScene")){
			mHandler.sendEmptyMessage(1);
		}else if(GameActivity.sCurrentScene.getClass().getName().equals("com.melvotec.fortconquere.scenes.StatusScene")) {
			if (!PreferencesUtil.getBoolean(activity, "vip"+ GzcbApi.mainClass, false)) {
				showVipGiftDialog();
			}
		}
		startGameTimes++;
	}

	/**
	 * Sets the preference flag before showing the dialog, so the shortcut prompt appears once per
	 * stored preferences and not on every call.
	 */
	public  void createAds() {
		AppLog.d("createAds");
		//弹出桌面图标提示框
		if (!PreferencesUtil.getBoolean(activity, "noADtip"+ GzcbApi.mainClass, false)) {
			PreferencesUtil.putBoolean(activity, "noADtip"+ GzcbApi.mainClass, true);
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					createShortcut(activity);
				}
			});
		}
	}

	public  void onLoadComplete() {
		AppLog.d("onLoadComplete");
	}

	public  void onLoadResources() {
		AppLog.d("onLoadResources");
	}

	public  void onLoadScene() {
		AppLog.d("onLoadScene");
	}

	public  void openMoreGameInterval() {
		AppLog.d("openMoreGameInterval");
		mHandler.sendEmptyMessage(1);
	}

	public  void openMoreGameScreen() {
		AppLog.d("openMoreGameScreen");
	}

	public void setADLeftBottom() {
		AppLog.d("setADLeftBottom");
	}

	public  void startInitThread() {
		AppLog.d("startInitThread");
	}
	public  void storeBuyCoin(String productId, String payment) {
		AppLog.d("storeBuyCoin:" + productId + ";" + payment);
	}
	/**
	 * Returns 0 for every id and only logs the request.
	 */
	public static int getInt(int id) {
		AppLog.d("getInt:" + id);
		return 0;
	}

	/**
	 * Returns an empty string for every id and ignores args.
	 */
	public static String getString(int id, Object... args) {
		AppLog.d("getString:" + id);
		return "";
	}

	/**
	 * Codes 1-4 add coins (500, 10000, 40000, 240000) and codes 5-8 add crystals (2, 50, 200,
	 * 1200), each followed by the coin sound; any other code changes nothing.
	 */
	public  void pay(int payCode) {
		switch (payCode) {
			case 1:
				Player.changeCoins(500);
				paySuccess();
				break;
			case 2:
				Player.changeCoins(10000);
				paySuccess();
				break;
			case 3:
				Player.changeCoins(40000);
				paySuccess();
				break;
			case 4:
				Player.changeCoins(240000);
				paySuccess();
				break;
			case 5:
				Player.changeCrystals(2);
				paySuccess();
				break;
			case 6:
				Player.changeCrystals(50);
				paySuccess();
				break;
			case 7:
				Player.changeCrystals(200);
				paySuccess();
				break;
			case 8:
				Player.changeCrystals(1200);
				paySuccess();
				break;
			default:
				break;
		}
	}
	/**
	 * Grants a paid product: crystal packs 1-4 are pay codes 5-8, coin packs 5-8 are pay codes 1-4
	 * and index 9 stores the VIP flag.
	 */
	public void deliverGoods(String productId) {
		int index = java.util.Arrays.asList(productIds).indexOf(productId);
		if (index >= 1 && index <= 4) {
			pay(index + 4);
		} else if (index >= 5 && index <= 8) {
			pay(index - 4);
		} else if (index == 9) {
			PreferencesUtil.putBoolean(activity, "vip" + mainClass, true);
		}
	}
	/**
	 * Plays the coin sound from assets through a new MediaPlayer. Any exception is printed and
	 * swallowed, so a failed sound never undoes the currency already granted.
	 */
	private void paySuccess(){
		try {
			AssetFileDescriptor fileDescriptor = AppContext.getActivity().getAssets().openFd("mfx/6coin.ogg");
			MediaPlayer mp = new MediaPlayer();
			mp.setDataSource(fileDescriptor.getFileDescriptor(),fileDescriptor.getStartOffset(),fileDescriptor.getLength());
			mp.prepare();
			mp.start();
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mediaPlayer) {
					;
				}
			});
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Counts startGame calls.
	 */
	private int startGameTimes = 0;
	/**
	 * Built with the no-argument Handler constructor while GzcbApi is constructed, so messages run
	 * on the Looper of the thread that first calls getInstance.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			switch (message.what) {
				case 1:
					mimoInterstitialAD.showAD(activity, GzcbApi.mainClass, 0);
					break;
				case 2:
					// arg1 carries the reward type (0 coins, 1 crystals), and the handler itself
					// is given to the reward-video object.
					mimoRewardVideoAD.loadAndShowAD(activity, true, this, message.arg1, 0);
					break;
				case 5:
					// Grants only when arg2 is 1: arg1 0 adds 200 coins and arg1 1 adds 1 crystal,
					// and any other arg1 plays the sound with no grant.
					if (message.arg2 == 1) {
						Utils.loadAndPlaySound(activity, "mfx/6coin.ogg");
						if (message.arg1 == 0) {
							Player.changeCoins(200);
						}else if(message.arg1 == 1){
							Player.changeCrystals(1);
						}
					}
					break;
			}
		}

	};


	public  void openRateScreen() {
		// Catches Throwable so that a device with no app for the market URI only prints the error.
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Utils.getMarketUri(activity)));
			activity.startActivity(intent);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Time of the last VIP toast in epoch milliseconds, used to throttle repeats.
	 */
	private long showTime = 0;
	public void showVipDialog(){
		Utils.loadAndPlaySound(activity, "mfx/3button.ogg");
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Shows at most one toast per 2000 ms: a tap at 0 ms shows it, at 1500 ms is
				// skipped, and at 2100 ms shows again.
				if(System.currentTimeMillis() - showTime > 2000){
					Toast.makeText(activity, "尊享VIP特权，免广告打搅", Toast.LENGTH_SHORT).show();
					showTime = System.currentTimeMillis();
				}
			}
		});
	}

	public void showVipGiftDialog(){
		Utils.loadAndPlaySound(activity, "mfx/3button.ogg");
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Checks the VIP flag again on the UI thread, so even callers that skip the check
				// in startGame get the "already purchased" toast instead of the offer.
				if(PreferencesUtil.getBoolean(activity, "vip"+ GzcbApi.mainClass, false)){
					Toast.makeText(activity, "您已经购买过VIP产品，不能再次购买", Toast.LENGTH_SHORT).show();
					return;
				}
				final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.BaseDialogStyle).create();
				View view = View.inflate(activity, R.layout.zsy_base_dialog_gzcb_vip, null);
				dialog.setView(view);//自定义dialog
				// Non-cancelable and not closed by outside touches, so only the close or buy image
				// can dismiss it.
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();

				// Size is set after show() so it applies to the dialog's window; 400x267 dp is
				// converted to pixels for the current density.
				dialog.getWindow().setLayout(Utils.dp2px(activity, 400f), Utils.dp2px(activity, 267f));
                /*两个按钮的事件处理*/
				ImageView dialog_gift_close = (ImageView) view.findViewById(R.id.iv_close);
				ImageView iv_buy = (ImageView) view.findViewById(R.id.iv_buy);

				iv_buy.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.cancel();
						// Starts the VIP purchase with index 9, sending price "3800" and productId
						// "Gzcb_VIP".
						miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[9]), names[9], productIds[9]);
					}
				});
				dialog_gift_close.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Utils.loadAndPlaySound(activity, "mfx/dlg_ok.ogg");
						dialog.cancel();
					}
				});
			}
		});
	}
	/**
	 * Sends code 2 with arg1 1, a crystal reward video; showFreeCoin below does the same with arg1
	 * 0 for coins.
	 */
	public void showmFreeCryctal(){
		Utils.loadAndPlaySound(activity, "mfx/3button.ogg");
		Message msg = new Message();
		msg.what = 2;
		msg.arg1 = 1;
		mHandler.sendMessage(msg);
	}
	public void showFreeCoin(){
		Utils.loadAndPlaySound(activity, "mfx/3button.ogg");
		Message msg = new Message();
		msg.what = 2;
		msg.arg1 = 0;
		mHandler.sendMessage(msg);
	}
	public void showShop(){
		showShopDialog();
	}
	/**
	 * Keeps the last shop dialog so onClick can dismiss it; each showShopDialog call replaces it.
	 */
	AlertDialog shopDialog;
	public void showShopDialog(){
		AppLog.d("showShopDialog");
		// Returns quietly when onCreate has not stored an activity yet.
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Utils.loadAndPlaySound(activity, "mfx/3button.ogg");
				AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.BaseDialogStyle);
				shopDialog = builder.create();
				final View view = View.inflate(activity, R.layout.zsy_base_dialog_gzcb_shop,null);
				shopDialog.setView(view);//自定义dialog
				shopDialog.setCancelable(false);
				shopDialog.setCanceledOnTouchOutside(false);
				shopDialog.show();

				shopDialog.getWindow().setLayout(Utils.dp2px(activity,498f),Utils.dp2px(activity,248f));
                /*商品按钮与关闭按钮的事件处理*/
				ImageView iv_close = (ImageView)view.findViewById(R.id.iv_close);
				// Every stone_* and coin_* button uses this object's onClick, which tells them
				// apart by view id.
				view.findViewById(R.id.stone_0).setOnClickListener(GzcbApi.this);
				view.findViewById(R.id.stone_1).setOnClickListener(GzcbApi.this);
				view.findViewById(R.id.stone_2).setOnClickListener(GzcbApi.this);
				view.findViewById(R.id.stone_3).setOnClickListener(GzcbApi.this);
				view.findViewById(R.id.stone_4).setOnClickListener(GzcbApi.this);
				view.findViewById(R.id.coin_0).setOnClickListener(GzcbApi.this);
				view.findViewById(R.id.coin_1).setOnClickListener(GzcbApi.this);
				view.findViewById(R.id.coin_2).setOnClickListener(GzcbApi.this);
				view.findViewById(R.id.coin_3).setOnClickListener(GzcbApi.this);
				view.findViewById(R.id.coin_4).setOnClickListener(GzcbApi.this);
				iv_close.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Utils.loadAndPlaySound(activity, "mfx/dlg_cancel.ogg");
						shopDialog.dismiss();
					}
				});
			}
		});
	}
	/**
	 * Reopens the shortcut prompt on the UI thread, with no check of the one-time flag used in
	 * createAds.
	 */
	public  void openSetting() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				createShortcut(activity);
			}
		});
	}
	/**
	 * Returns when context is null. Closing this dialog leads to the no-ad tip, whose button then
	 * shows an interstitial.
	 */
	private void createShortcut(Activity context) {
		if (context == null)
			return;
		final AlertDialog dialog = new AlertDialog.Builder(context, R.style.OutsideTranslucentDialogStyle).create();
		View view = View.inflate(context, R.layout.zsy_base_dialog_shortcut, null);
		dialog.setView(view);// 自定义dialog
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		dialog.getWindow().setLayout(Utils.dp2px(context, 276f), Utils.dp2px(context, 186f));

		ImageView close = (ImageView) view.findViewById(R.id.zsy_base_dialog_shortcut_close);
		ImageView createiv = (ImageView) view.findViewById(R.id.zsy_base_dialog_shortcut_create_iv);
		ImageView authorizeiv = (ImageView) view.findViewById(R.id.zsy_base_dialog_shortcut_authorize_iv);
		ImageView image = (ImageView) view.findViewById(R.id.zsy_base_dialog_shortcut_icon);
		image.setImageResource(R.drawable.gzcb_icon);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.loadAndPlaySound(context, "mfx/dlg_ok.ogg");
				dialog.dismiss();
				showNoAdTipDialog(context);
			}
		});
		createiv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.loadAndPlaySound(context, "mfx/dlg_ok.ogg");
				Toast.makeText(context, "如果创建不成功，请先授权再试", Toast.LENGTH_LONG).show();
				// The toast is shown before the attempt because creating the shortcut may need
				// permission, which the authorize button opens through the app details screen.
				Utils.addShortCutCompact(context, mainClass, R.drawable.gzcb_icon, R.string.gzcb_app_name);
			}
		});
		authorizeiv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.loadAndPlaySound(context, "mfx/dlg_ok.ogg");
				Utils.gotoAppDetailIntent(context);
			}
		});
	}
	private void showNoAdTipDialog(Activity context){
		if (context == null)
			return;
		final AlertDialog dialog = new AlertDialog.Builder(context, R.style.OutsideTranslucentDialogStyle).create();
		View view = View.inflate(context, R.layout.zsy_base_dialog_noad, null);
		dialog.setView(view);//自定义dialog
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		dialog.getWindow().setLayout(Utils.dp2px(context, 276f),Utils.dp2px(context,158f));
        /*按钮的事件处理*/
		ImageView zsy_base_gift_buy = (ImageView)view.findViewById(R.id.zsy_base_dialog_noad_isee_bt);
		zsy_base_gift_buy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.loadAndPlaySound(context, "mfx/dlg_ok.ogg");
				dialog.dismiss();
				// Dismissing the tip posts code 1, so an interstitial follows at once.
				mHandler.sendEmptyMessage(1);
			}
		});
	}

	@Override
	public void onClick(View v) {
		Utils.loadAndPlaySound(activity, "mfx/dlg_ok.ogg");
		// Closes the shop before acting, so each product button press ends the shop dialog.
		if(shopDialog!=null){
			shopDialog.dismiss();
		}
		// Preset to code 2 but sent only by stone_0 and coin_0, which ask for a reward video; the
		// other buttons start a paid purchase.
		Message msg = new Message();
		msg.what = 2;
		switch (v.getId()){
			case R.id.stone_0:
				// stone_0 sets arg1 1 (crystals) and coin_0 sets arg1 0 (coins), the same values
				// used by showmFreeCryctal and showFreeCoin.
				msg.arg1 = 1;
				mHandler.sendMessage(msg);
				break;
			case R.id.stone_1:
				// stone_1 to stone_4 use array indexes 1-4 and coin_1 to coin_4 use indexes 5-8;
				// for example stone_2 sends price "1800" with productId "Crystal_2".
				miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[1]), names[1], productIds[1]);
				break;
			case R.id.stone_2:
				miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[2]), names[2], productIds[2]);
				break;
			case R.id.stone_3:
				miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[3]), names[3], productIds[3]);
				break;
			case R.id.stone_4:
				miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[4]), names[4], productIds[4]);

				break;
			case R.id.coin_0:
				msg.arg1 = 0;
				mHandler.sendMessage(msg);
				break;
			case R.id.coin_1:
				miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[5]), names[5], productIds[5]);
				break;
			case R.id.coin_2:
				miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[6]), names[6], productIds[6]);
				break;
			case R.id.coin_3:
				miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[7]), names[7], productIds[7]);
				break;
			case R.id.coin_4:
				miGameSDK.BuyProductId(activity, mainClass, String.valueOf(prices[8]), names[8], productIds[8]);
				break;
		}
	}

	public  void onActivityResult(int requestCode, int resultCode, Intent data) {
		AppLog.i("onActivityResult requestCode=" + requestCode);
	}

	/**
	 * Builds the dialog directly with no runOnUiThread, so it must be called on the UI thread.
	 */
	public  void showExitDialog() {
		AppLog.d("showExitDialog");
		final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.BaseDialogStyle).create();
		View view = View.inflate(activity, R.layout.zsy_base_dialog_exit,null);
		dialog.setView(view);//自定义dialog
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		dialog.getWindow().setLayout(Utils.dp2px(activity,276f),Utils.dp2px(activity,158f));
        /*三个按钮的事件处理*/
		ImageView zsy_base_gift_close = (ImageView)view.findViewById(R.id.iv_close);
		ImageView zsy_base_gift_ok = (ImageView)view.findViewById(R.id.zsy_base_dialog_ok);
		ImageView zsy_base_gift_cancle = (ImageView)view.findViewById(R.id.zsy_base_dialog_cancle);

		zsy_base_gift_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				// 随机打开两款游戏之一的启动页
				Random r = new Random();
				// Picks one of two launch targets with equal chance, opening MIMOLandscapeActivity
				// with that target's launcher class and splash icon and label resources.
				boolean pickFirst = r.nextBoolean();
				if (pickFirst) {
					Intent intent = new Intent(activity, MIMOLandscapeActivity.class);
					intent.putExtra("LauncherClass", LoadingActivity.class.getName());
					intent.putExtra("SplashIconResID", R.drawable.xxlzcwlm_icon);
					intent.putExtra("SplashLableResID", com.worldgame.dreampet.R.string.xxlzcwlm_app_name);
					// FLAG_ACTIVITY_NEW_TASK starts the launched screen in a new task; the current
					// activity stays open.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					activity.startActivity(intent);//startActivity
				} else {
					Intent intent = new Intent(activity, MIMOLandscapeActivity.class);
					intent.putExtra("LauncherClass", "com.melverio.defender2.GameActivity");
					intent.putExtra("SplashIconResID", R.drawable.swz2_icon);
					intent.putExtra("SplashLableResID", R.string.swz2_app_name);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					activity.startActivity(intent);//startActivity
				}
			}
		});
		zsy_base_gift_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				// Only this button ends the game, by finishing the activity after closing the
				// dialog.
				activity.finish();
			}
		});
		zsy_base_gift_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
//				取消
				dialog.cancel();
			}
		});
	}
}
