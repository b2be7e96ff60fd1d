/*
 * On creation, loadThumbs scans the Thumb folder on external storage and, for each entry whose
 * same-named folder under Wallpapers4D lists at least one file, adds its thumb.png path and that
 * wallpaper folder path to two parallel lists. onCreate then builds a ThumbAdapter over the
 * thumbnail list, which loads each image with Glide and attaches delete and tap listeners built
 * from the adapter and the item position. Tapping the empty-state view opens SmileMainActivity.
 */
package com.selverio.hdwallpaper3d.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selverio.hdwallpaper3d.live.SmileEffect.SmileMainActivity;

import java.io.File;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import shared.DeleteClickListener;
import shared.ImageClickListener;
import android.view.LayoutInflater;

/**
 * Lists saved wallpapers from external storage as a two-column thumbnail grid. A text block is
 * shown instead when no saved wallpaper is listed.
 */
public class MyWallpaperActivity extends AppCompatActivity {
    /**
     * Stays null when no listing was ever obtained, and the list is then given no adapter.
     */
    public ThumbAdapter adapter;
    /**
     * Counts every entry in the Thumb folder, including ones later skipped, so it can exceed
     * thumbPaths.size().
     */
    public int thumbCount = 0;
    /**
     * Static, so it keeps the last listing across activity instances; loadThumbs only replaces it
     * when the Thumb folder exists.
     */
    public static File[] thumbFiles;
    public LinearLayout noVideoView;
    public RecyclerView saveList;
    /**
     * Filled in step with wallpaperPaths, so index i in one list matches index i in the other.
     */
    public ArrayList<String> thumbPaths;
    public RelativeLayout textLayout;
    public ArrayList<String> wallpaperPaths;

    public class ThumbAdapter extends RecyclerView.Adapter<ThumbAdapter.ThumbHolder> {
        /**
         * Set to EmptyCallback in onCreate; neither that class nor the Callback interface declares
         * any method.
         */
        public Callback<ArrayList<String>, Integer, String, Context> callback;
        public Context context;
        public ArrayList<String> paths;

        public class ThumbHolder extends RecyclerView.ViewHolder {
            public ImageView deleteButton;
            public ImageView thumbImage;

            public ThumbHolder(View view) {
                super(view);
                this.thumbImage = view.findViewById(R.id.image);
                this.deleteButton = view.findViewById(R.id.imgDeletePoster);
            }
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public int getItemCount() {
            return this.paths.size();
        }

        @Override
        @SuppressLint({"WrongConstant"})
        public void onBindViewHolder(ThumbHolder thumbHolder, int i) {
            // Replaces the view's layout id with the adapter position, so after binding it can no
            // longer be found by R.id.image.
            thumbHolder.thumbImage.setId(i);
            thumbHolder.deleteButton.setVisibility(View.VISIBLE);
            // The drawable already in a recycled view serves as Glide's placeholder, so the
            // previous thumbnail shows until the new one loads; on a fresh view it may be null.
            Glide.with(this.context).load(this.paths.get(i)).placeholder(thumbHolder.thumbImage.getDrawable()).into(thumbHolder.thumbImage);
            // Both listeners receive this adapter and the position as it was at bind time.
            thumbHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, i));
            thumbHolder.thumbImage.setOnClickListener(new ImageClickListener(this, i));
        }

        @Override
        public ThumbHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflates with attachToRoot false because RecyclerView attaches the row itself.
            return new ThumbHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_itemthumb, viewGroup, false));
        }

        public ThumbAdapter(Context context, ArrayList<String> paths) {
            this.context = context;
            this.paths = paths;
        }
    }

    public class EmptyCallback implements Callback<ArrayList<String>, Integer, String, Context> {
        private EmptyCallback() {
        }
    }

    /**
     * Declares no methods, so implementing it adds only a type.
     */
    public interface Callback<T, P, A, V> {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_wallpaper);

        this.thumbPaths = new ArrayList<>();
        this.wallpaperPaths = new ArrayList<>();
        this.noVideoView = findViewById(R.id.rv_no_video_view);
        this.noVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyWallpaperActivity.this.startActivity(new Intent(MyWallpaperActivity.this, SmileMainActivity.class));
            }
        });


        this.textLayout = findViewById(R.id.rel_text);
        this.saveList = findViewById(R.id.save_list);
        // Two vertical spans, so items fill two columns and scroll down.
        this.saveList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // loadThumbs must run before the adapter is built, because the adapter keeps a reference
        // to thumbPaths rather than a copy.
        try {
            loadThumbs();
            if (thumbFiles != null) {
                this.adapter = new ThumbAdapter(this, this.thumbPaths);
                this.adapter.callback = new EmptyCallback();
                // Pauses the calling thread for one second before the adapter is attached; an
                // InterruptedException here, like any exception from loadThumbs, is caught and
                // ignored below.
                Thread.sleep(1000);
            }
        } catch (Exception unused) {
        }
        this.saveList.setAdapter(this.adapter);

        // Visibility follows the thumbnails that passed the filter, not the raw entry count.
        if (this.thumbPaths.isEmpty()) {
            this.textLayout.setVisibility(View.VISIBLE);
        } else {
            this.textLayout.setVisibility(View.GONE);
        }
    }

    public void loadThumbs() {
        String logPath;
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        // Paths are built by concatenation under the external storage root; an entry named abc
        // maps to Thumb/abc/thumb.png and Wallpapers4D/abc.
        File file = new File(externalStorageDirectory.getAbsolutePath() + "/4D Parallax Wallpaper/Thumb/");
        if (file.isDirectory()) {
            thumbFiles = file.listFiles();
            this.thumbCount = thumbFiles.length;
            for (File entry : thumbFiles) {
                String name = entry.getName();
                File wallpaperDir = new File(externalStorageDirectory.getAbsolutePath() + "/4D Parallax Wallpaper/Wallpapers4D/" + name);
                File thumbFile = new File(externalStorageDirectory.getAbsolutePath() + "/4D Parallax Wallpaper/Thumb/" + name + "/thumb.png");
                // Points at the same folder as wallpaperDir; its path is used only for the debug
                // log.
                File logDir = new File(externalStorageDirectory.getAbsolutePath() + "/4D Parallax Wallpaper/Wallpapers4D/" + name);
                logPath = logDir.getPath();
                // Only list wallpapers whose folder exists and is not empty
                String[] wallpaperFiles = wallpaperDir.list();
                // list() returns null when the folder is missing or unreadable and an empty array
                // when it holds no files; both cases skip the entry.
                if (wallpaperFiles != null && wallpaperFiles.length != 0) {
                    // Only the wallpaper folder is tested, not whether thumb.png itself exists.
                    this.thumbPaths.add(thumbFile.getPath());
                    this.wallpaperPaths.add(wallpaperDir.getPath());
                    Log.d("msg", logPath);
                }
            }
        }
    }
}
