/*
 * Downloads files over HTTP in three ways and, for APKs, hands the result to the system installer.
 * download fetches a URL in the background through xUtils HttpUtils with no follow-up.
 * downloadAndInstall queues the file with the platform DownloadManager and registers a one-shot
 * DownloadReceiver that starts the installer when that download completes. downLoad streams
 * through HttpUtils while updating a caller's dialog, progress bar and labels, then calls
 * installFile. On Android 7.0 and later, both install paths pass a content URI instead of a file
 * URI.
 */
package com.calneto.lib_base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.calneto.lib_base.utils.file.CacheFileUtil;
import com.calneto.lib_core.util.FileUtils;
import com.calneto.lib_core.util.StringUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

public class DownLoadUtil {
    /**
     * 普通下载apk到sd卡
     *
     * @param munu_code
     * @param url
     */
    public static void download(int munu_code, String url) {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.download(url, FileUtils.getSplashDownTarget(url), new RequestCallBack<File>() {
            @Override
            public void onFailure(HttpException e, String arg1) {
            }

            @Override
            public void onSuccess(ResponseInfo<File> arg0) {

            }
        });
    }

    /**
     * 以Android提供的下载服务类下载apk到sd卡
     *
     * @param context
     * @param url
     * @param title
     * @param fileName
     */
    public static void downloadAndInstall(Context context, String url, String title, String fileName) {
        try {
            DownloadManager mDownloadManager = (DownloadManager) context
                    .getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

            // 设置保存路径，默认保存在/sdcard/Android/data/package_name/files下
            request.setTitle(title).setDestinationInExternalFilesDir(context, "/", "/" + fileName);//自定义文件路径
            // 设置下载文件类型为apk
            request.setMimeType("application/vnd.android.package-archive");

            // 设置通知栏显示下载进度，完成后仍显示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.allowScanningByMediaScanner();
            // 是否允许该记录在下载管理界面可见，默认true
            request.setVisibleInDownloadsUi(true);
            // DownloadManager sends its completion broadcast for every download, so the id
            // returned here is the only way to pick out this one; the receiver compares against
            // it.
            long downloadID = mDownloadManager.enqueue(request);

            // 开启一个新的broadcast接受下载
            DownloadReceiver receiver = new DownloadReceiver(downloadID);
            IntentFilter filter = new IntentFilter();
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            // Registered on the application context so it keeps listening after the calling
            // activity is gone. The receiver unregisters itself once it sees its own download
            // complete.
            context.getApplicationContext().registerReceiver(receiver, filter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class DownloadReceiver extends BroadcastReceiver {

        private long mDownloadId = 0;

        public DownloadReceiver(long downloadId) {
            this.mDownloadId = downloadId;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {

                long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                // With two downloads queued as ids 5 and 6, the receiver made for 5 ignores the
                // broadcast for 6 and stays registered until its own completion arrives.
                if (reference == mDownloadId) {
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(reference);

                    DownloadManager manager = (DownloadManager) context
                            .getSystemService(Context.DOWNLOAD_SERVICE);
                    Cursor cursor = manager.query(query);
                    try {

                        if (cursor.moveToFirst()) {

                            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);

                            int status = cursor.getInt(columnIndex);

                            String path = cursor.getString(cursor
                                    .getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

                            // A download that ended in any other status launches nothing but still
                            // reaches the unregister call below.
                            if (status == DownloadManager.STATUS_SUCCESSFUL) {

                                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                                // From Android 7.0, handing a file URI to another app throws
                                // FileUriExposedException, so the DownloadManager content URI is
                                // used there. Older versions use the local file URI read from the
                                // cursor.
                                Uri apkUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                        ? manager.getUriForDownloadedFile(reference) : Uri.parse(path);
                                myIntent.setDataAndType(apkUri,
                                        "application/vnd.android.package-archive");
                                // NEW_TASK is required because the activity is started from the
                                // application context rather than from an activity. The read grant
                                // lets the installer open the content URI.
                                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                List<ResolveInfo> resInfoList = context
                                        .getPackageManager()
                                        .queryIntentActivities(myIntent, 0);
                                // Starting only when some activity resolves the intent avoids
                                // ActivityNotFoundException on devices without a handler.
                                if (resInfoList.size() > 0) {
                                    context.getApplicationContext()
                                            .startActivity(myIntent);
                                }
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                    // Unregistering here, once the id matches, ends the one-shot listen whatever
                    // the final status was.
                    context.getApplicationContext().unregisterReceiver(this);
                }

            } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED
                    .equals(intent.getAction())) {

                // 点击通知栏时打开系统下载管理页面
                Intent myIntent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                List<ResolveInfo> resInfoList = context.getPackageManager()
                        .queryIntentActivities(myIntent, 0);
                if (resInfoList.size() > 0) {
                    context.getApplicationContext().startActivity(myIntent);
                }

            }

        }
    }



    /**
     * 带进度条下载apk
     *
     * @param context
     * @param url
     */
    public static void downLoad(final Context context, String url, final Dialog dialog, final ProgressBar progressBar,
                                final TextView percentage, final TextView size) {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.download(url, FileUtils.getDownTarget(url), new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> arg0) {
                // While the context is an activity, the dialog is dismissed only if that activity
                // is not finishing.
                if (context instanceof Activity) {
                    Activity ac = (Activity) context;
                    if (!ac.isFinishing()) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } else {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

                if (arg0 != null && arg0.result != null) {
                    // 手机安装包文件位置
                    File file = arg0.result.getAbsoluteFile();
                    installFile(context, file);
                }
                // The calling activity finishes after the install attempt, even if no file came
                // back.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);

                // Byte counts become megabytes for the label: 5242880 bytes is 5.0 MB.
                float tt = (float) total / 1024 / 1024;
                float tc = (float) current / 1024 / 1024;
                // Zero bytes received shows 0% without dividing. Otherwise, 1572864 of 5242880
                // bytes gives 0.3, which times 100 and cast to int is 30%.
                if (current == 0) {
                    percentage.setText("0%");
                } else {
                    int p = (int) ((current / (float) total) * 100);
                    percentage.setText(p + "%");
                }
                progressBar.setMax((int) total);
                progressBar.setProgress((int) current);

                size.setText(StringUtil.getDecimal(tc) + "MB/" + StringUtil.getDecimal(tt) + "MB");
            }

            @Override
            public void onFailure(HttpException e, String arg1) {
                e.printStackTrace();
                if (arg1.contains("UnknownHostException")) {
                    Toast.makeText(context, "网络连接失败，请设置您的网络", Toast.LENGTH_LONG).show();
                    // Tries again once the toast has had its time (LENGTH_LONG, 3.5 s), not at once,
                    // so that offline it neither spins nor stacks toasts, and goes on when the
                    // network is back.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> downLoad(context, url, dialog, progressBar, percentage, size), 3500);
                } else {
                    // Other failures write the exception message to a new file in the LOG folder
                    // under the cache root, tell the user to update from an app store, close the
                    // dialog and finish the calling activity.
                    File dir = new File(CacheFileUtil.getRootCache() + File.separator + "LOG");
                    dir.mkdirs();
                    writeLog(e.getMessage(), dir.getAbsolutePath());
                    Toast.makeText(context, "下载失败，请到应用市场进行更新", Toast.LENGTH_LONG).show();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });
    }

    /**
     * 安装apk
     *
     * @param context
     * @param file
     */
    private static void installFile(Context context, File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.fromFile(file);
            //适配7.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
                // The authority string must equal the one declared for the FileProvider in the
                // manifest.
                uri = FileProvider.getUriForFile(context, "com.calneto.gujing.JSharefileprovider" , file);
                grantUriPermission(context, uri, intent);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "安装失败，请前往应用市场更新!!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Grants read and write access on the URI to every package whose activity can handle the
     * install intent, in addition to the flag the intent itself carries.
     */
    private static void grantUriPermission(Context context, Uri uri, Intent intent) {
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    /**
     * 写入日志
     *
     * @param e
     * @param rootPath
     */
    private static void writeLog(String e, String rootPath) {
        String time = System.currentTimeMillis() + "";
        String name = TimeUtil.getTimeStrForlog(time);
        FileOutputStream out = null;
        OutputStreamWriter osw = null;
        BufferedWriter bw = null;
        try {
            String fileName = rootPath + File.separator + name + ".log";
            out = new FileOutputStream(fileName);
            osw = new OutputStreamWriter(out);
            bw = new BufferedWriter(osw);
            bw.write(e);
            bw.newLine();
            // Closing the BufferedWriter closes the whole chain. The finally block closes the
            // FileOutputStream again so the file is released when write throws before reaching
            // these lines.
            bw.close();
            osw.close();

        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
