/*
 * Redraws the SKU list adapter of the held activity when the task runs.
 */
package app.billing.listeners;

import cn.mitera.qnscanner.ui.activity.pay.SkuDetailsActivity;

/**
 * [SkuDetailsActivity.runOnUiThread] Refresh adapter.
 */
public final class SkuListRefreshTask implements Runnable {
    public final SkuDetailsActivity activity;

    /**
     * 创建刷新任务。
     */
    public SkuListRefreshTask(SkuDetailsActivity activity) {
        this.activity = activity;
    }

    @Override // Runnable
    public final void run() {
        // Rebinds every visible row rather than a single changed item.
        this.activity.getAdapter().notifyDataSetChanged();
    }
}
