/*
 * Result callback for the VIP log request: success stops the spinner and emits the list on
 * logListEvent, while errors go to TextHelper.handleError along with the loading LiveData.
 */
package app.account.listeners;

import helper.TextHelper;
import api.ApiCallback;

import com.talvilix.app.ui.other.account.VipLogViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.List;

/**
 * vip日志列表回调
 */
public final class VipLogCallback implements ApiCallback<List> {

    private final VipLogViewModel viewModel;

    public VipLogCallback(VipLogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(List data) {

        // 停止加载动画
        viewModel.loading.setValue(Boolean.FALSE);

        // 发射获取到的结果
        viewModel.logListEvent.setValue(data);

    }

    @Override
    public void onError(ApiException e) {
        TextHelper.handleError(viewModel.loading,false,e);
    }
}
