/*
 * Builds fixed directory paths under the app's external files dir, its internal files dir and a
 * public external folder, and creates them when asked. The constants are computed when the class
 * is first loaded, so BaseApplication must already hold its context by then.
 */
package com.calneto.lib_base.utils.file;

import android.content.Context;
import android.os.Environment;

import com.calneto.lib_base.BaseApplication;

import java.io.File;

public class CacheFileUtil {
	public static final String ROOT_PATH = BaseApplication.getInstance().getContext().getExternalFilesDir("").getAbsolutePath();
	public static final String PUBLIC_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"gujing";
	public static final String ROOT_PATH3 = BaseApplication.getInstance().getContext().getFilesDir().getAbsolutePath();

	public static final String IMAGE_PATH = ROOT_PATH3+File.separator+"picture";
	public static final String CACHE_PATH = ROOT_PATH+File.separator+"cache";
	public static final String CACHE_PATH3 = ROOT_PATH3+File.separator+"data";

	/** 保存图片的文件夹路径 */
	public static final String SAVE_IMG = PUBLIC_PATH + File.separator;

	private static File cache;
	private static File cache3;

	public static void install(Context context) {

		File path = new File(ROOT_PATH + File.separator); //初始化文件类
		File path3 = new File(ROOT_PATH3); //初始化文件类
		// cache3 is assigned only here, so getCache3 returns null until install has run, while
		// getCache builds its File lazily.
		cache=new File(CACHE_PATH + File.separator); //初始化文件类
		cache3=new File(CACHE_PATH3); //初始化文件类

		File path2 = new File(IMAGE_PATH);

		if(!path.exists()){
			path.mkdirs();
		}
		if(!path3.exists()){
			path3.mkdirs();
		}
		if(!cache.exists()){
			cache.mkdirs();
		}
		if(!cache3.exists()){
			cache3.mkdirs();
		}
		if(!path2.exists()){
			path2.mkdirs();
		}
	}
	public static String getRootCache(){
		return ROOT_PATH;
	}
	public static File getCache(){
		if(cache==null){
			cache=new File(CACHE_PATH + File.separator); //初始化文件类
		}
		// The check runs on every call, so a cache directory that was deleted at runtime is
		// created again.
		if(!cache.exists()){
			cache.mkdirs();
		}
		return cache;
	}
	public static File getCache3(){
		return cache3;
	}

}
