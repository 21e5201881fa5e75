/*
 * Static helpers shared by the shell and the game bridges: unit conversion, market and settings
 * pages, connectivity and network time for the sign-in calendars, click sounds through one
 * SoundPool, a tip image, desktop shortcuts and cache cleanup.
 */
package com.valvara.comm.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Icon;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.valvara.comm.mimo.MIMOLandscapeActivity;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Utils {
	/**
	 * Shared by all sounds; samples stay loaded, keyed by asset path or raw id.
	 */
	private static SoundPool soundPool;
	private static final Map<Object, Integer> soundIds = new HashMap<Object, Integer>();
	/**
	 * Samples whose load has completed, and samples asked to play before that.
	 */
	private static final Set<Integer> loadedIds = new HashSet<Integer>();
	private static final Set<Integer> pendingIds = new HashSet<Integer>();

	public static int dp2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static String getMarketUri(Context context) {
		return getMarketUri(context.getPackageName());
	}

	public static String getMarketUri(String packageName) {
		return "market://details?id=" + packageName;
	}

	/**
	 * versionCode of this package, or 0 if the package manager cannot find it.
	 */
	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			AppLog.e("getVersionCode", e);
			return 0;
		}
	}

	public static void gotoAppDetailIntent(Context context) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.setData(Uri.parse("package:" + context.getPackageName()));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static boolean isConnectInternet(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Network time in ms from the Date header of the time server (system property time.url,
	 * default http://www.baidu.com). Blocks, so callers run it off the UI thread; 0 means no time
	 * could be had.
	 */
	public static long getBaiduWebsiteMs() {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(System.getProperty("time.url", "http://www.baidu.com")).openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			conn.connect();
			return conn.getDate();
		} catch (IOException e) {
			AppLog.e("getBaiduWebsiteMs", e);
			return 0;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * Day key of ms in local time, yyyy-MM-dd, so string order is date order.
	 */
	public static String getToday(long ms) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(ms));
	}

	private static SoundPool getSoundPool() {
		if (soundPool == null) {
			soundPool = new SoundPool.Builder().setMaxStreams(5).build();
			soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
				@Override
				public void onLoadComplete(SoundPool pool, int sampleId, int status) {
					if (status == 0) {
						loadedIds.add(sampleId);
						if (pendingIds.remove(sampleId)) {
							pool.play(sampleId, 1, 1, 1, 0, 1);
						}
					}
				}
			});
		}
		return soundPool;
	}

	/**
	 * Loads an asset sound once and returns its id for playSoundByStreamID; 0 if the asset cannot
	 * be opened.
	 */
	public static int loadSound(Context context, String assetPath) {
		Integer id = soundIds.get(assetPath);
		if (id == null) {
			try {
				AssetFileDescriptor afd = context.getAssets().openFd(assetPath);
				id = getSoundPool().load(afd, 1);
				afd.close();
			} catch (IOException e) {
				AppLog.e("loadSound " + assetPath, e);
				return 0;
			}
			soundIds.put(assetPath, id);
		}
		return id;
	}

	public static int loadSound(Context context, int rawResId) {
		Integer id = soundIds.get(rawResId);
		if (id == null) {
			id = getSoundPool().load(context, rawResId, 1);
			soundIds.put(rawResId, id);
		}
		return id;
	}

	/**
	 * Plays a sample from loadSound; one still loading plays as soon as its load completes.
	 */
	public static void playSoundByStreamID(Context context, int soundId) {
		if (loadedIds.contains(soundId)) {
			getSoundPool().play(soundId, 1, 1, 1, 0, 1);
		} else if (soundId != 0) {
			pendingIds.add(soundId);
		}
	}

	public static void loadAndPlaySound(Context context, String assetPath) {
		playSoundByStreamID(context, loadSound(context, assetPath));
	}

	public static void loadAndPlaySound(Context context, int rawResId) {
		playSoundByStreamID(context, loadSound(context, rawResId));
	}

	/**
	 * Shows a tip image in a dialog that closes on a tap; onDismiss, if given, runs when it closes.
	 */
	public static void showTips(Activity activity, int drawableResId, DialogInterface.OnDismissListener onDismiss) {
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ImageView image = new ImageView(activity);
		image.setImageResource(drawableResId);
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(image);
		dialog.setOnDismissListener(onDismiss);
		dialog.show();
	}

	/**
	 * Asks the launcher for a desktop shortcut that opens the splash with LauncherClass set to
	 * launcherClass, so the game starts behind its splash ad. Pinned shortcuts from API 26, the
	 * launcher's install broadcast before that.
	 */
	public static void addShortCutCompact(Context context, String launcherClass, int iconResId, int labelResId) {
		Intent launch = new Intent(context, MIMOLandscapeActivity.class);
		launch.setAction(Intent.ACTION_MAIN);
		launch.putExtra("LauncherClass", launcherClass);
		String label = context.getString(labelResId);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			ShortcutInfo info = new ShortcutInfo.Builder(context, launcherClass)
					.setIcon(Icon.createWithResource(context, iconResId))
					.setShortLabel(label)
					.setIntent(launch)
					.build();
			context.getSystemService(ShortcutManager.class).requestPinShortcut(info, null);
		} else {
			Intent add = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
			add.putExtra(Intent.EXTRA_SHORTCUT_NAME, label);
			add.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context, iconResId));
			add.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
			context.sendBroadcast(add);
		}
	}

	/**
	 * Deletes everything under the internal and external cache directories.
	 */
	public static void clearAllCache(Context context) {
		deleteChildren(context.getCacheDir());
		deleteChildren(context.getExternalCacheDir());
	}

	private static void deleteChildren(File dir) {
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			deleteChildren(f);
			f.delete();
		}
	}
}
