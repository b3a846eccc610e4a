// Stand-in for the Intercom messenger SDK (io.intercom.android:intercom-sdk-base; the served build
// needs resources Debian's aapt 1 can't link, and its service can't be reached here). It shows no
// messenger: it keeps, in order, what the app asked of it in {@link #asked}, for a test to read.
package io.intercom.android.sdk;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {
    private static final Intercom CLIENT = new Intercom();

    /** What the app asked, one entry a call: "loginIdentifiedUser <user id>", "loginUnidentifiedUser", "displayMessenger". */
    public final List<String> asked = new ArrayList<>();

    public static Intercom client() {
        return CLIENT;
    }

    /** Logs in the user of {@code registration}; a registration without a user id fails. */
    public void loginIdentifiedUser(Registration registration, IntercomStatusCallback callback) {
        if (TextUtils.isEmpty(registration.getUserId())) {
            callback.onFailure(new IntercomError("A registration needs a user id"));
            return;
        }
        asked.add("loginIdentifiedUser " + registration.getUserId());
        callback.onSuccess();
    }

    public void loginUnidentifiedUser(IntercomStatusCallback callback) {
        asked.add("loginUnidentifiedUser");
        callback.onSuccess();
    }

    public void displayMessenger() {
        asked.add("displayMessenger");
    }
}
