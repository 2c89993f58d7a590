package e.m.a.e;

/** Plain stand-in for the EasyPhotos album picker (its picking screen is not rebuilt): the picker's settings under the names the app sets: d the count, j the FileProvider authority. */
public class a {
    public static int d = 1;
    public static boolean n;
    public static String j;
    public static boolean r;
    public static com.huantansheng.easyphotos.engine.ImageEngine imageEngine;
}
