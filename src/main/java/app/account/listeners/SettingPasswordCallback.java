/*
 * Handles the reply to the settings password check. Success sets loading to false and then
 * publishes the reply data to resultEvent. Errors go to TextHelper.handleError along with the
 * loading LiveData and false.
 */
package app.account.listeners;

import com.talvilix.app.ui.other.account.SettingViewModel;
import com.yihua.common.core.exception.ApiException;

import api.ApiCallback;
import helper.TextHelper;

public final class SettingPasswordCallback implements ApiCallback {
    private final SettingViewModel viewModel;

    public SettingPasswordCallback(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        // Loading is cleared before resultEvent fires, so resultEvent observers already see
        // loading as false.
        viewModel.loading.setValue(false);
        viewModel.resultEvent.setValue(data);
    }

    @Override
    public void onError(ApiException e) {
        TextHelper.handleError(viewModel.loading, false, e);
    }
}
