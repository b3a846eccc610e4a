package app.login.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.login.activity.RetrievePasswordActivity;

import app.databinding.RetrievePasswordBindingBase;

public final class RetrievePasswordViewObserver implements Observer {
    public final RetrievePasswordActivity activity;

    /**
     * The emitted value is ignored. Any emission hides the root layout and the send-code text and
     * shows the submit layout.
     */
    @Override
    public final void onChanged(Object v) {
        ((RetrievePasswordBindingBase) this.activity.binding).relativeLayout.setVisibility(View.GONE);
        ((RetrievePasswordBindingBase) this.activity.binding).layout5.setVisibility(View.VISIBLE);
        ((RetrievePasswordBindingBase) this.activity.binding).tipsText6.setVisibility(View.GONE);
    }

    public RetrievePasswordViewObserver(RetrievePasswordActivity a) {
        this.activity = a;
    }
}
