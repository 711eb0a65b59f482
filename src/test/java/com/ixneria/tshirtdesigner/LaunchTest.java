package com.ixneria.tshirtdesigner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensTheEditorWithItsViewsAndFonts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Design_Logo.class.getName(), started.getComponent().getClassName());
        assertTrue(main.isFinishing());

        Design_Logo editor = Robolectric.buildActivity(Design_Logo.class, started).setup().get();
        assertNotNull(Design_Logo.stickerView);
        assertNotNull(editor.saveTab);
        assertEquals(255, editor.opacitySeekBar.getMax());
        assertEquals(100, editor.itemList.size());
    }
}
