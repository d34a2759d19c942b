/*
 * List counterpart of BaseApiModel with the same error and message parts, whose result is a
 * ResultListModel parameterized by T. The class holds only plain getters and setters and inherits
 * Serializable from BaseModel; any part absent from a response stays null.
 */
package com.calneto.lib_base.request;

import com.calneto.lib_base.model.base.BaseModel;

public class BaseListApiModel<T> extends BaseModel {
    private ErrorModel error;
    private MessageModel message;
    private ResultListModel<T> result;

    public ErrorModel getError() {
        return error;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }

    public ResultListModel<T> getResult() {
        return result;
    }

    public void setResult(ResultListModel<T> result) {
        this.result = result;
    }

    public MessageModel getMessage() {
        return message;
    }

    public void setMessage(MessageModel message) {
        this.message = message;
    }
}
