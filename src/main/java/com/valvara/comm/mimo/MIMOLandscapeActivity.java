/*
 * Runs a splash screen that shows a splash ad before starting the app's main activity. On API 23
 * and above it first requests any missing runtime permissions. delayedShowAD then waits briefly on
 * a background thread for the switch data and, back on the UI thread, shows either the one-time
 * terms dialog or the ad. showSplashAD goes straight to nextActivity when the switch or the paid
 * flag says so, and otherwise loads the ad into the layout container. The canJump flag, shared by
 * the ad callbacks and by onPause and onResume, holds the jump after a skip or dismissal until the
 * activity is in the foreground.
 */
package com.valvara.comm.mimo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.valvara.comm.R;
import com.valvara.comm.mimo.util.AppLog;
import com.valvara.comm.mimo.util.AppWebViewActivity;
import com.valvara.comm.mimo.util.Constants;
import com.valvara.comm.mimo.util.ControlInfo;
import com.valvara.comm.mimo.util.PreferencesUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

import java.util.ArrayList;
import java.util.List;

public class MIMOLandscapeActivity extends Activity  {

	private ViewGroup container;
	private MMAdSplash mmAdSplash;
	/**
	 * Launcher activity name taken from the Intent; it is never null after onCreate. It serves as
	 * the paid-flag key suffix and as the target activity name.
	 */
	private String LauncherClass="";
	private int SplashIconResID=Constants.iconResID;
	private int SplashLableResID=Constants.lableResID;


