package cn.mitera.smartcropperlib;

import android.content.Context;

import java.io.IOException;

/**
 * Plain stand-in for SmartCropper's TFLite edge-detection engine (TFLite cannot run on a JVM): it holds
 * no model; SmartCropper finds edges in plain Java instead.
 */
public final class ImageDetector {
    public final String modelFile;

    public ImageDetector(Context context, String modelFile) throws IOException {
        this.modelFile = modelFile;
    }
}
