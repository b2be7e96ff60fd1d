/*
 * Robolectric tests for the exit screen, split by AdsConfig.adsEnabled. With ads on, the native
 * card starts visible and hides once queued main-thread work runs and no ad arrives. With ads off,
 * the ad area is gone, setting a rating opens the store page, and Yes finishes the screen.
 */
package com.selverio.hdwallpaper3d.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import shared.AdsConfig;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.prepare();
    }

    @Test
    public void withAdsOnTheCardHidesOnceNoAdLoads() {
        // Set before create so the screen is built with ads on.
        AdsConfig.adsEnabled = 1;
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).create().get();
        View card = activity.findViewById(R.id.adtext_native);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rel).getVisibility());
        assertEquals(View.VISIBLE, card.getVisibility());
        // Runs the queued main-thread tasks, letting the ad attempt end with no ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void withAdsOffRatingOpensTheStoreAndYesCloses() {
        ExitActivity activity = Robolectric.setupActivity(ExitActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.rel).getVisibility());
        // Setting the rating alone triggers the store intent; no other control is touched.
        activity.ratingBar.setRating(4);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from this app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        activity.yesButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
