/*
 * Builds a single Retrofit client and runs RxJava observables through it, delivering results to an
 * ApiCallback on the Android main thread. The constructor puts HttpLogInterceptor ahead of
 * TokenInterceptor, sets five-second connect, write and read timeouts, and adds Gson conversion
 * and RxJava3 call adaptation over AppConfig.baseUrl. request turns an upstream error into an
 * emitted item with ErrorMapper, sends items to ResponseSubscriber and failures to
 * ErrorSubscriber, and both report their timing through trackApiCall.
 */
package app.net.http;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.yihua.common.core.BaseApplication;

import api.ApiCallback;
import util.AppConfig;
import util.DebugTrustManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * RxJava3-based API client implementation that performs network calls and forwards responses to a callback.
 */
public final class ApiClient {

    public static ApiClient instance;

    static {
        new Gson();
    }

    /**
     * The first call constructs the client, so BaseApplication.instance and AppConfig.baseUrl must
     * already be set by then; later calls return that same instance.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public Retrofit retrofit;

    public ApiClient() {
        // Interceptors run in the order they are added, so the logger wraps TokenInterceptor, and
        // TokenInterceptor has already buffered the body by the time the logger peeks at it.
        HttpLogInterceptor loggingInterceptor = new HttpLogInterceptor();
        OkHttpClient okHttpClient;
        if (BaseApplication.instance.isDebugLogIsEnable()) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(new TokenInterceptor())
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .writeTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .build();
        } else {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(new TokenInterceptor())
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .writeTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .build();
        }

        // RxJava3CallAdapterFactory lets service methods return the Observable that request
        // consumes, and Gson parses the response bodies into the BaseResponse that
        // ResponseSubscriber casts to.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(AppConfig.baseUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Builds an SSL socket factory initialised with the debug trust manager.
     */
    private SSLSocketFactory createSSLSocketFactory() {
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, new TrustManager[]{new DebugTrustManager()}, new SecureRandom());
            return sc.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Executes an API call and forwards responses/errors to the callback.
     *
     * @param apiName    name reported to analytics
     * @param observable network call instance
     * @param callback   adapter that receives success/failure callbacks
     */
    public Disposable request(String apiName, Observable observable, ApiCallback callback) {
        // The clock is read when request is called, so the reported cost includes thread
        // switching; for example, a call at 1000 ms with its callback at 1350 ms logs 350.
        long startTime = System.currentTimeMillis();
        // observeOn makes every ApiCallback run on the main thread, which the callbacks'
        // LiveData.setValue calls require; the returned Disposable lets the caller cancel the
        // call.
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new ErrorMapper())
                .subscribe(new ResponseSubscriber(this, callback, startTime, apiName), new ErrorSubscriber(this, callback, startTime, apiName));
    }

    /**
     * Logs one analytics event per finished call: the duration in ms, the outcome ("success" or
     * "fail" from the subscribers) and the API name.
     */
    public void trackApiCall(long costTime, String eventType, String eventValue) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(BaseApplication.context);
        Bundle bundle = new Bundle();
        bundle.putLong("cost_time", costTime);
        bundle.putString("event_type", eventType);
        bundle.putString("event_value", eventValue);
        firebaseAnalytics.logEvent("gc8_global_apicomplete", bundle);
    }
}
