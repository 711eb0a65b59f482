/*
 * Stand-in for the obfuscated library class com.google.android.gms.internal.ads.pd, which SnackbarUtils
 * drives as the single queue of bars: one bar shows at a time (k, the current record) and one waits
 * (l, the next). i is its lock and j a Handler on the main looper that runs the timeouts.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import snackbar.BarRecord;
import snackbar.ManagerCallback;

public final class pd {
    private static pd queue;

    public final Object i = new Object();
    public final Handler j = new Handler(Looper.getMainLooper());
    public BarRecord k;
    public BarRecord l;

    public static synchronized pd d() {
        if (queue == null) {
            queue = new pd();
        }
        return queue;
    }

    /** Whether the callback belongs to the current record. */
    public boolean f(ManagerCallback callback) {
        return k != null && k.callback.get() == callback;
    }

    /** Dismisses the record's bar; false when its bar is gone already. */
    public boolean b(BarRecord record, int event) {
        ManagerCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        j.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Schedules the record's timeout: -2 never, -1 short, 0 long, else that many milliseconds. */
    public void m(BarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int millis = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        j.removeCallbacksAndMessages(record);
        j.postAtTime(() -> {
            synchronized (i) {
                if (k == record) {
                    b(record, 2);
                }
            }
        }, record, SystemClock.uptimeMillis() + millis);
    }

    /** Makes the next record current and shows its bar. */
    public void n() {
        k = l;
        l = null;
        ManagerCallback callback = k.callback.get();
        if (callback != null) {
            callback.show();
        } else {
            k = null;
        }
    }
}
