/*
 * Receives the wallet log API result and publishes it through WalletViewModel. On success it posts
 * the list to logData; on failure it shows the error as a toast. Both outcomes clear the loading
 * flag.
 */
package wallet;

import com.talvilix.app.bean.wallet.WalletLogBean;
import com.talvilix.app.ui.main.wallet.WalletViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.List;

import api.ApiCallback;
import nc.ToastUtils;

public final class WalletLogCallback implements ApiCallback {
    public final WalletViewModel viewModel;

    public WalletLogCallback(WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(ApiException exception) {
        ToastUtils.showToast(exception.getDisplayMessage());
        viewModel.loading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(Object t) {
        // This is an unchecked cast, so the elements are not type-checked until they are read.
        List<WalletLogBean> t2 = (List<WalletLogBean>) t;
        viewModel.logData.setValue(t2);
        viewModel.loading.setValue(Boolean.FALSE);
    }
}
