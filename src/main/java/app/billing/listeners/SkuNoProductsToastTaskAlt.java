package app.billing.listeners;

import com.blankj.utilcode.util.ToastUtils;

/** Shows the "No Google Play products" toast (duplicate). */
public final class SkuNoProductsToastTaskAlt implements Runnable {
    public static final SkuNoProductsToastTaskAlt INSTANCE = new SkuNoProductsToastTaskAlt();
    @Override // Runnable
    public final void run() {
        ToastUtils.showShort("No Google Play products...");
    }
}
