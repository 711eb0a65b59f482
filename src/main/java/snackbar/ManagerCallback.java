package snackbar;

/**
 * How the queue shows and dismisses a bar.
 */
public interface ManagerCallback {
    void show();

    void dismiss(int event);
}
