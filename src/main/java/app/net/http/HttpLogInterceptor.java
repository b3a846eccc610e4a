/*
 * When logEnabled is set, logs every request and then its response with the round-trip time, and
 * returns the response unchanged. The request body is copied out and decoded in its declared
 * charset, with UTF-8 as the default, and POST form fields are also listed as encoded name=value
 * pairs. The response body is peeked rather than consumed, and in debug builds it is also sent to
 * the status bar's LogPrinter.
 */
package app.net.http;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

import log.AppLogger;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import printer.LogPrinter;
import ui.StatusBarUtils;
import util.AppConfig;

/**
 * Network interceptor responsible for logging outgoing HTTP requests and measuring response timing.
 */
public final class HttpLogInterceptor implements Interceptor {

    public static final AppLogger LOG = AppLogger.getLogger("httpLog");
    /**
     * Starts from AppConfig.debug but is a mutable static, so changing it switches logging for
     * every instance.
     */
    public static boolean logEnabled = AppConfig.debug;

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        // The call runs before anything is logged, so the log lines follow the response; the
        // timing spans the call.
        long t1 = System.nanoTime();
        Response response = chain.proceed(request);

        if (logEnabled) {
            //发送请求
            String requestBody = null;
            RequestBody body = request.body();
            if (body != null) {
                Buffer buffer = new Buffer();
                // writeTo copies the body into a local buffer that is read as text; the request
                // that was sent is left as it was.
                body.writeTo(buffer);
                Charset charset = Charset.forName("utf-8");
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    // If the content type declares no charset, the UTF-8 default passed in is
                    // used.
                    charset = contentType.charset(charset);
                }
                requestBody = buffer.readString(charset);
            }

            if ("POST".equals(request.method())) {
                StringBuilder sb = new StringBuilder();
                // Only a FormBody gets per-field output; other POST bodies, such as JSON, show an
                // empty RequestParams and appear only under RequestBody.
                if (request.body() instanceof FormBody) {
                    FormBody body1 = (FormBody) request.body();
                    for (int i = 0; i < body1.size(); i++) {
                        sb.append(body1.encodedName(i) + "=" + body1.encodedValue(i) + ",");
                    }
                    // Drops the trailing comma: fields a=1 and b=2 build "a=1,b=2," and end as
                    // "a=1,b=2"; an empty form leaves nothing to trim.
                    if (sb.length() > 0) {
                        sb.delete(sb.length() - 1, sb.length());
                    }

                }

                LOG.info(String.format("发送请求 %s on %s %n%s %nRequestParams:{%s} %nRequestBody:{%s}",
                        request.url(), chain.connection(), request.headers(), sb.toString(), requestBody));
            } else {
                // The URL is percent-decoded for the log only, so q=a%20b appears as q=a b.
                LOG.info(String.format("发送请求 %s on %s%n%s %nRequestBody:{%s}",
                        URLDecoder.decode(request.url() + "", "utf-8"), chain.connection(),
                        request.headers(), requestBody));
            }
            String bodyString = null;
            if (logEnabled) {
                //接收响应
                bodyString = response.peekBody(1024 * 1024).string();
                long t2 = System.nanoTime();
                // Dividing nanoseconds by 1e6 gives milliseconds; for example, 12,345,678 ns logs
                // as 12.3ms.
                LOG.info(String.format("接收响应:  [%s] %.1fms %n接收返回json:%s%n%s",
                        URLDecoder.decode(response.request().url() + "", "utf-8"), (t2 - t1) / 1e6d, bodyString, response.headers()));
                if (AppConfig.debug) {
                    ((LogPrinter) StatusBarUtils.logHolder.value).print(LOG.tag, bodyString);
                }
            }
        }

        return response;
    }

}
