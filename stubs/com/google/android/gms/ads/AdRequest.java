package com.google.android.gms.ads;

/** Ads SDK stand-in: an ad request, made by its Builder. */
public class AdRequest {

    public static class Builder {

        /**
         * This stub's builder takes no settings and builds an empty request.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
