package com.otaliastudios.cameraview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for CameraView (the camera device is not rebuilt): it keeps the facing and flash the app sets; taking a picture delivers the JPEG of the image file
 * that the system property "cameraview.picture" names to the listeners added.
 */
public class CameraView extends FrameLayout {
    public static final String PICTURE_SETTING = "cameraview.picture";
    private final List<CameraListener> listeners = new ArrayList<>();
    private Facing facing = Facing.BACK;
    private Flash flash = Flash.OFF;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the owner and opens no camera, unlike CameraView, which opens and closes the camera
     * with the owner's lifecycle; facing and flash are only stored.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    public Facing getFacing() {
        return facing;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
    }

    public Flash getFlash() {
        return flash;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    /**
     * Reads the image file that the system property names instead of capturing from a camera; if
     * the property is unset or the file cannot be read, no listener is called.
     */
    public void takePicture() {
        String path = System.getProperty(PICTURE_SETTING);
        if (path == null) {
            Log.w("CameraView", "no picture: " + PICTURE_SETTING + " names no image file");
            return;
        }
        byte[] data;
        try {
            data = Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            Log.w("CameraView", "cannot read " + path, e);
            return;
        }
        PictureResult result = new PictureResult(data);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onPictureTaken(result);
            }
        });
    }
}
