package clicks;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talvilix.app.bean.main.HomeCardBean;

/**
 * A card picked in the trade selection opens the sell screen with the card's name as its remark.
 */
public final class ChildClickListener implements OnItemChildClickListener {

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        HomeCardBean card = (HomeCardBean) adapter.getData().get(position);
        ARouter.getInstance().build("/home/TradingActivity").withString("remark", card.getCategory_name()).navigation(view.getContext());
    }
}
