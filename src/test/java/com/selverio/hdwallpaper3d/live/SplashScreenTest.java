/*
 * Covers the splash screen's status fetch and its timed hand-off to FirstOpenActivity. The first
 * test points the shared ApiClient at a MockWebServer serving a status document and checks which
 * values land in AdsConfig and in the splash's own fields. The second lets the default client's
 * call fail and checks that the defaults survive. The third feeds StatusCallback a partial
 * response and an error response directly. Both activity tests end with the same check that the
 * next screen starts at seven seconds and not before.
 */
package com.selverio.hdwallpaper3d.live;

import static com.selverio.hdwallpaper3d.live.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.selverio.hdwallpaper3d.live.Model.RecyclerData;
import com.selverio.hdwallpaper3d.live.onlyme.FirstOpenActivity;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import shared.AdsConfig;
import shared.ApiClient;
import shared.StatusCallback;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestSupport.prepare();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Idles the main looper to 6.9 seconds and finds nothing started. Another 0.1 seconds reaches
     * 7.0, when FirstOpenActivity starts and the splash finishes.
     */
    private static void assertOpensFirstScreenAfterSevenSeconds(SplashScreen splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FirstOpenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void servedStatusFillsAdSettingsThenFirstScreenOpens() throws Exception {
        // The document leaves out the main package, so the splash's mainPackage is expected to
        // stay null.
        server.enqueue(new MockResponse().setBody("{\"package_native\":\"unit-7\",\"package_native_status\":1,"
                + "\"package_banner_status\":1,\"package_splash\":\"splash-pkg\",\"package_exit_status\":0}"));
        // Replacing the shared static client before the splash starts sends its request to the
        // mock server.
        ApiClient.retrofit = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build();
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        // The response callback is delivered through the main looper, so waitUntil idles it until
        // nativeStatus is filled.
        waitUntil(() -> splash.nativeStatus != null);
        assertEquals("/status.json", server.takeRequest().getPath());
        assertEquals(Integer.valueOf(1), AdsConfig.adsEnabled);
        assertEquals("unit-7", AdsConfig.nativeAdUnitId);
        assertEquals(Integer.valueOf(1), AdsConfig.bannerMode);
        assertEquals("splash-pkg", splash.splashPackage);
        assertEquals(Integer.valueOf(0), splash.exitStatus);
        assertNull(splash.mainPackage);
        assertOpensFirstScreenAfterSevenSeconds(splash);
    }

    @Test
    public void failedStatusCallKeepsDefaultsAndStillMovesOn() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        // the first splash builds the shared client itself
        assertEquals("https://api.example/", ApiClient.retrofit.baseUrl().toString());
        OkHttpClient client = (OkHttpClient) ApiClient.retrofit.callFactory();
        assertEquals(60000, client.readTimeoutMillis());
        // Waiting until no calls are running and then idling the looper lets the failure callback
        // run before the checks.
        waitUntil(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(0), AdsConfig.adsEnabled);
        assertEquals(Integer.valueOf(0), AdsConfig.bannerMode);
        assertNull(splash.nativeStatus);
        assertOpensFirstScreenAfterSevenSeconds(splash);
    }

    @Test
    public void statusCallbackKeepsWhatAResponseLacks() {
        // The activity is built but not created, so onCreate and its status request never run;
        // only the fields the callback writes matter.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).get();
        splash.bannerPackage = "old";
        AdsConfig.nativeAdUnitId = "kept";
        // Only a few constructor arguments are set, and the asserts show which present values the
        // callback copies and which null ones it skips.
        RecyclerData partial = new RecyclerData(null, null, "main", 2, null, null, null, null, null, null, null, 1, null);
        new StatusCallback(splash).onResponse(null, Response.success(partial));
        assertEquals("old", splash.bannerPackage);
        assertEquals("main", splash.mainPackage);
        assertEquals("kept", AdsConfig.nativeAdUnitId);
        assertEquals(Integer.valueOf(0), AdsConfig.adsEnabled);
        assertEquals(Integer.valueOf(1), AdsConfig.bannerMode);
        // an error status carries no document: nothing changes
        new StatusCallback(splash).onResponse(null, Response.error(500, ResponseBody.create("", MediaType.get("text/plain"))));
        // mainStatus still holds the 2 from the earlier partial response.
        assertEquals(Integer.valueOf(2), splash.mainStatus);
        assertFalse(AdsConfig.adsEnabled.equals(1));
    }
}
