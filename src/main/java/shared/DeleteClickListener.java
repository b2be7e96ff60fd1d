/*
 * Click handler for MyWallpaperActivity's thumb rows that forwards to a static delete, also used
 * by the other saved-wallpaper list.
 */
package shared;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selverio.hdwallpaper3d.live.MyWallpaperActivity;

import java.io.File;
import java.util.List;

/**
 * Deletes a saved wallpaper: its Wallpapers4D and Thumb folders, then its row.
 */
public class DeleteClickListener implements View.OnClickListener {
    public final MyWallpaperActivity.ThumbAdapter adapter;
    public final int position;

    public DeleteClickListener(MyWallpaperActivity.ThumbAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        delete(adapter, adapter.paths, position);
    }

    /**
     * thumbPaths holds "<root>/Thumb/<entry>/thumb.png"; the layers are in
     * "<root>/Wallpapers4D/<entry>".
     */
    public static void delete(RecyclerView.Adapter<?> adapter, List<String> thumbPaths, int position) {
        // Example: "/r/Thumb/.4/thumb.png" gives thumbDir "/r/Thumb/.4" and root "/r", so the
        // layer folder is "/r/Wallpapers4D/.4".
        File thumbDir = new File(thumbPaths.get(position)).getParentFile();
        File root = thumbDir.getParentFile().getParentFile();
        deleteTree(new File(root, "Wallpapers4D/" + thumbDir.getName()));
        deleteTree(thumbDir);
        // Files go first, then the row; removal shifts later items down, and a full rebind gives
        // every row's listener its new position.
        thumbPaths.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Depth-first, because File.delete removes a directory only when it is empty; a plain file
     * lists as null and is deleted directly.
     */
    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
