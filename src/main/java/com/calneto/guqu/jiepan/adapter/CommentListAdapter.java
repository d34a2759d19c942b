/*
 * RecyclerView adapter that shows one comment per IMMessage, with a time and a list of replies
 * under it. onBindViewHolder clears the row, then fills the time, a comment line with a bold name
 * and the reply rows from the message's CommentModel. commentReply builds one TextView per reply
 * in code, using the margins, text size and colour computed once in the constructor. The list is
 * held by reference, so getItemCount reflects whatever the caller's list holds at that moment.
 */
package com.calneto.guqu.jiepan.adapter;

import static android.graphics.Typeface.BOLD;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calneto.guqu.R;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.model.CommentModel;
import com.calneto.lib_core.util.ScreenUtil;

import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {
    private Context mContext;
    private List<IMMessage> mListData;
    /**
     * One LayoutParams object is shared by every reply TextView, so all replies get the same
     * margins: x30 left and right, x25 on top, none below.
     */
    private LinearLayout.LayoutParams mLayoutParams;
    private float mTextSize;
    private int mTextColor;

    public CommentListAdapter(Context context, List<IMMessage> listData) {
        mContext = context;
        mListData = listData;
        mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int leftRight = (int) mContext.getResources().getDimension(R.dimen.x30);
        mLayoutParams.setMargins(leftRight, (int) mContext.getResources().getDimension(R.dimen.x25), leftRight, 0);
        // The x42 dimension comes back in pixels; it is turned into dp because
        // TextView.setTextSize(float) reads its value as scaled pixels.
        mTextSize = ScreenUtil.getDpByPx((int) mContext.getResources().getDimension(R.dimen.x42), mContext);
        mTextColor = mContext.getResources().getColor(R.color.guqu_686c7f);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.guqu_view_jiepan_comment_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IMMessage imMessage = mListData.get(position);
        // Any failure, such as a null member name reaching length(), is only printed, so one bad
        // message cannot crash the list. The row's views then keep what was set before it.
        try {
            // Rows are recycled, so text and replies are cleared first; a message without a
            // comment then shows an empty row.
            holder.mCommentTimeTv.setText("");
            holder.mCommentTv.setText("");
            commentReply(holder, null);
            if (imMessage.getMessage_detail() != null && imMessage.getMessage_detail().getComment() != null) {
                CommentModel commentModel = imMessage.getMessage_detail().getComment();
                if (commentModel.getComment() != null) {
                    // When replies exist, the time shown is that of the first reply; otherwise it
                    // is the comment's own time.
                    if (commentModel.getReply() != null && commentModel.getReply().size() > 0)
                        holder.mCommentTimeTv.setText(commentModel.getReply().get(0).getComment_time());
                    else
                        holder.mCommentTimeTv.setText(commentModel.getComment().getComment_time());
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(commentModel.getComment().getMember_name()).append("：").append(commentModel.getComment().getContent());
                    SpannableString spannableString = new SpannableString(stringBuilder.toString());
                    // Bold covers the member name and the colon after it. Example: name "Li" gives
                    // "Li：hi" with bold over indices 0 up to 3, which is "Li：".
                    spannableString.setSpan(new StyleSpan(BOLD), 0, commentModel.getComment().getMember_name().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.mCommentTv.setText(spannableString);
                }
                // Called even when the comment body is null, so replies can show without a main
                // comment line.
                commentReply(holder, commentModel.getReply());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void commentReply(ViewHolder holder, List<CommentModel.CommentBean> reply) {
        if (reply != null && reply.size() > 0) {
            holder.mReplyContainer.setVisibility(View.VISIBLE);
            // Reply views left from an earlier binding of this recycled row are removed before new
            // ones are added.
            holder.mReplyContainer.removeAllViews();
        } else {
            // A null or empty reply list hides the container and adds nothing.
            holder.mReplyContainer.setVisibility(View.GONE);
            return;
        }
        for (CommentModel.CommentBean replyItem : reply) {
            TextView textView = new TextView(mContext);
            textView.setLayoutParams(mLayoutParams);
            textView.setTextSize(mTextSize);
            textView.setTextColor(mTextColor);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(replyItem.getMember_name()).append("回复").append(replyItem.getComment_name()).append("：").append(replyItem.getContent());
            SpannableString spannableString = new SpannableString(stringBuilder.toString());
            // The first span bolds only the replying member's name, without the 回复 that follows
            // it.
            spannableString.setSpan(new StyleSpan(BOLD), 0, replyItem.getMember_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The second span starts after the two characters of 回复 and runs past the reply
            // target's name to include the colon. Example: member "Al" and target "Bo" give
            // "Al回复Bo：ok", bold at 0–2 and 4–7, which is "Al" and "Bo：".
            spannableString.setSpan(new StyleSpan(BOLD), replyItem.getMember_name().length() + 2, replyItem.getComment_name().length() + replyItem.getMember_name().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            holder.mReplyContainer.addView(textView);
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mNameTv;
        TextView mCommentTv;
        TextView mCommentTimeTv;
        LinearLayout mReplyContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            mNameTv = (TextView) itemView.findViewById(R.id.name_tv);
            mCommentTv = (TextView) itemView.findViewById(R.id.comment_tv);
            mReplyContainer = (LinearLayout) itemView.findViewById(R.id.comment_reply_container);
            mCommentTimeTv = (TextView) itemView.findViewById(R.id.comment_time_tv);
        }
    }
}
