package app.ui.scan.crop;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import app.ui.observer.ActivityLauncher;

import cn.mitera.qnscanner.data.response.WaterMarkData;
import cn.mitera.qnscanner.ui.activity.scan.CommonScanDetailsActivity;
import cn.mitera.qnscanner.ui.dialog.PDFWaterMarkDialog;

import e.w.a.b.c;

import java.util.ArrayList;

/**
 * Applies the confirmed watermark settings to the preview overlay, or clears it.
 */
public final class WaterMarkSelectionListener implements PDFWaterMarkDialog.ConfirmListener {
    public WaterMarkSelectionListener(CommonScanDetailsActivity commonScanDetailsActivity) {
        this.activity = commonScanDetailsActivity;
    }

    public final CommonScanDetailsActivity activity;

    @Override
    public void onConfirm(WaterMarkData waterMarkData) {
        // The old overlay is cleared first, so a snapshot never carries a previous watermark.
        activity.getBinding().ivWaterMark.setImageBitmap(null);
        // An empty text removes the watermark and clears the stored data, so later steps see no
        // watermark.
        if (TextUtils.isEmpty(waterMarkData.getWaterStr())) {
            activity.setWaterMark(null);
            return;
        }
        activity.setWaterMark(waterMarkData);
        // The text is repeated twice, joined by three ideographic spaces.
        c watermarkText = new c(waterMarkData.getWaterStr() + "\u3000\u3000\u3000" + waterMarkData.getWaterStr());
        e.w.a.b.b position = watermarkText.g;
        position.a = 0.5;
        position.b = 0.5;
        // The colour string must be parseable by Color.parseColor, or this throws.
        watermarkText.d = Color.parseColor(waterMarkData.getColorStr());
        watermarkText.b = waterMarkData.getWaterAlpha();
        watermarkText.g.c = -30.0;
        watermarkText.c = waterMarkData.getWaterSize();
        // Render the text tiled over a snapshot of the watermark view
        Bitmap bitmap = ActivityLauncher.viewToBitmap(activity.getBinding().ivWaterMark);
        ArrayList<c> textList = new ArrayList<>();
        ArrayList<e.w.a.b.a> imageList = new ArrayList<>();
        Bitmap output = new e.w.a.a(activity, bitmap, null, imageList, watermarkText, textList, true).d;
        // The snapshot is recycled only after the output has been built from it. It is not used
        // again.
        bitmap.recycle();
        activity.getBinding().ivWaterMark.setImageBitmap(output);
    }
}
