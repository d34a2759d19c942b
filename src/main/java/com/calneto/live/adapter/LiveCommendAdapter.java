/*
 * Feeds a list view with live-feed entries of many shapes, choosing one of eighteen row layouts
 * per entry and filling it from a LiveEntity. getItemViewType maps each entry's deletion flag,
 * show type and forwarding flag to a layout id. getView inflates or recycles the layout for that
 * id, keeps a holder as the view's tag, and calls baseData for the shared date and time views. It
 * then calls the bind helpers for text, images, products, voice, articles or guji content, plus
 * transpondText for forwarded rows. Every holder descends from HolderBase, so the shared helpers
 * work on any row, and the forwarded holders add the forwarding text and time views. Row taps go
 * to the listener given to the constructor, links in question rows run MyUrlSpan, and image taps
 * hand the image to PageJumpUtils.toImageViewLoadPage.
 */
package com.calneto.live.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.lib_base_gxs.utils.PoolUtils;
import com.calneto.lib_base_gxs.utils.SpannableStringUtils;
import com.calneto.live.R;
import com.calneto.live.model.LiveCommend.ArticleStock;
import com.calneto.live.model.LiveCommend.ArticleTag;
import com.calneto.live.model.LiveCommend.LiveEntity;
import com.calneto.live.view.EclTextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each row's LiveEntity comes from the inherited data list through getItem, and mContext and
 * lisetner are also inherited from the base adapter.
 */
public class LiveCommendAdapter extends CalneToBaseAdapter<LiveEntity> {

    /**
     * The listener gets onClick0 with the tapped row's entity; getView checks it for null before
     * each call, so a null listener means taps do nothing.
     */
    public LiveCommendAdapter(Context context, IOnClickLisetner<LiveEntity> l) {
        super(context, l);
    }

    /**
     * 返回处理类型
     */
    @Override
    public int getItemViewType(int position) {
        // Maps an entry to a layout id from 0 to 17, and getView switches on the same ids, so the
        // two must change together.
        LiveEntity data = (LiveEntity) getItem(position);
        //判断是否已删除
        if (data.getIs_del() == 1) {
            // Deletion wins over every other field, so a deleted entry gets the deletion layout
            // whatever its show type or forwarding flag.
            return 9;
        }
        // Starts at 0, so an entry whose show type matches none of the checks below falls back to
        // the plain text layout.
        int objectType = 0;
        // The PoolUtils predicates are tried in this order and the first match decides. For each
        // content kind a forwarding flag of 1 picks the forwarded variant; for example a voice
        // entry gives 8 when forwarded and 4 otherwise.
        if (PoolUtils.onlyTextView(data.getShow_type())) {
            objectType = data.getIs_forwarding() == 1 ? 5 : 0;
        } else if (PoolUtils.onlyImageView(data.getShow_type())) {
            objectType = data.getIs_forwarding() == 1 ? 6 : 1;
        } else if (PoolUtils.containProductView(data.getShow_type())) {
            objectType = data.getIs_forwarding() == 1 ? 7 : 2;
        } else if (PoolUtils.onlyAskQuestionView(data.getShow_type())) {
            // Question-and-answer entries have a single layout, so their forwarding flag is
            // ignored.
            objectType = 3;
        } else if (PoolUtils.containVoiceView(data.getShow_type())) {
            objectType = data.getIs_forwarding() == 1 ? 8 : 4;
        } else if (PoolUtils.articleWithText(data.getShow_type())) {
            // Article and guji kinds use ids 10 to 17 as plain/forwarded pairs: article text
            // 10/12, article voice 11/13, guji text 14/15, guji voice 16/17.
            objectType = data.getIs_forwarding() == 1 ? 12 : 10;
        } else if (PoolUtils.articleWithVoice(data.getShow_type())) {
            objectType = data.getIs_forwarding() == 1 ? 13 : 11;
        } else if (PoolUtils.gujiWithText(data.getShow_type())) {
            objectType = data.getIs_forwarding() == 1 ? 15 : 14;
        } else if (PoolUtils.gujiWithVoice(data.getShow_type())) {
            objectType = data.getIs_forwarding() == 1 ? 17 : 16;
        }
        return objectType;
    }

    /**
     * 根据不同的类型，返回不同的View对象，知类别数量
     */
    @Override
    public int getViewTypeCount() {
        // Must be larger than the largest id getItemViewType returns, which is 17, because the
        // list keeps a separate recycle pool per id; a new layout id means raising this count.
        return 18;
    }

