// Stand-in for Intercom's IntercomError (see Intercom.java): why a login failed.
package io.intercom.android.sdk;

public class IntercomError {
    private final String errorMessage;

    public IntercomError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
