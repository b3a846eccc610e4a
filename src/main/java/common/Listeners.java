package common;

import androidx.core.os.CancellationSignal;

/**
 * Listeners that keep no state, shared by every caller.
 */
public final class Listeners {

    /** Told when a fingerprint check is cancelled; the dialog is already gone by then. */
    public static final CancellationSignal.OnCancelListener CANCEL_LISTENER = () -> {
    };
}
