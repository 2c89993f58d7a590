/*
 * Turns a click in the PDF preview orientation list into a single selection: every item's flag is
 * cleared, the clicked one is set, and its position is stored on the dialog.
 */
package app.ui.dialog.listener;

import android.view.View;

import cn.mitera.qnscanner.data.response.PDFPreviewOrientationData;
import cn.mitera.qnscanner.ui.adapter.PDFPreviewOrientationAdapter;
import cn.mitera.qnscanner.ui.dialog.PDFPreviewOrientationDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Iterator;

public final class OrientationItemClickListener implements OnItemClickListener {
    public OrientationItemClickListener(PDFPreviewOrientationDialog pDFPreviewOrientationDialog, PDFPreviewOrientationAdapter pDFPreviewOrientationAdapter) {
        this.dialog = pDFPreviewOrientationDialog;
        this.adapter = pDFPreviewOrientationAdapter;
    }

    public final PDFPreviewOrientationDialog dialog;

    public final PDFPreviewOrientationAdapter adapter;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Clearing every flag before setting the clicked one keeps exactly one item selected, even
        // when the already selected row is clicked again.
        Iterator<PDFPreviewOrientationData> iterator = dialog.getMData().iterator();
        while (iterator.hasNext()) {
            iterator.next().setSelect(false);
        }
        dialog.setSelectPosition(i);
        dialog.getMData().get(i).setSelect(true);
        // A full refresh is used because two rows can change at once, the old selection and the
        // new one.
        adapter.notifyDataSetChanged();
    }
}
