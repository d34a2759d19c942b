/*
 * onCreate sets the layout and status bar, looks up the views, then runs initData. initData reads
 * the group id, target id and DialogInfo from the intent and wires the rows. It then starts two
 * requests for the adviser's id: the card, which fills the fields and teacherId, and the unread
 * count. The top switch asks the IM client to set or reset the top state, with this activity as
 * the listener. onSetTop and onRetTop settle the box and write the choice to ChatSettingUtil only
 * on success. Both requests are dropped at DESTROY.
 */
package com.calneto.guqu.imchat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.biz.ChatBiz;
import com.calneto.guqu.imchat.model.DialogInfo;
import com.calneto.guqu.imchat.model.StockFriendHomeBean;
import com.calneto.guqu.imchat.view.StockMessageTopBar;
import com.calneto.imsdk.listener.IMConversationSetTopListener;
import com.calneto.imsdk.utils.ChatSettingUtil;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * 单聊设置页: the settings of a chat with one adviser (also of an exclusive group). It shows the
 * adviser's card and the latest pictures of their friends circle with its unread count; the rows
 * open the friends circle and the chat history, and the switch sticks the chat on top.
 */
public class ChatSettingActivity extends BaseFragmentActivity implements IMConversationSetTopListener {

    /**
     * These view fields are filled by bindView and are null until onCreate has run it.
     */
    StockMessageTopBar mToolBar;
    CheckBox mStickSetting;
    SimpleDraweeView mAvatarIV;
    TextView mTeacherName;
    TextView tv_touxian;
    SimpleDraweeView sdv_touxian;
    TextView tv_num;
    TextView tv_intro;
    View rl_friend;
    TextView tv_unread;
    RelativeLayout rl_stock;
    RelativeLayout rl_history;
    /**
     * Three picture cells, sdv_1 to sdv_3 in that order, which bindHome fills from the front.
     */
    SimpleDraweeView[] sdvs;

