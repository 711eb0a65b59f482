package fonts;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixneria.tshirtdesigner.Design_Logo;

import java.util.List;

import app.design.TextSticker;

/**
 * Shows a sample of each font; tapping one gives the current text sticker that typeface.
 */
public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<FontItem> items;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView sample = new TextView(context);
        sample.setText("Abc");
        sample.setTextSize(20f);
        sample.setPadding(16, 16, 16, 16);
        return new RecyclerView.ViewHolder(sample) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontItem item = items.get(position);
        TextView sample = (TextView) holder.itemView;
        sample.setTypeface(item.typeface);
        sample.setOnClickListener(v -> {
            // With no current text sticker the exception is only logged, as in the editor's other
            // listeners.
            try {
                ((TextSticker) Design_Logo.stickerView.getCurrentSticker()).paint.setTypeface(item.typeface);
                Design_Logo.stickerView.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
