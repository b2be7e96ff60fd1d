/*
 * Click handler for MyWallpaperActivity's thumbs that forwards to a static open, also used by the
 * other saved-wallpaper list; open derives the layer folder from the thumb path and starts the
 * preview screen.
 */
package shared;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selverio.hdwallpaper3d.live.MyWallpaperActivity;
import com.selverio.hdwallpaper3d.live.SmileEffect.SmileMainActivity1;

import java.io.File;

/**
 * Opens a saved wallpaper in SmileMainActivity1.
 */
public class ImageClickListener implements View.OnClickListener {
    public final MyWallpaperActivity.ThumbAdapter adapter;
    public final int position;

    public ImageClickListener(MyWallpaperActivity.ThumbAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        open(adapter.context, adapter.paths.get(position));
    }

    /**
     * From "<root>/Thumb/<entry>/thumb.png" it passes "<root>/Wallpapers4D", the entry and the
     * entry's layer count.
     */
    public static void open(Context context, String thumbPath) {
        File thumbDir = new File(thumbPath).getParentFile();
        // Example: "/r/Thumb/.4/thumb.png" gives thumbDir "/r/Thumb/.4", wallpapers
        // "/r/Wallpapers4D" and the entry name ".4".
        File wallpapers = new File(thumbDir.getParentFile().getParentFile(), "Wallpapers4D");
        // The layer count is the number of entries in the wallpaper's folder; list returns null
        // when that folder is missing, which becomes a count of 0.
        String[] layers = new File(wallpapers, thumbDir.getName()).list();
        Intent intent = new Intent(context, SmileMainActivity1.class);
        // The parent folder and entry name travel as separate extras.
        intent.putExtra("pathOfFolder", wallpapers.getPath());
        intent.putExtra("name", thumbDir.getName());
        intent.putExtra("sizeOfImagees", layers != null ? layers.length : 0);
        context.startActivity(intent);
    }
}
