package com.calneto.imsdk.http;

import java.util.ArrayList;

/**
 * Envelope of every IM HTTP response: code 1 means success, message says why otherwise.
 */
public class ResponseData<T> {
    private int code;
    private String message;
    private T data;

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
     * Data of the list calls, for example the history messages.
     */
    public static class List<E> {
        private ArrayList<E> list;

        public ArrayList<E> getList() {
            return list;
        }

        public void setList(java.util.List<E> list) {
            this.list = new ArrayList<>(list);
        }
    }
}
