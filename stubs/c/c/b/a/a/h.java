package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.g.a.Interstitial;

/** Ads SDK stand-in: the interstitial ad; a(String) sets its unit id, a(b_2) its listener. */
public class h {

    public final Interstitial a = new Interstitial();
    public String unitId;

    /** The stand-in needs no context: nothing is fetched or shown. */
    public h(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(b_2 listener) {
        a.listener = listener;
    }
}
