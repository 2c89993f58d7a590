/*
 * Moves the splash flow on once user info is emitted, ignoring the value itself and calling
 * showAdOrNavigate on each change.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.ui.activity.SplashActivity;

public final class SplashUserInfoObserver implements Observer {
    public final SplashActivity activity;

    public SplashUserInfoObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        splashActivity.showAdOrNavigate();
    }
}
