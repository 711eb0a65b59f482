/*
 * Stand-in for the ad SDK's interstitial ad, which this project does not rebuild. load always hands a
 * new ad to the callback; show puts up a plain dialog that says "Ad".
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import y1.b_2;

public class InterstitialAd {

    public static void load(Context context, b_2 callback) {
        // Calls back at once and never fails, unlike the SDK's asynchronous load.
        callback.b(new InterstitialAd());
    }

    public void show(Activity activity) {
        TextView text = new TextView(activity);
        text.setText("Ad");
        text.setPadding(48, 48, 48, 48);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(text);
        dialog.show();
    }
}
