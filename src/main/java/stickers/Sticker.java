package stickers;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An image sticker: its drawable q at the drawable's intrinsic size.
 */
public class Sticker extends BaseSticker {
    public Drawable q;

    public Sticker(Drawable drawable) {
        this.q = drawable;
    }

    @Override
    public void a(Canvas canvas) {
        canvas.save();
        canvas.concat(n);
        q.setBounds(0, 0, g(), f());
        q.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable d() {
        return q;
    }

    @Override
    public int f() {
        return q.getIntrinsicHeight();
    }

    @Override
    public int g() {
        return q.getIntrinsicWidth();
    }

    @Override
    public void release() {
        q = null;
    }

    @Override
    public BaseSticker setAlpha(int alpha) {
        q.setAlpha(alpha);
        return this;
    }
}
