package com.ixneria.tshirtdesigner;

import android.content.Intent;
import android.os.Bundle;

import ads.InterstitialAd;
import app.design.AdHelper;
import base.AdRequestParams;

/**
 * Launcher: requests the first interstitial, then opens the editor.
 */
public class MainActivity extends AdRequestParams {

    public static InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.loadAd(this);
        startActivity(new Intent(this, Design_Logo.class));
        finish();
    }
}
