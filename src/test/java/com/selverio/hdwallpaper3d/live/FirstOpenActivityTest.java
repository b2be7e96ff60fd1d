/*
 * Robolectric tests for the first screen and the permission screen before it. Saved wallpapers are
 * built on disk through TestSupport, then the tests check that the list counts only thumbs that
 * have a matching Wallpapers4D folder, refreshes on resume and toggles its empty-state text, and
 * that Start and Back open the right screens. The permission test checks that both storage
 * permissions are requested with code 1000 and that the first screen opens only after both are
 * granted, or at once when they already were.
 */
package com.selverio.hdwallpaper3d.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selverio.hdwallpaper3d.live.onlyme.FirstOpenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FirstOpenActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.prepare();
    }

    @Test
    public void listsSavedWallpapersStartOpensHomeAndBackAsksToExit() throws Exception {
        // Saves one wallpaper named .4 before the screen is built, so the list starts with one
        // row.
        TestSupport.saveWallpaper(".4", 3);
        FirstOpenActivity activity = Robolectric.setupActivity(FirstOpenActivity.class);
        RecyclerView saved = activity.findViewById(R.id.save_list);
        assertEquals(1, saved.getAdapter().getItemCount());
        // rel_text is the empty-state message and hides once the list has a row.
        assertEquals(View.GONE, activity.findViewById(R.id.rel_text).getVisibility());

        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(HomeActivityNew.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back only starts ExitActivity; it does not finish this screen.
        activity.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedListSkipsAThumbWithoutItsWallpaperAndFollowsResume() throws Exception {
        // Kept as a controller so the same instance can be paused and resumed later.
        ActivityController<FirstOpenActivity> empty = Robolectric.buildActivity(FirstOpenActivity.class).setup();
        assertEquals(View.VISIBLE, empty.get().findViewById(R.id.rel_text).getVisibility());

        // A thumb folder alone must not yield a row, since opening it needs the layer folder.
        TestSupport.folder("Thumb/.7"); // no Wallpapers4D/.7 beside it
        FirstOpenActivity orphan = Robolectric.setupActivity(FirstOpenActivity.class);
        assertEquals(0, ((RecyclerView) orphan.findViewById(R.id.save_list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, orphan.findViewById(R.id.rel_text).getVisibility());

        TestSupport.saveWallpaper(".4", 3);
        // The pause and resume cycle makes the screen rescan the disk and pick up the wallpaper
        // saved after it was built.
        empty.pause().resume();
        assertEquals(1, ((RecyclerView) empty.get().findViewById(R.id.save_list)).getAdapter().getItemCount());
        assertEquals(View.GONE, empty.get().findViewById(R.id.rel_text).getVisibility());
    }

    @Test
    public void permissionScreenWaitsForBothGrantsThenOpensFirstScreen() {
        PremissionActivity activity = Robolectric.setupActivity(PremissionActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The result handler matches on this code, so both must agree.
        assertEquals(1000, request.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[1]);
        // only the system's permission dialog opens
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // Nothing beyond the system dialog was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // One denial leaves the screen open and starts nothing.
        activity.onRequestPermissionsResult(1000, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // With both granted, FirstOpenActivity starts and the permission screen finishes.
        activity.onRequestPermissionsResult(1000, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(FirstOpenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Grants both permissions up front so a new screen skips the request and goes straight on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        PremissionActivity granted = Robolectric.setupActivity(PremissionActivity.class);
        assertEquals(FirstOpenActivity.class.getName(), shadowOf(granted).getNextStartedActivity().getComponent().getClassName());
        assertTrue(granted.isFinishing());
    }
}
