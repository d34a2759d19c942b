/*
 * Sends a text message. It stores the message as sending (c_status 1), refreshes its conversation,
 * posts onSendStart, then sends the message to the message API. The reply sets c_status to 0 along
 * with the server's id, or to 2 on a rejected code or an error. After that, onMessageStatusChange
 * is posted and the row is updated.
 */
package com.calneto.imsdk.Job;

import android.content.Context;
import android.widget.Toast;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.calneto.imsdk.IMConfig;
import com.calneto.imsdk.database.IMDao;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.http.IMHttpBiz;
import com.calneto.imsdk.http.ResponseData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TextMessageJob extends BaseJob{


    /**
     * Never assigned in this class, so every job is built with priority 0.
     */
    private static int priority;

    public TextMessageJob(Context context, IMMessage message) {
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
        // msg_detail must be filled from the detail object first, because both the insert and the
        // request read its string form.
        message.setMsg_detail(message.getMessage_detail().toString());
        message.setC_status(1);
        IMDao.getInstantce(context, IMConfig.DBNAME, IMConfig.DBVERSION).insertMessage(message);
        doConversation(this.message);

        handler.post(new Runnable() {
            @Override
            public void run() {
                TextMessageJob.this.onSendStart();
            }
        });

        HashMap<String, Object> request_map = new HashMap<>();
        request_map.put("send_uid", getSend_uid());
        request_map.put("group_id", message.getGroup_id());
        request_map.put("to_uid", message.getTarget_id());
        request_map.put("msg_event", message.getMsg_event());
        // Sends the serialised string, whereas the media job sends the detail object.
        request_map.put("msg_detail", message.getMsg_detail());
        new IMHttpBiz().sendMessage(context, request_map).subscribe(new Observer<ResponseData<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseData<String> stringResponseData) {
                if (1 == stringResponseData.getCode()) {
                    // Long.parseLong needs the reply data to be a decimal id. Any other text
                    // throws NumberFormatException inside onNext.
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
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                message.setC_status(2);
            }

            @Override
            public void onComplete() {

            }
        });

        // Posted after subscribe returns. The database update that follows runs on the job's own
        // thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                TextMessageJob.this.onMessageStatusChange();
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
