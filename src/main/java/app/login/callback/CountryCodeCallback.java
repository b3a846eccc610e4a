/*
 * Delivers the result of a country-code request to CountryCodeViewModel. On success the returned
 * list goes to countryList. On failure the exception's display message is shown as a toast. Either
 * way the loading flag is cleared.
 */
package app.login.callback;

import com.talvilix.app.ui.login.mv.CountryCodeViewModel;
import com.yihua.common.core.exception.ApiException;
import api.ApiCallback;
import nc.ToastUtils;

import java.util.List;

public final class CountryCodeCallback implements ApiCallback {
    public final CountryCodeViewModel viewModel;

    public CountryCodeCallback(CountryCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        // This is a raw cast, so a payload that is not a List throws ClassCastException here,
        // before loading is cleared.
        List countryCodes = (List) data;

        viewModel.loading.setValue(false);
        viewModel.countryList.setValue(countryCodes);
    }

    @Override
    public void onError(ApiException e) {
        ToastUtils.showToast(e.getDisplayMessage());
        viewModel.loading.setValue(false);
    }
}
