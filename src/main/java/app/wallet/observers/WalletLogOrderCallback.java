package app.wallet.observers;

import com.talvilix.app.bean.wallet.WalletLogOrderBean;
import com.talvilix.app.ui.other.wallet.WithdrawGainDetailsViewModel;
import com.yihua.common.core.exception.ApiException;

import api.ApiCallback;
import nc.ToastUtils;

/**
 * 获取单据详情回调
 */
public final class WalletLogOrderCallback implements ApiCallback<WalletLogOrderBean> {

    public final WithdrawGainDetailsViewModel viewModel;

    public WalletLogOrderCallback(WithdrawGainDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(WalletLogOrderBean bean) {
        // Success hands the order to logOrder, then gives loading Boolean.FALSE.
        viewModel.logOrder.setValue(bean);
        viewModel.loading.setValue(Boolean.FALSE);
    }

    @Override
    public void onError(ApiException ex) {
        // Both outcomes give loading Boolean.FALSE, so the loading state always ends.
        ToastUtils.showToast(ex.getDisplayMessage());
        viewModel.loading.setValue(Boolean.FALSE);
    }
}
