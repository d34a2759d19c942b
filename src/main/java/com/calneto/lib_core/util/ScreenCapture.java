package com.calneto.lib_core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures of views for sharing: a view as shown, a scrolling view or a list at full length,
 * pictures stacked, a caption drawn in, and the JPEG bytes of the result. Each method that takes
 * savePath also writes its picture there as PNG when savePath is not null.
 */
public class ScreenCapture {

    /** The view as it is laid out now. */
    public static Bitmap getRelativeLayoutBitmap(View view, String savePath) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return save(bitmap, savePath);
    }

    /**
     * The whole content of a scrolling view (its first child at full height), not only the
     * visible part. With fillBackground the picture is first filled with the colour resource
     * bgColorRes, so transparent areas are not black after JPEG compression.
     */
    public static Bitmap getScrollViewBitma(Context context, ViewGroup scrollView, int bgColorRes,
                                            boolean fillBackground, String savePath) {
        View child = scrollView.getChildAt(0);
        int height = child != null ? child.getHeight() : scrollView.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, height),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (fillBackground) canvas.drawColor(context.getResources().getColor(bgColorRes));
        if (child != null) child.draw(canvas); else scrollView.draw(canvas);
        return save(bitmap, savePath);
    }

    /** The layout with all its children, on the colour resource bgColorRes. */
    public static Bitmap getLinearLayoutBitmap(LinearLayout layout, int bgColorRes, String savePath) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, layout.getWidth()), Math.max(1, layout.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(layout.getResources().getColor(bgColorRes));
        layout.draw(canvas);
        return save(bitmap, savePath);
    }

    /**
     * top above bottom, gap pixels apart (the gap is white), as wide as top. With scaleBottom
     * the bottom picture is scaled to that width first, keeping its proportions.
     */
    public static Bitmap mergeBitmap(Bitmap top, Bitmap bottom, boolean scaleBottom, int gap, String savePath) {
        int width = top.getWidth();
        if (scaleBottom && bottom.getWidth() != width) {
            int height = Math.max(1, Math.round(bottom.getHeight() * (float) width / bottom.getWidth()));
            bottom = Bitmap.createScaledBitmap(bottom, width, height, true);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, top.getHeight() + gap + bottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(top, 0, 0, null);
        canvas.drawBitmap(bottom, 0, top.getHeight() + gap, null);
        return save(bitmap, savePath);
    }

    /**
     * A copy of bitmap with text (colour "#rrggbb", size in pixels) in its bottom left corner,
     * one text height in from the left and bottom edges.
     */
    public static Bitmap drawText(Bitmap bitmap, String text, String color, int textSize, String savePath) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor(color));
        paint.setTextSize(textSize);
        new Canvas(result).drawText(text, textSize, result.getHeight() - textSize, paint);
        return save(result, savePath);
    }

    /** JPEG bytes of bitmap at quality (0-100). */
    public static byte[] compressBitmap(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    private static Bitmap save(Bitmap bitmap, String savePath) {
        if (savePath == null) return bitmap;
        try (FileOutputStream out = new FileOutputStream(savePath)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
