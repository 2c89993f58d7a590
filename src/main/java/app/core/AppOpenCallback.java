package app.core;

import android.app.Activity;
import android.util.Log;

import cn.mitera.qnscanner.app.util.AppOpenAdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen content callback for an app open ad.
 */
public final class AppOpenCallback extends FullScreenContentCallback {
  /**
   * The manager that owns the ad.
   */
  public final AppOpenAdManager manager;

  /**
   * Gets onDone exactly once per shown ad, whether it was dismissed or failed to show.
   */
  public final AppOpenAdManager.AdCallback callback;

  /**
   * Passed to loadAd so the next ad loads after this one ends.
   */
  public final Activity activity;

  public AppOpenCallback(AppOpenAdManager parent, AppOpenAdManager.AdCallback callback, Activity activity) {
    super();
    this.manager = parent;
    this.callback = callback;
    this.activity = activity;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    // Called when fullscreen content is dismissed.
    // Set the ad reference to null so you don't show the ad a second time.
    manager.appOpenAd = null;
    manager.isShowing = false;

    Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");

    // The caller hears onDone before the next load starts, and isShowing is already false by then.
    callback.onDone();
    // Start loading next
    manager.loadAd(activity);
  }

  /**
   * Mirrors the dismissal path, so a failed show leaves the manager in the same state as a closed
   * ad.
   */
  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adError, "adError");
    // Called when fullscreen content failed to show.
    // Set the ad reference to null so you don't show the ad a second time.
    manager.appOpenAd = null;
    manager.isShowing = false;

    Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());

    callback.onDone();
    // Start loading next
    manager.loadAd(activity);
  }

  /**
   * Only isAdLoaded is cleared here. appOpenAd stays set until dismissal or failure clears it.
   */
  @Override
  public void onAdShowedFullScreenContent() {
    // Called when fullscreen content is shown.
    manager.isAdLoaded = false;

    Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
  }

}
