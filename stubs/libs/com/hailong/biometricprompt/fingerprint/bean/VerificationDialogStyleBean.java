// Stand-in for BiometricPrompt's VerificationDialogStyleBean (com.github.ZuoHailong:BiometricPrompt,
// not served by any registry here): the look of the fingerprint dialog that app/fingerprint's
// FingerprintDialog reads. A colour of 0 keeps the layout's colour.
package com.hailong.biometricprompt.fingerprint.bean;

public class VerificationDialogStyleBean {
    private int cancelTextColor;
    private int usepwdTextColor;
    private boolean usepwdVisible;

    public int getCancelTextColor() {
        return cancelTextColor;
    }

    public int getUsepwdTextColor() {
        return usepwdTextColor;
    }

    public boolean isUsepwdVisible() {
        return usepwdVisible;
    }
}
