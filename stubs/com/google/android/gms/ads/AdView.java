package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.c.b.a.a.d;

/** Ads SDK stand-in: a plain view for the banner; a(d) loads one and keeps its request. */
public class AdView extends View {

    public d a;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(d request) {
        a = request;
    }
}
