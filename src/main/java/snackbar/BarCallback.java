package snackbar;

/**
 * Callback that SnackbarUtils.show takes for its bar: told when the bar is shown and when it is
 * dismissed, with the dismiss event (2 for a timeout).
 */
public interface BarCallback {
    void onShown(TransientBar bar);

    void onDismissed(TransientBar bar, int event);
}
