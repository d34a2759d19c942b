/*
 * Catches any exception that no thread handles, turns its stack trace into text with build and
 * device details added, logs it, may save it to a time-named file under the cache root, and then
 * passes the crash on to the handler that was installed before. init must run once before anything
 * is caught; it stores both flags and registers the singleton as the process-wide default handler.
 */
package com.calneto.lib_base.utils.crash;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base.utils.file.CacheFileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "MS_CrashHandler---->";
    private static CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultUEH;
    private boolean upload;
    private boolean writeSD;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(boolean upload, boolean writeSD) {
        this.upload = upload;
        this.writeSD = writeSD;
        // The previous handler is saved before it is replaced, so the crash can still be passed to
        // it after logging.
        this.defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        StringWriter temp = new StringWriter();
        PrintWriter printwriter = new PrintWriter(temp);
        StackTraceElement[] trace = e.getStackTrace();
        // The three extra slots hold pseudo frames with line -1, so printStackTrace ends with the
        // app version string, the device model with its OS release, and the build fingerprint.
        StackTraceElement[] trace_fully = new StackTraceElement[trace.length + 3];
        System.arraycopy(trace, 0, trace_fully, 0, trace.length);
        trace_fully[trace.length + 0] = new StackTraceElement("APP", "VERSION", "1.6.3.23032300 774", -1);
        trace_fully[trace.length + 1] = new StackTraceElement("Android", "MODEL", Build.MODEL+" "+Build.VERSION.RELEASE, -1);
        trace_fully[trace.length + 2] = new StackTraceElement("Android", "FINGERPRINT", Build.FINGERPRINT, -1);
        // setStackTrace changes the Throwable itself, so the previous handler also receives the
        // longer trace.
        e.setStackTrace(trace_fully);
        e.printStackTrace(printwriter);
        String logInfo = temp.toString();
        printwriter.close();
        Log.e(TAG,logInfo);
        // "mounted" is the value of Environment.MEDIA_MOUNTED, so the file is written only when
        // external storage is ready.
        if (writeSD && Environment.getExternalStorageState().equals("mounted")) {
            File dir = new File(CacheFileUtil.getRootCache() + File.separator + "LOG");
            dir.mkdirs();
            writeLog(logInfo, dir.getAbsolutePath());
        }
        if (upload)
            postLog(logInfo);
        new Thread(() -> defaultUEH.uncaughtException(t, e)).start();
    }

    private void writeLog(String logInfo, String path) {
        String date = TimeUtil.getTimeStrForlog(System.currentTimeMillis()+"");
        String logFilePath = path + File.separator + date + ".log";
        // The file name comes from the current time as formatted by TimeUtil, so two crashes that
        // map to the same string share a path, and FileOutputStream without append replaces the
        // earlier content.
        try (FileOutputStream fos = new FileOutputStream(logFilePath)) {
            OutputStreamWriter osw = new OutputStreamWriter(fos);
            BufferedWriter bw = new BufferedWriter(osw);
            bw.write(logInfo);
            bw.newLine();
            bw.close();
            osw.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    private void postLog(String log){

    }

}
