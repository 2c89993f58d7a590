/*
 * Loads the document shown by the preview screen. A null value closes the activity; otherwise the
 * data is stored on the activity and the auto photo setup starts.
 */
package app.docs.listeners;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.data.response.FileCacheV2Data;
import cn.mitera.qnscanner.ui.activity.docs.DocsPreviewActivity;

public final class DocsDataObserver implements Observer {
    public final DocsPreviewActivity activity;

    public DocsDataObserver(DocsPreviewActivity docsPreviewActivity) {
        this.activity = docsPreviewActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        DocsPreviewActivity activity = this.activity;
        FileCacheV2Data data = (FileCacheV2Data) obj;
        if (data == null) {
            activity.finish();
        } else {
            // Stored before initAutoPhoto runs, and DocsSelectionObserver later reads this field.
            activity.mData = data;
            // Start the auto photo coroutine bound to the activity's lifecycle
            activity.initAutoPhoto();
        }
    }
}
