package c.c.b.a.g.a;

import c.c.b.a.a.b_2;
import c.c.b.a.a.d;

/**
 * Ads SDK stand-in: an interstitial's state. A load makes it ready; showing uses it up and, as
 * nothing is shown, closes at once and tells the listener. shown counts the shows.
 */
public class Interstitial {

    public b_2 listener;
    public boolean ready;
    public int shown;

    public void a(d.a_2 request) {
        ready = true;
    }

    public boolean b() {
        return ready;
    }

    public void c() {
        ready = false;
        shown++;
        if (listener != null) {
            listener.a();
        }
    }
}
