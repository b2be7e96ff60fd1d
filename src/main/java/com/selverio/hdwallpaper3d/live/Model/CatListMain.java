/*
 * Holds a category-list response as Gson maps it from JSON: three string status fields and a list
 * of Category entries, each bound to the key in its SerializedName annotation. Getters and setters
 * read and write the fields directly with no checks or copies.
 */
package com.selverio.hdwallpaper3d.live.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatListMain {

    @Expose
    @SerializedName("Responsecode")
    private String responsecode;
    @Expose
    @SerializedName("Responsemsg")
    private String responsemsg;
    @Expose
    @SerializedName("Result")
    private String result;
    @Expose
    @SerializedName("category")
    private List<Category> category = null;

    public List<Category> getCategory() {
        return category;
    }

    public String getResponsecode() {
        return responsecode;
    }

    public String getResponsemsg() {
        return responsemsg;
    }

    public String getResult() {
        return result;
    }

    public void setCategory(List<Category> category) {
        this.category = category;
    }

    public void setResponsecode(String responsecode) {
        this.responsecode = responsecode;
    }

    public void setResponsemsg(String responsemsg) {
        this.responsemsg = responsemsg;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
