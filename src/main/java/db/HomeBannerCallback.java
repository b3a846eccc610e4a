/*
 * Receives the home banner API response. On success it publishes the list through the view model's
 * bannerData; on error it shows the error's display message as a toast. No loading flag is touched
 * on either path.
 */
package db;

import com.talvilix.app.bean.main.HomeBannerBean;
import com.talvilix.app.ui.main.home.HomeViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.List;

import api.ApiCallback;
import nc.ToastUtils;

public final  class HomeBannerCallback implements ApiCallback {
    public final HomeViewModel viewModel;

    @Override
    public final void onSuccess(Object o) {
        viewModel.bannerData.setValue((List<HomeBannerBean>) o);
    }

    public HomeBannerCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(ApiException e) {
        ToastUtils.showToast(e.getDisplayMessage());
    }
}
