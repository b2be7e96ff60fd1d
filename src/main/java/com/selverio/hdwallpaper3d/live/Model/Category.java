/*
 * Describes one category entry parsed by Gson: a name, an image URL and a second URL read from the
 * "jsonurl" key. Each field is bound to the JSON key in its annotation, so renaming a field keeps
 * parsing intact but changing the key string does not.
 */
package com.selverio.hdwallpaper3d.live.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("jsonurl")
    private String jsonurl;
    @Expose
    @SerializedName("name")
    private String name;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJsonurl() {
        return jsonurl;
    }

    public String getName() {
        return name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJsonurl(String jsonurl) {
        this.jsonurl = jsonurl;
    }

    public void setName(String name) {
        this.name = name;
    }

}
