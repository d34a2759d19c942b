package com.litesuits.android.log;

/**
 * Logging that takes any values as the message; they are joined with spaces.
 */
public class Log {
    public static void d(String tag, Object... msg) {
        android.util.Log.d(tag, join(msg));
    }

    public static void e(String tag, Object... msg) {
        android.util.Log.e(tag, join(msg));
    }

    private static String join(Object[] msg) {
        StringBuilder sb = new StringBuilder();
        for (Object o : msg) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(o);
        }
        return sb.toString();
    }
}
