package snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.snackbar.ContentViewCallback;

/**
 * A bar shown at the bottom of its parent: its view holds the content. The BarQueue shows it and
 * dismisses it through managerCallback.
 */
public final class TransientBar {
    /** The theme attributes whose styles pick the bar's content layout. */
    public static final int[] STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarStyle};

    private final ViewGroup parent;
    public final ViewGroup view;
    private final ContentViewCallback contentViewCallback;
    public final AccessibilityManager accessibilityManager;
    public int duration;
    public boolean hasAction;
    public BarCallback callback;

    public final ManagerCallback managerCallback = new ManagerCallback() {
        @Override
        public void show() {
            parent.addView(view);
            contentViewCallback.animateContentIn(0, 250);
            if (callback != null) {
                callback.onShown(TransientBar.this);
            }
            BarQueue queue = BarQueue.getInstance();
            synchronized (queue.lock) {
                if (queue.isCurrent(this)) {
                    queue.scheduleTimeout(queue.current);
                }
            }
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(view);
            if (callback != null) {
                callback.onDismissed(TransientBar.this, event);
            }
            BarQueue queue = BarQueue.getInstance();
            synchronized (queue.lock) {
                if (queue.isCurrent(this)) {
                    queue.current = null;
                    if (queue.next != null) {
                        queue.showNext();
                    }
                }
            }
        }
    };

    public TransientBar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.parent = parent;
        this.contentViewCallback = contentViewCallback;
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        FrameLayout frame = new FrameLayout(context);
        frame.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        frame.addView(content);
        // The queue holds managerCallback weakly; the view holds the bar, so a shown bar stays
        // reachable through its parent until it is dismissed.
        frame.setTag(this);
        this.view = frame;
    }
}
