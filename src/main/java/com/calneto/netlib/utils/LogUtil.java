/*
 * Wraps android.util.Log with a fixed tag. Empty messages are dropped, and a message prints only
 * when isShowLog is true and the level threshold allows it. Each method compares mDebuggable
 * against its own level, so a higher threshold lets more levels through: the starting value of 10
 * passes every level from verbose to error, while LEVEL_NONE (0) would block them all.
 */
package com.calneto.netlib.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {
	public static final int LEVEL_NONE = 0;
	private static final int LEVEL_VERBOSE = 1;
	private static final int LEVEL_DEBUG = 2;
	private static final int LEVEL_INFO = 3;
	private static final int LEVEL_WARN = 4;
	private static final int LEVEL_ERROR = 5;

	private static String mTag = "NETWORK_LIB";
	/**
	 * The threshold counts upward: a message prints when this value is at least the method's
	 * level, so a value of 2 allows verbose and debug only.
	 */
	private static int mDebuggable = LEVEL_VERBOSE * 10;

	private static boolean isShowLog;


	/**
	 * Throwing from the private constructor blocks instantiation, even through reflection.
	 */
	private LogUtil() throws InstantiationException {
		throw new InstantiationException("This class is not created for instantiation");
	}

	public static void v(String msg) {
		if (TextUtils.isEmpty(msg)) {
			return;
		}
		if (isShowLog) {
			if (mDebuggable >= LEVEL_VERBOSE) {
				Log.v(mTag, msg);
			}
		}
	}

	public static void d(String msg) {
		if (TextUtils.isEmpty(msg)) {
			return;
		}
		if (isShowLog) {
			if (mDebuggable >= LEVEL_DEBUG) {
				android.util.Log.d(mTag, msg);
			}
		}
	}

	public static void i(String msg) {
		if (TextUtils.isEmpty(msg)) {
			return;
		}

		if (isShowLog) {
			if (mDebuggable >= LEVEL_INFO) {
				android.util.Log.i(mTag, msg);
			}
		}
	}

	public static void w(String msg) {
		if (TextUtils.isEmpty(msg)) {
			return;
		}
		if (isShowLog) {
			if (mDebuggable >= LEVEL_WARN) {
				android.util.Log.w(mTag, msg);
			}
		}
	}

	/**
	 * The Throwable-only variants skip the empty-message check and log with an empty message.
	 */
	public static void w(Throwable tr) {
		if (isShowLog) {
			if (mDebuggable >= LEVEL_WARN) {
				android.util.Log.w(mTag, "", tr);
			}
		}
	}

	public static void w(String msg, Throwable tr) {
		if (TextUtils.isEmpty(msg)) {
			return;
		}

		if (isShowLog) {
			if (mDebuggable >= LEVEL_WARN && null != msg) {
				android.util.Log.w(mTag, msg, tr);
			}
		}
	}

	public static void e(String msg) {
		if (TextUtils.isEmpty(msg)) {
			return;
		}

		if (isShowLog) {
			if (mDebuggable >= LEVEL_ERROR) {
				android.util.Log.e(mTag, msg);
			}
		}
	}

	public static void e(Throwable tr) {
		if (isShowLog) {
			if (mDebuggable >= LEVEL_ERROR) {
				android.util.Log.e(mTag, "", tr);
			}
		}
	}

	public static void e(String msg, Throwable tr) {
		if (TextUtils.isEmpty(msg)) {
			return;
		}

		if (isShowLog) {
			if (mDebuggable >= LEVEL_ERROR && null != msg) {
				android.util.Log.e(mTag, msg, tr);
			}
		}
	}

}
