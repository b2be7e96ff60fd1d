/*
 * Robolectric tests for the category grid screen, run against a MockWebServer whose URL is placed
 * in CategoryInfo before each activity is built. They cover a good load, a server error and no
 * network, checking the title, the grid size and the no-internet block, and that Back finishes the
 * screen while Retry restarts it.
 */
package com.selverio.hdwallpaper3d.live;

import static com.selverio.hdwallpaper3d.live.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import lib.CategoryInfo;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatHomeActivityNewTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestSupport.prepare();
        // Set before any activity is created, since the screen reads the category URL and title
        // while it is built.
        CategoryInfo.url = server.url("/nature.json").toString();
        CategoryInfo.title = "Nature";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsTheChosenCategoryAndBackLeaves() throws Exception {
        // A single post with filesize "3" should give a grid of exactly one row.
        server.enqueue(new MockResponse().setBody("{\"data\":{\"posts\":[{\"file_name\":\"https://content.example/w/a\",\"filesize\":\"3\"}]}}"));
        CatHomeActivityNew activity = Robolectric.setupActivity(CatHomeActivityNew.class);
        // The load is asynchronous, so the test polls until an adapter is attached before
        // asserting.
        waitUntil(() -> activity.wallpaperList.getAdapter() != null);
        // Confirms the screen fetched exactly the path stored in CategoryInfo.
        assertEquals("/nature.json", server.takeRequest().getPath());
        assertEquals("Nature", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(1, activity.wallpaperList.getAdapter().getItemCount());
        // A successful load leaves the block INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.noInternetLayout.getVisibility());
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedLoadShowsTheBlockAndRetryRestarts() {
        // A 500 makes the load fail even though the network check passes.
        server.enqueue(new MockResponse().setResponseCode(500));
        CatHomeActivityNew activity = Robolectric.setupActivity(CatHomeActivityNew.class);
        waitUntil(() -> activity.noInternetLayout.getVisibility() == View.VISIBLE);
        // The spinner is removed from layout once the failure shows.
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        activity.retryButton.performClick();
        // Retry finishes this instance and starts a fresh CatHomeActivityNew, so the whole load
        // runs again.
        assertTrue(activity.isFinishing());
        assertEquals(CatHomeActivityNew.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineShowsTheBlockAndRetryRestarts() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the screen should show the block at once.
        shadowOf(manager).setActiveNetworkInfo(null);
        CatHomeActivityNew activity = Robolectric.setupActivity(CatHomeActivityNew.class);
        assertEquals(View.VISIBLE, activity.noInternetLayout.getVisibility());
        // Zero requests shows the offline path never reaches the server.
        assertEquals(0, server.getRequestCount());
        activity.retryButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(CatHomeActivityNew.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
