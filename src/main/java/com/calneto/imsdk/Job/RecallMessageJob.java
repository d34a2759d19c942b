/*
 * Asks the server to recall an already sent message by its id and stores the outcome. Code 1 sets
 * c_status to 3, while any other code or an error resets c_status and msg_event to 0. After
 * subscribing, it posts onMessageStatusChange to the handler and updates the stored message.
 */
package com.calneto.imsdk.Job;

import android.content.Context;
import android.util.Log;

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

public class RecallMessageJob extends BaseJob{


    /**
     * Never assigned in this class, so jobs get priority 0.
     */
    private static int priority;

    public RecallMessageJob(Context context, IMMessage message) {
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
        // The request carries the static sender uid, the server message id and an empty user_nick.
        HashMap<String, Object> request_map = new HashMap<>();
        request_map.put("uid", getSend_uid());
        request_map.put("message_id", message.getMsg_id());
        request_map.put("user_nick", "");
        new IMHttpBiz().recallMessage(context, request_map).subscribe(new Observer<ResponseData<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseData<String> stringResponseData) {
                Log.e("", stringResponseData.getMessage());
                if (1 == stringResponseData.getCode()) {
                    message.setC_status(3);
                }
                else {
                    // A rejected recall puts both fields back to 0 rather than leaving the recall
                    // state.
                    message.setC_status(0);
                    message.setMsg_event(0);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                message.setC_status(0);
                message.setMsg_event(0);
            }

            @Override
            public void onComplete() {

            }
        });

        handler.post(new Runnable() {
            @Override
            public void run() {
                RecallMessageJob.this.onMessageStatusChange();
            }
        });
        // Runs after subscribe returns, on the job's thread, and saves the status the observer has
        // set by then.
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
