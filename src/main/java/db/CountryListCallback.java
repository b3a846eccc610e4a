package db;

import com.talvilix.app.bean.main.CountryListBean;
import com.talvilix.app.ui.main.home.HomeViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.List;

import api.ApiCallback;
import nc.ToastUtils;

/**
 * Clears the loading flag on both outcomes. On success it is cleared before the countries are
 * delivered; on failure it is cleared after the toast, and countryData is left unchanged.
 */
public final  class CountryListCallback implements ApiCallback {
    public final HomeViewModel viewModel;

    @Override
    public final void onSuccess(Object o) {
        viewModel.loading.setValue(false);
        viewModel.countryData.setValue((List<CountryListBean>) o);
    }

    @Override
    public final void onError(ApiException e) {
        ToastUtils.showToast(e.getDisplayMessage());
        viewModel.loading.setValue(false);
    }

    public CountryListCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
