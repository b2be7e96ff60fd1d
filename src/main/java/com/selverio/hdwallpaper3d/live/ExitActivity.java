/*
 * Shows the exit prompt. When ads are enabled it requests a native ad for the top card; otherwise
 * it hides that card. In both cases it then wires the rating and yes/no controls. The ad path
 * builds a loader service and attaches two listeners: one places a loaded ad into the frame and
 * one reacts to ad events. It then builds the loader and sends one request, and each step catches
 * RemoteException on its own, so a failing step is logged and the next still runs. Rating or
 * tapping the rate block opens this app's store page, yes closes the task and no goes back.
 */
package com.selverio.hdwallpaper3d.live;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import lib.AdClientFactory;
import lib.AdClientHolder;
import shared.AdsConfig;
import lib.AdListenerWrapper;
import lib.AdLoaderBuilderService;
import lib.AdLoaderTask;
import lib.AdLog;
import lib.AdRequestBuilder;
import lib.AdRequestData;
import lib.AdSdk;
import lib.AdapterCreator;
import androidx.appcompat.app.AppCompatActivity;
import lib.ExitAdListener;
import lib.FallbackLoader;
import lib.FallbackLoaderBuilder;
import lib.NativeAdListenerWrapper;
import lib.NativeAdLoadedListener;
import lib.NativeAdLoader;
import lib.NativeAdManager;
import lib.RequestConverter;

public class ExitActivity extends AppCompatActivity {
    public Button yesButton;
    public Button noButton;
    public LinearLayout rateLayout;
    public RatingBar ratingBar;
    public ImageView bannerImage;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        // Only a value equal to an Integer 1 enables ads; any other value takes the branch that
        // hides the ad card.
        if (AdsConfig.adsEnabled.equals(1)) {
            RelativeLayout ad_card = findViewById(R.id.adtext_native);
            FrameLayout adFrame = findViewById(R.id.fb_native);

            NativeAdManager adManager = NativeAdManager.getInstance();
            String gUnitId = AdsConfig.nativeAdUnitId;

            AdSdk.checkNotNull(this, "context cannot be null");
            AdClientFactory clientFactory = AdClientHolder.INSTANCE.clientFactory;
            AdapterCreator adapterCreator = new AdapterCreator();
            AdLoaderBuilderService loaderService = new AdLoaderTask(clientFactory, this, gUnitId, adapterCreator).create(this, false);
            try {
                loaderService.addNativeAdListener(new NativeAdListenerWrapper(new NativeAdLoadedListener(adManager, this, adFrame, ad_card)));
            } catch (RemoteException e) {
                AdLog.warn("Failed to add google native ad listener", e);
            }
            try {
                loaderService.setAdListener(new AdListenerWrapper(new ExitAdListener(adManager, ad_card)));
            } catch (RemoteException e) {
                AdLog.warn("Failed to set AdListener.", e);
            }
            NativeAdLoader adLoader;
            try {
                // When building fails, a loader over a FallbackLoader from a default builder is
                // used instead, so adLoader is assigned on both paths before loadAd below.
                adLoader = new NativeAdLoader(this, loaderService.build(), RequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdLog.error("Failed to build AdLoader.", e);
                FallbackLoaderBuilder fallback = new FallbackLoaderBuilder();
                adLoader = new NativeAdLoader(this, new FallbackLoader(fallback), RequestConverter.INSTANCE);

            }

            AdRequestBuilder builder = new AdRequestBuilder();

            String test = "B3EEABB8EE11C2BE770B684D95219ECB";
            builder.testDeviceIds.add(test);
            AdRequestData adRequest = new AdRequestData(builder);
            try {
                // The request is converted with the loader's own converter and context before it
                // reaches the inner loader; a RemoteException here is only logged.
                adLoader.loader.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
            } catch (RemoteException e) {
                AdLog.error("Failed to load ad.", e);
            }
        } else {
            CardView ad_card = findViewById(R.id.rel);
            ad_card.setVisibility(View.GONE);
        }

        ratingBar = findViewById(R.id.ratingBar1);
        rateLayout = findViewById(R.id.rat);
        bannerImage = findViewById(R.id.banner_image);
        noButton = findViewById(R.id.btn_no);
        yesButton = findViewById(R.id.btn_yes);

            bannerImage.setVisibility(View.VISIBLE);

            // The new rating and the from-user flag are ignored, so any change, whatever the star
            // count, opens the store page.
            ratingBar.setOnRatingBarChangeListener((ratingBar, v, b) -> {

                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                startActivity(intent);

            });
            // finishAffinity closes this activity and the activities below it in the same task
            // that share its affinity.
            yesButton.setOnClickListener(view -> finishAffinity());
            rateLayout.setOnClickListener(view -> {

                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                startActivity(intent);
            });


            // No leaves through onBackPressed, the same path as the system back key.
            noButton.setOnClickListener(view -> onBackPressed());

    }
}
