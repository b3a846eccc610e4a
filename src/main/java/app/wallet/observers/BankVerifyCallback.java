/*
 * Receives the bank account verification result for AddBankCardViewModel. Success posts the
 * VerifyInfoBean to verifyLiveData, failure shows a toast, and both end loading.
 */
package app.wallet.observers;

import com.talvilix.app.bean.wallet.VerifyInfoBean;
import com.talvilix.app.ui.other.wallet.AddBankCardViewModel;
import com.yihua.common.core.exception.ApiException;

import api.ApiCallback;
import nc.ToastUtils;

/**
 * 验证银行卡回调
 */
public final class BankVerifyCallback implements ApiCallback<VerifyInfoBean> {

    public final AddBankCardViewModel viewModel;

    public BankVerifyCallback(AddBankCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(VerifyInfoBean verifyInfoBean) {
        viewModel.verifyLiveData.setValue(verifyInfoBean);
        viewModel.loading.setValue(Boolean.FALSE);
    }

    @Override
    public void onError(ApiException ex) {
        String msg = ex.getDisplayMessage();
        // A display message containing "SocketTimeoutException" is shown as an incorrect account
        // number toast instead of the raw text; any other message is shown as it is.
        int com = msg.indexOf("SocketTimeoutException");
        if (com == -1) {
            ToastUtils.showToast(ex.getDisplayMessage());
        } else {
            ToastUtils.showToast("Incorrect bank account number!");
        }
        // loading is cleared after the toast in either branch.
        viewModel.loading.setValue(Boolean.FALSE);
    }
}
