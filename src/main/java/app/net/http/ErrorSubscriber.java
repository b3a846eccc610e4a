/*
 * Handles the failure path of ApiClient.request. It logs the throwable, converts it with
 * ApiException.handleException, passes the result to the callback's onError, and then reports the
 * elapsed time as a "fail" event.
 */
package app.net.http;

import api.ApiCallback;
import com.yihua.common.core.exception.ApiException;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumer responsible for forwarding a mapped error to the callback and analytics.
 */
public final class ErrorSubscriber implements Consumer {

    public final ApiClient apiClient;
    public final ApiCallback callback;
    public final long startTime;
    public final String apiName;

    public ErrorSubscriber(ApiClient apiClient, ApiCallback callback, long startTime, String apiName) {
        this.apiClient = apiClient;
        this.callback = callback;
        this.startTime = startTime;
        this.apiName = apiName;
    }

    @Override
    public void accept(Object o) throws Throwable {
        // This consumer is wired as the onError handler, so o is always a Throwable, whether
        // upstream or rethrown by ResponseSubscriber.
        Throwable throwable = (Throwable) o;
        HttpLogInterceptor.LOG.error("resultException :" + throwable);
        ApiException handleException = ApiException.handleException(throwable);
        callback.onError(handleException);
        // The cost is measured after onError returns, so it includes the callback's own time.
        long cost = System.currentTimeMillis() - startTime;
        apiClient.trackApiCall(cost, "fail", apiName);
    }
}
