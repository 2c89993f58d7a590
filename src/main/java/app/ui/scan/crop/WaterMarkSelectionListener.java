/*
 * Applies the watermark chosen in the PDF watermark dialog: empty text clears it, otherwise the
 * settings are stored on the activity and a rotated text is drawn over a snapshot of the watermark
 * view, which then shows the result.
 */
package app.ui.scan.crop;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import app.ui.observer.ActivityLauncher;

import cn.mitera.qnscanner.data.response.WaterMarkData;
import cn.mitera.qnscanner.ui.activity.scan.CommonScanDetailsActivity;
import cn.mitera.qnscanner.ui.dialog.PDFWaterMarkDialog;

import com.watermark.androidwm.Watermark;
import com.watermark.androidwm.bean.WatermarkImage;
import com.watermark.androidwm.bean.WatermarkPosition;
import com.watermark.androidwm.bean.WatermarkText;

import java.util.ArrayList;

public final class WaterMarkSelectionListener implements PDFWaterMarkDialog.ConfirmListener {
    public WaterMarkSelectionListener(CommonScanDetailsActivity commonScanDetailsActivity) {
        this.activity = commonScanDetailsActivity;
    }

    public final CommonScanDetailsActivity activity;

    @Override
    public void onConfirm(WaterMarkData waterMarkData) {
        // Clearing the view first keeps the previous watermark out of the snapshot taken below and
        // leaves the overlay blank when the text is empty.
        activity.getBinding().ivWaterMark.setImageBitmap(null);
        if (TextUtils.isEmpty(waterMarkData.getWaterStr())) {
            activity.setWaterMark(null);
            return;
        }
        activity.setWaterMark(waterMarkData);
        // Each tile carries the text twice, separated by three ideographic spaces (U+3000).
        WatermarkText watermarkText = new WatermarkText(waterMarkData.getWaterStr() + "\u3000\u3000\u3000" + waterMarkData.getWaterStr());
        WatermarkPosition position = watermarkText.getPosition();
        position.setPositionX(0.5);
        position.setPositionY(0.5);
        // parseColor throws IllegalArgumentException if the stored color string is one it does not
        // recognize.
        watermarkText.setTextColor(Color.parseColor(waterMarkData.getColorStr()));
        watermarkText.setTextAlpha(waterMarkData.getWaterAlpha());
        position.setRotation(-30.0);
        watermarkText.setTextSize(waterMarkData.getWaterSize());
        // Render the text tiled over a snapshot of the watermark view
        Bitmap bitmap = ActivityLauncher.viewToBitmap(activity.getBinding().ivWaterMark);
        ArrayList<WatermarkText> textList = new ArrayList<>();
        ArrayList<WatermarkImage> imageList = new ArrayList<>();
        // Both lists are empty, so only the single text is drawn; the true argument selects tile
        // mode.
        Bitmap output = new Watermark(activity, bitmap, null, imageList, watermarkText, textList, true).getOutputImage();
        // The snapshot is recycled only after getOutputImage has returned the result.
        bitmap.recycle();
        activity.getBinding().ivWaterMark.setImageBitmap(output);
    }
}
