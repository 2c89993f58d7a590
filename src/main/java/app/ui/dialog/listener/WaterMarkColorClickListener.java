/*
 * Applies the same single-selection rule to the watermark color list, stores the chosen index on
 * the dialog and refreshes the adapter that reported the click.
 */
package app.ui.dialog.listener;

import android.view.View;

import cn.mitera.qnscanner.data.response.WaterMarkColorData;
import cn.mitera.qnscanner.ui.dialog.PDFWaterMarkDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Iterator;

public final class WaterMarkColorClickListener implements OnItemClickListener {
    public WaterMarkColorClickListener(PDFWaterMarkDialog pDFWaterMarkDialog) {
        this.dialog = pDFWaterMarkDialog;
    }

    public final PDFWaterMarkDialog dialog;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Iterator<WaterMarkColorData> iterator = dialog.getMDataColor().iterator();
        while (iterator.hasNext()) {
            iterator.next().setSelect(false);
        }
        dialog.setSelectedColorIndex(i);
        // The position i must lie within the dialog's color list, or get throws
        // IndexOutOfBoundsException.
        dialog.getMDataColor().get(i).setSelect(true);
        baseQuickAdapter.notifyDataSetChanged();
    }
}
