/*
 * Exercises the online wallpaper screen against a MockWebServer that serves the same 90x160 PNG
 * for every path except the one held in missing. open builds the activity with a folder number,
 * the server's /w base URL and a layer count. The tests cover three cases: a full download that
 * saves layers and a thumbnail and then applies through the live-wallpaper chooser, a failing
 * layer that closes the popup with an error, and the offline path, where only a complete saved set
 * counts as ready. The last test also tracks how back presses move the shared static ad counter.
 */
package com.selverio.hdwallpaper3d.live.SmileEffect;

import static com.selverio.hdwallpaper3d.live.TestSupport.folder;
import static com.selverio.hdwallpaper3d.live.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selverio.hdwallpaper3d.live.R;
import com.selverio.hdwallpaper3d.live.TestSupport;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import shared.AdsConfig;

@RunWith(RobolectricTestRunner.class)
public class SmileMainActivityTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * This is the request path the dispatcher answers with 404. A test sets it before opening the
     * activity to make one layer fail.
     */
    private String missing = "";

    @Before
    public void setUp() throws Exception {
        TestSupport.prepare();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A dispatcher decides by path, so any number of layer requests in any order each get a
        // response.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals(missing)) {
                    return new MockResponse().setResponseCode(404);
                }
                try {
                    // Each answer is a freshly encoded PNG, and an IOException from encoding fails
                    // the test.
                    return new MockResponse().setBody(new Buffer().write(TestSupport.png(90, 160)));
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        // Stops the mock server so its threads and port don't outlast the test.
        server.shutdown();
    }

    private SmileMainActivity open(int folder, int layers) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmileMainActivity.class)
                .putExtra("posOfFolder", folder).putExtra("pathOfFolder", server.url("/w").toString()).putExtra("sizeOfImagees", layers);
        return Robolectric.buildActivity(SmileMainActivity.class, intent).setup().get();
    }

    @Test
    public void applyDownloadsTheLayersThenHandsThemToTheWallpaperService() {
        SmileMainActivity activity = open(5, 3);
        assertEquals(View.VISIBLE, activity.downloadLayout.getVisibility());
        activity.applyButton.performClick();
        // The first click starts the download and shows the popup. Pressing back while the popup
        // is up must not finish the activity.
        assertTrue(activity.downloadPopup.isShowing());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // Downloads run off the main thread, so waitUntil keeps idling the looper until both the
        // ready flag and 100 progress are seen.
        waitUntil(() -> activity.imagesReady && activity.downloadProgress.getProgress() == 100);
        assertFalse(activity.downloadPopup.isShowing());
        assertEquals("Download complete", activity.progressText.getText().toString());
        assertEquals(View.VISIBLE, activity.applyLayout.getVisibility());
        assertEquals(View.GONE, activity.downloadLayout.getVisibility());
        assertEquals(3, folder("Wallpapers4D/.5").list().length);
        assertTrue(new File(folder("Thumb/.5"), "thumb.png").isFile());
        // The first scaled layer widens by 160 and the third by 40, the same margins the service
        // engine uses.
        assertEquals(SmileMainActivity.screenWidth + 160, activity.scaledBitmaps[0].getWidth());
        assertEquals(SmileMainActivity.screenWidth + 40, activity.scaledBitmaps[2].getWidth());

        // Once the images are ready, the same button applies instead of downloading.
        activity.applyButton.performClick();
        String saved = activity.getSharedPreferences("MyPrefsFile", 0).getString("MysaveUserLisst", null);
        List<File> files = new Gson().fromJson(saved, new TypeToken<ArrayList<File>>() {
        }.getType());
        assertEquals(new File(folder("Wallpapers4D/.5"), "0.png").getAbsoluteFile(), files.get(0));
        assertEquals(3, files.size());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        ComponentName service = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(SmilyWallpaperService.class.getName(), service.getClassName());
    }

    @Test
    public void aLayerThatFailsClosesThePopupWithTheError() {
        // The second layer, 1.png, answers 404, so the set never completes.
        missing = "/w/1.png";
        SmileMainActivity activity = open(6, 3);
        activity.applyButton.performClick();
        waitUntil(() -> !activity.downloadPopup.isShowing());
        assertEquals("Download Error", activity.progressText.getText().toString());
        // After an error, the popup's close button is left enabled so the user can dismiss it.
        assertTrue(activity.closeButton.isEnabled());
        assertFalse(activity.imagesReady);
    }

    @Test
    public void onlyAFullSetIsReadyOfflineWarnsAndBackOffersAnAdEveryFewPresses() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device report itself offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        // Entry .9 holds only two of the three layers the activity asks for, so it isn't ready and
        // the offline dialog appears.
        TestSupport.saveWallpaper(".9", 2);
        SmileMainActivity partial = open(9, 3);
        assertFalse(partial.imagesReady);
        assertEquals(View.VISIBLE, partial.downloadLayout.getVisibility());
        // The offline warning is the latest dialog shown, and its cancel view dismisses it.
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        offline.findViewById(R.id.txt_cancel_dialog).performClick();
        assertFalse(offline.isShowing());

        TestSupport.saveWallpaper(".8", 3);
        SmileMainActivity full = open(8, 3);
        assertTrue(full.imagesReady);
        assertEquals(View.GONE, full.downloadLayout.getVisibility());
        assertEquals("2.png", full.imageFiles.get(2).getName());

        // The counter is static across activities: starting from 2, one back press on the full
        // screen raises it to 3 and finishes that screen.
        AdsConfig.backPressCount = 2;
        full.onBackPressed();
        assertEquals(3, AdsConfig.backPressCount);
        assertTrue(full.isFinishing());
        partial.onBackPressed();
        // at three the interstitial is offered (none is ready here) and the count drops to two
        assertEquals(2, AdsConfig.backPressCount);
        assertTrue(partial.isFinishing());
    }
}
