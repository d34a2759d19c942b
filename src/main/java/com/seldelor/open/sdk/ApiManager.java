/*
 * Builds signed HTTP requests for a cloud API and hands them to the inherited a_2.sendRequest.
 * Each requestGet method fills a RequestTask with a URL made of APP_SERVER_HOST, appId and an
 * endpoint path. It then adds its own parameters and calls sendRequest with its own cmd code. The
 * override of sendRequest attaches the shared parser, the cmd parameter and the signature headers.
 * The credentials given at construction stay in fields and are mixed into every signature, and
 * nonceStr is rewritten on each send.
 */
package com.seldelor.open.sdk;

import a.a.a.a.c;
import a.a.a.a.g.a_2;
import a.a.a.a.h.b;

import android.content.Context;

import com.seldelor.open.sdk.network.NetworkResultListener;
import com.seldelor.open.sdk.request.RequestTask;

import java.util.ArrayList;

import org.json.JSONArray;

public class ApiManager extends a_2 {
    
    /**
     * Every endpoint URL is this base followed by appId and a path; for example, appId "demo" and
     * path "/robot/get/request.json" give the base plus "demo/robot/get/request.json".
     */
    public static final String APP_SERVER_HOST = "https://cloud.sdkhost.example/api/cloud/";
    
    public Context mContext;
    /**
     * Set only by the first createInstance call; the constructor is public, so objects built with
     * new are never stored here.
     */
    public static ApiManager instance;
    public String appId;
    public String security;
    public String token;
    /**
     * Millisecond timestamp, as text, from the latest signatureAction call; sendRequest reads it
     * right after signing so the header matches the signed value.
     */
    public String nonceStr;
    /**
     * Response parser attached to every task in sendRequest; init creates it once.
     */
    public a.a.a.a.f.a_2 parse;
    
    /**
     * Once an instance exists it is returned as is, so the arguments of later calls, including a
     * new Context or token, are ignored; synchronized stops two first calls from building two
     * objects.
     */
    public synchronized static ApiManager createInstance(Context mContext, String appId, String security, String token) {
        if (instance == null)
            instance = new ApiManager(mContext, appId, security, token);
        return instance;
    }
    
    
    public ApiManager(Context mContext, String appId, String security, String token) {
        this.mContext = mContext;
        this.appId = appId;
        this.security = security;
        this.token = token;
        // init runs after the fields are set; on a fresh object parse is always null, so a new c
        // is always created here.
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        if (null == parse) {
            parse = new c();
        }
    }


    /**
     * 生成请求签名,同时刷新 nonceStr
     * @return 由 appId+security+token+nonceStr 计算出的签名
     */
    private String signatureAction(){
        // The nonce is refreshed inside the signer, so each call changes nonceStr and the
        // signature and nonce header must come from the same call.
        nonceStr = System.currentTimeMillis() + "";
        // The input is a plain concatenation with no separators; for example, appId "A", security
        // "S", token "T" and nonce "123" give "AST123", which is passed to b.e.
        return b.e(appId+security+token+nonceStr);
    }


