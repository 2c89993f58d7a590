package com.huantansheng.easyphotos.Builder;

import android.app.Activity;

import com.huantansheng.easyphotos.engine.ImageEngine;

import java.lang.ref.WeakReference;

/** Plain stand-in for the EasyPhotos album picker (its picking screen is not rebuilt): the album request; a is the asking activity, a() applies the request to the settings. */
public class AlbumBuilder {
    public final WeakReference<Activity> a;
    private final boolean showCamera;

    public AlbumBuilder(Activity activity, boolean showCamera, ImageEngine imageEngine) {
        a = new WeakReference<>(activity);
        this.showCamera = showCamera;
        e.m.a.e.a.imageEngine = imageEngine;
    }

    public void a() {
        e.m.a.e.a.r = showCamera;
    }
}
