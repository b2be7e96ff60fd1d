/*
 * Holds six strings that Gson reads from the JSON keys native, banner, appopen, exitInter,
 * splashInter and mainInter. Accessor names do not all match field names: getExitInterAd and
 * getSplashInterAd read exitInter and splashInter, and getAppOpenAds reads the field mapped from
 * "appopen". Any key absent from the JSON leaves its field null.
 */
package com.selverio.hdwallpaper3d.live.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class initADS {
    /**
     * The Java field name is not used for parsing; the JSON key is the annotation value, e.g.
     * nativeAd is read from "native".
     */
    @Expose
    @SerializedName("native")
    private String nativeAd;
    @Expose
    @SerializedName("banner")
    private String bannerAd;
    @Expose
    @SerializedName("appopen")
    private String appOpenAds;
    @Expose
    @SerializedName("exitInter")
    private String exitInter;
    @Expose
    @SerializedName("splashInter")
    private String splashInter;
    @Expose
    @SerializedName("mainInter")
    private String mainInter;

    public String getAppOpenAds() {
        return appOpenAds;
    }

    public String getBannerAd() {
        return bannerAd;
    }

    public String getExitInterAd() {
        return exitInter;
    }

    public String getMainInter() {
        return mainInter;
    }

    public String getNativeAd() {
        return nativeAd;
    }

    public String getSplashInterAd() {
        return splashInter;
    }


    public void setAppOpenAds(String appOpenAds) {
        this.appOpenAds = appOpenAds;
    }

    public void setBannerAd(String bannerAd) {
        this.bannerAd = bannerAd;
    }

    public void setExitInterAd(String exitInter) {
        this.exitInter = exitInter;
    }

    public void setMainInter(String mainInter) {
        this.mainInter = mainInter;
    }

    public void setNativeAd(String nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setSplashInterAd(String splashInter) {
        this.splashInter = splashInter;
    }
}
