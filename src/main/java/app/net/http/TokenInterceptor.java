/*
 * Reads every response body fully into memory, decodes it in the declared charset (UTF-8 by
 * default) and tries to parse it as JSON into the empty TokenResponse type, logging the raw text
 * if parsing throws. The response is returned untouched.
 */
package app.net.http;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

import log.AppLogger;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Interceptor that reads the response body and logs it when it cannot be parsed.
 */
public final class TokenInterceptor implements Interceptor {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static AppLogger LOG = AppLogger.getLogger("TokenInterceptor");

    @Override
    public Response intercept(Chain chain) throws IOException {
        //发送请求
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();

        //接收响应
        BufferedSource source = body.source();
        // Requesting Long.MAX_VALUE buffers the whole body; reading from a clone then leaves every
        // byte in the buffer for downstream readers.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();

        //获得返回的结果
        Charset charset = UTF8;
        MediaType mediaType = body.contentType();
        if (mediaType != null) {
            charset = mediaType.charset(UTF8);
        }
        String resultStr = buffer.clone().readString(charset);

        // parse the body; a failure is only logged
        try {
            Objects.requireNonNull(new Gson().fromJson(resultStr, TokenResponse.class));
        } catch (Exception e) {
            LOG.error("isTokenExpired error：" + e + "\n resultStr:" + resultStr);
        }

        return response;
    }

    public final class TokenResponse {
    }
}
