package lib;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selverio.hdwallpaper3d.live.HomeActivityNew;
import com.selverio.hdwallpaper3d.live.Model.Model_wall3d;
import com.selverio.hdwallpaper3d.live.SmileEffect.SmileMainActivity;

/**
 * Opens the tapped wallpaper of the home grid in SmileMainActivity.
 */
public class WallpaperClickListener implements View.OnClickListener {
    public final HomeActivityNew.WallpaperAdapter adapter;
    public final int position;

    public WallpaperClickListener(HomeActivityNew.WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        open(view.getContext(), ((HomeActivityNew) view.getContext()).wallpapers.get(position));
    }

    /**
     * The folder number comes from the wallpaper's path, not its grid position, because the list
     * is shuffled on every load and the download folder must stay the same.
     */
    public static void open(Context context, Model_wall3d wallpaper) {
        Intent intent = new Intent(context, SmileMainActivity.class);
        intent.putExtra("posOfFolder", wallpaper.getFilepath().hashCode() & Integer.MAX_VALUE);
        intent.putExtra("pathOfFolder", wallpaper.getFilepath());
        intent.putExtra("sizeOfImagees", Integer.parseInt(wallpaper.getFileSize().trim()));
        context.startActivity(intent);
    }
}
