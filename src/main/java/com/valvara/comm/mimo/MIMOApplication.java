/*
 * Application base class of the apps that use the MIMO ad classes; the app's own Application
 * (MyAppLication) extends it and does its setup in attachBaseContext and onCreate.
 */
package com.valvara.comm.mimo;

import android.app.Application;

public class MIMOApplication extends Application {
}
