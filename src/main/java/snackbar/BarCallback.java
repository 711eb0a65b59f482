package snackbar;

/**
 * Callback that SnackbarUtils.show takes for its bar: told when the bar is shown and when it is
 * dismissed, with the dismiss event (one of Snackbar.Callback's DISMISS_EVENT values).
 */
public interface BarCallback {
    void onShown(TransientBar bar);

    void onDismissed(TransientBar bar, int event);
}
