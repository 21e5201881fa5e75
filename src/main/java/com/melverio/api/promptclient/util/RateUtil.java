/*
 * Opens this app's page in the market app so the player can rate it.
 */
package com.melverio.api.promptclient.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.valvara.comm.api.Utils;

public class RateUtil {

	/**
	 * A device with no app for the market URI only prints the error.
	 */
	public static void Rate(Activity activity) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Utils.getMarketUri(activity))));
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
