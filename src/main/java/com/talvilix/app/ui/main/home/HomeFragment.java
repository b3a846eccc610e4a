/*
 * Builds the home screen: a list of currency cards, a banner carousel, and a header label that
 * depends on login state. Data comes from two sources. One is HomeViewModel LiveData, observed by
 * listener classes built with this fragment. The other is SharedPrefs caches, which are shown
 * first and then refreshed from the network. initView must set todayDate and create cardAdapter
 * before it calls loadFirstPage, because the cache checks and loadHomeData read both. The fragment
 * stays registered with EventBus for its whole lifetime, so a type-1008 HomeEvent re-sorts the
 * cards with the pinned one first.
 */
package com.talvilix.app.ui.main.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.R;
import com.talvilix.app.bean.main.CountryListBean;
import com.talvilix.app.bean.main.HomeBannerBean;
import com.talvilix.app.bean.main.HomeCardBean;
import com.talvilix.app.bean.main.HomeCardInfoBean;
import com.talvilix.app.bean.wallet.WalletBalanceBean;
import com.talvilix.app.event.HomeEvent;
import com.yihua.common.bean.BaseResponse;
import com.yihua.common.bean.UserInfo;
import com.yihua.common.core.BaseApplication;
import com.yihua.common.core.BaseFragment;
import com.youth.banner.indicator.RectangleIndicator;

import db.BannerClickListener;
import db.CountryListCallback;
import db.HomeBannerCallback;
import db.HomeCardInfoObserver;
import db.HomeCardListener;
import db.HomeClickObserver;
import db.HomeItemListener;
import db.WalletBalanceObserver;

import com.facebook.appevents.AppEventsLogger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import user.UserManager;

import app.databinding.HomeBinding;

import nc.DateFormatUtils;
import nc.SharedPrefs;
import nc.SignedFormBuilder;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import statusbar.StatusBarUtils;

import display.DisplayUtil;

import app.ui.adapter.HomeBannerAdapter;
import app.ui.adapter.HomeCardAdapter;

/**
 * 首页货币兑换列表
 */
@Route(path = "/main/HomeFragment")
public class HomeFragment extends BaseFragment<HomeBinding, HomeViewModel> {
    public static final int INITIAL_VALUE = 0;
    public List<HomeCardBean> cardList = new ArrayList<>();//展示卡片列表
    /**
     * Raw ArrayList holding the last sorted cards given to the adapter; because it is untyped,
     * reading from it needs a cast to HomeCardBean.
     */
    public ArrayList displayCards = new ArrayList<>();
    public HomeCardAdapter cardAdapter;
    public List<CountryListBean> countryList = new ArrayList<>();//国家列表
    public WalletBalanceBean walletBalance;
    public int cardPage = INITIAL_VALUE;
    /**
     * Today as a yyyyMMdd integer, set in initView; the age of each cache is the plain difference
     * between this and a stored integer of the same form.
     */
    public int todayDate = INITIAL_VALUE;//日期比较

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public final HomeViewModel createViewModel() {
        return new HomeViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy covers the whole fragment lifetime, so
        // onInfoEvent also receives events while the fragment is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void initView() {
        // This must run before loadFirstPage, whose cache-date comparisons subtract stored dates
        // from todayDate.
        todayDate = Integer.parseInt(DateFormatUtils.format("yyyyMMdd"));
        // bannerData is observed by HomeItemListener, the same class that is used below as the
        // card item click listener.
        viewModel.bannerData.observe(this, new HomeItemListener(this));
        // The adapter is created before loadFirstPage because loadHomeData shows cached cards only
        // when cardAdapter is non-null.
        cardAdapter = new HomeCardAdapter(getActivity(), cardList);
        binding.recordList.setAdapter(cardAdapter);
        //关闭item动画
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recordList.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        binding.recordList.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewModel.cardData.observe(this, new HomeCardInfoObserver(this));
        //添加item点击事件
        cardAdapter.setOnItemClickListener(new HomeItemListener(this));
        // Only raw_slot_layout inside each card reports child clicks, which go to
        // HomeCardListener; the same class also observes countryData.
        cardAdapter.addChildClickViewIds(R.id.raw_slot_layout);
        cardAdapter.setOnItemChildClickListener(new HomeCardListener(this));
        loadFirstPage();
        viewModel.countryData.observe(this, new HomeCardListener(this));
        viewModel.walletData.observe(this, new WalletBalanceObserver(this));
        viewModel.clickEvent.observe(this, new HomeClickObserver(this));
    }

