/*
 * Switches the preview filter when the user taps an item in the filter list. It keeps the list's
 * select flags, the activity's selected index and the applied filter in step.
 */
package app.docs.listeners;

import android.view.View;

import cn.mitera.qnscanner.ui.activity.docs.DocsPreviewActivity;
import cn.mitera.qnscanner.ui.adapter.FilterAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class DocsFilterItemClickListener implements OnItemClickListener {

    public final DocsPreviewActivity activity;
    public final FilterAdapter filterAdapter;

    public DocsFilterItemClickListener(DocsPreviewActivity docsPreviewActivity, FilterAdapter filterAdapter) {
        this.activity = docsPreviewActivity;
        this.filterAdapter = filterAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DocsPreviewActivity activity = this.activity;
        int selected = activity.getSelectedFilter();
        // Move the selection to the tapped filter and apply it
        if (i != selected) {
            // For example, with filter 2 selected and item 5 tapped, item 2 is cleared and item 5
            // set, the list is redrawn, and then 5 is stored and applied. Tapping item 2 again
            // does nothing.
            activity.filterList.get(selected).setSelect(false);
            activity.filterList.get(i).setSelect(true);
            this.filterAdapter.notifyDataSetChanged();
            activity.setSelectedFilter(i);
            activity.applyFilterPaths(i);
        }
    }
}
