package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.material.snackbar.Snackbar;

/**
 * The single queue of bars that SnackbarUtils drives: one bar shows at a time (current) and one
 * waits (next). lock guards both, and handler runs the timeouts on the main looper.
 */
public final class BarQueue {
    private static BarQueue queue;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BarRecord current;
    public BarRecord next;

    public static synchronized BarQueue getInstance() {
        if (queue == null) {
            queue = new BarQueue();
        }
        return queue;
    }

    /** Whether the callback belongs to the current record. */
    public boolean isCurrent(ManagerCallback callback) {
        return current != null && current.callback.get() == callback;
    }

    /** Dismisses the record's bar; false when its bar is gone already. */
    public boolean cancel(BarRecord record, int event) {
        ManagerCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /**
     * Schedules the record's timeout: never, short, long, or a duration in milliseconds. A caller
     * that reschedules removes the record's pending timeout first, as SnackbarUtils does.
     */
    public void scheduleTimeout(BarRecord record) {
        if (record.duration == Snackbar.LENGTH_INDEFINITE) {
            return;
        }
        int millis = record.duration > 0 ? record.duration : record.duration == Snackbar.LENGTH_SHORT ? 1500 : 2750;
        handler.postAtTime(() -> {
            synchronized (lock) {
                if (current == record) {
                    cancel(record, Snackbar.Callback.DISMISS_EVENT_TIMEOUT);
                }
            }
        }, record, SystemClock.uptimeMillis() + millis);
    }

    /** Makes the next record current and shows its bar. */
    public void showNext() {
        current = next;
        next = null;
        ManagerCallback callback = current.callback.get();
        if (callback != null) {
            callback.show();
        } else {
            current = null;
        }
    }
}
