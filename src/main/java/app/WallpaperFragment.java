/*
 * Shows wallpaper thumbnails found on external storage in a two-column staggered grid, with
 * pull-to-refresh and a view that opens SmileMainActivity when tapped. onCreateView builds the
 * views and runs a first scan through loadThumbs. onResume and the swipe listener clear thumbPaths
 * and call reloadThumbs, which rescans the folders, creates the adapter if none exists yet and
 * notifies it. The adapter holds the fragment's own thumbPaths list, so each scan edits the grid's
 * data in place. A thumbnail is listed only when the wallpaper folder of the same name has at
 * least one entry.
 */
package app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.selverio.hdwallpaper3d.live.R;
import com.selverio.hdwallpaper3d.live.SmileEffect.SmileMainActivity;

import java.io.File;
import java.util.ArrayList;

public class WallpaperFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    public View rootView;
    public WallpaperAdapter adapter;
    public RecyclerView recyclerView;
    public RelativeLayout textLayout;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noVideoView;
    /**
     * Static, so it is shared by every instance and keeps the last listing of the Thumb folder. It
     * stays null until a scan finds that folder.
     */
    public static File[] thumbFiles;
    /**
     * This same list object is handed to the adapter, so clearing or appending here changes what
     * the grid shows once the adapter is notified.
     */
    public ArrayList<String> thumbPaths;
    /**
     * Gets the matching wallpaper folder path each time a thumbnail path is added.
     */
    public ArrayList<String> wallpaperPaths;
    /**
     * Counts every entry in the Thumb folder, including those skipped because their wallpaper
     * folder is empty or missing.
     */
    public int thumbCount = 0;

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after the first onCreateView, so the paths from loadThumbs are
        // cleared here. reloadThumbs only appends, and without this clear every entry would appear
        // twice.
        thumbPaths.clear();
        try {
            reloadThumbs();
        } catch (Exception e) {
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        rootView = inflater.inflate(R.layout.frg_wallpaper, container, false);
        thumbPaths = new ArrayList<>();
        wallpaperPaths = new ArrayList<>();
        refreshLayout = rootView.findViewById(R.id.swipeToRefresh);
        // This anonymous listener is the one registered; the fragment's own onRefresh is never set
        // as the listener here.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once because the rescan below runs synchronously on
                // this thread.
                refreshLayout.setRefreshing(false);
                thumbPaths.clear();
                try {
                    reloadThumbs();
                } catch (Exception e){}

            }
        });
        noVideoView = rootView.findViewById(R.id.rv_no_video_view);
        noVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WallpaperFragment.this.getActivity(), SmileMainActivity.class);
                WallpaperFragment.this.startActivity(intent);
            }
        });
        textLayout = rootView.findViewById(R.id.rel_text);
        recyclerView = rootView.findViewById(R.id.save_list);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        try {
            // If listFiles returns null, thumbFiles.length throws a NullPointerException, which
            // this catch swallows, so no adapter is made.
            loadThumbs();
            // No adapter is created when the Thumb folder was never found. setAdapter(null) then
            // leaves the grid empty until reloadThumbs creates an adapter.
            if (thumbFiles != null) {
                adapter = new WallpaperAdapter(getActivity(), thumbPaths);
                adapter.loader = new DefaultItemLoader();
            }

        } catch (Exception e) {
        }
        recyclerView.setAdapter(adapter);

        // The text layout is shown only when the scan found no usable thumbnails.
        if (thumbPaths.isEmpty()) {
            textLayout.setVisibility(View.VISIBLE);
        } else {
            textLayout.setVisibility(View.GONE);
        }
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void loadThumbs() {

        File externalStorage = Environment.getExternalStorageDirectory();
        File thumbDirectory = new File(externalStorage.getAbsolutePath() + "/4D Parallax Wallpaper/Thumb/");

        // When the folder is missing, nothing is added and the static thumbFiles keeps any earlier
        // listing.
        if (thumbDirectory.isDirectory()) {
            thumbFiles = thumbDirectory.listFiles();
            thumbCount = thumbFiles.length;
            // Each entry's name selects a folder in both trees. For example, an entry named
            // "beach" maps to Thumb/beach/thumb.png and Wallpapers4D/beach.
            for (File thumbpath : thumbFiles) {
                String dirName = thumbpath.getName();
                File wallpaperSubDirectory = new File(externalStorage.getAbsolutePath() + "/4D Parallax Wallpaper/Wallpapers4D/" + dirName);
                File thumbpathNew = new File(externalStorage.getAbsolutePath() + "/4D Parallax Wallpaper/Thumb/" + dirName + "/" + "thumb.png");
                String[] wallpaperFiles = wallpaperSubDirectory.list();
                // list() returns null when the wallpaper folder is missing or is not a directory.
                // The thumb.png file itself is never checked for existence.
                if (wallpaperFiles != null && wallpaperFiles.length != 0) {
                    thumbPaths.add(thumbpathNew.getPath());
                    wallpaperPaths.add(wallpaperSubDirectory.getPath());
                }
            }
        }
    }

    /**
     * Left empty; swipes are handled by the listener set in onCreateView.
     */
    @Override
    public void onRefresh() {
    }


    /**
     * Repeats the scan in loadThumbs, then brings the adapter and the empty-state text up to date.
     * Callers must clear thumbPaths first, because this method only appends.
     */
    public void reloadThumbs() {
        File externalStorage = Environment.getExternalStorageDirectory();
        File thumbDirectory = new File(externalStorage.getAbsolutePath() + "/4D Parallax Wallpaper/Thumb/");
        if (thumbDirectory.isDirectory()) {
            thumbFiles = thumbDirectory.listFiles();
            thumbCount = thumbFiles.length;
            for (File thumbpath : thumbFiles) {
                String dirName = thumbpath.getName();
                File wallpaperSubDirectory = new File(externalStorage.getAbsolutePath() + "/4D Parallax Wallpaper/Wallpapers4D/" + dirName);
                File thumbpathNew = new File(externalStorage.getAbsolutePath() + "/4D Parallax Wallpaper/Thumb/" + dirName + "/" + "thumb.png");
                String[] wallpaperFiles = wallpaperSubDirectory.list();
                if (wallpaperFiles != null && wallpaperFiles.length != 0) {
                    thumbPaths.add(thumbpathNew.getPath());
                    wallpaperPaths.add(wallpaperSubDirectory.getPath());
                }
            }
            // A new adapter is attached here because it is still null when the view was built
            // before the Thumb folder existed.
            if (thumbFiles != null) {
                // None yet when the view was made before the Thumb folder existed
                if (adapter == null) {
                    adapter = new WallpaperAdapter(getActivity(), thumbPaths);
                    adapter.loader = new DefaultItemLoader();
                    recyclerView.setAdapter(adapter);
                }
                // Needed because the list was changed in place, and the grid does not see that
                // without a notification.
                adapter.notifyDataSetChanged();
            }
        }
        // This runs even when the folder is missing, so the text reappears after a refresh that
        // finds nothing.
        textLayout.setVisibility(thumbPaths.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public interface ItemLoader<T, P, A, V> {
    }

    public class DefaultItemLoader implements ItemLoader<ArrayList<String>, Integer, String, Context> {

    }

    /**
     * Reads the caller's list by reference, so the fragment's changes show after
     * notifyDataSetChanged.
     */
    public class WallpaperAdapter extends RecyclerView.Adapter {

        public Context context;
        public ArrayList<String> items;
        public ItemLoader<ArrayList<String>, Integer, String, Context> loader;

        public WallpaperAdapter(Context context, ArrayList<String> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_itemthumb, viewGroup, false);
            return new ThumbHolder(view);
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ThumbHolder thumbHolder = (ThumbHolder) holder;
            // Each image view's ID is set to its adapter position at bind time.
            thumbHolder.image.setId(position);
            thumbHolder.deleteView.setVisibility(View.VISIBLE);
            // The drawable currently in the view, left over from whatever this holder showed
            // before, serves as the placeholder while Glide loads the new file.
            Glide.with(context).load(items.get(position)).placeholder(thumbHolder.image.getDrawable()).into(thumbHolder.image);
            // Both listeners capture the position at bind time, which can go stale if the list
            // changes without a rebind.
            thumbHolder.deleteView.setOnClickListener(new DeleteThumbListener(this, position));
            thumbHolder.image.setOnClickListener(new ThumbClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public class ThumbHolder extends RecyclerView.ViewHolder {
            public ImageView deleteView;
            public ImageView image;

            /**
             * Both image views are looked up once when the holder is created, so binding does no
             * lookups.
             */
            public ThumbHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.image);
                deleteView = itemView.findViewById(R.id.imgDeletePoster);
            }
        }
    }
}
