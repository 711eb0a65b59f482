package app.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class MainThreadExecutorTest {

    @Test
    public void everyModePostsToTheMainLooperInsteadOfRunningInline() {
        Looper main = Looper.getMainLooper();
        Executor[] executors = {
                new MainThreadExecutor(),
                new MainThreadExecutor(new Handler(main), 1),
                new MainThreadExecutor(new Y1.e_2(new Handler(main)), 0),
        };
        List<Looper> ranOn = new ArrayList<>();
        for (Executor executor : executors) {
            executor.execute(() -> ranOn.add(Looper.myLooper()));
        }
        assertEquals(0, ranOn.size());

        shadowOf(main).idle();
        assertEquals(3, ranOn.size());
        for (Looper looper : ranOn) {
            assertSame(main, looper);
        }
    }
}
