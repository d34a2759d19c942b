/*
 * Header that shows a row of master avatars together with the selected master's name, an online
 * viewer count and a chat button. setDatas stores the list and rebuilds the row: each item shows
 * its live or ended state, and the item at mSelected shows the selected avatar and fills the name,
 * chat button, intro text and mTeacherModel. Tapping an unselected avatar sets mSelected, rebuilds
 * the row, then notifies the listener. The chat button passes mTeacherModel to the listener, and
 * tapping the name opens a web page that carries the selected master's intro.
 */
package com.calneto.guqu.jiepan.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;
import com.calneto.guqu.jiepan.model.MasterInfoModel;
import com.calneto.lib_base.utils.PageJumpUtils;

import java.util.List;

public class JiePanHomeTopView extends RelativeLayout {

    private Context mContext;
    private View mRoot;
    private LinearLayout mMasterList;
    private TextView mMasterName;
    private TextView mOnlineCount;
    private Button mToChat;

    //当前选中第几个
    private int mSelected = 0;
    /**
     * Held by reference, so changes to the caller's list show up on the next rebuild.
     */
    List<MasterInfoModel> mDatas;

    public JiePanHomeTopView(Context context) {
        super(context);
        initView(context);
    }

    public JiePanHomeTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public JiePanHomeTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public JiePanHomeTopView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * mContext is set even when no inflater is found, but then the child views stay unbound.
     */
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            mRoot = inflater.inflate(R.layout.guqu_view_jiepan_home_top, this);

