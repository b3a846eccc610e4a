/*
 * Handles taps in the horizontal currency list that CardDetailObserver builds. It marks the tapped
 * position as selected, redraws the list, renders the tapped entry's categories and, when that
 * entry has items, asks the activity for the trend of its first card.
 */
package app.home.events;

import android.view.View;

import app.ui.adapter.SelectableListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.listener.OnItemClickListener;
import com.talvilix.app.bean.home.CategoryListBean;
import com.talvilix.app.ui.other.home.CardDetailsActivity;

import java.util.List;

public final class CardItemClickListener implements OnItemClickListener {
    public final CardDetailsActivity activity;
    public final SelectableListAdapter adapter;
    public final List cardList;

    public CardItemClickListener(CardDetailsActivity cardDetailsActivity, SelectableListAdapter selectableListAdapter, List list) {
        this.activity = cardDetailsActivity;
        this.adapter = selectableListAdapter;
        this.cardList = list;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // selectedPosition is set before notifyDataSetChanged so that the redraw uses the new
        // selection. Position i indexes cardList, the same list the adapter was built from.
        this.adapter.selectedPosition = i;
        baseQuickAdapter.notifyDataSetChanged();
        this.activity.renderCategories(((CategoryListBean) this.cardList.get(i)).getList());
        if (((CategoryListBean) this.cardList.get(i)).getList() != null && ((CategoryListBean) this.cardList.get(i)).getList().size() > 0) {
            this.activity.showTrend(((CategoryListBean) this.cardList.get(i)).getList().get(0).getCard_id());
        }
    }
}
