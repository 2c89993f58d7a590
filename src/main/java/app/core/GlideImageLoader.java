package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.Objects;

/**
 * Image loader backed by Glide.
 */
public class GlideImageLoader implements e.m.a.b.a {

    public static GlideImageLoader instance;

    @Override
    public Bitmap a(Context context, Uri path, int width, int height) throws Exception {
        e.g.a.f_2 load = e.g.a.b.e(context).e().y(path);
        e.g.a.o.d target = new e.g.a.o.d(width, height);
        load.w(target, target, load, e.g.a.q.d.b);
        // blocks until the bitmap is ready
        return (Bitmap) target.get();
    }

    @Override
    public void b(Context context, Uri resUri, ImageView imageView) {
        e.g.a.g_2 requestManager = e.g.a.b.e(context);
        // Fails with a NullPointerException here instead of further down the chain.
        Objects.requireNonNull(requestManager);
        // loads the uri as an animated GIF
        e.g.a.f_2 load = requestManager.d(GifDrawable.class).a(e.g.a.g_2.x).y(resUri);
        // Built the same way as in c(). Keep both in step if the transition changes.
        e.g.a.h_2 transition = new e.g.a.k.r.e.c();
        transition.m = new e.g.a.o.j.a(300, false);
        load.A(transition).x(imageView);
    }

    /**
     * Same transition as b(), but the uri is loaded without the GIF request used there.
     */
    @Override
    public void c(Context context, Uri resUri, ImageView imageView) {
        e.g.a.f_2 load = e.g.a.b.e(context).g().y(resUri);
        e.g.a.h_2 transition = new e.g.a.k.r.e.c();
        transition.m = new e.g.a.o.j.a(300, false);
        load.A(transition).x(imageView);
    }

    /**
     * No transition is applied here, unlike b() and c().
     */
    @Override
    public void d(Context context, Uri resUri, ImageView imageView) {
        e.g.a.b.e(context)
                .e()
                .y(resUri)
                .x(imageView);
    }
}
