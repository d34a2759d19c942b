/*
 * Binds article list rows: convert takes one ArticleBean and fills a ViewHolder's cover image, tag
 * image, source-and-time line, summary, title and unlock badge, then makes the row open the
 * article's detail page. The two image helpers build Fresco requests whose decode size comes from
 * dimension resources. The ViewHolder looks up its views once, so convert only sets values and
 * visibility. Every branch sets visibility both ways because row views are reused.
 */
package com.calneto.information.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.calneto.information.R;
import com.calneto.information.model.ArticleBean;

import java.util.List;

// 资讯
public class ArticleAdapter extends BaseQuickAdapter<ArticleBean, ArticleAdapter.ViewHolder> {

    public ArticleAdapter(int layoutId, List<ArticleBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(ViewHolder helper, ArticleBean item) {
        // A null item is swapped for an empty bean so the getters below can still be called.
        if (item == null)
            item = new ArticleBean();
        // 图片
        if (TextUtils.isEmpty(item.getImg())) {
            // An empty image URL hides the cover instead of loading it.
            helper.sdv.setVisibility(View.GONE);
        } else {
            helper.sdv.setVisibility(View.VISIBLE);
            helper.sdv.setImageRequest(getImageRequest(item.getImg()));
        }
        // 标签
        helper.sdv_tag.setImageRequest(getTagRequest(item.getTag()));
        // 来源+信息  (无内容则不显示来源)
        String from = TextUtils.isEmpty(item.getArticle_source()) ? "" : "   ";
        // When the source is empty the line is only "   " plus the time. With source "S" and time
        // "T" it reads "   S   T".
        from = from + (TextUtils.isEmpty(item.getArticle_source()) ? "" : item.getArticle_source()) + "   " + item.getPublish_time();
        helper.tv_tag.setText(from);
        helper.tv_tag.setVisibility(View.VISIBLE);
        // 摘要
        if (!TextUtils.isEmpty(item.getImg()) || !TextUtils.isEmpty(item.getSummary())) {
            helper.tv_content.setVisibility(View.VISIBLE);
        } else {
            helper.tv_content.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getImg()) && !TextUtils.isEmpty(item.getSummary())) {
            // With both an image and a summary, the text is held at exactly three lines.
            helper.tv_content.setLines(3);
        } else {
            // setLines(1) fixes the height at one line. The following setMaxLines(3) then lets the
            // view grow to three lines, so the order of these two calls matters.
            helper.tv_content.setLines(1);
            helper.tv_content.setMaxLines(3);
        }
        helper.tv_content.setText(item.getSummary());
        // 标题
        SpannableStringBuilder sb = new SpannableStringBuilder(item.getArticle_title());
        if ("1".equals(item.getIs_top())) {
            // The prefix is inserted before the span is set, so indices 0 to 4 cover its four
            // bracketed characters. The trailing space stays visible as text.
            sb.insert(0, "【置顶】 ");
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.info_ic_top);
            // Without bounds the drawable would have no size and the span would draw nothing.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // The image replaces the four prefix characters on screen, while the text still holds
            // them.
            sb.setSpan(imageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        helper.tv_title.setText(sb);
        // 是否收费
        if ("1".equals(item.getIs_free()) && "0".equals(item.getIs_buy())) {
            helper.tv_unlock.setVisibility(View.VISIBLE);
        } else {
            helper.tv_unlock.setVisibility(View.GONE);
        }
        // 内容
        final ArticleBean finalItem = item;
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes to the common web page with the article's detail_url passed as
                // "other_url".
                ARouter.getInstance()
                        .build("/common/activity/webpage")
                        .withString("other_url", finalItem.getDetail_url())
                        .navigation(mContext);
            }
        });
    }

    protected static class ViewHolder extends BaseViewHolder {

        SimpleDraweeView sdv, sdv_tag;
        TextView tv_title, tv_content, tv_tag, tv_unlock;

        public ViewHolder(View view) {
            super(view);
            sdv = (SimpleDraweeView) view.findViewById(R.id.sdv);
            sdv_tag = (SimpleDraweeView) view.findViewById(R.id.sdv_tag);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_tag = (TextView) view.findViewById(R.id.tv_tag);
            tv_unlock = (TextView) view.findViewById(R.id.tv_unlock);
        }
    }

    public ImageRequest getImageRequest(String url) {
        // Both sizes come from dimension resources. Resizing is skipped if either size is not
        // positive, and the image then decodes at full size.
        int w = mContext.getResources().getDimensionPixelSize(R.dimen.x360);
        int h = mContext.getResources().getDimensionPixelSize(R.dimen.x225);
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        if (w > 0 && h > 0)
            builder.setResizeOptions(new ResizeOptions(w, h, 360));//调整系统限制解码的最大分辨率
        return builder.build();
    }

    public ImageRequest getTagRequest(String url) {
        // Same as getImageRequest, but with the smaller tag dimensions and 180 as the third
        // ResizeOptions argument.
        int w = mContext.getResources().getDimensionPixelSize(R.dimen.x90);
        int h = mContext.getResources().getDimensionPixelSize(R.dimen.x45);
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        if (w > 0 && h > 0)
            builder.setResizeOptions(new ResizeOptions(w, h, 180));//调整系统限制解码的最大分辨率
        return builder.build();
    }
}
