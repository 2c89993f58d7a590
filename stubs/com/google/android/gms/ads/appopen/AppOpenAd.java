package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import e.j.b.b.a.a;
import e.j.b.b.a.i_2;

/**
 * Plain stand-in for Google Mobile Ads' app-open ad (the ad SDK is not rebuilt): no ad ever loads, every
 * load ends in onAdFailedToLoad, so the app goes on without one.
 */
public abstract class AppOpenAd {
    public abstract void setFullScreenContentCallback(i_2 callback);

    public abstract void show(Activity activity);

    public static void load(Context context, String adUnitId, AppOpenAdLoadCallback callback) {
        callback.onAdFailedToLoad(new a("No fill."));
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(a error) {
        }
    }
}
