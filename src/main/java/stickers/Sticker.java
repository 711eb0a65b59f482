package stickers;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An image sticker: its drawable at the drawable's intrinsic size.
 */
public class Sticker extends BaseSticker {
    public Drawable drawable;

    public Sticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public void release() {
        drawable = null;
    }

    @Override
    public BaseSticker setAlpha(int alpha) {
        drawable.setAlpha(alpha);
        return this;
    }
}
