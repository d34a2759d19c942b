// Stand-in for BigImageViewPager (not served by any registry): the preview screen (pager of zoomable images, "n/m" label, tap to close, long press to save).
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import me.relex.photodraweeview.PhotoDraweeView;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImagePreviewActivity extends Activity {
    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_DRAG_CLOSE = "dragClose";
    public static final String EXTRA_FOLDER = "folder";

    private ArrayList<String> images;
    private ViewPager pager;
    private GestureDetector flingDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        if (images == null) images = new ArrayList<>();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView label = new TextView(this);
        label.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(label, lp);
        setContentView(root);

        pager.setAdapter(new Pages());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                label.setText((position + 1) + "/" + images.size());
            }
        });
        int index = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_INDEX, 0), images.size() - 1));
        pager.setCurrentItem(index, false);
        label.setText(images.isEmpty() ? "" : (index + 1) + "/" + images.size());

        if (getIntent().getBooleanExtra(EXTRA_DRAG_CLOSE, false)) {
            flingDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                    View page = pager.findViewWithTag(pager.getCurrentItem());
                    if (vy > 2 * Math.abs(vx) && (page == null || !page.canScrollVertically(-1))) finish();
                    return false;
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (flingDetector != null && ev.getPointerCount() == 1) flingDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /** Copies (or downloads) the image into the pictures folder named by the caller. */
    private void save(final String image) {
        final File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), getIntent().getStringExtra(EXTRA_FOLDER));
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String name = Uri.parse(image).getLastPathSegment();
            File target = new File(dir, System.currentTimeMillis() + "_" + (name == null ? "image" : name));
            boolean ok = false;
            try {
                dir.mkdirs();
                if (image.startsWith("http://") || image.startsWith("https://")) {
                    try (Response r = new OkHttpClient().newCall(new Request.Builder().url(image).build()).execute();
                         OutputStream out = new FileOutputStream(target)) {
                        ok = r.isSuccessful() && r.body() != null;
                        if (ok) copy(r.body().byteStream(), out);
                    }
                } else {
                    try (InputStream in = new FileInputStream(image.startsWith("file://") ? image.substring(7) : image);
                         OutputStream out = new FileOutputStream(target)) {
                        copy(in, out);
                        ok = true;
                    }
                }
            } catch (Exception e) {
                ok = false;
            }
            final String text = ok ? "已保存到 " + target.getAbsolutePath() : "保存失败";
            main.post(() -> Toast.makeText(ImagePreviewActivity.this, text, Toast.LENGTH_SHORT).show());
        }).start();
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final String image = images.get(position);
            final PhotoDraweeView view = new PhotoDraweeView(ImagePreviewActivity.this);
            view.setTag(position);
            Uri uri = image.contains("://") ? Uri.parse(image) : Uri.fromFile(new File(image));
            view.setController(Fresco.newDraweeControllerBuilder().setUri(uri).setOldController(view.getController())
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, ImageInfo info, android.graphics.drawable.Animatable animatable) {
                            if (info != null) view.update(info.getWidth(), info.getHeight());
                        }
                    }).build());
            view.setOnViewTapListener((v, x, y) -> finish());
            view.setOnLongClickListener(v -> {
                save(image);
                return true;
            });
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
