package com.calneto.me;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.badgenumber.BadgeNumberManager;
import com.calneto.lib_base.fragment.HomeBaseFragment;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.ImageLoadUtils;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.dialog.AlertDialog;
import com.calneto.lib_core.dialog.BaseDialog;
import com.calneto.lib_core.util.ScreenUtil;
import com.calneto.lib_core.util.StatusBarUtil;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.me.activity.AboutGujingActivity;
import com.calneto.me.activity.InviteFriendsActivity;
import com.calneto.me.adapter.ExclusiveAdapter;
import com.calneto.me.login.activity.LoginActivity;
import com.calneto.me.login.activity.RegStep1Activity;
import com.calneto.me.message.activity.MessageMainActivity;
import com.calneto.me.message.activity.MessageSettingActivity;
import com.calneto.me.message.model.MessageGroupItemModel;
import com.calneto.me.message.presenter.MessagePresenter;
import com.calneto.me.message.presenter.impl.MessageView;
import com.calneto.me.mine.MyCollectionActivity;
import com.calneto.me.mine.PersonalCentreActivity;
import com.calneto.me.mine.model.ExclusiveModel;
import com.calneto.me.mine.model.MineAdModel;
import com.calneto.me.mine.model.MyExclusiveModel;
import com.calneto.me.mine.model.UserInfoModel;
import com.calneto.me.mine.presenter.UserInfoContract;
import com.calneto.me.mine.presenter.UserInfoPresenter;
import com.calneto.me.widget.GridViewPager;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/me/main")
public class MainFragment extends HomeBaseFragment implements UserInfoContract.View {

