/*
 * Receives the dealing detail request's result. On success it casts the data to DealingDetailBean
 * and sets detailLiveData; the cast throws if the payload is another type. On failure it toasts
 * the message and leaves detailLiveData as it was. Loading is cleared on both paths.
 */
package app.wallet.observers;

import api.ApiCallback;
import nc.ToastUtils;
import com.talvilix.app.bean.wallet.DealingDetailBean;
import com.talvilix.app.ui.other.wallet.DealingDetailsViewModel;
import com.yihua.common.core.exception.ApiException;

/**
 * DealingDetailCallback implementation responsible for publishing dealing detail data to the view model.
 */
public final class DealingDetailCallback implements ApiCallback {
    public final DealingDetailsViewModel model;

    public DealingDetailCallback(DealingDetailsViewModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(Object o) {
        model.detailLiveData.setValue((DealingDetailBean) o);
        model.loading.setValue(false);
    }

    @Override
    public void onError(ApiException e) {
        ToastUtils.showToast(e.getDisplayMessage());
        model.loading.setValue(false);
    }
}
