/*
 * Tests BaseViewModel.request end to end against the test backend. send() passes an ApiService
 * call with a callback that stores either the data or the ApiException in one AtomicReference,
 * then waits until it is set. One test expects a non-empty country list. The other sends a login
 * for an unknown account and expects the server's error to arrive at onError with its display
 * message.
 */
package com.yihua.common.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.talvilix.app.TestBackend;
import com.talvilix.app.bean.main.CountryListBean;
import com.yihua.common.core.exception.ApiException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import api.ApiCallback;
import app.api.ApiService;
import nc.SignedFormBuilder;

/** A view model's request goes through ApiClient to the server and back to its callback. */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before the tests in this class, so they all share one backend.
        TestBackend.server();
    }

    private static <T> AtomicReference<Object> send(BaseViewModel<ApiService> viewModel, String name, io.reactivex.rxjava3.core.Observable<?> call) {
        // One reference holds either the result or the error, so the caller casts to whichever it
        // expects. A null success value would leave it empty, and the wait would not see an
        // outcome.
        AtomicReference<Object> outcome = new AtomicReference<>();
        viewModel.request(name, call, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                outcome.set(data);
            }

            @Override
            public void onError(ApiException e) {
                outcome.set(e);
            }
        });
        // The callback is not awaited directly, so polling the reference is what makes the result
        // visible to the test.
        TestBackend.waitFor(() -> outcome.get() != null);
        return outcome;
    }

    @Test
    public void successfulRequestDeliversTheData() {
        BaseViewModel<ApiService> viewModel = new BaseViewModel<>();
        Map<String, String> params = new LinkedHashMap<>();
        // The country list needs no fields, so an empty signed form is sent. The name passed to
        // request is the endpoint path.
        Object data = send(viewModel, "gc/public/countrylist", viewModel.apiService.getCountryList(SignedFormBuilder.build(params))).get();
        List<?> countries = (List<?>) data;
        assertFalse(countries.isEmpty());
        assertFalse(((CountryListBean) countries.get(0)).getName().isEmpty());
    }

    @Test
    public void errorEnvelopeReachesOnErrorAsApiException() {
        BaseViewModel<ApiService> viewModel = new BaseViewModel<>();
        Map<String, String> params = new LinkedHashMap<>();
        // This account does not exist on the test backend, so the server answers with an error
        // body.
        params.put("username", "nobody@example.com");
        params.put("password", "secret1");
        ApiException error = (ApiException) send(viewModel, "gc/user/applogin", viewModel.apiService.login(SignedFormBuilder.build(params))).get();
        // The server's message for the unknown account comes through as the exception's display
        // message.
        assertEquals("The account does not exist", error.getDisplayMessage());
    }
}
