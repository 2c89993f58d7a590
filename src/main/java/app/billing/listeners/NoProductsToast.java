/*
 * Shared runnable that shows a short toast saying no Google Play products were found.
 */
package app.billing.listeners;

import com.blankj.utilcode.util.ToastUtils;

public final class NoProductsToast implements Runnable {
    public static final NoProductsToast INSTANCE = new NoProductsToast();

    @Override
    public final void run() {
        ToastUtils.showShort("No Google Play products...");
    }
}
