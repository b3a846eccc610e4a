/*
 * Leaves the OK tap of the centre hint popup without any further action.
 */
package app.login.listeners;

import com.talvilix.app.widget.popup.CenterHintPopupView;

public final class CenterHintOkListener implements CenterHintPopupView.OnOkClickListener {
    @Override
    public final void onOkClick() {
    }
}
