package app.wallet.observers;

import com.talvilix.app.bean.wallet.UserBankBean;
import com.talvilix.app.ui.other.wallet.AddBankCardViewModel;
import com.yihua.common.core.exception.ApiException;

import api.ApiCallback;
import nc.ToastUtils;

/**
 * 添加银行卡回调
 */
public final class SaveBankCardCallback implements ApiCallback<UserBankBean> {

    public final AddBankCardViewModel viewModel;

    public SaveBankCardCallback(AddBankCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(UserBankBean userBankBean) {
        // Success hands the saved card to bankLiveData, then gives loading Boolean.FALSE.
        viewModel.bankLiveData.setValue(userBankBean);
        viewModel.loading.setValue(Boolean.FALSE);
    }

    @Override
    public void onError(ApiException ex) {
        // Both outcomes give loading Boolean.FALSE, so the loading state ends either way.
        ToastUtils.showToast(ex.getDisplayMessage());
        viewModel.loading.setValue(Boolean.FALSE);
    }
}
