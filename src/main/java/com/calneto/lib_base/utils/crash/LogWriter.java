/*
 * Holds helpers that write a text entry to a file, creating the file on first use and appending to
 * it afterwards; the public entry point only queries the application's development-mode flag.
 */
package com.calneto.lib_base.utils.crash;

import com.calneto.lib_base.BaseApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * 调试日志打印类
 */

public class LogWriter {
    /**
     * 当前不写入文件，仅查询开发模式
     */
    public static void writeLog(String logfilename,String loginfo, boolean iswriteinfo,boolean iswriteSDCard) {
        BaseApplication.getInstance().isDev();
    }

    private static void writeWithPrefix(CharSequence prefixcode, String logstring,String path){
        write(prefixcode+":"+logstring,path);
    }


    /**
     * 写本地文件
     * @param log
     * @param path
     */
    private static void write(String log,String path){
        File file = new File(path);
        // An existing file is appended to; a missing one is created by writetxtfile.
        if(file.exists()){
            filechaseWrite(log,path);
        }else{
            writetxtfile(log, path);
        }

    }

    //用FileWriter 追加
    private static boolean filechaseWrite(String logString,String path){
        boolean bChaseWrite = true;
        try{
            FileWriter out=new FileWriter(path,true);
            // The leading CRLF puts each appended entry on its own line; the first entry, written
            // by writetxtfile, has none.
            out.write("\r\n"+logString);
            out.flush();
            out.close();
        }catch(Exception ex){
            bChaseWrite = false;
            ex.printStackTrace();
        }

        return bChaseWrite;
    }
    //生成文件
    private static boolean writetxtfile(String res,String path) {
        boolean flag = true;
        try {
            // PrintWriter(path) creates the file or truncates an existing one; any failure is
            // printed and reported as false.
            PrintWriter pfp=new PrintWriter(path);
            pfp.write(res);
            pfp.flush();
            pfp.close();
        } catch (Exception e) {
            flag= false;
            e.printStackTrace();
        }
        return flag;
    }
}
