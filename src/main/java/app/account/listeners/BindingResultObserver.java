/*
 * Handles the server's answer to a social-account bind: on success it reloads user info so the
 * page can redraw its bound state, otherwise it shows a failure toast.
 */
package app.account.listeners;

import androidx.lifecycle.Observer;

import com.talvilix.app.bean.account.SocialBindBean;
import com.talvilix.app.ui.other.account.BindingActivity;

import nc.ToastUtils;

/**
 * 监听绑定结果
 */
public final class BindingResultObserver implements Observer {
    private final BindingActivity activity;

    public BindingResultObserver(BindingActivity bindingActivity) {
        this.activity = bindingActivity;
    }

    @Override
    public void onChanged(Object o) {
        // The value must be a non-null SocialBindBean, because a null emission throws on the next
        // call.
        SocialBindBean bean = (SocialBindBean) o;
        if(bean.isIs_social_bind()){
            activity.viewModel.loadUserInfo();
        }else{
            ToastUtils.showToast("Binding Failure!");
        }
    }
}
