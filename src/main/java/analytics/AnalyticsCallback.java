package analytics;

import api.ApiCallback;

/**
 * Receives the answer to an analytics report; the screen that sent it waits for nothing, so the
 * answer and any error are left unused.
 */
public class AnalyticsCallback implements ApiCallback<Object> {

    @Override
    public void onSuccess(Object data) {
    }
}