            bindView(mRoot);
        }
        mContext = context;
    }


    /**
     * Rebuilds every item on each call; with a null or empty list the old row is left as it is and
     * the intro stays empty. For example, with three masters and mSelected 1, only item 1 shows
     * the selected container and supplies the name text.
     */
    private void bindData() {
        String introText = "";
        if (mDatas != null && mDatas.size() > 0) {
            mMasterList.removeAllViews();
            for (int x = 0; x < mDatas.size(); x++) {
                // Final copy of the index, captured by the click lambda below.
                final int i = x;
                // Inflated with attach set to false and added by hand at the end of the loop, so
                // the row's layout params still apply.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.guqu_view_jiepan_home_top_master_item, mMasterList, false);
                RelativeLayout masterAvatarContainer = (RelativeLayout) itemView.findViewById(R.id.master_avatar_container);
                RelativeLayout masterAvatarSelectedContainer = (RelativeLayout) itemView.findViewById(R.id.master_avatar_selected_container);
                SimpleDraweeView avatar = (SimpleDraweeView) itemView.findViewById(R.id.avatar);
                SimpleDraweeView bigAvatar = (SimpleDraweeView) itemView.findViewById(R.id.big_avatar);
                ImageView ivLiveTip = (ImageView) itemView.findViewById(R.id.live_online);
                TextView tvLiveOverTip = (TextView) itemView.findViewById(R.id.live_over_tv);
                TextView stateTv = (TextView) itemView.findViewById(R.id.state_tv);

                MasterInfoModel model = mDatas.get(x);
                avatar.setImageURI(model.getImg());
                bigAvatar.setImageURI(model.getImg());


                // Exactly one of the two containers is visible per item; if mSelected is outside
                // the list range, no item is selected and the name, chat button and mTeacherModel
                // keep their old values.
                masterAvatarContainer.setVisibility(mSelected != i ? VISIBLE : GONE);
                masterAvatarSelectedContainer.setVisibility(mSelected == i ? VISIBLE : GONE);

                //修改bigAvatar边框颜色
                RoundingParams bigAvatarRoundingParams = bigAvatar.getHierarchy().getRoundingParams();
                // When the hierarchy has no rounding params, null is set back unchanged.
                if (bigAvatarRoundingParams != null) {
                    // A live_status of 1 gives a red border; any other value gives grey.
                    bigAvatarRoundingParams.setBorderColor(mContext.getResources().getColor(model.getLive_status() == 1 ? R.color.ff0000 : R.color.cccccc));
                    bigAvatarRoundingParams.setRoundAsCircle(true);
                }
                bigAvatar.getHierarchy().setRoundingParams(bigAvatarRoundingParams);

                stateTv.setTextColor(mContext.getResources().getColor(model.getLive_status() == 1 ? R.color.white : R.color._222222));
                stateTv.setBackgroundResource(model.getLive_status() == 1? R.drawable.guqu_red_l_bg_round_radius_18:R.drawable.guqu_gray_l_bg_round_radius_18);
                stateTv.setText(model.getLive_status() == 1 ? "LIVE":"已结束");

                if (model.getLive_status() == 1) {
                    ivLiveTip.setVisibility(VISIBLE);
                    tvLiveOverTip.setVisibility(GONE);
                } else {
                    ivLiveTip.setVisibility(GONE);
                    tvLiveOverTip.setVisibility(VISIBLE);
                }

                if (mSelected == i) {
                    // For example, truename "A", tag "B" and profession_number "123" give "A
                    // B:123".
                    String masterNamer = model.getTruename() + " " + model.getTag() + ":" + model.getProfession_number();
                    mMasterName.setText(masterNamer);

                    // The chat button is hidden only when is_chat is 0; any other value shows it.
                    mToChat.setVisibility(model.getIs_chat() == 0 ? GONE : VISIBLE);

                    introText = model.getIntro();
                    mTeacherModel = model;
                }

                // Only the unselected container gets a listener, so tapping the selected master
                // does nothing.
                masterAvatarContainer.setOnClickListener(v -> {
                    mSelected = i;
                    // The row is rebuilt before the callback, so the listener sees the new
                    // selection already drawn.
                    bindData();
                    //回调
                    if (mOnAvatarClickListener != null) {
                        mOnAvatarClickListener.onAvatarClick(model);
                    }
                });
                mMasterList.addView(itemView);
            }
        }

        // Effectively final copy needed for the lambda; the name's click listener is replaced on
        // each rebuild.
        String finalIntroText = introText;
        mMasterName.setOnClickListener(v -> PageJumpUtils.getInstance().toWebPage(mContext,
                "老师简介", "https://h5.example/p_1.2/h5/teacherItro.html?url=" + Uri.encode(finalIntroText)));
    }

    /**
     * Does not redraw; the new index takes effect on the next setDatas call or avatar tap.
     */
    public void setSelected(int selected) {
        mSelected = selected;
    }

    public int getSelected() {
        return mSelected;
    }

    public void setOnlineCount(String count) {
        // The count text is shown as given, followed by a fixed suffix.
        mOnlineCount.setText(count + "人正在观看");
    }

    public void setDatas(List<MasterInfoModel> datas) {
        mDatas = datas;
        bindData();
    }

    /**
     * Null until a rebuild selects an item, in which case the chat callback receives null.
     */
    MasterInfoModel mTeacherModel;

    private void toChatClick(View view) {
        if (mOnAvatarClickListener != null) {
            mOnAvatarClickListener.onToChatClick(mTeacherModel);
        }
    }


    public interface OnAvatarClickListener {

        void onAvatarClick(MasterInfoModel model);

        void onToChatClick(MasterInfoModel model);
    }

    private OnAvatarClickListener mOnAvatarClickListener;

    public void setOnAvatarClickListener(OnAvatarClickListener onItemClickListener) {
        this.mOnAvatarClickListener = onItemClickListener;
    }

    private void bindView(View view) {

        mMasterList = (LinearLayout) view.findViewById(R.id.master_avatar_list);
        mMasterName = (TextView) view.findViewById(R.id.master_name);
        mOnlineCount = (TextView) view.findViewById(R.id.online_count);
        mToChat = (Button) view.findViewById(R.id.to_chat);
        // The chat button is the only control wired here; avatar clicks are wired per item in
        // bindData.
        mToChat.setOnClickListener(this::toChatClick);
    }
}