    /**
     * 获取包名
     * @return
     */
    private String getUsePackage(){
        String packageName = null;
        try {
            // Looks up this app's own package info; on any failure the stack trace is printed and
            // null is returned, and sendRequest then puts that null in the pkg header.
            packageName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(),0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }
    
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 获取AI信号列表
     * @param index
     * @param pageSize
     * @param flag
     * @param l
     */
    public void requestGetRankAI(int index, int pageSize, int flag, NetworkResultListener l){
        RequestTask requestTask = new RequestTask();
        requestTask.setUrl(APP_SERVER_HOST+appId+"/ai/signal_rank/request.json");
        requestTask.addParams("index",index);
        requestTask.addParams("pageSize",pageSize);
        requestTask.addParams("flag",flag);
        sendRequest(requestTask, 1030, false, l);
    }

    
    /**
     * 获取分时行情
     * @param symbol
     * @param offset
     * @param date
     * @param l
     */
    public void requestGetRealtimeKline(String symbol, int offset, String date, NetworkResultListener l){
        RequestTask requestTask = new RequestTask();
        requestTask.setUrl(APP_SERVER_HOST+appId+"/ticket/day/request.json");
        requestTask.addParams("symbol",symbol);
        requestTask.addParams("offset",offset);
        // date is sent only when a.a.a.a.h.c.i(date) is false; otherwise only symbol and offset go
        // out.
        if(!a.a.a.a.h.c.i(date)){
            requestTask.addParams("date",date);
        }
        sendRequest(requestTask, 1050, false, l);
    }
    
    /**
     * 单支机器人理财信息
     * @param robotId
     * @param l
     */
    public void requestGetRobotFinance(String robotId, NetworkResultListener l){
        RequestTask requestTask = new RequestTask();
        requestTask.setUrl(APP_SERVER_HOST+appId+"/robot/profit/request.json");
        requestTask.addParams("robotId",robotId);
        sendRequest(requestTask, 1110, false, l);
    }

    
    /**
     * 机器人历史数据
     * @param robotId
     * @param type
     * @param index
     * @param pageSize
     * @param l
     */
    public void requestGetRobotHistory(String robotId, int type, int index, int pageSize, NetworkResultListener l){
        RequestTask requestTask = new RequestTask();
        requestTask.setUrl(APP_SERVER_HOST+appId+"/robot/history/request.json");
        requestTask.addParams("robotId",robotId);
        requestTask.addParams("type",type);
        requestTask.addParams("index",index);
        requestTask.addParams("pageSize",pageSize);
        sendRequest(requestTask, 1080, false, l);
    }

    
    /**
     * 单支机器人持仓快照
     * @param robotId
     * @param l
     */
    public void requestGetRobotHoldStock(String robotId, NetworkResultListener l){
        RequestTask requestTask = new RequestTask();
        requestTask.setUrl(APP_SERVER_HOST+appId+"/robot/stocks/request.json");
        requestTask.addParams("robotId",robotId);
        sendRequest(requestTask, 1070, false, l);
    }

    
    /**
     * 单支机器人信息
     * @param robotId
     * @param l
     */
    public void requestGetRobotInfo(String robotId, NetworkResultListener l){
        RequestTask requestTask = new RequestTask();
        requestTask.setUrl(APP_SERVER_HOST+appId+"/robot/get/request.json");
        requestTask.addParams("robotId",robotId);
        sendRequest(requestTask, 1100, false, l);
    }

    
    /**
     * 获取机器人列表
     * @param l
     */
    public void requestGetRobotList(NetworkResultListener l){
        RequestTask requestTask = new RequestTask();
        requestTask.setUrl(APP_SERVER_HOST+appId+"/robot/list/request.json");
        // userId is always the string "0"; callers cannot choose it.
        requestTask.addParams("userId","0");
        sendRequest(requestTask, 1060, false, l);
    }

    
    /**
     * 单支机器人下次交易提示
     * @param robotId
     * @param l
     */
    public void requestGetRobotNextBS(String robotId, NetworkResultListener l){
        RequestTask requestTask = new RequestTask();
        requestTask.setUrl(APP_SERVER_HOST+appId+"/robot/tip/request.json");
        requestTask.addParams("robotId",robotId);
        sendRequest(requestTask, 1090, false, l);
    }


    /**
     * 获取单股AI信号
     * @param l
     */
    public void requestGetSymbolAI(String symbol, NetworkResultListener l){
        RequestTask requestTask = new RequestTask();
        requestTask.setUrl(APP_SERVER_HOST+appId+"/ai/signal_get/request.json");
        requestTask.addParams("symbol",symbol);
        sendRequest(requestTask, 1020, false, l);
    }

    /**
     * 获取标的列表
     * @param market
     * @param date
     * @param index
     * @param l
     */
    public void requestGetSymbolList(String market, String date, String index, NetworkResultListener l){
        RequestTask requestTask = new RequestTask();
        requestTask.setUrl(APP_SERVER_HOST+appId+"/symbol/get_basic/request.json");
        // Each of the three filters is checked on its own, so any subset of market, date and index
        // may be sent, including none.
        if(!a.a.a.a.h.c.i(market)){
            requestTask.addParams("market",market);
        }
        if(!a.a.a.a.h.c.i(date)){
            requestTask.addParams("date",date);
        }
        if(!a.a.a.a.h.c.i(index)){
            requestTask.addParams("index",index);
        }
        sendRequest(requestTask, 1040, false, l);
    }

    
    /**
     * 获取多股AI股票信号
     * @param symbols
     * @param l
     */
    public void requestGetSymbolsAI(ArrayList<String> symbols, NetworkResultListener l){
        RequestTask requestTask = new RequestTask();
        requestTask.setUrl(APP_SERVER_HOST+appId+"/ai/signal_symbols/request.json");
        try {
            JSONArray arr = new JSONArray();
            // If symbols is null the loop throws and the catch prints the error; the request is
            // still sent, without a symbols parameter.
            for (String symbol : symbols) {
                arr.put(symbol);
            }
            // The list goes out as one JSONArray value, not as a joined string.
            requestTask.addParams("symbols",arr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendRequest(requestTask, 1010, false, l);
    }

    /**
     * sendRequest
     * @param task
     * @param cmd
     * @param isSynchronize
     * @param networkResultListener
     */
    @Override
    public void sendRequest(RequestTask task, int cmd, boolean isSynchronize, NetworkResultListener networkResultListener) {
        task.setResponseParser(parse);
        // cmd is passed to the parent send and also sent as a string parameter; for example, 1030
        // becomes "1030".
        task.addParams("cmd",cmd+"");
        // Order matters: signatureAction updates nonceStr, so the nonceStr header must be added
        // after this line and before any other signing.
        task.addHeadProperties("signature",signatureAction());
        task.addHeadProperties("nonceStr",nonceStr);
        task.addHeadProperties("pkg",getUsePackage());
        // The version header is the fixed text "100004" on every request.
        task.addHeadProperties("version",100004+"");
        // isSynchronize is passed through unchanged, and every request method in this class passes
        // false.
        super.sendRequest(task, cmd, isSynchronize, networkResultListener);
    }
}
