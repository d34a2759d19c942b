/*
 * Polls the server every five seconds through RxTimerUtil. It polls either for authentication
 * video info or for the face-recognition status of a task, and hands each successful result to an
 * OnAuthVideoListener. Each kind of poll runs under its own timer key, so both can run at once and
 * are stopped separately with cancel and cancelCheckVideoStatus. Nothing here stops a timer when a
 * result arrives, so the caller has to cancel it.
 */
package com.calneto.hegui.util;

import android.content.Context;

import com.calneto.hegui.presenter.HeGuiPresenter;
import com.calneto.hegui.presenter.impl.HeGuiView;
import com.calneto.lib_base.model.base.BaseLongData;
import com.calneto.lib_base.utils.RxTimerUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * 描述：定时器轮询查看上传是否成功
 */
public class HeGuiVideoCheckUtil {

  /**
   * Key that names the info timer in RxTimerUtil; cancel passes the same string to stop it.
   */
  private static final String AUTHENTICATION_VIDEO_INFO = "AUTHENTICATION_VIDEO_INFO";
  /**
   * Key for the status timer; cancelCheckVideoStatus stops it with this string.
   */
  private static final String CHECK_VIDEO_STATUS_KEY = "CHECK_VIDEO_STATUS_KEY";
  //5s获取一次
  private static final int milliseconds = 5  * 1000;
  /**
   * Used by getAuthenticationVideoInfo, which always builds a new presenter. checkVideoStatus
   * builds its own presenter for each call.
   */
  private static HeGuiPresenter mHeGuiPresenter;

  public static void getAuthenticationVideoInfo(Context context, LifecycleProvider<ActivityEvent> activity, LifecycleProvider<FragmentEvent> fragment, OnAuthVideoListener listener) {
    // Replaces the shared presenter on every call and binds the new one to the given activity and
    // fragment lifecycles.
    mHeGuiPresenter = new HeGuiPresenter(activity, fragment);
    mHeGuiPresenter.setView(new HeGuiView() {
      /**
       * @param client_id
       */
      @Override
      public void authenticationVideoInfoSuccess(BaseLongData client_id) {
        super.authenticationVideoInfoSuccess(client_id);
        // Unwraps the long payload of BaseLongData and passes it on as the client id.
        listener.onSuccess(client_id.getData());
      }

    });
    RxTimerUtil.getInstance().interval(true, milliseconds, AUTHENTICATION_VIDEO_INFO, new RxTimerUtil.IRxNext() {
      @Override
      public void doNext(long number) {
        // Reads the static field at each tick, so a later call to getAuthenticationVideoInfo
        // redirects this timer's polls to the newer presenter.
        mHeGuiPresenter.getAuthenticationVideoInfo();
      }
    });

  }

  /**
   * 轮询检查人脸识别状态
   *
   * @param task_id
   * @param activity
   * @param fragment
   * @param listener
   */
  public static void checkVideoStatus(int task_id, LifecycleProvider<ActivityEvent> activity, LifecycleProvider<FragmentEvent> fragment, OnAuthVideoListener listener) {
    // A final local, captured by the timer callback, so each call keeps its own presenter and view
    // instead of sharing the static field.
    final HeGuiPresenter checkPresenter = new HeGuiPresenter(activity, fragment);
    checkPresenter.setView(new HeGuiView() {
      @Override
      public void checkVideoStatusSuccess(int status) {
        super.checkVideoStatusSuccess(status);
        listener.checkVideoStatusSuccess(status);
      }
    });
    RxTimerUtil.getInstance().interval(true, milliseconds, CHECK_VIDEO_STATUS_KEY, new RxTimerUtil.IRxNext() {
      @Override
      public void doNext(long number) {
        // Polls with the task_id captured from this call at every tick.
        checkPresenter.checkVideoStatus(task_id);
      }
    });
  }

  public static void cancel() {
    // Stops only the info timer; the status timer keeps running until cancelCheckVideoStatus is
    // called.
    RxTimerUtil.getInstance().cancel(AUTHENTICATION_VIDEO_INFO);
  }

  public static void cancelCheckVideoStatus() {
    RxTimerUtil.getInstance().cancel(CHECK_VIDEO_STATUS_KEY);
  }

  public interface OnAuthVideoListener {
    void onSuccess(long client_id);

    void checkVideoStatusSuccess(int status);
  }
}
