package e.w.a.b;

/** Replacement for AndroidWM (not served), under the names the app uses: a watermark's position, a and b as fractions of the width and height, c its rotation in degrees. */
public class b {
    public double a;
    public double b;
    public double c;
}
