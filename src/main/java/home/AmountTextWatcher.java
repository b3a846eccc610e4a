package home;

import android.text.Editable;
import android.text.TextWatcher;

import com.talvilix.app.ui.other.home.CalculateActivity;

/**
 * Recomputes the calculator's figures each time the amount changes.
 */
public final class AmountTextWatcher implements TextWatcher {
    public final CalculateActivity activity;

    public AmountTextWatcher(CalculateActivity calculateActivity) {
        this.activity = calculateActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        CalculateActivity.updateAmount(this.activity, s.toString());
    }
}
