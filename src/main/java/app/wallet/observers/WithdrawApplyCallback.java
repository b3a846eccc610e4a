/*
 * Passes the withdrawal apply result to WithdrawViewModel. Success casts the data to
 * WithdrawApplyBean and sets withdrawApply. Failure sets message instead of showing a toast, and
 * because setValue notifies observers at once, loading is already off when the message arrives.
 */
package app.wallet.observers;

import api.ApiCallback;
import com.talvilix.app.bean.wallet.WithdrawApplyBean;
import com.talvilix.app.ui.other.wallet.WithdrawViewModel;
import com.yihua.common.core.exception.ApiException;

/**
 * WithdrawApplyCallback implementation responsible for publishing the withdrawal apply response to the view model.
 */
public final class WithdrawApplyCallback implements ApiCallback {

    public final WithdrawViewModel model;

    public WithdrawApplyCallback(WithdrawViewModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(Object o) {
        model.withdrawApply.setValue((WithdrawApplyBean) o);
        model.loading.setValue(false);
    }

    @Override
    public void onError(ApiException e) {
        model.loading.setValue(false);
        model.message.setValue(e.getDisplayMessage());
    }
}
