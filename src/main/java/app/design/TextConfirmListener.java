/*
 * Turns the text typed into a dialog into a TextSticker on Design_Logo's shared sticker view.
 * Empty input only shows a toast. Otherwise the text is fitted into the sticker's text bounds: the
 * paint size shrinks from the sticker's maximum toward its minimum until the wrapped layout fits.
 * If it still overflows at the minimum size, the last fitting line is cut and ends in an ellipsis.
 * The final layout is then stored on the sticker, which is added and drawn, and the dialog is
 * cleared and dismissed.
 */
package app.design;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixneria.tshirtdesigner.Design_Logo;

public final class TextConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final EditText editText;
    public final Design_Logo logo;

    public TextConfirmListener(EditText editText, Design_Logo logo, Dialog dialog) {
        this.editText = editText;
        this.logo = logo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only a zero-length string is rejected; whitespace-only text still becomes a sticker.
        if (editText.getText().toString().length() <= 0) {
            Toast.makeText(this.logo, "No Input", Toast.LENGTH_SHORT).show();
            this.dialog.dismiss();
            return;
        }
        TextSticker textSticker = new TextSticker(this.logo);
        textSticker.text = editText.getText().toString();
        textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
        // A new TextSticker's text bounds equal the icon's intrinsic size, so the text is fitted
        // into the icon box.
        int height = textSticker.textBounds.height();
        int width = textSticker.textBounds.width();
        String text = textSticker.text;
        if (text != null && text.length() > 0 && height > 0 && width > 0) {
            float textSize = textSticker.maxTextSize;
            if (textSize > 0.0f) {
                // Shrink the text until it fits the bounds, then ellipsize the last line that still fits.
                textSticker.paint.setTextSize(textSize);
                // Measures the wrapped height at the maximum size, using the bounds width as the
                // wrap width.
                int layoutHeight = new StaticLayout(text, textSticker.paint, width, Layout.Alignment.ALIGN_NORMAL, textSticker.lineSpacing, 0.0f, true).getHeight();
                float minSize;
                while (true) {
                    minSize = textSticker.minTextSize;
                    if (layoutHeight <= height || textSize <= minSize) {
                        break;
                    }
                    // Steps down 2 px at a time but never below the minimum; with scaledDensity 2
                    // the size runs 64, 62, ... 14, 12 and then stops.
                    textSize = Math.max(textSize - 2.0f, minSize);
                    textSticker.paint.setTextSize(textSize);
                    layoutHeight = new StaticLayout(text, textSticker.paint, width, Layout.Alignment.ALIGN_NORMAL, textSticker.lineSpacing, 0.0f, true).getHeight();
                }
                // The text is cut only when even the minimum size overflows the box.
                if (textSize == minSize && layoutHeight > height) {
                    TextPaint textPaint = new TextPaint(textSticker.paint);
                    textPaint.setTextSize(textSize);
                    StaticLayout staticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, textSticker.lineSpacing, 0.0f, false);
                    if (staticLayout.getLineCount() > 0) {
                        // getLineForVertical(height) is the line crossing the bottom edge; one
                        // less gives the last line that lies fully inside.
                        int lineForVertical = staticLayout.getLineForVertical(height) - 1;
                        if (lineForVertical >= 0) {
                            int lineStart = staticLayout.getLineStart(lineForVertical);
                            int lineEnd = staticLayout.getLineEnd(lineForVertical);
                            float lineWidth = staticLayout.getLineWidth(lineForVertical);
                            float ellipsisWidth = textPaint.measureText("…");
                            // Drops characters from the end of that line until the line plus the
                            // ellipsis fits within the width.
                            while (width < ellipsisWidth + lineWidth) {
                                lineWidth = textPaint.measureText(text.subSequence(lineStart, lineEnd).toString());
                                lineEnd--;
                            }
                            textSticker.text = text.subSequence(0, lineEnd) + "…";
                        }
                    }
                }
                // The final layout uses the sticker's centre alignment; measuring above used
                // ALIGN_NORMAL, which gives the same heights.
                textSticker.paint.setTextSize(textSize);
                textSticker.layout = new StaticLayout(textSticker.text, textSticker.paint, textSticker.textBounds.width(), textSticker.alignment, textSticker.lineSpacing, 0.0f, true);
            }
        }
        // The layout holds this same paint, so setting the color after building it still colors
        // the drawn text.
        textSticker.paint.setColor(Color.BLACK);
        Design_Logo.stickerView.addSticker(textSticker);
        Design_Logo.stickerView.invalidate();
        // Clears the field so the dialog opens empty if shown again.
        editText.setText("");
        this.dialog.dismiss();
    }
}
