package com.calneto.netlib.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen: resubscribes after delayMillis on each error, at most maxRetries times; the
 * error after the last retry goes to the subscriber.
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
	private final int maxRetries;
	private final long delayMillis;
	private int retryCount;

	public RetryWithDelay(int maxRetries, long delayMillis) {
		this.maxRetries = maxRetries;
		this.delayMillis = delayMillis;
	}

	@Override
	public ObservableSource<?> apply(Observable<Throwable> errors) {
		return errors.flatMap(throwable -> {
			if (++retryCount <= maxRetries) {
				return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
			}
			return Observable.error(throwable);
		});
	}
}
