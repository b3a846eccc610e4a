/*
 * Turns a map of fields into an OkHttp form body, adding entries in the map's iteration order and
 * leaving out null values; build and create forward to buildSignedFormBody.
 */
package nc;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Builds the form body every request posts: the given fields, in their order.
 */
public final class SignedFormBuilder {

    public static RequestBody buildSignedFormBody(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value drops its field entirely instead of sending it empty.
            if (entry.getValue() != null) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    public static RequestBody build(Map<String, String> params) {
        return buildSignedFormBody(params);
    }

    public static RequestBody create(Map<String, String> params) {
        return buildSignedFormBody(params);
    }
}
