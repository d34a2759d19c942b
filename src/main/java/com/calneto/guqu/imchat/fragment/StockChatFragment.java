package com.calneto.guqu.imchat.fragment;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.litesuits.common.utils.NotificationUtil;
import com.calneto.guqu.MainFragment;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.activity.IMChatRoomActivity;
import com.calneto.guqu.imchat.adapter.IMChatListAdapter;
import com.calneto.guqu.imchat.biz.ChatBiz;
import com.calneto.guqu.imchat.model.ClassItemModel;
import com.calneto.guqu.jiepan.activity.SubscriptionChatActivity;
import com.calneto.guqu.jiepan.activity.SubscriptionIntroduceActivity;
import com.calneto.imsdk.database.table.IMConversation;
import com.calneto.imsdk.listener.IMConversationListener;
import com.calneto.imsdk.utils.ChatSettingUtil;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.NotificationGuideUtil;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.module_aliyun_player.util.FastClickUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 股票热聊
 */
public class StockChatFragment extends BaseFragment implements IMChatListAdapter.OnListener, PullToRefreshLayout.OnRefreshListener, IMConversationListener {

    private PullToRefreshLayout mRefreshLayout;
    private int requestCount = 0;
    private boolean isOnResume = false;
    private AppBarLayout header_container;
    private PullableCoordinatorLayout pullable_coordinator;
    private PullableRecyclerView mListView;
    private IMChatListAdapter adapter;
    private LinearLayout mNotLoginLl;
    private RelativeLayout mNotificationEnabled;
    private View mCvSearch;
    private View mToLogin;

    private List<IMConversation> groupList = new ArrayList<>();
    private boolean isHide;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cached root view is reused. If it is still attached to an old parent, it is detached
        // before being returned, since a view cannot have two parents.
        if (mRootView == null || mRootView.get() == null) {
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.guqu_fragemnt_stock_chat, null);
            mRootView = new WeakReference<>(rootView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (null != parent) {
                parent.removeView(mRootView.get());
            }
        }

