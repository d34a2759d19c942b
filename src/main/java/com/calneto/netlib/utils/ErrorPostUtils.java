/*
 * Appends app and device details to a throwable's trace and posts the text asynchronously through
 * the shared Retrofit client; the outcome of the post is ignored.
 */
package com.calneto.netlib.utils;

import android.os.Build;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.netlib.protocol.CrashError;
import com.calneto.netlib.protocol.RetrofitClient;

import java.io.PrintWriter;
import java.io.StringWriter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ErrorPostUtils {

	private static ErrorPostUtils obj;

	private ErrorPostUtils() {
	}

	public static ErrorPostUtils getInstance() {
		if (obj == null) {
			obj = new ErrorPostUtils();
		}
		return obj;
	}

	public void asyncSendErrorMsg(final String s, final Throwable e) {
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		StackTraceElement[] trace = e.getStackTrace();
		// Three extra frames carry the app version, the device model with its OS release, and the
		// build fingerprint, so they print inside the trace; the throwable's own trace stays
		// replaced afterwards.
		StackTraceElement[] ste = new StackTraceElement[trace.length + 3];
		System.arraycopy(trace, 0, ste, 0, trace.length);
		ste[trace.length + 0] = new StackTraceElement("APP", "VERSION", "1.6.3.23032300" + " " + 774, -1);
		ste[trace.length + 1] = new StackTraceElement("Android", "MODEL", Build.MODEL + " " + Build.VERSION.RELEASE, -1);
		ste[trace.length + 2] = new StackTraceElement("Android", "FINGERPRINT", Build.FINGERPRINT, -1);
		e.setStackTrace(ste);
		e.printStackTrace(printWriter);
		final String logs = stringWriter.toString();
		printWriter.close();
		send(s + "\n" + logs);
	}

	private void send(String msg) {
		// Posted with type crash_android; provideRetrofit must have run first, since getInstance
		// returns null until then.
		RetrofitClient.getInstance().create(CrashError.class).postError("crash_android", msg).enqueue(new Callback<ApiModel<String>>() {
			@Override
			public void onResponse(Call<ApiModel<String>> call, Response<ApiModel<String>> response) {

			}

			@Override
			public void onFailure(Call<ApiModel<String>> call, Throwable t) {

			}


		});
	}
}
