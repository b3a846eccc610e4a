package notice;

import com.talvilix.app.bean.finder.NoticeBean;
import com.talvilix.app.ui.other.finder.fragment.NoticeListFViewModel;
import com.yihua.common.core.exception.ApiException;

import java.util.List;

import api.ApiCallback;
import nc.ToastUtils;

/**
 * Hands a page of notices to the tab's view model; a failure hands it null, which
 * NoticeListObserver shows as a failed load.
 */
public final class NoticeListCallback implements ApiCallback<List<NoticeBean>> {
    public final NoticeListFViewModel model;

    public NoticeListCallback(NoticeListFViewModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(List<NoticeBean> notices) {
        model.loading.setValue(false);
        model.notices.setValue(notices);
    }

    @Override
    public void onError(ApiException e) {
        ToastUtils.showToast(e.getDisplayMessage());
        model.loading.setValue(false);
        model.notices.setValue(null);
    }
}
