/*
 * Refreshes the preview after a selection change. The observed value is ignored, and everything is
 * read from the activity.
 */
package app.docs.listeners;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.data.response.FileBean;
import cn.mitera.qnscanner.data.response.FileCacheV2Data;
import cn.mitera.qnscanner.ui.activity.docs.DocsPreviewActivity;

public final class DocsSelectionObserver implements Observer {
    public final DocsPreviewActivity activity;

    public DocsSelectionObserver(DocsPreviewActivity docsPreviewActivity) {
        this.activity = docsPreviewActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        DocsPreviewActivity activity = this.activity;
        // Expects mData to be already set by DocsDataObserver and the current page to be inside
        // its file list.
        FileCacheV2Data data = activity.mData;
        activity.prepareCropPath((FileBean) data.getFiles().get(activity.getCurrentPage()), false, false);
        // The filter is reapplied after the crop path is prepared, and the filter list refresh
        // comes last.
        activity.applyFilterPaths(activity.getSelectedFilter());
        activity.refreshFilterList(activity.getCurrentPage());
    }
}
