/*
 * Fills the card-details screen each time the observed value changes to a CardDetailBean. It
 * copies the bean onto the activity and sets three text views, the logo image, textView2's
 * visibility, a horizontal currency list, a vertical link list and the subscribe toggle. The
 * currency list picks a starting entry from activity.selectCurrency, renders that entry's
 * categories and asks for the trend of its first card. Later taps go to CardItemClickListener,
 * which repeats the same render and trend steps for the tapped entry.
 */
package app.home.events;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.OutLinkAdapter;
import app.ui.adapter.SelectableListAdapter;
import com.talvilix.app.bean.home.CardDetailBean;
import com.talvilix.app.bean.home.CategoryListBean;
import com.talvilix.app.ui.other.home.CardDetailsActivity;
import statusbar.StatusBarUtils;

import java.util.List;
import java.util.Locale;

public final class CardDetailObserver implements Observer {
    public final CardDetailsActivity activity;

    public CardDetailObserver(CardDetailsActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onChanged(Object obj) {
        CardDetailBean cardDetailBean = (CardDetailBean) obj;
        // A null value is skipped entirely, so the screen and activity.cardDetail keep whatever
        // they held before.
        if (cardDetailBean != null) {
            // Stored on the activity so that SubscribeToggleObserver can later flip its subscribe
            // flag.
            this.activity.cardDetail = cardDetailBean;
            this.activity.binding.textView5.setText(cardDetailBean.getCategory_name());
            this.activity.binding.textView4.setText(cardDetailBean.getCategory_memo());
            this.activity.binding.textView3.setText(cardDetailBean.getCategory_introduction());
            // Lowercasing with Locale.ROOT keeps the lookup name the same whatever the device
            // language is. A null logo stays null and fails the isEmpty check below.
            String lowerCase = cardDetailBean.getCategory_logo() == null ? null : cardDetailBean.getCategory_logo().toLowerCase(Locale.ROOT);
            // The image is replaced only when the lookup returns an id above 100000; otherwise the
            // layout keeps its current image.
            if (!TextUtils.isEmpty(lowerCase) && StatusBarUtils.getImageResId(this.activity, lowerCase) > 100000) {
                this.activity.binding.secondImage.setImageResource(StatusBarUtils.getImageResId(this.activity, lowerCase));
            }
            if (this.activity.categoryId.equals("49")) {
                this.activity.binding.textView2.setVisibility(View.VISIBLE);
            } else {
                this.activity.binding.textView2.setVisibility(View.GONE);
            }
            // A null or empty card_list leaves the currency list and category area unchanged, and
            // no trend is requested.
            List<CategoryListBean> card_list = cardDetailBean.getCard_list();
            if (card_list != null && card_list.size() > 0) {
                RecyclerView recyclerView = this.activity.binding.secondList;
                SelectableListAdapter selectableListAdapter = new SelectableListAdapter(this.activity, card_list, this.activity.selectCurrency);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
                // Orientation 0 equals RecyclerView.HORIZONTAL, so the currencies scroll sideways.
                linearLayoutManager.setOrientation(0);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(selectableListAdapter);
                // i is the chosen entry, and it stays 0 when selectCurrency is empty or matches
                // nothing. The loop never breaks, so the last match wins: for currencies [USD,
                // EUR, USD] with selectCurrency USD, i ends as 2.
                int i = 0;
                if (!TextUtils.isEmpty(this.activity.selectCurrency)) {
                    for (int i2 = 0; i2 < card_list.size(); i2++) {
                        if (this.activity.selectCurrency.equals(card_list.get(i2).getCurrency())) {
                            recyclerView.scrollToPosition(i2);
                            i = i2;
                        }
                    }
                }
                // The categories are rendered even when the entry's list is null or empty. The
                // trend is requested only when the list has at least one item, using the card id
                // of its first item.
                this.activity.renderCategories(card_list.get(i).getList());
                if (card_list.get(i).getList() != null && card_list.get(i).getList().size() > 0) {
                    this.activity.showTrend(card_list.get(i).getList().get(0).getCard_id());
                }
                // The listener gets the same adapter and list, so a tap can move the selection and
                // redo the render and trend steps for the tapped entry.
                selectableListAdapter.setOnItemClickListener(new CardItemClickListener(this.activity, selectableListAdapter, card_list));
            }
            // Links are set up only for a non-empty outlink list; otherwise firstList keeps
            // whatever adapter it already had.
            if (cardDetailBean.getOutlink() != null && cardDetailBean.getOutlink().size() > 0) {
                List<CardDetailBean.OutLinkBean> outlink = cardDetailBean.getOutlink();
                this.activity.binding.firstList.setLayoutManager(new LinearLayoutManager(this.activity));
                OutLinkAdapter outLinkAdapter = new OutLinkAdapter(this.activity, outlink);
                this.activity.binding.firstList.setAdapter(outLinkAdapter);
                outLinkAdapter.setOnItemClickListener(new OutLinkClickListener());
            }
            // The toggle mirrors isSubscribe on every update, so a reload overwrites any local
            // toggle state.
            if (cardDetailBean.isSubscribe()) {
                this.activity.binding.toggle.setChecked(true);
            } else {
                this.activity.binding.toggle.setChecked(false);
            }
        }
    }
}
