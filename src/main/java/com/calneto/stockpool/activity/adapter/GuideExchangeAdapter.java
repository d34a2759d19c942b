/*
 * Shows a chat-style message list in which each MsgEntity becomes one of eight row layouts. The
 * layout is chosen from the deletion flag, the message type and whether the sender's member id
 * equals the logged-in member's id. getView inflates or reuses a holder for that type, bindData
 * fills the shared header, and then the text, image or voice binder fills the body. Voice playback
 * is handed to an externally set MasterLiveMusicListner, while the last* fields remember the
 * widgets of the clip started most recently so they can be reset when another clip is tapped.
 * Message text is parsed as HTML, and its links are rebuilt as spans that open a stock detail
 * page.
 */
package com.calneto.stockpool.activity.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.live.adapter.MasterLiveImgListAdapter;
import com.calneto.stockpool.R;
import com.calneto.stockpool.model.StockPoolExchange;

import java.util.ArrayList;
import java.util.HashMap;

public class GuideExchangeAdapter extends CalneToBaseAdapter<StockPoolExchange.MsgEntity> {

    /**
     * The last* fields point at the progress bar, duration label and icon of the voice row tapped
     * most recently. They are null until the first tap.
     */
    private ImageView lastImageView;
    private ProgressBar lastProgress;
    private TextView lastTimeTv;
    private MasterLiveMusicListner masterLiveMusicListner;

    /**
     * URL marked by the host as the clip to restore. voiceData compares it with each voice row's
     * URL while binding. The empty default matches no row.
     */
    private String preparePlayUrl = "";
    private boolean isPlaying = false;//准备播放的音频是否录音机正在播放
    /**
     * Starts empty, so the first tap on any clip counts as a new clip. On that first tap the reset
     * block finds every last* widget still null and changes nothing.
     */
    private String lastPlayUrl = "";

    /**
     * Only stores both values. They are read in voiceData, so they affect voice rows bound after
     * this call.
     */
    public void setPreparePlayUrl(String preparePlayUrl,boolean isPlaying) {
        this.preparePlayUrl = preparePlayUrl;
        this.isPlaying=isPlaying;
    }

    /**
     * The listener's onClick0 receives whole-row taps and onClick1 receives name and avatar taps.
     */
    public GuideExchangeAdapter(Context context, IOnClickLisetner<StockPoolExchange.MsgEntity> lisetner) {
        super(context, lisetner);
    }

