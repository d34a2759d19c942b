package com.litesuits.android.async;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * A SimpleTask whose result is kept under a key for a while: within that time the same key gives
 * the kept result instead of calling doConnectNetwork again. Only non-null results are kept.
 * onPostExecuteSafely gets the result, or the exception doConnectNetwork threw; anything it
 * throws itself is logged.
 */
public abstract class SimpleCachedTask<T> extends SimpleTask<T> {
    private static final Map<String, Object[]> CACHE = new ConcurrentHashMap<>();
    private final String key;
    private final long cacheMillis;
    private Exception error;

    public SimpleCachedTask(Context context, String key, long cacheTime, TimeUnit unit) {
        this.key = key;
        this.cacheMillis = unit.toMillis(cacheTime);
    }

    protected abstract T doConnectNetwork() throws Exception;

    protected void onPostExecuteSafely(T result, Exception e) throws Exception {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final T doInBackground() {
        Object[] kept = CACHE.get(key);
        if (kept != null && System.currentTimeMillis() - (Long) kept[0] < cacheMillis) return (T) kept[1];
        try {
            T result = doConnectNetwork();
            if (result != null) CACHE.put(key, new Object[]{System.currentTimeMillis(), result});
            return result;
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    protected final void onPostExecute(T result) {
        try {
            onPostExecuteSafely(result, error);
        } catch (Exception e) {
            Log.e("SimpleCachedTask", "onPostExecuteSafely failed", e);
        }
    }
}
