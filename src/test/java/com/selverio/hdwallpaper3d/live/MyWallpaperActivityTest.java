/*
 * Drives the saved-wallpapers screen under Robolectric. The first test stores a three-layer entry
 * on fake external storage and checks that the list shows it. It then checks that tapping the
 * thumbnail starts the preview activity with the folder, the entry name and the layer count, and
 * that the delete button removes both the layer folder and the thumbnail. The second test checks
 * that the empty-state text is shown when nothing is stored.
 */
package com.selverio.hdwallpaper3d.live;

import static com.selverio.hdwallpaper3d.live.TestSupport.folder;
import static com.selverio.hdwallpaper3d.live.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selverio.hdwallpaper3d.live.SmileEffect.SmileMainActivity1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyWallpaperActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.prepare();
    }

    @Test
    public void listsOpensAndDeletesASavedWallpaper() throws Exception {
        TestSupport.saveWallpaper(".3", 3);
        MyWallpaperActivity activity = Robolectric.setupActivity(MyWallpaperActivity.class);
        assertEquals(1, activity.adapter.getItemCount());
        // With one entry listed, the empty-state text stays hidden.
        assertEquals(View.GONE, activity.textLayout.getVisibility());

        // row measures and lays the list out at a fixed size first, because a RecyclerView has no
        // view holders until layout has run.
        MyWallpaperActivity.ThumbAdapter.ThumbHolder holder = (MyWallpaperActivity.ThumbAdapter.ThumbHolder) row(activity.saveList, 0);
        holder.thumbImage.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(SmileMainActivity1.class.getName(), open.getComponent().getClassName());
        assertEquals(folder("Wallpapers4D").getPath(), open.getStringExtra("pathOfFolder"));
        assertEquals(".3", open.getStringExtra("name"));
        // The default of 0 makes a missing layer-count extra fail the check, since 3 is expected.
        assertEquals(3, open.getIntExtra("sizeOfImagees", 0));

        holder.deleteButton.performClick();
        assertEquals(0, activity.adapter.getItemCount());
        // Deleting must clear the entry from both the layer folder and the thumbnail folder.
        assertFalse(new java.io.File(folder("Wallpapers4D"), ".3").exists());
        assertFalse(new java.io.File(folder("Thumb"), ".3").exists());
    }

    @Test
    public void showsTheTextWhenNothingIsSaved() {
        MyWallpaperActivity activity = Robolectric.setupActivity(MyWallpaperActivity.class);
        assertEquals(View.VISIBLE, activity.textLayout.getVisibility());
    }
}
