/*
 * When an email bind succeeds, switches the page to its result panel with a success icon and
 * message, then records the bind in the cached user info.
 */
package app.account.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.other.account.BindingEmailActivity;
import com.yihua.common.bean.UserInfo;

import user.UserManager;
import com.talvilix.app.R;

/**
 * 邮箱绑定成功
 */
public final class EmailBindObserver implements Observer {
    private final BindingEmailActivity activity;

    public EmailBindObserver(BindingEmailActivity bindingEmailActivity) {
        activity = bindingEmailActivity;
    }

    @Override
    public void onChanged(Object o) {
        activity.binding.fifthLayout.setVisibility(View.VISIBLE);
        activity.binding.firstLayout.setVisibility(View.GONE);
        activity.binding.resultIcon.setImageResource(R.drawable.icon_trading_succeed);
        activity.binding.timerText.setText(activity.getString(R.string.email_bound));
        activity.binding.errorText.setVisibility(View.GONE);

        // Marks the stored profile as email-bound with activity.email and saves it back, so later
        // reads from UserManager see the new address; activity.email must already hold the
        // submitted address.
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        userInfo.setIs_email_bind(true);
        userInfo.setEmail(activity.email);
        UserManager.getInstance().saveUserInfo(userInfo);
    }

}
