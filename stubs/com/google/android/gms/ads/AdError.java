package com.google.android.gms.ads;

/** Plain stand-in for Google Mobile Ads' AdError (the ad SDK is not rebuilt): an error and its message. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
