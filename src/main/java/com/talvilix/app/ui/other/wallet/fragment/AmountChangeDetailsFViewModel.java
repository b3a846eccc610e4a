/*
 * Fetches one page of wallet log records from a request body built by the caller, and reports it
 * through logs.
 */
package com.talvilix.app.ui.other.wallet.fragment;

import androidx.lifecycle.MutableLiveData;

import com.talvilix.app.bean.wallet.WalletLogBean;
import com.yihua.common.core.BaseFragViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.List;

import api.ApiCallback;
import app.api.ApiService;
import nc.ToastUtils;
import okhttp3.RequestBody;

public class AmountChangeDetailsFViewModel extends BaseFragViewModel<ApiService> {

    /**
     * The records of the page last asked for, or null when the request failed.
     */
    public MutableLiveData<List<WalletLogBean>> logs = new MutableLiveData<>();

    /**
     * The body comes ready-made from the caller, so the page and other filters are fixed there,
     * not here; loading is left untouched.
     */
    public final void loadLogs(RequestBody body) {
        request("gc/wallet/moneyloglist", api.getWalletLogs(body), new ApiCallback<List<WalletLogBean>>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(e.getDisplayMessage());
                logs.setValue(null);
            }

            @Override
            public void onSuccess(List<WalletLogBean> list) {
                logs.setValue(list);
            }
        });
    }
}
