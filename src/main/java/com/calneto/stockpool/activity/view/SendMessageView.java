package com.calneto.stockpool.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.stockpool.R;

public class SendMessageView extends LinearLayout {
    private ViewHolder viewHolder;
    private SendMsgOnclickListner sendMsgOnclickListner;

    public SendMessageView(Context context) {
        this(context, null);
    }

    public SendMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void hideMsgBtn(){
        viewHolder.messageFrl.setVisibility(GONE);
    }

    public void setMessageNum(int messageNum){
        viewHolder.messageNumTv.setVisibility(messageNum == 0 ? GONE : VISIBLE);
        viewHolder.messageNumTv.setText(messageNum > 99 ? "99+" : String.valueOf(messageNum));
    }

    private void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.send_message_layout, this, false);

        viewHolder = new ViewHolder(view);

        viewHolder.inputTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sendMsgOnclickListner != null){
                    sendMsgOnclickListner.sendMsgClick();
                }
            }
        });

        viewHolder.messageFrl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sendMsgOnclickListner != null){
                    sendMsgOnclickListner.messageClick();
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("stockPoolMessageNum", 0);
                }
            }
        });

        viewHolder.giftImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sendMsgOnclickListner != null){
                    sendMsgOnclickListner.giftClick();
                }
            }
        });

        viewHolder.giftFrl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sendMsgOnclickListner != null){
                    sendMsgOnclickListner.giftClick();
                }
            }
        });

        addView(view);
    }

    public void onPause(){
        if(SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("stockPoolMessageNum",0) == 0)
            viewHolder.messageNumTv.setVisibility(GONE);
    }

    public void setSendMsgOnclickListner(SendMsgOnclickListner sendMsgOnclickListner) {
        this.sendMsgOnclickListner = sendMsgOnclickListner;
    }

    public interface SendMsgOnclickListner{
        void sendMsgClick();

        void messageClick();

        void giftClick();
    }

    class ViewHolder {
        TextView inputTv;
        TextView messageNumTv;
        FrameLayout messageFrl;
        ImageView giftImg;
        FrameLayout giftFrl;

        ViewHolder(View view) {
            inputTv = (TextView) view.findViewById(R.id.inputTv);
            messageNumTv = (TextView) view.findViewById(R.id.messageNumTv);
            messageFrl = (FrameLayout) view.findViewById(R.id.messageFrl);
            giftImg = (ImageView) view.findViewById(R.id.giftImg);
            giftFrl = (FrameLayout) view.findViewById(R.id.giftFrl);
        }
    }
}
