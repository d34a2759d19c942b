/*
 * Bitmap helpers that read image sizes without decoding pixels, and that decode or recompress
 * images at reduced size. Each decoder first runs BitmapFactory with inJustDecodeBounds to get the
 * dimensions, derives a sample size from them, then decodes for real.
 */
package com.calneto.guqu.imchat.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {

    /**
     * Takes the smaller of the rounded height and width ratios so neither side ends up far below
     * the request; images already within the request keep 1. E.g. 4000×3000 for 1000×1000 gives
     * ratios 3 and 4, result 3.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                             int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    public Bitmap getBitmapFormUri(Activity ac, Uri uri) throws FileNotFoundException, IOException {
        InputStream input = ac.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        // The bounds-only pass fills outWidth and outHeight without returning a bitmap and
        // consumes the stream, so the stream is closed and reopened below.
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        // A dimension of -1 means the bounds could not be read, so null is returned.
        if ((originalWidth == -1) || (originalHeight == -1)) {
            return null;
        }


        float hh = 640f;
        // tempw is the width the image would have at a height of 640, so for a landscape image
        // originalWidth/tempw equals height/640. E.g. 4000×3000 gives tempw ≈ 853.3 and sample
        // (int)4.69 = 4, while a portrait 3000×4000 gives 4000/640 = 6.25, sample 6. Square images
        // keep 1.
        float tempw = (float) originalWidth / (float) originalHeight * hh;
        int imgSampleSize = 1;
        if (originalWidth > originalHeight && originalWidth > tempw) {
            imgSampleSize = (int) (originalWidth / tempw);
        } else if (originalWidth < originalHeight && originalHeight > hh) {
            imgSampleSize = (int) (originalHeight / hh);
        }
        if (imgSampleSize <= 0) {
            imgSampleSize = 1;
        }

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = imgSampleSize;
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        input = ac.getContentResolver().openInputStream(uri);

        Bitmap bitmap = BitmapFactory.decodeStream(input, null, opts);
        input.close();
        return compressImage(bitmap);
    }

    public Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, 60, baos);
        // Integer division by 1024 means the loop stops once the JPEG is under 301 × 1024 bytes.
        // The first try uses quality 60; each retry resets the buffer, starts again at 100 and
        // drops by 10.
        while (baos.toByteArray().length / 1024 > 300) {
            baos.reset();
            if (options < 0)
                options = 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        // Decoding the JPEG bytes back gives a bitmap that carries the compression loss.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    public static Bitmap decodeSampledBitmapFromResource(String path,
                                                         int reqWidth, int reqHeight) {

        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path,options);
        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path,options);

        return bitmap;
    }

    public static int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Width first, then height.
        return new int[]{options.outWidth, options.outHeight};
    }

    public static float getAspectRatio(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Width over height as a float, e.g. 1920×1080 gives about 1.78.
        return (float) options.outWidth / options.outHeight;
    }
}
