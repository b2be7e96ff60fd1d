/*
 * Retrofit callback for the status request. onResponse copies each served package name and status
 * into the splash screen's public fields and mirrors the native status, native package and banner
 * status into AdsConfig, where other screens read them. Every assignment goes through orKeep, so
 * one partial body updates only the values it contains.
 */
package shared;

import com.selverio.hdwallpaper3d.live.Model.RecyclerData;
import com.selverio.hdwallpaper3d.live.SplashScreen;

import lib.AppLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Copies the served ad status into the splash and into AdsConfig. A value missing from the
 * response keeps what was there; a failed call keeps everything.
 */
public class StatusCallback implements Callback<RecyclerData> {
    public final SplashScreen splash;

    public StatusCallback(SplashScreen splash) {
        this.splash = splash;
    }

    /**
     * Generic so one helper serves both the String and the Integer fields.
     */
    private static <T> T orKeep(T value, T current) {
        return value != null ? value : current;
    }

    @Override
    public void onResponse(Call<RecyclerData> call, Response<RecyclerData> response) {
        RecyclerData data = response.body();
        // Checked before any assignment, so an error status or an empty body leaves every field as
        // it was.
        if (!response.isSuccessful() || data == null) {
            return;
        }
        SplashScreen s = splash;
        s.splashPackage = orKeep(data.getPackage_splash(), s.splashPackage);
        s.mainPackage = orKeep(data.getPackage_main(), s.mainPackage);
        s.openPackage = orKeep(data.getPackage_open(), s.openPackage);
        s.exitPackage = orKeep(data.getPackage_exit(), s.exitPackage);
        s.bannerPackage = orKeep(data.getPackage_banner(), s.bannerPackage);
        s.nativePackage = orKeep(data.getPackage_native(), s.nativePackage);
        s.splashStatus = orKeep(data.getPackage_splash_status(), s.splashStatus);
        s.mainStatus = orKeep(data.getPackage_main_status(), s.mainStatus);
        s.openStatus = orKeep(data.getPackage_open_status(), s.openStatus);
        s.exitStatus = orKeep(data.getPackage_exit_status(), s.exitStatus);
        s.bannerStatus = orKeep(data.getPackage_banner_status(), s.bannerStatus);
        s.nativeStatus = orKeep(data.getPackage_native_status(), s.nativeStatus);
        s.adChoiceStatus = orKeep(data.getPackage_ad_choice(), s.adChoiceStatus);
        // The native status feeds both nativeStatus and adsEnabled, and the native package doubles
        // as the ad unit id; a body whose native status is 1 turns adsEnabled from 0 to 1.
        AdsConfig.adsEnabled = orKeep(data.getPackage_native_status(), AdsConfig.adsEnabled);
        AdsConfig.nativeAdUnitId = orKeep(data.getPackage_native(), AdsConfig.nativeAdUnitId);
        AdsConfig.bannerMode = orKeep(data.getPackage_banner_status(), AdsConfig.bannerMode);
    }

    @Override
    public void onFailure(Call<RecyclerData> call, Throwable t) {
        // Only logged, so AdsConfig keeps its defaults, which leave ads off.
        AppLog.log("Status call failed: " + t);
    }
}
