package ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixneria.tshirtdesigner.Design_Logo;

import stickers.Sticker;

/**
 * Builds the clipart rows of the editor's colour tab.
 */
public final class CategoryViews {

    /**
     * A row with the category's name over its images, scrolling sideways. Tapping an image adds it
     * to the canvas as a new sticker.
     */
    public static View createCategoryView(int[] images, Design_Logo activity, String name) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText(name);
        row.addView(title);

        LinearLayout imageRow = new LinearLayout(activity);
        for (int id : images) {
            ImageView imageView = new ImageView(activity);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(100, 100));
            imageView.setImageResource(id);
            imageView.setOnClickListener(v -> {
                // A drawable of its own, so a tint stays on this sticker.
                Drawable drawable = ContextCompat.getDrawable(activity, id).mutate();
                Design_Logo.stickerView.addSticker(new Sticker(drawable));
            });
            imageRow.addView(imageView);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        scroll.addView(imageRow);
        row.addView(scroll);
        return row;
    }
}
