/*
 * A header for a live room that shows the host's avatar, name and satisfaction score and turns
 * taps into page jumps. setMasterInfo fills the widgets and stores the seller id, which the click
 * handlers read later, so taps before the first call open the page for id 0. Jumps go through
 * PageJumpUtils with the hosting activity. The login jump uses request code 1101 and the host's
 * home page uses 1102.
 */
package com.calneto.live.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.masterenum.MasterType;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base_gxs.model.MasterLive;
import com.calneto.live.R;
import com.calneto.live.activity.MasterLiveRoomActivity;
import com.calneto.live.utils.RatingBarNumUtil;

public class LiveRoomMasterView extends LinearLayout {
    /**
     * Set only when the context is a MasterLiveRoomActivity. Otherwise it stays null, and that
     * null is what the page jumps receive.
     */
    private Activity mContext;
    private ViewHolder viewHolder;
    private int sellerId = 0;
    public LiveRoomMasterView(Context context) {
        this(context, null);
    }

    public LiveRoomMasterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRoomMasterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context instanceof MasterLiveRoomActivity) {
            mContext = (MasterLiveRoomActivity) context;
        }
        initView(context);
    }

    private void initView(Context context){
        // Inflated with no parent and added afterwards, so the root's XML layout attributes are
        // not applied and it gets this LinearLayout's default layout params.
        View rootView = LayoutInflater.from(context).inflate(R.layout.liveroommasterview, null);
        viewHolder = new ViewHolder(rootView);
        setOnclick();
        addView(rootView);
    }

    private void setOnclick(){
        viewHolder.giftImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty key from BaseApplication opens login with request code 1101. With a key
                // present, the tap has no effect here.
                if(TextUtils.isEmpty(BaseApplication.getInstance().getKey())){
                    //没有登录时跳转到登录页
                    PageJumpUtils.getInstance().toLoginPage(mContext, 1101);
                    return;
                }
            }
        });
        viewHolder.tipImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // This tap and the tap on the info area both open the host's home page for the
                // stored seller id as a string. They differ only in the MASTER_TYPE passed: TIP
                // here, LIVE there.
                PageJumpUtils.getInstance().toMasterHomeActivity(mContext, sellerId+"", MasterType.MASTER_TYPE.TIP, 1102);
            }
        });
        viewHolder.masterInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageJumpUtils.getInstance().toMasterHomeActivity(mContext, sellerId+"", MasterType.MASTER_TYPE.LIVE, 1102);
            }
        });
    }

    public void setMasterInfo(MasterLive masterLive){
        sellerId = masterLive.getData().getSeller_id();
        try {
            // A satisfy value of "4.6" sets the bar to 4.5 through RatingBarNumUtil and the label
            // to "4.6". A value that is not a number throws and leaves both widgets as they were,
            // but the avatar and name below are still set.
            float rating = Float.parseFloat(masterLive.getData().getSatisfy());
            viewHolder.ratingBar.setRating(RatingBarNumUtil.setStartsNum(rating));
            viewHolder.ratingNum.setText(rating + "");
        }catch (Exception e){
            e.printStackTrace();
        }
        viewHolder.masterHead.setImageURI(masterLive.getData().getAvatar());
        viewHolder.masterName.setText(masterLive.getData().getSeller_name());
    }

    class ViewHolder{
        SimpleDraweeView masterHead;
        TextView masterName;
        ImageView masterTypeImg;
        TextView masterType;
        TextView masterPoint;
        RatingBar ratingBar;
        TextView ratingNum;
        ImageView giftImg;
        ImageView tipImg;
        LinearLayout masterInfo;

        public ViewHolder(View view){
            masterHead = view.findViewById(R.id.masterHead);
            masterName = view.findViewById(R.id.masterName);
            masterTypeImg = view.findViewById(R.id.masterTypeImg);
            masterType = view.findViewById(R.id.masterType);
            masterPoint = view.findViewById(R.id.masterPoint);
            ratingBar = view.findViewById(R.id.ratingBar);
            ratingNum = view.findViewById(R.id.ratingNum);
            giftImg = view.findViewById(R.id.giftImg);
            tipImg = view.findViewById(R.id.tipImg);
            masterInfo = view.findViewById(R.id.masterInfo);
        }
    }
}
