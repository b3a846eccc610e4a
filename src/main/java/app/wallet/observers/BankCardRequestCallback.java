/*
 * On success the returned data is discarded and deleteLiveData is set to null, so observers react
 * to the event itself rather than to a value. On error the exception's display message is shown as
 * a toast. Loading is cleared either way.
 */
package app.wallet.observers;

import api.ApiCallback;
import nc.ToastUtils;
import com.talvilix.app.ui.other.wallet.BankCardViewModel;
import com.yihua.common.core.exception.ApiException;

/**
 * ApiCallback implementation that posts an empty bank card result and clears the loading state.
 */
public final class BankCardRequestCallback implements ApiCallback {
    public final BankCardViewModel model;

    public BankCardRequestCallback(BankCardViewModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(Object data) {
        model.deleteLiveData.setValue(null);
        model.loading.setValue(false);
    }

    @Override
    public void onError(ApiException e) {
        ToastUtils.showToast(e.getDisplayMessage());
        model.loading.setValue(false);
    }
}
