/*
 * Loads a ranking's statistics and its list for a tag id and builds a shareable image of the
 * screen. getStatistics and getList each show loading on subscription, map the response through
 * isResponseOK, pass status-1 data to the view, and show the fixed network-error message for -999
 * or the server message for any other status. share captures two views, stacks them, appends an
 * image from raw resources and a caption, then hands a compressed result to the sharing utility.
 */
package com.calneto.market.presenter.selection;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.ShareValueUtil;
import com.calneto.lib_core.util.ScreenCapture;
import com.calneto.market.R;
import com.calneto.market.biz.selection.SelectionBiz;
import com.calneto.market.model.selection.SpecialUpStopList;
import com.calneto.market.model.selection.SpecialUpStopStatistics;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SpecialupStopPresenter extends BasePresenter implements SpecialUpStopContract.Presenter {
    SpecialUpStopContract.View view;
    SelectionBiz biz;

    /**
     * The view is fixed here rather than set later, and biz is created once per presenter.
     */
    public SpecialupStopPresenter(SpecialUpStopContract.View view, LifecycleProvider<ActivityEvent> provider, LifecycleProvider<FragmentEvent> provider2) {
        super(provider, provider2);
        this.view = view;
        biz = new SelectionBiz();
    }


    /**
     * Passes the whole response object to onGetStatistics instead of unwrapping it, so the view
     * reads its fields directly.
     */
    @Override
    public void getStatistics(long id) {
        biz.getSpecialUpStopStatistics(id)
                .compose(this.<SpecialUpStopStatistics>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .doOnSubscribe(disposable -> {
                    if (view != null)
                        view.showLoading();
                })
                .subscribe(new Consumer<SpecialUpStopStatistics>() {
                    @Override
                    public void accept(@NonNull SpecialUpStopStatistics data) throws Exception {
                        int status = isResponseOK(data);
                        if (status == 1) {
                            if (view != null) {
                                view.onGetStatistics(true, data);
                            }
                        } else if (status == -999) {
                            if (view != null) {
                                view.showError(status, "网络异常，请稍后再试");
                            }
                        } else {
                            if (view != null) {
                                view.showError(status, data.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // RxJava calls the error consumer instead of the completion action, so
                        // loading is dismissed here as well.
                        view.dismissLoading();
                        view.showError(-999, "网络异常，请稍后再试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissLoading();
                    }
                });
    }

    /**
     * All six arguments go to the biz call unchanged; on status 1 the view gets the list and the
     * total, both read from data.getData(), with total left as a string.
     */
    @Override
    public void getList(long id, String startDate, String endDate, String market, String sortField, String sortOrder) {
        biz.getSpecialUpStopList(id, startDate, endDate, market, sortField, sortOrder)
                .compose(this.<SpecialUpStopList>bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY))
                .doOnSubscribe(disposable -> {
                    if (view != null)
                        view.showLoading();
                })
                .subscribe(new Consumer<SpecialUpStopList>() {
                    @Override
                    public void accept(@NonNull SpecialUpStopList data) throws Exception {
                        int status = isResponseOK(data);
                        if (status == 1) {
                            if (view != null) {
                                view.onGetList(true, data.getData().getList(), data.getData().getTotal());
                            }
                        } else if (status == -999) {
                            if (view != null) {
                                view.showError(status, "网络异常，请稍后再试");
                            }
                        } else {
                            if (view != null) {
                                view.showError(status, data.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        view.dismissLoading();
                        view.showError(-999, "网络异常，请稍后再试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissLoading();
                    }
                });
    }

    /**
     * Builds the image in a list where each step reads earlier results by index: 0 the top view, 1
     * the list view, 2 the merge of 0 and 1, 3 the raw image, 4 the merge of 2 and 3, 5 the
     * captioned 4; inserting a step shifts every later index.
     */
    @Override
    public void share(Context act, RelativeLayout topView, LinearLayout list_view) {
        ArrayList<Bitmap> list = new ArrayList<>();
        list.add(ScreenCapture.getRelativeLayoutBitmap(topView, null));
        // The list capture's background chooses between two colour resources according to
        // CalneToCommon.isStockBgDark().
        list.add(ScreenCapture.getLinearLayoutBitmap(list_view, CalneToCommon.isStockBgDark()? R.color._0d0d0d:R.color.gray_text, null));
        list.add(ScreenCapture.mergeBitmap(list.get(0), list.get(1), false, 0, null));
        try (InputStream in = act.getResources().openRawResource(R.raw.share_qd)) {
            // If decoding fails, decodeStream returns null and null is still added, keeping index
            // 3 in place for the merge below.
            list.add(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // Only closing can fail here; the decoded bitmap is already in the list.
        }
        // getDimension returns a pixel value as a float, truncated to int for the merge call.
        list.add(ScreenCapture.mergeBitmap(list.get(2), list.get(3), true, (int) act.getResources().getDimension(R.dimen.y75), null));
        list.add(ScreenCapture.drawText(list.get(4), "示例App 选好股", "#f03a0b", (int) act.getResources().getDimension(R.dimen.size_huge), null));
        // act must be an Activity for this cast; any other Context throws ClassCastException.
        ShareValueUtil.getInstatnce().toShareScreen((Activity) act,  ScreenCapture.compressBitmap(list.get(5),50));
    }

}
