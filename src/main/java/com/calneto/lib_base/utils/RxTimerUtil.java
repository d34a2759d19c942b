/*
 * Runs RxJava one-shot timers, repeating ticks and one-second counters, each delivering its
 * callback on the Android main thread and filed under a string key the caller chooses. The handle
 * from every subscription goes into a shared key map, which cancel and cancelAll dispose, so a
 * caller stops a timer with the key it started it with. interval also keeps, per key, the time of
 * its last delivered tick, to drop ticks that arrive too soon. Entries are disposed but never
 * removed.
 */
package com.calneto.lib_base.utils;

import android.os.Build;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RxTimerUtil {

    /**
     * Holds the latest handle per key. timer, interval and countDown all write here, so one key
     * used by two kinds of timer gives the slot to the later one.
     */
    private Map<String, Disposable> mDisposable;
    /**
     * Holds the time of the last delivered interval tick per key. cancel leaves it in place, so it
     * carries over to the next interval started with that key.
     */
    private Map<String, Long> mTime;
    public static RxTimerUtil mInstance;

    /**
     * Builds one shared instance on first call; the public constructor still allows other
     * instances, each with its own maps.
     */
    public static RxTimerUtil getInstance() {
        if (mInstance == null) {
            synchronized (RxTimerUtil.class) {
                if (mInstance == null) {
                    mInstance = new RxTimerUtil();
                }
            }
        }
        return mInstance;
    }

    public RxTimerUtil() {
        if (mDisposable == null) {
            mDisposable = new HashMap<String, Disposable>();
        }
        if (mTime == null) {
            mTime = new HashMap<String, Long>();
        }
    }

    public interface IRxNext {
        void doNext(long number);
    }

    /**
     * milliseconds毫秒后执行next操作
     *
     * @param milliseconds
     * @param next
     */
    public void timer(long milliseconds, final String key, final IRxNext next) {
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Keeps this timer's own handle, so the terminal callbacks can tell whether a
                    // later call has since taken the key.
                    Disposable mSelf;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mSelf = d;
                        mDisposable.put(key, d);
                    }

                    @Override
                    public void onNext(Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }

                    // Both terminal paths call cancel(key) only while this timer's own handle is
                    // still the one under the key.
                    @Override
                    public void onError(Throwable e) {
                        if (mDisposable.get(key) == mSelf) {
                            cancel(key);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mDisposable.get(key) == mSelf) {
                            cancel(key);
                        }
                    }
                });
    }

    /**
     * 每隔milliseconds毫秒执行next操作
     *
     * @param milliseconds
     * @param next
     */
    public void interval(final boolean moreKeyCanInvoke, final long milliseconds, final String key, final IRxNext next) {
        if (mDisposable != null) {
            Disposable disposable = mDisposable.get(key);
            if (disposable != null && !disposable.isDisposed()) {
                return;
            }
        }
        Observable.interval(0, milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    long startTime = 0;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.put(key, d);
                    }

                    @Override
                    public void onNext(Long number) {
                        Long time = mTime.get(key);
                        if (time == null) {
                            startTime = 0;
                            mTime.put(key, System.currentTimeMillis());
                        } else {
                            startTime = time;
                        }
                        // Worked example with milliseconds 1000 and moreKeyCanInvoke true:
                        // restarting 300 ms after the last delivered tick gives 300/1000 = 0.3,
                        // below 0.8, so the tick is dropped and the stored time stays; the next
                        // tick, at 1300 ms, gives 1.3 and fires. Dividing by a float keeps
                        // 799/1000 from truncating to 0. With moreKeyCanInvoke false, every tick
                        // fires.
                        if (startTime == 0 || ((System.currentTimeMillis() - startTime) / (milliseconds * 1f)) >= 0.8f || !moreKeyCanInvoke) {
                            if (next != null) {
                                next.doNext(number);
                            }
                            // Map.replace is available only from API level 24 (N); on older
                            // levels, remove followed by put leaves the same mapping.
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                mTime.replace(key, System.currentTimeMillis());
                            } else {
                                mTime.remove(key);
                                mTime.put(key, System.currentTimeMillis());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 每秒执行一次next操作
     *
     * @param key
     * @param next
     */
    public void countDown(final String key, final IRxNext next) {
        // number counts up from 0, one per second. A repeated call with one key disposes the
        // handle already under that key and replaces it.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Disposable old = mDisposable.put(key, d);
                        if (old != null) {
                            old.dispose();
                        }
                    }

                    @Override
                    public void onNext(Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Disposes the handle under each given key but keeps its entry, so interval then sees it as
     * disposed and can start again. Keys with no entry are skipped.
     */
    public void cancel(String... keys) {
        if (mDisposable == null) {
            return;
        }
        for (String key : keys) {
            Disposable disposable = mDisposable.get(key);
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }

    public void cancelAll() {
        if (mDisposable == null) {
            return;
        }

        for (Disposable d : mDisposable.values()) {
            if (d != null) {
                d.dispose();
            }

        }
    }

    public void release() {
    }
}
