package com.yihua.common.bean;

import java.io.Serializable;

/**
 * Envelope of every API response: a code, a message and the data. "common.001" is the success
 * code; "common.004" means the session token is no longer valid.
 */
public class BaseResponse<T> implements Serializable {

    public static final String SUCCESS = "common.001";

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return SUCCESS.equals(code);
    }
}
