package com.google.android.gms.ads;

import android.content.Context;

/**
 * Ads SDK stand-in: the interstitial ad. A load makes it ready; showing uses it up and, as
 * nothing is shown, closes at once and tells the listener. shown counts the shows.
 */
public class InterstitialAd {

    public String adUnitId;
    public AdListener listener;
    public boolean ready;
    public int shown;

    /** The stand-in needs no context: nothing is fetched or shown. */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // This stub is ready at once, whereas the SDK loads over the network and reports later
        // through the listener.
        ready = true;
    }

    public boolean isLoaded() {
        return ready;
    }

    public void show() {
        ready = false;
        shown++;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
