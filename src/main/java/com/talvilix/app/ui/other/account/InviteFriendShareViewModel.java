/*
 * Holds clickEvent, filled by click through StringHelper.pushViewId, and inviteInfo, which the
 * share activity observes; no request is sent from this class.
 */
package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import com.talvilix.app.bean.account.RebateInviteInfoBean;
import app.util.StringHelper;
import com.yihua.common.core.BaseViewModel;

public class InviteFriendShareViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    public MutableLiveData<RebateInviteInfoBean> inviteInfo = new MutableLiveData<>();

    public void click(View v) {
        StringHelper.pushViewId(v, clickEvent);
    }
}
