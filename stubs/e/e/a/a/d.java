package e.e.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for Google Play Billing (not rebuilt here): the client. Every answer is posted to the main thread, as Play's client does.
 */
public class d extends c {
    private final Context context;
    private final i_2 listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    public d(String unused, boolean enablePendingPurchases, Context context, i_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(f_2 stateListener) {
        ready = true;
        main.post(() -> stateListener.a(result(BillingResponseCode.OK, "")));
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public void querySkuDetailsAsync(j_2 params, k_2 responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.b) {
                JSONObject json = new JSONObject()
                        .put("productId", sku)
                        .put("type", params.a)
                        .put("price", BillingStandIn.priceOf(sku))
                        .put("introductoryPrice", BillingStandIn.priceOf(sku + ".intro"))
                        .put("title", sku);
                details.add(new SkuDetails(json.toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> responseListener.a(result(BillingResponseCode.OK, ""), details));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, g_2 params) {
        List<Purchase> purchases = BillingStandIn.purchase(params);
        main.post(() -> {
            if (purchases == null) {
                listener.a(result(BillingResponseCode.USER_CANCELED, "User canceled"), null);
            } else {
                listener.a(result(BillingResponseCode.OK, ""), purchases);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        BillingStandIn.acknowledge(params.getPurchaseToken());
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
    }
}
