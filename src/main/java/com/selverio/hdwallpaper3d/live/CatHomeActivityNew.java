/*
 * Shows one category's wallpapers as a two-column grid of thumbnails loaded from the network.
 * onCreate checks connectivity and, when online, starts CatWallpaperLoadTask, which posts an empty
 * form to apiUrl on a background thread and hands the response text back on the main thread.
 * onPostExecute parses the posts into the shared wallpapers list and shuffles it, and only then
 * attaches CatWallpaperAdapter, whose rows read that same list by position. When the device is
 * offline or the load fails, the no-internet block is shown, and its retry button relaunches the
 * screen with the same intent.
 */
package com.selverio.hdwallpaper3d.live;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selverio.hdwallpaper3d.live.Model.Model_wall3d;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import androidx.appcompat.app.AppCompatActivity;
import lib.CatWallpaperClickListener;
import lib.CategoryInfo;
import okhttp3.FormBody;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import com.bumptech.glide.Glide;
import android.view.LayoutInflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatHomeActivityNew extends AppCompatActivity {
    public CatWallpaperAdapter adapter;
    public ImageView backButton;
    public RecyclerView wallpaperList;
    public ProgressBar progressBar;
    /**
     * Filled by onPostExecute and read by CatWallpaperAdapter; an item's index here is the
     * position handed to CatWallpaperClickListener, so indexes change with every shuffle.
     */
    public ArrayList<Model_wall3d> wallpapers = new ArrayList<>();
    public LinearLayout noInternetLayout;
    public TextView retryButton;
    /**
     * Read when the activity object is constructed, so the endpoint is whatever CategoryInfo.url
     * holds at that moment.
     */
    public String apiUrl = CategoryInfo.url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat_activity_home_new);

        ((TextView) findViewById(R.id.title)).setText(CategoryInfo.title);
        noInternetLayout = findViewById(R.id.no_internet);

        retryButton = findViewById(R.id.retry);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline, so no
        // request is made and the no-internet block shows at once.
        NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();


        if (isConnected) {
            // The task starts before progressBar and adapter are assigned below; this works only
            // because onPostExecute runs on the main thread after onCreate returns, so those
            // assignments must stay inside onCreate.
            new CatWallpaperLoadTask().execute();
            noInternetLayout.setVisibility(View.INVISIBLE);
        } else {
            noInternetLayout.setVisibility(View.VISIBLE);
        }
        // Also offered when the load fails (see onPostExecute).
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing and restarting with the same intent rebuilds the screen, which reruns
                // the connectivity check and the load.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });
        progressBar = findViewById(R.id.progressBar);
        backButton = findViewById(R.id.imgBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        wallpaperList = findViewById(R.id.rv_wallpaper);
        wallpaperList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new CatWallpaperAdapter();


    }


    public class CatWallpaperLoadTask extends AsyncTask {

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
                builder.url(apiUrl);


                ArrayList<String> nameList = new ArrayList<>();
                ArrayList<String> numberList = new ArrayList<>();


                // Both lists are empty, so the POST carries a form with no fields.
                builder.post(new FormBody(nameList, numberList));
                Call call = client.newCall(builder.build());
                Response response = call.execute();
                // A non-2xx status is turned into an IOException so it shares the catch below,
                // which returns null just as a network error does.
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                } else {

                    return response.body().string();
                }

            } catch (IOException e) {
                e.printStackTrace();
                return go;
            }
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(String.valueOf(result));

            // On a null result the progress bar gives way to the no-internet block and its retry.
            if (result == null) {
                progressBar.setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);

                ArrayList<Model_wall3d> loaded = new ArrayList<>();
                try {
                    // getJSONObject throws instead of returning null when "data" is missing, so a
                    // body without it goes straight to the catch and wallpapers is never cleared.
                    JSONObject data = new JSONObject((String) result).getJSONObject("data");
                    if (data != null) {
                        wallpapers.clear();
                        JSONArray posts = data.getJSONArray("posts");
                        for (int i = 0; i < posts.length(); i++) {
                            JSONObject post = posts.getJSONObject(i);
                            String fileName = post.getString("file_name");
                            // Example: three posts where the third lacks "filesize" leave two
                            // models in loaded; the JSONException ends the loop and those two are
                            // still added below.
                            String fileSize = post.getString("filesize");
                            Log.e("filename", fileName);
                            loaded.add(new Model_wall3d(fileName, fileSize));
                        }
                    }
                } catch (JSONException e) {
                    // keep the entries parsed before the error
                }
                wallpapers.addAll(loaded);
                // The order is randomized on every successful load, so the grid order differs
                // between launches.
                Collections.shuffle(wallpapers);
                // The grid has no adapter until this point, so it stays empty while the request
                // runs; nothing notifies the adapter after this.
                wallpaperList.setAdapter(adapter);

            }


        }

    }

    /**
     * Both the system back key and the back button on this screen leave it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public class CatWallpaperAdapter extends RecyclerView.Adapter<CatWallpaperAdapter.CatThumbViewHolder> {
        @Override
        public CatThumbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mnto_item_wallpaper, parent, false);
            return new CatThumbViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CatThumbViewHolder holder, final int position) {
            // The thumbnail URL is the model's file path plus "/thumb.png"; Glide loads it into
            // the recycled ImageView and replaces any earlier request on that view.
            Glide.with(CatHomeActivityNew.this).load(wallpapers.get(position).getFilepath() + "/thumb.png").into(holder.thumbnail);
            // A new listener is created on each bind so a click carries this row's current
            // position.
            holder.thumbnail.setOnClickListener(new CatWallpaperClickListener(this, position));

        }

        @Override
        public int getItemCount() {
            return wallpapers.size();
        }


        public class CatThumbViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;

            public CatThumbViewHolder(View view) {
                super(view);

                thumbnail = view.findViewById(R.id.img_wallpaper);
                ImageView downloadOption = view.findViewById(R.id.img_shows);
                RelativeLayout rel = view.findViewById(R.id.r_itembg);


            }


        }

    }
}
