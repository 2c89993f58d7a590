package com.google.android.gms.ads;

/** Plain stand-in for Google Mobile Ads' FullScreenContentCallback (the ad SDK is not rebuilt): told when the ad is dismissed, fails to show or is shown. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
