/*
 * Generic response envelope made of error, message and result parts, where result is a ResultModel
 * parameterized by the same T. The class holds only plain getters and setters and inherits
 * Serializable from BaseModel; any part absent from a response stays null.
 */
package com.calneto.lib_base.request;

import com.calneto.lib_base.model.base.BaseModel;

public class BaseApiModel<T> extends BaseModel {
    private ErrorModel error;
    private MessageModel message;
    private ResultModel<T> result;

    public ErrorModel getError() {
        return error;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }

    public ResultModel<T> getResult() {
        return result;
    }

    public void setResult(ResultModel<T> result) {
        this.result = result;
    }

    public MessageModel getMessage() {
        return message;
    }

    public void setMessage(MessageModel message) {
        this.message = message;
    }
}
