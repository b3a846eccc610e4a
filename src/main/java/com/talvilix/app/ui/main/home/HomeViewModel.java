package com.talvilix.app.ui.main.home;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.r_2;

import com.talvilix.app.bean.main.CountryListBean;
import com.talvilix.app.bean.main.HomeBannerBean;
import com.talvilix.app.bean.main.HomeCardInfoBean;
import com.talvilix.app.bean.wallet.WalletBalanceBean;
import com.yihua.common.core.BaseFragViewModel;
import com.yihua.common.core.exception.ApiException;

import app.util.StringHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jc.UserManager;

import nc.SharedPrefs;
import nc.SignedFormBuilder;
import nc.ToastUtils;

import app.api.ApiService;

/**
 * Loads cards, banners, countries and wallet balance for the home page, each into its own holder.
 */
public class HomeViewModel extends BaseFragViewModel<ApiService> {

    public r_2<Integer> clickEvent = new r_2();
    public r_2<List<HomeBannerBean>> bannerData = new r_2<>();
    public r_2<List<CountryListBean>> countryData = new r_2<>();
    public r_2<HomeCardInfoBean> cardData = new r_2<>();
    public r_2<WalletBalanceBean> walletData = new r_2<>();

    public void click(View view) {
        StringHelper.pushViewId(view, this.clickEvent);
    }

    /**
     * finishLoadingData decides whether the loading flag is toggled. Passing false runs a refresh
     * without it.
     */
    public final void loadCards(boolean finishLoadingData, int page) {

        Map<String, String> params = new LinkedHashMap<>();
        String countryId = "";
        if (!UserManager.isLoggedIn()) {
            countryId = (String) SharedPrefs.getSharedValue("country_id", "");
        } else {
            countryId = UserManager.getUser().getCountryId();
        }
        // Without a country id nothing is sent, cardData is unchanged and loading is not touched.
        if (TextUtils.isEmpty(countryId)) return;
        params.put("country_id", countryId);
        params.put("page", page + "");
        // Fixed at 30 cards per page.
        params.put("page_size", 30 + "");

        okhttp3.RequestBody requestBody = SignedFormBuilder.buildSignedFormBody(params);
        r_2<Boolean> homeLiveData = loading;
        if (homeLiveData == null) {
            return;
        }
        // Set and cleared only when requested, so a background refresh never clears a flag it did
        // not set.
        if (finishLoadingData)
            homeLiveData.i(true);
        request("gc/card/list", api.getCardList(requestBody), new kc.ApiCallback<HomeCardInfoBean>() {

            @Override
            public void onSuccess(HomeCardInfoBean result) {

                cardData.i(result);
                if (finishLoadingData)
                    homeLiveData.i(false);
            }

            @Override
            public void onError(ApiException exception) {
                ToastUtils.showToast(exception.getDisplayMessage());
                if (finishLoadingData)
                    homeLiveData.i(false);
            }
        });


    }

    /**
     * Skipped entirely for logged-out users. It never toggles the loading flag, yet still needs a
     * loading holder to send.
     */
    public final void loadWalletBalance() {
        Map<String, String> params = new LinkedHashMap<>();
        if (!UserManager.isLoggedIn()) {
            return;
        }

        params.put("token", UserManager.getUser().getToken());
        okhttp3.RequestBody requestBody = SignedFormBuilder.buildSignedFormBody(params);
        r_2<Boolean> walletLiveData = loading;
        if (walletLiveData == null) {
            return;
        }
        request("gc/wallet/balance", api.getWalletBalance(requestBody), new kc.ApiCallback<WalletBalanceBean>() {
            @Override
            public void onSuccess(WalletBalanceBean homeBean) {
                walletData.i(homeBean);
            }

            @Override
            public void onError(ApiException exception) {
                // On error only a toast is shown and walletData keeps its previous value. The home
                // page calls this each time it becomes visible, so repeated failures repeat the
                // toast.
                ToastUtils.showToast(exception.getDisplayMessage());
            }
        });

    }

}
