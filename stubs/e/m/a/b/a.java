package e.m.a.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/** Plain stand-in for the EasyPhotos album picker (its picking screen is not rebuilt): the image engine the picker draws with, under the names the app implements. */
public interface a {
    Bitmap a(Context context, Uri path, int width, int height) throws Exception;

    void b(Context context, Uri gifUri, ImageView imageView);

    void c(Context context, Uri gifUri, ImageView imageView);

    void d(Context context, Uri photoUri, ImageView imageView);
}
