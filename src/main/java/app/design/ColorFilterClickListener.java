/*
 * Click handler for one entry of a palette. The mode picks where the entry goes: mode 0 tints the
 * selected sticker on Design_Logo's shared sticker view, and any other mode sets the entry as the
 * background resource of the shared preview image.
 */
package app.design;

import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ixneria.tshirtdesigner.Design_Logo;

import stickers.Sticker;

public final class ColorFilterClickListener implements View.OnClickListener {
    /**
     * Palette shared with sibling listeners; index picks the entry this listener applies.
     */
    public final int[] colors;
    public final int index;
    public final int mode;

    public ColorFilterClickListener(int index, int mode, int[] colors) {
        this.mode = mode;
        this.colors = colors;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Any exception, such as no current sticker or one that is not a Sticker, is only
                // logged.
                try {
                    // An index outside colors throws here and is caught below, so the click only
                    // logs.
                    int color = colors[index];
                    // Drop the source channels and use the chosen color's RGB as constant offsets.
                    ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(new float[]{0.0f, 0.0f, 0.0f, 0.0f, (color & 0xff0000) / 65535, 0.0f, 0.0f, 0.0f, 0.0f, (color & 0xff00) / 255, 0.0f, 0.0f, 0.0f, 0.0f, color & 0xff, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                    Drawable drawable = ((Sticker) Design_Logo.stickerView.getCurrentSticker()).drawable;
                    drawable.setColorFilter(colorMatrixColorFilter);
                    // The sticker is handed back to replace and the view is invalidated so the new
                    // filter is drawn.
                    Design_Logo.stickerView.replace(Design_Logo.stickerView.getCurrentSticker());
                    Design_Logo.stickerView.invalidate();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Removes any filter left on the preview so the new background is not tinted.
                Design_Logo.previewImage.setColorFilter(null);
                // Here the entry is used as a resource ID, so in this mode colors must hold
                // resource IDs rather than color values.
                Design_Logo.previewImage.setBackgroundResource(colors[index]);
                return;
        }
    }
}
