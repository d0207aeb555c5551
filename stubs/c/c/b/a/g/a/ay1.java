package c.c.b.a.g.a;

import android.content.Context;

/** Ads SDK stand-in (ad services are not rebuilt): the one initialiser; it records the app id. */
public class ay1 {

    private static final ay1 INSTANCE = new ay1();

    public String appId;

    public static ay1 a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, Object settings) {
        this.appId = appId;
    }
}
