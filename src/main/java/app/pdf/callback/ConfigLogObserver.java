package app.pdf.callback;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.data.response.ConfigData;

import e.f.a.b.g_2;

public final class ConfigLogObserver implements Observer<ConfigData> {
    public static final ConfigLogObserver INSTANCE = new ConfigLogObserver();

    @Override
    public final void onChanged(ConfigData configData) {
        g_2.b(configData);
    }
}
