/*
 * Handles the result of an order status query on the SKU screen. Status 0 shows a failure toast,
 * statuses 1, 3 and 4 make the view model fetch the app config again, and any other status, such
 * as 2, is ignored.
 */
package app.billing.listeners;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.data.response.QueryAppOrderData;
import cn.mitera.qnscanner.ui.activity.pay.SkuDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import com.blankj.utilcode.util.ToastUtils;

import app.ui.observer.ActivityLauncher;

public final class SkuDetailsOrderObserver implements Observer {
    public final SkuDetailsActivity activity;

    public SkuDetailsOrderObserver(SkuDetailsActivity skuDetailsActivity) {
        this.activity = skuDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // This is an unchecked cast, so the observed LiveData must carry QueryAppOrderData.
        QueryAppOrderData data = (QueryAppOrderData) obj;
        int orderStatus = data.getOrderStatus();
        if (orderStatus != 0) {
            if (orderStatus == 1 || orderStatus == 3 || orderStatus == 4) {
                ((SkuDetailsViewModel) activity.getMViewModel()).getAppConfig();
            }
        } else {
            ToastUtils.showShort("Subscribe failed");
        }
    }
}
