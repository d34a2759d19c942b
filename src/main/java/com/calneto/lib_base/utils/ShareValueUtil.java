/*
 * Lets a screen share a web link or an image through the JShare SDK, or save the image to the
 * gallery, from a bottom share board. Each entry method stores the activity, the share parameters
 * and any extra data in fields, then calls showBroadView. The board's click callback later reads
 * those fields to decide what to do. Share results go to one main-looper Handler, which shows a
 * toast and notifies the optional Lisenter. The board is built once per instance, so its platform
 * entries come from the first showBroadView call on that object.
 */
package com.calneto.lib_base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatFavorite;
import cn.jiguang.share.wechat.WechatMoments;

import com.calneto.lib_base.R;
import com.calneto.lib_base.utils.file.CacheFileUtil;
import com.calneto.lib_base.utils.permissions.RxPermissionsLaunUtil;
import com.calneto.lib_base.utils.uitool.ShareBoard;
import com.calneto.lib_base.utils.uitool.ShareBoardlistener;
import com.calneto.lib_base.utils.uitool.SnsPlatform;
import com.calneto.lib_base.widget.idcardcamera.utils.ImageUtils;
import com.calneto.lib_core.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ShareValueUtil {
    /**
     * Called on the main thread by the handler after a share result toast. Only toShareSavePic
     * sets it, so other entry points get no callback.
     */
    public interface Lisenter{
        void  onShared();
    }
    /**
     * Overwritten by each entry method. Both board callbacks and the handler's toast use whichever
     * activity was stored last.
     */
    private Activity activity;
    private ShareParams shareParams;
    private ShareBoard mShareBoard;
    private Lisenter lisenter;
    private String stockCode;
    private String stockName;
    /**
     * Set only by toShareSavePic. The "savelocal" action reads it when the user picks that entry.
     */
    private byte [] imageBytes;
    /**
     * Bound to the main looper so SDK callbacks arriving on any thread can show a toast and call
     * the listener safely. message.obj must be a String, or the cast fails.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            String msg = (String) message.obj;
            ToastUtil.show(activity, msg);
            if (lisenter != null) lisenter.onShared();
        }
    };

    private ShareValueUtil() {

    }

    /**
     * Returns a new object on every call, so each caller gets its own fields and its own cached
     * share board.
     */
    public static ShareValueUtil getInstatnce() {
        return new ShareValueUtil();
    }

    /**
     * Routes a board tap by its key. "guxing" opens a page for the stored stock, "savelocal" saves
     * the image after a permission check, and any other key is treated as a JShare platform name.
     */
    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, String share_media) {
            if ("guxing".equals(share_media)) {
                PageJumpUtils.getInstance().toGuxinSharePage(activity, stockCode, stockName);
            } else if ("savelocal".equals(share_media)) {
                    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    // The cast requires the stored activity to be a FragmentActivity. Otherwise
                    // this throws ClassCastException before any permission prompt.
                    RxPermissionsLaunUtil.getInstance().bind((FragmentActivity) activity).setOnPermissionsListener(
                            new RxPermissionsLaunUtil.OnPermissionsListener() {
                                @Override
                                public void onNext() {
                                    // Decoding and writing the image run off the main thread.
                                    // saveImageToGallery therefore shows its toasts through
                                    // showToast.
                                    new Thread(()->{
                                        saveImageToGallery(activity,imageBytes);
                                    }).start();
                                }

                                @Override
                                public void onReject(boolean isForever) {

                                }

                                @Override
                                public void onStartSetting() {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                    activity.startActivity(intent);
                                }
                            }).rxPermission(permissions);
            } else {
                // With no stored params (e.g. only the custom entries were set up), a platform tap
                // does nothing.
                if (shareParams == null) return;
                String url = shareParams.getUrl();
                // Tags the link with its WeChat target. For example, "/page" becomes "/page?&p=wx"
                // and "/page?id=5" becomes "/page?id=5&p=wx_circle". The params object is changed
                // in place, so a second tap adds the tag again.
                if (!TextUtils.isEmpty(url)) {
                    if (share_media.equals(Wechat.Name)) {
                        shareParams.setUrl(url.contains("?") ? url + "&p=wx" : url + "?&p=wx");
                    } else if (share_media.equals(WechatMoments.Name)) {
                        shareParams.setUrl(url.contains("?") ? url + "&p=wx_circle" : url + "?&p=wx_circle");
                    }
                }
                // All three outcomes post a String to the main-thread handler. There it becomes a
                // toast and a Lisenter call.
                JShareInterface.share(share_media, shareParams, new PlatActionListener() {

                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        if (handler != null) {
                            Message message = handler.obtainMessage();
                            message.obj = "分享成功";
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, int errorCode, Throwable throwable) {
                        if (handler != null) {
                            Message message = handler.obtainMessage();
                            message.obj = "分享失败:" + throwable.getMessage() + "---" + errorCode;
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        if (handler != null) {
                            Message message = handler.obtainMessage();
                            message.obj = "分享取消";
                            handler.sendMessage(message);
                        }
                    }
                });
            }
        }
    };

    public static final int REQUEST = 1010;
    /**
     * 把图片保存到系统相册
     *
     * @param context   发起保存请求上下文context
     * @param imageData 要保存的图片数据
     * @return code 注：该code不是http code
     */
    private int saveImageToGallery(Activity context, byte[] imageData) {
        // 获取图片保存路径
        String path = CacheFileUtil.SAVE_IMG;
        // 初始化文件
        File file = new File(path);
        // Creates the gallery folder, and any missing parents, on first use.
        if (!file.exists()) {
            // 文件路径不存在时创建一个
            file.mkdirs();
        }
        // Uses the whole byte array as one encoded image. If decoding fails, bitmap is null and
        // that null goes to ImageUtils.save.
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);

        // 以当前时间生成文件名称
        long currentTime = System.currentTimeMillis();
        // Names the file by the current time to the second, e.g. "yyyyMMddHHmmss" plus ".jpg".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = simpleDateFormat.format(new Date(currentTime));
        String fileName = date + ".jpg";
        File saveImageFile = new File(file, fileName);
        boolean isSave = ImageUtils.save(bitmap, saveImageFile, Bitmap.CompressFormat.JPEG);
        //保存图片后发送广播通知更新数据库
        if (isSave) {
            Uri uri = Uri.fromFile(saveImageFile);
            // The media scan broadcast makes the new file show up in the gallery app without
            // waiting for a rescan.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            showToast("海报已保存到本地");
        } else {
            showToast("海报保存失败");
        }
        // Returns -1 on both the success path and the failure path.
        return -1;
    }

    /**
     * Posts to the UI thread because it is called from the background save thread.
     */
    private void showToast(String text) {
        activity.runOnUiThread(() -> ToastUtil.show(activity, text,Toast.LENGTH_LONG));
    }


    /**
     * Writes the image as a JPEG into the cache folder and returns its absolute path for
     * ShareParams.setImagePath.
     */
    private String saveImage(Activity context, byte[] imageData) {
        String path = CacheFileUtil.CACHE_PATH;
        // 初始化文件
        File file = new File(path);
        if (!file.exists()) {
            // 文件路径不存在时创建一个
            file.mkdirs();
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        // The name joins the epoch milliseconds and a random 0–99 with no separator. For example,
        // time 123456 and random 7 give "1234567.jpg".
        String imageName = CacheFileUtil.CACHE_PATH + File.separator + new Date().getTime() + new Random().nextInt(100) + ".jpg";
        File imageFile = new File(imageName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);
            // Quality 10 of 100 gives a small, heavily compressed file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The path is returned in every case. Write exceptions are only printed.
        return imageFile.getAbsolutePath();
    }

    /**
     * Image share for a stock. The board also gets the "guxing" entry, which uses the stored code
     * and name.
     */
    public void toShareStockScreen(Activity activity, byte[] imageBytes, String stockCode, String stockName) {
        this.activity = activity;
        this.stockCode = stockCode;
        this.stockName = stockName;
        shareParams = new ShareParams();
        shareParams.setShareType(Platform.SHARE_IMAGE);
        // With empty bytes the board is still shown, but the params carry no image.
        if (imageBytes.length != 0) {
            String path =saveImage(activity, imageBytes);
            shareParams.setImagePath(path);
        }
        showBroadView(true,false);
    }

    /**
     * Passes the image as an in-memory bitmap rather than a file, and adds the "savelocal" board
     * entry. Empty bytes show nothing and keep the earlier params.
     */
    public void toShareSavePic(Activity activity, byte[] imageBytes,Lisenter listener) {
        this.activity = activity;
        this.lisenter = listener;
        this.imageBytes = imageBytes;
        if (imageBytes.length != 0) {
            shareParams = new ShareParams();
            shareParams.setShareType(Platform.SHARE_IMAGE);
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            shareParams.setImageData(bitmap);
            showBroadView(false,true);
        }
    }

    /**
     * 分享显示海报图片
     * @param imageBytes
     */
    public void toShareScreen(Activity activity, byte[] imageBytes) {
        this.activity = activity;
        shareParams = new ShareParams();
        shareParams.setShareType(Platform.SHARE_IMAGE);
        // Empty bytes skip the board entirely, unlike toShareStockScreen.
        if (imageBytes.length != 0) {
            String path = saveImage(activity,imageBytes);
            shareParams.setImagePath(path);
            showBroadView(false,false);
        }
    }

    /**
     * Delegates with an empty trackId.
     */
    public void toShare(Activity activity, String title, String text, String iamgeUrl, String url) {
        toShare(activity,title,text,iamgeUrl,url,"");
    }

    /**
     * Delegates with tt set to "".
     */
    public void toShare(Activity activity, String title, String text, String iamgeUrl, String url, String trackId) {
        toShare(activity,title,text,iamgeUrl,url,"",trackId);
    }



    /**
     * Builds a webpage share. Before the URL is stored, the key, member_id and title query values
     * go through CalneToCommon.replaceAccessTokenReg with replacements "", "0" and "".
     */
    public void toShare(Activity activity, String title, String text, String iamgeUrl, String url, String tt, String trackId) {
        //进行Url替换过滤敏感token信息
        String target = CalneToCommon.replaceAccessTokenReg(url, "key", "");
        target = CalneToCommon.replaceAccessTokenReg(target, "member_id", "0");
        target = CalneToCommon.replaceAccessTokenReg(target, "title", "");
        // Turns a null result into "" so setUrl never gets null.
        if (TextUtils.isEmpty(target)) {
            target = "";
        }
        this.activity = activity;
        shareParams = new ShareParams();
        // Falls back to a default title, and to a single space for empty text.
        shareParams.setTitle(TextUtils.isEmpty(title) ? "示例应用 选好股" : title);
        shareParams.setText(TextUtils.isEmpty(text) ? " " : text);

        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setUrl(target);
        // The app's share_icon resource is always used as the link thumbnail.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
                R.mipmap.share_icon);
        shareParams.setImageData(bitmap);
        showBroadView(false,false);
    }

    /**
     * Builds the board only on its first call on this instance. Later calls ignore both flags and
     * reuse the existing entries and callback.
     */
    private void showBroadView(boolean isGuxing,boolean isSaveLocal) {
        if (mShareBoard == null) {
            mShareBoard = new ShareBoard(activity);

            // The custom keys are appended to the list the SDK returns. createSnsPlatform later
            // maps them to labels and icons.
            List<String> platformList = JShareInterface.getPlatformList();
            if (isGuxing) {
                platformList.add("guxing");
            }
            if (isSaveLocal) {
                platformList.add("savelocal");
            }
            String name = null;
            if (platformList != null) {
                Iterator<String> iterator = platformList.iterator();
                while (iterator.hasNext()) {
                    name = iterator.next();
                    // WeChat Favorites is removed from the list and gets no board entry.
                    if (name.equals(WechatFavorite.Name)) {
                        iterator.remove();
                    } else {
                        SnsPlatform snsPlatform = createSnsPlatform(name);
                        mShareBoard.addPlatform(snsPlatform);
                    }
                }
            }
            // The callback reads fields at tap time, so it uses the params from the latest entry
            // call, not from when the board was built.
            mShareBoard.setShareboardclickCallback(mShareBoardlistener);
        }
        mShareBoard.show();
    }

    /**
     * 创建平台数据对象
     *
     * @return 返回数据对象
     */
    private SnsPlatform createSnsPlatform(String name) {
        // Maps a platform key to the label and icon resource names the board shows. The key passed
        // on is the one the click callback later switches on.
        String showWord;
        String keyWord;
        String iconName;
        if (name.equals(Wechat.Name)) {
            showWord = "jiguang_socialize_text_weixin_key";
            iconName = "jiguang_socialize_wechat";
            keyWord = Wechat.Name;
        } else if (name.equals(WechatMoments.Name)) {
            showWord = "jiguang_socialize_text_weixin_circle_key";
            iconName = "jiguang_socialize_wxcircle";
            keyWord = WechatMoments.Name;
        } else if (name.equals(WechatFavorite.Name)) {
            showWord = "jiguang_socialize_text_weixin_favorite_key";
            iconName = "jiguang_socialize_wxfavorite";
            keyWord = WechatFavorite.Name;
        } else if (name.equals("guxing")) {
            showWord = "jiguang_socialize_text_guxing_key";
            iconName = "jiguang_socialize_guxing";
            keyWord = "guxing";
        } else if (name.equals("savelocal")) {
            showWord = "jiguang_socialize_text_savelocal_key";
            iconName = "jiguang_socialize_savelocal";
            keyWord = "savelocal";
        } else {
            // Unknown platforms use their raw name as both label and key, with no icon.
            showWord = name;
            keyWord = name;
            iconName = "";
        }

        // The same icon name is passed for both icon arguments.
        SnsPlatform snsPlatform = ShareBoard.createSnsPlatform(showWord, keyWord, iconName,
                iconName, 0);
        return snsPlatform;
    }


    /**
     * Shares straight to WeChat with no board. The share_icon bitmap and the file at path are both
     * set on the params. Results go through platActionListener to the shared handler.
     */
    public void toShare(Activity activity, String path) {
        ShareParams shareParams = new ShareParams();
        shareParams.setShareType(Platform.SHARE_IMAGE);
        Bitmap bytes = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_icon);
        shareParams.setImageData(bytes);
        shareParams.setImagePath(path);
        JShareInterface.share(Wechat.Name, shareParams, platActionListener);
    }

    /**
     * Same result-to-toast routing as the board's inline listener. It is used only by
     * toShare(Activity, String).
     */
    private PlatActionListener platActionListener = new PlatActionListener() {

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            if (handler != null) {
                Message message = handler.obtainMessage();
                message.obj = "分享成功";
                handler.sendMessage(message);
            }
        }

        @Override
        public void onError(Platform platform, int i, int errorCode, Throwable throwable) {
            if (handler != null) {
                Message message = handler.obtainMessage();
                message.obj = "分享失败:" + throwable.getMessage() + "---" + errorCode;
                handler.sendMessage(message);
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            if (handler != null) {
                Message message = handler.obtainMessage();
                message.obj = "分享取消";
                handler.sendMessage(message);
            }
        }
    };

}
