package shared;

/**
 * Ad settings shared by every screen. The defaults keep ads off until the status call says
 * otherwise.
 */
public class AdsConfig {
    /**
     * 1 shows the native ad on the exit screen.
     */
    public static Integer adsEnabled = 0;
    public static String nativeAdUnitId = "";
    /**
     * 1 shows the banner on the wallpaper screens.
     */
    public static Integer bannerMode = 0;
    /**
     * Back presses on the wallpaper screens; at 3 an interstitial is offered.
     */
    public static int backPressCount = 0;
}
