/*
 * Each entry is the raw bytes of one file named by the URL-encoded key, so any key gives a usable
 * file name. Strings are stored as UTF-8 and objects through Java serialization; both puts end in
 * write, and both getters start from read and decode its bytes. There is one instance per process,
 * built from the application context so no activity is held by it. write and read are synchronized
 * on that instance, so the two never interleave.
 */
package com.calneto.lib_base.utils.cache;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A small file cache: each key is one file under the app's cache dir/ACache, holding a string or
 * a serialized object. Entries live until removed or until the system clears the cache.
 */
public class ACache {
    private static ACache sInstance;
    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
        // The result is ignored; write calls mkdirs again in case the directory has been cleared
        // since.
        mDir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        if (sInstance == null) {
            sInstance = new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
        }
        return sInstance;
    }

    public void put(String key, String value) {
        // A null value throws here.
        write(key, value.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String key, Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            // On a serialization failure nothing is written, so an older entry under the key
            // stays.
            return;
        }
        write(key, bytes.toByteArray());
    }

    /**
     * The string stored under key, or null.
     */
    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /**
     * The object stored under key, or null when there is none or it cannot be read back.
     */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean remove(String key) {
        // False when there was no such entry.
        return file(key).delete();
    }

    private File file(String key) {
        try {
            // Encoding keeps path characters out of the name, e.g. "a/b" becomes "a%2Fb".
            return new File(mDir, URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported on the platform, so this is not reached in practice.
            throw new IllegalStateException(e);
        }
    }

    private synchronized void write(String key, byte[] data) {
        mDir.mkdirs();
        // FileOutputStream truncates the file, so a put replaces the old value entirely.
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private synchronized byte[] read(String key) {
        File file = file(key);
        if (!file.exists()) return null;
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                // Stops if the stream ends early; any unfilled tail of the array stays zero.
                if (n < 0) break;
                off += n;
            }
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
