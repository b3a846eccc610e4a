/*
 * Sends real requests through BaseViewModel.request to the TestBackend server, and outcome idles
 * the main looper until the callback reports a result. The tests cover three things: what the
 * debug log prints for a login, how a refused connection turns into an error, and how an expired
 * token ends the session. They share static state: AppConfig.baseUrl, ApiClient.instance and
 * HttpLogInterceptor.logEnabled. Because the refused-connection test points the client at a dead
 * port, the @After step calls TestBackend.server(), which restores the base URL and clears the
 * client when they differ.
 */
package app.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.talvilix.app.TestBackend;
import com.talvilix.app.ui.login.activity.LoginSelectActivity;
import com.yihua.common.core.BaseViewModel;
import com.yihua.common.core.exception.ApiException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import api.ApiCallback;
import app.api.ApiService;
import io.reactivex.rxjava3.core.Observable;
import nc.SharedPrefs;
import nc.SignedFormBuilder;
import user.UserManager;
import util.AppConfig;

/** The HTTP layer: each failed request reaches the caller's onError; the debug log shows the traffic. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @BeforeClass
    public static void startBackend() {
        TestBackend.server();
    }

    @After
    public void backToTheBackend() {
        TestBackend.server();
    }

    /**
     * Stores either the data or the ApiException. Null data is stored as the string "no data" so
     * that waitFor's non-null check still ends; waitFor gives up after ten seconds.
     */
    private static Object outcome(BaseViewModel<ApiService> viewModel, Observable<?> call) {
        AtomicReference<Object> outcome = new AtomicReference<>();
        viewModel.request("test", call, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                outcome.set(data == null ? "no data" : data);
            }

            @Override
            public void onError(ApiException e) {
                outcome.set(e);
            }
        });
        TestBackend.waitFor(() -> outcome.get() != null);
        return outcome.get();
    }

    private static Map<String, String> token(String token) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        return params;
    }

    @Test
    public void debugLogShowsTheFormAndTheAnswer() {
        // The flag is static, so the finally block puts it back to AppConfig.debug even if the
        // request throws, and later tests see the normal setting.
        HttpLogInterceptor.logEnabled = true;
        try {
            BaseViewModel<ApiService> viewModel = new BaseViewModel<>();
            Map<String, String> params = new LinkedHashMap<>();
            params.put("username", "nobody");
            params.put("password", "secret1");
            // The "nobody" account does not exist, so the server's refusal message is the answer
            // the log must show; the outcome itself is not checked.
            outcome(viewModel, viewModel.apiService.login(SignedFormBuilder.build(params)));
        } finally {
            HttpLogInterceptor.logEnabled = AppConfig.debug;
        }
        StringBuilder log = new StringBuilder();
        // The request and the answer can be logged as separate items under "httpLog", so all the
        // messages are joined before searching.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("httpLog")) {
            log.append(item.msg);
        }
        assertTrue(log.toString(), log.toString().contains("gc/user/applogin"));
        assertTrue(log.toString(), log.toString().contains("RequestParams:{username=nobody,password=secret1"));
        assertTrue(log.toString(), log.toString().contains("\"msg\":\"The account does not exist\""));
    }

    @Test
    public void refusedConnectionReachesOnErrorAsNetworkError() throws Exception {
        // Port 0 picks a free port, and the socket closes when the try ends, so nothing listens
        // there and the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            AppConfig.baseUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        // Clearing the instance makes the next client be built for the new base URL, the same
        // reset TestBackend.server() performs.
        ApiClient.instance = null;
        BaseViewModel<ApiService> viewModel = new BaseViewModel<>();
        ApiException error = (ApiException) outcome(viewModel, viewModel.apiService.getCountryList(SignedFormBuilder.build(new LinkedHashMap<>())));
        assertEquals("Network error, please check your connection", error.getDisplayMessage());
    }

    @Test
    public void expiredTokenLogsOutAndOpensLogin() {
        String token = TestBackend.loggedIn().getToken();
        SharedPrefs.put("username", "kept@example.com");
        // The session ends on the server (as a logout elsewhere does).
        ApiService api = ApiClient.getInstance().retrofit.create(ApiService.class);
        // blockingFirst waits for the logout answer, so the token is already invalid before the
        // view model's request below.
        api.logout(SignedFormBuilder.build(token(token))).blockingFirst();

        BaseViewModel<ApiService> viewModel = new BaseViewModel<>();
        // The ended session's token gets code common.004. The request path reacts by logging out,
        // removing the saved username and starting LoginSelectActivity, and the asserts below
        // check each of these.
        ApiException error = (ApiException) outcome(viewModel, viewModel.apiService.getUserInfo(SignedFormBuilder.build(token(token))));
        assertEquals("common.004", error.getCode());
        assertFalse(UserManager.isLogin());
        assertNull(SharedPrefs.get("username", null));
        assertEquals(LoginSelectActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
