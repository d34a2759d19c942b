package com.calneto.lib_base.widget.idcardcamera.utils;

import java.io.File;

public class FileUtils {

    /**
     * True when dirPath is an existing directory or could be created as one.
     */
    public static boolean createOrExistsDir(String dirPath) {
        File dir = new File(dirPath);
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }
}
