package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.huantansheng.easyphotos.engine.ImageEngine;

import java.util.Objects;

/**
 * Image loader backed by Glide.
 */
public class GlideImageLoader implements ImageEngine {

    public static GlideImageLoader instance;

    public static GlideImageLoader getInstance() {
        if (instance == null) {
            instance = new GlideImageLoader();
        }
        return instance;
    }

    @Override
    public Bitmap getCacheBitmap(Context context, Uri path, int width, int height) throws Exception {
        FutureTarget<Bitmap> target = Glide.with(context).asBitmap().load(path).submit(width, height);
        // blocks until the bitmap is ready
        return (Bitmap) target.get();
    }

    @Override
    public void loadGif(Context context, Uri resUri, ImageView imageView) {
        RequestManager requestManager = Glide.with(context);
        // Fails with a NullPointerException here instead of further down the chain.
        Objects.requireNonNull(requestManager);
        // loads the uri as an animated GIF
        RequestBuilder<GifDrawable> load = requestManager.asGif().load(resUri);
        // Built the same way as in loadPhoto(). Keep both in step if the transition changes.
        DrawableTransitionOptions transition = DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build());
        load.transition(transition).into(imageView);
    }

    /**
     * Same transition as loadGif(), but the uri is loaded without the GIF request used there.
     */
    @Override
    public void loadPhoto(Context context, Uri resUri, ImageView imageView) {
        RequestBuilder<Drawable> load = Glide.with(context).load(resUri);
        DrawableTransitionOptions transition = DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build());
        load.transition(transition).into(imageView);
    }

    /**
     * No transition is applied here, unlike loadGif() and loadPhoto().
     */
    @Override
    public void loadGifAsBitmap(Context context, Uri resUri, ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(resUri)
                .into(imageView);
    }
}
