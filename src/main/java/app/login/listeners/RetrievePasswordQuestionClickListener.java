/*
 * Applies a choice from the bottom list popup to the retrieve-password screen. The chosen index
 * becomes pageState, its label fills accountText, and the entry of getQuestion_list at that index
 * becomes securityQuestion.
 */
package app.login.listeners;

import com.talvilix.app.ui.login.activity.RetrievePasswordActivity;
import com.talvilix.app.widget.popup.BottomListPopupView;


public final class RetrievePasswordQuestionClickListener implements BottomListPopupView.OnOkClickListener {
    public final RetrievePasswordActivity activity;

    @Override
    public final void onOkClick(int position, String name) {
        this.activity.pageState = position;
        this.activity.binding.accountText.setText(name);
        this.activity.securityQuestion = this.activity.accountStatusBean.getQuestion_list().get(position);
    }

    public RetrievePasswordQuestionClickListener(RetrievePasswordActivity a) {
        this.activity = a;
    }
}
