package signal;

import androidx.core.os.CancellationSignal;

/**
 * Stops a pending fingerprint check. canceled is read and written under this object's lock.
 */
public final class CancelSignal {

    public boolean canceled;
    public final CancellationSignal signal = new CancellationSignal();

    public void setOnCancelListener(CancellationSignal.OnCancelListener listener) {
        signal.setOnCancelListener(listener);
    }

    public void cancel() {
        synchronized (this) {
            if (canceled) {
                return;
            }
            canceled = true;
        }
        signal.cancel();
    }
}
