/*
 * Abstract listener whose three ApiRequest.IRequestListener callbacks all do nothing, so a
 * subclass overrides only the ones it needs.
 */
package com.calneto.lib_base.listener;

import com.calneto.lib_base.request.ApiRequest;

public abstract class RequestListener<T> implements ApiRequest.IRequestListener {

    @Override
    public void onError() {

    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onSuccess(String data) {

    }
}
