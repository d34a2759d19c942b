/*
 * Parses JSON strings into objects through one shared static Gson instance. On a parse failure it
 * prints the exception and returns null instead of throwing.
 */
package com.calneto.lib_base;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class BaseProtocol {
    private final static Gson mGSON = new Gson();

    /**
     * 将json字符串解析为对应的实体类对象
     */
    public <T> T createObservable(String jsonStr, Class<T> tClass) {
        T t;
        try {
            t = mGSON.fromJson(jsonStr, tClass);
            return t;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Takes a reflective Type, so generic targets such as a parameterized list can be parsed.
     * Failures behave as in the Class overload.
     */
    public <T> T createObservable(String jsonStr, Type tType) {
        T t;
        try {
            t = mGSON.fromJson(jsonStr, tType);
            return t;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
