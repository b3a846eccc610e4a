package actions;

import android.view.View;

import com.hailong.biometricprompt.fingerprint.FingerprintCallback;

import app.fingerprint.FingerprintAuthManager;
import app.fingerprint.FingerprintDialog;

/**
 * A button of the fingerprint dialog. kind 2 is "cancel", kind 3 "use password": either closes the
 * dialog (which cancels the check) and tells the caller of the check.
 */
public class ActionClickHandler implements View.OnClickListener {

    public final FingerprintDialog dialog;
    public final int kind;

    public ActionClickHandler(FingerprintDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        FingerprintCallback callback = FingerprintAuthManager.instance.callback;
        switch (kind) {
            case 2:
                callback.onCancel();
                break;
            case 3:
                callback.onUsepwd();
                break;
        }
    }
}
