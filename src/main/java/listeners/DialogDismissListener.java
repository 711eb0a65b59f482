package listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes its dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    /** mode is what the editor passes (0 or 1); every mode only closes the dialog. */
    public DialogDismissListener(Dialog dialog, int mode) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
