package e.s.a;

/** Plain stand-in for CameraView (the camera device is not rebuilt): a taken picture under the name the app uses; a holds the JPEG bytes. */
public class l_2 {
    public final byte[] a;

    public l_2(byte[] data) {
        a = data;
    }

    /** The request for a picture (PictureResult.Stub). */
    public static class a {
    }
}
