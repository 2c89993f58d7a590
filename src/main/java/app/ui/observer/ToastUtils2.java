package app.ui.observer;

import android.app.Application;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Toasts, the application and bitmap files, handed on to blankj's utilities.
 */
public final class ToastUtils2 {
    public static void showToast(CharSequence text) {
        ToastUtils.showShort(text);
    }

    public static Application getApp() {
        return Utils.getApp();
    }

    public static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality, boolean recycle) {
        return ImageUtils.save(bitmap, file, format, quality, recycle);
    }
}
