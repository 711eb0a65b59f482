/*
 * Builds and shows a snackbar-style TransientBar without going through Snackbar.make. show finds a
 * host ViewGroup above the given view, inflates the content layout chosen by the theme, fills in
 * the text and optional action, and then works out a timeout that takes accessibility settings
 * into account. It finishes by updating the shared BarQueue under its lock, either refreshing the
 * bar already on screen or making it the next record and showing it.
 */
package com.karumi.dexter.listener;

import snackbar.ActionClickListener;
import snackbar.BarCallback;
import snackbar.BarQueue;
import snackbar.BarRecord;
import snackbar.ManagerCallback;
import snackbar.TransientBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarUtils {

    /**
     * length takes Snackbar duration constants; the action is set up only when both actionText and
     * onClickListener are non-null.
     */
    public static void show(
        View view,
        String text,
        int length,
        String actionText,
        View.OnClickListener onClickListener,
        BarCallback callback) {
        int[] styleAttrs = TransientBar.STYLE_ATTRS;

        // Walk up the hierarchy to a CoordinatorLayout or the content FrameLayout
        View candidate = view;
        ViewGroup viewGroup = null;
        do {
            if (candidate instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) candidate;
                break;
            }
            if (candidate instanceof FrameLayout) {
                if (candidate.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) candidate;
                    break;
                } else {
                    viewGroup = (ViewGroup) candidate;
                }
            }
            if (candidate != null) {
                ViewParent parent = candidate.getParent();
                candidate = parent instanceof View ? (View) parent : null;
            }
        } while (candidate != null);

        // Thrown only when no FrameLayout or CoordinatorLayout exists anywhere up the parent
        // chain.
        if (viewGroup == null) {
            throw new IllegalArgumentException(
                "No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // If either of the two theme attributes is missing (-1), the older design layout is used;
        // otherwise the material layout. recycle frees the TypedArray for reuse.
        TypedArray attributes = context.obtainStyledAttributes(styleAttrs);
        int resourceId = attributes.getResourceId(0, -1);
        int resourceId2 = attributes.getResourceId(1, -1);
        attributes.recycle();
        int layoutId = (resourceId == -1 || resourceId2 == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include;
        // Inflated without attaching; viewGroup only supplies layout params.
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(layoutId, viewGroup, false);
        TransientBar bar = new TransientBar(context, viewGroup, content, content);


        ((SnackbarContentLayout) bar.view.getChildAt(0)).getMessageView().setText(text);
        bar.duration = length;
        bar.callback = callback;

        if (actionText != null && onClickListener != null) {
            Button actionView = ((SnackbarContentLayout) bar.view.getChildAt(0)).getActionView();
            // An empty action text hides the button and clears its listener, so a blank action
            // never shows.
            if (!TextUtils.isEmpty(actionText)) {
                bar.hasAction = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                actionView.setOnClickListener(new ActionClickListener(bar, onClickListener));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                bar.hasAction = false;
            }
        }

        BarQueue queue = BarQueue.getInstance();
        int duration = bar.duration;
        // LENGTH_INDEFINITE passes through unchanged. From Android Q the accessibility manager may
        // lengthen the duration and counts the action as a control; before Q, an action combined
        // with touch exploration makes the bar indefinite.
        int timeout = Snackbar.LENGTH_INDEFINITE;
        if (duration != Snackbar.LENGTH_INDEFINITE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                timeout = bar.accessibilityManager.getRecommendedTimeoutMillis(duration,
                    (bar.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
                        | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
            } else {
                AccessibilityManager accessibilityManager = bar.accessibilityManager;
                timeout = bar.hasAction && accessibilityManager.isTouchExplorationEnabled() ? Snackbar.LENGTH_INDEFINITE : duration;
            }
        }
        ManagerCallback managerCallback = bar.managerCallback;
        // Every BarQueue change happens under its lock, since its current and next records are
        // shared between bars.
        synchronized (queue.lock) {
            // If this bar is already showing, its timeout is replaced, pending timeout messages
            // for the record are removed and a new one is scheduled.
            if (queue.isCurrent(managerCallback)) {
                BarRecord current = queue.current;
                current.duration = timeout;
                queue.handler.removeCallbacksAndMessages(current);
                queue.scheduleTimeout(queue.current);
                return;
            }
            // Reuses the next record when it belongs to this bar; otherwise a new record replaces
            // whatever was waiting.
            BarRecord next = queue.next;
            if (next == null || next.callback.get() != managerCallback) {
                queue.next = new BarRecord(timeout, managerCallback);
            } else {
                queue.next.duration = timeout;
            }
            BarRecord current = queue.current;
            // The next bar is shown at once when nothing is current or the current one cannot be
            // cancelled; otherwise it stays in queue.next.
            if (current == null || !queue.cancel(current, Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE)) {
                queue.current = null;
                queue.showNext();
            }
        }

    }
}
