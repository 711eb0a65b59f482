package listeners;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import com.ixneria.tshirtdesigner.Design_Logo;

import app.design.TextSticker;

/**
 * Gives the current text sticker a colour (mode 0) or fills its letters with a repeating pattern
 * image (any other mode). With no current text sticker the exception is only logged.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final Design_Logo activity;
    public final int[] values;
    public final int index;
    public final int mode;

    /** values are ARGB colours. */
    public ImageClickListener(int[] colors, int index, Design_Logo activity) {
        this(activity, colors, index, 0);
    }

    /** values are drawable ids of pattern images. */
    public ImageClickListener(Design_Logo activity, int[] ids, int index, int mode) {
        this.activity = activity;
        this.values = ids;
        this.index = index;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        try {
            TextSticker sticker = (TextSticker) Design_Logo.stickerView.getCurrentSticker();
            if (mode == 0) {
                sticker.paint.setShader(null);
                sticker.paint.setColor(values[index]);
            } else {
                sticker.paint.setShader(new BitmapShader(BitmapFactory.decodeResource(activity.getResources(), values[index]),
                        Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            }
            Design_Logo.stickerView.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
