package app.net.http;

import api.ApiCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yihua.common.bean.BaseResponse;
import com.yihua.common.core.exception.ApiException;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

import user.UserManager;
import nc.SharedPrefs;

/**
 * Consumer that processes responses and forwards their data or error to the callback.
 */
public final class ResponseSubscriber implements Consumer {

    public final ApiClient apiClient;
    public final ApiCallback callback;
    public final long startTime;
    public final String apiName;

    public ResponseSubscriber(ApiClient apiClient, ApiCallback callback, long startTime, String apiName) {
        this.apiClient = apiClient;
        this.callback = callback;
        this.startTime = startTime;
        this.apiName = apiName;
    }

    @Override
    public void accept(Object o) throws Throwable {
        // A failed request arrives as its throwable (ErrorMapper); thrown on, it reaches ErrorSubscriber.
        if (o instanceof Throwable) throw (Throwable) o;
        BaseResponse value = (BaseResponse) o;
        // Only successful responses deliver data; everything else ends in onError.
        if (value.isSuccess()) {
            callback.onSuccess(value.getData());

            long costTime = System.currentTimeMillis() - startTime;
            apiClient.trackApiCall(costTime, "success", apiName);
        } else {
            // Compares getCode() with equals, so a null code would throw here.
            if (value.getCode().equals("common.004")) {
                // mark the user as logged out and open the login screen
                Objects.requireNonNull(UserManager.getInstance());
                SharedPrefs.put("login", Boolean.FALSE);
                // Clearing runs after the login flag is written, so the whole preference store is
                // emptied.
                SharedPrefs.clear();
                // The login screen opens before the callback's onError runs.
                ARouter.getInstance().build("/login/LoginSelectActivity").navigation();
            }

            // The caller still receives the error after a forced logout.
            callback.onError(new ApiException(String.valueOf(value.getCode()), value.getMsg()));
            long costTime = System.currentTimeMillis() - startTime;
            apiClient.trackApiCall(costTime, "fail", apiName);
        }
    }
}
