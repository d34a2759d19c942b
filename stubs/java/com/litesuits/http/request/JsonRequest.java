// Stand-in for lite-http (not served by any registry): a request whose JSON answer Gson turns into the given type.
package com.litesuits.http.request;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonRequest<T> extends AbstractRequest<T> {
    private static final Gson GSON = new Gson();
    private final Type resultType;

    public JsonRequest(String uri, Type resultType) {
        super(uri);
        this.resultType = resultType;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T parse(String raw) {
        if (resultType == String.class) return (T) raw;
        return GSON.fromJson(raw, resultType);
    }
}
