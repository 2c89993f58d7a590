package e.w.a.b;

/** Replacement for AndroidWM (not served), under the names the app uses: an image watermark (the app adds none). */
public class a {
}
