/*
 * Carries click events and the invitation detail list for the invite log screen; click routes the
 * view through StringHelper.pushViewId into clickEvent, and this class neither sends a request nor
 * sets invitingDetailsList itself.
 */
package com.talvilix.app.ui.other.account;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import com.talvilix.app.bean.account.InvitingDetailsBean;
import app.util.StringHelper;
import com.yihua.common.core.BaseViewModel;

import java.util.List;

public class InviteFriendLogViewModel extends BaseViewModel<ApiService> {
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    public MutableLiveData<List<InvitingDetailsBean>> invitingDetailsList = new MutableLiveData<>();

    public void click(View v) {
        StringHelper.pushViewId(v, clickEvent);
    }
}
