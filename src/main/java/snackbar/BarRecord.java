package snackbar;

import java.lang.ref.WeakReference;

/**
 * A bar's place in the queue: its timeout and its callback, held weakly.
 */
public final class BarRecord {
    public int duration;
    public final WeakReference<ManagerCallback> callback;

    public BarRecord(int duration, ManagerCallback callback) {
        this.duration = duration;
        this.callback = new WeakReference<>(callback);
    }
}
