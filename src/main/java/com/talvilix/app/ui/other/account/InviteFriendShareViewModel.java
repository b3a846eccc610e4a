package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.r_2;

import app.api.ApiService;
import com.talvilix.app.bean.account.RebateInviteInfoBean;
import app.util.StringHelper;
import com.yihua.common.core.BaseViewModel;

/**
 * clickEvent carries the ids of clicked views. inviteInfo holds the invite info response that the
 * share activity observes.
 */
public class InviteFriendShareViewModel extends BaseViewModel<ApiService> {
    public r_2<Integer> clickEvent = new r_2<>();
    public r_2<RebateInviteInfoBean> inviteInfo = new r_2<>();

    public void click(View v) {
        StringHelper.pushViewId(v, clickEvent);
    }
}
