package analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

/**
 * Logs a screen or an action as a Facebook app event (beside the Firebase event the callers log).
 */
public class AnalyticsTracker {

    public final AppEventsLogger logger;

    public AnalyticsTracker(Context context, String applicationId) {
        logger = AppEventsLogger.newLogger(context);
    }

    public void logEvent(String name, Bundle parameters) {
        logger.logEvent(name, parameters);
    }

    public void track(String name, Bundle parameters) {
        logEvent(name, parameters);
    }

    public void trackScreen(String name, Bundle parameters) {
        logEvent(name, parameters);
    }
}
