package app.webview;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A message across the JavaScript bridge, carried as JSON: a call from the page (handlerName, and
 * callbackId when it waits for an answer) or the answer to one (responseId, responseData).
 */
public class QueuedMessage {
    public String handlerName;
    public String callbackId;
    public String responseId;
    public String responseData;

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("handlerName", handlerName);
            json.putOpt("callbackId", callbackId);
            json.putOpt("responseId", responseId);
            json.putOpt("responseData", responseData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** The page's calls in a JSON array; none when it doesn't parse. */
    public static List<QueuedMessage> listOf(String json) {
        List<QueuedMessage> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                QueuedMessage message = new QueuedMessage();
                message.handlerName = item.optString("handlerName", null);
                message.callbackId = item.optString("callbackId", null);
                list.add(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
