/*
 * Binds each image string of an order to the ImageView of an item_order_image row through
 * ImageLoader.load, using the Context given at construction.
 */
package adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvilix.app.R;

import java.util.List;

import image.ImageLoader;

/**
 * The images of an order, each loaded from its address.
 */
public final class OrderImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Kept because ImageLoader.load takes a Context on every bind.
     */
    public final Context context;

    public OrderImageAdapter(Context context, List<String> images) {
        super(R.layout.item_order_image, images);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String image) {
        ImageLoader.load(context, image, (ImageView) holder.getView(R.id.iv_order_image));
    }
}
