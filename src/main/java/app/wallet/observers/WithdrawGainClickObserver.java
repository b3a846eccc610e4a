/*
 * Handles clicks on the order details screen: back closes it, copy puts the order serial number on
 * the clipboard, and look image opens the image viewer route with the order image URL. Copy and
 * image need logOrder, which WalletLogOrderObserver sets; until the order loads those taps do
 * nothing.
 */
package app.wallet.observers;

import com.talvilix.app.R;
import com.talvilix.app.ui.other.wallet.WithdrawGainDetailsActivity;

import androidx.lifecycle.Observer;
import com.alibaba.android.arouter.launcher.ARouter;
import user.UserManager;
import nc.StringUtils;

/**
 * 单据详情页面点击事件
 */
public final class WithdrawGainClickObserver implements Observer<Integer> {

    public final WithdrawGainDetailsActivity activity;

    public WithdrawGainClickObserver(WithdrawGainDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer res) {
        switch (res) {
            case R.id.navigationBack:
                activity.finish();
                break;
            case R.id.tv_copy:
                if (activity.logOrder != null) {
                    StringUtils.copyToClipboard(activity, activity.logOrder.getSerial_number());
                }
                break;
            case R.id.tv_look_image:
                // The image route also needs a non-empty image string.
                if (activity.logOrder != null && !UserManager.isEmpty(activity.logOrder.getImage())) {
                    ARouter.getInstance().build("/order/ImageShowActivity")
                            .withString("imageUrl", activity.logOrder.getImage()).navigation();
                }
                break;
        }
    }
}