    //左：对方发消息 0.text 1.img 2.voice 3.delete；右：自己发消息 4.text 5.img 6.voice 7.delete
    @Override
    public int getItemViewType(int position) {
        // A null item and any type outside 1–4 both fall back to 0, the left text layout. For
        // example, is_del 0, type 3, posted by another member gives 1; a deleted message posted by
        // the logged-in member gives 7 whatever its type.
        StockPoolExchange.MsgEntity msgEntity = (StockPoolExchange.MsgEntity) getItem(position);
        if (msgEntity == null) {
            return 0;
        }
        if (msgEntity.getIs_del() == 1) {//投顾删除自己写过的提示删除文字
            if (BaseApplication.getInstance().getMember_id() == msgEntity.getMember_id()) {
                return 7;
            } else {
                return 3;
            }
        } else {
            if (msgEntity.getType() == 1) {//文本信息
                if (BaseApplication.getInstance().getMember_id() == msgEntity.getMember_id()) {
                    return 4;
                } else {
                    return 0;
                }

            } else if (msgEntity.getType() == 2 || msgEntity.getType() == 3) {//图片信息
                if (BaseApplication.getInstance().getMember_id() == msgEntity.getMember_id()) {
                    return 5;
                } else {
                    return 1;
                }

            } else if (msgEntity.getType() == 4) {//语音信息
                if (BaseApplication.getInstance().getMember_id() == msgEntity.getMember_id()) {
                    return 6;
                } else {
                    return 2;
                }
            }
        }
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the eight values getItemViewType returns (0–7). The ListView keeps one
        // recycle pool per type and hands back only a convertView of the same type, which is what
        // makes each case's tag cast match its holder class.
        return 8;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        final StockPoolExchange.MsgEntity msgEntity = (StockPoolExchange.MsgEntity) getItem(position);
        final int itemType = getItemViewType(position);
        switch (itemType) {
            case 0: {//对方发消息 文字信息
                ViewHolderText viewHolderText = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.guide_exchange_adapter_left_text_layout, parent, false);
                    viewHolderText = new ViewHolderText(convertView);
                    convertView.setTag(viewHolderText);
                } else {
                    viewHolderText = (ViewHolderText) convertView.getTag();
                }
                bindData(msgEntity, viewHolderText);
                // Own text rows (case 4) also use leftText; the two cases differ only in the
                // layout they inflate.
                leftText(msgEntity, viewHolderText);
            }
            break;
            case 1: {//对方发消息 图片信息 可能会有文字
                ViewHolderImg viewHolderImg = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.guide_exchange_adapter_left_img_layout, parent, false);
                    viewHolderImg = new ViewHolderImg(convertView);
                    convertView.setTag(viewHolderImg);
                } else {
                    viewHolderImg = (ViewHolderImg) convertView.getTag();
                }
                bindData(msgEntity, viewHolderImg);
                imgData(msgEntity, viewHolderImg,position);
            }
            break;
            case 2: {//对方发消息 语音信息
                ViewHolderVoice viewHolderVoice = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.guide_exchange_adapter_left_voice_layout, parent, false);
                    viewHolderVoice = new ViewHolderVoice(convertView);
                    convertView.setTag(viewHolderVoice);
                } else {
                    viewHolderVoice = (ViewHolderVoice) convertView.getTag();
                }
                bindData(msgEntity, viewHolderVoice);
                voiceData(msgEntity, viewHolderVoice);
            }
            break;
            // Deleted-message rows get only the header binding and have no body binder.
            case 3: {//对方发消息 投顾删除自己写过的提示删除文字
                ViewHolder viewHolder = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.guide_exchange_adapter_left_delete_layout, parent, false);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                bindData(msgEntity, viewHolder);
            }
            break;
            case 4: {//自己发送的消息  文字信息
                ViewHolderText viewHolderText = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.guide_exchange_adapter_right_text_layout, parent, false);
                    viewHolderText = new ViewHolderText(convertView);
                    convertView.setTag(viewHolderText);
                } else {
                    viewHolderText = (ViewHolderText) convertView.getTag();
                }
                bindData(msgEntity, viewHolderText);
                leftText(msgEntity, viewHolderText);
            }
            break;
            case 5: {//自己发送的消息 图片信息
                ViewHolderImg viewHolderImg = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.guide_exchange_adapter_right_img_layout, parent, false);
                    viewHolderImg = new ViewHolderImg(convertView);
                    convertView.setTag(viewHolderImg);
                } else {
                    viewHolderImg = (ViewHolderImg) convertView.getTag();
                }
                bindData(msgEntity, viewHolderImg);
                imgData(msgEntity, viewHolderImg,position);
            }
            break;
            case 6: {//自己发送的消息 语音信息
                ViewHolderVoice viewHolderVoice = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.guide_exchange_adapter_right_voice_layout, parent, false);
                    viewHolderVoice = new ViewHolderVoice(convertView);
                    convertView.setTag(viewHolderVoice);
                } else {
                    viewHolderVoice = (ViewHolderVoice) convertView.getTag();
                }
                bindData(msgEntity, viewHolderVoice);
                voiceData(msgEntity, viewHolderVoice);
            }
            break;
            case 7: {//自己发送的消息 投顾删除自己写过的提示删除文字
                ViewHolder viewHolder = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.guide_exchange_adapter_right_delete_layout, parent, false);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                bindData(msgEntity, viewHolder);
            }
            break;
        }

        //条目点击事件
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (msgEntity.getIs_del() == 1) {//投顾删除提示文字无点击事件
                    return;
                }
                lisetner.onClick0(view, msgEntity);
            }
        });

        return convertView;
    }

    /**
     * Each bind resets the progress to 0 and shows the duration. playtime is in seconds and is
     * turned into milliseconds for formatting, so 75 becomes 75000 ms and then "01:15". If this
     * row's URL equals preparePlayUrl and isPlaying is true, playMusic is called with isAutoPlay
     * false to attach the running clip to this row's recycled widgets.
     */
    private void voiceData(final StockPoolExchange.MsgEntity msgEntity, ViewHolderVoice viewHolderVoice) {
        viewHolderVoice.playProgress.setProgress(0);
        viewHolderVoice.playTime.setText(TimeUtil.getTimeStr(msgEntity.getPlaytime() * 1000, "mm:ss"));

        if (!TextUtils.isEmpty(preparePlayUrl) && preparePlayUrl.equals(msgEntity.getVoice())) {
            if (masterLiveMusicListner != null && isPlaying==true) {//判断播放声音记录恢复数据
                masterLiveMusicListner.playMusic(preparePlayUrl, viewHolderVoice.playProgress, viewHolderVoice.playTime, viewHolderVoice.playImg, false);
            }
        }

        viewHolderVoice.playTime.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        // The duration in seconds is kept in the label's tag so that, once this label becomes
        // lastTimeTv, a later tap on another clip can restore its original "mm:ss" text.
        viewHolderVoice.playTime.setTag(msgEntity.getPlaytime());//标记音频时长
        // A click listener that plays the clip is installed only when the row has a voice URL.
        // Rows without one get a listener that only shows a toast.
        if (!TextUtils.isEmpty(msgEntity.getVoice())) {
            viewHolderVoice.playerLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(msgEntity.getVoice())) {
                        ShowToast("音频加载失败!", Toast.LENGTH_SHORT);
                    } else {
                        //还原上个播放的mediaplayer
                        if (!lastPlayUrl.equals(msgEntity.getVoice())) {
                            if (lastProgress != null) {
                                lastProgress.setProgress(0);
                            }

                            if (lastTimeTv != null && lastTimeTv.getTag() != null) {
                                try {
                                    // The tag is expected to be the Integer stored from
                                    // getPlaytime. The try block absorbs a failed cast if the tag
                                    // holds anything else.
                                    int time = (int) lastTimeTv.getTag();
                                    lastTimeTv.setText(TimeUtil.getTimeStr(time * 1000, "mm:ss"));
                                    lastTimeTv.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            if (lastImageView != null) {
                                lastImageView.setImageResource(R.mipmap.sound_default);
                            }
                        }

                        if (masterLiveMusicListner != null) {
                            // isAutoPlay is true here because this call comes from a user tap,
                            // unlike the rebind call above. With no listener set, only the last*
                            // bookkeeping below happens.
                            masterLiveMusicListner.playMusic(msgEntity.getVoice(), viewHolderVoice.playProgress, viewHolderVoice.playTime, viewHolderVoice.playImg, true);
                        }

                        // These are the widgets currently bound to this row. They are what the
                        // next tap on a different clip will reset.
                        lastProgress = viewHolderVoice.playProgress;
                        lastPlayUrl = msgEntity.getVoice();
                        lastTimeTv = viewHolderVoice.playTime;
                        lastTimeTv.setTag(viewHolderVoice.playTime.getTag());//更新时间显示
                        lastImageView = viewHolderVoice.playImg;
                    }
                }
            });
        } else {
            viewHolderVoice.playerLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShowToast("播放失败!", Toast.LENGTH_SHORT);
                }
            });
        }
    }

    /**
     * Binds the text through urlSpan and builds a new image adapter on every bind. A tapped image
     * opens the image viewer with the message's whole image list, starting at the index the inner
     * adapter passes back. One image gets one column and two or more get three; a null or empty
     * list leaves whatever column count the recycled grid already had.
     */
    private void imgData(final StockPoolExchange.MsgEntity msgEntity, ViewHolderImg viewHolderImg,final int position) {
        urlSpan(msgEntity.getText(), viewHolderImg.contentTv);
        MasterLiveImgListAdapter masterLiveImgListAdapter = new MasterLiveImgListAdapter(mContext, new MasterLiveImgListAdapter.ImageOnclickListner() {
            @Override
            public void ImageOnclick(View v, String url, int position) {
                PageJumpUtils.getInstance().toImageViewLoadPage((ArrayList) msgEntity.getImg(), position);
            }
        });
        masterLiveImgListAdapter.setData(msgEntity.getImg());
        viewHolderImg.imgGridView.setAdapter(masterLiveImgListAdapter);

        if (msgEntity.getImg() != null && msgEntity.getImg().size() > 0) {
            if (msgEntity.getImg().size() < 2) {
                viewHolderImg.imgGridView.setNumColumns(1);
            } else {
                viewHolderImg.imgGridView.setNumColumns(3);
            }
        }
    }

    /**
     * Sets name, avatar and time, and routes name and avatar taps to onClick1. A null entity
     * leaves the recycled header untouched.
     */
    private void bindData(final StockPoolExchange.MsgEntity msgEntity, ViewHolder viewHolder) {
        if (msgEntity == null) {
            return;
        }
        viewHolder.userNameTv.setText(msgEntity.getMember_name());
        // The avatar URL is stored in the view's tag. setImageURI is called only when the tag is
        // missing, empty or different, so rebinding a recycled row with the same avatar does not
        // request the image again.
        if (viewHolder.masterHead.getTag() == null || TextUtils.isEmpty(viewHolder.masterHead.getTag().toString())
                || !viewHolder.masterHead.getTag().equals(msgEntity.getMember_avatar())) {
            viewHolder.masterHead.setImageURI(msgEntity.getMember_avatar());
        }
        viewHolder.masterHead.setTag(msgEntity.getMember_avatar());

        // A time of -1 means no timestamp and blanks the label. Any other value is in seconds and
        // is multiplied by 1000 before formatting.
        if (-1 == msgEntity.getTime()) {
            viewHolder.textTimeTv.setText("");
        } else {
            viewHolder.textTimeTv.setText(TimeUtil.getTimeToStrNoYear(msgEntity.getTime() * 1000));
        }

        viewHolder.userNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lisetner.onClick1(view, msgEntity);
            }
        });

        viewHolder.masterHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lisetner.onClick1(view, msgEntity);
            }
        });
    }

    /**
     * Shared by both text layouts: the message text goes through urlSpan into the content view.
     */
    private void leftText(StockPoolExchange.MsgEntity msgEntity, ViewHolderText viewHolderText) {
        String text = msgEntity.getText();
        urlSpan(text, viewHolderText.contentTv);
    }

    //解析文字  超链接
    private SpannableStringBuilder urlSpan(String text, TextView textView) {

        Spannable spannable = (Spannable) Html.fromHtml(text);
        URLSpan[] urlSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannable);
        spannableStringBuilder.clearSpans();
        for (URLSpan url : urlSpans) {
            MyUrlSpan myURLSpan = new MyUrlSpan(url.getURL());
            spannableStringBuilder.setSpan(myURLSpan, spannable.getSpanStart(url), spannable.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableStringBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return spannableStringBuilder;
    }

    /**
     * Replaces URLSpan's default click with in-app navigation. A URL whose text does not contain
     * "shares_id" does nothing when tapped.
     */
    private class MyUrlSpan extends URLSpan {
        public MyUrlSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            // 直接在这里跳转
            Uri uri = Uri.parse(getURL());
            if (uri.toString().contains("shares_id")) {
                // The stock id is the "shares_id" entry of the map returned by
                // ActivityJumpUtils.transUrl2. It defaults to "0" when the map has no such key,
                // for example when "shares_id" appears in the URL only as part of other text.
                HashMap<String, String> hashMap = ActivityJumpUtils.transUrl2(uri.toString());
                String shares_id = "0";
                if (hashMap.containsKey("shares_id")) {
                    shares_id = hashMap.get("shares_id");
                }
                PageJumpUtils.getInstance().toStockDetail(mContext, shares_id);
            }
        }
    }

    /**
     * With no listener set, voice taps still reset and record the last* widgets but start no
     * playback.
     */
    public void setMasterLiveMusicListner(MasterLiveMusicListner masterLiveMusicListner) {
        this.masterLiveMusicListner = masterLiveMusicListner;
    }

    /**
     * The implementer receives the clip URL and the row widgets to drive while playing. isAutoPlay
     * is true for a user tap and false when a rebound row is reattached to the clip already
     * playing.
     */
    public interface MasterLiveMusicListner {
        void playMusic(String url, ProgressBar progressBar, TextView textView, ImageView imageView, boolean isAutoPlay);
    }

    /**
     * Header views shared by all eight layouts, so every row layout must contain these ids.
     * bindData receives each subclass through this base type.
     */
    class ViewHolder {
        SimpleDraweeView masterHead;
        TextView userNameTv;
        TextView textTimeTv;
        LinearLayout userInfoLin;

        ViewHolder(View view) {
            masterHead = (SimpleDraweeView) view.findViewById(R.id.masterHead);
            userNameTv = (TextView) view.findViewById(R.id.userNameTv);
            textTimeTv = (TextView) view.findViewById(R.id.textTimeTv);
            userInfoLin = (LinearLayout) view.findViewById(R.id.userInfoLin);
        }
    }

    /**
     * Holder for both text layouts; adds the message body view.
     */
    class ViewHolderText extends ViewHolder {
        TextView contentTv;

        ViewHolderText(View view) {
            super(view);
            contentTv = (TextView) view.findViewById(R.id.contentTv);
        }
    }

    /**
     * Holder for both image layouts; a text body can appear above the image grid.
     */
    class ViewHolderImg extends ViewHolder {
        TextView contentTv;
        GridView imgGridView;

        ViewHolderImg(View view) {
            super(view);
            imgGridView = (GridView) view.findViewById(R.id.imgGridView);
            contentTv = (TextView) view.findViewById(R.id.contentTv);
        }
    }

    /**
     * Holder for both voice layouts. playerLin is the tap target, and the other three views are
     * handed to playMusic.
     */
    class ViewHolderVoice extends ViewHolder {
        ImageView playImg;
        ProgressBar playProgress;
        TextView playTime;
        LinearLayout playerLin;

        ViewHolderVoice(View view) {
            super(view);
            playImg = (ImageView) view.findViewById(R.id.playImg);
            playProgress = (ProgressBar) view.findViewById(R.id.playProgress);
            playTime = (TextView) view.findViewById(R.id.playTime);
            playerLin = (LinearLayout) view.findViewById(R.id.playerLin);
        }
    }
}