        bindView(mRootView.get());
        initData();
        return mRootView.get();
    }


    private void initData() {

        IntentFilter filter = new IntentFilter();
        // The same four actions are dispatched in loginBroadcastReceiver.
        filter.addAction("com.calneto.gujing.LOGIN");
        filter.addAction("com.calneto.gujing.LOGOUT");
        filter.addAction("im_tcp_success");
        filter.addAction("NOTICE_STOCK_MESSAGE_HOME");
        if (null != getActivity()) {
            getActivity().registerReceiver(loginBroadcastReceiver, filter);
        }
        mRefreshLayout.setOnRefreshListener(this);
        header_container.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0),
                // so a downward drag first expands the header before it can start a refresh.
                if (i == 0) {
                    pullable_coordinator.setCanPullDown(true);
                } else {
                    pullable_coordinator.setCanPullDown(false);
                }
            }
        });


        // The adapter starts empty. Rows arrive through the IM conversation callbacks below.
        adapter = new IMChatListAdapter(getActivity(), new ArrayList<IMConversation>(0));
        adapter.setOnItemClickListener(this);

        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mListView.setAdapter(adapter);
        getData();
    }

    /**
     * With no login key, only the login prompt is shown. When logged in, conversations load only
     * if the IM client exists and member_id is non-zero. Otherwise nothing loads until
     * "im_tcp_success" arrives. Results come back through onGetConvsersation.
     */
    private void getData() {
        if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
            mNotLoginLl.setVisibility(View.VISIBLE);
        } else {
            mNotLoginLl.setVisibility(View.GONE);
            if (BaseApplication.getInstance().getImClient() != null && BaseApplication.getInstance().getMember_id() != 0) {
                BaseApplication.getInstance().getImClient().setGxUser(BaseApplication.getInstance().getMember_id() + "");
                BaseApplication.getInstance().getImClient().setConversationListener(this);
                BaseApplication.getInstance().getImClient().enterConversation();
            }
        }

    }

    /**
     * Recommended groups are tagged with type -1, which OnItemClick uses to open the introduce
     * page instead of a chat. groupList is cleared and refilled only on code 1. The class list is
     * fetched after both success and failure.
     */
    private void getGroup() {
        new ChatBiz().getGroupRecommendList().subscribe(model -> {
            if (model.getCode() == 1) {
                for (int i = 0; i < model.getData().getList().size(); i++) {
                    model.getData().getList().get(i).setType(-1);
                }
                groupList.clear();
                groupList.addAll(model.getData().getList());
            }
            getClassList();
        }, throwable -> {
            throwable.printStackTrace();
            getClassList();
        });
    }

    /**
     * 获取已加入的课程班级
     */
    private void getClassList() {
        // Joined classes become type-2 rows appended after the recommended groups. The adapter's
        // group section is replaced on both success and error, with whatever groupList holds at
        // that point.
        new ChatBiz().getJoinClassList().subscribe(model -> {
            if (model.getCode() == 1 && model.getData() != null && model.getData().size() > 0) {
                List<IMConversation> classItems = new ArrayList<>();
                for (int i = 0; i < model.getData().size(); i++) {
                    ClassItemModel itemModel = model.getData().get(i);
                    IMConversation conversation = new IMConversation();
                    conversation.setType(2);
                    conversation.setBox_name(itemModel.getClass_name());
                    conversation.setBox_image(itemModel.getTouxiang_img());
                    conversation.setInstructions(itemModel.getInstructions());
                    classItems.add(conversation);
                }
                groupList.addAll(classItems);
            }
            adapter.replaceGroup(groupList);
        }, throwable -> {
            throwable.printStackTrace();
            adapter.replaceGroup(groupList);
        });
    }

    /**
     * LOGIN and LOGOUT rebuild the page state. "im_tcp_success" re-registers this listener and
     * resyncs. "NOTICE_STOCK_MESSAGE_HOME" relays the unread count.
     */
    public BroadcastReceiver loginBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.calneto.gujing.LOGIN".equals(intent.getAction()) || "com.calneto.gujing.LOGOUT".equals(intent.getAction())) {
                getData();
            } else if ("im_tcp_success".equals(intent.getAction())) {
                if (BaseApplication.getInstance().getImClient() != null && BaseApplication.getInstance().getMember_id() != 0) {
                    BaseApplication.getInstance().getImClient().setGxUser(BaseApplication.getInstance().getMember_id() + "");
                    BaseApplication.getInstance().getImClient().setConversationListener(StockChatFragment.this);
                    BaseApplication.getInstance().getImClient().enterConversation();
                    // Live UI updates start only while the page is visible, matching resume() and
                    // pause().
                    if (!isHide) {
                        BaseApplication.getInstance().getImClient().startConversationUIUpdate();
                    }
                    BaseApplication.getInstance().getImClient().synConversation(null);
                }
            } else if ("NOTICE_STOCK_MESSAGE_HOME".equals(intent.getAction())) {
                // 仅在页面隐藏时转发消息数
                if (!isHide) {
                    // While the page is visible, its own list shows the counts, so nothing is
                    // forwarded.
                    return;
                }
                // A missing "number" extra forwards 0.
                int messageNumber = intent.getIntExtra("number", 0);
                requireActivity().sendBroadcast(new Intent("IM_MESSAGE_NUM").putExtra("messageNumber", messageNumber));
            }
        }
    };


    @Override
    public void OnItemClick(int position) {

        // Rapid repeat taps are dropped. Any exception, such as a stale position, is printed and
        // the tap is ignored.
        try {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            // Type -1 marks a recommended group from getGroup. These open
            // SubscriptionIntroduceActivity below; every other row opens a chat.
            if (adapter.getList().get(position).getType() != -1) {
                IMConversation mchatModel = adapter.getList().get(position);

                // Group type 4 opens the subscription chat. All other conversations open
                // IMChatRoomActivity.
                if (mchatModel.getGroup_type() == 4) {
                    startActivity(new Intent(getActivity(), SubscriptionChatActivity.class)
                            .putExtra("group_id", mchatModel.getGroup_id())
                            .putExtra("target_id", mchatModel.getTarget_id())
                            .putExtra("PARAM_PAGE_TITLE", mchatModel.getBox_name())
                    );
                } else {
                    Intent intent = new Intent(getActivity(), IMChatRoomActivity.class);
                    intent.putExtra(IMChatRoomActivity.PARM_GROUP_ID, mchatModel.getGroup_id());
                    intent.putExtra(IMChatRoomActivity.PARM_TAGET_ID, mchatModel.getTarget_id());
                    intent.putExtra(IMChatRoomActivity.PARM_TYPE, mchatModel.getType());
                    intent.putExtra(IMChatRoomActivity.PARM_DND, mchatModel.getDo_not_disturb());
                    intent.putExtra(IMChatRoomActivity.PARM_BOX_IMAGE, mchatModel.getBox_image());
                    intent.putExtra(IMChatRoomActivity.PARM_BOX_NAME, mchatModel.getBox_name());

                    startActivity(intent);
                }
            } else {
                IMConversation mchatModel = adapter.getList().get(position);
                Intent intent = new Intent(getActivity(), SubscriptionIntroduceActivity.class);
                intent.putExtra("PARAM_GROUP_ID", mchatModel.getGroup_id());
                intent.putExtra("PARAM_TARGET_ID", mchatModel.getTarget_id());
                intent.putExtra("PARAM_PAGE_TITLE", mchatModel.getBox_name());
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The current visibility hint is re-applied, so resume() or pause() runs through the same
        // path the hosting pager uses.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    /**
     * isHide is cleared before live updates start, so broadcasts see the page as visible. Syncing
     * requires member_id > 0. Posted notifications in the app's notify list are cancelled and both
     * app lists are cleared. A failure there is printed and does not stop the resume.
     */
    public void resume() {
        showNotificationAlertDialog();
        isHide = false;
        if (BaseApplication.getInstance().getImClient() != null) {
            BaseApplication.getInstance().getImClient().setConversationListener(this);
            BaseApplication.getInstance().getImClient().startConversationUIUpdate();
        }

        if (BaseApplication.getInstance().getImClient() != null && BaseApplication.getInstance().getMember_id() > 0) {
            BaseApplication.getInstance().getImClient().synConversation(null);
        }
        try {
            for (int i = 0; i < BaseApplication.getInstance().getNotifyList().size(); i++) {
                NotificationUtil.cancel(requireActivity(), BaseApplication.getInstance().getNotifyList().get(i));
            }

            BaseApplication.getInstance().getNotifyList().clear();
            BaseApplication.getInstance().getChatGroupList().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        requestCount++;
    }

    /**
     * 显示 开启通知权限弹窗
     */
    private void showNotificationAlertDialog() {

        // 弹窗的逻辑， 1 用户未开启通知权限 弹窗出现 2 用户当天选择忽略后不再出现
        String currentData = TimeUtil.curDate();
        String lastData = SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("IgnoreNotificationPermissionOpen", "");

        // The banner stays hidden when notifications are on, or when the user dismissed it on the
        // current date. An empty stored value means it was never dismissed. Dates are compared as
        // strings, so a dismissal lasts until TimeUtil.curDate() returns a different value.
        if (isNotificationEnabled(requireContext()) || (currentData.equals(lastData) && !"".equals(lastData))){
            mNotificationEnabled.setVisibility(View.GONE);
        }else {
            mNotificationEnabled.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On Android O and above, an importance of NONE means notifications are off. Otherwise the
     * result comes from AppOpsManager's checkOpNoThrow and OP_POST_NOTIFICATION, reached by
     * reflection because neither is public API. Any reflection failure returns false, which shows
     * the banner.
     */
    private boolean isNotificationEnabled(Context context) {
        boolean isOpened = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mg = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mg.getImportance() == NotificationManager.IMPORTANCE_NONE)
                return false;
        }

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;

        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // The field is static, so the object passed to get is ignored.
            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isOpened;
    }


    private void setNotificationPermission() {

        try {
            // This opens JPush's notification settings screen. If that throws, the system
            // app-details screen for this package is opened instead.
            JPushInterface.goToAppNotificationSettings(requireContext());
        } catch (Exception e) {
            startActivity(new Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", requireActivity().getPackageName(), null)));
        }

    }

    /**
     * Setting isHide makes "NOTICE_STOCK_MESSAGE_HOME" counts get forwarded, and keeps
     * "im_tcp_success" from restarting live UI updates.
     */
    public void pause() {
        isHide = true;
        if (BaseApplication.getInstance().getImClient() != null) {
            BaseApplication.getInstance().getImClient().stopConversationUIUpdate();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isOnResume = true;
            resume();
        } else {
            pause();
        }
    }

    @Override
    public void onDestroy() {
        // The IM conversation session is left here. The receiver is unregistered only while an
        // activity is still attached.
        super.onDestroy();
        if (BaseApplication.getInstance().getImClient() != null) {
            BaseApplication.getInstance().getImClient().exitConversation();
        }
        if (loginBroadcastReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(loginBroadcastReceiver);
        }
    }

    @Override
    public void onConvsersationUpdate(List<IMConversation> conversations) {
        if (conversations != null) {
            adapter.replaceData(conversations);
            showMsgNum(conversations);
        }
        getGroup();
    }

    @Override
    public void onGetConvsersation(List<IMConversation> conversations) {
        if (conversations != null) {
            adapter.replaceData(conversations);
            showMsgNum(conversations);
        }
        getGroup();
    }

    @Override
    public void onSetUnread(IMConversation conversation, boolean success) {
        if (success)
            adapter.updateData(conversation);
    }

    @Override
    public void onSetReaded(IMConversation conversation, boolean success) {
        if (success) {
            adapter.updateData(conversation);
        }
    }

    @Override
    public void onSetTopConvsersation(List<IMConversation> conversations, boolean success) {
        if (success && conversations != null) {
            adapter.replaceData(conversations);
        }
    }

    @Override
    public void onResetTopConvsersation(List<IMConversation> conversations, boolean success) {
        if (success && conversations != null) {
            adapter.replaceData(conversations);
        }
    }

    @Override
    public void onDeletedConvsersation(IMConversation conversation, boolean success) {
        // Groups are reloaded even when the delete failed.
        if (success) {
            adapter.deleteData(conversation);
        }
        getGroup();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        if (BaseApplication.getInstance().getImClient() != null) {
            BaseApplication.getInstance().getImClient().synConversation(null);
        }
        // The refresh indicator is closed at once. Synced data arrives later through the listener
        // callbacks.
        mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    private void search() {
        ARouter.getInstance().build("/market/aggregate/search").navigation();
    }

    private void login() {
        PageJumpUtils.getInstance().toLoginPage();
    }

    /**
     * Sums unread counts of conversations that are not muted. For example, unread counts 3, 5 and
     * 2 with the second one muted give a badge of 5. The total reaches the badge only when the
     * parent fragment is MainFragment.
     */
    private void showMsgNum(List<IMConversation> list) {
        int msgCount = 0;
        for (IMConversation conversation : list) {
            // 是否设置免打扰
            boolean isDND = conversation.getDo_not_disturb() == 1;

            // A non-empty group_id other than "0" marks a group chat.
            boolean isCHAT = !TextUtils.isEmpty(conversation.getGroup_id()) && !"0".equals(conversation.getGroup_id());


            // CHAT == true 代表是群聊
            boolean isCHATDisturbing = isCHAT ? ChatSettingUtil.getChatDisturbing(getActivity(), conversation.getTarget_id(), "0", isDND) :
                    ChatSettingUtil.getChatDisturbing(getActivity(), "0", conversation.getGroup_id(), isDND);

            if (!isCHATDisturbing) {
                msgCount += conversation.getUnread_number();
            }

            if (conversation.getUnread_number() >= 0) {

            }
        }
        if (getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).showNum(msgCount);
        }

    }


    private void bindView(View view) {
        mRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_layout);
        pullable_coordinator = (PullableCoordinatorLayout) view.findViewById(R.id.pullable_coordinator);
        header_container = (AppBarLayout) view.findViewById(R.id.header_container);
        mListView = (PullableRecyclerView) view.findViewById(R.id.pullable_list_view);
        mNotLoginLl = (LinearLayout) view.findViewById(R.id.not_login_ll);
        mCvSearch = (View) view.findViewById(R.id.cv_search);
        mToLogin = (View) view.findViewById(R.id.to_login);
        mNotificationEnabled = (RelativeLayout) view.findViewById(R.id.notification_enabled);
        mCvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
        mToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });


        // 忽略通知权限
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dismissal stores today's date string, so the banner stays hidden until the
                // date changes.
                String current = TimeUtil.curDate();
                // 忽略通知权限
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("IgnoreNotificationPermissionOpen", current);
                mNotificationEnabled.setVisibility(View.GONE);
            }
        });

        // 通知权限引导
        view.findViewById(R.id.notification_permission_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationGuideUtil.toGuidePage(requireContext());
            }
        });

        // 去设置通知权限
        view.findViewById(R.id.notification_permission_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNotificationPermission();
            }
        });

    }

}
