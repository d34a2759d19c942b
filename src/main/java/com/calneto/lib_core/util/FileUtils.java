package com.calneto.lib_core.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Files of the app: its root folder (set up by install), download targets, copying, existence and
 * asset text.
 */
public class FileUtils {
    private static String sRoot;

    /**
     * Sets the root folder to the app's external files folder (internal files folder when there
     * is no external storage) and creates it with its download folders.
     */
    public static void install(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        sRoot = dir.getAbsolutePath() + File.separator;
        new File(sRoot + "splash").mkdirs();
        new File(sRoot + "download").mkdirs();
    }

    /** The root folder, ending with a separator. install must have run. */
    public static String getPathRoot() {
        return sRoot;
    }

    /** Where a splash image from url is stored: root/splash/<file name of url>. */
    public static String getSplashDownTarget(String url) {
        return getPathRoot() + "splash" + File.separator + getSuffix(url);
    }

    /** Where a download (an app update) from url is stored: root/download/<file name of url>. */
    public static String getDownTarget(String url) {
        return getPathRoot() + "download" + File.separator + getSuffix(url);
    }

    /** The file name of a URL or path: what follows the last "/", e.g. "a/b/c.png" gives "c.png". */
    public static String getSuffix(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    public static boolean isExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isExists(File file) {
        return file != null && file.exists();
    }

    /** Copies source to the file at targetPath, replacing it; false when it cannot. */
    public static boolean CopyFile(File source, String targetPath) {
        if (source == null || !source.isFile()) return false;
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(targetPath)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The whole asset file as UTF-8 text, or "" when it cannot be read. */
    public static String readAssetsFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
    }
}
