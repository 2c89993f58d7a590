package e.k.a;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;

import e.l.b.g_2;
import e.l.b.h_2;

/**
 * Replacement for helpers of libraries that are not served, under the one name the app calls them by:
 * the hjq Toaster set-up (a_4 the interceptor, b_3 the show strategy, c_3 the toast; q1 installs a toast
 * implementation, q checks that one is installed, m1 sets its gravity) and EasyPhotos' album entry point (F).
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

    /** An album request from activity (EasyPhotos.createAlbum). */
    public static AlbumBuilder F(Activity activity, boolean showCamera, boolean useWidth, com.huantansheng.easyphotos.engine.ImageEngine imageEngine) {
        return new AlbumBuilder(activity, showCamera, imageEngine);
    }
}
