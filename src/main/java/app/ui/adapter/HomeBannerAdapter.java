/*
 * Shows each banner item as a full-size, centre-cropped image. onCreateHolder builds a bare
 * ImageView per page. onBindView has Glide fetch the item's image as a downloaded file and hands
 * it to an ImageFileTarget bound to the holder's view.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvilix.app.bean.main.HomeBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.image.ImageFileTarget;

/**
 * 首页 Banner 图
 */
public final class HomeBannerAdapter extends BannerAdapter<HomeBannerBean, HomeBannerAdapter.BannerViewHolder> {
    /**
     * Context given to Glide and to each ImageFileTarget, rather than the parent view's context.
     */
    public Context context;

    public HomeBannerAdapter(Context context, List<HomeBannerBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public final BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(imageView);
    }

    //绑定数据
    @Override
    public final void onBindView(BannerViewHolder holder, HomeBannerBean data, int position, int size) {
        // downloadOnly makes Glide deliver the image file instead of a decoded drawable, so what
        // reaches the view depends on ImageFileTarget.
        Glide.with(context).downloadOnly().load(data.getImage()).into(new ImageFileTarget(context, holder.imageView));
    }

    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
