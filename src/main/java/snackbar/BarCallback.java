package snackbar;

/**
 * Callback that SnackbarUtils.show takes for its bar.
 */
public interface BarCallback {
}
