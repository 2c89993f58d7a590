package com.otaliastudios.cameraview.controls;

/** Stand-in for CameraView's flash modes (the camera device is not rebuilt). */
public enum Flash {
    OFF, ON, AUTO, TORCH
}
