/*
 * Sets up process-wide state when the app starts: it initializes AdSdk with a listener that does
 * nothing, publishes this object through the static instance field, initializes SdkInit and logs a
 * message.
 */
package com.selverio.hdwallpaper3d.live;

import android.app.Application;
import android.os.StrictMode;

import lib.AdSdk;
import lib.AppLog;
import lib.InitListener;
import lib.InitStatus;
import lib.SdkInit;

public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        AdSdk.initialize(this, new InitListener() {
            @Override
            public final void onInitialized(InitStatus status) {

            }
        });
        instance=this;
        SdkInit.initialize(this);
        // A VmPolicy built with no detections enabled replaces the current one, so StrictMode
        // reports no VM violations.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        AppLog.log("Creating our Application");
    }
}
