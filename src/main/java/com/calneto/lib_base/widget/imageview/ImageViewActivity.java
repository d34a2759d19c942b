/*
 * Receives a list of image paths or URLs and a start index through intent extras, hands them to
 * the ImagePreview viewer and then finishes itself. Saving works on an entry of mImages: local
 * paths are copied directly, while http(s) URLs are copied out of Fresco's main disk cache. Either
 * way the file goes into a saveImg folder under the cache directory, and a media scan broadcast
 * follows. The save helpers read mImages, so they depend on onCreate having filled it from the
 * intent.
 */
package com.calneto.lib_base.widget.imageview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.R;
import com.calneto.lib_base.utils.file.CacheFileUtil;
import com.calneto.lib_core.dialog.ActionSheetDialog;
import com.calneto.lib_core.util.FileUtils;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

@Route(path = "/base/imageview")
public class ImageViewActivity extends BaseFragmentActivity {

    /**
     * Extra key for the serializable ArrayList of image paths or URLs; onCreate only proceeds when
     * it is present.
     */
    public static final String PARAM_IMAGES = "PARAM_IMAGES";
    /**
     * Extra key for the starting index, read with a default of 0 when absent.
     */
    public static final String PARAM_IMAGES_CURRENT_INDEX = "PARAM_IMAGES_CURRENT_INDEX";
    ImageViewPagerAdapter mAdapter;
    /**
     * Filled only from the intent in onCreate; saveImage indexes into it, so it stays null if the
     * extra was missing.
     */
    private ArrayList<String> mImages;
    TextView mTextView;
    PhotoViewPager mViewPager;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialog(true);
        setContentView(R.layout.activity_image_view);
        mViewPager = (PhotoViewPager) findViewById(R.id.iv_pager);
        mTextView = (TextView) findViewById(R.id.image_count);
        // Both the intent and the image extra must be non-null; otherwise nothing is started and
        // the activity stays on its own layout.
        if (getIntent() != null && getIntent().getSerializableExtra(PARAM_IMAGES) != null) {
            // Raw cast: the elements are not checked here, so an element of another type would
            // only fail when it is read as a String.
            this.mImages = (ArrayList) getIntent().getSerializableExtra(PARAM_IMAGES);
            int position = getIntent().getIntExtra(PARAM_IMAGES_CURRENT_INDEX, 0);

            toImageViewLoadPage(this.mImages,position,this);
        }
    }

    private void toImageViewLoadPage(ArrayList<String> mImages, int position,Context mContext) {

        // ImagePreview is configured through its shared instance, with this activity as the
        // context, and then started.
        ImagePreview.getInstance()
                .setContext(mContext)
                .setIndex(position)
                .setImageList(mImages)
                .setEnableDragClose(true)
                .setFolderName("BigImageView")// 保存的文件夹名称
                .start();
        // Finishing right after start leaves the preview screen as the viewer; this activity does
        // not stay behind it.
        finish();

    }

    /**
     * 保存图片对话框
     * @param position 图片位置
     */
    private void showSaveDialog(final int position) {
        // The sheet has one item that saves the image at the captured position; the icon callback
        // does nothing.
        ActionSheetDialog dialog = new ActionSheetDialog(ImageViewActivity.this)
                .builder();
        dialog.addSheetItem("保存图像",
                ActionSheetDialog.SheetItemColor.Orange,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    public void onClick(int which) {
                        ImageViewActivity.this.saveImage(position);
                    }

                    @Override
                    public void onIconClick(int index) {

                    }
                });
        dialog.show();

    }

    /**
     * 保存图片
     * @param position 图片位置
     */
    private void saveImage(int position) {

        // A position outside mImages throws; entries that StringUtil treats as empty return
        // without any feedback.
        String path = mImages.get(position);
        if (StringUtil.isEmpty(path)) {
            return;
        }

        // The target path is computed before branching; the remote branch computes it again from
        // the same input and so gets the same path.
        String copyIMGPath = createFile(path);

        if (path.contains("http://") || path.contains("https://")) {
            if (path.contains(".gif") || path.contains(".GIF")){
                SaveIMGFromMainFileCache(path,createFile(path));
            }else {
                SaveIMGFromMainFileCache(path,createFile(path));
            }
        } else {
            // Local files are copied directly; the toast and the media scan only follow a
            // successful copy, and a failed copy shows nothing.
            if (FileUtils.CopyFile(new File(path),copyIMGPath)) {
                ToastUtil.show(this, "图片已保存至" + copyIMGPath);
                // The scan broadcast asks the media scanner to index the new file so it can appear
                // in gallery apps.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(new File(copyIMGPath)));
                sendBroadcast(intent);
            }
        }
    }
    // 从 Fresco 磁盘缓存中复制已下载的图片
    private void SaveIMGFromMainFileCache(String imgUrl,String savePathName) {

        // Only the source URI feeds the encoded cache key used below; the progressive setting does
        // not affect the lookup.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imgUrl)).setProgressiveRenderingEnabled(true)
                .build();

        CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, this);

        // When the image is not in the disk cache, for example if it never finished downloading,
        // nothing is saved and no message is shown.
        if (ImagePipelineFactory.getInstance().getMainFileCache().hasKey(cacheKey)) {
            BinaryResource resource = ImagePipelineFactory.getInstance()
                    .getMainFileCache().getResource(cacheKey);
            // The cast assumes the main file cache hands back a file-backed resource.
            File cacheFile = ((FileBinaryResource) resource).getFile();
            if (FileUtils.CopyFile(cacheFile,savePathName)) {
                ToastUtil.show(this, "图片已保存至" + savePathName);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(savePathName)));
                sendBroadcast(intent);
            }
        }
    }
    /**
     * 创建保存路径
     *
     * @param path 图片链接
     * @return 保存文件的绝对路径
     */
    private String createFile(String path) {
        // Saved images go under the cache directory plus "/saveImg/", which is created along with
        // any missing parents.
        File folder = new File(CacheFileUtil.getCache() + "/saveImg/");
        if (!FileUtils.isExists(folder)) {
            folder.mkdirs();
        }
        // The file name is whatever FileUtils.getSuffix returns for the path, so two images with
        // the same result map to the same file.
        File file = new File(folder.getAbsolutePath() + "/" + FileUtils.getSuffix(path));
        if (FileUtils.isExists(file)) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The path is returned whether or not a file exists yet; the caller's copy is what writes
        // it.
        return file.getAbsolutePath();
    }

    @Override
    protected void setStatusBar() {
        // Black status bar with light icons; fitsSystemWindows keeps the content below the bar.
        ImmersionBar.with(this).statusBarColor(R.color.black).statusBarDarkFont(false).fitsSystemWindows(true).init();
    }
}
