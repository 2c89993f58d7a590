package com.watermark.androidwm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

import com.watermark.androidwm.bean.WatermarkImage;
import com.watermark.androidwm.bean.WatermarkPosition;
import com.watermark.androidwm.bean.WatermarkText;

/**
 * Replacement for AndroidWM (not served): draws a text watermark over a copy of background, the output image.
 * In tile mode the text repeats over the whole picture, each copy
 * turned by the position's rotation.
 */
public class Watermark {
    private final Bitmap outputImage;

    /**
     * Draws the text only and ignores watermarkImage, images and texts, unlike AndroidWM, which
     * also draws image watermarks and every text in the lists.
     */
    public Watermark(Context context, Bitmap background, WatermarkImage watermarkImage, List<WatermarkImage> images,
                     WatermarkText text, List<WatermarkText> texts, boolean tile) {
        WatermarkPosition position = text.getPosition();
        Bitmap output = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(text.getTextColor());
        paint.setAlpha(text.getTextAlpha());
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize((float) text.getTextSize() * density);
        Rect bounds = new Rect();
        paint.getTextBounds(text.getText(), 0, text.getText().length(), bounds);
        float stepX = Math.max(bounds.width(), 1) * 1.5f;
        float stepY = Math.max(bounds.height(), 1) * 4f;
        float centerX = (float) (output.getWidth() * position.getPositionX());
        float centerY = (float) (output.getHeight() * position.getPositionY());
        canvas.save();
        canvas.rotate((float) position.getRotation(), centerX, centerY);
        if (tile) {
            float reach = (float) Math.hypot(output.getWidth(), output.getHeight());
            int row = 0;
            for (float y = centerY - reach; y <= centerY + reach; y += stepY, row++) {
                float shift = (row % 2) * stepX / 2;
                for (float x = centerX - reach - shift; x <= centerX + reach; x += stepX) {
                    canvas.drawText(text.getText(), x, y, paint);
                }
            }
        } else {
            canvas.drawText(text.getText(), centerX - bounds.width() / 2f, centerY, paint);
        }
        canvas.restore();
        outputImage = output;
    }

    public Bitmap getOutputImage() {
        return outputImage;
    }
}
