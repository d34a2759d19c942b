/*
 * Base fragment for market screens that supplies a loading dialog, toasts, a search shortcut,
 * soft-keyboard helpers and a response-code check. onAttach stores the host activity before
 * onCreate builds the dialog with it, so that order matters. Token, error-toast and network-state
 * hooks are empty bodies for subclasses to override.
 */
package com.calneto.market.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_core.dialog.LoadingDialog;
import com.calneto.market.activity.AggregateSearchActivity;
import com.calneto.market.model.stock.IndexList;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 行情基Fragment
 */
public class BaseFragmentHQ extends BaseFragment {

    protected Activity mActivity;
    protected WeakReference<View> mRootView;
    protected SparseArray<List> sparseArray;
    private IndexList.IndexBean indexBean;


    protected Dialog loadingDialog;
    /**
     * Constant exposed to subclasses, not used in this class.
     */
    protected final int LOGIN = 999;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on mActivity having been set in onAttach, which the fragment lifecycle calls
        // before onCreate.
        loadingDialog = LoadingDialog.createLoadingDialog(mActivity, "别着急，云数据加载中");
        intentFilter = new IntentFilter();
    }

    @Override
    public void onAttach(Activity activity) {
        // Stored before super.onAttach so the activity is available to anything that runs during
        // attachment.
        mActivity = activity;
        super.onAttach(activity);
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Empty hook, so calling it here does nothing unless a subclass overrides it.
     */
    protected void getToken(boolean isTimeOut) {

    }

    protected void getToken(boolean toNextMethod, TokenListener listener) {

    }


    protected void ShowErrorToast(Response response) {

    }

    @Override
    public void goToSearch() {
        // Opens the aggregate search screen with extras for a stock search of type 1.
        Intent intent = new Intent(mActivity, AggregateSearchActivity.class);
        intent.putExtra("PARAM_STOCK_ACTION", "search_stock");
        intent.putExtra("PARAM_STOCK_TYPE", 1);
        startActivity(intent);
    }

    @Override
    public void ShowToast(String content) {
        Toast.makeText(mActivity, content, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoadingDialog() {
        // A dialog must not be shown for a missing or finishing activity, because its
        // window may already be gone.
        if (null != loadingDialog && getActivity() != null && !getActivity().isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // Dismisses only a dialog that is showing while the fragment still has an activity.
        if (null != loadingDialog && loadingDialog.isShowing() && getActivity() != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void closeKeyWord() {
        // peekDecorView returns null when the window has no decor view yet, in which case there is
        // no keyboard to hide.
        View view = mActivity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showKeyWord() {
        // Forces the soft keyboard to toggle; any exception only prints its stack trace.
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public IndexList.IndexBean getIndexBean() {
        return indexBean;
    }

    public void setIndexBean(IndexList.IndexBean indexBean) {
        this.indexBean = indexBean;
    }

    @Override
    public int isResponseOK(ApiModel response) {

        // Returns the response's code when it is non-zero and -999 when the response is null or
        // its code is 0. Example: code 1 returns 1, code 0 returns -999.
        if (response != null && response.getCode() != 0) {
            return response.getCode();
        }
        return -999;
    }

    public void onNetWorkDisConnected() {

    }

    public void onNetWorkReConnected() {

    }

    IntentFilter intentFilter;

    /**
     * Receiver with an empty onReceive; intentFilter is created in onCreate but nothing here adds
     * actions to it or registers the receiver.
     */
    BroadcastReceiver connectionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
        }

    };

    public interface TokenListener {
        void onGetToken();
    }
}
