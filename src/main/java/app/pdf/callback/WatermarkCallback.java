/*
 * Applies a text watermark to the preview pages when the watermark dialog is confirmed. Each
 * adapter item first gets its original path back and pendingPaths is emptied, and an empty text
 * just clears the activity's watermark. Otherwise each source image is decoded, stamped and saved
 * to a temp file, and the new paths replace the item paths in order. Adapter items, filePaths and
 * pendingPaths are matched by index.
 */
package app.pdf.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;

import app.core.FileManager;

import cn.mitera.qnscanner.data.response.FileBean;
import cn.mitera.qnscanner.data.response.WaterMarkData;
import cn.mitera.qnscanner.ui.activity.pdf.PDFPreviewActivity;
import cn.mitera.qnscanner.ui.dialog.PDFWaterMarkDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.watermark.androidwm.Watermark;
import com.watermark.androidwm.bean.WatermarkImage;
import com.watermark.androidwm.bean.WatermarkPosition;
import com.watermark.androidwm.bean.WatermarkText;

import java.util.ArrayList;
import java.util.Collection;

public final class WatermarkCallback implements PDFWaterMarkDialog.ConfirmListener {
    public final PDFPreviewActivity activity;

    public WatermarkCallback(PDFPreviewActivity pDFPreviewActivity) {
        this.activity = pDFPreviewActivity;
    }

    
    @Override 
    public void onConfirm(WaterMarkData waterMarkData) {
        WaterMarkData entity = waterMarkData;

        PDFPreviewActivity activity = this.activity;

        int size = activity.getMAdapter().getData().size();
        int i = 0;
        if (size > 0) {
            int i2 = 0;
            while (true) {
                int next = i2 + 1;

                int adapterIndex = i2;
                // 恢复为原图路径
                ((FileBean) activity.getMAdapter().getData().get(adapterIndex)).setFilePath(activity.filePaths.get(adapterIndex));

                if (next >= size) {
                    break;
                }
                i2 = next;
            }
        }
        activity.pendingPaths.clear();
        activity.getMAdapter().notifyDataSetChanged();

        // 没有 输入水印文本
        if (TextUtils.isEmpty(entity.getWaterStr())) {
            activity.waterMark = null;
            return;
        }
        activity.waterMark = entity;

        Collection collection = activity.filePaths;
        if (collection == null || collection.isEmpty()) {
            ToastUtils.showShort("\u6ca1\u6709\u68c0\u6d4b\u5230\u56fe\u7247");
            return;
        }

        WatermarkText watermarkText = new WatermarkText(entity.getWaterStr() + "　　　" + entity.getWaterStr());
        WatermarkPosition position = watermarkText.getPosition();
        // 0.5 on both axes centres the text, and the -30 rotation tilts it.
        position.setPositionX(0.5d);
        position.setPositionY(0.5d);
        // colorStr must be a string Color.parseColor accepts, such as "#RRGGBB", or this call
        // throws.
        watermarkText.setTextColor(Color.parseColor(entity.getColorStr()));
        watermarkText.setTextAlpha(entity.getWaterAlpha());
        position.setRotation(-30.0d);
        watermarkText.setTextSize(entity.getWaterSize());

        for (String path : activity.filePaths) {

            Bitmap decodeFile = BitmapFactory.decodeFile(path);
            // A page that can't be read or saved keeps its own path, so pendingPaths stays one per page.
            if (decodeFile == null) {
                activity.pendingPaths.add(path);
                continue;
            }

            ArrayList<WatermarkText> textList = new ArrayList<>();
            ArrayList<WatermarkImage> imageList = new ArrayList<>();

            Bitmap bitmap = new Watermark(activity, decodeFile, null, imageList, watermarkText, textList, true).getOutputImage();
            // The decoded source is recycled once the stamped output exists.
            decodeFile.recycle();

            String saveBitmapToTemp = FileManager.saveBitmapToTemp(bitmap);
            // A failed save falls back to the unmarked original, so the page still gets its entry.
            if (saveBitmapToTemp == null) {
                saveBitmapToTemp = path;
            }
            activity.pendingPaths.add(saveBitmapToTemp);
        }
        int size2 = activity.getMAdapter().getData().size();
        if (size2 > 0) {
            while (true) {
                int next = i + 1;
                // 替换为加水印后的图片路径
                int adapterIndex = i;
                ((FileBean) activity.getMAdapter().getData().get(adapterIndex)).setFilePath(activity.pendingPaths.get(adapterIndex));
                if (next >= size2) {
                    return;
                }
                i = next;
            }
        }
    }
}
