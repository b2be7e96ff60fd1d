/*
 * Holds four string settings that Gson reads from the JSON keys onlineads, package, checkStatus
 * and img. All stay raw strings, so any flag or numeric meaning must be parsed by the caller, and
 * a missing key leaves its field null.
 */
package com.selverio.hdwallpaper3d.live.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class initAPP {

    @Expose
    @SerializedName("onlineads")
    private String onlineAds;
    /**
     * Named packagename because the JSON key "package" is a reserved word in Java.
     */
    @Expose
    @SerializedName("package")
    private String packagename;
    @Expose
    @SerializedName("checkStatus")
    private String checkStatus;
    @Expose
    @SerializedName("img")
    private String img;

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getImg() {
        return img;
    }

    public String getOnlineAds() {
        return onlineAds;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setOnlineAds(String onlineAds) {
        this.onlineAds = onlineAds;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }
}
