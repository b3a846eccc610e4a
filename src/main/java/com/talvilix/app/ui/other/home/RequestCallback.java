/*
 * Ignores any successful API result and, on failure, shows the exception's display message as a
 * toast.
 */
package com.talvilix.app.ui.other.home;

import com.yihua.common.core.exception.ApiException;

import api.ApiCallback;

import nc.ToastUtils;

public final class RequestCallback implements ApiCallback<Object> {
    @Override
    public final void onSuccess(Object data) {
    }

    @Override
    public final void onError(ApiException e) {
        ToastUtils.showToast(e.getDisplayMessage());
    }
}
