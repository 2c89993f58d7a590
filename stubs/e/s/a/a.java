package e.s.a;

/** Plain stand-in for CameraView (the camera device is not rebuilt): the camera listener under the name the app uses; a(result) is told of each picture taken. */
public abstract class a {
    public void a(l_2 result) {
    }
}
