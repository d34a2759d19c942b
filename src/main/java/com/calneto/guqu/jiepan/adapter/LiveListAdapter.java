/*
 * Turns a list of IMMessage objects into ListView rows. Each row gets one of several layouts,
 * chosen from the message's event code and detail type, and is filled with timestamp, pin badge,
 * text, images, links, stock chart, article or question content through a cached holder. getView
 * asks getItemViewType for the layout, then either inflates it or takes the recycled row's holder
 * from its tag, and calls the matching bind method. Voice playback goes through the static
 * MediaPlayerManager; the last clicked voice holder is kept so pause() can reset its icon, and a
 * listener is told of starts and pauses. Stock chart views are tracked through weak references so
 * the host can call onActivityPause and onActivityResume to stop and restart their data loading.
 */
package com.calneto.guqu.jiepan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.view.JiePanLiveChartView;
import com.calneto.guqu.util.MediaPlayerManager;
import com.calneto.guqu.video.VideoPlayerActivity;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.model.ArticleDetailModel;
import com.calneto.imsdk.model.ArticleModel;
import com.calneto.imsdk.model.CommentModel;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.widget.MsgView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class LiveListAdapter extends BaseAdapter {


    /**
     * Row layout type codes. getItemViewType returns one of them, and getViewTypeCount must stay
     * above the largest, so adding a type means updating both.
     */
    private static final int TITLE_LIVE = 0;//标题直播
    private static final int VOICE_LIVE = 1;//语音直播
    private static final int VIDEO_LIVE = 2;//视频直播
    private static final int STOCK_LIVE = 3;//股票直播
    private static final int ARTICLE_LIVE = 4;//新闻/政策
    private static final int QUESTION_LIVE = 5;//问答


    private Context mContext;
    /**
     * The caller's list is stored as given, not copied. getCount and every bind method read it
     * live, so callers change it and then notify the adapter.
     */
    private List<IMMessage> mLiveDataList;

    /**
     * Path handed to the video player by every video row's play button.
     */
    private String video_url = "http://video.example/ld/sample/video.mp4?auth_key=AUTH_KEY_PLACEHOLDER";
    /**
     * One layout-params object shared by all image cells in title rows: a square of the y210
     * dimension, with a right margin of x45 between cells.
     */
    private LinearLayout.LayoutParams mLayoutParams;

    /**
     * Weak references to the stock chart views bound so far. onActivityPause and onActivityResume
     * use them to reach charts still alive without holding recycled rows in memory.
     */
    private Set<WeakReference<View>> views;//用来恢复及暂停用的


    /**
     * Reads pixel sizes from dimension resources, truncating each float to int, and builds the
     * image-cell params once so binds don't look them up again.
     */
    public LiveListAdapter(Context context, List<IMMessage> liveDataList) {
        mContext = context;
        mLiveDataList = liveDataList;
        int h = (int) mContext.getResources().getDimension(R.dimen.y210);
        int m = (int) mContext.getResources().getDimension(R.dimen.x45);
        int image_h = (int) mContext.getResources().getDimension(R.dimen.x216);
        views = new HashSet<>();
        int w = (int) mContext.getResources().getDimension(R.dimen.y210);
        mLayoutParams = new LinearLayout.LayoutParams(w, h);
        mLayoutParams.setMargins(0, 0, m, 0);
    }

    @Override
    public int getCount() {
        return mLiveDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Picks the layout from the message's event code and detail type; the detail must not be null
     * because it is read unguarded. Event 0 with type 10 is a title row. Event 26 or 0 with type
     * 11, 15 or 13 gives stock, article or question. Any other pair, for example event 26 with
     * type 10, falls through to the title layout.
     */
    @Override
    public int getItemViewType(int position) {
        IMMessage liveData = mLiveDataList.get(position);
        if (liveData.getMsg_event() == 0 && liveData.getMessage_detail().getType() == 10) {
           //仅仅是标题
            return TITLE_LIVE;
        } else if ((liveData.getMsg_event() == 26 || liveData.getMsg_event() == 0) && liveData.getMessage_detail().getType() == 11) {
            //股票
            return STOCK_LIVE;
        } else if ((liveData.getMsg_event() == 26 || liveData.getMsg_event() == 0) && liveData.getMessage_detail().getType() == 15) {
            //文章
            return ARTICLE_LIVE;
        } else if ((liveData.getMsg_event() == 26 || liveData.getMsg_event() == 0) && liveData.getMessage_detail().getType() == 13) {
            //问答
            return QUESTION_LIVE;
        }
        return TITLE_LIVE;
    }

    /**
     * ListView keeps one recycle pool per type, so this count must exceed every value
     * getItemViewType can return, here codes 0 to 5.
     */
    @Override
    public int getViewTypeCount() {
        return 6;
    }

    /**
     * Because each type has its own pool, a non-null convertView comes from a row of the same
     * type, so casting its tag to that type's holder matches. The default label shares the title
     * branch so an unknown code still gets a layout.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TitleViewHolder titleViewHolder = null;
        VoiceViewHolder voiceViewHolder = null;
        VideoViewHolder videoViewHolder = null;
        StockViewHolder stockViewHolder = null;
        ArticleViewHolder articleViewHolder = null;
        QuestionViewHolder questionViewHolder = null;
        switch (getItemViewType(position)) {
            case TITLE_LIVE:
            default:
                // A fresh row stores its holder in the tag so later reuse skips the findViewById
                // lookups.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_title_list_item, parent, false);
                    titleViewHolder = new TitleViewHolder(convertView);
                    convertView.setTag(titleViewHolder);
                } else {
                    titleViewHolder = (TitleViewHolder) convertView.getTag();
                }
                bindTitleData(titleViewHolder, position);
                break;
            case VOICE_LIVE:
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_voice_list_item, parent, false);
                    voiceViewHolder = new VoiceViewHolder(convertView);
                    convertView.setTag(voiceViewHolder);
                } else {
                    voiceViewHolder = (VoiceViewHolder) convertView.getTag();
                }
                bindVoiceData(voiceViewHolder, position);
                break;
            case VIDEO_LIVE:
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_video_list_item, parent, false);
                    videoViewHolder = new VideoViewHolder(convertView);
                    convertView.setTag(videoViewHolder);
                } else {
                    videoViewHolder = (VideoViewHolder) convertView.getTag();
                }
                bindVideoData(videoViewHolder, position);
                break;
            case STOCK_LIVE:
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_stock_list_item, parent, false);
                    stockViewHolder = new StockViewHolder(convertView);
                    convertView.setTag(stockViewHolder);
                } else {
                    stockViewHolder = (StockViewHolder) convertView.getTag();
                }
                bindStockData(stockViewHolder, position);
                break;
            case ARTICLE_LIVE:
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_article_list_item, parent, false);
                    articleViewHolder = new ArticleViewHolder(convertView);
                    convertView.setTag(articleViewHolder);
                } else {
                    articleViewHolder = (ArticleViewHolder) convertView.getTag();
                }
                bindArticleData(articleViewHolder, position);
                break;
            case QUESTION_LIVE:
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_question_list_item, parent, false);
                    questionViewHolder = new QuestionViewHolder(convertView);
                    convertView.setTag(questionViewHolder);
                } else {
                    questionViewHolder = (QuestionViewHolder) convertView.getTag();
                }
                bindQuestionData(questionViewHolder, position);
                break;
        }
        return convertView;
    }

    /**
     * 绑定标题直播数据
     *
     * @param titleViewHolder
     * @param position
     */
    private void bindTitleData(TitleViewHolder titleViewHolder, int position) {
        // The type icon is hidden for plain rows. When article_detail is null, every content view
        // is hidden and the link listener and image cells are cleared, so a recycled row never
        // keeps another message's content.
        titleViewHolder.mTypeIdentification.setVisibility(View.GONE);
        IMMessage liveData = mLiveDataList.get(position);
        bindBasicData(liveData, titleViewHolder.mLiveTime, titleViewHolder.mTopContainer);
        IMMessage.IMMessageDetail message_detail = liveData.getMessage_detail();
        if (message_detail != null) {
            ArticleDetailModel article_detail = message_detail.getArticle_detail();
            if (article_detail != null) {
                // Each optional text view is shown only when its string is non-empty, and its text
                // is set either way.
                titleViewHolder.mLiveTitle.setVisibility(StringUtil.isEmpty(article_detail.getTitle()) ? View.GONE : View.VISIBLE);
                titleViewHolder.mLiveTitle.setText(article_detail.getTitle());
                titleViewHolder.mLiveContent.setVisibility(StringUtil.isEmpty(article_detail.getContent()) ? View.GONE : View.VISIBLE);
                titleViewHolder.mLiveContent.setText(article_detail.getContent());
                titleViewHolder.mLinkTv.setVisibility(StringUtil.isEmpty(article_detail.getLink()) ? View.GONE : View.VISIBLE);
                titleViewHolder.mLinkTv.setText(article_detail.getLink());
                // The link opens through an implicit VIEW intent. Any failure, such as no app
                // handling the URI, is caught and only printed, so the click cannot crash the
                // list.
                titleViewHolder.mLinkTv.setOnClickListener(v -> {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(article_detail.getLink());
                        intent.setData(content_url);
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                if (article_detail.getImgs() != null && article_detail.getImgs().size() > 0) {
                    titleViewHolder.mImageListContainer.setVisibility(View.VISIBLE);
                    // A recycled row still holds the previous message's cells, so they are removed
                    // before new ones are added.
                    titleViewHolder.mImageListContainer.removeAllViews();
                    // Empty entries are dropped first so cell positions match indexes in the list
                    // given to the image page. For imgs [a, "", b] the cells get indexes 0 and 1,
                    // and tapping the second passes the two-item list with index 1.
                    ArrayList<String> images = new ArrayList<>();
                    for (String img : article_detail.getImgs()) {
                        if (!StringUtil.isEmpty(img)) {
                            images.add(img);
                        }
                    }
                    for (int i = 0; i < images.size(); i++) {
                        View imageCell = LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_image_cell, titleViewHolder.mImageListContainer, false);
                        SimpleDraweeView drawees = (SimpleDraweeView) imageCell.findViewById(R.id.simple_drawee_view);
                        drawees.setImageURI(images.get(i));
                        imageCell.setLayoutParams(mLayoutParams);
                        // The loop counter is copied into an effectively final local so the click
                        // lambda can capture it.
                        int finalI = i;
                        imageCell.setOnClickListener(v -> PageJumpUtils.getInstance().toImageViewLoadPage(images, finalI));
                        titleViewHolder.mImageListContainer.addView(imageCell);
                    }
                    // Visibility is set again because the source list may have held only empty
                    // strings; then no cell was added and the container hides.
                    titleViewHolder.mImageListContainer.setVisibility(images.size() == 0 ? View.GONE : View.VISIBLE);
                } else {
                    titleViewHolder.mImageListContainer.setVisibility(View.GONE);
                }
            } else {
                titleViewHolder.mLiveTitle.setVisibility(View.GONE);
                titleViewHolder.mLiveContent.setVisibility(View.GONE);
                titleViewHolder.mLinkTv.setVisibility(View.GONE);
                titleViewHolder.mLinkTv.setOnClickListener(null);
                titleViewHolder.mImageListContainer.removeAllViews();
                titleViewHolder.mImageListContainer.setVisibility(View.GONE);
            }
        }
    }

    private void bindBasicData(IMMessage liveData, TextView liveTime, View topContainer) {
        // i_time is multiplied by 1000L, a long, so the product cannot overflow int before it is
        // formatted; 1,600,000,000 becomes 1,600,000,000,000.
        liveTime.setText(TimeUtil.getTimeToStr4(liveData.getI_time() * 1000L));
        // Only is_stick equal to 1 shows the pin badge. Any other value hides it, which also
        // resets a recycled row.
        boolean isTop = liveData.getMessage_detail().getIs_stick() == 1;
        topContainer.setVisibility(isTop ? View.VISIBLE : View.GONE);//置顶标签
    }

    /**
     * 绑定语音直播数据
     *
     * @param voiceViewHolder
     * @param position
     */
    private void bindVoiceData(VoiceViewHolder voiceViewHolder, int position) {
        // Voice rows bind only the type icon and a click listener here; timestamp, badge and text
        // are not set.
        voiceViewHolder.mTypeIdentification.setVisibility(View.VISIBLE);
        voiceViewHolder.mTypeIdentification.setImageResource(R.mipmap.guqu_icon_voice);
        // A click first remembers this holder for pause(), hides the new-message marker, starts
        // the loading animation and reports onStartPlayer. It then branches on the shared player
        // state. If playing, it pauses and reports onCompletion. If paused, it resumes with the
        // animated icon and reports onStartPlayer again. Otherwise it shows the loader and starts
        // fresh playback. So pausing by click sends onStartPlayer followed by onCompletion.
        voiceViewHolder.mVoicePlayContainer.setOnClickListener(v -> {
            mVoiceViewHolder = voiceViewHolder;
            voiceViewHolder.mNewMsgView.setVisibility(View.GONE);
            loadGif(voiceViewHolder);
            if (mOnMediaPlayerStateListener != null) {
                mOnMediaPlayerStateListener.onStartPlayer();
            }
            if (MediaPlayerManager.isPlaying()) {
                MediaPlayerManager.pause();
                voiceViewHolder.mVoicePlayIV.setImageResource(R.mipmap.guqu_icon_voice_play);
                if (mOnMediaPlayerStateListener != null) {
                    mOnMediaPlayerStateListener.onCompletion();
                }
            } else {
                if (MediaPlayerManager.isPause()) {
                    setPlayerImage(voiceViewHolder);
                    MediaPlayerManager.resume();
                    if (mOnMediaPlayerStateListener != null) {
                        mOnMediaPlayerStateListener.onStartPlayer();
                    }
                } else {
                    // The loader stays visible until the onPrepared callback in playerVoice hides
                    // it and restores the normal background.
                    voiceViewHolder.mVoiceLoadingSDV.setVisibility(View.VISIBLE);
                    voiceViewHolder.mVoicePlayContainer.setBackgroundResource(R.drawable.guqu_voice_click_bg);
                    playerVoice(voiceViewHolder, "http://other.web.nj01.sycdn.kuwo.cn/resource/n1/87/84/2495771643.mp3");
                }
            }
        });
    }

    /**
     * Fresco loads a local resource through a res URI whose path is the resource id. Auto-play
     * makes the animated image run as soon as it has loaded.
     */
    private void loadGif(VoiceViewHolder voiceViewHolder) {
        final Uri uri = new Uri.Builder().scheme("res")
                .path(String.valueOf(R.mipmap.guqu_voice_loading))
                .build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();

        voiceViewHolder.mVoiceLoadingSDV.setController(controller);
    }

    /**
     * Builds a looping four-frame animation from mipmaps named guqu_icon_play_0 through
     * guqu_icon_play_3, found by name at runtime. Each frame shows for 200 ms, giving an 800 ms
     * cycle. The names must exist: a missing one makes getIdentifier return 0, and getDrawable
     * then throws. A new drawable is made on each call, and the callers here ignore the return
     * value.
     */
    private AnimationDrawable setPlayerImage(VoiceViewHolder voiceViewHolder) {
        AnimationDrawable anim = new AnimationDrawable();
        for (int i = 0; i < 4; i++) {
            int id = mContext.getResources().getIdentifier("guqu_icon_play_" + i, "mipmap", mContext.getPackageName());
            anim.addFrame(mContext.getResources().getDrawable(id), 200);
        }
        anim.setOneShot(false);
        voiceViewHolder.mVoicePlayIV.setImageDrawable(anim);
        anim.start();
        return anim;
    }

    /**
     * Holder of the voice row clicked last. It is null until the first click, which is why pause()
     * checks it.
     */
    private VoiceViewHolder mVoiceViewHolder;

    /**
     * Starts playback through the static manager. onPrepared hides the loader, restores the normal
     * background and starts the playing animation; onCompletion puts back the still play icon.
     * These callbacks update the captured holder and do not notify mOnMediaPlayerStateListener.
     */
    private void playerVoice(VoiceViewHolder voiceViewHolder, String url) {
        MediaPlayerManager.playSound(mContext, url, new MediaPlayerManager.OnMediaPlayerListener() {
            @Override
            public void onCompletion() {
                voiceViewHolder.mVoicePlayIV.setImageResource(R.mipmap.guqu_icon_voice_play);
            }

            @Override
            public void onPrepared() {
                voiceViewHolder.mVoiceLoadingSDV.setVisibility(View.GONE);
                voiceViewHolder.mVoicePlayContainer.setBackgroundResource(R.drawable.guqu_voice_bg);
                setPlayerImage(voiceViewHolder);
            }
        });
    }

    /**
     * Lets the host stop audio: resets the play icon on the last clicked voice row, if there is
     * one, then pauses the shared player.
     */
    public void pause() {
        if(mVoiceViewHolder!=null){
            mVoiceViewHolder.mVoicePlayIV.setImageResource(R.mipmap.guqu_icon_voice_play);
        }
        MediaPlayerManager.pause();
    }

    /**
     * Resumes the shared player; the row icon is left unchanged here.
     */
    public void resume() {

        MediaPlayerManager.resume();
    }

    /**
     * Host callbacks. onStartPlayer fires on every voice click and again when a paused clip
     * resumes. onCompletion fires when a click pauses playback.
     */
    public interface OnMediaPlayerStateListener {
        void onCompletion();

        void onStartPlayer();
    }

    private OnMediaPlayerStateListener mOnMediaPlayerStateListener;

    /**
     * May be null or replaced at any time; every call site checks for null before use.
     */
    public void setOnMediaPlayerStateListener(OnMediaPlayerStateListener onMediaPlayerStateListener) {
        mOnMediaPlayerStateListener = onMediaPlayerStateListener;
    }

    /**
     * 绑定视频直播数据
     *
     * @param videoViewHolder
     * @param position
     */
    private void bindVideoData(VideoViewHolder videoViewHolder, int position) {
        // Only the type icon and the play button are bound. The button opens VideoPlayerActivity
        // with FULLSCREEN set to true and VIDEOPATH taken from video_url.
        videoViewHolder.mTypeIdentification.setVisibility(View.VISIBLE);
        videoViewHolder.mTypeIdentification.setImageResource(R.mipmap.guqu_icon_video);

        videoViewHolder.mStartPayIV.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, VideoPlayerActivity.class);
            intent.putExtra("FULLSCREEN", true);
            intent.putExtra("VIDEOPATH", video_url);
            mContext.startActivity(intent);
        });
    }

    /**
     * 股票直播类型
     *
     * @param stockViewHolder
     * @param position
     */
    private void bindStockData(StockViewHolder stockViewHolder, int position) {
        // The chart receives the detail string as its stock code, and its view is then registered
        // for activity pause and resume.
        IMMessage liveData = mLiveDataList.get(position);

        bindBasicData(liveData, stockViewHolder.mLiveTime, stockViewHolder.mTopContainer);
        stockViewHolder.mLiveTitle.setVisibility(StringUtil.isEmpty(liveData.getMessage_detail().getTitle()) ? View.GONE : View.VISIBLE);
        stockViewHolder.mLiveTitle.setText(liveData.getMessage_detail().getTitle());
        stockViewHolder.mLiveContent.setVisibility(StringUtil.isEmpty(liveData.getMessage_detail().getContent()) ? View.GONE : View.VISIBLE);
        stockViewHolder.mLiveContent.setText(liveData.getMessage_detail().getContent());
        stockViewHolder.mTypeIdentification.setVisibility(View.GONE);
        stockViewHolder.mStockView.setStockCode(liveData.getMessage_detail().getDetail());
        // WeakReference compares by identity, so each bind adds a new entry even for the same
        // chart view, and the pause and resume loops reach that chart once per entry.
        views.add(new WeakReference<>(stockViewHolder.mStockView));
    }

    /**
     * 绑定文章数据
     *
     * @param articleViewHolder
     * @param position
     */
    private void bindArticleData(ArticleViewHolder articleViewHolder, int position) {
        // Article rows take title, abstract, source and cover from the detail's article. The whole
        // row opens the article URL on click, and any launch failure is caught and printed.
        IMMessage liveData = mLiveDataList.get(position);

        bindBasicData(liveData, articleViewHolder.mLiveTime, articleViewHolder.mTopContainer);
        if (liveData.getMessage_detail() != null) {
            ArticleModel article = liveData.getMessage_detail().getArticle();
            articleViewHolder.mArticlePolicyImg.setImageURI(article.getArticle_cover_img());
            // The cover view is hidden when its URL is empty.
            articleViewHolder.mArticlePolicyImg.setVisibility(StringUtil.isEmpty(article.getArticle_cover_img()) ? View.GONE : View.VISIBLE);
            articleViewHolder.mContent.setText(article.getArticle_abstract());
            // The source is shown after a fixed label prefix.
            articleViewHolder.mFromTxt.setText("来源：" + article.getArticle_from());
            articleViewHolder.mTitle.setText(article.getArticle_title());
            articleViewHolder.mItemView.setOnClickListener(v -> {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(article.getArticle_url());
                    intent.setData(content_url);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Question rows show the commenter's name after a reply label, the question text, and the
     * first reply's content as the answer.
     */
    private void bindQuestionData(QuestionViewHolder questionViewHolder, int position) {
        IMMessage liveData = mLiveDataList.get(position);
        bindBasicData(liveData, questionViewHolder.mLiveTime, questionViewHolder.mTopContainer);
        if (liveData.getMessage_detail() != null && liveData.getMessage_detail().getComment() != null) {
            CommentModel comment = liveData.getMessage_detail().getComment();
            if (comment != null) {
                questionViewHolder.mReplyNameTv.setText("回复：" + comment.getComment().getMember_name());
                questionViewHolder.mQuestionTv.setText(comment.getComment().getContent());
                // With no replies the answer is cleared, so a recycled row does not keep an
                // earlier answer.
                if (comment.getReply() != null && comment.getReply().size() > 0) {
                    questionViewHolder.mAnswerTv.setText(comment.getReply().get(0).getContent());
                } else {
                    questionViewHolder.mAnswerTv.setText("");
                }
            }
        }

    }

    /**
     * Finds the views shared by the title, voice, video and stock layouts, each looked up once
     * when the row is inflated.
     */
    class BaseViewHolder {
        TextView mLiveTime;
        ImageView mTopContainer;
        TextView mLiveTitle;
        ImageView mTypeIdentification;
        TextView mLiveContent;

        BaseViewHolder(View itemView) {
            mLiveTime = (TextView) itemView.findViewById(R.id.live_time);
            mTopContainer = (ImageView) itemView.findViewById(R.id.top_container);
            mLiveTitle = (TextView) itemView.findViewById(R.id.title);
            mTypeIdentification = (ImageView) itemView.findViewById(R.id.type_identification);
            mLiveContent = (TextView) itemView.findViewById(R.id.content);
        }
    }

    /**
     * Adds the link text and the image container that bindTitleData refills on every bind.
     */
    class TitleViewHolder extends BaseViewHolder {
        TextView mLinkTv;
        LinearLayout mImageListContainer;

        TitleViewHolder(View itemView) {
            super(itemView);
            mLinkTv = (TextView) itemView.findViewById(R.id.link_tv);
            mImageListContainer = (LinearLayout) itemView.findViewById(R.id.image_list_container);
        }
    }

    /**
     * Adds the play area, play icon, new-message marker and Fresco loading view that the voice
     * click handler drives.
     */
    class VoiceViewHolder extends BaseViewHolder {
        View mVoicePlayContainer;
        ImageView mVoicePlayIV;
        MsgView mNewMsgView;
        SimpleDraweeView mVoiceLoadingSDV;

        VoiceViewHolder(View itemView) {
            super(itemView);
            mVoicePlayContainer = itemView.findViewById(R.id.voice_play_container);
            mVoicePlayIV = (ImageView) itemView.findViewById(R.id.voice_play_iv);
            mNewMsgView = (MsgView) itemView.findViewById(R.id.new_msg_view);
            mVoiceLoadingSDV = (SimpleDraweeView) itemView.findViewById(R.id.voice_loading_sdv);
        }
    }

    class VideoViewHolder extends BaseViewHolder {
        ImageView mStartPayIV;

        VideoViewHolder(View itemView) {
            super(itemView);
            mStartPayIV = (ImageView) itemView.findViewById(R.id.start_pay_iv);
        }
    }

    class StockViewHolder extends BaseViewHolder {
        JiePanLiveChartView mStockView;

        StockViewHolder(View itemView) {
            super(itemView);
            mStockView = (JiePanLiveChartView) itemView.findViewById(R.id.stock_msg_stock_chart_view);
        }
    }

    /**
     * Stands apart from BaseViewHolder but looks up live_time and top_container itself so
     * bindBasicData can fill them. It keeps the root view so the whole row takes the click.
     */
    class ArticleViewHolder {
        TextView mLiveTime;
        ImageView mTopContainer;
        TextView mContent;
        SimpleDraweeView mArticlePolicyImg;
        TextView mFromTxt;
        TextView mTitle;
        View mItemView;

        ArticleViewHolder(View reindexRootLayout) {
            mItemView = reindexRootLayout;
            mLiveTime = (TextView) reindexRootLayout.findViewById(R.id.live_time);
            mTopContainer = (ImageView) reindexRootLayout.findViewById(R.id.top_container);
            mTitle = (TextView) reindexRootLayout.findViewById(R.id.title);
            mContent = (TextView) reindexRootLayout.findViewById(R.id.content);
            mArticlePolicyImg = (SimpleDraweeView) reindexRootLayout.findViewById(R.id.article_policy_img);
            mFromTxt = (TextView) reindexRootLayout.findViewById(R.id.from_txt);

        }
    }

    /**
     * Also separate from BaseViewHolder, with its own live_time and top_container lookups for
     * bindBasicData.
     */
    class QuestionViewHolder {
        TextView mLiveTime;
        ImageView mTopContainer;
        TextView mQuestionTv;
        TextView mAnswerTv;
        TextView mReplyNameTv;

        QuestionViewHolder(View reindexRootLayout) {
            mLiveTime = (TextView) reindexRootLayout.findViewById(R.id.live_time);
            mTopContainer = (ImageView) reindexRootLayout.findViewById(R.id.top_container);
            mQuestionTv = (TextView) reindexRootLayout.findViewById(R.id.question_tv);
            mAnswerTv = (TextView) reindexRootLayout.findViewById(R.id.answer_tv);
            mReplyNameTv = (TextView) reindexRootLayout.findViewById(R.id.reply_name_tv);

        }
    }

    /**
     * Walks the registered charts and calls pauseLoadData on each one still reachable. Cleared
     * references are skipped but stay in the set.
     */
    public void onActivityPause() {
        Iterator<WeakReference<View>> iterator = views.iterator();
        while (iterator.hasNext()) {
            WeakReference<View> next = iterator.next();
            if (next != null) {
                View view = next.get();
                if (view != null && view instanceof JiePanLiveChartView) {
                    ((JiePanLiveChartView) view).pauseLoadData();
                }
            }
        }
    }

    /**
     * Mirror of onActivityPause, calling continueLoadData on each chart still reachable.
     */
    public void onActivityResume() {
        Iterator<WeakReference<View>> iterator = views.iterator();
        while (iterator.hasNext()) {
            WeakReference<View> next = iterator.next();
            if (next != null) {
                View view = next.get();
                if (view != null && view instanceof JiePanLiveChartView) {
                    ((JiePanLiveChartView) view).continueLoadData();
                }
            }
        }
    }
}
