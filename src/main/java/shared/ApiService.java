package shared;

import com.selverio.hdwallpaper3d.live.Model.RecyclerData;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiService {
    /**
     * Ad packages and their statuses, read by the splash.
     */
    @GET("status.json")
    Call<RecyclerData> getStatus();
}
