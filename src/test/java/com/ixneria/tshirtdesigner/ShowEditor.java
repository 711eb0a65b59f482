/*
 * Renders the editor into a PNG for a visual check, reaching it through MainActivity's intent as
 * at launch. It asserts nothing.
 */
package com.ixneria.tshirtdesigner;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the host would and writes the editor's screen to target/screen.png. Not a test:
 * run it with mvn -B test -Dtest=ShowEditor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowEditor {

    /**
     * Native graphics mode makes drawing onto the canvas produce real pixels rather than a blank
     * image.
     */
    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Design_Logo editor = Robolectric.buildActivity(Design_Logo.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View root = editor.getWindow().getDecorView();
        // setup() has laid out the window, so the decor view has a size. A zero width or height
        // would make createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The path is relative to the working directory, so target must already exist, as it does
        // under Maven.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
