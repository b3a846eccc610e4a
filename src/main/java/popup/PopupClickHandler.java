package popup;

import actions.ActionClickHandler;
import app.fingerprint.FingerprintDialog;

/**
 * The fingerprint dialog's "use password" button (kind 3); see ActionClickHandler.
 */
public final class PopupClickHandler extends ActionClickHandler {

    public PopupClickHandler(FingerprintDialog dialog, int kind) {
        super(dialog, kind);
    }
}
