package fonts;

import android.graphics.Typeface;

/**
 * One font of the editor's font list.
 */
public class FontItem {
    public Typeface typeface;
}
