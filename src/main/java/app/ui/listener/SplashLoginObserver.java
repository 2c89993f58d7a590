/*
 * Moves the splash flow on once config data arrives. If the user is not logged in, the view
 * model's login step starts; otherwise the ad-or-navigate step runs.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.data.response.ConfigData;
import cn.mitera.qnscanner.ui.activity.SplashActivity;
import cn.mitera.qnscanner.ui.viewmodel.SplashViewModel;


public final class SplashLoginObserver implements Observer {
    public final SplashActivity activity;

    public SplashLoginObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        ConfigData configData = (ConfigData) obj;
        // The data must be non-null. The not-logged-in branch returns after starting login, so
        // only logged-in users reach the ad step here.
        if (!configData.isUserLogin()) {
            SplashViewModel viewModel = splashActivity.getMViewModel();
            viewModel.setUserLogin();
            return;
        }
        splashActivity.showAdOrNavigate();
    }
}
