package app.thread;

import Y1.e_2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Every task is posted to a handler rather than run inline; the mode picks how the target is cast.
 */
public final class MainThreadExecutor implements Executor {
    public final int mode;
    public final Object target;

    /**
     * Mode 2 has no case of its own and is handled by the default branch.
     */
    public MainThreadExecutor() {
        this.mode = 2;
        this.target = new Handler(Looper.getMainLooper());
    }

    /**
     * The target must match the mode: mode 0 needs an e_2 whose j is a Handler, other modes a
     * Handler. A mismatch throws ClassCastException in execute.
     */
    public MainThreadExecutor(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Every mode posts the runnable to a handler; mode 0 takes it from the holder's field.
        switch (this.mode) {
            case 0:
                ((e_2) this.target).j.post(runnable);
                return;
            case 1:
                ((Handler) this.target).post(runnable);
                return;
            default:
                ((Handler) this.target).post(runnable);
                return;
        }
    }
}
