package com.otaliastudios.cameraview;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Plain stand-in for CameraView (the camera device is not rebuilt): a taken picture, its JPEG bytes. */
public class PictureResult {
    /** The camera's worker thread, where pictures are written. */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private final byte[] data;

    PictureResult(byte[] data) {
        this.data = data;
    }

    /** Writes the bytes to file on the worker thread, then tells the callback on the calling thread. */
    public void toFile(File file, FileCallback callback) {
        Handler handler = new Handler();
        WORKER.execute(() -> {
            File written;
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
                written = file;
            } catch (IOException e) {
                written = null;
            }
            final File result = written;
            handler.post(() -> callback.onFileReady(result));
        });
    }
}
