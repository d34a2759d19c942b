/*
 * Holds the IM SDK's settings and starts its runtime. create() opens the local database, starts
 * the TCP service and the optional notification service, builds the shared job queue, and wraps
 * this object in an IMClient. The connection timeout, heartbeat payloads and interval, and UID are
 * static fields, so the chained setters change them for every instance and for any code that reads
 * them directly. setUserToken writes login state into RetrofitClient's static MEMBER_ID and
 * MEMBER_KEY, and stopTCP clears it again; isGxUser reads that same MEMBER_ID.
 * BaseJob.isCurrentPage compares messages against the current target and group ids kept here.
 */
package com.calneto.imsdk;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.calneto.imsdk.database.IMDao;
import com.calneto.imsdk.http.IMHttpBiz;
import com.calneto.imsdk.http.ResponseData;
import com.calneto.imsdk.http.STSContent;
import com.calneto.imsdk.service.NettyService;
import com.calneto.imsdk.utils.GXSharedPreferenceUtil;
import com.calneto.netlib.protocol.RetrofitClient;
import com.calneto.netlib.utils.SharedPreferenceUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IMConfig {

    public static final String DBNAME = "calneto_im";
    /**
     * Every IMDao.getInstantce call in these classes passes DBVERSION together with DBNAME.
     */
    public static final int DBVERSION = 7;
    private int pageSize = 50;
    private String currentTargetId;
    private String currentGroupId;
    private String notifyTargetId;
    private String notifyGroupId;
    public static String UID;

    /**
     * Starts at 20 * 1000 = 20000. setTCPSetting overwrites it for all instances.
     */
    public static int TCP_CONNECTION_TIMEOUT = 1000 * 20 ;
    public static final String Oss_Endpoint = "http://oss-cn-shenzhen.aliyuncs.com";
    public static int HEART_BEAT_INTERVAL = 30 * 1000;
    public static int UI_UPDAE_INTERVAL = 1000;
    public static String SEND_HEART_PACKAGE = "{\"type\":\"3\"}";
    public static String RECEVIE_HEART_PACKAGE = "{\"msg_id\":\"0\"}";


    /**
     * When null is passed, context stays null. Every method here that starts services or reads
     * preferences depends on it.
     */
    protected IMConfig (Context context) {
        if (context != null){
            this.context = context;
        }
    }

    private boolean is_syn;

    /**
     * Returns true only when a flag is stored under "gx_user_" plus the current
     * RetrofitClient.MEMBER_ID. For example, after putGxUser("42") and setUserToken("42", key) it
     * returns true. After stopTCP resets MEMBER_ID to "0", it returns false unless "gx_user_0" is
     * set.
     */
    public boolean isGxUser(){
        if(GXSharedPreferenceUtil.getInstance(context).getValue("gx_user_"+ RetrofitClient.MEMBER_ID, false)){
            return true;
        }
        return false;
    }

    /**
     * The flag is keyed by the given uid, not by MEMBER_ID, so it affects isGxUser only while that
     * uid is the logged-in member.
     */
    public void putGxUser(String uid){
        GXSharedPreferenceUtil.getInstance(context).putValue("gx_user_"+uid, true);
    }

    public boolean is_syn(){
        return is_syn;
    }

    public void setIs_syn(boolean is_syn) {
        this.is_syn = is_syn;
    }

    protected Context context;
    private JobManager jobManager;
    private OSS oss;

    /**
     * The database singleton is opened before the services start. getJobManager returns null until
     * this method has built the queue.
     */
    public IMClient create ( Class notificationService) {
        initDB();
        initTCP(notificationService);
        initAndroidPriorityJobQueue(context);
        return new IMClient(this);
    }

    private void initOSS () {
        final STSContent[] stsContent = new STSContent[1];
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider(){
            @Override
            public OSSFederationToken getFederationToken() {
                try {
                    new IMHttpBiz().getSTS(context, "Android").subscribe(new Observer<ResponseData<STSContent>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseData<STSContent> stsContentResponseData) {
                            stsContent[0] = stsContentResponseData.getData();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                    if (stsContent[0] != null) {
                        String ak = stsContent[0].getAccessKeyId();
                        String sk = stsContent[0].getAccessKeySecret();
                        String token = stsContent[0].getSecurityToken();
                        String expiration = stsContent[0].getExpiration();
                        OSSFederationToken ossFederationToken = new OSSFederationToken(ak, sk, token,
                                expiration);
                        return ossFederationToken;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };

        if (oss == null)
            oss = new OSSClient(context, Oss_Endpoint, credentialProvider);
    }

    /**
     * Assigns a static field through this, so the new timeout applies to all IMConfig instances.
     */
    public IMConfig setTCPSetting (int TCP_CONNECTION_TIMEOUT) {
        this.TCP_CONNECTION_TIMEOUT = TCP_CONNECTION_TIMEOUT;
        return this;
    }

    public IMConfig setUID (String UID) {
        this.UID = UID;
        return this;
    }

    public String getUID () {
        return this.UID;
    }

    public String getCurrentTargetId() {
        return currentTargetId;
    }

    public IMConfig setCurrentTargetId(String currentTargetId) {
        this.currentTargetId = currentTargetId;
        return this;
    }

    public String getCurrentGroupId() {
        return currentGroupId;
    }

    public IMConfig setCurrentGroupId(String currentGroupId) {
        this.currentGroupId = currentGroupId;
        return this;
    }

    /**
     * Returns "" when unset, never null.
     */
    public String getNotifyTargetId() {
        return notifyTargetId == null ? "" : notifyTargetId;
    }

    public void setNotifyTargetId(String notifyTargetId) {
        this.notifyTargetId = notifyTargetId;
    }

    public String getNotifyGroupId() {
        return notifyGroupId == null ? "" : notifyGroupId;
    }

    public void setNotifyGroupId(String notifyGroupId) {
        this.notifyGroupId = notifyGroupId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public IMConfig setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * All three values are static, so the heartbeat change is shared by every instance.
     */
    public IMConfig setHeartPackage (String SEND_HEART_PACKAGE, String RECEVIE_HEART_PACKAGE, int HEART_BEAT_INTERVAL) {
        this.SEND_HEART_PACKAGE = SEND_HEART_PACKAGE;
        this.RECEVIE_HEART_PACKAGE = RECEVIE_HEART_PACKAGE;
        this.HEART_BEAT_INTERVAL = HEART_BEAT_INTERVAL;

        return this;
    }

    /**
     * Keeps at least 3 consumer threads and lets idle extra ones live for 300 seconds. The
     * JobManager is built only once, so later calls discard the new configuration.
     */
    private void initAndroidPriorityJobQueue(Context context) {
        Configuration configuration = new Configuration.Builder(context)
                .minConsumerCount(3)
                .maxConsumerCount(5)//up to 5 consumers at a time
                .loadFactor(1)//1 jobs per consumer
                .consumerKeepAlive(300)
                .build();
        if (jobManager == null)
            jobManager = new JobManager(configuration);
    }

    public JobManager getJobManager() {
        return jobManager;
    }

    /**
     * Always starts NettyService, then the caller's notification service, which
     * startNotifiyService may skip.
     */
    public void initTCP (Class notificationService) {
        Intent intent = new Intent(context, NettyService.class);
        context.startService(intent);
        startNotifiyService(notificationService);
    }

    private void startNotifiyService(Class cls) {
        // Does nothing until the "ReadPrivateWaring" preference is true, and also does nothing
        // when cls is null.
        if(!SharedPreferenceUtil.getInstance(context).getValue("ReadPrivateWaring",false))return;
        if (cls != null) {
            // On API 26 and up, the service starts 5000 ms later as a foreground service through a
            // Handler. That Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one. On older versions the service starts at once.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){  //适配8.0服务
                (new Handler()).postDelayed(() ->  context.startForegroundService(new Intent(context, cls)), 5000);
            }
            else context.startService(new Intent(context, cls));
        }
    }

    /**
     * Resets the static credentials that setUserToken filled: MEMBER_ID goes back to "0" and the
     * key to empty. It then broadcasts the "stop_netty_service" action.
     */
    public void stopTCP (String uid) {
        RetrofitClient.MEMBER_ID = "0";
        RetrofitClient.MEMBER_KEY = "";
        context.sendBroadcast(new Intent("stop_netty_service"));
    }

    private void initDB () {
        IMDao.getInstantce(context, DBNAME, DBVERSION);
    }

    /**
     * Sets the static UID and RetrofitClient's credentials together. Note that UID + "" turns a
     * null UID into the string "null".
     */
    public IMConfig setUserToken(String UID, String key) {
        setUID(UID);
        RetrofitClient.MEMBER_ID = UID + "";
        RetrofitClient.MEMBER_KEY = key;

        return this;
    }

    public IMConfig setUUID(String uuid){
        RetrofitClient.UUID = uuid;
        return this;
    }

}
