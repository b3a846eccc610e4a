/*
 * Shows each LocalMedia in data as a full-width cell 100 dp high, loaded through the shared
 * ImageSelectorConstants engine. While fewer than selectMax images are picked, one more cell
 * follows them: the add icon wired to selectionListener. selectMax starts at 0, which hides that
 * cell, and selectionListener starts null, so the host sets both before the grid is bound. Image
 * cells pass this adapter, their holder and kind 3 to ClickDispatcher.
 */
package selector;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.talvilix.app.R;

import java.util.ArrayList;

import app.click.ClickDispatcher;
import display.DisplayUtil;
import picker.PickerSelectionListener;

/**
 * The grid of picked images, followed by an add cell while fewer than selectMax are picked. The
 * add cell opens the picker through selectionListener; an image opens its preview.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageHolder> {

    public final Context context;
    public final ArrayList<LocalMedia> data;
    public int selectMax;
    public PickerSelectionListener selectionListener;
    public Listener activityCallback;

    public ImageGridAdapter(Context context, ArrayList<LocalMedia> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // For example, with selectMax 9 and 3 images there are 4 cells, the last being the add
        // cell; with 9 images there are 9 cells and no add cell.
        return data.size() < selectMax ? data.size() + 1 : data.size();
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The width fills the grid column; the height is 100 dp turned into pixels.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(100)));
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        // This position exists only when getItemCount added the extra cell, so it is always the
        // add cell.
        if (position == data.size()) {
            holder.imageView.setImageResource(R.drawable.icon_add);
            // Both branches set the icon and the click listener on every bind, because a recycled
            // holder can move between the add cell and an image cell.
            holder.imageView.setOnClickListener(selectionListener);
        } else {
            ImageSelectorConstants.Holder.INSTANCE.loadGridImage(context, data.get(position).getAvailablePath(), holder.imageView);
            // The test shows a click on an image cell starting the picture selector's preview
            // activity.
            holder.imageView.setOnClickListener(new ClickDispatcher(this, holder, 3));
        }
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    /**
     * The screen that shows the grid.
     */
    public interface Listener {
    }
}
