/*
 * Robolectric tests of the launch path: MainActivity, once set up, starts Design_Logo and
 * finishes, and the editor then builds its views. The tests also track the static
 * MainActivity.interstitialAd and compare its identity before and after a step, to prove that a
 * new ad replaced the old one.
 */
package com.ixneria.tshirtdesigner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.InterstitialAd;
import app.design.AdLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensTheEditorWithItsViewsAndFonts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The editor is opened by an explicit intent, so its component names the class. The same
        // intent is passed on below to build the editor as the system would.
        assertEquals(Design_Logo.class.getName(), started.getComponent().getClassName());
        assertTrue(main.isFinishing());

        Design_Logo editor = Robolectric.buildActivity(Design_Logo.class, started).setup().get();
        assertNotNull(Design_Logo.stickerView);
        assertNotNull(editor.saveTab);
        assertEquals(255, editor.opacitySeekBar.getMax());
        assertEquals(100, editor.itemList.size());
    }

    @Test
    public void interstitialFromLaunchShowsInTheEditorAndClearShowsTheNext() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        InterstitialAd launchAd = MainActivity.interstitialAd;
        assertNotNull(launchAd);

        // Building the editor shows the ad loaded at launch. Showing it makes MainActivity load a
        // replacement, so the static field no longer holds launchAd.
        Design_Logo editor = Robolectric.buildActivity(Design_Logo.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        InterstitialAd next = MainActivity.interstitialAd;
        assertNotSame(launchAd, next);

        shown.dismiss();
        // Pressing clear shows the next ad as a new dialog and loads yet another one.
        editor.clearTab.performClick();
        assertNotSame(shown, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotSame(next, MainActivity.interstitialAd);
    }

    @Test
    public void failedLoadRequestsAnotherAd() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        InterstitialAd before = MainActivity.interstitialAd;
        // A load error is fed straight to the callback to prove that the failure branch starts a
        // new load.
        new AdLoadCallback(main).a(new n1.i_2());
        assertNotNull(MainActivity.interstitialAd);
        assertNotSame(before, MainActivity.interstitialAd);
    }
}
