/*
 * Holds small static helpers: a null-or-empty string check and a pixel-to-dp conversion based on
 * screen density.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.util.DisplayMetrics;

public final class DisplayUtils
{
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        // 十六进制字符表，结果未被使用
        "0123456789abcdef".toCharArray();
    }

    public static boolean isNullOrEmpty(final String s) {
        return s == null || s.isEmpty();
    }
    // 像素值按屏幕密度换算为 dp 并取整
    public static long pxToDp(double px, final DisplayMetrics displayMetrics) {
        // With a density of 2.0, 301 px becomes 150.5 and rounds up to 151.
        px /= displayMetrics.density;
        return Math.round(px);
    }
}
