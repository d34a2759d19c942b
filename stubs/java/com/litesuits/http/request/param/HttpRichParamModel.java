// Stand-in for lite-http (not served by any registry): a request described by a class (@HttpUri, @HttpMethod, its fields or its body).
package com.litesuits.http.request.param;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonRequest;
import com.litesuits.http.request.content.HttpBody;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

public class HttpRichParamModel<T> {
    private HttpListener<T> httpListener;

    public HttpRichParamModel<T> setHttpListener(HttpListener<T> httpListener) {
        this.httpListener = httpListener;
        return this;
    }

    /** The body to send; null sends the model's fields as url parameters instead. */
    protected HttpBody createHttpBody() {
        return null;
    }

    /**
     * Builds the request: the address from @HttpUri, the method from @HttpMethod (null: the
     * client's default) and the answer parsed into the type the subclass gives for T.
     */
    public JsonRequest<T> buildRequest() {
        HttpUri uri = findAnnotation(HttpUri.class);
        JsonRequest<T> request = new JsonRequest<>(uri == null ? null : uri.value(), resultType());
        HttpMethod method = findAnnotation(HttpMethod.class);
        if (method != null) request.setMethod(method.value());
        request.setHttpListener(httpListener);
        HttpBody body = createHttpBody();
        if (body != null) {
            request.setHttpBody(body);
        } else {
            addFieldParams(request);
        }
        return request;
    }

    private <A extends java.lang.annotation.Annotation> A findAnnotation(Class<A> type) {
        for (Class<?> c = getClass(); c != HttpRichParamModel.class; c = c.getSuperclass()) {
            A a = c.getAnnotation(type);
            if (a != null) return a;
        }
        return null;
    }

    /** Every non-static field of plain value type (text, number, boolean, enum) that is not null. */
    private void addFieldParams(JsonRequest<T> request) {
        for (Class<?> c = getClass(); c != HttpRichParamModel.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
                try {
                    f.setAccessible(true);
                    Object value = f.get(this);
                    if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                            || value instanceof Character || value instanceof Enum) {
                        if (!request.getUrlParams().containsKey(f.getName())) request.addUrlParam(f.getName(), value.toString());
                    }
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }

    /** Follows the generic superclasses down to this class to find what T stands for. */
    private Type resultType() {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> c = getClass();
        while (c != HttpRichParamModel.class) {
            Type sup = c.getGenericSuperclass();
            Class<?> raw = c.getSuperclass();
            if (sup instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) sup).getActualTypeArguments();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                for (int i = 0; i < vars.length; i++) {
                    Type arg = args[i];
                    bound.put(vars[i], bound.containsKey(arg) ? bound.get(arg) : arg);
                }
            }
            c = raw;
        }
        Type t = bound.get(HttpRichParamModel.class.getTypeParameters()[0]);
        return t == null || t instanceof TypeVariable ? String.class : t;
    }
}
