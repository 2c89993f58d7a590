/*
 * Shared stateless task that shows a short no-products toast. SplashBillingResponseListener posts
 * its single INSTANCE when a successful query returns no SKUs.
 */
package app.billing.listeners;

import com.blankj.utilcode.util.ToastUtils;

/**
 * [SplashSkuDetailsActivity.runOnUiThread] Show "No Google Play products" toast
 */
public final class SplashNoProductsToastTask implements Runnable {
    public static final SplashNoProductsToastTask INSTANCE = new SplashNoProductsToastTask();
    @Override // Runnable
    public final void run() {
        ToastUtils.showShort("No Google Play products...");
    }
}
