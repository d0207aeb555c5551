package c.c.b.a.a;

/** Ads SDK stand-in: the ad listener; a() is called when an interstitial is closed. */
public interface b_2 {

    void a();
}
