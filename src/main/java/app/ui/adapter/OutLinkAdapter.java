/*
 * Binds the external link items of a card's detail into layout_out_link_item rows. Each row gets
 * its header and abstract text, and its image is loaded into the icon view through ImageLoader
 * using the adapter's context.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvilix.app.R;
import com.talvilix.app.bean.home.CardDetailBean;

import java.util.List;

import image.ImageLoader;

/**
 * 外部链接列表
 */
public final class OutLinkAdapter extends BaseQuickAdapter<CardDetailBean.OutLinkBean, BaseViewHolder> {
    /**
     * Context passed to ImageLoader for every row.
     */
    public Context context;

    public OutLinkAdapter(Context context, List<CardDetailBean.OutLinkBean> outLinkBeanList) {
        super(R.layout.layout_out_link_item, outLinkBeanList);
        this.context = context;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, CardDetailBean.OutLinkBean outLinkBean) {
        holder.setText(R.id.tv_blog_header, outLinkBean.getTitle());
        holder.setText(R.id.tv_blog_content, outLinkBean.getBlog_abstract());
        ImageLoader.loadImage(context, outLinkBean.getImage(), holder.getView(R.id.img_icon));
    }
}
