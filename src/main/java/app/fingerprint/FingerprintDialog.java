/*
 * Shows the fingerprint prompt with a tip line, a cancel button and a use-password button, styled
 * from style in onCreateView. The single shared instance is filled in by FingerprintAuthManager,
 * which sets authManager and style before show(). When the dialog goes away, onDismiss reaches the
 * owning manager through authManager and cancels its pending authentication.
 */
package app.fingerprint;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hailong.biometricprompt.R;
import com.hailong.biometricprompt.fingerprint.bean.VerificationDialogStyleBean;

import actions.ActionClickHandler;
import popup.PopupClickHandler;
import signal.CancelSignal;

/**
 * Fingerprint verification dialog.
 */
public final class FingerprintDialog extends DialogFragment {

    public TextView cancelButton;
    public TextView usePwdButton;
    public static FingerprintDialog instance;
    public ImageView fingerprintIcon;
    public TextView tipText;
    /**
     * Must be a FingerprintAuthManager.DismissListener, since onDismiss casts it to that type;
     * null skips cancelling.
     */
    public DialogCallback authManager;
    public VerificationDialogStyleBean style;

    /**
     * Has no methods; it only carries the listener type passed in by the manager.
     */
    public interface DialogCallback {
    }

    // Shows a tip with the given color resource.
    public final void setTip(String msg, int resid) {
        // tipText is set in onCreateView, so this works only after the view exists; resid is a
        // color resource id.
        tipText.setText(msg);
        tipText.setTextColor(getResources().getColor(resid));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog cannot be cancelled
        setCancelable(false);
        final View view = inflater.inflate(R.layout.biometricprompt_layout_fingerprint_dialog, container);
        fingerprintIcon = view.findViewById(R.id.ivFingerprint);
        tipText = view.findViewById(R.id.tvTip);
        usePwdButton = view.findViewById(R.id.tvUsepwd);
        usePwdButton.setOnClickListener(new PopupClickHandler(this,3));

        cancelButton = view.findViewById(R.id.tvCancel);
        cancelButton.setOnClickListener(new ActionClickHandler(this,2));
        // A null style keeps the layout's own colors and visibility.
        if (style != null) {
            // A color of 0 means not set, so the layout's color is kept.
            if (style.getCancelTextColor() != 0 ){
               cancelButton.setTextColor(style.getCancelTextColor());
            }
            if (style.getUsepwdTextColor() != 0) {
                usePwdButton.setTextColor(style.getUsepwdTextColor());
            }
            // The use-password button and the view with id view are shown or hidden together.
            if (style.isUsepwdVisible()) {
                usePwdButton.setVisibility(View.VISIBLE);
                view.findViewById(R.id.view).setVisibility(View.VISIBLE);
            }else{
                usePwdButton.setVisibility(View.GONE);
                view.findViewById(R.id.view).setVisibility(View.GONE);
            }
        }
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (authManager != null) {
            FingerprintAuthManager manager = ((FingerprintAuthManager.DismissListener) authManager).getManager();
            CancelSignal cancelSignal = manager.cancelSignal;
            if (cancelSignal != null) {
                boolean canceled;
                // The flag is read under the signal's lock, and cancel() is called only if it was
                // still false.
                synchronized (cancelSignal) {
                    canceled = cancelSignal.canceled;
                }
                // Cancel the pending authentication unless it already is
                if (!canceled) {
                    manager.cancelSignal.cancel();
                }
            }
        }
    }
}
