package com.calneto.lib_base.model.base;

import java.io.Serializable;

/**
 * The envelope of every backend response: a result code (1 is success, 0 or below a failure), a
 * message for the user and the payload. Some answers also carry a "result" of their own, apart from
 * the payload. The netlib and upload modules read the same envelope.
 */
public class ApiModel<T> implements Serializable {
    private int code;
    private String message;
    private T data;
    private Object result;
    private boolean hasmore;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * The answer's own "result" field, null when the answer has none.
     */
    public Object getResult() {
        return result;
    }

    /**
     * Whether a paged list has more pages after this one.
     */
    public boolean isHasmore() {
        return hasmore;
    }

    public void setData(T data) {
        this.data = data;
    }
}
