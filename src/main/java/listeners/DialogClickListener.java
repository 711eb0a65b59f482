package listeners;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ixneria.tshirtdesigner.Design_Logo;

/**
 * Closes its dialog, then: mode 0 picks a gallery image as the design's image (request 100), mode 1
 * picks one as a new sticker (request 1001), and mode 2 leaves the editor.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Design_Logo activity;
    public final Dialog dialog;
    public final int mode;

    public DialogClickListener(Design_Logo activity, Dialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (mode == 2) {
            activity.finish();
            return;
        }
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(pick, mode == 0 ? 100 : 1001);
    }
}
