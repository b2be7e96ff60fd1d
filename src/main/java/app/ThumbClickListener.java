/*
 * Row open action for the saved-wallpaper list: on click it reads the path at its fixed position
 * from the adapter's items and passes it, with the adapter's context, to ImageClickListener.open.
 */
package app;

import android.view.View;

import shared.ImageClickListener;

/**
 * Opens a saved wallpaper listed by WallpaperFragment in SmileMainActivity1.
 */
public class ThumbClickListener implements View.OnClickListener {
    public final WallpaperFragment.WallpaperAdapter adapter;
    public final int position;

    public ThumbClickListener(WallpaperFragment.WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ImageClickListener.open(adapter.context, adapter.items.get(position));
    }
}
