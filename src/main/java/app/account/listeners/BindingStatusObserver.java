/*
 * Updates the binding page from fresh user info, but shows the bound state only for the platform
 * the page was opened for. bindType 1 pairs with WhatsApp, 2 with Facebook and 3 with Google. When
 * the user has that platform bound, the message text is set, the phone-binding section is hidden
 * and the clear icon appears. Nothing changes when the info is null or the matching platform is
 * unbound, so the earlier state stays on screen.
 */
package app.account.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.other.account.BindingActivity;
import com.yihua.common.bean.UserInfo;
import com.talvilix.app.R;

/**
 * 监听用户信息，显示绑定状态
 */
public final class BindingStatusObserver implements Observer {
    private final BindingActivity activity;

    public BindingStatusObserver(BindingActivity bindingActivity) {
        activity = bindingActivity;
    }

    @Override
    public void onChanged(Object o) {

        UserInfo userInfo = (UserInfo) o;
        if(userInfo!=null&&userInfo.isWhatsapp_bind()&&activity.bindType==1){
            // The shared account_bound text is reused by replacing its FB substring with the
            // platform name, while the Facebook branch uses it unchanged.
            activity.binding.emailText.setText(activity.getString(R.string.account_bound).replace("FB","WhatsApp"));
            activity.binding.titleText2.setVisibility(View.GONE);
            activity.binding.bindPhoneLayout.setVisibility(View.GONE);
            activity.binding.clearIcon.setVisibility(View.VISIBLE);
        }else if(userInfo!=null&&userInfo.isFacebook_bind()&&activity.bindType==2){
            activity.binding.emailText.setText(activity.getString(R.string.account_bound));
            activity.binding.titleText2.setVisibility(View.GONE);
            activity.binding.bindPhoneLayout.setVisibility(View.GONE);
            activity.binding.clearIcon.setVisibility(View.VISIBLE);
        }else if(userInfo!=null&&userInfo.isGoogle_bind()&&activity.bindType==3){
            activity.binding.emailText.setText(activity.getString(R.string.account_bound).replace("FB","Google"));
            activity.binding.titleText2.setVisibility(View.GONE);
            activity.binding.bindPhoneLayout.setVisibility(View.GONE);
            activity.binding.clearIcon.setVisibility(View.VISIBLE);
        }
    }
}
