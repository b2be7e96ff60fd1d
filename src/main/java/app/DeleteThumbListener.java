/*
 * Row delete action for the saved-wallpaper list: on click it hands its adapter, the adapter's
 * items list and the position fixed at construction to DeleteClickListener.delete, which does the
 * work.
 */
package app;

import android.view.View;

import shared.DeleteClickListener;

/**
 * Deletes a saved wallpaper listed by WallpaperFragment.
 */
public class DeleteThumbListener implements View.OnClickListener {
    public final WallpaperFragment.WallpaperAdapter adapter;
    public final int position;

    public DeleteThumbListener(WallpaperFragment.WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        DeleteClickListener.delete(adapter, adapter.items, position);
    }
}
