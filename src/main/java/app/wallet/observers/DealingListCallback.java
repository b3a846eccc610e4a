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
        // On failure dealingLiveData gets no new value, so the page counter is not rolled back.
        ToastUtils.showToast(e.getDisplayMessage());
        model.loading.setValue(false);
    }
}
