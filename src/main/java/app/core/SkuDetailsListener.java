/*
 * Turns the answer to a subscription detail query from BillingManager into one callback on that
 * manager's listener: the full list on success, an error message otherwise.
 */
package app.core;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final BillingManager billing;

    public SkuDetailsListener(BillingManager billing) {
        this.billing = billing;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult p0, List<SkuDetails> p1) {
        BillingManager billing = this.billing;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billing, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        BillingManager.BillingCallback callback;

        // A code other than 0, the OK code, means the query failed, and only an error is reported.
        if (p0.getResponseCode() != 0) {
            callback = billing.listener;
            if (callback == null) {
                return;
            }

            callback.onError("No Google Play products...");
        } else {
            com.blankj.utilcode.util.LogUtils.d(p1);
            // A successful query with a null or empty list is treated like a failure and gets the
            // same message.
            if (p1 != null && p1.size() > 0) {
                p1.get(0).getFreeTrialPeriod();
                callback = billing.listener;
                // With no listener set, the result is dropped silently.
                if (callback == null) {
                    return;
                }

                callback.onSkuDetails(p1);
            } else {
                callback = billing.listener;
                if (callback == null) {
                    return;
                }

                callback.onError("No Google Play products...");
            }
        }

    }
}
