package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Runs the action's listener, then dismisses the bar.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final TransientBar bar;
    public final View.OnClickListener listener;

    public ActionClickListener(TransientBar bar, View.OnClickListener listener) {
        this.bar = bar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        bar.managerCallback.dismiss(Snackbar.Callback.DISMISS_EVENT_ACTION);
    }
}
