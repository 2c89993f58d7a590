/*
 * Only one ad is loaded at a time, and it is kept until shown. loadAd is skipped while a load is
 * running or an ad is held. showAdIfAvailable either shows the held ad, handing this manager to
 * the full-screen callback, or calls back at once and starts a load for next time.
 */
package cn.mitera.qnscanner.app.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.core.AppOpenCallback;

/**
 * Loads the app-open ad and shows it once it is loaded; without one, the caller goes straight on.
 */
public final class AppOpenAdManager {
    private static final String AD_UNIT_ID = "app-open";

    public interface AdCallback {
        void onDone();
    }

    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowing;
    public boolean isAdLoaded;

    public void loadAd(Context context) {
        if (isLoadingAd || isAdLoaded) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(context, AD_UNIT_ID, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                isLoadingAd = false;
                isAdLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Only the loading flag is cleared on failure, so the next loadAd call tries
                // again.
                isLoadingAd = false;
                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.getMessage());
            }
        });
    }

    public void showAdIfAvailable(Activity activity, AdCallback callback) {
        if (isShowing) {
            return;
        }
        if (!isAdLoaded || appOpenAd == null) {
            // The callback runs before the load is started, so the caller goes on without waiting
            // for the load.
            callback.onDone();
            loadAd(activity);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this, callback, activity));
        // isShowing is set before show, so a second call made while the ad is on screen returns at
        // once without calling back.
        isShowing = true;
        appOpenAd.show(activity);
    }
}
