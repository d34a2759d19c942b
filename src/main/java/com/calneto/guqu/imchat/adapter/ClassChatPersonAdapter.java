/*
 * Shows group members in a RecyclerView as a circular avatar with a name under it. mFromType picks
 * between a preview capped at ten rows and the full list. A row whose person id is "-9999" hides
 * the avatar and shows a more icon instead. Tapping that icon opens GroupChatPersonActivity with
 * mGroupId. The avatar border and the name colour depend on the member's group position code.
 */
package com.calneto.guqu.imchat.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.activity.GroupChatPersonActivity;
import com.calneto.guqu.imchat.model.GroupPersonBean;

import java.util.List;

public class ClassChatPersonAdapter extends RecyclerView.Adapter<ClassChatPersonAdapter.ViewHolder> {

    /**
     * Only this type caps the row count at ten.
     */
    public static final int FROM_GROUP_CHAT_INFO = 0;

    /**
     * Any type other than FROM_GROUP_CHAT_INFO, this one included, shows every entry in the list.
     */
    public static final int FROM_GROUP_CHAT_PERSON_LIST = 2;

    private final Context mContext;
    private final List<GroupPersonBean> mDataList;
    private final int mFromType;
    /**
     * Handed to GroupChatPersonActivity as PARAM_MASTER_ID when the more icon is tapped.
     */
    private String mGroupId;

    public ClassChatPersonAdapter(Context context, List<GroupPersonBean> dataList, int fromType, String groupId) {
        mContext = context;
        mDataList = dataList;
        mFromType = fromType;
        mGroupId = groupId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         View view = LayoutInflater.from(mContext).inflate(R.layout.guqu_item_class_chat_person, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        // Example: with FROM_GROUP_CHAT_INFO, 25 members give min(25, 10) = 10 rows and 7 members
        // give 7. The caller's list is read on every call rather than copied.
        return mFromType == FROM_GROUP_CHAT_INFO ? Math.min(mDataList.size(), 10) : mDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mAvatarIV;
        TextView mTeacherName;
        ImageView mPersonMore;

        ViewHolder(View itemView) {
            super(itemView);
            mAvatarIV = (SimpleDraweeView) itemView.findViewById(R.id.avatar_iv);
            mTeacherName = (TextView) itemView.findViewById(R.id.teacher_name);
            mPersonMore = itemView.findViewById(R.id.person_more);
        }
    }

    private void bindData(ViewHolder holder, int position) {

        // Null entries skip binding entirely.
        GroupPersonBean personBean = mDataList.get(position);

        if (personBean != null) {
            // Positions t1, t2, c1 to c4, class1 and class2 show getTruename. Every other position
            // shows getPerson_name.
            if ("t1".equals(personBean.getGroup_position())
                    || "t2".equals(personBean.getGroup_position())
                    || "c3".equals(personBean.getGroup_position())
                    || "c1".equals(personBean.getGroup_position())
                    || "c2".equals(personBean.getGroup_position())
                    || "c4".equals(personBean.getGroup_position())
                    || "class1".equals(personBean.getGroup_position())
                    || "class2".equals(personBean.getGroup_position())){
                holder.mTeacherName.setText(personBean.getTruename());
            } else {
                holder.mTeacherName.setText(personBean.getPerson_name());
            }

            // A fresh RoundingParams is built on each bind, so the circle crop and border belong
            // to this row alone.
            RoundingParams mRoundingParams = new RoundingParams();
            mRoundingParams.setRoundAsCircle(true);
            // class1 gets an x4 border in _f03a0b with a name in the same colour. class2 gets the
            // same styling in _00aeff.
            if (personBean.getGroup_position().equals("class1")){
                mRoundingParams.setBorderWidth(mContext.getResources().getDimension(R.dimen.x4));
                mRoundingParams.setBorderColor(mContext.getResources().getColor(R.color._f03a0b));
                holder.mTeacherName.setTextColor(mContext.getResources().getColor(R.color._f03a0b));
            }else if(personBean.getGroup_position().equals("class2")){
                mRoundingParams.setBorderWidth(mContext.getResources().getDimension(R.dimen.x4));
                mRoundingParams.setBorderColor(mContext.getResources().getColor(R.color._00aeff));
                holder.mTeacherName.setTextColor(mContext.getResources().getColor(R.color._00aeff));
            }else {
                // This branch resets the border width to zero and the name colour to _444444,
                // which a recycled holder needs after it has shown a class1 or class2 member.
                mRoundingParams.setBorderWidth(0);
                mRoundingParams.setBorderColor(mContext.getResources().getColor(R.color.cccccc));
                holder.mTeacherName.setTextColor(mContext.getResources().getColor(R.color._444444));
            }

            // The "-9999" id switches both the placeholder image and the failure image to the more
            // icon; every other member falls back to default_avatar.
            GenericDraweeHierarchy mGenericDraweeHierarchy = GenericDraweeHierarchyBuilder.newInstance(mContext.getResources())
                    .setRoundingParams(mRoundingParams)
                    .setFailureImage("-9999".equals(personBean.getPerson_id())?R.mipmap.guqu_ic_person_more:R.mipmap.default_avatar)
                    .setPlaceholderImage("-9999".equals(personBean.getPerson_id())?R.mipmap.guqu_ic_person_more:R.mipmap.default_avatar)
                    .build();
            // Both visibilities are set on every bind, so a recycled row moves correctly between
            // the avatar and the more icon.
            holder.mAvatarIV.setVisibility("-9999".equals(personBean.getPerson_id())? View.GONE: View.VISIBLE);
            holder.mPersonMore.setVisibility("-9999".equals(personBean.getPerson_id())? View.VISIBLE: View.GONE);
            // The hierarchy is set before the image request, so the new rounding and placeholder
            // apply to this load.
            holder.mAvatarIV.setHierarchy(mGenericDraweeHierarchy);

            holder.mAvatarIV.setImageRequest(getImageRequest(Uri.parse(personBean.getUser_head())));

            // Only the "-9999" entry reacts to taps on the more icon, opening the full member list
            // for mGroupId.
            holder.mPersonMore.setOnClickListener(view -> {
                if("-9999".equals(personBean.getPerson_id())){
                    showAllClick(mGroupId);
                }
            });
            holder.mAvatarIV.setOnClickListener(view -> {
            });
        }
    }

    /**
     * Starts GroupChatPersonActivity from mContext with master_id under the PARAM_MASTER_ID extra.
     */
    private void showAllClick(String master_id) {
        Intent mGroupChatPersonIntent = new Intent(mContext, GroupChatPersonActivity.class);
        mGroupChatPersonIntent.putExtra("PARAM_MASTER_ID", master_id);
        mContext.startActivity(mGroupChatPersonIntent);
    }

    /**
     * The decode target is a square of the x180 dimension; resizing is skipped if that resolves to
     * zero.
     */
    public ImageRequest getImageRequest(Uri uri) {
        int width = mContext.getResources().getDimensionPixelSize(R.dimen.x180);
        int height = mContext.getResources().getDimensionPixelSize(R.dimen.x180);
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        return builder.build();
    }
}
