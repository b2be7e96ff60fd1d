// Stand-in for Android 16's WallpaperDescription: Robolectric 4.18.1's ShadowWallpaperManager names it, SDK 35 lacks it.
package android.app.wallpaper;

/** Only has to exist so that WallpaperManager can be used on SDK 35; no member is called there. */
public final class WallpaperDescription {
}
