/*
 * Opens /home/CardDetailsActivity through ARouter when a card-list row is tapped. It passes the
 * row's category id and selected currency as the string extras category_id and selectCurrency,
 * read from the tapped HomeCardBean.
 */
package app.home.events;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.listener.OnItemClickListener;
import com.talvilix.app.bean.main.HomeCardBean;
import com.talvilix.app.ui.other.home.CardListActivity;

public final class CardListItemClickListener implements OnItemClickListener {
    public final CardListActivity activity;

    public CardListItemClickListener(CardListActivity cardListActivity) {
        this.activity = cardListActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        HomeCardBean homeCardBean = (HomeCardBean) baseQuickAdapter.getData().get(i);
        ARouter.getInstance().build("/home/CardDetailsActivity").withString("category_id", homeCardBean.getCategory_id()).withString("selectCurrency", homeCardBean.getSelectCurrency()).navigation(this.activity);
    }
}
