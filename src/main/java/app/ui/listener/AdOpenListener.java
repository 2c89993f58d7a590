/*
 * Passes the app-open ad's completion on to the splash screen. When the ad flow calls onDone, the
 * held SplashActivity moves on through navigateToNext.
 */
package app.ui.listener;

import cn.mitera.qnscanner.app.util.AppOpenAdManager;
import cn.mitera.qnscanner.ui.activity.SplashActivity;

public final class AdOpenListener implements AppOpenAdManager.AdCallback {
    public final SplashActivity activity;

    public AdOpenListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // cn.mitera.qnscanner.app.util.AppOpenAdManager.AdCallback
    public void onDone() {
        SplashActivity splashActivity = this.activity;
        splashActivity.navigateToNext();
    }
}
