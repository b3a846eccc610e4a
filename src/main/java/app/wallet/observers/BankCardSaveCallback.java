/*
 * Works the same way as BankCardRequestCallback: success discards the data and sets deleteLiveData
 * to null, failure toasts the display message, and both set loading to false. ApiClient delivers
 * both calls on the main thread, as setValue needs.
 */
package app.wallet.observers;

import api.ApiCallback;
import nc.ToastUtils;
import com.talvilix.app.ui.other.wallet.BankCardViewModel;
import com.yihua.common.core.exception.ApiException;

/**
 * ApiCallback implementation that posts an empty bank card result and clears the loading state.
 */
public final class BankCardSaveCallback implements ApiCallback {

    public final BankCardViewModel model;

    public BankCardSaveCallback(BankCardViewModel model) {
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
