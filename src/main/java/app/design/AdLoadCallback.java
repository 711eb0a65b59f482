/*
 * Keeps MainActivity's shared interstitialAd in step with load results: a clears it and asks
 * AdHelper.loadAd to load again with the stored request params, while b stores the delivered
 * object as the ad.
 */
package app.design;

import ads.InterstitialAd;
import base.AdRequestParams;

import com.ixneria.tshirtdesigner.MainActivity;

public final class AdLoadCallback extends y1.b_2 {
    public final AdRequestParams activity;

    public AdLoadCallback(AdRequestParams activity) {
        this.activity = activity;
    }

    @Override
    public final void a(n1.i_2 loadAdError) {
        MainActivity.interstitialAd = null;
        AdHelper.loadAd(this.activity);
    }

    @Override
    public final void b(Object obj) {
        MainActivity.interstitialAd = (InterstitialAd) obj;
    }
}
