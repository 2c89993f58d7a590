package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/** Plain stand-in for the EasyPhotos album picker (its picking screen is not rebuilt): the image engine the picker draws with. */
public interface ImageEngine {
    Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception;

    void loadGif(Context context, Uri gifUri, ImageView imageView);

    void loadPhoto(Context context, Uri photoUri, ImageView imageView);

    void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView);
}
