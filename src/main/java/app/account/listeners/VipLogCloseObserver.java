/*
 * Finishes the VIP log activity when the observed value is the id of its close button; any other
 * id is ignored.
 */
package app.account.listeners;

import com.talvilix.app.R;
import com.talvilix.app.ui.other.account.VipLogActivity;

public final class VipLogCloseObserver implements androidx.lifecycle.Observer {

    public final VipLogActivity activity;

    public VipLogCloseObserver(VipLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        if (((Integer) obj).intValue() == R.id.btnClose) {
            this.activity.finish();
        }
    }
}
