/*
 * Wraps one SharedPreferences file behind a static shared instance, using either the default file
 * or a named one, and offers typed put and get methods. Every put commits synchronously and
 * returns whether the write succeeded. The static name field records which file the current
 * instance uses. The getInstance overloads without a name return a default-file instance (or null
 * for a null Application), replacing a named one. The two-argument form keeps the current instance
 * only when its name matches, or when it is the default file and the requested name is empty.
 * Serializable objects are stored as Base64 text of their Java serialization.
 */
package com.calneto.netlib.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * 数据存储处理
 */
public class SharedPreferenceUtil {

	/**
	 * Non-empty only while the cached instance was built for a named file; the default-file
	 * getters reset it to null.
	 */
	private static String name;
	public static SharedPreferenceUtil sharedpreferenceUtil = null;

	private SharedPreferences sp;
	private SharedPreferences.Editor editor;

	private final String NAME = "gujing_setting";

	private SharedPreferenceUtil(Application context) {
		this.sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
		this.editor = sp.edit();
	}

	private SharedPreferenceUtil(Application context, String name) {
		this.sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferenceUtil.name = name;
		this.editor = sp.edit();
	}

	private SharedPreferenceUtil(Context context) {
		this.sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
		this.editor = sp.edit();
	}

	public static SharedPreferenceUtil getInstance(Application context) {
		if (null == context) {
			return null;
		}
		// Rebuilds when nothing is cached or the cached instance was opened on a named file, so an
		// earlier named lookup never leaks into default-file reads.
		if (null == sharedpreferenceUtil || !TextUtils.isEmpty(SharedPreferenceUtil.name)) {
			sharedpreferenceUtil = null;
			SharedPreferenceUtil.name = null;
			sharedpreferenceUtil = new SharedPreferenceUtil(context);
		}
		return sharedpreferenceUtil;
	}

	public static SharedPreferenceUtil getInstance(Context context) {
		if (null == sharedpreferenceUtil || !TextUtils.isEmpty(SharedPreferenceUtil.name)) {
			sharedpreferenceUtil = null;
			SharedPreferenceUtil.name = null;
			sharedpreferenceUtil = new SharedPreferenceUtil(context);
		}
		return sharedpreferenceUtil;
	}

	public static SharedPreferenceUtil getInstance(Application context, String name) {
		// Trace: cached default (name null) with request "a" fails the outer test and is rebuilt
		// as "a". Cached "a" with request "a" is returned. Cached "a" with request "b" fails the
		// inner test and is rebuilt. Cached default with request null or empty passes both tests
		// and is returned.
		if (null != sharedpreferenceUtil && (!TextUtils.isEmpty(SharedPreferenceUtil.name) || TextUtils.isEmpty(name))) {
			if (null == SharedPreferenceUtil.name || SharedPreferenceUtil.name.equals(name)) {
				return sharedpreferenceUtil;
			}
		}
		sharedpreferenceUtil = null;
		sharedpreferenceUtil = new SharedPreferenceUtil(context, name);
		return sharedpreferenceUtil;
	}

	/**
	 * 清空所有信息
	 */
	public void clear() {
		// Removes every key in this file and commits at once.
		this.editor.clear();
		this.editor.commit();
	}

	/**
	 * 销毁 Instance
	 */
	public void destoryInstance() {
		// Only the static reference is dropped, so the next getInstance call of any kind builds a
		// new object.
		sharedpreferenceUtil = null;
	}

	/**
	 * 添加
	 *
	 * @param key   键
	 * @param value 值
	 * @return
	 */
	public boolean putValue(String key, boolean value) {
		this.editor.putBoolean(key, value);
		return this.editor.commit();
	}

	public boolean putValue(String key, int value) {
		this.editor.putInt(key, value);
		return this.editor.commit();
	}

	public boolean putValue(String key, String value) {
		this.editor.putString(key, value);
		return this.editor.commit();
	}

	public boolean putValue(String key, float value) {
		this.editor.putFloat(key, value);
		return this.editor.commit();
	}

	public boolean putValue(String key, long value) {
		this.editor.putLong(key, value);
		return this.editor.commit();
	}

	public boolean putValue(String key, Set<String> value) {
		this.editor.putStringSet(key, value);
		return this.editor.commit();
	}

	/**
	 * Writes the object with Java serialization and stores it as Base64 text; an IOException, such
	 * as one from a non-serializable field, returns false and writes nothing.
	 */
	public boolean putValue(String key, Serializable object) {
		String string = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		try {
			oos = new ObjectOutputStream(baos);
			oos.writeObject(object);
			string = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
			baos.close();
			oos.close();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		this.editor.putString(key, string);
		return this.editor.commit();
	}

	/**
	 * 获取
	 *
	 * @param key          键
	 * @param defaultValue 默认值
	 * @return
	 */
	public boolean getValue(String key, boolean defaultValue) {
		return this.sp.getBoolean(key, defaultValue);
	}

	public float getValue(String key, float defaultValue) {
		return this.sp.getFloat(key, defaultValue);
	}

	public int getValue(String key, int defaultValue) {
		return this.sp.getInt(key, defaultValue);
	}

	public long getValue(String key, long defaultValue) {
		return this.sp.getLong(key, defaultValue);
	}

	public String getValue(String key, String defaultValue) {
		return this.sp.getString(key, defaultValue);
	}

	public Set<String> getValue(String key, Set<String> defaultValue) {
		return this.sp.getStringSet(key, defaultValue);
	}

	/**
	 * Reverses putValue(String, Serializable). It returns null for a missing or empty entry and
	 * for any decode or deserialization failure, so a null result cannot tell a stored null apart
	 * from an error.
	 */
	public Object getValue(String key) {
		Object o = null;
		String string = "";
		try {
			string = this.sp.getString(key, "");
			if (null != string && !string.equals("")) {
				byte[] cache = string.getBytes();
				byte[] base64 = Base64.decode(cache, Base64.DEFAULT);
				ByteArrayInputStream bais = new ByteArrayInputStream(base64);
				ObjectInputStream ois = new ObjectInputStream(bais);
				o = ois.readObject();
				bais.close();
				ois.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return o;
	}

	/**
	 * 删除
	 *
	 * @param key 键
	 * @return
	 */
	public boolean remove(String key) {
		this.editor.remove(key);
		return this.editor.commit();
	}

	//通过反射获取当前Application
	public static Application getCurApplication() {
		Application curApp = null;
		try {
			Class<?> activityThread = Class.forName("android.app.ActivityThread");
			Method currentApplication = activityThread.getDeclaredMethod("currentApplication");
			currentApplication.setAccessible(true);
			curApp = (Application) currentApplication.invoke(null);
			Log.d("fw_create", "curApp class1:" + curApp);
		} catch (Exception e) {
			Log.d("fw_create", "e:" + e.toString());
		}
		if (curApp != null) {
			return curApp;
		}
		try {
			Class<?> appglobals = Class.forName("android.app.AppGlobals");
			Method currentApplication2 = appglobals.getDeclaredMethod("getInitialApplication");
			currentApplication2.setAccessible(true);
			curApp = (Application) currentApplication2.invoke(null);
			Log.d("fw_create", "curApp class2:" + curApp);
		} catch (Exception e) {
			Log.d("fw_create", "e:" + e.toString());
		}
		return curApp;
	}
}
