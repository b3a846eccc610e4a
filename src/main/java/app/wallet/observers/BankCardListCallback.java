package app.wallet.observers;

import com.talvilix.app.bean.wallet.UserBankBean;
import com.talvilix.app.ui.other.wallet.BankCardViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.List;

import api.ApiCallback;
import nc.ToastUtils;

/**
 * 获取银行卡列表回调
 */
public final class BankCardListCallback implements ApiCallback<List<UserBankBean>> {

    public final BankCardViewModel viewModel;

    public BankCardListCallback(BankCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(List<UserBankBean> userBankBeans) {
        // Success hands the list to bankListLiveData, then gives loading Boolean.FALSE.
        viewModel.bankListLiveData.setValue(userBankBeans);
        viewModel.loading.setValue(Boolean.FALSE);
    }

    @Override
    public void onError(ApiException ex) {
        // Both outcomes give loading Boolean.FALSE, so the loading state always ends.
        ToastUtils.showToast(ex.getDisplayMessage());
        viewModel.loading.setValue(Boolean.FALSE);
    }
}
