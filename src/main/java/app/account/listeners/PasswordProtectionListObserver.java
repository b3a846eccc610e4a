/*
 * Stores the question list posted by the view model on the activity, so the picker can take
 * entries from it by index. A null value keeps the list already stored.
 */
package app.account.listeners;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.other.account.PasswordProtectionActivity;

import java.util.List;

public final class PasswordProtectionListObserver implements Observer {
    public final PasswordProtectionActivity activity;

    public PasswordProtectionListObserver(PasswordProtectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object result) {
        List questions = (List) result;
        if (questions != null) {
            activity.questionList = questions;
        }
    }
}
