/*
 * Runs the main screen: a horizontal category strip above a two-column grid of wallpaper
 * thumbnails, plus a button that opens MyWallpaperActivity. Categories come from a Retrofit call
 * that refills the static categories list and notifies categoryAdapter; it runs once from onCreate
 * and again on each onResume. The grid comes from WallpaperLoadTask, which posts an empty form to
 * url on a background thread. It then parses the posts into wallpapers, shuffles them and attaches
 * WallpaperAdapter. If that load fails, the no-internet block appears with a retry that relaunches
 * the screen.
 */
package com.selverio.hdwallpaper3d.live;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selverio.hdwallpaper3d.live.Model.CatListMain;
import com.selverio.hdwallpaper3d.live.Model.Category;
import com.selverio.hdwallpaper3d.live.Model.Model_wall3d;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Callback;
import shared.ApiClient;
import androidx.appcompat.app.AppCompatActivity;
import lib.CategoryAdapter;
import okhttp3.FormBody;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import lib.WallpaperClickListener;
import lib.get_category_interface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivityNew extends AppCompatActivity {
    /**
     * Static, so it outlives this activity and is shared by every instance; each successful
     * category response clears and refills it in place.
     */
    public static List<Category> categories = new ArrayList<>();
    public RecyclerView categoryList;
    public CategoryAdapter categoryAdapter;
    public RecyclerView wallpaperList;
    public WallpaperAdapter gridAdapter;
    public ProgressBar progressBar;
    public ImageView backButton;
    public ImageView myWorkButton;

    public String url = "https://content.example/android_stuff/Live_Wallpaper/Api/AllWallpaper.json";
    public ArrayList<Model_wall3d> wallpapers = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cat_activity_home_new);
        myWorkButton = findViewById(R.id.mywork);
        myWorkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent myintent = new Intent(HomeActivityNew.this, MyWallpaperActivity.class);
                startActivity(myintent);
            }
        });
        progressBar = findViewById(R.id.progressBar);
        categoryList = findViewById(R.id.cat_list);
        // loadCategories runs before categoryAdapter is assigned on the next line; this works
        // because Retrofit delivers the callback later on the main thread, after onCreate has
        // returned.
        loadCategories();
        categoryAdapter = new CategoryAdapter(this, categories);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HomeActivityNew.this, RecyclerView.HORIZONTAL, false);
        categoryList.setLayoutManager(linearLayoutManager);
        categoryList.setAdapter(categoryAdapter);
        backButton = findViewById(R.id.imgBack);
        // A view set to GONE takes no taps, so the click listener below is not reached while the
        // button stays hidden.
        backButton.setVisibility(View.GONE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        wallpaperList = findViewById(R.id.rv_wallpaper);
        wallpaperList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        gridAdapter = new WallpaperAdapter();
        new WallpaperLoadTask().execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with the call in onCreate, the first start issues two category requests, since
        // onResume always follows onCreate.
        loadCategories();

    }



    public final void loadCategories() {
        get_category_interface getData = ApiClient.retrofit.create(get_category_interface.class);
        retrofit2.Call<CatListMain> call = getData.getCategories();
        call.enqueue(new Callback<CatListMain>() {
            @Override
            public void onResponse(retrofit2.Call<CatListMain> call, retrofit2.Response<CatListMain> response) {
                if (response.isSuccessful()) {
                    // Clearing happens only on a successful response; an error status or a failed
                    // call leaves the previous categories in place.
                    categories.clear();

                    // An empty category list hides the strip instead of showing it empty.
                    if (response.body().getCategory().size() == 0) {
                        categoryList.setVisibility(View.GONE);

                    } else {
                        for (int i = 0; i < response.body().getCategory().size(); i++) {
                            categories.add(response.body().getCategory().get(i));
                            // The notify and visibility calls repeat for every item; with three
                            // categories the adapter is notified three times and the strip ends up
                            // visible.
                            categoryAdapter.notifyDataSetChanged();
                            categoryList.setVisibility(View.VISIBLE);

                        }

                    }

                }
            }

            @Override
            public void onFailure(retrofit2.Call<CatListMain> call, Throwable t) {

            }
        });

    }

    public class WallpaperLoadTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        public Object doInBackground(Object[] params) {
            String go = null;
            try {
                OkHttpClient client = new OkHttpClient();

                Request.Builder builder = new Request.Builder();
                builder.url(url);
                ArrayList<String> nameList = new ArrayList<>();
                ArrayList<String> numberList = new ArrayList<>();


                builder.post(new FormBody(nameList, numberList));

                Call call = client.newCall(builder.build());
                Response response = call.execute();


                // A non-2xx status becomes an IOException so it falls into the catch, after which
                // the method returns the null held in go.
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                } else {

                    return response.body().string();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            return go;

        }
        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(String.valueOf(result));

            if (result != null) {
                ArrayList<Model_wall3d> loaded = new ArrayList<>();
                try {
                    // getJSONObject throws instead of returning null, so a body without "data"
                    // jumps straight to the catch and wallpapers is not cleared.
                    JSONObject data = new JSONObject((String) result).getJSONObject("data");
                    if (data != null) {
                        loaded.clear();
                        wallpapers.clear();
                        JSONArray posts = data.getJSONArray("posts");
                        for (int i = 0; i < posts.length(); i++) {
                            JSONObject post = posts.getJSONObject(i);
                            String fileName = post.getString("file_name");
                            String fileSize = post.getString("filesize");
                            Log.e("filename", fileName);
                            // Example: with five posts where the fourth lacks "file_name", three
                            // models are kept; the exception ends the loop and those three still
                            // reach wallpapers below.
                            loaded.add(new Model_wall3d(fileName, fileSize));
                        }
                    }
                } catch (JSONException e) {
                    // keep the entries parsed before the error
                }
                wallpapers.addAll(loaded);
                // Shuffling comes after addAll, so grid positions, and the positions passed to
                // WallpaperClickListener, are in random order after each load.
                Collections.shuffle(wallpapers);
                progressBar.setVisibility(View.GONE);

                // The grid has no adapter until this point, so it stays empty until parsing
                // finishes.
                wallpaperList.setAdapter(gridAdapter);


            } else {
                // A failed load shows the no-internet block; its retry restarts this screen.
                progressBar.setVisibility(View.GONE);
                findViewById(R.id.no_internet).setVisibility(View.VISIBLE);
                // The retry listener is attached only on this failure path; relaunching with the
                // same intent reruns onCreate, both category requests and the wallpaper load.
                findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = getIntent();
                        finish();
                        startActivity(intent);
                    }
                });
            }
        }}
    public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ThumbViewHolder> {
        @Override
        public ThumbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mnto_item_wallpaper, parent, false);
            return new ThumbViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ThumbViewHolder holder, final int position) {
            // The thumbnail URL is the model's file path plus "/thumb.png", loaded by Glide into
            // the holder's recycled ImageView.
            Glide.with(HomeActivityNew.this).load(wallpapers.get(position).getFilepath() + "/thumb.png").into(holder.thumbnail);
            // A listener is created on each bind so a click carries the row's current position in
            // the shuffled list.
            holder.thumbnail.setOnClickListener(new WallpaperClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return wallpapers.size();
        }

        public class ThumbViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;

            public ThumbViewHolder(View view) {
                super(view);

                // Only thumbnail is kept; it receives both the Glide image and the click listener.
                thumbnail = view.findViewById(R.id.img_wallpaper);
                ImageView downloadOption = view.findViewById(R.id.img_shows);
                RelativeLayout rel = view.findViewById(R.id.r_itembg);

            }


        }
    }
}
