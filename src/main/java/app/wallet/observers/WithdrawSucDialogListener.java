package app.wallet.observers;

import com.talvilix.app.ui.other.wallet.WithdrawSucActivity;
import com.talvilix.app.widget.popup.CenterHintTwoPopupView;

/**
 * CenterHintTwoPopupView.OnOkClickListener implementation responsible for navigating to the email binding page from the withdrawal success dialog.
 */
public final class WithdrawSucDialogListener implements CenterHintTwoPopupView.OnOkClickListener {
    public final WithdrawSucActivity activity;

    public WithdrawSucDialogListener(WithdrawSucActivity activity) {
        this.activity = activity;
    }

    /**
     * The OK button closes the dialog with no further action.
     */
    @Override
    public void onOkClick() {
    }

    /**
     * Only the "no" button navigates, opening the email binding route through the activity's view
     * model.
     */
    @Override
    public void onNoClick() {
        this.activity.viewModel.navigate("/account/BindingEmailActivity");
    }
}
