package com.selverio.hdwallpaper3d.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.shadows.ShadowEnvironment;

import lib.CategoryInfo;
import shared.AdsConfig;
import shared.ApiClient;

/** Shared steps of the app's tests. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds, giving background work real time. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static byte[] png(int width, int height) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** The app's folder on external storage, e.g. folder("Thumb/.3"). */
    public static File folder(String path) {
        File dir = new File(Environment.getExternalStorageDirectory(), "4D Parallax Wallpaper/" + path);
        dir.mkdirs();
        return dir;
    }

    /** Saves a wallpaper entry as SmileMainActivity leaves it: layers and thumb. */
    public static void saveWallpaper(String entry, int layers) throws IOException {
        for (int i = 0; i < layers; i++) {
            java.nio.file.Files.write(new File(folder("Wallpapers4D/" + entry), i + ".png").toPath(), png(90, 160));
        }
        java.nio.file.Files.write(new File(folder("Thumb/" + entry), "thumb.png").toPath(), png(60, 100));
    }

    /** Lays out a list so its rows exist. */
    public static RecyclerView.ViewHolder row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /**
     * Makes the host a phone with mounted storage. The app keeps its settings in statics: every
     * test starts from the defaults.
     */
    public static void prepare() throws ClassNotFoundException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // On a phone Retrofit hands its callbacks to the main thread; it decides so by the VM name.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        ApiClient.retrofit = null;
        AdsConfig.adsEnabled = 0;
        AdsConfig.nativeAdUnitId = "";
        AdsConfig.bannerMode = 0;
        AdsConfig.backPressCount = 0;
        CategoryInfo.url = null;
        CategoryInfo.title = null;
        HomeActivityNew.categories.clear();
        MyWallpaperActivity.thumbFiles = null;
        app.WallpaperFragment.thumbFiles = null;
    }
}
