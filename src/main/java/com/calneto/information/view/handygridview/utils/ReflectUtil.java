/*
 * Invokes a named method reflectively on an instance and returns its result. The method is
 * searched for in the instance's class and then its superclasses, by exact parameter types. The
 * result is null when the instance is null, the name is empty, no match is found or the call
 * throws.
 */
package com.calneto.information.view.handygridview.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class ReflectUtil {
    /**
     * 通过反射调取方法
     *
     * @param instance 要调取方法接受者的实例
     * @param name 方法名称
     * @param data 参数值
     * @param parameterTypes 参数类型
     * @return 方法返回值，失败时为null
     */
    public static Object invokeMethod(Object instance, String name,
                                      Object[] data, Class[] parameterTypes) {
        Object result = null;
        if (instance == null || TextUtils.isEmpty(name)) {
            return result;
        }
        Class cls = instance.getClass();
        Method method = null;
        // Walks up the hierarchy because getDeclaredMethod sees only a class's own methods, so
        // inherited private ones are reachable too; the loop stops before Object, so methods
        // declared only on Object are never found.
        while (cls != Object.class) {
            try {
                method = cls.getDeclaredMethod(name, parameterTypes);
                break;
            } catch (Exception e) {
                method = null;
            }
            cls = cls.getSuperclass();
        }
        if (method != null) {
            // Lets private and protected methods be called; without it invoke would throw
            // IllegalAccessException for them and the caller would get null.
            method.setAccessible(true);
            try {
                result = method.invoke(instance, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