    /**
     * 推荐
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        // Only the holder that matches this row's layout gets assigned below; the rest stay null
        // for this call.
        HolderWord holderWord = null;
        ViewHolderQuestion holderQ = null;
        ViewHolderImg holderImg = null;
        ViewHolderImgTranspond holderImgTranspond = null;
        ViewHolderPro holderPro = null;
        ViewHolderProTranspond holderProTranspond = null;
        ViewHolderVoice holderVoice = null;
        ViewHolderVoiceTranspond holderVoiceTranspond = null;
        HolderWordTranspond holderWordTranspond = null;
        HolderWordDeleteTranspond holderWordDeleteTranspond = null;
        HolderAtricleText holderArticle = null;
        HolderAtricleTextTranspond holderAtricleTextTranspond = null;
        HolderAtricleVoice holderAtricleVoice = null;
        HolderAtricleVoiceTranspond holderAtricleVoiceTranspond = null;

        HolderGuJiText holderGuJiText = null;

        HolderGuJiTextTranspond holderGuJiTextTranspond = null;
        HolderGuJiVoice holderGuJiVoice = null;
        HolderGuJiVoiceTranspond holderGuJiVoiceTranspond = null;

        // Final so that the click listener created below captures this row's entity rather than
        // whatever the recycled view showed before.
        final LiveEntity entity = (LiveEntity) getItem(position);
        // Each id getItemViewType can return has a case here, so convertView is never null after
        // the switch. Every case inflates and tags a new holder when no view is recycled, and
        // otherwise reads the holder back from the tag. The cast is safe because the list only
        // passes back views of the same view type.
        switch (getItemViewType(position)) {
            case 0 :
                //0.普通文字留言
                if (convertView == null) {
                    // Inflating against the parent without attaching gives the row the list's
                    // layout params.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_word, parent, false);
                    holderWord = new HolderWord(convertView);
                    convertView.setTag(holderWord);
                } else {
                    holderWord = (HolderWord) convertView.getTag();
                }
                // baseData comes first in every case, so the date header and times are set before
                // the kind-specific binding.
                baseData(entity, holderWord, position);
                bindTextData(entity, holderWord, position);
                break;
            case 1 :
                //1.带图片的文字提问
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_img, parent, false);
                    holderImg = new ViewHolderImg(convertView);
                    convertView.setTag(holderImg);
                } else {
                    holderImg = (ViewHolderImg) convertView.getTag();
                }
                baseData(entity, holderImg, position);
                bindImgData(entity, holderImg);
                break;
            case 2 :
                //2.带产品的文字提问
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_product, parent, false);
                    holderPro = new ViewHolderPro(convertView);
                    convertView.setTag(holderPro);
                } else {
                    holderPro = (ViewHolderPro) convertView.getTag();
                }
                baseData(entity, holderPro, position);
                bindProduct(entity, holderPro);
                break;
            case 3 :
                //3.只有问答
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_question, parent, false);
                    holderQ = new ViewHolderQuestion(convertView);
                    convertView.setTag(holderQ);
                } else {
                    holderQ = (ViewHolderQuestion) convertView.getTag();
                }
                baseData(entity, holderQ, position);
                // The question text is the asker joined to the content by a colon, so member "m"
                // and content "hi" become "m:hi". It is parsed as HTML so that embedded links
                // become clickable, and the answer gets the same treatment.
                urlSpan(entity.getQuestion_member() + ":" + entity.getContent(), holderQ.questionQ);
                urlSpan(entity.getAnswer(), holderQ.questionA);
                break;
            case 4 :
                //4.只有声音
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_voice, parent, false);
                    holderVoice = new ViewHolderVoice(convertView);
                    convertView.setTag(holderVoice);
                } else {
                    holderVoice = (ViewHolderVoice) convertView.getTag();
                }
                baseData(entity, holderVoice, position);
                bindVoiceData(entity, holderVoice, position);
                break;
            case 5 :
                //5.转发文字
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_word_transpond, parent, false);
                    holderWordTranspond = new HolderWordTranspond(convertView);
                    convertView.setTag(holderWordTranspond);
                } else {
                    holderWordTranspond = (HolderWordTranspond) convertView.getTag();
                }
                baseData(entity, holderWordTranspond, position);
                bindTextData(entity, holderWordTranspond, position);
                // Forwarded rows bind exactly like their plain counterpart and then add the
                // forwarding comment and its time.
                transpondText(entity, holderWordTranspond.transpondContentTv, holderWordTranspond.transpondLiveTime);
                break;
            case 6 :
                //6.转发图片
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_img_transpond, parent, false);
                    holderImgTranspond = new ViewHolderImgTranspond(convertView);
                    convertView.setTag(holderImgTranspond);
                } else {
                    holderImgTranspond = (ViewHolderImgTranspond) convertView.getTag();
                }
                baseData(entity, holderImgTranspond, position);
                bindImgData(entity, holderImgTranspond);
                transpondText(entity, holderImgTranspond.transpondContentTv, holderImgTranspond.transpondLiveTime);
                break;
            case 7 :
                //7.转发商品
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_product_transpond, parent, false);
                    holderProTranspond = new ViewHolderProTranspond(convertView);
                    convertView.setTag(holderProTranspond);
                } else {
                    holderProTranspond = (ViewHolderProTranspond) convertView.getTag();
                }
                baseData(entity, holderProTranspond, position);
                bindProduct(entity, holderProTranspond);
                transpondText(entity, holderProTranspond.transpondContentTv, holderProTranspond.transpondLiveTime);
                break;
            case 8 :
                //8.转发语音
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_voice_transpond, parent, false);
                    holderVoiceTranspond = new ViewHolderVoiceTranspond(convertView);
                    convertView.setTag(holderVoiceTranspond);
                } else {
                    holderVoiceTranspond = (ViewHolderVoiceTranspond) convertView.getTag();
                }
                baseData(entity, holderVoiceTranspond, position);
                bindVoiceData(entity, holderVoiceTranspond, position);
                transpondText(entity, holderVoiceTranspond.transpondContentTv, holderVoiceTranspond.transpondLiveTime);
                break;
            case 9 :
                //9.只有文字 (删除)
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_word_delete_transpond, parent, false);
                    holderWordDeleteTranspond = new HolderWordDeleteTranspond(convertView);
                    convertView.setTag(holderWordDeleteTranspond);
                } else {
                    holderWordDeleteTranspond = (HolderWordDeleteTranspond) convertView.getTag();
                }
                baseData(entity, holderWordDeleteTranspond, position);
                // Deleted rows show only the forwarding comment; the null time view makes
                // transpondText skip the time.
                transpondText(entity, holderWordDeleteTranspond.transpondContentTv, null);
                break;
            case 10 :
                //10.文章(文字)
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_article_text, parent, false);
                    holderArticle = new HolderAtricleText(convertView);
                    convertView.setTag(holderArticle);
                } else {
                    holderArticle = (HolderAtricleText) convertView.getTag();
                }
                baseData(entity, holderArticle, position);
                articleText(entity, holderArticle);
                break;
            case 11 :
                //11.文章(语音)
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_article_voice, parent, false);
                    holderAtricleVoice = new HolderAtricleVoice(convertView);
                    convertView.setTag(holderAtricleVoice);
                } else {
                    holderAtricleVoice = (HolderAtricleVoice) convertView.getTag();
                }
                baseData(entity, holderAtricleVoice, position);
                // Article voice rows use the article title and chip binding plus the shared player
                // reset. They have none of bindVoiceData's product panel or trend tag.
                articleData(entity, holderAtricleVoice.productName, holderAtricleVoice.tagContain);
                voiceData(entity, holderAtricleVoice.playProgress, holderAtricleVoice.playTime);
                break;
            case 12 :
                //12.转发文章(文字)
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_article_text_transpond, parent, false);
                    holderAtricleTextTranspond = new HolderAtricleTextTranspond(convertView);
                    convertView.setTag(holderAtricleTextTranspond);
                } else {
                    holderAtricleTextTranspond = (HolderAtricleTextTranspond) convertView.getTag();
                }
                baseData(entity, holderAtricleTextTranspond, position);
                articleText(entity, holderAtricleTextTranspond);
                transpondText(entity, holderAtricleTextTranspond.transpondContentTv, holderAtricleTextTranspond.transpondLiveTime);
                break;
            case 13 :
                //13.转发文章(语音)
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_article_voice_transpond, parent, false);
                    holderAtricleVoiceTranspond = new HolderAtricleVoiceTranspond(convertView);
                    convertView.setTag(holderAtricleVoiceTranspond);
                } else {
                    holderAtricleVoiceTranspond = (HolderAtricleVoiceTranspond) convertView.getTag();
                }
                baseData(entity, holderAtricleVoiceTranspond, position);
                articleData(entity, holderAtricleVoiceTranspond.productName, holderAtricleVoiceTranspond.tagContain);
                voiceData(entity, holderAtricleVoiceTranspond.playProgress, holderAtricleVoiceTranspond.playTime);
                transpondText(entity, holderAtricleVoiceTranspond.transpondContentTv, holderAtricleVoiceTranspond.transpondLiveTime);
                break;
            case 14 :
                //14.谷迹(文字)
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_guji_text, parent, false);
                    holderGuJiText = new HolderGuJiText(convertView);
                    convertView.setTag(holderGuJiText);
                } else {
                    holderGuJiText = (HolderGuJiText) convertView.getTag();
                }
                baseData(entity, holderGuJiText, position);
                // Guji text rows pass their content view, so bindGujiData can show or hide it.
                bindGujiData(entity, holderGuJiText.productName, holderGuJiText.productPrice, holderGuJiText.liveContent, holderGuJiText.productImg);
                break;
            case 15 :
                //15.转发谷迹（文字）
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_guji_text_transpond, parent, false);
                    holderGuJiTextTranspond = new HolderGuJiTextTranspond(convertView);
                    convertView.setTag(holderGuJiTextTranspond);
                } else {
                    holderGuJiTextTranspond = (HolderGuJiTextTranspond) convertView.getTag();
                }
                baseData(entity, holderGuJiTextTranspond, position);

                bindGujiData(entity, holderGuJiTextTranspond.productName, holderGuJiTextTranspond.productPrice, holderGuJiTextTranspond.liveContent, holderGuJiTextTranspond.productImg);

                transpondText(entity, holderGuJiTextTranspond.transpondContentTv, holderGuJiTextTranspond.transpondLiveTime);
                break;
            case 16 :
                //16.谷迹(语音)
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_guji_voice, parent, false);
                    holderGuJiVoice = new HolderGuJiVoice(convertView);
                    convertView.setTag(holderGuJiVoice);
                } else {
                    holderGuJiVoice = (HolderGuJiVoice) convertView.getTag();
                }
                baseData(entity, holderGuJiVoice, position);
                // Guji voice holders have no content view, and the null tells bindGujiData to skip
                // that step.
                bindGujiData(entity, holderGuJiVoice.productName, holderGuJiVoice.productPrice, null, holderGuJiVoice.productImg);
                voiceData(entity, holderGuJiVoice.playProgress, holderGuJiVoice.playTime);
                break;
            case 17 :
                //17.转发谷迹(语音)
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_commend_guji_voice_transpond, parent, false);
                    holderGuJiVoiceTranspond = new HolderGuJiVoiceTranspond(convertView);
                    convertView.setTag(holderGuJiVoiceTranspond);
                } else {
                    holderGuJiVoiceTranspond = (HolderGuJiVoiceTranspond) convertView.getTag();
                }
                baseData(entity, holderGuJiVoiceTranspond, position);
                bindGujiData(entity, holderGuJiVoiceTranspond.productName, holderGuJiVoiceTranspond.productPrice, null, holderGuJiVoiceTranspond.productImg);
                voiceData(entity, holderGuJiVoiceTranspond.playProgress, holderGuJiVoiceTranspond.playTime);
                transpondText(entity, holderGuJiVoiceTranspond.transpondContentTv, holderGuJiVoiceTranspond.transpondLiveTime);
                break;
        }

        // A new listener is set on every bind, because a recycled view must report the entity it
        // shows now, not the one it was created for.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick0(v, entity);
                }
            }
        });
        return convertView;
    }

    /**
     * Fills guji-style product cells with the title, the price and the icon, plus the content text
     * only when a content view is passed in.
     */
    private void bindGujiData(LiveEntity data, TextView productName, TextView productPrice, TextView liveContent, SimpleDraweeView productImg) {
        productName.setText(data.getObject_title());

        // A sell price of 0 shows 免费 ("free"). Any other price is concatenated directly after ¥,
        // without the number2StockDecimal2 formatting used in bindProduct.
        if (data.getSell_price() == 0) {
            productPrice.setText("免费");
        } else {
            productPrice.setText("¥" + data.getSell_price());
        }
        if (liveContent != null) {
            // Empty or null content hides the view instead of leaving a blank gap, and the VISIBLE
            // branch brings it back on a recycled row that was hidden.
            if (TextUtils.isEmpty(data.getContent())) {
                liveContent.setVisibility(View.GONE);
            } else {
                liveContent.setVisibility(View.VISIBLE);
                liveContent.setText(data.getContent());
            }
        }
        // The icon string goes to the drawee view as a URI, and the view loads the image from it.
        productImg.setImageURI(data.getMj_icon());
    }

