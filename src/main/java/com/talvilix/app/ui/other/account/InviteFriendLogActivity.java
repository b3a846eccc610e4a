/*
 * Shows the user's invitation details. For a logged-in user it posts the token to
 * gc/rebate/getinvitingdetails, InviteFriendLogCallback receives the response along with the view
 * model, and InviteFriendLogObserver reacts to invitingDetailsList. The RecyclerView shows
 * invitingDetails through an InviteOrNoticeAdapter set up at the end of initData, and clicks go to
 * InviteFriendLogCloseObserver.
 */
package com.talvilix.app.ui.other.account;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import app.account.listeners.InviteFriendLogCallback;
import app.account.listeners.InviteFriendLogCloseObserver;
import app.account.listeners.InviteFriendLogObserver;
import app.adapter.InviteOrNoticeAdapter;
import com.talvilix.app.bean.account.InvitingDetailsBean;
import app.databinding.InviteFriendLogBinding;
import com.yihua.common.core.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import user.UserManager;
import nc.SignedFormBuilder;

import okhttp3.RequestBody;

@Route(path = "/account/InviteFriendLogActivity")
public class InviteFriendLogActivity extends BaseActivity<InviteFriendLogViewModel, InviteFriendLogBinding> {
    /**
     * Backing list handed to the adapter; it starts empty, so the screen shows no rows until
     * something fills it.
     */
    public List<InvitingDetailsBean> invitingDetails = new ArrayList<>();
    public InviteOrNoticeAdapter adapter;

    @Override
    public void initData() {
        viewModel.clickEvent.observe(this, new InviteFriendLogCloseObserver(this));
        Map<String, String> params = new LinkedHashMap<>();
        if (UserManager.isLogin()) {
            params.put("token", UserManager.getInstance().getToken());
            RequestBody body = SignedFormBuilder.buildSignedFormBody(params);
            viewModel.loading.setValue(Boolean.TRUE);
            viewModel.request("gc/rebate/getinvitingdetails", viewModel.apiService.getInvitingDetails(body), new InviteFriendLogCallback(viewModel));
        }
        viewModel.invitingDetailsList.observe(this, new InviteFriendLogObserver(this));
        // The RecyclerView needs this vertical LinearLayoutManager before it can lay out any rows.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InviteOrNoticeAdapter(invitingDetails,0);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.invite_friend_log;
    }
}
