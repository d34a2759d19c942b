/*
 * The title bar of a live room, with a back button, room title, edit icon, history entry and
 * viewer count. It reports taps to one TopBarOnclickListner. The host can set the title and the
 * count, show or hide the edit icon, and enable or disable the title. Taps on the title, the edit
 * icon and the name row all ask the listener to rename the room, passing the title as it is shown
 * at that moment.
 */
package com.calneto.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.lib_base_gxs.view.SwitchZ;
import com.calneto.live.R;

public class LiveRoomTopBar extends LinearLayout {
    private ViewHolder viewHolder;
    private TopBarOnclickListner topBarOnclickListner;

    public LiveRoomTopBar(Context context) {
        super(context);
        initView(context);
    }

    public LiveRoomTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveRoomTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated against this view without attaching, so the root's XML layout params are kept.
        // It is then added once by addView at the end.
        View rootView = LayoutInflater.from(context).inflate(R.layout.liveroomtopbar, this, false);
        viewHolder = new ViewHolder(rootView);

        // Every handler checks for a listener first, so taps before setTopBarOnclickListner are
        // ignored.
        viewHolder.topBarBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(topBarOnclickListner != null){
                    topBarOnclickListner.activityFinish();
                }
            }
        });
        viewHolder.liveRoomLive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(topBarOnclickListner != null){
                    topBarOnclickListner.udpateRoomName(viewHolder.liveRoomLive.getText().toString());
                }
            }
        });
        viewHolder.editTag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(topBarOnclickListner != null){
                    topBarOnclickListner.udpateRoomName(viewHolder.liveRoomLive.getText().toString());
                }
            }
        });
        viewHolder.updateNameLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(topBarOnclickListner != null){
                    topBarOnclickListner.udpateRoomName(viewHolder.liveRoomLive.getText().toString());
                }
            }
        });
        viewHolder.historyLive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(topBarOnclickListner != null){
                    topBarOnclickListner.toHistory();
                }
            }
        });

        addView(rootView);

    }

    /**
     * 判断是否投资师
     * @param isMaster
     */
    public void initTopBar(boolean isMaster){
        // Shows the edit icon only for a master. GONE also removes the icon's space from the row.
        if(isMaster){
            viewHolder.editTag.setVisibility(View.VISIBLE);
        }else{
            viewHolder.editTag.setVisibility(View.GONE);

        }
    }

    public void setTopBarTitile(String name) {
        viewHolder.liveRoomLive.setText(name);
    }

    public void showPointSwitch(int num) {
    }

    public void showHistory(int status) {
        viewHolder.historyLive.setVisibility(GONE);
    }

    /**
     * Shows the given string as it is; any formatting of the count is left to the caller.
     */
    public void showLookNum(String num) {
        viewHolder.lookNum.setText(num);
    }

    /**
     * A disabled view does not fire its click listener, so turning this off stops renames from the
     * title itself. The edit icon and the name row keep their own listeners.
     */
    public void setliveRoomLiveEnable(boolean isEnable) {
        viewHolder.liveRoomLive.setEnabled(isEnable);
    }
    public void setPointSwitchDefault(SwitchZ.SWITCHBG switchbg) {
    }
    class ViewHolder {
        TextView topBarBack;
        TextView liveRoomLive;
        ImageView editTag;
        LinearLayout updateNameLin;
        TextView historyLive;
        TextView lookNum;


        public ViewHolder(View view) {
            topBarBack = view.findViewById(R.id.top_bar_back);
            liveRoomLive = view.findViewById(R.id.liveRoomLive);
            lookNum = view.findViewById(R.id.lookNum);
            historyLive = view.findViewById(R.id.historyLive);
            editTag = view.findViewById(R.id.editTag);
            updateNameLin = view.findViewById(R.id.updateNameLin);
        }
    }


    public void setTopBarOnclickListner(TopBarOnclickListner topBarOnclickListner) {
        this.topBarOnclickListner = topBarOnclickListner;
    }

    /**
     * udpateRoomName receives the title's text at the moment of the tap, not a stored copy.
     */
    public interface TopBarOnclickListner {
        public void activityFinish();

        public void udpateRoomName(String roomName);
        public void toHistory();

        public void pointSwitch(int status);
    }
}