    /**
     * @param data
     * @param holderArticle
     */
    private void articleText(LiveEntity data, HolderAtricleText holderArticle) {
        // Binds the content text and then the shared title and chip row. The second setText leaves
        // the view empty for null or empty content, so a recycled row keeps none of the previous
        // entry's text.
        holderArticle.contentTv.setText(data.getContent());
        if (TextUtils.isEmpty(data.getContent())) {
            holderArticle.contentTv.setText("");
        }
        articleData(data, holderArticle.productName, holderArticle.tagContain);
    }

    /**
     * @param data
     * @param productName
     * @param tagContain
     */
    private void articleData(LiveEntity data, TextView productName, LinearLayout tagContain) {
        // Sets the title and a row of chips chosen by article type. Type 1 adds one tag chip per
        // ArticleTag, types 2 and 3 add one stock chip per ArticleStock, and any other type leaves
        // the row empty. A null list also leaves the row empty.
        productName.setText(data.getObject_title());
        // The container comes from a recycled row, so it must be cleared first; without this,
        // chips from earlier entries would pile up.
        tagContain.removeAllViews();
        //处理标签
        if (data.getArticle_type() == 1) {
            if (data.getArticle_tag() != null) {
                for (ArticleTag tag : data.getArticle_tag()) {
                    // Inflated against the container without attaching, so the chip gets the
                    // container's layout params, and then added explicitly.
                    TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_tag, tagContain, false);
                    item.setText(tag.getTag_name());
                    tagContain.addView(item);
                }
            }
        } else if (data.getArticle_type() == 2 || data.getArticle_type() == 3) {
            //处理个股
            if (data.getArticle_stock() != null) {
                for (ArticleStock stock : data.getArticle_stock()) {
                    View item = LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_stock, tagContain, false);
                    TextView stockNameView = (TextView) item.findViewById(R.id.stockName);
                    TextView stockRateView = (TextView) item.findViewById(R.id.stockRate);
                    stockNameView.setText(stock.getStock_name());

                    // The stock's crat value drives the signed rate text and the colour of both
                    // the name and the rate, through the shared stock-value helpers.
                    CalneToCommon.setStockValueSymbol(stockRateView, stock.getStock_crat(), true);
                    CalneToCommon.setStockValueColor(mContext, stockRateView, stock.getStock_crat());
                    CalneToCommon.setStockValueColor(mContext, stockNameView, stock.getStock_crat());
                    tagContain.addView(item);
                }
            }
        }
    }

    /**
     * @param data
     * @param transpondContentTv
     * @param transpondLiveTime
     */
    private void transpondText(LiveEntity data, TextView transpondContentTv, TextView transpondLiveTime) {
        // Empty or null forwarding text hides the view. Otherwise the text is shown and filled,
        // which also restores a view that an earlier row hid.
        if (TextUtils.isEmpty(data.getForwarding_content())) {
            transpondContentTv.setVisibility(View.GONE);
        } else {
            transpondContentTv.setVisibility(View.VISIBLE);
            transpondContentTv.setText(data.getForwarding_content());
        }
        if (transpondLiveTime != null) {
            // policytime is in seconds. The long literal makes the multiply by 1000 happen in long
            // arithmetic, so 1,700,000,000 s becomes 1,700,000,000,000 ms, which would not fit in
            // an int. The result is formatted without the year.
            transpondLiveTime.setText(TimeUtil.getTimeToStrNoYear(data.getPolicytime() * 1000l));
        }
    }

    /**
     * 绑定语音数据
     */
    private void bindVoiceData(final LiveEntity data, ViewHolderVoice holderVoice, int position) {
        //是否有商品绑定
        if (data.getObject_type() == 2 || data
                .getObject_type() == 3 || data.getObject_type() == 4 || data
                .getObject_type() == 9) {

            // Object types 2, 3, 4 and 9 mean a linked product, so the goods panel is shown with
            // its title, and the price area depends on the type.
            holderVoice.goods.setVisibility(View.VISIBLE);
            holderVoice.productName.setText(data.getObject_title());
            // Type 4 shows a validity period in grey instead of a price, with the hot marker
            // hidden; a cycle of 5 gives 有效期5交易日 (valid for 5 trading days).
            if (data.getObject_type() == 4) {
                holderVoice.hot_container.setVisibility(View.GONE);
                holderVoice.priceTitle.setText("");
                holderVoice.productPrice.setVisibility(View.VISIBLE);
                holderVoice.productPrice.setText("有效期" + data.getCycle() + "交易日");
                holderVoice.productPrice.setTextColor(mContext.getResources().getColor(R.color.gary_search));
            } else if (data.getObject_type() == 3) {
                //热度 如果sellPrice == 0处理
                holderVoice.priceTitle.setText("");
                // Type 3 with a zero price shows the hot marker in place of the price. A non-zero
                // price is formatted by number2StockDecimal2 after ¥.
                if (data.getSell_price() == 0) {
                    holderVoice.hot_container.setVisibility(View.VISIBLE);
                    holderVoice.productPrice.setVisibility(View.GONE);
                } else {
                    holderVoice.hot_container.setVisibility(View.GONE);
                    holderVoice.productPrice.setVisibility(View.VISIBLE);
                    holderVoice.productPrice.setText("¥" + CalneToCommon.number2StockDecimal2(data.getSell_price() + ""));
                }
            } else {
                //重置设置
                holderVoice.hot_container.setVisibility(View.GONE);
                // Types 2 and 9 show the expected-room label and the plan income rate in red, and
                // a zero sell price appends (免费) to mark the plan as free. Label, visibility and
                // colour are all set again because the holder may carry another product type's
                // settings.
                holderVoice.priceTitle.setText("预期空间");
                holderVoice.productPrice.setVisibility(View.VISIBLE);
                holderVoice.productPrice.setTextColor(mContext.getResources().getColor(R.color.red_text));
                if (data.getSell_price() == 0) {
                    CalneToCommon.setStockValueSymbol(holderVoice.productPrice, data.getPlan_income_rate(), true);
                    holderVoice.productPrice.append("(免费)");
                } else {
                    CalneToCommon.setStockValueSymbol(holderVoice.productPrice, data.getPlan_income_rate(), true);
                }
            }
        } else {
            // Any other object type hides the product panel entirely.
            holderVoice.goods.setVisibility(View.GONE);
        }
        //设置看跌看涨
        if (data.getPolicy_point() == 1) {
            // Policy point 1 shows a 看涨 (rising) tag and 2 shows a 看跌 (falling) tag, each with its
            // own background.
            holderVoice.raiseDownTag.setBackgroundResource(R.drawable.master_live_voice_raise_bg);
            holderVoice.raiseDownTag.setText("看涨");
            holderVoice.raiseDownTag.setVisibility(View.VISIBLE);
        } else if (data.getPolicy_point() == 2) {
            holderVoice.raiseDownTag.setBackgroundResource(R.drawable.master_live_voice_down_bg);
            holderVoice.raiseDownTag.setText("看跌");
            holderVoice.raiseDownTag.setVisibility(View.VISIBLE);
        } else {
            // Any other value keeps the tag visible but blanks it with empty text and a
            // transparent background, clearing a tag left by a recycled row.
            holderVoice.raiseDownTag.setVisibility(View.VISIBLE);
            holderVoice.raiseDownTag.setText("");
            holderVoice.raiseDownTag.setBackgroundResource(R.color.transparent);
        }
        // The player reset at the end is the same one that article and guji voice rows use.
        voiceData(data, holderVoice.playProgress, holderVoice.playTime);
    }

    /**
     * @param data
     * @param playProgress
     * @param playTime
     */
    private void voiceData(LiveEntity data, ProgressBar playProgress, TextView playTime) {
        // Resets the player for a new entry. Progress goes back to 0 so a recycled row does not
        // show another clip's progress, and playtime seconds are shown as mm:ss, so 75 becomes
        // 01:15.
        playProgress.setProgress(0);
        //设置播放时长
        playTime.setText(TimeUtil.getTimeStr(data.getPlaytime() * 1000, "mm:ss"));
        playTime.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        // The raw playtime in seconds is stored on the view's tag, apart from the formatted text.
        playTime.setTag(data.getPlaytime());
    }

    /**
     * @param html
     * @param textView 问答
     */
    private SpannableStringBuilder urlSpan(String html, TextView textView) {
        // Parses the string as HTML and rebuilds it so that every link runs MyUrlSpan instead of
        // the default URLSpan.
        Spannable html2 = (Spannable) Html.fromHtml(html);
        // The link spans are collected from the parsed text first, because clearSpans on the copy
        // drops every span, including styling from the HTML tags.
        URLSpan[] urls = html2.getSpans(0, html2.length(), URLSpan.class);
        SpannableStringBuilder result = new SpannableStringBuilder(html2);
        result.clearSpans();
        for (URLSpan url : urls) {

            MyUrlSpan myURLSpan = new MyUrlSpan(url.getURL());
            // Each link is added back over its original start and end, taken from the parsed text,
            // which has the same characters as the copy.
            result.setSpan(myURLSpan, html2.getSpanStart(url), html2.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(result);
        // Without LinkMovementMethod the text view would not pass taps on to the link spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return result;
    }

    /**
     * @param data
     * @param holderPro 绑定商品
     */
    private void bindProduct(LiveEntity data, ViewHolderPro holderPro) {
        // Builds the content as an optional coloured trend prefix followed by the text. Policy
        // point 1 gives a red 【趋势观点·看涨】, 2 gives a green 【趋势观点·看跌】, and any other value adds no
        // prefix.
        SpannableStringBuilder style;
        if (data.getPolicy_point() == 1) {
            style = SpannableStringUtils.setTextColor("【趋势观点·看涨】", mContext.getResources().getColor(R.color.red));
        } else if (data.getPolicy_point() == 2) {
            style = SpannableStringUtils.setTextColor("【趋势观点·看跌】", mContext.getResources().getColor(R.color.green));
        } else {
            style = new SpannableStringBuilder();
        }
        style.append(TextUtils.isEmpty(data.getContent()) ? "" : data.getContent());
        holderPro.content.setText(style);
        // Empty content clears and hides the whole line, prefix included, so a trend label never
        // appears on its own.
        if (TextUtils.isEmpty(data.getContent())) {
            holderPro.content.setText("");
            holderPro.content.setVisibility(View.GONE);
        } else {
            holderPro.content.setVisibility(View.VISIBLE);
        }
        holderPro.productName.setText(data.getObject_title());

        // The price area follows the same rules as bindVoiceData's product panel. Type 4 shows the
        // validity period, type 3 shows the hot marker or the formatted price, and every other
        // type shows the expected-room rate.
        if (data.getObject_type() == 4) {
            holderPro.priceTitle.setText("");
            holderPro.hot_container.setVisibility(View.GONE);
            holderPro.productPrice.setVisibility(View.VISIBLE);
            holderPro.productPrice.setText("有效期" + data.getCycle() + "交易日");
            holderPro.productPrice.setTextColor(mContext.getResources().getColor(R.color.gary_search));
        } else if (data.getObject_type() == 3) {
            //热度 如果sellPrice == 0处理
            holderPro.priceTitle.setText("");
            if (data.getSell_price() == 0) {
                holderPro.hot_container.setVisibility(View.VISIBLE);
                holderPro.productPrice.setVisibility(View.GONE);
            } else {
                holderPro.hot_container.setVisibility(View.GONE);
                holderPro.productPrice.setVisibility(View.VISIBLE);
                holderPro.productPrice.setText("¥" + CalneToCommon.number2StockDecimal2(data.getSell_price() + ""));
            }
        } else {
            //重置设置
            holderPro.hot_container.setVisibility(View.GONE);
            // This branch sets the label, visibility and colour again, since a recycled row of
            // type 4 or 3 may have changed them.
            holderPro.priceTitle.setText("预期空间");
            holderPro.productPrice.setVisibility(View.VISIBLE);
            holderPro.productPrice.setTextColor(mContext.getResources().getColor(R.color.red_text));
            if (data.getSell_price() == 0) {
                CalneToCommon.setStockValueSymbol(holderPro.productPrice, data.getPlan_income_rate(), true);
                holderPro.productPrice.append("(免费)");
            } else {
                CalneToCommon.setStockValueSymbol(holderPro.productPrice, data.getPlan_income_rate(), true);
            }
        }
    }

    /**
     * @param data
     * @param holderImg
     */
    private void bindImgData(LiveEntity data, ViewHolderImg holderImg) {
        // Uses the same trend prefix and content as bindProduct, except that empty content clears
        // the text, prefix included, while the view stays visible.
        SpannableStringBuilder style;
        if (data.getPolicy_point() == 1) {
            style = SpannableStringUtils.setTextColor("【趋势观点·看涨】", mContext.getResources().getColor(R.color.red));
        } else if (data.getPolicy_point() == 2) {
            style = SpannableStringUtils.setTextColor("【趋势观点·看跌】", mContext.getResources().getColor(R.color.green));
        } else {
            style = new SpannableStringBuilder();
        }
        style.append(TextUtils.isEmpty(data.getContent()) ? "" : data.getContent());
        holderImg.content.setText(style);
        if (TextUtils.isEmpty(data.getContent())) {
            holderImg.content.setText("");
        }
        // A new grid adapter is built on every bind. Tapping an image opens the viewer with a
        // one-item list holding only that image, at index 0, and onClick1 and onClick2 do nothing.
        MasterLiveImgListAdapter adapter = new MasterLiveImgListAdapter(mContext, new IOnClickLisetner<String>() {
            @Override
            public void onClick0(View v, String data) {
                ArrayList<String> list = new ArrayList<>();
                list.clear();
                list.add(data);
                PageJumpUtils.getInstance().toImageViewLoadPage(list, 0);

            }

            @Override
            public void onClick1(View v, String data) {

            }

            @Override
            public void onClick2(View v, String data) {

            }
        });
        adapter.setData(data.getImg());
        holderImg.imgGridView.setAdapter(adapter);
        // One image gives a single column and two or more give three. With a null or empty image
        // list the column count is left as the recycled grid had it.
        if (data.getImg() != null && data.getImg().size() > 0) {
            if (data.getImg().size() < 2) {
                holderImg.imgGridView.setNumColumns(1);
            } else {
                holderImg.imgGridView.setNumColumns(3);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * @param data
     * @param holderWord
     * @param position 绑定文字数据
     */
    private void bindTextData(LiveEntity data, HolderWord holderWord, int position) {
        // Used by plain and forwarded text rows: the same trend prefix followed by the content.
        // Empty content clears the whole text, prefix included, while the view stays visible.
        SpannableStringBuilder style;
        if (data.getPolicy_point() == 1) {
            style = SpannableStringUtils.setTextColor("【趋势观点·看涨】", mContext.getResources().getColor(R.color.red));
        } else if (data.getPolicy_point() == 2) {
            style = SpannableStringUtils.setTextColor("【趋势观点·看跌】", mContext.getResources().getColor(R.color.green));
        } else {
            style = new SpannableStringBuilder();
        }

        String content = TextUtils.isEmpty(data.getContent()) ? "" : data.getContent();
        style.append(content);
        holderWord.content.setText(style);
        if (TextUtils.isEmpty(data.getContent())) {
            holderWord.content.setText("");
        }

    }

    /**
     * 绑定基础数据
     */
    private void baseData(LiveEntity data, HolderBase holder, int position) {
        // comment_time is in seconds and is multiplied by 1000 to get milliseconds for both the
        // date header and the HH:mm time.
        holder.calendar.setText(TimeUtil.getTimeToStr2(data.getComment_time() * 1000l));
        holder.commendTime.setText(TimeUtil.getTimeStr(data.getComment_time() * 1000l, "HH:mm"));
        holder.commendNum.setText(data.getUnread_comment());
        // The first row always shows its date header. Later rows show it only when their day
        // differs from the row above, so each day's entries sit under one header.
        if (position == 0) {
            holder.calendar.setVisibility(View.VISIBLE);
        } else {
            // Compares with the row above by formatting both times as yyyy-MM-dd, so two entries
            // from the same day compare equal and this row's header is hidden. The clamp to 0
            // could only matter for a negative position, because position 0 is handled above.
            LiveEntity nextData = datas.get(position - 1 < 0 ? 0 : position - 1);
            if (TimeUtil.getTimeStr(nextData.getComment_time() * 1000l, "yyyy-MM-dd").equals(TimeUtil.getTimeStr(data.getComment_time() * 1000l, "yyyy-MM-dd"))) {
                holder.calendar.setVisibility(View.GONE);
            } else {
                holder.calendar.setVisibility(View.VISIBLE);
            }
        }
    }

    //基础holder
    class HolderBase {
        /**
         * Views that every row layout has under the same ids, which lets baseData bind any holder
         * through this type.
         */
        TextView calendar, commendTime, commendNum;


        HolderBase(View view) {
            calendar = view.findViewById(R.id.calendar);
            commendTime = view.findViewById(R.id.commendTime);
            commendNum = view.findViewById(R.id.commendNum);
        }
    }

    //0.普通文字留言
    class HolderWord extends HolderBase {

        TextView content;

        HolderWord(View view) {
            super(view);
            content = view.findViewById(R.id.content);
        }
    }

    //1.带图片的文字提问
    class ViewHolderImg extends HolderBase {
        TextView content;
        /**
         * Given a new image adapter by bindImgData on every bind.
         */
        GridView imgGridView;

        ViewHolderImg(View view) {
            super(view);
            imgGridView = view.findViewById(R.id.imgGridView);
            content = view.findViewById(R.id.content);
        }
    }

    //2.带产品的文字提问
    class ViewHolderPro extends HolderBase {

        /**
         * hot_container is held as a TextView, but only its visibility is ever changed.
         */
        TextView productName, priceTitle, productPrice, content, hot_container;
        ImageView productImg;

        ViewHolderPro(View view) {
            super(view);
            productName = view.findViewById(R.id.productName);
            productPrice = view.findViewById(R.id.productPrice);
            productImg = view.findViewById(R.id.productImg);
            content = view.findViewById(R.id.content);
            priceTitle = view.findViewById(R.id.priceTitle);
            hot_container = view.findViewById(R.id.hot_container);
        }
    }

    //3.只有问答
    class ViewHolderQuestion extends HolderBase {


        TextView questionQ;
        /**
         * The answer view is an EclTextView, and urlSpan reaches it only through TextView methods.
         */
        EclTextView questionA;

        ViewHolderQuestion(View view) {
            super(view);

            questionQ = view.findViewById(R.id.questionQ);
            questionA = view.findViewById(R.id.questionA);
        }
    }

    //4.只有声音
    class ViewHolderVoice extends HolderBase {

        /**
         * Also serves forwarded voice rows through its subclass; bindVoiceData reads the product,
         * price, tag and player views.
         */
        ImageView playImg, productImg;
        ProgressBar playProgress;
        TextView playTime, productName, productPrice, priceTitle, hot_container;
        LinearLayout playerLin, goods;
        TextView raiseDownTag;

        ViewHolderVoice(View view) {
            super(view);
            playImg = view.findViewById(R.id.playImg);
            playProgress = view.findViewById(R.id.playProgress);
            playTime = view.findViewById(R.id.playTime);
            productImg = view.findViewById(R.id.productImg);
            productName = view.findViewById(R.id.productName);
            productPrice = view.findViewById(R.id.productPrice);
            hot_container = view.findViewById(R.id.hot_container);
            priceTitle = view.findViewById(R.id.priceTitle);
            goods = view.findViewById(R.id.goods);
            raiseDownTag = view.findViewById(R.id.raiseDownTag);
            playerLin = view.findViewById(R.id.playerLin);
        }
    }

    //5.转发文字
    class HolderWordTranspond extends HolderWord {
        /**
         * transpondText fills these two views. Every forwarded holder adds the same pair, so
         * getView passes them the same way.
         */
        TextView transpondContentTv;
        TextView transpondLiveTime;

        HolderWordTranspond(View view) {
            super(view);
            transpondContentTv = view.findViewById(R.id.transpondContentTv);
            transpondLiveTime = view.findViewById(R.id.transpondLiveTime);
        }
    }

    //6.转发图片
    class ViewHolderImgTranspond extends ViewHolderImg {
        TextView transpondContentTv;
        TextView transpondLiveTime;

        ViewHolderImgTranspond(View view) {
            super(view);
            transpondContentTv = view.findViewById(R.id.transpondContentTv);
            transpondLiveTime = view.findViewById(R.id.transpondLiveTime);
        }
    }

    //7.转发商品
    class ViewHolderProTranspond extends ViewHolderPro {
        TextView transpondContentTv;
        TextView transpondLiveTime;

        ViewHolderProTranspond(View view) {
            super(view);
            transpondContentTv = view.findViewById(R.id.transpondContentTv);
            transpondLiveTime = view.findViewById(R.id.transpondLiveTime);
        }
    }

    //8.转发语音
    class ViewHolderVoiceTranspond extends ViewHolderVoice {
        TextView transpondContentTv;
        TextView transpondLiveTime;

        ViewHolderVoiceTranspond(View view) {
            super(view);
            transpondContentTv = view.findViewById(R.id.transpondContentTv);
            transpondLiveTime = view.findViewById(R.id.transpondLiveTime);
        }
    }

    //9.只有文字 (删除)
    class HolderWordDeleteTranspond extends HolderWord {
        /**
         * Only the forwarding text is added, and getView passes null for the time view when it
         * binds this holder.
         */
        TextView transpondContentTv;


        HolderWordDeleteTranspond(View view) {
            super(view);
            transpondContentTv = view.findViewById(R.id.transpondContentTv);
        }
    }

    //10.只有文字 (文章)
    class HolderAtricleText extends HolderBase {
        /**
         * Shared by plain and forwarded article text rows; productName shows the article title and
         * tagContain takes the chips from articleData.
         */
        ImageView articleImg;
        TextView productName, contentTv;

        LinearLayout tagContain, articleLin;


        HolderAtricleText(View view) {
            super(view);
            articleImg = view.findViewById(R.id.articleImg);
            productName = view.findViewById(R.id.productName);
            tagContain = view.findViewById(R.id.tagContain);
            articleLin = view.findViewById(R.id.articleLin);
            contentTv = view.findViewById(R.id.contentTv);
        }
    }


    //11.文章语音
    class HolderAtricleVoice extends HolderBase {
        /**
         * Shared by plain and forwarded article voice rows; the bindings use its title, chip
         * container and player views.
         */
        ImageView articleImg;
        TextView productName;

        LinearLayout tagContain, playerLin, articleLin;
        TextView raiseDownTag;

        ImageView playImg;

        ProgressBar playProgress;

        TextView playTime;


        HolderAtricleVoice(View view) {
            super(view);
            articleImg = view.findViewById(R.id.articleImg);
            productName = view.findViewById(R.id.productName);
            tagContain = view.findViewById(R.id.tagContain);
            articleLin = view.findViewById(R.id.articleLin);
            raiseDownTag = view.findViewById(R.id.raiseDownTag);
            playImg = view.findViewById(R.id.playImg);
            playProgress = view.findViewById(R.id.playProgress);
            playTime = view.findViewById(R.id.playTime);
            playerLin = view.findViewById(R.id.playerLin);
        }
    }

    //12.转发文字 (文章)
    class HolderAtricleTextTranspond extends HolderAtricleText {
        TextView transpondContentTv;
        TextView transpondLiveTime;

        HolderAtricleTextTranspond(View view) {
            super(view);
            transpondContentTv = view.findViewById(R.id.transpondContentTv);
            transpondLiveTime = view.findViewById(R.id.transpondLiveTime);
        }
    }

    //13.转发语音 (文章)
    class HolderAtricleVoiceTranspond extends HolderAtricleVoice {
        TextView transpondContentTv;
        TextView transpondLiveTime;

        HolderAtricleVoiceTranspond(View view) {
            super(view);
            transpondContentTv = view.findViewById(R.id.transpondContentTv);
            transpondLiveTime = view.findViewById(R.id.transpondLiveTime);
        }
    }

    //14.谷迹(文字)  视图跟商品重用
    class HolderGuJiText extends HolderBase {
        /**
         * Reuses the product view ids productImg, productName and productPrice; liveContent takes
         * the entry's own text.
         */
        SimpleDraweeView productImg;

        TextView liveContent, productPrice, productName;

        HolderGuJiText(View view) {
            super(view);
            productImg = view.findViewById(R.id.productImg);
            productName = view.findViewById(R.id.productName);
            productPrice = view.findViewById(R.id.productPrice);
            liveContent = view.findViewById(R.id.liveContent);
        }
    }

    //15.转发谷迹(文字)
    class HolderGuJiTextTranspond extends HolderGuJiText {
        TextView transpondContentTv;
        TextView transpondLiveTime;

        HolderGuJiTextTranspond(View view) {
            super(view);
            transpondContentTv = view.findViewById(R.id.transpondContentTv);
            transpondLiveTime = view.findViewById(R.id.transpondLiveTime);
        }
    }

    //16.谷迹(语音)
    class HolderGuJiVoice extends HolderBase {
        /**
         * Has no content view, which is why getView passes null to bindGujiData for guji voice
         * rows.
         */
        SimpleDraweeView productImg;

        TextView productName, productPrice, playTime;

        ImageView playImg;

        ProgressBar playProgress;

        LinearLayout playerLin;


        HolderGuJiVoice(View view) {
            super(view);
            productImg = view.findViewById(R.id.productImg);
            productName = view.findViewById(R.id.productName);
            productPrice = view.findViewById(R.id.productPrice);
            playImg = view.findViewById(R.id.playImg);
            playProgress = view.findViewById(R.id.playProgress);
            playTime = view.findViewById(R.id.playTime);
            playerLin = view.findViewById(R.id.playerLin);
        }
    }

    //17.转发谷迹(语音)
    class HolderGuJiVoiceTranspond extends HolderGuJiVoice {
        /**
         * The forwarding pair that transpondText fills for forwarded guji voice rows.
         */
        TextView transpondContentTv;
        TextView transpondLiveTime;

        HolderGuJiVoiceTranspond(View view) {
            super(view);
            transpondContentTv = view.findViewById(R.id.transpondContentTv);
            transpondLiveTime = view.findViewById(R.id.transpondLiveTime);
        }
    }

    /**
     * Replaces the default link action, which opens the URL, with an in-app stock detail jump; a
     * link without shares_id does nothing when tapped.
     */
    private class MyUrlSpan extends URLSpan {

        public MyUrlSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            Uri uri = Uri.parse(getURL());
            // Only URLs that contain the text shares_id anywhere act; their parameters are then
            // read through ActivityJumpUtils.transUrl2.
            if (uri.toString().contains("shares_id")) {
                HashMap<String, String> stringStringHashMap = ActivityJumpUtils.transUrl2(uri.toString());
                // Stays "0" when the returned map has no shares_id key, and that id still goes to
                // the stock detail page.
                String stockID = "0";
                if (stringStringHashMap.containsKey("shares_id"))
                    stockID = stringStringHashMap.get("shares_id");
                PageJumpUtils.getInstance().toStockDetail(mContext, stockID);
            }
        }
    }
}
