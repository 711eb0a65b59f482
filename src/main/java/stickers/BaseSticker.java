package stickers;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * Something drawn on the StickerView. Its matrix n places it on the canvas; its own area runs from
 * (0, 0) to (g(), f()).
 */
public abstract class BaseSticker {
    public final Matrix n = new Matrix();

    /** Draws the sticker through its matrix. */
    public abstract void a(Canvas canvas);

    /** The sticker's drawable. */
    public abstract Drawable d();

    /** Height. */
    public abstract int f();

    /** Width. */
    public abstract int g();

    public abstract void release();

    public abstract BaseSticker setAlpha(int alpha);
}
