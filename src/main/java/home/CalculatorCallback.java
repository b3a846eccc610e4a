/*
 * Receives the result of a calculator request: a success is published on the view model's
 * calculator value, and a failure only shows a toast and leaves that value unchanged.
 */
package home;

import com.talvilix.app.bean.main.CalculatorBean;
import com.talvilix.app.ui.other.home.CalculateViewModel;
import com.yihua.common.core.exception.ApiException;

import api.ApiCallback;
import nc.ToastUtils;

/**
 * Delivers the calculator data to CalculateViewModel; an error only shows its message.
 */
public final class CalculatorCallback implements ApiCallback {
    public final CalculateViewModel model;

    public CalculatorCallback(CalculateViewModel calculateViewModel) {
        this.model = calculateViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException if the response data is not a CalculatorBean.
        this.model.calculator.setValue((CalculatorBean) obj);
    }

    @Override
    public final void onError(ApiException apiException) {
        ToastUtils.showToast(apiException.getDisplayMessage());
    }
}
