/*
 * Closes the second sale page once a new app config arrives. If that config does not report a
 * valid VIP, it sets the VIP flag on the app-wide config value and posts it again so its observers
 * see the change. It then shows a success toast and finishes the activity in every case.
 */
package app.billing.listeners;

import androidx.lifecycle.Observer;

import cn.qn.helper.base.BaseVmActivity;
import cn.mitera.qnscanner.app.base.BaseAppKt;
import cn.mitera.qnscanner.data.response.ConfigData;
import cn.mitera.qnscanner.ui.activity.pay.SkuSale2DetailsActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * 订阅成功后更新会员状态并关闭页面
 */
public final class VipStatusObserver implements Observer {
    public final SkuSale2DetailsActivity activity;

    public VipStatusObserver(SkuSale2DetailsActivity skuSale2DetailsActivity) {
        this.activity = skuSale2DetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseVmActivity baseVmActivity = this.activity;
        ConfigData configData = (ConfigData) obj;
        // A config that already reports a valid VIP skips the update and goes straight to the
        // toast.
        if (!configData.isVipValid()) {
            UnPeekLiveData<ConfigData> liveData = BaseAppKt.getAppViewModel().configData;
            ConfigData value = BaseAppKt.getAppViewModel().configData.getValue();
            if (value != null) {
                value.setVipIsValid(1);
            }
            // postValue runs even when the current value is null, so observers then receive null.
            liveData.postValue(value);
        }
        ToastUtils.showShort("Subscribed successfully");
        baseVmActivity.finish();
    }
}