    /***
     *生成第一页数据
     */
    public final void loadFirstPage() {
        if (!UserManager.isLoggedIn()) {
            cardPage = INITIAL_VALUE;
            // A missing date reads as 0, so todayDate minus 0 is far above 30 and a first run
            // skips the cached country list.
            final int lastDate = (int) SharedPrefs.getSharedValue(CountryListBean.class.getSimpleName() + "_date", INITIAL_VALUE);
            if (todayDate - lastDate <= 30) {
                List<CountryListBean> countryListBeans = SharedPrefs.getBeanList("talvilix_englory_caping_list_data", CountryListBean.class.getSimpleName(), CountryListBean.class);
                // applyCountry reads element 0, so an empty cached list is skipped here.
                if (countryListBeans.size() > 0) {
                    applyCountry(countryListBeans);
                    // With isLogin false, cached cards and banners may be shown, but no card or
                    // banner request is sent.
                    loadHomeData(false, true);
                }
            }
            // 拉取国家列表
            HomeViewModel homeViewModel = viewModel;
            RequestBody requestBody = SignedFormBuilder.buildSignedFormBody(new LinkedHashMap<>());
            MutableLiveData<Boolean> countryLiveData = homeViewModel.loading;
            if (countryLiveData != null) {
                countryLiveData.setValue(true);
                // The country list is requested on every logged-out load, even after the cache was
                // applied; the request is skipped entirely when loading is null.
                homeViewModel.request("gc/public/countrylist", homeViewModel.api.getCountryList(requestBody), new CountryListCallback(homeViewModel));
            }
            // Logged-out users see the country name in transferText; logged-in users see
            // withdrawText instead.
            binding.transferText.setVisibility(View.VISIBLE);
            binding.withdrawText.setVisibility(View.GONE);
        } else {
            binding.transferText.setVisibility(View.GONE);
            binding.withdrawText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(UserManager.getUser().getAvatar())) {
                // The avatar string is looked up as a resource id, and the image is applied only
                // when that id is above 100000.
                if (StatusBarUtils.getResourceId(getActivity(), UserManager.getUser().getAvatar()) > 100000)
                    binding.avatarView.setImageResource(StatusBarUtils.getResourceId(getActivity(), UserManager.getUser().getAvatar()));
            }
            UserInfo userInfo = (UserInfo) SharedPrefs.getBean("USER_INFO");
            // Shows the country name from the stored USER_INFO, or an empty string when no user
            // info was saved.
            binding.withdrawText.setText(userInfo != null ? userInfo.getCountry_name() : "");
            loadHomeData(true, true);
        }
    }

    /**
     * 拉取首页需要的数据（货币挂单列表+首页banner）
     */
    public final void loadHomeData(boolean isLogin, boolean isLoad) {
        // isLoad decides whether cached cards and banners are shown first, and isLogin decides
        // whether card and banner requests are sent. With a cached card bean and isLoad, the
        // cached list is shown and then refreshed with loadCards(false, 0), which leaves the
        // spinner alone. Otherwise a logged-in call uses loadCards(true, 0), which shows the
        // spinner.
        HomeCardInfoBean cardBean = (HomeCardInfoBean) SharedPrefs.getBean(HomeCardInfoBean.class.getSimpleName());
        if (cardBean != null && cardAdapter != null && isLoad) {
            // The cardList reference is replaced with the cached list, and onInfoEvent later
            // re-sorts this same list.
            cardList = cardBean.getCard_list();
            if (cardList != null && !cardList.isEmpty())
                cardList.get(0).setShow(true);
            updateCards(cardList);
            if (isLogin)
                viewModel.loadCards(false, 0);
        } else {
            if (isLogin)
                viewModel.loadCards(true, 0);
        }
        if (isLoad) {
            final int lastDate = (int) SharedPrefs.getSharedValue(HomeBannerBean.class.getSimpleName() + "_date", INITIAL_VALUE);
            // A banner cache older than 7 by the yyyyMMdd difference is wiped completely;
            // otherwise the cached response stored under the current country id is shown.
            if (todayDate - lastDate > 7) {
                SharedPreferences.Editor editor = BaseApplication.instance.getSharedPreferences("talvilix_bean_banner_name", Context.MODE_PRIVATE).edit();
                editor.clear();
                editor.apply();
            } else {
                if (!UserManager.isLoggedIn()) {
                    // Sets the countryId field, which is then used as the key into the banner
                    // cache.
                    countryId = (String) SharedPrefs.getSharedValue("country_id", "");
                } else {
                    countryId = UserManager.getUser().getCountryId();
                }
                BaseResponse<List<HomeBannerBean>> baseResponse = (BaseResponse<List<HomeBannerBean>>) SharedPrefs.getBeanFrom("talvilix_bean_banner_name", countryId);
                if (baseResponse != null)
                    showBanners(baseResponse.getData());
            }
        }
        if (isLogin) {
            // 拉取首页banner
            HomeViewModel homeViewModel = viewModel;
            Map<String, String> params = new LinkedHashMap<>();
            params.put("country_id", !UserManager.isLoggedIn() ? (String) SharedPrefs.getSharedValue("country_id", "") : UserManager.getUser().getCountryId());
            RequestBody requestBody = SignedFormBuilder.buildSignedFormBody(params);
            homeViewModel.request("gc/public/homebanner", homeViewModel.api.getHomeBanners(requestBody), new HomeBannerCallback(homeViewModel));
        }
        // Called on every path; loadWalletBalance itself returns early when the user is logged
        // out.
        viewModel.loadWalletBalance();
    }

    public String countryId;

    /**
     * 卡片列表更新展示，置顶卡片排在最前
     */
    public final void updateCards(List<HomeCardBean> list) {
        // Returns on null or empty input, which also guarantees that element 0 exists further
        // down.
        if (list == null || list.size() == 0) return;
        // Copies the list so that reordering leaves the caller's list as it was; the card objects
        // themselves are shared, so the pin and show flags are set on them too.
        ArrayList<HomeCardBean> oldList = new ArrayList<>();
        oldList.addAll(list);
        // Holds the category id of the pinned card; an empty value means nothing is pinned and
        // every card is unpinned.
        final String country_id = (String) SharedPrefs.getSharedValue("home_pin", "");
        if (!TextUtils.isEmpty(country_id)) {
            for (int p = 0; p < oldList.size(); p++) {
                // A matching card is moved to the front and marked pinned, and every other card is
                // unpinned. For example, a pin id matching C in [A, B, C] gives [C, A, B]. After a
                // move, the loop index still lands on the next card that has not been visited.
                if (country_id.equals(oldList.get(p).getCategory_id())) {
                    oldList.get(p).setPin(true);
                    ArrayList<HomeCardBean> newList = new ArrayList<>();
                    newList.add(oldList.get(p));
                    oldList.remove(p);
                    newList.addAll(oldList);
                    oldList = newList;
                } else {
                    oldList.get(p).setPin(false);
                }
            }
        } else {
            for (int p = 0; p < oldList.size(); p++) {
                oldList.get(p).setPin(false);
            }
        }
        displayCards = oldList;
        ((HomeCardBean) displayCards.get(0)).setShow(true);
        if (cardAdapter != null) {
            cardAdapter.setNewData(displayCards);
        }

    }

    /**
     * 首页banner展示
     */
    public final void showBanners(List<HomeBannerBean> bannerList) {
        // A null or empty list leaves the banner as it was.
        if (bannerList != null && bannerList.size() > 0) {
            final RectangleIndicator indicator = new RectangleIndicator(getActivity());
            binding.bannerView.setIndicator(indicator);
            // The height is 32% of the screen width, truncated: a screen 1080 pixels wide gives
            // 345.
            binding.bannerView.getLayoutParams().height = (int) (DisplayUtil.screenWidth * 0.32);
            HomeBannerAdapter bannerAdapter = new HomeBannerAdapter(getActivity(), bannerList);
            binding.bannerView.setAdapter(bannerAdapter);
            binding.bannerView.setOnBannerListener(new BannerClickListener(this, bannerList));
        }
    }

    /**
     * Expects a non-empty list. The first country becomes the current one. Its id and currency
     * symbol are saved to prefs, where loadCards and the banner code read country_id. Its name
     * goes to transferText, and its flag goes to the avatar using the same 100000 resource-id
     * threshold.
     */
    public final void applyCountry(List<CountryListBean> countryListBeans) {
        countryList = countryListBeans;
        SharedPrefs.putSharedValue("country_id", countryList.get(0).getId());
        SharedPrefs.putSharedValue("Currency_symbol", countryList.get(0).getCurrency_symbol());
        binding.transferText.setText(countryList.get(0).getName());
        if (!TextUtils.isEmpty(countryList.get(0).getNational_flag())) {
            if (StatusBarUtils.getResourceId(getActivity(), countryList.get(0).getNational_flag()) > 100000)
                binding.avatarView.setImageResource(StatusBarUtils.getResourceId(getActivity(), countryList.get(0).getNational_flag()));
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, the fragment logs an exposure event to Facebook and Firebase and
        // refreshes the wallet balance; unlike the finder screen, it does not reload the cards.
        if (!hidden) {
            // 页面曝光统计
            FragmentActivity activity = getActivity();
            AppEventsLogger logger = AppEventsLogger.newLogger(activity);
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
            String simpleName = getClass().getSimpleName();
            logger.logEvent(simpleName, null);
            Log.d("Analytics", simpleName);
            analytics.logEvent(simpleName, null);
            viewModel.loadWalletBalance();
        }
    }

    /**
     * Runs on the main thread, as the adapter update inside updateCards requires. Only type 1008
     * is handled; it re-applies the pin ordering to cardList.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoEvent(HomeEvent event) {
        if (event.getType() == 1008) {
            if (cardList == null) return;
            updateCards(cardList);
        }
    }
}