	/**
	 * Set true by onResume or by a first skip or dismiss callback, and cleared by onPause; any of
	 * those events arriving while it is true calls nextActivity.
	 */
	private boolean canJump = false;
	/**
	 * Handed to the SDK as splashAdTimeOut.
	 */
	private int timeout = 1500;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.gdt_activity_landscape_splash);
		container=(ViewGroup) this.findViewById(R.id.splash_container);

		Intent intent = getIntent();
		if (intent != null) {
			// A missing extra becomes an empty string, so the equals checks below and
			// getActivitiesClass can use it without null tests.
			LauncherClass=intent.getStringExtra("LauncherClass")==null?"":intent.getStringExtra("LauncherClass");

			SplashIconResID=intent.getIntExtra("SplashIconResID",Constants.iconResID);

			SplashLableResID=intent.getIntExtra("SplashLableResID",Constants.lableResID);
		}

		// Three known launcher class names override the icon and label resources from the Intent;
		// any other name keeps the Intent or Constants values, which this code only logs.
		if(LauncherClass.equals("com.valvara.comm.api.LoadingActivity")) {
			SplashLableResID=R.string.shortcut_app_name_xxlzcwlm;
			SplashIconResID=R.drawable.shortcut_app_icon_xxlzcwlm;
		}
		else if(LauncherClass.equals("com.melvotec.fortconquere.GameActivity")) {
			SplashLableResID=R.string.shortcut_app_name_gzcb;
			SplashIconResID=R.drawable.shortcut_app_icon_gzcb;
		}
		else if(LauncherClass.equals("com.melverio.defender2.GameActivity")){
			SplashLableResID=R.string.shortcut_app_name_swz2;
			SplashIconResID=R.drawable.shortcut_app_icon_swz2;
		}

		AppLog.w("LauncherClass:"+ LauncherClass);
		AppLog.w("SplashIconResID:"+SplashIconResID);
		AppLog.w("SplashLableResID:"+SplashLableResID);

		// Runtime permission requests exist only from API 23, so earlier versions go straight to
		// the ad flow.
		if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M) {
			checkAndRequestPermission();
		} else {
			delayedShowAD();
		}
	}


	/** 延迟展示广告*/
	private void delayedShowAD() {

		new Thread(new Runnable() {
			@Override
			public void run() {

				// counter runs from 0 through 10, allowing at most 11 sleeps of 100 ms before the
				// flow continues anyway.
				final int loopCount=10;
				int counter = 0;
				// 等待开关信息加载完成，最多等待约 1 秒
				while (counter <= loopCount) {

					AppLog.i("米盟-闪屏-getSwitchFinish:"+ Constants.switchFinish);

					if(Constants.switchFinish) {
						break;
					}
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						// An interrupt ends the wait early instead of retrying.
						break;
					}
					counter++;
				}
				// The dialog and the ad touch views, so they are posted to the UI thread after the
				// wait.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// In this code only the dialog's agree button writes "protocl", so the
						// dialog keeps appearing on each launch until it is accepted once.
						if(!PreferencesUtil.getBoolean(MIMOLandscapeActivity.this,"protocl",false)){
							showProtocolDialog();
						}else{
							showSplashAD();
						}
					}
				});
			}
		}).start();
	}



	private void showSplashAD() {

		//控制信息不展示开屏,直接进入app
		if(!ControlInfo.instance.isShowThePost(3,1)) {
			nextActivity();
			return;
		}

		// The key is built like the "ispay" plus PayTag keys of the banner and interstitial
		// classes, here using LauncherClass as the suffix.
		if(PreferencesUtil.getBoolean(MIMOLandscapeActivity.this,"ispay"+LauncherClass,false)){

			AppLog.d("米盟-开屏 付费用户，不展示");
			nextActivity();
			return;
		}

		String postId = Constants.SplashPostID_HRO;
		mmAdSplash = new MMAdSplash(this, postId);
		mmAdSplash.onCreate();

		MMAdConfig mMAdConfig = new MMAdConfig();
		mMAdConfig.supportDeeplink = true;
		mMAdConfig.imageWidth = 1080;
		mMAdConfig.imageHeight = 1920;
		mMAdConfig.splashAdTimeOut = timeout;
		mMAdConfig.setSplashActivity(this);
		mMAdConfig.setSplashContainer(container);

		// onError moves on at once, while skip and dismiss go through canJump so the jump waits
		// until the activity is resumed.
		mmAdSplash.load(mMAdConfig, new MMAdSplash.SplashAdInteractionListener() {
			@Override
			public void onError(MMAdError error) {
				AppLog.d("米盟-开屏 展示失败。code=" + error.errorCode + ";msg=" + error.errorMessage);
				nextActivity();
			}

			@Override
			public void onAdShow() {
				AppLog.d("米盟-开屏 展示成功");
			}

			@Override
			public void onAdClicked() {
				AppLog.d("米盟-开屏 广告被点击");
			}

			@Override
			public void onAdDismissed() {
				AppLog.d("米盟-开屏 广告不可见");
				// Example: if the user clicked the ad and left the app, onPause cleared canJump,
				// so this only sets it and the next onResume calls nextActivity; if the activity
				// is in front, canJump is already true and the jump happens now.
				if (canJump) {
					nextActivity();
				} else {
					canJump = true;
				}
			}

			@Override
			public void onAdSkip() {
				AppLog.d("米盟-开屏 点击跳过");
				if (canJump) {
					nextActivity();
				} else {
					canJump = true;
				}
			}
		});

	}


	private void nextActivity() {
		// Starts the activity resolved by getActivitiesClass, if any, and finishes the splash, so
		// it is not left on the back stack.
		Class cls=getActivitiesClass(this);
		if(cls!=null) {
			Intent intent=new Intent(this,cls);
			startActivity(intent);
		}
		this.finish();
	}

	private void showProtocolDialog(){

		// Neither Back nor a touch outside can cancel the dialog, so the user must press one of
		// its two buttons.
		final AlertDialog  dialog = new AlertDialog.Builder(this,R.style.OutsideTranslucentDialogStyle).create();
		final View v=View.inflate(this,R.layout.gdt_dialog_protocol,null);
		dialog.setView(v);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		// Size is set after show(), and both sides are converted from 320 dp.
		dialog.getWindow().setLayout(dp2px(this,320),dp2px(this,320));

		TextView tv=(TextView)v.findViewById(R.id.oppo_center_content);
		tv.setMovementMethod(ScrollingMovementMethod.getInstance());

		TextView agree=(TextView)v.findViewById(R.id.oppo_agree_tip);
		agree.setText(getClickableSpan());
		//必须加！！！不然Span无效
		agree.setMovementMethod(LinkMovementMethod.getInstance());


		Button cancelBtn=(Button) v.findViewById(R.id.oppo_base_cancelBtn);
		Button okBtn=(Button) v.findViewById(R.id.oppo_base_okBtn);
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Declining closes the splash without starting the app and without storing the
				// flag, so the dialog returns on the next launch.
				finish();

			}
		});


		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is stored before delayedShowAD runs again, so its UI step sees the flag
				// and goes to showSplashAD.
				PreferencesUtil.putBoolean(MIMOLandscapeActivity.this,"protocl",true);

				dialog.dismiss();
				delayedShowAD();
			}
		});
	}

	private int dp2px(Context ctx,float dp){
		float density = ctx.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel: 320 dp at density 3 gives
		// 960.5, which becomes 960.
		int px= (int) (dp*density+0.5f);

		return px;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes these keys; all other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


	/**
	 * Targets LauncherClass when it is non-empty, otherwise Constants.mainActClassName, and
	 * returns the class of the manifest activity whose name matches exactly. It returns null when
	 * no entry matches, the class cannot be loaded, or the package lookup fails.
	 */
	private Class getActivitiesClass(Context context){

		String MainActClassName=Constants.mainActClassName;
		if(LauncherClass!=null&&!LauncherClass.isEmpty()){
			MainActClassName=LauncherClass;
		}

		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), (PackageManager.GET_ACTIVITIES));
			if (pi.activities != null) {
				AppLog.d("Found " + pi.activities.length + " activity in the AndrodiManifest.xml");
				for (ActivityInfo ai : pi.activities) {
					try {
						if(MainActClassName.equals(ai.name)){
							return Class.forName(ai.name);
						}
					} catch (ClassNotFoundException e) {
						AppLog.d("Class Not Found:"+ai.name);
					}
				}
			}

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Same manifest scan as the one-argument overload, but matching the given cls; cls must be
	 * non-null because equals is called on it.
	 */
	private Class getActivitiesClass(Context context,String cls){

		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), (PackageManager.GET_ACTIVITIES));
			if (pi.activities != null) {
				AppLog.d("Found " + pi.activities.length + " activity in the AndrodiManifest.xml");
				for (ActivityInfo ai : pi.activities) {
					try {
						if(cls.equals(ai.name)){
							return Class.forName(ai.name);
						}
					} catch (ClassNotFoundException e) {
						AppLog.d("Class Not Found:"+ai.name);
					}
				}
			}

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}


	/**
	 * Offsets 17–21 and 29–33 are fixed character positions, so the oppo_agree_tip string must be
	 * at least 33 characters long or setSpan throws. Each linked range opens AppWebViewActivity
	 * with a different "data" extra.
	 */
	private SpannableString getClickableSpan(){
		SpannableString ss= new SpannableString(getString(R.string.oppo_agree_tip));

		//设置下划线
		ss.setSpan(new UnderlineSpan(), 17,21,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new ClickableSpan(){

			@Override
			public void onClick(View widget) {
				Intent intent=new Intent(MIMOLandscapeActivity.this,AppWebViewActivity.class);
				intent.putExtra("data","use");
				startActivity(intent);

			}
		}, 17,21,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



		//设置颜色和下划线
		ss.setSpan(new ForegroundColorSpan(Color.RED), 29,33,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new UnderlineSpan(), 29,33,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new ClickableSpan(){

			@Override
			public void onClick(View widget) {
				Intent intent=new Intent(MIMOLandscapeActivity.this,AppWebViewActivity.class);
				intent.putExtra("data","privacy");
				startActivity(intent);

			}
		}, 29, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new ForegroundColorSpan(Color.RED), 29,33,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return ss;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cleared so that an ad skip or dismissal while the activity is hidden only arms the jump
		// instead of starting the next activity.
		canJump = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first onResume after creation finds canJump false and only arms it; a later resume
		// after a skip or dismissal proceeds.
		if (canJump) {
			nextActivity();
		}
		canJump = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private static final int REQUEST_CODE = 1024;

	/** 检查并请求权限*/
	private void checkAndRequestPermission() {
		List<String> lackedPermission = new ArrayList<String>();
		// Five permissions are checked, and only the ones not yet granted are requested.
		if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
			lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
		}

		if (!(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
			lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
		}

		if (!(checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED)) {
			lackedPermission.add(Manifest.permission.ACCESS_NETWORK_STATE);
		}

		if (!(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
			lackedPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
		}

		if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
			lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}

		if (lackedPermission.size() == 0) {
			// 权限都已经有了
			delayedShowAD();
		} else {
			// 一次请求所有缺少的权限，结果在 onRequestPermissionsResult 中回调
			AppLog.d(lackedPermission.toString());
			String[] requestPermissions = new String[lackedPermission.size()];
			lackedPermission.toArray(requestPermissions);
			requestPermissions(requestPermissions, REQUEST_CODE);
		}
	}

	/** 判断权限申请是否成功*/
	private boolean hasAllPermissionsGranted(int[] grantResults) {
		// An empty result array counts as all granted.
		for (int grantResult : grantResults) {
			if (grantResult == PackageManager.PERMISSION_DENIED) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// A different request code also takes the refusal branch.
		if (requestCode == REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
			// 如果所有的权限都授予了, 则执行该事件
			delayedShowAD();
		} else {
			// 如果用户没有授权，那么应该说明意图，并引导用户去设置里面授权。
			Toast.makeText(this,"应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
			// Opens this app's system settings page and finishes the splash, so the flow starts
			// again only on a new launch.
			Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			intent.setData(Uri.parse("package:" + getPackageName()));
			startActivity(intent);
			finish();

		}
	}

}
