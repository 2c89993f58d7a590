/*
 * Shared observer that writes each received config object to the debug log and does nothing else.
 */
package app.pdf.callback;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.data.response.ConfigData;

import com.blankj.utilcode.util.LogUtils;

public final class ConfigLogObserver implements Observer<ConfigData> {
    public static final ConfigLogObserver INSTANCE = new ConfigLogObserver();

    @Override
    public final void onChanged(ConfigData configData) {
        LogUtils.d(configData);
    }
}
