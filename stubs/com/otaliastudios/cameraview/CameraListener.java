package com.otaliastudios.cameraview;

/** Plain stand-in for CameraView (the camera device is not rebuilt): the camera listener; onPictureTaken is told of each picture taken. */
public abstract class CameraListener {
    public void onPictureTaken(PictureResult result) {
    }
}
