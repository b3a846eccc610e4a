/*
 * Shows a vertical list of cards. initView wires HomeCardAdapter to the items list and observes
 * cardInfoResult through TradingSelectDataObserver. It then requests page 0 with page size 30 for
 * the user's country through the view model. Clicks on R.id.item children go to
 * ChildClickListener, and clickEvent is observed by TradingSelectCloseObserver.
 */
package com.talvilix.app.ui.other.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.yihua.common.core.BaseActivity;

import app.databinding.TradingSelectBinding;

import app.home.events.TradingSelectCloseObserver;
import app.home.events.TradingSelectDataObserver;
import app.home.events.TradingSelectCallback;

import app.ui.adapter.HomeCardAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import user.UserManager;

import nc.SharedPrefs;
import nc.SignedFormBuilder;

import okhttp3.RequestBody;

import statusbar.StatusBarUtils;

import clicks.ChildClickListener;

@Route(path = "/home/TradingSelectActivity")
public class TradingSelectActivity extends BaseActivity<TradingSelectViewModel, TradingSelectBinding> {

    @Override
    public final void initView() {//初始化视图view Initialize view
        // items is set by its field initializer when the activity is constructed, so it is
        // non-null here.
        adapter = new HomeCardAdapter(this, items);
        binding.listView.setAdapter(adapter);

        // Turning off change animations makes item updates redraw in place without a crossfade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.listView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        binding.listView.setLayoutManager(new LinearLayoutManager(this));

        viewModel.cardInfoResult.observe(this, new TradingSelectDataObserver(this));

        adapter.addChildClickViewIds(R.id.item);
        adapter.setOnItemChildClickListener(new ChildClickListener());

        // Request the first page of cards for the current country
        Map<String, String> params = new LinkedHashMap<>();
        // A logged-out user sends the country_id saved in SharedPrefs, or an empty string if none
        // is stored; a logged-in user sends the profile's country id.
        params.put("country_id", !UserManager.isLogin() ? SharedPrefs.get("country_id", "") : UserManager.getUserInfo().getCountry_id());
        params.put("page", "0");
        params.put("page_size", "30");
        // LinkedHashMap keeps country_id, page and page_size in insertion order when they are
        // turned into the signed form body.
        RequestBody body = SignedFormBuilder.buildSignedFormBody(params);
        // loading is set to true before the card request starts, and the response goes to
        // TradingSelectCallback with the view model.
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.request("gc/card/list", viewModel.apiService.getCardList(body), new TradingSelectCallback(viewModel));

        viewModel.clickEvent.observe(this, new TradingSelectCloseObserver(this));
    }

    //Status bar setup
    @Override
    public final void initStatusBar() {
        StatusBarUtils.applyStatusBar(this, false);
    }

    public HomeCardAdapter adapter;
    /**
     * The list behind HomeCardAdapter, shared by reference with the adapter from initView on.
     */
    public ArrayList items = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.trading_select;
    }
}
