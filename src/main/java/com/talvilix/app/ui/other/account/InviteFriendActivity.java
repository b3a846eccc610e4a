/*
 * Loads the invite rank list from gc/rebate/inviteranklist for a logged-in user and hands the
 * result to InviteRankObserver through the view model's inviteRankList LiveData. Clicks from the
 * view model go to InviteFriendClickObserver, and copyToClipboard places text on the system
 * clipboard with a confirmation toast.
 */
package com.talvilix.app.ui.other.account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import app.account.listeners.InviteFriendClickObserver;
import app.account.listeners.InviteRankCallback;
import app.account.listeners.InviteRankObserver;
import com.talvilix.app.bean.account.InviteRankListBean;
import app.databinding.InviteFriendBindingBase;
import com.talvilix.app.widget.dialog.ShareDialog;
import com.yihua.common.core.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import user.UserManager;
import nc.SignedFormBuilder;
import nc.ToastUtils;

import okhttp3.RequestBody;

@Route(path = "/account/InviteFriendActivity")
public class InviteFriendActivity extends BaseActivity<InviteFriendViewModel, InviteFriendBindingBase> {
    public ShareDialog shareDialog;
    public String currencyName;

    public InviteRankListBean inviteRankList;

    public static final int DEFAULT_CODE = 0;

    @Override
    public void initData() {
        currencyName = UserManager.getInstance().getCurrencyName();
         viewModel.clickEvent.observe(this, new InviteFriendClickObserver(this));
        Map<String, String> params = new LinkedHashMap<>();
        // The request needs a token, so a logged-out user gets no request; the inviteRankList
        // observer below is attached either way and gets nothing from this call.
        if (UserManager.isLogin()) {
            params.put("token", UserManager.getInstance().getToken());
            RequestBody body = SignedFormBuilder.buildSignedFormBody(params);
            viewModel.loading.setValue(Boolean.TRUE);
            viewModel.request("gc/rebate/inviteranklist", viewModel.apiService.getInviteRankList(body), new InviteRankCallback(viewModel));
        }
        viewModel.inviteRankList.observe(this, new InviteRankObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.invite_friend_binding_base;
    }

    /**
     * Static, with the activity passed in to reach the clipboard service; the clip gets a null
     * label and a toast confirms the copy.
     */
    public static void copyToClipboard(InviteFriendActivity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showToast("Copy success\uff01");
    }

}
