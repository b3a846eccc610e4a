/*
 * Holds clickEvent, filled by click through StringHelper.pushViewId, and inviteRankList, which
 * InviteFriendActivity observes after its callback receives this view model; it sends no request
 * itself.
 */
package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import com.talvilix.app.bean.account.InviteRankListBean;
import app.util.StringHelper;
import com.yihua.common.core.BaseViewModel;

public class InviteFriendViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    public MutableLiveData<InviteRankListBean> inviteRankList = new MutableLiveData<>();

    public void click(View v) {
        StringHelper.pushViewId(v, clickEvent);
    }
}
