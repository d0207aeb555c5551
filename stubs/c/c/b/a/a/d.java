package c.c.b.a.a;

/** Ads SDK stand-in: an ad request; a is the builder that made it. */
public class d {

    public final a_2 a;

    public d(a_2 a) {
        this.a = a;
    }

    public static class a_2 {

        public d a() {
            return new d(this);
        }
    }
}
