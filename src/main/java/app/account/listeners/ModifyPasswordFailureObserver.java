/*
 * Reacts to each emission by toasting the password_changed text and closing the page; the emitted
 * value is ignored.
 */
package app.account.listeners;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.other.account.ModifyPasswordActivity;

import nc.ToastUtils;
import com.talvilix.app.R;

/**
 * 监听修改密码结果
 */
public final class ModifyPasswordFailureObserver implements Observer {

    private final ModifyPasswordActivity activity;
    public ModifyPasswordFailureObserver(ModifyPasswordActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {

        // 弹出提示
        ToastUtils.showToast(activity.getResources().getString(R.string.password_changed));

        // 关闭页面
        activity.finish();
    }
}