    private final ChatBiz chatBiz = new ChatBiz();
    private String group_id;
    private String target_id;
    /**
     * The adviser's id for the friends circle; 0 until the card has loaded.
     */
    private int teacherId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guqu_activity_chat_setting);
        ImmersionBar.with(this).statusBarColor(R.color._fbfbfb).statusBarDarkFont(true).fitsSystemWindows(true).init();
        // bindView must run before initData, because initData uses the views at once.
        bindView(getWindow().getDecorView());
        initData();
    }

    private void initData() {
        group_id = getIntent().getStringExtra(IMChatRoomActivity.PARM_GROUP_ID);
        target_id = getIntent().getStringExtra(IMChatRoomActivity.PARM_TAGET_ID);
        DialogInfo info = (DialogInfo) getIntent().getSerializableExtra(IMChatRoomActivity.PARM_INFO);
        mToolBar.showBack(true);
        mToolBar.showLeftTitle(true, "设置", null, null);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        // The last argument is true only when info exists and its sort is above 0. For example, a
        // sort of 3 passes true and a missing info passes false.
        mStickSetting.setChecked(ChatSettingUtil.getChatTop(this, target_id, group_id, info != null && info.getSort() > 0));
        mStickSetting.setOnClickListener(v -> {
            // The box has toggled already; onSetTop and onRetTop put it back on failure.
            if (((CheckBox) v).isChecked()) {
                // Both ids go as they were read from the intent, and either may be null.
                BaseApplication.getInstance().getImClient().setTopConversation(group_id, target_id, this);
            } else {
                BaseApplication.getInstance().getImClient().resetTopConversation(group_id, target_id, this);
            }
        });
        rl_history.setOnClickListener(v -> startActivity(new Intent(this, IMHistoryActivity.class)
                .putExtra(IMChatRoomActivity.PARM_GROUP_ID, group_id)
                .putExtra(IMChatRoomActivity.PARM_TAGET_ID, target_id)));
        // teacherId is read at tap time, so a tap before the card loads opens the circle for 0.
        rl_friend.setOnClickListener(v -> PageJumpUtils.getInstance().toFriendsCircleActivity(teacherId));

        // The adviser is the box's teacher; a chat without one is with its target.
        String adminId = info != null && !TextUtils.isEmpty(info.getTeacher_id()) ? info.getTeacher_id() : target_id;
        // Errors are only printed. The card then keeps its layout defaults and teacherId stays 0.
        chatBiz.getFriendHome(adminId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    // Only code 1 with data fills the card; any other reply leaves it as it was.
                    if (model != null && model.getCode() == 1 && model.getData() != null) {
                        bindHome(model.getData());
                    }
                }, Throwable::printStackTrace);
        chatBiz.getFriendUnread(adminId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    String count = model != null && model.getCode() == 1 && model.getData() != null ? model.getData().getMsg_count() : null;
                    // Both empty text and "0" hide the badge. "5" shows it with 5, and a failed or
                    // empty reply gives null and hides it.
                    boolean none = TextUtils.isEmpty(count) || "0".equals(count);
                    tv_unread.setVisibility(none ? View.GONE : View.VISIBLE);
                    tv_unread.setText(count);
                }, Throwable::printStackTrace);
    }

    private void bindHome(StockFriendHomeBean bean) {
        teacherId = bean.getTeacher_id();
        mAvatarIV.setImageURI(bean.getUser_head());
        mTeacherName.setText(bean.getTruename());
        tv_touxian.setText(bean.getTouxian());
        sdv_touxian.setImageURI(bean.getTouxian_img());
        tv_num.setText(bean.getZhiyebianhao());
        tv_intro.setText(bean.getIntro());
        // The newest pictures of the friends circle, at most one per cell.
        List<String> images = bean.getImg_url();
        for (int i = 0; i < sdvs.length; i++) {
            // Cells past the last picture become INVISIBLE rather than GONE, so the row keeps its
            // three slots. With two pictures, cells 1 and 2 show and cell 3 is hidden.
            sdvs[i].setVisibility(i < images.size() ? View.VISIBLE : View.INVISIBLE);
            if (i < images.size()) {
                sdvs[i].setImageURI(images.get(i));
            }
        }
    }

    @Override
    public void onSetTop(boolean success, int code, String errorMsg) {
        // The box shows the result, not the tap, so a failed set unchecks it again.
        mStickSetting.setChecked(success);
        if (success) {
            ChatSettingUtil.putChatTop(this, target_id, group_id, true);
        }
    }

    @Override
    public void onRetTop(boolean success, int code, String errorMsg) {
        // Inverted from onSetTop: a successful reset leaves the box unchecked, and a failed one
        // checks it again.
        mStickSetting.setChecked(!success);
        if (success) {
            ChatSettingUtil.putChatTop(this, target_id, group_id, false);
        }
    }

    private void bindView(View view) {
        mToolBar = view.findViewById(R.id.toolbar);
        mStickSetting = view.findViewById(R.id.stick_setting_sw);
        mAvatarIV = view.findViewById(R.id.avatar_iv);
        mTeacherName = view.findViewById(R.id.teacher_name);
        tv_touxian = view.findViewById(R.id.tv_touxian);
        sdv_touxian = view.findViewById(R.id.sdv_touxian);
        tv_num = view.findViewById(R.id.tv_num);
        tv_intro = view.findViewById(R.id.tv_intro);
        rl_friend = view.findViewById(R.id.rl_friend);
        tv_unread = view.findViewById(R.id.tv_unread);
        rl_stock = view.findViewById(R.id.rl_stock);
        rl_history = view.findViewById(R.id.rl_history);
        sdvs = new SimpleDraweeView[]{view.findViewById(R.id.sdv_1), view.findViewById(R.id.sdv_2), view.findViewById(R.id.sdv_3)};
    }
}
