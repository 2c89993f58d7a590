package com.google.android.gms.ads;

/** Plain stand-in for Google Mobile Ads' LoadAdError (the ad SDK is not rebuilt): why an ad did not load. */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
