/*
 * Passes the result of a trend request into CardDetailsViewModel.trendEvent without casting it,
 * and then clears loading.
 */
package app.home.events;

import com.talvilix.app.ui.other.home.CardDetailsViewModel;
import com.yihua.common.core.exception.ApiException;
import api.ApiCallback;
import nc.ToastUtils;

public final class CardDetailRefreshCallback implements ApiCallback {
    public final CardDetailsViewModel model;

    public CardDetailRefreshCallback(CardDetailsViewModel cardDetailsViewModel) {
        this.model = cardDetailsViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The raw object is posted as is, so whoever observes trendEvent must cast it to the type
        // that the request returns.
        this.model.trendEvent.setValue(obj);
        this.model.loading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onError(ApiException apiException) {
        // Same ending as success: loading gets FALSE either way, with a toast instead of
        // data.
        ToastUtils.showToast(apiException.getDisplayMessage());
        this.model.loading.setValue(Boolean.FALSE);
    }
}
