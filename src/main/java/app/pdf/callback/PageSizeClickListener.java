/*
 * Keeps exactly one page size selected in the PDF page size list. On a click it clears every
 * size's flag, records the clicked position on the activity, flags that entry and redraws the
 * whole list.
 */
package app.pdf.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitera.qnscanner.data.response.PDFPreviewPageSizeData;
import cn.mitera.qnscanner.ui.activity.pdf.PDFPreviewPageSizeActivity;
import cn.mitera.qnscanner.ui.adapter.PDFPreviewPageSizeAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class PageSizeClickListener implements OnItemClickListener {
    public final PDFPreviewPageSizeActivity activity;
    public final PDFPreviewPageSizeAdapter adapter;

    public PageSizeClickListener(PDFPreviewPageSizeActivity pDFPreviewPageSizeActivity, PDFPreviewPageSizeAdapter pDFPreviewPageSizeAdapter) {
        this.activity = pDFPreviewPageSizeActivity;
        this.adapter = pDFPreviewPageSizeAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PDFPreviewPageSizeActivity activity = this.activity;
        RecyclerView.Adapter adapter = this.adapter;
        // Clearing all first leaves one flagged entry; for example, clicking position 2 after 0
        // leaves only entry 2 selected.
        for (PDFPreviewPageSizeData pageSizeData : activity.pageSizes) {
            pageSizeData.setSelect(false);
        }
        activity.selectedIndex = position;
        activity.pageSizes.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
    }
}
