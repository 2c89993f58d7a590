/*
 * Completes a splash-screen subscription once new config data arrives. If that data does not yet
 * report a valid VIP, the app-wide cached config is flagged VIP and re-posted. The activity then
 * closes and a success toast appears.
 */
package app.billing.listeners;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.app.base.BaseAppKt;
import cn.mitera.qnscanner.data.response.ConfigData;
import cn.mitera.qnscanner.ui.activity.pay.SplashSkuDetailsActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public final class SplashSubscribeObserver implements Observer {
    public final SplashSkuDetailsActivity activity;

    public SplashSubscribeObserver(SplashSkuDetailsActivity splashSkuDetailsActivity) {
        this.activity = splashSkuDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ConfigData data = (ConfigData) obj;
        // Mark the cached config as VIP until the server reports it
        if (!data.isVipValid()) {
            UnPeekLiveData<ConfigData> configData = BaseAppKt.getAppViewModel().configData;
            ConfigData value = BaseAppKt.getAppViewModel().configData.getValue();
            // When there is no cached config, null is posted back unchanged.
            if (value != null) {
                value.setVipIsValid(1);
            }
            configData.postValue(value);
        }
        // Finish and the toast run on every update, whether or not the flag was changed.
        activity.finish();
        ToastUtils.showShort("Subscribed successfully");
    }
}
