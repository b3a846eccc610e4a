/*
 * Lists the home cards from a HomeCardInfoBean cached in shared prefs, with the first card marked
 * shown. If nothing is cached, the screen finishes. The list gets a slide-in-from-bottom
 * animation, a row click listener and a separate listener for price taps. Close clicks come
 * through the view model's clickEvent.
 */
package com.talvilix.app.ui.other.home;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvilix.app.R;
import com.talvilix.app.bean.main.HomeCardBean;
import com.talvilix.app.bean.main.HomeCardInfoBean;
import com.yihua.common.core.BaseActivity;

import app.ui.adapter.HomeCardAdapter;
import app.databinding.CardListBindingBase;
import app.home.events.CardListChildClickListener;
import app.home.events.CardListCloseObserver;
import app.home.events.CardListItemClickListener;

import java.util.ArrayList;
import java.util.List;

import nc.SharedPrefs;

@Route(path = "/home/CardListActivity")
public class CardListActivity extends BaseActivity<CardListViewModel, CardListBindingBase> {

    /**
     * Starts as an empty list, so the adapter below always gets a non-null list.
     */
    public List<HomeCardBean> cards = new ArrayList<>();
    public HomeCardAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.card_list;
    }

    @Override
    public final void initView() {


        viewModel.clickEvent.observe(this, new CardListCloseObserver(this));

        HomeCardInfoBean info = (HomeCardInfoBean) SharedPrefs.getBean("HomeCardInfoBean");
        if (info != null) {
            // The first card, if any, is marked shown before the list goes
            // to the adapter.
            if (!info.getCard_list().isEmpty())
                info.getCard_list().get(0).setShow(true);
            cards = info.getCard_list();
        } else
            finish();

        // finish() does not end this method, so with no cached info the adapter is still built
        // over the empty list.
        adapter = new HomeCardAdapter(this, cards);

        binding.cardList.setAdapter(adapter);
        binding.cardList.setLayoutManager(new LinearLayoutManager(this));

        // Rows slide in from the bottom as they appear.
        adapter.setAnimationEnable(true);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        adapter.setOnItemClickListener(new CardListItemClickListener(this));
        // Only taps on tv_card_price reach CardListChildClickListener. Other taps on a row go to
        // CardListItemClickListener.
        adapter.addChildClickViewIds(R.id.tv_card_price);
        adapter.setOnItemChildClickListener(new CardListChildClickListener(this));
    }
}
