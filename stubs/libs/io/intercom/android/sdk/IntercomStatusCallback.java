// Stand-in for Intercom's IntercomStatusCallback (see Intercom.java): how a login ends.
package io.intercom.android.sdk;

public interface IntercomStatusCallback {

    void onSuccess();

    void onFailure(IntercomError error);
}
