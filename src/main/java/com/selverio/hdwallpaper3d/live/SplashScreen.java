/*
 * Builds the shared Retrofit client once, sends a status request whose reply goes to
 * StatusCallback, and after seven seconds moves on to FirstOpenActivity. If AppOpenManager says an
 * ad should show and one is loaded, navigation waits for the ad's finish listener; otherwise it
 * happens right away.
 */
package com.selverio.hdwallpaper3d.live;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.selverio.hdwallpaper3d.live.onlyme.FirstOpenActivity;

import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo.AppOpenAd;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import shared.AdsConfig;
import shared.ApiClient;
import shared.ApiService;
import shared.AppOpenManager;
import shared.StatusCallback;

public class SplashScreen extends AppCompatActivity {
    public AdsConfig adsConfig;
    public String splashPackage, mainPackage, openPackage, exitPackage, bannerPackage, nativePackage;
    public Integer splashStatus, mainStatus, openStatus, exitStatus, bannerStatus, nativeStatus, adChoiceStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mnto_splash_activity);

        // ApiClient.retrofit is static and checked for null, so a later splash reuses the client
        // built by the first; connect, read and write timeouts are all sixty seconds.
        if (ApiClient.retrofit == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.connectTimeout(60L, unit);
            clientBuilder.readTimeout(60L, unit);
            clientBuilder.writeTimeout(60L, unit);
            final OkHttpClient client = clientBuilder.build();

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl("https://api.example/");
            retrofitBuilder.client(client);
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            ApiClient.retrofit = retrofitBuilder.build();
        }

        // enqueue sends the call in the background and returns at once, so the seven-second timer
        // below starts without waiting for the reply.
        ApiClient.retrofit.create(ApiService.class).getStatus().enqueue(new StatusCallback(this));


        // Give the app-open ad time to load before leaving the splash screen
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A splash the user has already left opens nothing.
                if (isFinishing()) {
                    return;
                }
                // shouldShowAd is asked only at the seven-second mark, which gives the ad that
                // long to load.
                if (!AppOpenManager.getInstance().shouldShowAd(SplashScreen.this)) {
                    startActivity(new Intent(SplashScreen.this, FirstOpenActivity.class));
                    finish();
                } else {
                    final AppOpenManager app = AppOpenManager.getInstance();
                    AppOpenManager.OnAdFinishedListener callback = new AppOpenManager.OnAdFinishedListener() {
                        @Override
                        public void onAdFinished() {
                            startActivity(new Intent(SplashScreen.this, FirstOpenActivity.class));
                            finish();
                        }
                    };
                    // The listener is stored on the shared manager before show is called, so it is
                    // in place when the ad finishes.
                    app.onAdFinishedListener = callback;
                    AppOpenAd appOpenAd = app.appOpenAd;

                    if (appOpenAd != null) {
                        appOpenAd.show(SplashScreen.this);
                    } else {
                        // With no loaded ad the listener runs directly and is then cleared, so the
                        // manager no longer references this finished activity.
                        callback.onAdFinished();
                        app.onAdFinishedListener = null;
                    }

                }
            }
        }, 7000);
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
