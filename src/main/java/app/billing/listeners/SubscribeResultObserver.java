/*
 * Once the server confirms a subscription, marks the shared app config as VIP if the returned
 * config is not already valid. It then shows a success toast and closes the page through the
 * activity's finish-with-navigation path.
 */
package app.billing.listeners;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.app.base.BaseAppKt;
import cn.mitera.qnscanner.data.response.ConfigData;
import cn.mitera.qnscanner.ui.activity.pay.SkuSaleDetailsActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public final class SubscribeResultObserver implements Observer<ConfigData> {
    public final SkuSaleDetailsActivity activity;

    public SubscribeResultObserver(SkuSaleDetailsActivity skuSaleDetailsActivity) {
        this.activity = skuSaleDetailsActivity;
    }

    @Override
    public final void onChanged(ConfigData config) {
        SkuSaleDetailsActivity activity = this.activity;


        // The received config only decides; the change is made on the shared app config. A null
        // shared value is posted back as null.
        if(!config.isVipValid()){
            // 将用户 vip 改为有效
            UnPeekLiveData<ConfigData> token = BaseAppKt.getAppViewModel().configData;
            ConfigData value = BaseAppKt.getAppViewModel().configData.getValue();
            if (value != null) {
                value.setVipIsValid(1);
            }
            token.postValue(value);
        }

        ToastUtils.showShort("Subscribed successfully");
        activity.finishWithNavigation(false);
    }
}
