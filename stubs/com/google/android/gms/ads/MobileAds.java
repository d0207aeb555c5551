package com.google.android.gms.ads;

import android.content.Context;

/** Ads SDK stand-in (ad services are not rebuilt): initialising records the app id. */
public class MobileAds {

    public static String appId;

    public static void initialize(Context context, String appId) {
        // This stub only records the id; the SDK also starts its ad services.
        MobileAds.appId = appId;
    }
}
