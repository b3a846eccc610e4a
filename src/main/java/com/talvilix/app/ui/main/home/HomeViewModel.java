/*
 * Sends the home screen's network requests and holds the LiveData that the fragment observes for
 * each result. The fragment also calls request and api here directly for the country list and
 * banners. Each request sends a signed form body through the inherited request method. Results are
 * published with setValue, and errors are shown as toasts.
 */
package com.talvilix.app.ui.main.home;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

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

import user.UserManager;

import nc.SharedPrefs;
import nc.SignedFormBuilder;
import nc.ToastUtils;

import app.api.ApiService;

public class HomeViewModel extends BaseFragViewModel<ApiService> {

    public MutableLiveData<Integer> clickEvent = new MutableLiveData();
    public MutableLiveData<List<HomeBannerBean>> bannerData = new MutableLiveData<>();
    public MutableLiveData<List<CountryListBean>> countryData = new MutableLiveData<>();
    public MutableLiveData<HomeCardInfoBean> cardData = new MutableLiveData<>();
    public MutableLiveData<WalletBalanceBean> walletData = new MutableLiveData<>();

    public void click(View view) {
        StringHelper.pushViewId(view, this.clickEvent);
    }

    /**
     * finishLoadingData decides whether the shared loading flag is raised and then cleared on
     * success or error; false refreshes without a spinner. Nothing is sent when no country id is
     * known, whether or not the user is logged in.
     */
    public final void loadCards(boolean finishLoadingData, int page) {

        Map<String, String> params = new LinkedHashMap<>();
        String countryId = "";
        if (!UserManager.isLoggedIn()) {
            countryId = (String) SharedPrefs.getSharedValue("country_id", "");
        } else {
            countryId = UserManager.getUser().getCountryId();
        }
        if (TextUtils.isEmpty(countryId)) return;
        params.put("country_id", countryId);
        params.put("page", page + "");
        // Each page holds 30 cards; the fragment's calls pass page 0.
        params.put("page_size", 30 + "");

        okhttp3.RequestBody requestBody = SignedFormBuilder.buildSignedFormBody(params);
        MutableLiveData<Boolean> homeLiveData = loading;
        if (homeLiveData == null) {
            return;
        }
        if (finishLoadingData)
            homeLiveData.setValue(true);
        request("gc/card/list", api.getCardList(requestBody), new api.ApiCallback<HomeCardInfoBean>() {

            @Override
            public void onSuccess(HomeCardInfoBean result) {

                // Success publishes the card info to cardData, which the fragment observes with
                // HomeCardInfoObserver.
                cardData.setValue(result);
                if (finishLoadingData)
                    homeLiveData.setValue(false);
            }

            @Override
            public void onError(ApiException exception) {
                ToastUtils.showToast(exception.getDisplayMessage());
                if (finishLoadingData)
                    homeLiveData.setValue(false);
            }
        });


    }

    /**
     * Returns without a request when the user is logged out. The loading flag is checked for null
     * but never set, so a balance refresh shows no spinner.
     */
    public final void loadWalletBalance() {
        Map<String, String> params = new LinkedHashMap<>();
        if (!UserManager.isLoggedIn()) {
            return;
        }

        params.put("token", UserManager.getUser().getToken());
        okhttp3.RequestBody requestBody = SignedFormBuilder.buildSignedFormBody(params);
        MutableLiveData<Boolean> walletLiveData = loading;
        if (walletLiveData == null) {
            return;
        }
        request("gc/wallet/balance", api.getWalletBalance(requestBody), new api.ApiCallback<WalletBalanceBean>() {
            @Override
            public void onSuccess(WalletBalanceBean homeBean) {
                // Success publishes the balance to walletData, which the fragment observes with
                // WalletBalanceObserver.
                walletData.setValue(homeBean);
            }

            @Override
            public void onError(ApiException exception) {
                // On error, only a toast is shown and walletData keeps its previous value.
                ToastUtils.showToast(exception.getDisplayMessage());
            }
        });

    }

}
