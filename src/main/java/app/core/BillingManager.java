package app.core;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

import e.e.a.a.i_2;
import e.e.a.a.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the billing client for connecting, querying subscription SKUs and launching purchases.
 * Results go to listener, which may be null.
 */
public final class BillingManager {

  public final Activity activity;

  public BillingCallback listener;

  public e.e.a.a.c client;



  /**
   * Never returns null. If startConnection has not assigned the client yet, the call ends in an
   * exception.
   */
  public final e.e.a.a.c getClient() {
    e.e.a.a.c client = this.client;
    if (client != null) {
      return client;
    } else {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
      throw null;
    }
  }

  public final void startConnection(i_2 listener) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
    Activity context = this.activity;
    if (context == null) {
      throw new IllegalArgumentException("Please provide a valid Context.");
    } else {
      e.e.a.a.d client = new e.e.a.a.d(null, true, context, listener);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(client, "newBuilder(context)\n    \u2026es()\n            .build()");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "<set-?>");
      // Must be assigned before getClient is called on the next line, or getClient throws.
      this.client = client;
      this.getClient().e(new e.e.a.a.f_2() {
        @Override
        public void a(e.e.a.a.h_2 p0) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
          // The connection response code is only passed on. Nothing happens when no listener is
          // set.
          BillingCallback prefab = BillingManager.this.listener;
          if (prefab != null) {
            prefab.onResponseCode(p0.a);
          }

        }

        @Override
        public void b() {
          com.blankj.utilcode.util.LogUtils.d("\u5c1d\u8bd5\u4e0b\u6b21\u8fde\u63a5");
        }
      });
    }
  }

  public final void querySkuDetails(List<String> skuList) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(skuList, "skuList");
    com.blankj.utilcode.util.LogUtils.d(skuList);
    // Copies the caller's list, so later changes to it do not alter this query.
    ArrayList skuList1 = new ArrayList<>(skuList);
    j_2 params = new j_2();
    // Only subscription products are queried. SKUs of any other type will not be found here.
    params.a = "subs";
    params.b = skuList1;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(params, "newBuilder()\n           \u2026ist)\n            .build()");
    this.getClient().d(params, new SkuDetailsListener(this));
  }

  public final void launchBillingFlow(SkuDetails skuDetails, String obfuscatedAccountid) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obfuscatedAccountid, "obfuscatedAccountid");
    e.e.a.a.g_2.a builder = new e.e.a.a.g_2.a();
    builder.b(skuDetails);
    builder.a = obfuscatedAccountid;
    e.e.a.a.g_2 flowParams = builder.a();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flowParams, "newBuilder()\n           \u2026tid)\n            .build()");
    // The launch response code is only logged. It is never passed to the listener.
    StringBuilder sb =
        new StringBuilder()
            .append("launchBillingFlow: responseCode = ")
            .append(this.getClient().c(this.activity, flowParams).a);
    com.blankj.utilcode.util.LogUtils.d(sb.toString());
  }

  /**
   * The listener may be null. Every callback site checks it before use.
   */
  public BillingManager(Activity context, BillingCallback listener) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    this.activity = context;
    this.listener = listener;
  }

  public interface BillingCallback {

    void onResponseCode(int responseCode);

    void onSkuDetails(List<SkuDetails> skuDetails);

    void onError(String message);
  }
}
