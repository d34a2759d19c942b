// Stand-in for xUtils 2 (not served by any registry): decodes an image file.
package com.lidroid.xutils.bitmap.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDecoder {
    public static Bitmap decodeFile(String filePath) {
        return BitmapFactory.decodeFile(filePath);
    }
}
