/*
 * Shows a banner of drawable images, where each list item is a resource id. The banner library
 * calls onCreateHolder for a page view and onBindView to put that item's resource into it. Holders
 * are reused, so each bind replaces the image.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<Integer, ImageBannerAdapter.ImageBannerHolder> {

    public ImageBannerAdapter(List<Integer> datas) {
        super(datas);
    }

    @Override
    public void onBindView(ImageBannerHolder holder, Integer data, int position, int size) {
        holder.image.setImageResource(data);
    }

    @Override
    public ImageBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Center-crop at full parent size fills the whole banner slot, trimming edges when the
        // image's aspect ratio differs from the slot's.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImageBannerHolder(imageView);
    }

    public static class ImageBannerHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageBannerHolder(ImageView view) {
            super(view);
            this.image = view;
        }
    }

}
