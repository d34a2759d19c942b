/*
 * Static helpers for the ID card photos: writing a Bitmap to a file, reading a file back as one
 * Base64 string for upload, and inserting a Bitmap into the gallery through MediaStore.
 */
package com.calneto.lib_base.widget.idcardcamera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtils {

    /**
     * Writes bitmap to file in format, creating the folders; false if it cannot be written.
     */
    public static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        if (bitmap == null || file == null) return false;
        File parent = file.getParentFile();
        // A file with no parent path skips the folder step; otherwise the folders must exist or be
        // created before the stream opens.
        if (parent != null && !FileUtils.createOrExistsDir(parent.getPath())) return false;
        try (OutputStream out = new FileOutputStream(file)) {
            // 100 is the top quality and is ignored by lossless formats such as PNG. compress
            // returning false (an encoding failure) is passed on as the result.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean save(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
        // A null or empty path returns false before any File is built.
        return filePath != null && !filePath.isEmpty() && save(bitmap, new File(filePath), format);
    }

    /**
     * The file's bytes in Base64 (no line breaks), or null if it cannot be read.
     */
    public static String imagePathToBase64(String path) {
        File file = new File(path);
        // The buffer is sized from the file length. A missing file reports length 0 and then fails
        // to open, which returns null.
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                // Stops early if the stream ends before the expected length; the unread tail of
                // the buffer stays zero.
                if (n < 0) break;
                off += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Adds bitmap to the device's picture gallery.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        // The title carries the current time in milliseconds, so each insert gets its own name; no
        // description is given.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "img_" + System.currentTimeMillis(), null);
    }
}
