// Stand-in for the Facebook SDK's app-event logger (com.facebook.android:facebook-core): the real
// one refuses to work until the SDK is initialised with the maker's app id, which the app doesn't
// do. It sends nothing; it keeps the names of the events logged, in order, for a test to read.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {
    /** Names of the events logged so far. */
    public static final List<String> LOGGED = new ArrayList<>();

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        LOGGED.add(eventName);
    }
}
