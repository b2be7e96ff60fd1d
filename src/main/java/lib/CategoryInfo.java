package lib;

/**
 * The category chosen on the home screen, read by CatHomeActivityNew when it is built.
 */
public class CategoryInfo {
    public static String url;
    public static String title;
}
