/*
 * Lists group members in a RecyclerView. Each row shows an avatar, a display name, a title with
 * its badge image, a practice number and a personal signature. The badge, the practice number and
 * the signature are each hidden when empty. Rows are capped at ten for FROM_GROUP_CHAT_INFO and
 * unlimited for any other type. Tapping an avatar shows the member's intro in an IntroPopup
 * anchored to it, or a toast when there is no intro.
 */
package com.calneto.guqu.imchat.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.model.GroupPersonBean;
import com.calneto.guqu.imchat.view.IntroPopup;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;

import java.util.List;

public class GroupChatPersonAdapter extends RecyclerView.Adapter<GroupChatPersonAdapter.ViewHolder> {

    public static final int FROM_GROUP_CHAT_INFO = 0;

    public static final int FROM_GROUP_CHAT_PERSON_LIST = 2;

    private final Context mContext;
    private final List<GroupPersonBean> mDataList;
    private final int mFromType;

    public GroupChatPersonAdapter(Context context, List<GroupPersonBean> dataList, int fromType) {
        mContext = context;
        mDataList = dataList;
        mFromType = fromType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         View view = LayoutInflater.from(mContext).inflate(R.layout.guqu_item_group_chat_person, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        // Same cap written as a ternary. Example: 12 members give 10 rows with
        // FROM_GROUP_CHAT_INFO and 12 with any other type.
        return mFromType == FROM_GROUP_CHAT_INFO ? (mDataList.size() > 10 ? 10 : mDataList.size()) : mDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mAvatarIV;
        TextView mTeacherName;
        TextView mTouXianName;
        SimpleDraweeView mTouXianImg;
        TextView mZhiYeBianHao;
        TextView mSersonalSignature;


        ViewHolder(View itemView) {
            super(itemView);
            mAvatarIV = (SimpleDraweeView) itemView.findViewById(R.id.avatar_iv);
            mTeacherName = (TextView) itemView.findViewById(R.id.teacher_name);
            mTouXianName = (TextView) itemView.findViewById(R.id.touxian_name);
            mTouXianImg = (SimpleDraweeView) itemView.findViewById(R.id.touxian_img);
            mZhiYeBianHao = (TextView) itemView.findViewById(R.id.zhiyebianhao);
            mSersonalSignature = (TextView) itemView.findViewById(R.id.sersonal_signature);
        }
    }

    private void bindData(ViewHolder holder, int position) {

        GroupPersonBean personBean = mDataList.get(position);

        if (personBean != null) {
            // Only t1, t2 and c1 to c4 show getTruename here; class1, class2 and every other
            // position show getPerson_name.
            if ("t1".equals(personBean.getGroup_position())
                    || "t2".equals(personBean.getGroup_position())
                    || "c3".equals(personBean.getGroup_position())
                    || "c1".equals(personBean.getGroup_position())
                    || "c2".equals(personBean.getGroup_position())
                    || "c4".equals(personBean.getGroup_position())){
                holder.mTeacherName.setText(personBean.getTruename());
            } else {
                holder.mTeacherName.setText(personBean.getPerson_name());
            }

            holder.mTouXianName.setText(personBean.getTouxian());
            // The badge URI is set even when empty; the next line then hides the view, and it
            // shows the view again when a recycled row has a badge.
            holder.mTouXianImg.setImageURI(personBean.getTouxian_img());
            holder.mTouXianImg.setVisibility(StringUtil.isEmpty(personBean.getTouxian_img())?View.GONE:View.VISIBLE);

            // Visibility is decided from the raw number, not from the prefixed text, so an empty
            // number hides the row even though the label prefix is always there.
            holder.mZhiYeBianHao.setText("执业编号：" + personBean.getZhiyebianhao());
            holder.mZhiYeBianHao.setVisibility(StringUtil.isEmpty(personBean.getZhiyebianhao())?View.GONE:View.VISIBLE);
            holder.mSersonalSignature.setText(personBean.getSersonal_signature());
            holder.mSersonalSignature.setVisibility(StringUtil.isEmpty(personBean.getSersonal_signature())?View.GONE:View.VISIBLE);

            // Avatars use the x151 square request built by getImageRequest.
            holder.mAvatarIV.setImageRequest(getImageRequest(Uri.parse(personBean.getUser_head())));

            // The intro is read from the bound bean at tap time. An empty intro shows a fixed
            // toast with duration 0 instead of the popup.
            holder.mAvatarIV.setOnClickListener(view -> {
                if (TextUtils.isEmpty(personBean.getIntro())){
                    ToastUtil.show(mContext,"暂未上传",0);
                }else {
                    // Each tap creates a new popup anchored to the avatar view.
                    IntroPopup popup = new IntroPopup(mContext);
                    popup.show(holder.mAvatarIV,personBean.getIntro());
                }
            });
        }
    }

    /**
     * The decode target is a square of the x151 dimension; resizing is skipped if that resolves to
     * zero.
     */
    public ImageRequest getImageRequest(Uri uri) {
        int width = mContext.getResources().getDimensionPixelSize(R.dimen.x151);
        int height = mContext.getResources().getDimensionPixelSize(R.dimen.x151);
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        return builder.build();
    }
}
