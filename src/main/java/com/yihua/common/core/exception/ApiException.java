package com.yihua.common.core.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;

/**
 * Error handed to every ApiCallback.onError: an error envelope of the server, or a failure of the
 * request itself turned into a message that can be shown.
 */
public class ApiException extends Exception {

    private final String code;
    private final String displayMessage;

    public ApiException(String code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    /**
     * Maps a failure of the request (no connection, timeout, unreadable answer) to an ApiException.
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            return new ApiException("parse", "Data error, please try again later");
        }
        if (e instanceof IOException) {
            return new ApiException("network", "Network error, please check your connection");
        }
        return new ApiException("unknown", "Unknown error");
    }
}
