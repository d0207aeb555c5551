package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Ads SDK stand-in: a plain view for the banner; loadAd keeps the request it loaded. */
public class AdView extends View {

    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub only keeps the request; the SDK fetches and shows a banner.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
