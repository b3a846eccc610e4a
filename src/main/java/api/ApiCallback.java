package api;

import com.yihua.common.core.exception.ApiException;

/**
 * Receives the outcome of a request made through ApiClient: the data of a successful envelope,
 * or the error. Implementations override onError or onFailure.
 */
public interface ApiCallback<T> {

    void onSuccess(T data);

    default void onError(ApiException e) {
        onFailure(e);
    }

    default void onFailure(ApiException e) {
    }
}
