/*
 * Retrofit endpoint that GETs category.json relative to the client's base URL.
 */
package lib;

import com.selverio.hdwallpaper3d.live.Model.CatListMain;

import retrofit2.Call;
import retrofit2.http.GET;

public interface get_category_interface {
    @GET("category.json")
    Call<CatListMain> getCategories();
}
