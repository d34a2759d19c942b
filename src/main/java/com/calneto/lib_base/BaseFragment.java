/*
 * Base fragment that holds the host activity from attach time and gives subclasses shared helpers:
 * a loading dialog built in onCreate, hiding and showing the soft keyboard, a login gate that
 * opens the login page when no key is stored, reading result codes from ApiModel responses, routed
 * search navigation, opening the app settings screen, status bar padding and toasts. Activity
 * results are handed down to every child fragment.
 */
package com.calneto.lib_base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.dialog.LoadingDialog;
import com.calneto.lib_core.fragment.CoreBaseFragment;
import com.calneto.lib_core.util.ToastUtil;

import java.util.List;

public class BaseFragment extends CoreBaseFragment {
    protected final int LOGIN = 999;
    protected Activity mActivity;
    protected boolean isLaunch;
    protected Dialog loadingDialog;
    protected SparseArray<List> sparseArray;
    IntentFilter intentFilter;
    private String title;
    private String subheadTitle;


    /**
     * The activity is stored before calling super, so mActivity is set before onCreate runs.
     * onCreate and the keyboard, toast and settings helpers all depend on it.
     */
    public void onAttach(Activity activity) {
        mActivity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is built only when isLaunch is false. Otherwise loadingDialog stays null, and
        // showLoadingDialog and dismissLoadingDialog do nothing.
        if (!isLaunch) {
            loadingDialog = LoadingDialog.createLoadingDialog(mActivity, "努力加载中");
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }


    public void showLoadingDialog() {
        // Showing is skipped while the host is finishing, because a dialog cannot be shown on a
        // window that is being torn down.
        if (loadingDialog != null && getActivity() != null && !getActivity().isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && getActivity() != null) {
            loadingDialog.dismiss();
        }
    }

    public void closeKeyWord() {
        // peekDecorView returns null before the window has a decor view. In that case there is no
        // window token to hide the keyboard from.
        View v = mActivity.getWindow().peekDecorView();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void showKeyWord() {
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // This toggles rather than only shows, so a keyboard that is already visible gets
            // hidden. Any exception is only printed.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public boolean login(int requestCode) {
        // A null or empty key counts as logged out. The login page opens with requestCode and the
        // caller gets false. Otherwise the caller gets true and nothing opens.
        if ("".equals(BaseApplication.getInstance().getKey()) || BaseApplication.getInstance().getKey() == null) {
            PageJumpUtils.getInstance().toLoginPage(getActivity(), requestCode);
            return false;
        }
        return true;
    }

    /**
     * Returns the response code when it is nonzero. A null response and a code of 0 both return
     * -999. For example, code 401 returns 401 and code 0 returns -999.
     */
    public int isResponseOK(ApiModel responseObj) {
        if (responseObj == null) {
            return -999;
        } else {
            int code = responseObj.getCode();
            if (code != 0) {
                return code;
            } else {
                return -999;
            }
        }
    }

    /**
     * 搜索跳转入口
     */
    public void goToSearch() {
        // Opens the aggregate search route through ARouter with the search_stock action and stock
        // type 1.
        ARouter.getInstance().build("/market/aggregate/search")
                .withString("PARAM_STOCK_ACTION", "search_stock")
                .withInt("PARAM_STOCK_TYPE", 1)
                .navigation();
    }

    public void searchByKey(String searchKey) {
    }

    public void goToSearch(boolean isStock) {
        ARouter.getInstance().build("/market/aggregate/search")
                .withString("PARAM_STOCK_ACTION", "search_stock")
                .withInt("PARAM_STOCK_TYPE", 1)
                .navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Does not call super. It passes the same request code, result code and data to each child
        // fragment, so nested fragments receive results for requests started at this level.
        if (getChildFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void startAppSettingActivity() {
        Intent localIntent = new Intent();
        // Builds the system details screen for this app from its package name. NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep that screen off the back stack and out of recents.
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.parse("package:" + mActivity.getPackageName()));
        localIntent.addCategory(Intent.CATEGORY_DEFAULT);
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        localIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(localIntent);
    }

    /**
     * 设置状态栏高度
     *
     * @param view
     */
    public void setBarPadding(View view) {
        // getDimension returns pixels as a float, which is truncated to an int here. Only the top
        // padding is replaced; the left, right and bottom values are kept.
        int top = (int) getResources().getDimension(R.dimen.statusbar_view_height);
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    public void ShowToast(String msg, int duration) {
        ToastUtil.show(mActivity, msg, duration);
    }

    public void ShowToast(String msg) {
        ToastUtil.show(mActivity, msg, Toast.LENGTH_SHORT);
    }
}
