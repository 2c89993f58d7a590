package app.docs.listeners;

import android.view.View;

import cn.mitera.qnscanner.ui.activity.docs.DocsPreviewActivity;
import cn.mitera.qnscanner.ui.adapter.FilterAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DocsFilterItemClickListener implements e.b.a.a.a.m.a {

    public final DocsPreviewActivity activity;
    public final FilterAdapter filterAdapter;

    public DocsFilterItemClickListener(DocsPreviewActivity docsPreviewActivity, FilterAdapter filterAdapter) {
        this.activity = docsPreviewActivity;
        this.filterAdapter = filterAdapter;
    }

    @Override
    public final void a(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DocsPreviewActivity activity = this.activity;
        int selected = activity.filterPosition;
        // Move the selection to the tapped filter and apply it
        if (i != selected) {
            activity.filterList.get(selected).setSelect(false);
            activity.filterList.get(i).setSelect(true);
            this.filterAdapter.notifyDataSetChanged();
            activity.filterPosition = i;
            activity.applyFilter(i);
        }
    }
}
