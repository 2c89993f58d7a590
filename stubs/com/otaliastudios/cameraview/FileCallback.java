package com.otaliastudios.cameraview;

import java.io.File;

/** Plain stand-in for CameraView (the camera device is not rebuilt): told of the file a picture was written to (null when writing failed). */
public interface FileCallback {
    void onFileReady(File file);
}
