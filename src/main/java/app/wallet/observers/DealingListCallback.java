package app.wallet.observers;

import api.ApiCallback;
import nc.ToastUtils;
import com.talvilix.app.bean.wallet.DealingBean;
import com.talvilix.app.ui.other.wallet.DealingViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.List;

/**
 * DealingListCallback implementation responsible for publishing dealing list payloads to the view model.
 */
public final class DealingListCallback implements ApiCallback {

    public final DealingViewModel model;

    public DealingListCallback(DealingViewModel model) {
        this.model = model;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object o) {
        // The unchecked cast assumes the payload is a list of DealingBean; a null payload reaches
        // DealingListObserver as null.
        model.dealingLiveData.setValue((List<DealingBean>) o);
        model.loading.setValue(false);
    }

    @Override
    public void onError(ApiException e) {
        // A null list tells DealingListObserver the load failed, so it steps the page back.
        ToastUtils.showToast(e.getDisplayMessage());
        model.dealingLiveData.setValue(null);
        model.loading.setValue(false);
    }
}
