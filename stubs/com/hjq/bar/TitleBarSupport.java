package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/** Replacement for the hjq TitleBar's icon helpers (not served): load, tint, size and place a drawable. */
public final class TitleBarSupport {
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** Tints drawable, unless tint is 0. */
    public static void setDrawableTint(Drawable drawable, int tint) {
        if (drawable != null && tint != 0) {
            DrawableCompat.setTint(drawable, tint);
        }
    }

    /** Sizes drawable, its own size where width or height is 0. */
    public static void setDrawableSize(Drawable drawable, int width, int height) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width > 0 ? width : drawable.getIntrinsicWidth(), height > 0 ? height : drawable.getIntrinsicHeight());
        }
    }

    /** Puts drawable beside view's text on the side gravity names. */
    public static void setTextCompoundDrawable(TextView view, Drawable drawable, int gravity) {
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
}
