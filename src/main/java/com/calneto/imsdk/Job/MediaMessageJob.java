/*
 * Sends a media message in three steps. It first stores the message locally as sending. It then
 * uploads the local file named by the message detail, and finally posts the uploaded URL to the
 * message API on a new thread. The server reply or any failure sets c_status (0 on success, 2 on
 * failure), and sendMsg reports the change on the handler and saves the row.
 */
package com.calneto.imsdk.Job;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.calneto.imsdk.IMConfig;
import com.calneto.imsdk.database.IMDao;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.http.IMHttpBiz;
import com.calneto.imsdk.http.ResponseData;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.netlib.utils.SharedPreferenceUtil;
import com.calneto.upload.UploadListener;
import com.calneto.upload.UploadUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;

public class MediaMessageJob extends BaseJob{

    private static String BUCKET = "";
    /**
     * Never assigned in this class, so it stays 0 and every job is built with Params(0).
     */
    private static int priority;

    public MediaMessageJob(Context context, IMMessage message) {
        super(context, new Params(priority));
        this.message = message;
    }

    @Override
    public void onAdded() {
        super.onAdded();
    }

    @Override
    public void onRun() throws Throwable {
        if (message == null) {
            return;
        }
        // At this point the message detail must hold a local file path. If the file is missing,
        // the job ends without storing the message.
        File file = new File(message.getMessage_detail().getDetail());
        if (!file.exists()) {
            return;
        }
        if (TextUtils.isEmpty(BUCKET)){
            BUCKET = SharedPreferenceUtil.getInstance(context).getValue("UPLOAD_FTP_BUCKET", "");
        }
        // Serialises the detail into msg_detail, marks the message as sending (c_status 1),
        // inserts it and refreshes its conversation. This happens before the upload starts, so the
        // message is already stored while uploading.
        message.setMsg_detail(message.getMessage_detail().toString());
        message.setC_status(1);
        IMDao.getInstantce(context, IMConfig.DBNAME, IMConfig.DBVERSION).insertMessage(message);
        doConversation(this.message);

        handler.post(new Runnable() {
            @Override
            public void run() {
                MediaMessageJob.this.onSendStart();
            }
        });
        UploadUtils.uploadFile(context,file.getAbsolutePath(),
                "jzx-im-android",false,new UploadListener() {
                    @Override
                    public void onSuccess(String url) {
                        // Replaces the local path with the returned URL in both the detail object
                        // and its serialised form. This way the updated row and the request both
                        // carry the remote address.
                        message.getMessage_detail().setDetail(url);
                        message.setMsg_detail(message.getMessage_detail().toString());
                        HashMap<String, Object> request_map = new HashMap<>();
                        request_map.put("send_uid", getSend_uid());
                        request_map.put("group_id", message.getGroup_id());
                        request_map.put("to_uid", message.getTarget_id());
                        request_map.put("msg_event", message.getMsg_event());
                        // Unlike the text job, this sends the detail object itself as msg_detail,
                        // not its string form.
                        request_map.put("msg_detail", message.getMessage_detail());
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                new IMHttpBiz().sendMessage(context, request_map).subscribe(new Observer<ResponseData<String>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(ResponseData<String> stringResponseData) {
                                        // Code 1 means accepted, and the reply data must parse as
                                        // a long that replaces the local message id. Any other
                                        // code marks the message failed and shows the server's
                                        // message as a toast on the handler's thread.
                                        if (1 == stringResponseData.getCode()) {
                                            message.setMsg_id(Long.parseLong(stringResponseData.getData()));
                                            message.setC_status(0);
                                        }
                                        else {
                                            message.setC_status(2);
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(context, stringResponseData.getMessage(), Toast.LENGTH_LONG).show();
                                                }
                                            });
                                        }
                                        // Both branches end in sendMsg, so the stored row is
                                        // updated whatever the code.
                                        sendMsg();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        e.printStackTrace();
                                        message.setC_status(2);
                                        sendMsg();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                            }
                        }).start();
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(context,message);
                        MediaMessageJob.this.message.setC_status(2);
                        sendMsg();
                    }
                });
    }

    /**
     * Posts onMessageStatusChange to the handler, then writes the message's current status and id
     * to the database on the calling thread.
     */
    private void sendMsg(){
        handler.post(new Runnable() {
            @Override
            public void run() {
                MediaMessageJob.this.onMessageStatusChange();
            }
        });
        IMDao.getInstantce(context, IMConfig.DBNAME, IMConfig.DBVERSION).updateMessage(message);
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }
}
