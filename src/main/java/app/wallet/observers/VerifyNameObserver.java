/*
 * Shows the result of the account verify request. A non-empty verified name replaces the name
 * input and is kept as bankCode for submission. A missing or empty name brings back the typed
 * input.
 */
package app.wallet.observers;

import android.text.TextUtils;
import android.view.View;

import com.talvilix.app.bean.wallet.VerifyInfoBean;
import com.talvilix.app.ui.other.wallet.AddBankCardActivity;

import app.databinding.AddBankCardBinding;

public final class VerifyNameObserver implements androidx.lifecycle.Observer {
    public final AddBankCardActivity activity;

    public VerifyNameObserver(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        VerifyInfoBean info = (VerifyInfoBean) result;
        AddBankCardBinding binding = activity.binding;
        if (info != null && !TextUtils.isEmpty(info.getUser_name())) {
            binding.bankText.setVisibility(View.VISIBLE);
            binding.bankText.setText(info.getUser_name());
            // Setting bankCode lets submit go ahead with the name field empty, and makes later
            // verify taps send nothing.
            activity.bankCode = info.getUser_name();
            binding.cardNumberInput.setVisibility(View.GONE);
            // The name field is hidden and bankCode is filled before the submit button is
            // refreshed, so the refresh reflects the verified name.
            AddBankCardActivity.updateSubmitButton(activity);
        } else {
            binding.bankText.setVisibility(View.GONE);
            binding.cardNumberInput.setVisibility(View.VISIBLE);
            // Focus is turned back on so the name can be typed by hand when verification returns
            // no name.
            binding.cardNumberInput.setFocusable(true);
            binding.cardNumberInput.setFocusableInTouchMode(true);
        }
    }
}
