/*
 * Receives the wallet balance API result and publishes it through WalletViewModel's LiveData. On
 * success it posts the balance bean; on failure it shows the error message as a toast. Both
 * outcomes clear the loading flag.
 */
package wallet;

import com.talvilix.app.bean.wallet.WalletBalanceBean;
import com.talvilix.app.ui.main.wallet.WalletViewModel;
import com.yihua.common.core.exception.ApiException;

import api.ApiCallback;
import nc.ToastUtils;

public final class WalletBalanceCallback implements ApiCallback {
    public final WalletViewModel viewModel;

    public WalletBalanceCallback(WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(ApiException exception) {
        ToastUtils.showToast(exception.getDisplayMessage());
        this.viewModel.loading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(Object t) {
        // Throws ClassCastException if the result is not a WalletBalanceBean.
        WalletBalanceBean t2 = (WalletBalanceBean) t;
        viewModel.balanceData.setValue(t2);
        viewModel.loading.setValue(Boolean.FALSE);
    }
}
