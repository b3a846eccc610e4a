package app.wallet.observers;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvilix.app.widget.popup.CenterHintTwoPopupView;

/**
 * CenterHintTwoPopupView.OnOkClickListener implementation responsible for navigating to the binding page from the wallet dialog.
 */
public final class BindingDialogListener implements CenterHintTwoPopupView.OnOkClickListener {

    /**
     * OK does nothing here.
     */
    @Override
    public void onOkClick() {
    }

    /**
     * The "no" button opens the binding route.
     */
    @Override
    public void onNoClick() {
        // The extra "type" is always 1 from this dialog.
        ARouter.getInstance().build("/account/BindingActivity").withInt("type", 1).navigation();
    }
}
