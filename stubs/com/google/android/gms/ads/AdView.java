/*
 * Stand-in for the ad SDK's banner view: a plain label that says "Ad" once a request is loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import requests.BannerRequest;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * Ignores the request, unlike the SDK banner, which fetches an ad.
     */
    public void a(BannerRequest request) {
        setText("Ad");
    }
}
