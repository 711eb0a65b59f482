package app.design;

import com.ixneria.tshirtdesigner.MainActivity;

import e.i_2;

public final class AdLoadCallback extends y1.b_2 {
    public final i_2 callback;

    public AdLoadCallback(i_2 adRequestParams) {
        this.callback = adRequestParams;
    }

    /**
     * On failure, clear the cached ad and request another with the same parameters.
     */
    @Override
    public final void a(n1.i_2 loadAdError) {
        MainActivity.loadedAd = null;
        AdHelper.loadAd(this.callback);
    }

    @Override
    public final void b(Object obj) {
        MainActivity.loadedAd = (y1.a_2) obj;
    }
}
