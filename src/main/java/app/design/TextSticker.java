/*
 * A sticker that draws a text-box icon with a wrapped text layout on top, both moved by the
 * sticker's matrix. The icon's intrinsic size sets the sticker's reported width and height and the
 * starting text bounds. Text sizes are scaled from sp to pixels, and the layout is supplied from
 * outside before the sticker is drawn.
 */
package app.design;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import com.ixneria.tshirtdesigner.Design_Logo;
import com.ixneria.tshirtdesigner.R;

import stickers.BaseSticker;

public final class TextSticker extends BaseSticker {
    public Drawable icon;
    public final Rect iconBounds;
    public final float lineSpacing;
    public StaticLayout layout;
    public final TextPaint paint;
    /**
     * Starts equal to the icon's size; draw uses that equality to decide how to place the text.
     */
    public final Rect textBounds;
    public String text;
    public Layout.Alignment alignment;
    public final float maxTextSize;
    public final float minTextSize;

    public TextSticker(Design_Logo logo) {
        this.lineSpacing = 1.0f;
        this.icon = ContextCompat.getDrawable(logo, R.drawable.text_box);
        this.paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.iconBounds = new Rect(0, 0, this.icon.getIntrinsicWidth(), this.icon.getIntrinsicHeight());
        this.textBounds = new Rect(0, 0, this.icon.getIntrinsicWidth(), this.icon.getIntrinsicHeight());
        // Converts 6 sp and 32 sp to pixels; with scaledDensity 3 the range is 18 px to 96 px.
        this.minTextSize = logo.getResources().getDisplayMetrics().scaledDensity * 6.0f;
        this.maxTextSize = logo.getResources().getDisplayMetrics().scaledDensity * 32.0f;
        this.alignment = Layout.Alignment.ALIGN_CENTER;
        this.paint.setTextSize(this.maxTextSize);
    }

    @Override // BaseSticker
    public final void draw(Canvas canvas) {
        // Icon and text are drawn in separate save/restore blocks, each with the sticker matrix,
        // so the icon's translation does not carry over to the text.
        canvas.save();
        canvas.concat(this.matrix);
        if (this.icon != null) {
            this.icon.setBounds(this.iconBounds);
            this.icon.draw(canvas);
        }
        canvas.restore();
        canvas.save();
        canvas.concat(this.matrix);
        if (this.textBounds.width() == this.icon.getIntrinsicWidth()) {
            // Centres the layout vertically in the icon using integer halves; e.g. icon height 200
            // and layout height 90 give a shift of 100 - 45 = 55.
            canvas.translate(0.0f, (this.icon.getIntrinsicHeight() / 2) - (this.layout.getHeight() / 2));
        } else {
            // Places the layout at the bounds' left edge and centres it vertically within the
            // bounds.
            canvas.translate(this.textBounds.left, (this.textBounds.height() / 2) + this.textBounds.top - (this.layout.getHeight() / 2));
        }
        // layout must already be set, as TextConfirmListener does, before the sticker is drawn.
        this.layout.draw(canvas);
        canvas.restore();
    }

    @Override // BaseSticker
    public final Drawable getDrawable() {
        return this.icon;
    }

    @Override // BaseSticker
    public final int getHeight() {
        return this.icon.getIntrinsicHeight();
    }

    @Override // BaseSticker
    public final int getWidth() {
        return this.icon.getIntrinsicWidth();
    }

    @Override // BaseSticker
    public final void release() {
        if (this.icon != null) {
            this.icon = null;
        }
    }

    @Override // BaseSticker
    public final BaseSticker setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        return this;
    }
}
