/*
 * Shows the app's push settings. onResume writes into the status text whether the system lets the
 * app post notifications, and the status row opens the system notification settings through JPush.
 * The presenter's list of push kinds becomes one switch row per kind. Flipping a switch writes the
 * new 1 or 0 into that kind's model and sends the kind id and the value to the presenter at once.
 * The presenter's answer only shows a toast.
 */
package com.calneto.me.message.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.me.R;
import com.calneto.me.message.model.MessageSettingItemModel;
import com.calneto.me.message.presenter.MessageSettingContract;
import com.calneto.me.message.presenter.MessageSettingPresenter;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * Push settings: whether the system lets the app notify (the row opens the system's notification
 * settings) and one switch per kind of push message, saved to the server as it is flipped.
 */
public class MessageSettingActivity extends BaseFragmentActivity implements MessageSettingContract.View {
    CalneToTopBar mToolBar;
    TextView mMessageSettingTitle;
    TextView mMessageSettingNote;
    LinearLayout mMessageSettingContainer;
    LinearLayout mToSetting;
    TextView mStatusTv;

    private MessageSettingPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_activity_message_setting);
        bindView(getWindow().getDecorView());
        mToolBar.setTitle("消息设置");
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        mPresenter = new MessageSettingPresenter(this, this, null);
        mPresenter.getPushSetting();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return, since the user may have changed it in the system settings.
        mStatusTv.setText(NotificationManagerCompat.from(this).areNotificationsEnabled() ? "已开启" : "去开启");
    }

    void toSettingClick(View view) {
        JPushInterface.goToAppNotificationSettings(this);
    }

    @Override
    public void getPushSettingSuccess(boolean isSuccess, List<MessageSettingItemModel> items) {
        // Old rows are removed first, so a second answer replaces the rows instead of adding to
        // them; a null list leaves the container empty.
        mMessageSettingContainer.removeAllViews();
        if (items == null) return;
        for (MessageSettingItemModel item : items) {
            View cell = LayoutInflater.from(this).inflate(R.layout.me_view_message_setting_cell, mMessageSettingContainer, false);
            ((TextView) cell.findViewById(R.id.name)).setText(item.getName());
            Switch switchView = cell.findViewById(R.id.switch_view);
            // Only 1 counts as on; any other value shows the switch as off.
            switchView.setChecked(item.getIs_select() == 1);
            // The listener is attached after setChecked, so filling a row does not send a save
            // request.
            switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The model takes the new value first, and that same value is then sent.
                item.setIs_select(isChecked ? 1 : 0);
                mPresenter.pushSetting(item.getClassify_id(), item.getIs_select());
            });
            mMessageSettingContainer.addView(cell);
        }
    }

    @Override
    public void pushSettingSuccess(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(long errorCode, String msg) {
        // Errors only show a toast, and rows already on screen stay as they are.
        ToastUtil.show(this, msg);
    }

    private void bindView(View view) {
        mToolBar = view.findViewById(R.id.toolbar);
        mMessageSettingTitle = view.findViewById(R.id.message_setting_title);
        mMessageSettingNote = view.findViewById(R.id.message_setting_note);
        mMessageSettingContainer = view.findViewById(R.id.message_setting_container);
        mToSetting = view.findViewById(R.id.to_setting);
        mStatusTv = view.findViewById(R.id.status_tv);
        // The status row's click is wired here, after every view has been found.
        mToSetting.setOnClickListener(this::toSettingClick);
    }
}
