/*
 * Hashes text with MD5 and writes the 16-byte digest as 32 hex characters, in lowercase or,
 * through a second method, in uppercase. Null or empty input returns null instead of hashing.
 */
package com.calneto.lib_base.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加密算法
 * 小写和大写两种结果
 * 
 */
public class MD5Utils {
	/**
	 * textToMD5L32("123"); 202cb962ac59075b964b07152d234b70
	 */
	public static String textToMD5L32(String text) {
		if (TextUtils.isEmpty(text)) {
			return null;
		}
		// 计算结果
		String md5_value = null;
		try {
			// The text is turned into bytes with the platform default charset, so non-ASCII text
			// can hash differently where that charset differs.
			MessageDigest md = MessageDigest.getInstance("MD5");
			// 对text进行算法，计算出摘要
			md.update(text.getBytes());
			// 获取摘要
			byte[] digest = md.digest();
			// 由于byte表示范围为 -128-127，所以我们遍历digest，保证每一个都是正数
			// 定义缓存区，来存放摘要
			StringBuffer sb = new StringBuffer();
			for (byte b : digest) {
				// 保证b为正数
				int number = b & 0xff;// 与运算，保证最终值一定在0-255之间
				// Values below 16 print as one hex digit, so a leading zero keeps every byte at
				// two characters; e.g. byte 0x0b gives "b", padded to "0b".
				if (number < 16) {
					sb.append(0);
				}
				// 将number转换为16进制
				String str = Integer.toHexString(b & 0xff);
				sb.append(str);
			}
			md5_value = sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Stays null if the MD5 algorithm is not available.
		return md5_value;
	}

	/**
	 * textToMD5U32("123"); //大写 --- 202CB962AC59075B964B07152D234B70
	 */
	public static String textToMD5U32(String text) {
		if (TextUtils.isEmpty(text)) {
			return null;
		}
		// Uppercases the lowercase result, e.g. "202cb9…" becomes "202CB9…".
		String md5L32 = textToMD5L32(text);
		return md5L32.toUpperCase(); // 将小写转换为大写
	}

}
