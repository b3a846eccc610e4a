/*
 * Applies a choice from the bottom list popup. The chosen text goes into the tip view, the
 * question at the same index in questionList becomes selectedQuestion, and the tip view's
 * background returns to the normal style.
 */
package app.account.listeners;

import com.talvilix.app.ui.other.account.PasswordProtectionActivity;
import com.talvilix.app.widget.popup.BottomListPopupView;
import com.talvilix.app.R;

public final class PasswordProtectionPickListener implements BottomListPopupView.OnOkClickListener {
    public final PasswordProtectionActivity activity;

    public PasswordProtectionPickListener(PasswordProtectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick(int pick, String text) {
        activity.binding.tipText.setText(text);
        activity.selectedQuestion = activity.questionList.get(pick);
        activity.binding.tipText.setBackgroundResource(R.drawable.bg_4a_while_r15);
    }
}
