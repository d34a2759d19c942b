/*
 * Reads a whole file into memory and encodes it as a Base64 string. getFile returns null for a
 * missing path or a directory, and convertAvatar2String turns that null into a
 * FileNotFoundException carrying the path.
 */
package com.calneto.me.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class AvatarFileConverter {
    /**
     * 读取文件并转为Base64字符串，耗时操作，应放在子线程调用
     */
    public static String convertAvatar2String(String filePath) throws Exception
    {
        String avatarString;
        byte[] fileBytes = getFile(filePath);
        if (fileBytes == null) {
            throw new FileNotFoundException(filePath);
        }
        // Base64.DEFAULT wraps lines at 76 characters and ends with a newline, so a 3-byte file
        // yields 4 characters plus "\n".
        avatarString = Base64.encodeToString(fileBytes, Base64.DEFAULT);

        return avatarString;
    }

    /**
     * 读取文件的全部字节
     *
     * @param path
     *            文件路径
     * @return 文件内容，文件不存在或是目录时返回null
     */
    public static byte[] getFile(String path) throws Exception {
        byte[] buffer = null;
        File file = new File(path);
        // 如果该文件不存在，或者是一个目录（文件夹），那么程序就停止运行。
        if (!file.exists()) {
            return null;
        } else if (file.isDirectory()) {
            return null;
        } else {
            int count;
            // The file is copied in 2048-byte chunks, so a 5000-byte file takes reads of 2048,
            // 2048 and 904 bytes before read returns -1.
            byte[] bt = new byte[2048];
            FileInputStream fis = null;
            ByteArrayOutputStream bos = null;
            try {
                fis = new FileInputStream(file);
                bos = new ByteArrayOutputStream(2048);
                while ((count = fis.read(bt)) != -1) {
                    bos.write(bt, 0, count);
                }
                buffer = bos.toByteArray();
            } catch (Exception ex) {
                // Any read error is replaced by a new Exception with no message or cause.
                throw new Exception();
            } finally {
                // Both streams are closed whether or not reading succeeded; an exception from
                // close replaces any earlier one.
                if (bos != null) {
                    bos.close();
                }
                if (fis != null) {
                    fis.close();
                }
            }
        }

        return buffer;
    }
}
