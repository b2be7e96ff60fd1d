/*
 * Robolectric tests for the home screen against one MockWebServer. Its dispatcher records each
 * method and path, serves a fixed one-category list at category.json and, for every other path,
 * the configured posts body, or 500 while posts is null. ApiClient.retrofit is pointed at the
 * server so the category call reaches it, and the wallpaper URL is set on the activity before
 * setup. The tests cover a full load with each click-through, a failed load's retry, and a
 * malformed post inside the list.
 */
package com.selverio.hdwallpaper3d.live;

import static com.selverio.hdwallpaper3d.live.TestSupport.row;
import static com.selverio.hdwallpaper3d.live.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import com.selverio.hdwallpaper3d.live.SmileEffect.SmileMainActivity;

import java.util.ArrayList;
import java.util.List;

import lib.CategoryInfo;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import shared.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityNewTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Each request as "METHOD /path", so a test can check how the wallpaper list was fetched.
     */
    private final List<String> methods = new ArrayList<>();
    /**
     * Stays null unless a test sets it, which makes the wallpaper fetch return 500.
     */
    private String posts;

    @Before
    public void setUp() throws Exception {
        TestSupport.prepare();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                methods.add(request.getMethod() + " " + request.getPath());
                if (request.getPath().equals("/category.json")) {
                    // The category's image and JSON URLs point back at this server, so following
                    // the category stays local.
                    return new MockResponse().setBody("{\"Responsecode\":\"1\",\"category\":[{\"imageUrl\":\"" + server.url("/n.png")
                            + "\",\"jsonurl\":\"" + server.url("/nature.json") + "\",\"name\":\"Nature\"}]}");
                }
                return posts == null ? new MockResponse().setResponseCode(500)
                        : new MockResponse().setBody("{\"data\":{\"posts\":[" + posts + "]}}");
            }
        });
        // Started explicitly so server.url, here and inside the dispatcher, returns this server's
        // address.
        server.start();
        // Replaces the shared client the screen's category call uses, so it must run before any
        // activity is built.
        ApiClient.retrofit = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static String post(String name, String size) {
        return "{\"file_name\":\"https://content.example/w/" + name + "\",\"filesize\":\"" + size + "\"}";
    }

    private HomeActivityNew start() {
        ActivityController<HomeActivityNew> controller = Robolectric.buildActivity(HomeActivityNew.class);
        // Set on the not yet created activity so its first load already uses the mock server.
        controller.get().url = server.url("/all.json").toString();
        HomeActivityNew home = controller.setup().get();
        // Waits for both asynchronous loads: the wallpaper adapter and the single served category.
        waitUntil(() -> home.wallpaperList.getAdapter() != null && home.categoryAdapter.getItemCount() == 1);
        return home;
    }

    @Test
    public void listsCategoriesAndWallpapersAndOpensEachScreen() {
        posts = post("a", "3") + "," + post("b", "2");
        HomeActivityNew home = start();
        // The wallpaper list is fetched with POST, not GET.
        assertTrue(methods.contains("POST /all.json"));
        assertEquals(2, home.wallpaperList.getAdapter().getItemCount());
        assertEquals(View.GONE, home.progressBar.getVisibility());

        row(home.categoryList, 0).itemView.performClick();
        assertEquals("Nature", CategoryInfo.title);
        assertEquals(server.url("/nature.json").toString(), CategoryInfo.url);
        assertEquals(CatHomeActivityNew.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The grid is shuffled, so b's row is found by its path instead of assuming an order.
        int position = home.wallpapers.get(0).getFilepath().endsWith("/b") ? 0 : 1;
        ((HomeActivityNew.WallpaperAdapter.ThumbViewHolder) row(home.wallpaperList, position)).thumbnail.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SmileMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://content.example/w/b", open.getStringExtra("pathOfFolder"));
        // The string filesize "2" is parsed into the integer layer count.
        assertEquals(2, open.getIntExtra("sizeOfImagees", 0));
        int folder = open.getIntExtra("posOfFolder", -1);
        // The folder number is the path's hashCode masked with Integer.MAX_VALUE, so it can never
        // be negative.
        assertTrue(folder >= 0);

        // the folder number follows the wallpaper, not its place in the shuffled grid
        ((HomeActivityNew.WallpaperAdapter.ThumbViewHolder) row(home.wallpaperList, 1 - position)).thumbnail.performClick();
        // The two paths differ only in their last character, so their hashes, and thus their
        // folder numbers, differ.
        assertTrue(folder != shadowOf(home).getNextStartedActivity().getIntExtra("posOfFolder", -1));
        // A second screen shuffles again; b must still get the same number, since it depends only
        // on the path.
        HomeActivityNew again = start();
        int samePosition = again.wallpapers.get(0).getFilepath().endsWith("/b") ? 0 : 1;
        ((HomeActivityNew.WallpaperAdapter.ThumbViewHolder) row(again.wallpaperList, samePosition)).thumbnail.performClick();
        assertEquals(folder, shadowOf(again).getNextStartedActivity().getIntExtra("posOfFolder", -1));

        // The My Work button opens the saved-wallpaper screen.
        home.myWorkButton.performClick();
        assertEquals(MyWallpaperActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedLoadOffersRetry() {
        ActivityController<HomeActivityNew> controller = Robolectric.buildActivity(HomeActivityNew.class);
        controller.get().url = server.url("/all.json").toString();
        HomeActivityNew home = controller.setup().get();
        // posts is null, so the wallpaper fetch gets 500; the test waits until the spinner goes.
        waitUntil(() -> home.progressBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_internet).getVisibility());
        home.findViewById(R.id.retry).performClick();
        // Retry finishes this instance and starts a new HomeActivityNew.
        assertTrue(home.isFinishing());
        assertEquals(HomeActivityNew.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBadPostKeepsTheEntriesBeforeIt() {
        // The third post lacks file_name; the list keeps a and b and drops that entry and
        // everything after it, so d never appears.
        posts = post("a", "3") + "," + post("b", "3") + ",{\"filesize\":\"3\"}," + post("d", "3");
        HomeActivityNew home = start();
        assertEquals(2, home.wallpapers.size());
        assertEquals(2, home.wallpaperList.getAdapter().getItemCount());
    }
}
