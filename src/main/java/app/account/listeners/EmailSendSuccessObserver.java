/*
 * After the bind code is sent, hides the third layout, shows the root layout and toasts a success
 * message, ignoring the emitted value.
 */
package app.account.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.other.account.BindingEmailActivity;

import nc.ToastUtils;

/**
 * 发送成功
 */
public final class EmailSendSuccessObserver implements Observer {

    private final BindingEmailActivity activity;

    public EmailSendSuccessObserver(BindingEmailActivity bindingEmailActivity) {
        this.activity = bindingEmailActivity;
    }

    @Override
    public void onChanged(Object o) {
        activity.binding.thirdLayout.setVisibility(View.GONE);
        activity.binding.rootLayout.setVisibility(View.VISIBLE);
        ToastUtils.showToast("Send successfully!");
    }

}
