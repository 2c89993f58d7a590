package com.otaliastudios.cameraview.controls;

/** Stand-in for CameraView's camera facing (the camera device is not rebuilt). */
public enum Facing {
    BACK, FRONT
}
