package e.w.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

import e.w.a.b.c;

/**
 * Replacement for AndroidWM (not served), under the names the app uses: draws a text watermark over a copy of background, d being the result. In tile mode the text
 * repeats over the whole picture, each copy turned by the position's rotation.
 */
public class a {
    public final Bitmap d;

    public a(Context context, Bitmap background, Object watermarkImage, List<e.w.a.b.a> images, c text,
             List<c> texts, boolean tile) {
        d = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(d);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(text.d);
        paint.setAlpha(text.b);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize((float) text.c * density);
        Rect bounds = new Rect();
        paint.getTextBounds(text.a, 0, text.a.length(), bounds);
        float stepX = Math.max(bounds.width(), 1) * 1.5f;
        float stepY = Math.max(bounds.height(), 1) * 4f;
        float centerX = (float) (d.getWidth() * text.g.a);
        float centerY = (float) (d.getHeight() * text.g.b);
        canvas.save();
        canvas.rotate((float) text.g.c, centerX, centerY);
        if (tile) {
            float reach = (float) Math.hypot(d.getWidth(), d.getHeight());
            int row = 0;
            for (float y = centerY - reach; y <= centerY + reach; y += stepY, row++) {
                float shift = (row % 2) * stepX / 2;
                for (float x = centerX - reach - shift; x <= centerX + reach; x += stepX) {
                    canvas.drawText(text.a, x, y, paint);
                }
            }
        } else {
            canvas.drawText(text.a, centerX - bounds.width() / 2f, centerY, paint);
        }
        canvas.restore();
    }
}
