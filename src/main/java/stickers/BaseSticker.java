package stickers;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * Something drawn on the StickerView. Its matrix places it on the canvas; its own area runs from
 * (0, 0) to (getWidth(), getHeight()).
 */
public abstract class BaseSticker {
    public final Matrix matrix = new Matrix();

    /** Draws the sticker through its matrix. */
    public abstract void draw(Canvas canvas);

    /** The sticker's drawable. */
    public abstract Drawable getDrawable();

    public abstract int getHeight();

    public abstract int getWidth();

    public abstract void release();

    public abstract BaseSticker setAlpha(int alpha);
}
