/*
 * Robolectric tests of SnackbarUtils.show, run inside a real Show_Saved_Items screen. The helper
 * bar finds a shown bar by its SnackbarContentLayout child, so each test can check where the bar
 * landed, what it shows and when it leaves. The main looper is idled wherever the callbacks or the
 * timeout depend on posted work.
 */
package com.karumi.dexter.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.ixneria.tshirtdesigner.Utilities.Show_Saved_Items;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import snackbar.BarCallback;
import snackbar.TransientBar;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SnackbarUtilsTest {
    /**
     * Both fields are set before each test. content is the activity's content frame, and child is
     * the root view its layout placed there, which serves as the anchor for bars.
     */
    private FrameLayout content;
    private View child;

    @Before
    public void showScreen() {
        Show_Saved_Items activity = Robolectric.buildActivity(Show_Saved_Items.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        child = content.getChildAt(0);
    }

    /** The bar's content in the parent, or null when no bar is there. */
    private static SnackbarContentLayout bar(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            // A shown bar is a ViewGroup whose first child is the content layout. Only direct
            // children are checked, so a bar deeper in the tree is not found.
            if (view instanceof ViewGroup && ((ViewGroup) view).getChildAt(0) instanceof SnackbarContentLayout) {
                return (SnackbarContentLayout) ((ViewGroup) view).getChildAt(0);
            }
        }
        return null;
    }

    @Test
    public void barGoesIntoTheNearestCoordinatorAndTimesOut() {
        CoordinatorLayout coordinator = new CoordinatorLayout(content.getContext());
        View inner = new View(content.getContext());
        coordinator.addView(inner);
        // The coordinator sits inside the content frame, so the bar must stop at the nearer
        // coordinator and never reach the frame.
        content.addView(coordinator);

        StringBuilder events = new StringBuilder();
        SnackbarUtils.show(inner, "Saved", -1, null, null, new BarCallback() {
            @Override
            public void onShown(TransientBar bar) {
                events.append("shown ");
            }

            @Override
            public void onDismissed(TransientBar bar, int event) {
                events.append("dismissed ").append(event);
            }
        });
        // onShown is checked only after the main looper has run its posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saved", bar(coordinator).getMessageView().getText().toString());
        assertEquals(null, bar(content));
        assertEquals("shown ", events.toString());

        // A collection must not lose the shown bar, which the queue holds weakly.
        System.gc();
        // Idling 2800 ms lets the -1 duration run out. The callback then reports dismissal with
        // event 2, and the bar leaves the coordinator.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
        assertEquals(null, bar(coordinator));
        assertEquals("shown dismissed 2", events.toString());
    }

    @Test
    public void secondBarReplacesTheFirst() {
        SnackbarUtils.show(child, "One", 0, null, null, null);
        SnackbarUtils.show(child, "Two", 0, null, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Two", bar(content).getMessageView().getText().toString());
        // The content holds the activity's root and one bar, so the first bar was removed rather
        // than stacked.
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void actionRunsItsListenerAndRemovesTheBarWhileEmptyTextHidesIt() {
        boolean[] ran = {false};
        SnackbarUtils.show(child, "Deleted", -2, "Undo", v -> ran[0] = true, null);
        // No idle is needed here, because the bar is in the content as soon as show returns.
        TextView action = bar(content).getActionView();
        assertEquals(View.VISIBLE, action.getVisibility());
        action.performClick();
        assertTrue(ran[0]);
        assertEquals(null, bar(content));

        // An empty action text leaves the action view gone even though a listener is given.
        SnackbarUtils.show(child, "Deleted", -2, "", v -> ran[0] = false, null);
        assertEquals(View.GONE, bar(content).getActionView().getVisibility());
    }

    @Test(expected = IllegalArgumentException.class)
    public void viewWithoutSuitableParentIsRefused() {
        // A view with no parent offers no place for the bar, so show throws.
        SnackbarUtils.show(new View(content.getContext()), "Lost", -1, null, null, null);
    }
}
