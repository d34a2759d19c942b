package com.litesuits.android.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs doInBackground on a worker thread, then hands its result to onPostExecute on the main
 * thread.
 */
public abstract class SimpleTask<T> {
    static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected abstract T doInBackground();

    protected void onPostExecute(T result) {
    }

    public void execute() {
        WORKERS.execute(() -> {
            final T result = doInBackground();
            MAIN.post(() -> onPostExecute(result));
        });
    }
}
