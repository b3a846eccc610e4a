/*
 * Reacts to every emission on the observed LiveData, whatever its value, by hiding the QQ binding
 * layout and asking the binding page's view model to reload user info.
 */
package app.account.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.other.account.BindingActivity;

public final class BindingLoadObserver implements Observer {
    private final BindingActivity activity;

    public BindingLoadObserver(BindingActivity bindingActivity) {
        this.activity = bindingActivity;
    }

    @Override
    public void onChanged(Object o) {
        activity.binding.bindQqLayout.setVisibility(View.GONE);
        activity.viewModel.loadUserInfo();
    }

}
