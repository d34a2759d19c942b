package com.calneto.lib_base.widget.idcardcamera.global;

import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps its pictures on shared storage.
 */
public class Constant {
    /** The app's folder, relative to the root of shared storage. */
    public static final String BASE_DIR = "gujing" + File.separator;
    /** The app's folder as an absolute path, ending with a separator. */
    public static final String DIR_ROOT = Environment.getExternalStorageDirectory() + File.separator + BASE_DIR;
}
