/*
 * Re-checks the add-card submit button on every text change of the EditText it is attached to, by
 * passing the held activity to the activity's static updateSubmitButton; the before and after
 * hooks do nothing.
 */
package app.wallet.observers;

import android.text.Editable;
import android.text.TextWatcher;

import com.talvilix.app.ui.other.wallet.AddBankCardActivity;

/**
 * 添加银行卡页面的通用EditText文本变化监听器
 */
public final class AddBankCardTextWatcher implements TextWatcher {

    public final AddBankCardActivity activity;

    public AddBankCardTextWatcher(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including deletions, so the button state follows the current field
        // contents.
        AddBankCardActivity.updateSubmitButton(activity);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
