/*
 * Receives the result of a card-detail request for CardDetailsViewModel. On success it casts the
 * payload to CardDetailBean and stores it in cardDetail; on failure it shows the API error's
 * display message as a toast.
 */
package app.home.events;

import com.talvilix.app.bean.home.CardDetailBean;
import com.talvilix.app.ui.other.home.CardDetailsViewModel;
import com.yihua.common.core.exception.ApiException;
import api.ApiCallback;
import nc.ToastUtils;

public final class CardDetailCallback implements ApiCallback {
    public final CardDetailsViewModel model;

    public CardDetailCallback(CardDetailsViewModel cardDetailsViewModel) {
        this.model = cardDetailsViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast requires the request to deliver a CardDetailBean; any other type throws
        // ClassCastException before loading is cleared.
        CardDetailBean cardDetailBean = (CardDetailBean) obj;
        this.model.cardDetail.setValue(cardDetailBean);
        // Both outcomes give loading FALSE, so neither path leaves it TRUE.
        this.model.loading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onError(ApiException apiException) {
        ToastUtils.showToast(apiException.getDisplayMessage());
        this.model.loading.setValue(Boolean.FALSE);
    }
}
