// Stand-in for Android 16's WallpaperDescription, which Robolectric 4.18.1's wallpaper shadow names and android-all 15 lacks: with it WallpaperManager loads on SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {
}
