package com.huantansheng.easyphotos.ui;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.utils.result.HolderFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Plain stand-in for the EasyPhotos album picker (its picking screen is not rebuilt): w(fragment, code) picks the newest images of the device's pictures folder, up to the count the
 * settings ask, and hands them to the fragment's callback; none found is a cancel.
 */
public class EasyPhotosActivity {
    public static void w(HolderFragment fragment, int requestCode) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = folder.listFiles((dir, name) -> name.matches("(?i).+\\.(jpe?g|png|webp)"));
        ArrayList<Photo> photos = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            for (int i = 0; i < files.length && i < e.m.a.e.a.d; i++) {
                photos.add(new Photo(files[i].getAbsolutePath()));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (photos.isEmpty()) {
                fragment.m.onCancel();
            } else {
                fragment.m.onResult(photos, false);
            }
        });
    }
}
