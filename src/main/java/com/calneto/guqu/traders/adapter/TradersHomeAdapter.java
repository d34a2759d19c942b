/*
 * Binds IMMessage items as chat rows built from each message's comment model. If the comment has
 * at least one reply, the first reply is shown as the teacher's answer, with the original comment
 * quoted above it in comment_ll. Otherwise the comment itself is the main line, and image comments
 * also show their sending status. Content type "1" is text and "2" is an image. Any other value,
 * including "3" or an empty type, hides message_ll and shows update_look_ll. A name is grey when
 * its member type is "1" and red otherwise.
 */
package com.calneto.guqu.traders.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.model.CommentModel;
import com.calneto.lib_core.util.ScreenUtil;

import java.util.List;

public class TradersHomeAdapter extends BaseQuickAdapter<IMMessage, BaseViewHolder> {
    public TradersHomeAdapter(int layoutResId, List<IMMessage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMMessage item) {
        // getMessage_detail() must be non-null. When the comment model is null, nothing in the row
        // is set.
        CommentModel commentModels = item.getMessage_detail().getComment();
        if (commentModels != null) {
            // bean is the original comment and replies holds the answers. replies must be non-null
            // because size() is called on it.
            CommentModel.CommentBean bean = commentModels.getComment();
            List<CommentModel.CommentBean> replies = commentModels.getReply();
            TextView tvTeacherName = helper.getView(R.id.item_teacher_name);
            LinearLayout llCommentImg = helper.getView(R.id.comment_img_ll);
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.comment_img);
            SimpleDraweeView replyImg = helper.getView(R.id.reply_img);
            final ImageView ivMsgStatus = helper.getView(R.id.msg_status);
            final ProgressBar pbSendingStatus = helper.getView(R.id.pb_sending);
            // Reply branch: the time, teacher name and main content all come from replies.get(0);
            // any later replies are not shown.
            if (replies.size() > 0) {
                CommentModel.CommentBean commentBean = replies.get(0);
                helper.setText(R.id.item_time, commentBean.getComment_time());
                // In BaseViewHolder, setGone with true makes the view visible and false makes it
                // GONE, so this shows the quoted block.
                helper.setGone(R.id.comment_ll, true);
                if (bean != null) {
                    // The quoted line is the name plus a colon, then the content only for text.
                    // For example, name "ab" with text "hello" gives "ab:hello", and the spans
                    // cover characters 0 to 3, which is "ab:".
                    String name = bean.getMember_name() + ":";
                    String content = bean.getContent();
                    String type = bean.getContent_type();
                    SpannableString messageText;
                    // Quoted comments that are not text show only the name and colon.
                    if ("1".equals(type)) {
                        messageText = new SpannableString(name + content);
                    } else {
                        messageText = new SpannableString(name);
                    }
                    String memberType=bean.getMember_type();
                    if ("1".equals(memberType)){
                        // Member type "1" colours the name grey and any other type red. Both
                        // colours and the bold style cover only the name prefix.
                        messageText.setSpan(new ForegroundColorSpan(Color.parseColor("#686c7f")), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }else {
                        messageText.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    messageText.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//颜色加粗
                    helper.setText(R.id.item_user_content, messageText);
                    // setVisible switches between VISIBLE and INVISIBLE, so a hidden view would
                    // still take up space.
                    helper.setVisible(R.id.item_content, true);


                    tvTeacherName.setText(commentBean.getMember_name() + ":");
                    tvTeacherName.setTextColor(mContext.getResources().getColor(R.color.ff0000));
                    // The dimension is read in pixels and converted with ScreenUtil.getDpByPx
                    // before being passed to setTextSize.
                    tvTeacherName.setTextSize(ScreenUtil.getDpByPx((int) mContext.getResources().getDimension(R.dimen.x48), mContext));
                    helper.setText(R.id.item_content, commentBean.getContent());

                    // The switch uses the quoted comment's type, not the reply's. In the image
                    // case the quoted comment's content is loaded into reply_img.
                    if (!TextUtils.isEmpty(type)) {
                        switch (type) {
                            case "1"://文字
                                replyImg.setVisibility(View.GONE);
                                llCommentImg.setVisibility(View.GONE);
                                helper.setGone(R.id.message_ll, true);
                                helper.setGone(R.id.update_look_ll, false);
                                break;
                            case "2": //图片
                                llCommentImg.setVisibility(View.GONE);
                                replyImg.setVisibility(View.VISIBLE);
                                replyImg.setImageURI(Uri.parse(bean.getContent()));
                                helper.setGone(R.id.message_ll, true);
                                helper.setGone(R.id.update_look_ll, false);
                                // Registering the child click lets the adapter's item child click
                                // listener receive taps on the reply image.
                                helper.addOnClickListener(R.id.reply_img);
                                break;
                            case "3":
                            // "3" and any unknown type share this branch with the empty-type case
                            // below: the message row is hidden and update_look_ll is shown.
                            default:
                                helper.setGone(R.id.message_ll, false);
                                helper.setGone(R.id.update_look_ll, true);
                                break;
                        }
                    } else {
                        helper.setGone(R.id.message_ll, false);
                        helper.setGone(R.id.update_look_ll, true);
                    }

                }
            } else {
                // No replies: the quoted block is hidden and the comment itself fills the main
                // line.
                helper.setGone(R.id.comment_ll, false);
                if (bean != null) {
                    helper.setText(R.id.item_time, bean.getComment_time());
                    tvTeacherName.setText(bean.getMember_name() + ":");
                    String type = bean.getContent_type();
                    // msg_status "1" hides both indicators, "2" shows the progress bar, and any
                    // other non-empty value shows the failure icon. An empty status leaves both
                    // indicators untouched.
                    String pavilionState = bean.getMsg_status();
                    if (!TextUtils.isEmpty(type)) {
                        switch (type) {
                            case "1"://文字
                                helper.setText(R.id.item_content, bean.getContent());
                                llCommentImg.setVisibility(View.GONE);
                                helper.setVisible(R.id.item_content, true);
                                helper.setGone(R.id.message_ll, true);
                                helper.setGone(R.id.update_look_ll, false);
                                break;
                            case "2":   //图片
                                if (TextUtils.isEmpty(bean.getLoacl_img_url())) {
                                    simpleDraweeView.setImageURI(Uri.parse(bean.getContent()));
                                } else {
                                    simpleDraweeView.setImageURI("file://" + bean.getLoacl_img_url());
                                }
                                if (!TextUtils.isEmpty(pavilionState)) {
                                    if ("1".equals(pavilionState)) { //发送成功
                                        pbSendingStatus.setVisibility(View.GONE);
                                        ivMsgStatus.setVisibility(View.GONE);
                                    } else if ("2".equals(pavilionState)) { //发送中
                                        pbSendingStatus.setVisibility(View.VISIBLE);
                                        ivMsgStatus.setVisibility(View.GONE);
                                    } else { //发送失败
                                        pbSendingStatus.setVisibility(View.GONE);
                                        ivMsgStatus.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Image rows hide the text view entirely, show the image container
                                // and register taps on the image.
                                helper.setGone(R.id.item_content, false);
                                helper.setGone(R.id.message_ll, true);
                                helper.setGone(R.id.update_look_ll, false);
                                llCommentImg.setVisibility(View.VISIBLE);
                                helper.addOnClickListener(R.id.comment_img);
                                break;
                            case "3":
                            default:
                                helper.setGone(R.id.message_ll, false);
                                helper.setGone(R.id.update_look_ll, true);
                                break;
                        }
                    } else {
                        helper.setGone(R.id.message_ll, false);
                        helper.setGone(R.id.update_look_ll, true);
                    }
                    float size;
                    String memberType=bean.getMember_type();
                    // The name style depends on member type: "1" gets grey at dimension x48, and
                    // any other type gets red at x54. Both are converted from pixels the same way
                    // as in the reply branch.
                    if ("1".equals(memberType)){
                        tvTeacherName.setTextColor(mContext.getResources().getColor(R.color.guqu_686c7f));
                        size = mContext.getResources().getDimension(R.dimen.x48);
                        tvTeacherName.setTextSize(ScreenUtil.getDpByPx((int) size, mContext));
                    }else {
                        tvTeacherName.setTextColor(mContext.getResources().getColor(R.color.ff0000));
                        size = mContext.getResources().getDimension(R.dimen.x54);
                        tvTeacherName.setTextSize(ScreenUtil.getDpByPx((int) size, mContext));
                    }
                }
            }
        }
    }
}
