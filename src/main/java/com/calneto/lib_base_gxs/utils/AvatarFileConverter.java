/*
 * Reads a file fully into memory and returns it as Base64 text. getFile supplies the bytes, and
 * convertAvatar2String turns a null result from it into a FileNotFoundException.
 */
package com.calneto.lib_base_gxs.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class AvatarFileConverter {
	public static String convertAvatar2String(String fileName) throws Exception {
		byte[] bytes = getFile(fileName);
		if (bytes == null) {
			throw new FileNotFoundException(fileName);
		}
		// Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
		return Base64.encodeToString(bytes, 0);
	}

	public static byte[] getFile(String fileName) throws Exception {
		ByteArrayOutputStream stream = null;
		FileInputStream in = null;
		File file = new File(fileName);
		try {
			// Missing files and directories return null from inside the try block, so finally
			// still runs with both streams null.
			if (!file.exists()) {
				return null;
			}
			if(file.isDirectory()){
				return null;
			}
			byte[] buffer = new byte[2 * 1024];
			int i = 0;
			in = new FileInputStream(file);
			stream = new ByteArrayOutputStream(2 * 1024);
			while ((i = in.read(buffer)) != -1) {
				stream.write(buffer, 0, i);
			}
			return stream.toByteArray();
		} catch (Exception e) {
			// Any read failure is rethrown as a bare Exception, after finally closes whatever
			// streams were opened.
			throw new Exception();
		} finally {
			if (stream != null)
				stream.close();
			if (in != null)
				in.close();
		}
	}
}
