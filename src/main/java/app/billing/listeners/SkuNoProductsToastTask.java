package app.billing.listeners;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Shows the "No Google Play products" toast.
 */
public final class SkuNoProductsToastTask implements Runnable {
    public static final SkuNoProductsToastTask INSTANCE = new SkuNoProductsToastTask();
    @Override // Runnable
    public final void run() {
        ToastUtils.showShort("No Google Play products...");
    }
}
