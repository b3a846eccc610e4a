/*
 * Binds each ActiveDTO of the list to one item_finder_active row. The row shows the title as text
 * and the image loaded by ImageLoader with the context given at construction.
 */
package ta;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvilix.app.R;
import com.talvilix.app.bean.finder.ShowFinderBean;

import java.util.List;

import image.ImageLoader;

/**
 * One cell of the finder's activity grid: its image, its title and a share icon.
 */
public final class FinderAdapter extends BaseQuickAdapter<ShowFinderBean.ActiveDTO, BaseViewHolder> {
    public final Context context;

    public FinderAdapter(Context context, List<ShowFinderBean.ActiveDTO> activeList) {
        // BaseQuickAdapter inflates this layout for each row and holds activeList as its data.
        super(R.layout.item_finder_active, activeList);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShowFinderBean.ActiveDTO active) {
        holder.setText(R.id.tv_title, active.getTitle());
        // getView finds iv_image inside the row being bound, so each row loads into its own image
        // view.
        ImageLoader.loadImage(context, active.getImage(), holder.getView(R.id.iv_image));
    }
}
