/*
 * Wraps the Play Billing client for one activity. startConnection builds the client and must run
 * first, because querySkuDetails and launchBillingFlow fetch it through getClient, which throws
 * until it is set. The setup result goes to the BillingCallback as a response code. Subscription
 * details come back through SkuDetailsListener as onSkuDetails or onError. Purchase results reach
 * the PurchasesUpdatedListener given to startConnection.
 */
package app.core;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

public final class BillingManager {

  public final Activity activity;

  /**
   * May be null; every shown use checks it first and drops the event when it is unset.
   */
  public BillingCallback listener;

  public BillingClient client;



  /**
   * Returns the client set by startConnection; before that the Kotlin helper throws, so the
   * trailing throw is never reached.
   */
  public final BillingClient getClient() {
    BillingClient client = this.client;
    if (client != null) {
      return client;
    } else {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
      throw null;
    }
  }

  public final void startConnection(PurchasesUpdatedListener listener) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
    Activity context = this.activity;
    if (context == null) {
      throw new IllegalArgumentException("Please provide a valid Context.");
    } else {
      // Each call builds a new client with pending purchases enabled and replaces the one held in
      // the field.
      BillingClient client = BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases().build();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(client, "newBuilder(context)\n    \u2026es()\n            .build()");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "<set-?>");
      this.client = client;
      this.getClient().startConnection(new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult p0) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
          BillingCallback callback = BillingManager.this.listener;
          if (callback != null) {
            callback.onResponseCode(p0.getResponseCode());
          }

        }

        @Override
        public void onBillingServiceDisconnected() {
          com.blankj.utilcode.util.LogUtils.d("\u5c1d\u8bd5\u4e0b\u6b21\u8fde\u63a5");
        }
      });
    }
  }

  public final void querySkuDetails(List<String> skuList) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(skuList, "skuList");
    com.blankj.utilcode.util.LogUtils.d(skuList);
    ArrayList skuList1 = new ArrayList<>(skuList);
    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
    // "subs" asks for subscription products; the answer arrives later on SkuDetailsListener, not
    // as a return value.
    params.setType("subs");
    params.setSkusList(skuList1);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(params, "newBuilder()\n           \u2026ist)\n            .build()");
    this.getClient().querySkuDetailsAsync(params.build(), new SkuDetailsListener(this));
  }

  public final void launchBillingFlow(SkuDetails skuDetails, String obfuscatedAccountid) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obfuscatedAccountid, "obfuscatedAccountid");
    BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
    builder.setSkuDetails(skuDetails);
    builder.setObfuscatedAccountId(obfuscatedAccountid);
    BillingFlowParams flowParams = builder.build();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flowParams, "newBuilder()\n           \u2026tid)\n            .build()");
    // The response code only says whether the purchase screen could launch and is just logged; the
    // purchase outcome goes to the PurchasesUpdatedListener.
    StringBuilder sb =
        new StringBuilder()
            .append("launchBillingFlow: responseCode = ")
            .append(this.getClient().launchBillingFlow(this.activity, flowParams).getResponseCode());
    com.blankj.utilcode.util.LogUtils.d(sb.toString());
  }

  public BillingManager(Activity context, BillingCallback listener) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    this.activity = context;
    this.listener = listener;
  }

  /**
   * Fed by this class and SkuDetailsListener: onResponseCode after setup, then onSkuDetails or
   * onError after each detail query.
   */
  public interface BillingCallback {

    void onResponseCode(int responseCode);

    void onSkuDetails(List<SkuDetails> skuDetails);

    void onError(String message);
  }
}
