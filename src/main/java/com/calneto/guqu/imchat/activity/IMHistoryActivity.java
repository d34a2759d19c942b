/*
 * Shows a read-only, paged history of one chat conversation, selected by the group and target ids
 * passed in the intent. On start it loads the group's members first. Only if that succeeds does it
 * enable pull-to-refresh and fetch page 1. Each later pull fetches the page that current_page
 * points to. Each page is tagged per message as sent or received, reversed and handed to the
 * adapter. Tapping a voice message plays it through MediaManager, and voiceView tracks the one
 * animated play icon, which completion, other clicks and the pause callback reset.
 */
package com.calneto.guqu.imchat.activity;

import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.adapter.IMMessageListAdapter;
import com.calneto.guqu.imchat.biz.GroupChatSettingBiz;
import com.calneto.guqu.imchat.util.MediaManager;
import com.calneto.guqu.imchat.view.PlayerView;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.http.IMHttpBiz;
import com.calneto.imsdk.http.ResponseData;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;

public class IMHistoryActivity extends BaseFragmentActivity {
    private RecyclerView listview;
    private IMMessageListAdapter adapter;
    private ImageView btn_back;
    private TextView tv_mid;
    private SwipeRefreshLayout swipe_layout;
    private String group_id;
    /**
     * Replaced in init by the intent extra, so it becomes null if the caller passes none.
     */
    private String target_id = "0";
    private final int PAGE_SIZE = 20;//分页每页条数
    /**
     * 1-based page index sent to the server; while it is 1 the next response replaces the list
     * instead of adding to it.
     */
    private int current_page = 1;
    /**
     * Play icon of the voice message now playing, or null when nothing plays.
     */
    private View voiceView;
    /**
     * Per-message flags keyed by msg_id, marking received voice messages as heard.
     */
    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_history);
        ImmersionBar.with(this).statusBarColor(com.calneto.lib_base.R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true).init();
        bindView(getWindow().getDecorView());
        setCheckDoubleClick(false);
        init();
    }

    private void init() {
        sp = getSharedPreferences("voice_read", MODE_PRIVATE);
        group_id = getIntent().getStringExtra(IMChatRoomActivity.PARM_GROUP_ID);
        target_id = getIntent().getStringExtra(IMChatRoomActivity.PARM_TAGET_ID);
        listview.setItemAnimator(new DefaultItemAnimator());
        listview.setLayoutManager(new LinearLayoutManager(this));
        // Kept disabled until the member list loads, so no history request can run before the
        // adapter has members.
        swipe_layout.setEnabled(false);
        swipe_layout.setColorScheme(R.color._f03a0b, R.color._f03a0b);
        swipe_layout.setOnRefreshListener(() -> {
            getHistoryMessage();
        });
        btn_back.setOnClickListener(v -> finish());
        tv_mid.setText("历史记录");
        // Starts with an empty list; members and messages are supplied later through setMembers
        // and addHistoryData.
        adapter = new IMMessageListAdapter(this, new ArrayList<>(0), false, null);
        adapter.setOnItemClickListener(onItemClickListener);
        listview.setAdapter(adapter);
        getGroupMembers();
    }

    /**
     * Shows the loading dialog while the member request runs. On code 1 with data it passes the
     * members to the adapter, starts the refresh spinner and loads the first page. Any failure is
     * swallowed, leaving refresh disabled and the history empty.
     */
    public void getGroupMembers() {
        GroupChatSettingBiz biz = new GroupChatSettingBiz();
        biz.getGroupPersonList(group_id, target_id, "1")
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .doFinally(() -> dismissLoadingDialog())
                .subscribe(groupPersonList -> {
                    if (groupPersonList != null && groupPersonList.getCode() == 1 && groupPersonList.getData() != null) {
                        swipe_layout.setEnabled(true);
                        swipe_layout.setRefreshing(true);
                        adapter.setMembers(groupPersonList.getData().getList());
                        getHistoryMessage();

                    }
                }, throwable -> {});
    }

    public void getHistoryMessage() {
        new IMHttpBiz()
                .getHistoryMessageAll(this, String.valueOf(BaseApplication.getInstance().getMember_id()),
                        group_id, target_id, PAGE_SIZE, current_page)
                .subscribe(new Observer<ResponseData<ResponseData.List<IMMessage>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseData<ResponseData.List<IMMessage>> listResponseData) {
                        // A null response, data or list changes nothing here; onComplete still
                        // stops the spinner.
                        if (listResponseData != null && listResponseData.getData() != null &&
                                listResponseData.getData().getList() != null) {
                            ArrayList<IMMessage> data = listResponseData.getData().getList();
                            if (data.size() > 0) {
                                for (IMMessage item : data) {
                                    // The member id is compared as a string with send_uid. If
                                    // member 42 sent a message to 7, it is mine and its target is
                                    // 7. If 7 sent it, the target is 7 as well, so the target is
                                    // always the other party.
                                    if (String.valueOf(BaseApplication.getInstance().getMember_id()).equals(item.getSend_uid())) {
                                        item.setIs_mine(true);
                                        item.setTarget_id(item.getTo_uid());
                                    } else {
                                        //处理target_id
                                        item.setTarget_id(item.getSend_uid());
                                    }
                                    if (item.getMsg_event() == 4) {
                                        item.setC_status(3);
                                    }
                                }
                                // Reversed in place before it reaches the adapter, so the adapter
                                // receives the reverse of the server's order.
                                Collections.reverse(data);
                                boolean is_first_page = false;
                                // On the first page the old rows are cleared, and the flag decides
                                // the scroll behaviour below.
                                if (current_page == 1) {
                                    adapter.getList().clear();
                                    adapter.notifyDataSetChanged();
                                    is_first_page = true;
                                }
                                // The page only advances after a non-empty response. An empty one
                                // shows the toast instead and leaves current_page alone, so the
                                // next pull asks for the same page.
                                if(data.size()>0){
                                    current_page++;
                                }
                                adapter.addHistoryData(data);
                                if (is_first_page) {
                                    // The first page jumps to its last row. Later pages instead
                                    // scroll the list 80 pixels toward the top.
                                    if (adapter.getItemCount() > 1) {
                                        listview.scrollToPosition(adapter.getItemCount() - 1);
                                    }
                                } else {
                                    listview.smoothScrollBy(0, -80);
                                }

                            } else {
                                showToastOnce("没有更多聊天记录");
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the spinner on failure; current_page is unchanged, so pulling
                        // again retries the same page.
                        swipe_layout.setRefreshing(false);
                        showToastOnce("网络错误");
                    }

                    @Override
                    public void onComplete() {
                        swipe_layout.setRefreshing(false);
                    }
                });
    }


    /**
     * 列表的事件处理
     */
    IMMessageListAdapter.OnItemClickListener onItemClickListener = new IMMessageListAdapter.OnItemClickListener() {
        @Override
        public void OnItemClick(IMMessage message) {

        }

        @Override
        public void OnFailClick(IMMessage message) {

        }

        @Override
        public void OnDelete(IMMessage item) {

        }

        // Voice messages (detail type 2) play only when the row's holder is the voice holder type;
        // other clicks do nothing.
        @Override
        public void OnItemClick(IMMessage message, RecyclerView.ViewHolder viewHolder) {
            //播放语音消息
            if (message.getMessage_detail().getType() == 2) {
                if (viewHolder instanceof IMMessageListAdapter.ViewHolderVoice) {
                    IMMessageListAdapter.ViewHolderVoice holder = (IMMessageListAdapter.ViewHolderVoice) viewHolder;
                    // A received voice message is marked heard under its msg_id and its unread dot
                    // is hidden on the first tap.
                    if (!message.is_mine()) {
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putBoolean(message.getMsg_id() + "", true);
                        editor.apply();
                        holder.tv_unread_small.setVisibility(View.GONE);
                    }
                    // Tapping the icon that is already playing stops playback and returns, acting
                    // as a toggle. Tapping a different one first resets the old icon and then
                    // starts the new clip.
                    if (voiceView != null) {
                        if (voiceView == holder.img_voice_playing) {
                            MediaManager.release();
                            voiceView.setBackground(getResources().getDrawable(R.drawable.im_anim_voice_1));
                            voiceView = null;
                            return;
                        } else {
                            voiceView.setBackground(getResources().getDrawable(R.drawable.im_anim_voice_1));
                            voiceView = null;
                        }
                    }
                    // The icon is switched to the playing animation before playback starts, and
                    // the completion listener resets it if it is still the tracked icon.
                    voiceView = holder.img_voice_playing;
                    voiceView.setBackground(getResources().getDrawable(R.drawable.anim_voice_playing));
                    AnimationDrawable drawable = (AnimationDrawable) voiceView.getBackground();
                    drawable.start();
                    MediaManager.playSound(message.getMessage_detail().getDetail(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (voiceView != null) {
                                voiceView.setBackground(getResources().getDrawable(R.drawable.im_anim_voice_1));
                                voiceView = null;
                            }
                        }
                    });
                    PlayerView.stop();
                }
            }
        }

        @Override
        public void OnAudioClick() {
            // Resets the tracked icon before stopping playback, so no animation is left running
            // without sound.
            if (voiceView != null) {
                voiceView.setBackground(getResources().getDrawable(R.drawable.im_anim_voice_1));
                voiceView = null;
            }
            MediaManager.stop();
        }

        @Override
        public void OnRecall(IMMessage message) {

        }

    };

    @Override
    protected void onResume() {
        super.onResume();
        MediaManager.resume();
        PlayerView.resume();
        adapter.onActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The icon is reset on pause, so returning to the screen never shows a stale playing
        // animation.
        if (voiceView != null) {
            voiceView.setBackground(getResources().getDrawable(R.drawable.im_anim_voice_1));
            voiceView = null;
        }
        MediaManager.stop();
        PlayerView.stop();
        adapter.onActivityPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaManager.release();
        PlayerView.release();
    }

    /**
     * Must run before init, which uses every view found here.
     */
    private void bindView(View view) {
        btn_back = (ImageView) view.findViewById(R.id.btn_back);
        tv_mid = (TextView) view.findViewById(R.id.tv_mid);
        listview = view.findViewById(R.id.listview);
        swipe_layout = view.findViewById(R.id.swipe_layout);
    }

}
