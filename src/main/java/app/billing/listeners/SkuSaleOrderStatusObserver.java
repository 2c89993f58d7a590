/*
 * Watches the order-status query result for the first sale page. Status 0 shows a failure toast;
 * statuses 1, 3 and 4 make the view model reload the app config; other statuses return silently.
 */
package app.billing.listeners;

import androidx.lifecycle.Observer;

import app.ui.observer.ActivityLauncher;

import cn.qn.helper.base.BaseVmActivity;
import cn.mitera.qnscanner.data.response.QueryAppOrderData;
import cn.mitera.qnscanner.ui.activity.pay.SkuSaleDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 订阅查询订单状态
 */
public final class SkuSaleOrderStatusObserver implements Observer {
    public final SkuSaleDetailsActivity activity;

    public SkuSaleOrderStatusObserver(SkuSaleDetailsActivity skuSaleDetailsActivity) {
        this.activity = skuSaleDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseVmActivity baseVmActivity = this.activity;
        QueryAppOrderData queryAppOrderData = (QueryAppOrderData) obj;
        int orderStatus = queryAppOrderData.getOrderStatus();
        // Example: status 5 passes this check, matches none of 1, 3 or 4, and returns with neither
        // a toast nor a reload.
        if (orderStatus != 0) {
            if (orderStatus == 1 || orderStatus == 3 || orderStatus == 4) {
                ((SkuDetailsViewModel) baseVmActivity.getMViewModel()).getAppConfig();
                return;
            }
            return;
        }
        ToastUtils.showShort("Subscribe failed");
    }
}
