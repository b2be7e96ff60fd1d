/*
 * Checks a wallpaper that is already on storage from two sides: the preview activity built from an
 * intent naming its folder, entry and layer count, and the live-wallpaper service that reads the
 * saved layer list back. The preview test checks that decoded layers are scaled past the screen
 * size. It also checks that apply stores the layer files as a Gson-encoded list in the MyPrefsFile
 * preferences, then starts the system live-wallpaper chooser aimed at SmilyWallpaperService. The
 * service test writes that same preference itself, so it depends only on the stored format and not
 * on the activity.
 */
package com.selverio.hdwallpaper3d.live.SmileEffect;

import static com.selverio.hdwallpaper3d.live.TestSupport.folder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.PixelFormat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selverio.hdwallpaper3d.live.TestSupport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A downloaded wallpaper: its preview screen and the live-wallpaper service that draws it. */
@RunWith(RobolectricTestRunner.class)
public class SavedWallpaperTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.prepare();
        // Before each test, three 90x160 PNG layers and a thumbnail are written under the .2
        // entry.
        TestSupport.saveWallpaper(".2", 3);
    }

    @Test
    public void previewAppliesTheFolderLayers() {
        // The preview reads its layers from external storage, so both storage permissions are
        // granted before it is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmileMainActivity1.class)
                .putExtra("pathOfFolder", folder("Wallpapers4D").getPath()).putExtra("name", ".2").putExtra("sizeOfImagees", 3);
        SmileMainActivity1 activity = Robolectric.buildActivity(SmileMainActivity1.class, intent).setup().get();
        // Layers grow by different margins: the first is 160 wider than the screen, the second 30
        // taller.
        assertEquals(SmileMainActivity1.screenWidth + 160, activity.bitmaps[0].getWidth());
        assertEquals(SmileMainActivity1.screenHeight + 30, activity.bitmaps[1].getHeight());
        assertNotNull(activity.countDownTimer);

        activity.applyButton.performClick();
        String saved = activity.getSharedPreferences("MyPrefsFile", 0).getString("MysaveUserLisst", null);
        List<File> files = new Gson().fromJson(saved, new TypeToken<ArrayList<File>>() {
        }.getType());
        assertEquals(3, files.size());
        // Entries are stored as absolute files in layer order, so index 1 is 1.png.
        assertEquals(new File(folder("Wallpapers4D/.2"), "1.png").getAbsoluteFile(), files.get(1));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The action and the extra key are spelled out as literals here, while
        // SmileMainActivityTest checks the same pair through the WallpaperManager constants.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        ComponentName service = chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(SmilyWallpaperService.class.getName(), service.getClassName());
    }

    @Test
    public void serviceEngineDecodesAndScalesTheSavedLayers() {
        List<File> layers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            layers.add(new File(folder("Wallpapers4D/.2"), i + ".png").getAbsoluteFile());
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0).edit()
                .putString("MysaveUserLisst", new Gson().toJson(layers)).commit();
        // The static screen width is set to match the 720-wide surface used below.
        SmileMainActivity.screenWidth = 720;
        SmilyWallpaperService service = Robolectric.buildService(SmilyWallpaperService.class).create().get();
        SmilyWallpaperService.WallpaperEngine engine = (SmilyWallpaperService.WallpaperEngine) service.onCreateEngine();
        assertEquals(3, engine.imageCount);
        assertTrue(engine.imageFiles.get(2).getAbsoluteFile().isFile());
        // On a 720x1280 surface, layer 0 grows by 160 in both directions and layer 2 grows by 40
        // in width and 30 in height, as the following asserts trace.
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 720, 1280);
        assertEquals(720 + 160, engine.bitmaps[0].getWidth());
        assertEquals(1280 + 160, engine.bitmaps[0].getHeight());
        assertEquals(720 + 40, engine.bitmaps[2].getWidth());
        assertEquals(1280 + 30, engine.bitmaps[2].getHeight());
        // After a newer engine is created, the old one's surface change and destroy must still
        // finish without throwing.
        service.onCreateEngine(); // stops this engine
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 1280, 720);
        engine.onDestroy();
    }
}
