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

import e.s.a.l_2;

/**
 * Plain stand-in for CameraView (the camera device is not rebuilt): it keeps the facing and flash the app sets; taking a picture delivers the JPEG of the image file
 * that the system property "cameraview.picture" names to the listeners in E. A is its engine.
 */
public class CameraView extends FrameLayout {
    public static final String PICTURE_SETTING = "cameraview.picture";
    public final List<e.s.a.a> E = new ArrayList<>();
    public final Engine A = new Engine();
    private Facing facing = Facing.BACK;
    private Flash flash = Flash.OFF;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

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

    /** The camera engine; P0 takes a picture. */
    public class Engine {
        public void P0(l_2.a request) {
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
            l_2 result = new l_2(data);
            new Handler(Looper.getMainLooper()).post(() -> {
                for (e.s.a.a listener : new ArrayList<>(E)) {
                    listener.a(result);
                }
            });
        }
    }
}
