package e.s.a;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Plain stand-in for CameraView (the camera device is not rebuilt): writes a picture's bytes to a file, then tells the callback on handler's thread. */
public class d implements Runnable {
    private final byte[] data;
    private final File file;
    private final Handler handler;
    private final k_2 callback;

    public d(byte[] data, File file, Handler handler, k_2 callback) {
        this.data = data;
        this.file = file;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        File written;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            written = file;
        } catch (IOException e) {
            written = null;
        }
        final File result = written;
        handler.post(() -> callback.a(result));
    }
}
