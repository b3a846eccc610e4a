/*
 * On the withdrawal success screen, confirm or back finishes with result code 4. The global point
 * id opens the binding screen with type 1 and source 1, then finishes without setting a result.
 */
package app.wallet.observers;

import com.talvilix.app.R;
import com.talvilix.app.ui.other.wallet.WithdrawSucActivity;

import androidx.lifecycle.Observer;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 提现成功页面点击事件
 */
public final class WithdrawSuccessClickObserver implements Observer<Integer> {

    public final WithdrawSucActivity activity;

    public WithdrawSuccessClickObserver(WithdrawSucActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer res) {
        if (res == R.id.btn_confirm || res == R.id.navigationBack) {
            // Result 4 matches the request code 4 that WithdrawSuccessObserver uses to open this
            // screen.
            activity.setResult(4);
            activity.finish();
        } else if (res == R.id.global_point) {
            ARouter.getInstance().build("/account/BindingActivity")
                    .withInt("type", 1)
                    .withInt("source", 1)
                    .navigation();
            activity.finish();
        }
    }
}
