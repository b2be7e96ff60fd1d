/*
 * Click handler for one cell of a category grid: it looks up the wallpaper at its position and
 * opens it through WallpaperClickListener.open.
 */
package lib;

import android.view.View;

import com.selverio.hdwallpaper3d.live.CatHomeActivityNew;

/**
 * Opens the tapped wallpaper of a category grid in SmileMainActivity.
 */
public class CatWallpaperClickListener implements View.OnClickListener {
    public final CatHomeActivityNew.CatWallpaperAdapter adapter;
    public final int position;

    public CatWallpaperClickListener(CatHomeActivityNew.CatWallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The list is read from the hosting CatHomeActivityNew, not from the adapter, so the
        // view's context must be that activity or the cast throws.
        WallpaperClickListener.open(view.getContext(), ((CatHomeActivityNew) view.getContext()).wallpapers.get(position));
    }
}
