/*
 * Switches the retrieve-password layout whatever value is observed: relativeLayout and tipsText6
 * are hidden and layout5 is shown. The value itself is never read.
 */
package app.login.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.login.activity.RetrievePasswordActivity;


public final class RetrievePasswordViewObserver implements Observer {
    public final RetrievePasswordActivity activity;

    @Override
    public final void onChanged(Object v) {
        this.activity.binding.relativeLayout.setVisibility(View.GONE);
        this.activity.binding.layout5.setVisibility(View.VISIBLE);
        this.activity.binding.tipsText6.setVisibility(View.GONE);
    }

    public RetrievePasswordViewObserver(RetrievePasswordActivity a) {
        this.activity = a;
    }
}
