package com.selverio.hdwallpaper3d.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selverio.hdwallpaper3d.live.onlyme.FirstOpenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FirstOpenActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.prepare();
    }

    @Test
    public void listsSavedWallpapersStartOpensHomeAndBackAsksToExit() throws Exception {
        TestSupport.saveWallpaper(".4", 3);
        FirstOpenActivity activity = Robolectric.setupActivity(FirstOpenActivity.class);
        RecyclerView saved = activity.findViewById(R.id.save_list);
        assertEquals(1, saved.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.rel_text).getVisibility());

        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(HomeActivityNew.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionScreenAsksForStorageThenOpensFirstScreen() {
        PremissionActivity activity = Robolectric.setupActivity(PremissionActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1000, request.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[1]);
        assertEquals(FirstOpenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