    private SimpleDraweeView mUserAvatar, me_ad;
    private TextView mUserName, mSignature, mSignNum, mBadge;
    private TextView mMessageNum;
    private TextView mLoginTv;
    private TextView mRegisterTv;
    private View mCollectionLl;
    private View mAgreementLl;
    private View mMessageContainer;
    private View mMessageSettingContainer;
    private GridViewPager mExclusiveGridViewPager;
    /**
     * Holds the destination a tap wanted while a login page is showing. onActivityResult starts it
     * again for LOGIN_CODE results.
     */
    private Intent mIntent;
    /**
     * Request codes must be distinct, because onActivityResult picks the follow-up action by code
     * alone. Fragment request codes must also fit in the lower 16 bits.
     */
    private final int LOGIN_CODE = 273;
    private final int LOGIN_AGREEMENT = 274;
    private final int LOGIN_AUTO = 275;
    private static final int LOGIN_HG = 276;
    private final int LOGIN = 277;
    private final int REGISTER = 278;
    private final int ORDER = 279;
    private final int SERVICE_HOME = 280;
    private final int MY_SERVICE = 281;
    private final int MY_ATTENTION = 288;
    private final int MY_MESSAGE = 289;
    private final int REPORTING_INFORMATION = 290;
    private final int COMPLAINT = 291;
    private LinearLayout mToPersonalCentreAct;
    private LinearLayout mToPersonalCentreLogin;
    private LinearLayout mExclusiveLl, message_container_ll;
    private UserInfoPresenter mUserInfoPresenter;
    MessagePresenter mMessagePresenter;
    private View mTopContainer;
    private View mClearCacheLl;
    private View mMyOptionalLl;
    private View mHgItemContainer;
    private TextView mCacheSizeTv;
    private View mAboutGujingLl;
    private View mMyOrderLl;
    private View mInviteFriends;
    private View mOtherServiceContainer;
    private View mCustomerServiceContainer;
    private View mTripartiteServiceLl;
    private View mResearchReportLl;
    private View mAttentionLl;
    private View mToSettingIv;
    private View mBadgeLayout;
    private View mLayoutComplaint;
    private TextView other_tv;
    private UserInfoModel.Data userInfo;
    private ExclusiveAdapter mExclusiveAdapter;
    List<ExclusiveModel> exclusiveModels = new ArrayList<>();
    BaseFragmentActivity mBaseFragmentActivity;
    private boolean mClickMyService = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in a WeakReference and reused across onCreateView calls. A
        // view can have only one parent, so the reused root is detached from its old container
        // first. Returning it while still attached would throw when the new container adds it.
        if (mRootView != null && mRootView.get() != null) {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null)
                parent.removeView(mRootView.get());
        } else {
            View view = LayoutInflater.from(getActivity()).inflate(
                    R.layout.me_fragment_me, null);
            mRootView = new WeakReference<View>(view);
        }
        // The host activity must be a BaseFragmentActivity; otherwise this cast throws.
        mBaseFragmentActivity = (BaseFragmentActivity) mActivity;
        bindView(mRootView.get());
        mUserInfoPresenter = new UserInfoPresenter(this,null,this);
        mMessagePresenter=new MessagePresenter(null,null,this);
        // Order matters. bindView must run first because initView and initExclusiveAdapter read
        // the bound fields. initView must also follow the presenter creation above, since it calls
        // mMessagePresenter.setMessageView.
        initView();
        initExclusiveAdapter();
        loadGif();
        // The reporting entry is bound here, not in bindView. Like the other gated entries, it
        // opens only after toLogin passes, and the REPORTING_INFORMATION result opens it after a
        // successful login.
        mRootView.get().findViewById(R.id.reporting_information_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (toLogin(REPORTING_INFORMATION))
                    PageJumpUtils.getInstance().toReportingInformationActivity();
            }
        });
        return mRootView.get();
    }


    public void getUserInfo() {
        if (mUserInfoPresenter != null) {
            mUserInfoPresenter.getUserInfo();
            mUserInfoPresenter.getSignNum();
            mUserInfoPresenter.myExclusive();
            mMessagePresenter.getMessageGroupList();
        }
    }

    /**
     * The grid callbacks index exclusiveModels by position. Whenever the list changes size,
     * setDataAllCount must be called with the new size before show.
     */
    private void initExclusiveAdapter() {
        mExclusiveGridViewPager
                .setDataAllCount(exclusiveModels.size())
                .setImageTextLoaderCallback((image, text, position) -> {
                    ExclusiveModel model = exclusiveModels.get(position);
                    image.setImageURI(model.getImg());
                    text.setText(model.getName());
                })
                .setGridItemClickListener(position -> {
                    ExclusiveModel model = exclusiveModels.get(position);
                    if (model != null) {
                        String jump = model.getJump();
                        // A non-empty tips value shows the purchase dialog instead of following
                        // the jump link.
                        if (!TextUtils.isEmpty(model.getTips())) {
                            showAlertDialog();
                        } else {
                            HashMap<String, Object> map = ActivityJumpUtils.transUrl(jump);
                            // A jump is followed only when the parsed link has a non-empty ActId;
                            // otherwise the tap does nothing.
                            if (map.containsKey("ActId") && !TextUtils.isEmpty((String) map.get("ActId"))) {
                                ActivityJumpUtils.goToTargetActivity(jump, map, null, mActivity, 0);
                            }
                        }
                    }
                })
                .show();

    }

    /**
     * 控件点击监听
     *
     * @param view view
     */
    private void onClick(View view) {
        if (view.getId() == R.id.to_personal_centre_ll) {
            mIntent = new Intent(getActivity(), PersonalCentreActivity.class);
            startActivity(mIntent);
        } else if (view.getId() == R.id.collection_ll) {//我的收藏
            mIntent = new Intent(getActivity(), MyCollectionActivity.class);
            if (toLogin(LOGIN_CODE)) {//跳转登录页
                startActivity(mIntent);
            }
        } else if (view.getId() == R.id.attention_ll) {//我的关注
            if (toLogin(MY_ATTENTION)) {//跳转登录页
                PageJumpUtils.getInstance().toMyAttentionActivity(getActivity());
            }
        } else if (view.getId() == R.id.my_order_ll) {
            if (toLogin(ORDER))
                PageJumpUtils.getInstance().toOrder(getActivity(), "订单", "https://h5.stockapp.example/p_1.2/h5/allOrders.html");
        } else if (view.getId() == R.id.agreement_ll) {//合同协议
            if (toLogin(LOGIN_AGREEMENT)) {
                PageJumpUtils.getInstance().toWebPage(getActivity(), "合同协议", "https://h5.stockapp.example/p_1.2/h5/contractAgreement.html");
            }
        } else if (view.getId() == R.id.message_container) {
            mIntent = new Intent(mActivity, MessageMainActivity.class);
            mIntent.putExtra("PARAM_FROM_PAGE", 1);
            if (toLogin(LOGIN_CODE)) {//跳转登录页
                startActivity(mIntent);
            }
        } else if (view.getId() == R.id.message_setting_container) {
            mIntent = new Intent(mActivity, MessageSettingActivity.class);
            if (toLogin(LOGIN_CODE)) {//跳转登录页
                startActivity(mIntent);
            }
        } else if (view.getId() == R.id.login_tv) {
            mIntent = new Intent(mActivity, LoginActivity.class);
            // Both login and register use the REGISTER request code. Neither is one of the
            // login-gated follow-up codes.
            startActivityForResult(mIntent, REGISTER);
        } else if (view.getId() == R.id.register_tv) {
            mIntent = new Intent(mActivity, RegStep1Activity.class);
            startActivityForResult(mIntent, REGISTER);
        } else if (view.getId() == R.id.clear_cache_ll) {
            clearCache();
        } else if (view.getId() == R.id.my_optional_ll) {
            if (toLogin(LOGIN_AUTO)) {
                PageJumpUtils.getInstance().toAutoSelectActivity(getActivity());
                // Clearing mIntent means a later LOGIN_CODE result finds null and does not reopen
                // an earlier screen.
                mIntent = null;
            }
        } else if (view.getId() == R.id.hg_item_container) {//合规双录
            if (toLogin(LOGIN_HG)) {
                toHeguiActivity();
            }
        } else if (view.getId() == R.id.about_gujing_ll) {//关于
            startActivity(new Intent(getActivity(), AboutGujingActivity.class));
        } else if (view.getId() == R.id.invite_friends) {//邀请好友
            startActivity(new Intent(getActivity(), InviteFriendsActivity.class));

        } else if (view.getId() == R.id.customer_service_container) {//联系客服
            // Opens the dialer with the number filled in. ACTION_DIAL does not place the call
            // itself.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0000-00000000")));
        } else if (view.getId() == R.id.to_setting_iv) {//设置
            mIntent = new Intent(getActivity(), PersonalCentreActivity.class);
            startActivity(mIntent);
        } else if (view.getId() == R.id.badge_layout) {//消息中心
            if (login(MY_MESSAGE))//跳转登录页
                PageJumpUtils.getInstance().toMsgCenterActivity(getActivity());
        } else if (view.getId() == R.id.tripartite_service_ll) {
            if (toLogin(SERVICE_HOME)) {
                PageJumpUtils.getInstance().toWebPage(getActivity(), "投顾服务", "https://h5.stockapp.example/p_1.2/h5/tripartiteServe.html");
                mIntent = null;
            }
        } else if (view.getId() == R.id.research_report_ll) {
            // When userInfo has not loaded yet, this tap does nothing. Only isbuy "1" opens the
            // report; any other value shows the purchase dialog.
            if (toLogin(MY_SERVICE)) {
                if (userInfo != null) {
                    if ("1".equals(userInfo.getIsbuy())) {
                        PageJumpUtils.getInstance().toResearchReportActivity(getActivity());
                    } else {//未开通开通服务
                        showAlertDialog();
                    }
                }
            }
        } else if (view.getId() == R.id.layout_complaint) {
            if (toLogin(COMPLAINT))
                PageJumpUtils.getInstance().toAlterSalActivity();
        }
    }

    private void toHeguiActivity() {
        PageJumpUtils.getInstance().toHeguiMianActivity(mActivity, "合规双录", "https://h5.stockapp.example/p_1.2/h5/HGIndex.html?source=2");
    }

    /**
     * 未登录就跳转登录页
     */
    public boolean toLogin(int requestCode) {
        if (TextUtils.isEmpty(BaseApplication.getInstance().getKey()))//没有登录，跳转登录页面
        {
            PageJumpUtils.getInstance().toLoginPage(mActivity, requestCode);
            return false;
        }
        return true;
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        BaseDialog dialog = new BaseDialog(getActivity());
        dialog.setmessage("删除缓存后图片均会被清除,确认删除?").setleftbtntext("取消").setleftbtntextColor(R.color._666666).setrightbtntext("确认").setRightonclick(new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new simpleTask().execute();
                    }
                }

        );
        dialog.show();
    }

    private class simpleTask extends AsyncTask<String, String, String> {

        /**
         * The files are deleted and the Fresco caches cleared off the main thread. The new size is
         * read and the toast shown in onPostExecute, on the main thread.
         */
        @Override
        protected String doInBackground(String... params) {
            // The directory itself is removed as well as its contents, because deleteDir deletes
            // the root it is given.
            String path = StorageUtils.getOwnCacheDirectory(getActivity(), "calneto/picture/cache").getAbsolutePath();
            cleanCustomCache(path);
            ImagePipelineFactory.getInstance()
                    .getImagePipeline().clearCaches();
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                mCacheSizeTv.setText(getTotalCacheSize(getActivity()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ToastUtil.show(getActivity(), "清理完成");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Switches between the logged-out and logged-in layouts. Only what == 1 is handled. Both
     * branches request the "Myhomepage" ad.
     */
    private Handler mHandler = new Handler() {//切换未登录界面及已登录界面
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // In the logged-out branch the exclusive list is cleared and the grid is re-shown
                // with count 0. This stops the grid callbacks from indexing stale entries.
                if (StringUtil.isEmpty(BaseApplication.getInstance().getKey())) {
                    mToPersonalCentreAct.setVisibility(View.GONE);
                    mToPersonalCentreLogin.setVisibility(View.VISIBLE);
                    mBadge.setVisibility(View.GONE);
                    mExclusiveLl.setVisibility(View.GONE);
                    mOtherServiceContainer.setVisibility(View.GONE);
                    exclusiveModels.clear();
                    mExclusiveGridViewPager.setDataAllCount(exclusiveModels.size()).show();
                    mSignNum.setVisibility(View.GONE);
                    other_tv.setVisibility(View.GONE);
                } else {
                    mToPersonalCentreAct.setVisibility(View.VISIBLE);
                    mToPersonalCentreLogin.setVisibility(View.GONE);
                    mOtherServiceContainer.setVisibility(View.VISIBLE);
                    // changeView runs on every onResume and every time the fragment becomes
                    // visible. Each logged-in run refetches user info, sign count, exclusive items
                    // and message groups.
                    getUserInfo();
                }
                if (mUserInfoPresenter != null)
                    mUserInfoPresenter.getAd("Myhomepage");
            }
        }
    };

    private void initView() {
        try {
            mCacheSizeTv.setText(getTotalCacheSize(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        int height = StatusBarUtil.getStatusBarHeight(getActivity());
        message_container_ll.setPadding(0, height, 0, 0);
        ViewGroup.LayoutParams lp = me_ad.getLayoutParams();
        int padding = MainFragment.dp2px(12);
        int width = ScreenUtil.sScreenWidth - padding * 2;
        // The ad keeps the aspect ratio of the two dimension resources, with the width set to the
        // screen width minus 12dp on each side. Example: a 1080px screen at density 3 gives
        // padding 36. That makes width 1008 and height (int)(1008 / 1053 × 285) = 272 when the
        // dimensions are in the same unit.
        lp.height = (int) (width / getResources().getDimension(R.dimen.x1053) * getResources().getDimension(R.dimen.x285));
        lp.width = width;
        mMessagePresenter.setMessageView(new MessageView() {
            @Override
            public void messageGroupSuccess(boolean success, List<MessageGroupItemModel> data) {
                super.messageGroupSuccess(success, data);
                // The unread count is summed over all message groups and passed on as a decimal
                // string. data is assumed to be non-null.
                int num=0;
                for (int i=0;i<data.size();i++){
                    num+=data.get(i).getNoread();
                }
                setMessageNum(""+num);
            }
        });
    }

    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. Example: 12dp at density 3
        // gives 36.5, which becomes 36.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onResume() {
        super.onResume();
        changeView();
    }

    public void changeView() {
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void showError(long code, String msg) {

    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onGetUserInfo(boolean success, UserInfoModel model) {
        if (success) {
            userInfo = model.getData();
            if(userInfo==null){
                return;
            }

            if(!TextUtils.isEmpty(BaseApplication.getInstance().getLocalAvatar())){
                ImageLoadUtils.loadAvater(BaseApplication.getInstance().getLocalAvatar(), mUserAvatar);
            }else{
                // The avatar time is appended as a query string so the URL changes whenever that
                // time changes. An image cached under the old URL is then not reused. A locally
                // stored avatar takes priority over the remote one.
                ImageLoadUtils.loadAvater(userInfo.getMember_avatar()+ "?" +  BaseApplication.getInstance().getAvatarTime(), mUserAvatar);
            }

            mUserName.setText(userInfo.getMember_name());
            mSignature.setText(userInfo.getSignature());
            // Consumes the flag set when login for the research report succeeded. It is reset
            // after one use, so later user info refreshes do not open the page or show the dialog
            // again.
            if (mClickMyService) {
                if ("1".equals(userInfo.getIsbuy())) {
                    PageJumpUtils.getInstance().toResearchReportActivity(getActivity());
                } else {//未开通开通服务
                    showAlertDialog();
                }
                mClickMyService = false;
            }
        }
    }

    private void showAlertDialog() {
        new AlertDialog(getActivity()).builder().setTitle("温馨提示")
                .setMsg("很抱歉，开通服务后才能为您提供该功能！")
                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER).setPositiveButtonColor(getResources().getColor(com.calneto.lib_base.R.color._f03a0b))
                .setPositiveButton("去购买", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The purchase button opens the same service page as the tripartite
                        // service entry.
                        PageJumpUtils.getInstance().toWebPage(getActivity(), "投顾服务", "https://h5.stockapp.example/p_1.2/h5/tripartiteServe.html");
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    @Override
    public void onGetSignNum(boolean success, BaseData model) {
        if (success) {
            int num = model.getData();
            if (num > 0) {
                // Same display rule as the message badge: more than 99 shows "99+", and zero or
                // less hides the count.
                mSignNum.setText(num > 99 ? "99+" : num + "");
                mSignNum.setVisibility(View.VISIBLE);
            } else {
                mSignNum.setText("");
                mSignNum.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onGetMyExclusive(boolean success, MyExclusiveModel model) {
        if (success) {
            MyExclusiveModel.Data data = model.getData();
            // The list is cleared before the visibility checks. Items are added back only when
            // is_show is "1" and the server list is non-empty.
            exclusiveModels.clear();
            List<ExclusiveModel> list = data.getList();
            String is_show = data.getIs_show();
            if (TextUtils.isEmpty(is_show) || !"1".equals(is_show)) {
                mExclusiveLl.setVisibility(View.GONE);
                other_tv.setVisibility(View.GONE);
            } else {
                if (list != null && list.size() > 0) {
                    mExclusiveLl.setVisibility(View.VISIBLE);
                    other_tv.setVisibility(View.GONE);
                    exclusiveModels.addAll(list);
                    mExclusiveGridViewPager.setDataAllCount(exclusiveModels.size()).show();
                } else {
                    mExclusiveLl.setVisibility(View.GONE);
                    other_tv.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void onGetAd(boolean success, MineAdModel model) {
        if (!success) {
            return;
        }
        // Only the first place info and its first ad are used. Any missing or empty level hides
        // the ad view and returns.
        MineAdModel.MineAD ad = model.getData().getPage_info();
        if (ad == null) {
            me_ad.setVisibility(View.GONE);
            return;
        }
        List<MineAdModel.AdContent> contents = ad.getPage_place_info();
        if (contents == null || contents.size() <= 0) {
            me_ad.setVisibility(View.GONE);
            return;
        }
        MineAdModel.AdContent content = contents.get(0);
        if (content == null || content.getContent() == null) {
            me_ad.setVisibility(View.GONE);
            return;
        }
        List<MineAdModel.Ad> ads = content.getContent();
        if (ads == null || ads.size() <= 0) {
            me_ad.setVisibility(View.GONE);
            return;
        }
        MineAdModel.Ad adBean = ads.get(0);
        if (adBean == null) {
            me_ad.setVisibility(View.GONE);
            return;
        }
        me_ad.setVisibility(View.VISIBLE);
        me_ad.setImageURI(adBean.getImg_url());
        me_ad.setOnClickListener(view -> {
            HashMap<String, Object> map = ActivityJumpUtils.transUrl(adBean.getLink());
            // The ad click follows its link only when the link parses to a non-empty ActId.
            if (map.containsKey("ActId") && !TextUtils.isEmpty((String) map.get("ActId"))) {
                ActivityJumpUtils.goToTargetActivity(adBean.getLink(), map, null, mActivity, 0);
            }
        });
    }

    public void setMessageNum(String num) {
        // An empty string leaves the badge unchanged. A non-numeric string makes parseInt throw
        // NumberFormatException.
        if (TextUtils.isEmpty(num)) return;
        int number = Integer.parseInt(num);
        if (number > 0) {
            // Counts above 99 show as "99+". Zero or a negative count hides the badge.
            mBadge.setText(number > 99 ? "99+" : number + "");
            mBadge.setVisibility(View.VISIBLE);
        } else {
            mBadge.setText("");
            mBadge.setVisibility(View.GONE);
        }
        // The launcher badge count is set on every manufacturer except Xiaomi (compared
        // case-insensitively).
        if (!android.os.Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            BadgeNumberManager.from(mActivity)
                    .setBadgeNumber(number);
        }
    }

    private void setXiaomiBadgeNumber() {
        NotificationManager manager = (NotificationManager) mActivity
                .getSystemService(Context.NOTIFICATION_SERVICE);
        String ticker = "ticker";
        new NotificationCompat.Builder(mActivity)
                .setSmallIcon(mActivity.getApplicationInfo().icon)
                .setWhen(System.currentTimeMillis())
                .setContentTitle("推送标题").setContentText("我是推送内容")
                .setTicker(ticker).setAutoCancel(true)
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check is a separate if and not part of the else chain below. It replays whatever
        // mIntent was left pending by the tap that sent the user to log in. It does nothing when
        // mIntent was cleared to null.
        if (resultCode == Activity.RESULT_OK && requestCode == LOGIN_CODE) {//登录成功，继续打开之前的页面
            if (mIntent != null)
                startActivity(mIntent);
        }
        if (resultCode == Activity.RESULT_OK && requestCode == LOGIN_AGREEMENT) {//登录成功，跳转协议合同
            PageJumpUtils.getInstance().toWebPage(getActivity(), "合同协议", "https://h5.stockapp.example/p_1.2/h5/contractAgreement.html");
        } else if (resultCode == Activity.RESULT_OK && requestCode == MY_ATTENTION) {
            PageJumpUtils.getInstance().toMyAttentionActivity(getActivity());
        } else if (resultCode == Activity.RESULT_OK && requestCode == LOGIN_AUTO) {
            PageJumpUtils.getInstance().toAutoSelectActivity(getActivity());
        } else if (resultCode == Activity.RESULT_OK && requestCode == ORDER) {//登录成功，跳转订单界面
            PageJumpUtils.getInstance().toOrder(getActivity(), "订单", "https://h5.stockapp.example/p_1.2/h5/allOrders.html");
        } else if (resultCode == Activity.RESULT_OK && requestCode == SERVICE_HOME) {//登录成功，跳转服务界面
            PageJumpUtils.getInstance().toWebPage(getActivity(), "投顾服务", "https://h5.stockapp.example/p_1.2/h5/tripartiteServe.html");
        } else if (resultCode == Activity.RESULT_OK && requestCode == MY_SERVICE) {//登录成功，待获取用户信息后再跳转
            mClickMyService = true;
        } else if (resultCode == Activity.RESULT_OK && requestCode == LOGIN_HG) {//登录成功，跳转合规双录页面
            toHeguiActivity();
        } else if (resultCode == Activity.RESULT_OK && requestCode == MY_MESSAGE) {//登录成功，跳转消息中心页面
            PageJumpUtils.getInstance().toMsgCenterActivity(getActivity());
        } else if (resultCode == Activity.RESULT_OK && data != null && requestCode == REGISTER && mIntent != null) {
            data.getBooleanExtra("Register", false);
        } else if (resultCode == Activity.RESULT_OK && requestCode == REPORTING_INFORMATION) {//登录成功，跳转报单界面
            PageJumpUtils.getInstance().toReportingInformationActivity();
        } else if (resultCode == Activity.RESULT_OK && requestCode == COMPLAINT) {//登录成功，跳转投诉界面
            PageJumpUtils.getInstance().toAlterSalActivity();
        }
    }

    /**
     * 初始化控件
     */
    private void bindView(final View view) {
        mToPersonalCentreAct = (LinearLayout) view.findViewById(R.id.to_personal_centre_ll);
        mToPersonalCentreLogin = (LinearLayout) view.findViewById(R.id.to_personal_centre_login_ll);
        mExclusiveLl = (LinearLayout) view.findViewById(R.id.exclusive_ll);
        mUserAvatar = (SimpleDraweeView) view.findViewById(R.id.user_avatar);
        me_ad = (SimpleDraweeView) view.findViewById(R.id.me_ad);
        mUserName = (TextView) view.findViewById(R.id.user_name);
        mSignature = (TextView) view.findViewById(R.id.signature);
        mSignNum = (TextView) view.findViewById(R.id.sign_num_tv);
        mMessageNum = (TextView) view.findViewById(R.id.message_count_tv);
        mBadge = (TextView) view.findViewById(R.id.badge);
        other_tv = (TextView) view.findViewById(R.id.other_tv);
        message_container_ll = (LinearLayout) view.findViewById(R.id.message_container_ll);
        mLoginTv = (TextView) view.findViewById(R.id.login_tv);
        mRegisterTv = (TextView) view.findViewById(R.id.register_tv);
        mCacheSizeTv = (TextView) view.findViewById(R.id.cache_size);
        mExclusiveGridViewPager = (GridViewPager) view.findViewById(R.id.gridviewpager);
        mTopContainer = view.findViewById(R.id.top_container);
        mCollectionLl = view.findViewById(R.id.collection_ll);
        mAgreementLl = view.findViewById(R.id.agreement_ll);
        mMessageContainer = view.findViewById(R.id.message_container);
        mMessageSettingContainer = view.findViewById(R.id.message_setting_container);
        mClearCacheLl = view.findViewById(R.id.clear_cache_ll);
        mMyOptionalLl = view.findViewById(R.id.my_optional_ll);
        mHgItemContainer = view.findViewById(R.id.hg_item_container);
        mAboutGujingLl = view.findViewById(R.id.about_gujing_ll);
        mMyOrderLl = view.findViewById(R.id.my_order_ll);
        mInviteFriends = view.findViewById(R.id.invite_friends);
        mTripartiteServiceLl = view.findViewById(R.id.tripartite_service_ll);
        mResearchReportLl = view.findViewById(R.id.research_report_ll);
        mCustomerServiceContainer = view.findViewById(R.id.customer_service_container);
        mAttentionLl = view.findViewById(R.id.attention_ll);
        mToSettingIv = view.findViewById(R.id.to_setting_iv);
        mBadgeLayout = view.findViewById(R.id.badge_layout);
        mLayoutComplaint = view.findViewById(R.id.layout_complaint);
        mOtherServiceContainer = view.findViewById(R.id.other_service_container);

        mToPersonalCentreAct.setOnClickListener(this::onClick);
        mCollectionLl.setOnClickListener(this::onClick);
        mAgreementLl.setOnClickListener(this::onClick);
        mMessageContainer.setOnClickListener(this::onClick);
        mMessageSettingContainer.setOnClickListener(this::onClick);
        mLoginTv.setOnClickListener(this::onClick);
        mRegisterTv.setOnClickListener(this::onClick);
        mClearCacheLl.setOnClickListener(this::onClick);
        mMyOptionalLl.setOnClickListener(this::onClick);
        mHgItemContainer.setOnClickListener(this::onClick);
        mAboutGujingLl.setOnClickListener(this::onClick);
        mMyOrderLl.setOnClickListener(this::onClick);
        mInviteFriends.setOnClickListener(this::onClick);
        mTripartiteServiceLl.setOnClickListener(this::onClick);
        mResearchReportLl.setOnClickListener(this::onClick);
        mCustomerServiceContainer.setOnClickListener(this::onClick);
        mAttentionLl.setOnClickListener(this::onClick);
        mToSettingIv.setOnClickListener(this::onClick);
        mBadgeLayout.setOnClickListener(this::onClick);
        mLayoutComplaint.setOnClickListener(this::onClick);
        view.findViewById(R.id.purchased_courses_container).setOnClickListener(view12 -> PageJumpUtils.getInstance().toPurchasedCoursesActivity());
    }

    /**
     * 获取总缓存
     *
     * @param context
     * @return
     * @throws Exception
     */
    public String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = 0;
        // The size is summed only while external storage is mounted; otherwise the result is "0K".
        // The Fresco disk cache is trimmed before its size is read, so the figure reflects the
        // size after trimming.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            cacheSize = getFolderSize(StorageUtils.getOwnCacheDirectory(
                    context, "calneto/picture/cache"));
            Fresco.getImagePipelineFactory().getMainFileCache().trimToMinimum();
            cacheSize += Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 获取文件夹大小
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a non-directory or an I/O error. Any exception is caught
            // and printed, and the size summed so far is returned, so a folder that cannot be read
            // counts as 0.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    // Recurses into subdirectories, so nested files are included in the total.
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     *
     * @param size
     * @return
     */
    public static String getFormatSize(double size) {
        // Each unit divides by 1024, with two decimals rounded half up. Below 1024 bytes the
        // result is "0K". Examples: 1536 bytes gives "1.50KB", and 5242880 bytes gives "5.00MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Building the BigDecimal from Double.toString uses the shortest decimal form of the
            // double before rounding.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    // 清楚自定义路径下的文件，使用需小心，请不要误删。而且只支持目录下的文件删除
    public void cleanCustomCache(String filePath) {
        deleteDir(new File(filePath));
    }

    // 删除指定目录下文件及目录
    private boolean deleteDir(File dir) {
        // Deletion is depth-first: children go first, then the directory itself. The first child
        // that fails to delete stops the walk and returns false, leaving the remaining entries in
        // place. A null dir returns false.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String aChildren : children) {
                boolean success = deleteDir(new File(dir, aChildren));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible refreshes the login-dependent layout, in the same way onResume does.
        if (isVisibleToUser) {
            changeView();
        }
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        setStatusBar();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        setStatusBar();
    }

    private void setStatusBar() {
        // The status bar is styled only after bindView has run. It is reapplied from both
        // initImmersionBar and onVisible, so returning to this tab restores the light status bar
        // font.
        if (mTopContainer != null) {
            ImmersionBar.with(this).reset()
                    .statusBarDarkFont(false)
                    .init();
        }
    }

    private void loadGif() {

    }
}
