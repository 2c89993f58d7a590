package e.k.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;

import e.l.b.g_2;
import e.l.b.h_2;

/**
 * Replacement for helpers of libraries that are not served, under the one name the app calls them by:
 * the hjq Toaster set-up (a_4 the interceptor, b_3 the show strategy, c_3 the toast; q1 installs a toast
 * implementation, q checks that one is installed, m1 sets its gravity), the hjq TitleBar's icon helpers
 * (V loads, l1 tints, k1 sizes and o1 places a drawable) and EasyPhotos' album entry point (F).
 */
public final class k_2 {
    public static g_2 a_4;
    public static h_2 b_3;
    public static Toast c_3;

    public static void q1(e.l.b.a toastImpl) {
        c_3 = toastImpl.toast;
        if (b_3 != null) {
            b_3.o = c_3;
        }
    }

    public static void q() {
        if (c_3 == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
    }

    public static void m1(int gravity, int xOffset, int yOffset) {
        q();
        c_3.setGravity(Gravity.getAbsoluteGravity(gravity, 0), xOffset, yOffset);
    }

    public static Drawable V(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** Tints drawable, unless tint is 0. */
    public static void l1(Drawable drawable, int tint) {
        if (drawable != null && tint != 0) {
            DrawableCompat.setTint(drawable, tint);
        }
    }

    /** Sizes drawable, its own size where width or height is 0. */
    public static void k1(Drawable drawable, int width, int height) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width > 0 ? width : drawable.getIntrinsicWidth(), height > 0 ? height : drawable.getIntrinsicHeight());
        }
    }

    /** Puts drawable beside view's text on the side gravity names. */
    public static void o1(TextView view, Drawable drawable, int gravity) {
        switch (gravity) {
            case Gravity.TOP:
                view.setCompoundDrawables(null, drawable, null, null);
                break;
            case Gravity.END:
            case Gravity.RIGHT:
                view.setCompoundDrawables(null, null, drawable, null);
                break;
            case Gravity.BOTTOM:
                view.setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                view.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /** An album request from activity (EasyPhotos.createAlbum). */
    public static AlbumBuilder F(Activity activity, boolean showCamera, boolean useWidth, e.m.a.b.a imageEngine) {
        return new AlbumBuilder(activity, showCamera, imageEngine);
    }
}
