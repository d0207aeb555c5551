package com.google.android.gms.ads;

/** Ads SDK stand-in: the ad listener; onAdClosed() is called when an interstitial is closed. */
public abstract class AdListener {

    /**
     * The only callback this stub declares; the SDK's AdListener also has load, open and failure
     * callbacks.
     */
    public void onAdClosed() {
    }
}
