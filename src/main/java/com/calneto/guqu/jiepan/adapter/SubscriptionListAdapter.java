/*
 * Renders a live-room chat list in a RecyclerView, giving each IMMessage one of several row
 * layouts chosen from its msg_event and message_detail type. getItemViewType picks a type code and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder first works out a shared time
 * header, then hands the row to a per-type bind method. Voice rows drive the shared
 * MediaPlayerManager and report to an optional listener, video rows load thumbnails through
 * AsyncTasks backed by a byte-sized LRU cache, and stock charts are tracked by weak reference so
 * the host can pause and resume them. The message list is held by reference, exposed by getList,
 * and changed through addHistoryData, updateDate and deleteData, which send the matching
 * RecyclerView notifications.
 */
package com.calneto.guqu.jiepan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.view.JiePanLiveChartView;
import com.calneto.guqu.util.LinkedUrl;
import com.calneto.guqu.util.MediaPlayerManager;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.model.ArticleDetailModel;
import com.calneto.imsdk.model.ArticleModel;
import com.calneto.imsdk.model.CommentModel;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.ImageVideoBean;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base.utils.UIUtils;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.widget.MsgView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SubscriptionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder; any code not
     * matched there, HIGH_VERSION_TYPE included, falls to the final else and gets the placeholder
     * layout.
     */
    private static final int TITLE_LIVE = 0;
    private static final int VOICE_LIVE = 1;
    private static final int VIDEO_LIVE = 2;
    private static final int STOCK_LIVE = 3;
    private static final int ARTICLE_LIVE = 4;
    private static final int QUESTION_LIVE = 5;
    private static final int FILE_LIEVE = 6;
    private static final int REPLY_TYPE = 7;
    // 自己发言
    private static final int ONESELF_MESSAGE_TYPE = 8;
    // 图片
    private static final int IMAGE_TYPE = 9;
    // 欢迎语
    private static final int WELCOME_TYPE = 16;
    // 撤回消息
    private static final int RECALL_TYPE = 17;
    /**
     * Own messages of an unknown kind are matched explicitly as HIGH_VERSION_TYPE_ME, while
     * HIGH_VERSION_TYPE has no branch of its own and reaches the placeholder through the final
     * else of onCreateViewHolder.
     */
    private static final int HIGH_VERSION_TYPE_ME = 0x10000;
    private static final int HIGH_VERSION_TYPE = 0x9999;
    /**
     * Backing list held by reference, not copied, so adapter positions are indexes into it, and
     * any change to it must be followed by a notify call, as the mutators at the end of the class
     * do.
     */
    private List<IMMessage> mLiveDataList;
    private Context mContext;
    /**
     * One LayoutParams instance shared by every image cell that bindTitleData inflates.
     */
    private LinearLayout.LayoutParams mLayoutParams;
    /**
     * Weak references to bound stock chart views, walked by onActivityPause and onActivityResume;
     * an entry is added on each stock bind.
     */
    private Set<WeakReference<View>> views;
    private Set<WeakReference<View>> viewsBitmap;
    /**
     * The voice row tapped most recently, so the public pause() knows which play icon to reset.
     */
    private VoiceViewHolder mVoiceViewHolder;
    /**
     * Optional; every use is null-checked, so leaving it unset only drops the callbacks.
     */
    private OnMediaPlayerStateListener mOnMediaPlayerStateListener;
    /**
     * Video thumbnails keyed by the video URL from message_detail.getDetail(), limited by total
     * bitmap bytes rather than by entry count.
     */
    private LruCache<String, BitmapDrawable> mMemoryCache;
    public SubscriptionListAdapter(Context mContext, List<IMMessage> mLiveDataList) {
        this.mContext = mContext;
        this.mLiveDataList = mLiveDataList;
        int itemWidth = (int) mContext.getResources().getDimension(R.dimen.y210);
        int itemHorizontalMargin = (int) mContext.getResources().getDimension(R.dimen.x45);
        int itemVerticalMargin = (int) mContext.getResources().getDimension(R.dimen.x216);
        views = new HashSet<>();
        viewsBitmap = new HashSet<>();
        int itemHeight = (int) mContext.getResources().getDimension(R.dimen.y210);
        // Width and height both come from y210, so the cells are square, and only a right margin
        // of x45 separates neighbours.
        mLayoutParams = new LinearLayout.LayoutParams(itemHeight, itemWidth);
        mLayoutParams.setMargins(0, 0, itemHorizontalMargin, 0);

        // The budget is one sixth of the heap limit in bytes. Example: a 268,435,456-byte limit
        // gives 44,739,242 bytes, room for nine 1080×1080 ARGB_8888 thumbnails at 4,665,600 bytes
        // each.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 6);
        mMemoryCache = new LruCache<String, BitmapDrawable>(cacheSize) {
            @Override
            protected int sizeOf(String key, BitmapDrawable value) {
                // Weighing each entry by its bitmap's byte count makes the LruCache evict by
                // memory used, matching the byte budget above.
                return value.getBitmap().getByteCount();
            }
        };
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so after addHistoryData inserts rows at the top, every
        // existing row's id changes.
        return position;
    }

    @Override
    public int getItemCount() {
        return mLiveDataList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type code maps to its own layout and holder class, and the holder class later
        // steers onBindViewHolder's dispatch.
        if (viewType == TITLE_LIVE) {
            return new TitleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_title_list_item, parent, false));
        } else if (viewType == VOICE_LIVE) {
            return new VoiceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_voice_list_item, parent, false));
        } else if (viewType == VIDEO_LIVE) {
            return new VideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_video_list_item, parent, false));
        } else if (viewType == STOCK_LIVE) {
            return new StockViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_stock_list_item, parent, false));
        } else if (viewType == ARTICLE_LIVE) {
            return new ArticleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_article_list_item, parent, false));
        } else if (viewType == QUESTION_LIVE) {
            return new QuestionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_question_list_item, parent, false));
        } else if (viewType == FILE_LIEVE) {
            return new FileViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_file_list_item, parent, false));
        } else if (viewType == REPLY_TYPE) {
            return new MessageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_reply_list_item, parent, false));
        } else if (viewType == ONESELF_MESSAGE_TYPE) {
            return new MessageMeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_oneself_list_item, parent, false));
        } else if (viewType == IMAGE_TYPE) {
            return new ImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_image_list_item, parent, false));
        } else if (viewType == WELCOME_TYPE) {
            return new WelcomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guqu_view_welcome_list_item, parent, false));
        } else if (viewType == RECALL_TYPE) {
            return new WithdrawViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guqu_item_im_recall, parent, false));
        } else if (viewType == HIGH_VERSION_TYPE_ME) {
            return new HighVersionMessageMeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_oneself_high_version_list_item, parent, false));
        } else {
            return new HighVersionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_reply_high_version_list_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The time header is computed here for every row type before the per-type bind runs.
        IMMessage liveData = mLiveDataList.get(position);
        // i_time is in seconds, and a header appears for row 0 or when the gap to the previous row
        // exceeds 300 s. Example: previous 1000, this 1301 shows a header, while previous 1000,
        // this 1300 shows none.
        Date time = null;
        if (position == 0) {
            // Multiplying by 1000 turns i_time's seconds into the milliseconds Date expects.
            time = new Date(liveData.getI_time() * 1000);
        } else {
            //与上一条间隔超过5分钟才显示时间
            if (liveData.getI_time() - mLiveDataList.get(position - 1).getI_time() > 5 * 60) {
                time = new Date(liveData.getI_time() * 1000);
            }
        }
        // Both stay empty when no header is needed, and the header view is then hidden below.
        String timestr = "";
        String prefix = "";
        if (time != null) {
            // Example, with now 15 May 10:00: a message at 15 May 08:05 gives "今天 08:05", one at
            // 14 May 08:05 gives "昨天 08:05", one at 2 May gives "05月02日 08:05", and one from
            // another year uses the full yyyy年MM月dd日 form.
            String dateFormatStr = "HH:mm";
            // "Now" comes from BaseApplication's getTime(), not from new Date(), so labels follow
            // that value.
            Date current = new Date(BaseApplication.getInstance().getTime());
            if (current.getYear() != time.getYear()) {
                dateFormatStr = "yyyy年MM月dd日 HH:mm";
            } else {
                if (current.getMonth() == time.getMonth()) {
                    if (current.getDate() == time.getDate()) {
                        dateFormatStr = "HH:mm";
                        prefix = "今天 ";
                    } else if (current.getDate() - time.getDate() == 1) {
                        dateFormatStr = "HH:mm";
                        prefix = "昨天 ";
                    } else {
                        dateFormatStr = "MM月dd日 HH:mm";
                    }
                } else {
                    dateFormatStr = "MM月dd日 HH:mm";
                }
            }
            // The day-difference check above cannot see "yesterday" across a month boundary. Here,
            // for a time in the previous month (December in January), the start of today is found by
            // subtracting the elapsed h/m/s. One day (86,400,000 ms) is then subtracted to get the
            // start of yesterday. Example: now is 1 Mar 01:30:00, so todayStamp = now − 5,400,000
            // ms. A message on 28 Feb at 23:00 is at or after yesterdayStamp and shows "昨天 23:00".
            if ((current.getYear() - time.getYear() == 1 && current.getMonth() == 0 && time.getMonth() == 11) || (current.getYear() == time.getYear() && (current.getMonth() - time.getMonth() == 1))) {
                long timestramp = current.getTime();
                long todayStamp = timestramp - (current.getHours() * 60 * 60 + current.getMinutes() * 60 + current.getSeconds()) * 1000;
                long yesterdayStamp = todayStamp - 24 * 60 * 60 * 1000;
                if (time.getTime() >= yesterdayStamp) {
                    dateFormatStr = "HH:mm";
                    prefix = "昨天 ";
                }
            }
            // A new SimpleDateFormat is built per bind with the default locale and time zone, the
            // same zone the deprecated Date getters above use.
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormatStr);
            timestr = formatter.format(time);
        }
        // Every holder created by onCreateViewHolder extends BaseViewHolderTime. time_tv is
        // null-checked for layouts without it, but footer_view is not, so each layout must contain
        // footer_view; it is shown only on the last row.
        if (holder instanceof BaseViewHolderTime) {
            if (liveData.getMessage_detail().getType() == 11 &&
                    liveData.getMessage_detail().getType() == 15 &&
                    liveData.getMessage_detail().getType() == 10) {
                if (((BaseViewHolderTime) holder).time_tv != null) {
                    ((BaseViewHolderTime) holder).time_tv.setVisibility(View.GONE);
                }
            } else if (((BaseViewHolderTime) holder).time_tv != null) {
                ((BaseViewHolderTime) holder).time_tv.setText(prefix + timestr);
                ((BaseViewHolderTime) holder).time_tv.setVisibility(time == null ? View.GONE : View.VISIBLE);
            }
            ((BaseViewHolderTime) holder).footer_view.setVisibility(position + 1 == mLiveDataList.size() ? View.VISIBLE : View.GONE);

        }
        // Dispatch goes by concrete holder class. Among the holders onCreateViewHolder creates,
        // only HighVersionViewHolder is left for the final cast.
        if (holder instanceof TitleViewHolder) {
            bindTitleData((TitleViewHolder) holder, position);
        } else if (holder instanceof VoiceViewHolder) {
            bindVoiceData((VoiceViewHolder) holder, position);
        } else if (holder instanceof VideoViewHolder) {
            bindVideoData((VideoViewHolder) holder, position);
        } else if (holder instanceof StockViewHolder) {
            bindStockData((StockViewHolder) holder, position);
        } else if (holder instanceof ArticleViewHolder) {
            bindArticleData((ArticleViewHolder) holder, position);
        } else if (holder instanceof QuestionViewHolder) {
            bindQuestionData((QuestionViewHolder) holder, position);
        } else if (holder instanceof FileViewHolder) {
            bindFileData((FileViewHolder) holder, position);
        } else if (holder instanceof MessageViewHolder) {
            bindMessageData((MessageViewHolder) holder, position);
        } else if (holder instanceof MessageMeViewHolder) {
            bindMeMessageData((MessageMeViewHolder) holder, position);
        } else if (holder instanceof ImageViewHolder) {
            bindImageData((ImageViewHolder) holder, position);
        } else if (holder instanceof WelcomeViewHolder) {
            bindWelcomeData((WelcomeViewHolder) holder, position);
        } else if (holder instanceof WithdrawViewHolder) {
            bindWithdrawData((WithdrawViewHolder) holder, position);
        } else if (holder instanceof HighVersionMessageMeViewHolder) {
            bindHighVersionMeMessageData((HighVersionMessageMeViewHolder) holder, position);
        } else {
            // Any exception from the placeholder bind is printed and swallowed, so the row keeps
            // whatever was set before it was thrown.
            try {
                bindHighVersionData((HighVersionViewHolder) holder, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Messages with msg_event 0 or 26 must have a non-null message_detail, since it is read
        // here unchecked. The type 10, 11, 15, 13 and 9 checks run before is_mine(), so own
        // messages of those kinds still use the shared layouts.
        IMMessage liveData = mLiveDataList.get(position);
        int type = VOICE_LIVE;
        if (liveData.getMsg_event() == 0 && liveData.getMessage_detail().getType() == 10) {
            type = TITLE_LIVE;
        } else if ((liveData.getMsg_event() == 26 || liveData.getMsg_event() == 0) && liveData.getMessage_detail().getType() == 11) {
            type = STOCK_LIVE;
        } else if ((liveData.getMsg_event() == 26 || liveData.getMsg_event() == 0) && liveData.getMessage_detail().getType() == 15) {
            type = ARTICLE_LIVE;
        } else if ((liveData.getMsg_event() == 26 || liveData.getMsg_event() == 0) && liveData.getMessage_detail().getType() == 13) {
            type = QUESTION_LIVE;
        } else if (liveData.getMsg_event() == 0 && liveData.getMessage_detail().getType() == 9) {
            type = FILE_LIEVE;
        } else if (liveData.is_mine()) {
            // Own messages split on their kind: plain text (event 0, type 0) uses the simple
            // layout, and anything else uses the own-side placeholder.
            if ((liveData.getMsg_event() == 0 && liveData.getMessage_detail().getType() == 0)) {
                type = ONESELF_MESSAGE_TYPE;
            } else {
                type = HIGH_VERSION_TYPE_ME;
            }

        } else if ((liveData.getMsg_event() == 0 && (liveData.getMessage_detail().getType() == 17 || liveData.getMessage_detail().getType() == 0))) {
            type = REPLY_TYPE;
        } else if (liveData.getMsg_event() == 0 && liveData.getMessage_detail().getType() == 1) {
            type = IMAGE_TYPE;
        } else if (liveData.getMsg_event() == 12) {
            //欢迎语
            type = WELCOME_TYPE;
        } else if (liveData.getMsg_event() == 4) {
            // 撤回
            type = RECALL_TYPE;
        } else if ((liveData.getMsg_event() == 0 && liveData.getMessage_detail().getType() == 3)) {
            type = VIDEO_LIVE;
        } else {
            // Anything unmatched gets the "update the app" placeholder. Example: an event 26
            // message with type 0 from someone else fails every check above and lands here.
            type = HIGH_VERSION_TYPE;
        }

        return type;
    }

    /**
     * Passing null turns the callbacks off.
     */
    public void setOnMediaPlayerStateListener(OnMediaPlayerStateListener listener) {
        this.mOnMediaPlayerStateListener = listener;
    }

    /**
     * Adds a link text, an image strip container and a date label to the shared title/content
     * views.
     */
    class TitleViewHolder extends BaseViewHolder {
        LinearLayout mImageListContainer;
        TextView mLinkTv;
        TextView mDataTime;

        TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            mLinkTv = itemView.findViewById(R.id.link_tv);
            mImageListContainer = itemView.findViewById(R.id.image_list_container);
            mDataTime = itemView.findViewById(R.id.data_time);
        }
    }

    /**
     * Holds the tap target, play icon, unread marker and animated loading view that bindVoiceData
     * and the player callbacks update.
     */
    class VoiceViewHolder extends BaseViewHolder {
        View mVoicePlayContainer;
        ImageView mVoicePlayIV;
        MsgView mNewMsgView;
        SimpleDraweeView mVoiceLoadingSDV;

        VoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            mVoicePlayContainer = itemView.findViewById(R.id.voice_play_container);
            mVoicePlayIV = itemView.findViewById(R.id.voice_play_iv);
            mNewMsgView = itemView.findViewById(R.id.new_msg_view);
            mVoiceLoadingSDV = itemView.findViewById(R.id.voice_loading_sdv);
        }
    }

    class VideoViewHolder extends BaseViewHolder {
        ImageView mStartPayIV;
        SimpleDraweeView head_view;
        TextView name;
        SimpleDraweeView simpleDraweeView;

        VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            mStartPayIV = itemView.findViewById(R.id.start_pay_iv);
            head_view = itemView.findViewById(R.id.head_view);
            name = itemView.findViewById(R.id.name);
            simpleDraweeView = itemView.findViewById(R.id.simple_drawee_view);
            // The background colour is set once at creation, so it shows behind the thumbnail
            // while the image loads.
            simpleDraweeView.setBackgroundColor(mContext.getResources().getColor(R.color.e1e1e1));
        }
    }

    class StockViewHolder extends BaseViewHolder {
        /**
         * bindStockData passes the stock code to this chart, and onActivityPause/onActivityResume
         * reach it through the views set.
         */
        JiePanLiveChartView mStockView;

        StockViewHolder(@NonNull View itemView) {
            super(itemView);
            mStockView = itemView.findViewById(R.id.stock_msg_stock_chart_view);
        }
    }

    class ImageViewHolder extends BaseViewHolderTime {
        SimpleDraweeView head_view;
        TextView name;
        SimpleDraweeView simple_drawee_view;

        ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            head_view = itemView.findViewById(R.id.head_view);
            name = itemView.findViewById(R.id.name);
            simple_drawee_view = itemView.findViewById(R.id.simple_drawee_view);
        }
    }

    class WelcomeViewHolder extends BaseViewHolderTime {
        TextView welcome_txt;

        WelcomeViewHolder(@NonNull View itemView) {
            super(itemView);
            welcome_txt = itemView.findViewById(R.id.welcome_txt);
        }
    }

    class WithdrawViewHolder extends BaseViewHolderTime {
        TextView tv_chatcontent;

        public WithdrawViewHolder(View itemView) {
            super(itemView);
            tv_chatcontent = itemView.findViewById(R.id.tv_chatcontent);
        }
    }

    class HighVersionViewHolder extends BaseViewHolderTime {
        SimpleDraweeView head_view;
        TextView name;
        TextView message_tv;
        /**
         * Keeps the root view for click handling.
         */
        View mView;

        HighVersionViewHolder(@NonNull View itemView) {
            super(itemView);
            head_view = itemView.findViewById(R.id.head_view);
            name = itemView.findViewById(R.id.name);
            message_tv = itemView.findViewById(R.id.message_tv);
            mView = itemView;
        }
    }

    class HighVersionMessageMeViewHolder extends BaseViewHolderTime {
        SimpleDraweeView head_view;
        TextView name;
        TextView message_tv;
        View mView;

        HighVersionMessageMeViewHolder(@NonNull View itemView) {
            super(itemView);
            head_view = itemView.findViewById(R.id.head_view);
            name = itemView.findViewById(R.id.name);
            message_tv = itemView.findViewById(R.id.message_tv);
            mView = itemView;
        }
    }

    class MessageViewHolder extends BaseViewHolderTime {
        SimpleDraweeView head_view;
        TextView name;
        TextView message_tv;
        View mView;

        MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            head_view = itemView.findViewById(R.id.head_view);
            name = itemView.findViewById(R.id.name);
            message_tv = itemView.findViewById(R.id.message_tv);
            mView = itemView;
        }
    }

    class MessageMeViewHolder extends BaseViewHolderTime {
        SimpleDraweeView head_view;
        TextView name;
        TextView message_tv;
        View mView;

        MessageMeViewHolder(@NonNull View itemView) {
            super(itemView);
            head_view = itemView.findViewById(R.id.head_view);
            name = itemView.findViewById(R.id.name);
            message_tv = itemView.findViewById(R.id.message_tv);
            mView = itemView;
        }
    }

    class FileViewHolder extends BaseViewHolderTime {
        ImageView mFileTypeIv;
        TextView mFileName;
        SimpleDraweeView head_view;
        TextView name;
        /**
         * Root view; bindFileData attaches the open-file tap handler to it.
         */
        View mView;

        FileViewHolder(@NonNull View itemView) {
            super(itemView);
            mFileTypeIv = itemView.findViewById(R.id.file_type_iv);
            mFileName = itemView.findViewById(R.id.file_name);
            head_view = itemView.findViewById(R.id.head_view);
            name = itemView.findViewById(R.id.name);
            mView = itemView;
        }
    }

    class QuestionViewHolder extends BaseViewHolderTime {
        TextView mLiveTime;
        ImageView mTopContainer;
        TextView mQuestionTv;
        TextView mAnswerTv;
        TextView mReplyNameTv;

        QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            mLiveTime = itemView.findViewById(R.id.live_time);
            mTopContainer = itemView.findViewById(R.id.top_container);
            mQuestionTv = itemView.findViewById(R.id.question_tv);
            mAnswerTv = itemView.findViewById(R.id.answer_tv);
            mReplyNameTv = itemView.findViewById(R.id.reply_name_tv);
        }
    }

    class ArticleViewHolder extends BaseViewHolderTime {
        View mItemView;
        TextView mLiveTime;
        ImageView mTopContainer;
        TextView mTitle;
        TextView mContent;
        SimpleDraweeView mArticlePolicyImg;
        TextView mFromTxt;
        TextView mDataTime;

        ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            mLiveTime = itemView.findViewById(R.id.live_time);
            mTopContainer = itemView.findViewById(R.id.top_container);
            mTitle = itemView.findViewById(R.id.title);
            mContent = itemView.findViewById(R.id.content);
            mArticlePolicyImg = itemView.findViewById(R.id.article_policy_img);
            mFromTxt = itemView.findViewById(R.id.from_txt);
            mDataTime = itemView.findViewById(R.id.data_time);
        }
    }

    /**
     * Adds the time, title, type-icon and content views used by title, voice, video and stock
     * rows. findViewById gives null for any id a layout lacks.
     */
    class BaseViewHolder extends BaseViewHolderTime {
        TextView mLiveTime;
        TextView mLiveTitle;
        ImageView mTypeIdentification;
        TextView mLiveContent;

        BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            mLiveTime = itemView.findViewById(R.id.live_time);
            mLiveTitle = itemView.findViewById(R.id.title);
            mTypeIdentification = itemView.findViewById(R.id.type_identification);
            mLiveContent = itemView.findViewById(R.id.content);
        }
    }

    /**
     * Base of every holder here, holding the optional time header and the footer shown only under
     * the last row.
     */
    class BaseViewHolderTime extends RecyclerView.ViewHolder {
        TextView time_tv;
        View footer_view;

        BaseViewHolderTime(@NonNull View itemView) {
            super(itemView);
            time_tv = itemView.findViewById(R.id.time_tv);
            footer_view = itemView.findViewById(R.id.footer_view);
        }
    }

    /**
     * Fills title, content, image strip and date from article_detail. When article_detail is null
     * these are hidden or cleared, so a recycled row shows nothing stale.
     */
    private void bindTitleData(TitleViewHolder titleViewHolder, int position) {
        // The type icon stays hidden for title rows.
        titleViewHolder.mTypeIdentification.setVisibility(View.GONE);
        IMMessage liveData = mLiveDataList.get(position);
        // A null headView means only the time label is set and hidden.
        bindBasicData(liveData, titleViewHolder.mLiveTime, null);
        IMMessage.IMMessageDetail message_detail = liveData.getMessage_detail();
        if (message_detail != null) {
            ArticleDetailModel content1 = message_detail.getArticle_detail();
            if (content1 != null) {
                titleViewHolder.mLiveTitle.setVisibility(StringUtil.isEmpty(content1.getTitle()) ? View.GONE : View.VISIBLE);
                titleViewHolder.mLiveTitle.setText(content1.getTitle());
                titleViewHolder.mLiveContent.setVisibility(StringUtil.isEmpty(content1.getContent()) ? View.GONE : View.VISIBLE);
                titleViewHolder.mLiveContent.setText(content1.getContent());
                titleViewHolder.mLinkTv.setVisibility(View.GONE);
                // Title and content both open the article link with ActId added by getUrl, and a
                // blank link makes the tap do nothing.
                titleViewHolder.mLiveTitle.setOnClickListener(view -> {
                    if (!StringUtil.isEmpty(content1.getLink())) {
                        ActivityJumpUtils.goToTargetActivity(getUrl(content1.getLink()), null, null, mContext, 0);
                    }
                });
                titleViewHolder.mLiveContent.setOnClickListener(view -> {
                    if (!StringUtil.isEmpty(content1.getLink())) {
                        ActivityJumpUtils.goToTargetActivity(getUrl(content1.getLink()), null, null, mContext, 0);
                    }
                });

                if (content1.getImgs() != null && content1.getImgs().size() > 0) {
                    titleViewHolder.mImageListContainer.setVisibility(View.VISIBLE);
                    // Old cells are removed first, or a recycled row would pile new cells onto the
                    // old ones.
                    titleViewHolder.mImageListContainer.removeAllViews();
                    // Blank URLs are dropped, so the index passed to the viewer matches the list
                    // it gets. Example: imgs [a, "", b] gives data [a, b], and tapping b opens
                    // index 1.
                    ArrayList<String> data = new ArrayList<>();
                    for (String item : content1.getImgs()
                    ) {
                        if (!StringUtil.isEmpty(item)) {
                            data.add(item);
                        }
                    }
                    for (int i = 0; i < data.size(); i++) {
                        View imageItemView = LayoutInflater.from(mContext).inflate(R.layout.guqu_view_live_image_cell, titleViewHolder.mImageListContainer, false);
                        SimpleDraweeView simple_drawee_view = imageItemView.findViewById(R.id.simple_drawee_view);
                        simple_drawee_view.setImageURI(data.get(i));
                        imageItemView.setLayoutParams(mLayoutParams);
                        // Copied into an effectively final local so each lambda keeps its own
                        // index.
                        int finalI = i;
                        imageItemView.setOnClickListener((view) -> {
                            PageJumpUtils.getInstance().toImageViewLoadPage(data, finalI);
                        });
                        titleViewHolder.mImageListContainer.addView(imageItemView);
                    }
                    // The strip is hidden again if every URL was blank, e.g. imgs [""].
                    titleViewHolder.mImageListContainer.setVisibility(data.size() == 0 ? View.GONE : View.VISIBLE);
                } else {
                    titleViewHolder.mImageListContainer.setVisibility(View.GONE);
                }
                // The date uses the same labels as the list header but ignores the 5-minute gap
                // rule.
                titleViewHolder.mDataTime.setText(getDateTime(liveData.getI_time()));
            } else {
                titleViewHolder.mLiveTitle.setVisibility(View.GONE);
                titleViewHolder.mLiveContent.setVisibility(View.GONE);
                titleViewHolder.mImageListContainer.removeAllViews();
                titleViewHolder.mImageListContainer.setVisibility(View.GONE);
                titleViewHolder.mDataTime.setText("");
            }
        }
    }

    /**
     * Appends ActId=0 unless the text "ActId" already appears anywhere, using & when a query
     * string exists. Example: "/a?x=1" becomes "/a?x=1&ActId=0" and "/a" becomes "/a?ActId=0".
     * Callers check the link with StringUtil.isEmpty first.
     */
    private String getUrl(String url) {
        if (!url.contains("ActId")) {
            if (url.contains("?")) {
                url = url + "&ActId=0";
            } else {
                url = url + "?ActId=0";
            }
        }
        return url;
    }

    /**
     * Writes the formatted time (i_time × 1000 ms) into the label and then hides it, and hides
     * headView too when one is given, so rows using it keep those views gone.
     */
    private void bindBasicData(IMMessage liveData, TextView mLiveTime, View headView) {
        mLiveTime.setText(TimeUtil.getTimeToStr4(liveData.getI_time() * 1000));
        mLiveTime.setVisibility(View.GONE);
        if (headView != null) {
            headView.setVisibility(View.GONE);
        }
    }

    /**
     * The tap handler toggles the shared MediaPlayerManager. Playing means pause and show the play
     * icon, paused means animate and resume, and neither means show loading and start a new
     * stream.
     */
    private void bindVoiceData(VoiceViewHolder voiceViewHolder, int position) {
        voiceViewHolder.mTypeIdentification.setVisibility(View.VISIBLE);
        voiceViewHolder.mTypeIdentification.setImageResource(R.mipmap.guqu_icon_voice);
        voiceViewHolder.mVoicePlayContainer.setOnClickListener((view) -> {
            // Recorded before any state change, so pause() always targets the row tapped last.
            mVoiceViewHolder = voiceViewHolder;
            voiceViewHolder.mNewMsgView.setVisibility(View.GONE);
            // The looping loading animation is started on every tap, but it is seen only while
            // mVoiceLoadingSDV is visible.
            loadGif(voiceViewHolder);
            if (mOnMediaPlayerStateListener != null) {
                mOnMediaPlayerStateListener.onStartPlayer();
            }
            // The order of checks matters: isPlaying is tested before isPause, so a playing stream
            // is paused rather than resumed.
            if (MediaPlayerManager.isPlaying()) {
                MediaPlayerManager.pause();
                voiceViewHolder.mVoicePlayIV.setImageResource(R.mipmap.guqu_icon_voice_play);
                if (mOnMediaPlayerStateListener != null) {
                    mOnMediaPlayerStateListener.onCompletion();
                }
            } else if (MediaPlayerManager.isPause()) {
                setPlayerImage(voiceViewHolder);
                MediaPlayerManager.resume();
                if (mOnMediaPlayerStateListener != null) {
                    mOnMediaPlayerStateListener.onStartPlayer();
                }
            } else {
                // The loading view and pressed background stay until onPrepared swaps them back.
                voiceViewHolder.mVoiceLoadingSDV.setVisibility(View.VISIBLE);
                voiceViewHolder.mVoicePlayContainer.setBackgroundResource(R.drawable.guqu_voice_click_bg);
                playerVoice(voiceViewHolder, "http://other.web.nj01.sycdn.kuwo.cn/resource/n1/87/84/2495771643.mp3");
            }
        });
    }

    /**
     * Wraps the drawable's resource id in a res: URI so Fresco can decode the animated loading
     * image and auto-play it.
     */
    private void loadGif(VoiceViewHolder holder) {
        int res = R.mipmap.guqu_voice_loading;
        Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(res)).build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build();
        holder.mVoiceLoadingSDV.setController(controller);
    }

    /**
     * Builds a looping four-frame animation from guqu_icon_play_0 to guqu_icon_play_3 at 200 ms
     * per frame, 800 ms per cycle. All four resources must exist, because getIdentifier returns 0
     * for a missing name and getDrawable(0) throws.
     */
    private AnimationDrawable setPlayerImage(VoiceViewHolder voiceViewHolder) {
        AnimationDrawable animationDrawable = new AnimationDrawable();
        for (int i = 0; i < 4; i++) {
            int res = mContext.getResources().getIdentifier("guqu_icon_play_" + i, "mipmap", mContext.getPackageName());
            animationDrawable.addFrame(mContext.getResources().getDrawable(res), 200);
        }
        animationDrawable.setOneShot(false);
        voiceViewHolder.mVoicePlayIV.setImageDrawable(animationDrawable);
        animationDrawable.start();
        return animationDrawable;
    }

    /**
     * onPrepared hides the loading view, restores the normal background and starts the play
     * animation. onCompletion puts back the static play icon.
     */
    private void playerVoice(VoiceViewHolder voiceViewHolder, String voiceUrl) {
        MediaPlayerManager.playSound(mContext, voiceUrl, new MediaPlayerManager.OnMediaPlayerListener() {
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
     * Host hook: resets the icon of the row tapped last, then pauses playback.
     */
    public void pause() {
        if (mVoiceViewHolder != null) {
            mVoiceViewHolder.mVoicePlayIV.setImageResource(R.mipmap.guqu_icon_voice_play);
        }
        MediaPlayerManager.pause();
    }

    /**
     * Resumes playback only; the play icon is left as it is.
     */
    public void resume() {
        MediaPlayerManager.resume();
    }

    /**
     * 视频
     *
     * @param videoViewHolder
     * @param position
     */
    private void bindVideoData(VideoViewHolder videoViewHolder, int position) {
        // The video icon is set on the type view even though that view is hidden.
        videoViewHolder.mTypeIdentification.setVisibility(View.GONE);
        videoViewHolder.mTypeIdentification.setImageResource(R.mipmap.guqu_icon_video);
        IMMessage bean = mLiveDataList.get(position);
        if (bean != null && bean.getMessage_detail() != null) {
            videoViewHolder.name.setText(bean.getMessage_detail().getNickname());
            videoViewHolder.head_view.setImageURI(bean.getMessage_detail().getPortrait());

            // On a cache hit the thumbnail is shown at once. On a miss, cancelPotentialTask
            // decides whether a download is needed; if so, an AsyncDrawable tied to the new task
            // is set first, so later binds and the task itself can tell which task owns the view.
            BitmapDrawable bitmapDrawableFromCache = getBitmapDrawableFromMemoryCache(bean.getMessage_detail().getDetail());
            if (bitmapDrawableFromCache != null) {
                videoViewHolder.simpleDraweeView.setImageDrawable(bitmapDrawableFromCache);
            } else {
                if (cancelPotentialTask(bean.getMessage_detail().getDetail(), videoViewHolder.simpleDraweeView)) {
                    DownLoadTask downLoadTask = new DownLoadTask(videoViewHolder.simpleDraweeView);
                    AsyncDrawable asyncDrawable = new AsyncDrawable(mContext.getResources(), downLoadTask);
                    videoViewHolder.simpleDraweeView.setImageDrawable(asyncDrawable);
                    //执行异步任务，得到图片
                    downLoadTask.execute(bean.getMessage_detail().getDetail());
                }
            }
            // CENTER_CROP fills the frame whether the image is the cached thumbnail, the default
            // picture or the empty placeholder.
            videoViewHolder.simpleDraweeView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // The tap opens the media viewer with a one-item list serialised by fastjson, type 1
            // marking the entry as video. mContext must be an Activity for the cast.
            videoViewHolder.mStartPayIV.setOnClickListener(v -> {
                //视频
                ImageVideoBean imageVideoBean = new ImageVideoBean();
                imageVideoBean.setType(1);
                imageVideoBean.setUrl(bean.getMessage_detail().getDetail());
                List<ImageVideoBean> list = new ArrayList<>();
                list.add(imageVideoBean);
                String strListImgs;
                strListImgs = JSON.toJSONString(list);
                PageJumpUtils.getInstance().toImageVideoActivity((Activity) mContext, strListImgs, 0, 0);
            });
        }
    }

    /**
     * Returns true when a new download should start: the view has no task, or its task is for
     * another URL, in which case that task is cancelled. Returns false when the same URL is
     * already loading. A task whose doInBackground hasn't begun still has a null url, so it is
     * cancelled and replaced.
     */
    private boolean cancelPotentialTask(String url, ImageView imageView) {
        DownLoadTask task = getDownLoadTask(imageView);
        if (task != null) {
            String taskUrl = task.url;
            if (taskUrl == null || !taskUrl.equals(url)) {
                task.cancel(true);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Finds a view's pending task through its AsyncDrawable placeholder. A null view, any other
     * drawable, or a task already collected gives null.
     */
    private DownLoadTask getDownLoadTask(ImageView imageView) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getDownLoadTaskFromAsyncDrawable();
            }
        }
        return null;
    }

    /**
     * Loads one video thumbnail in the background. The ImageView is held weakly, so a pending task
     * does not keep a scrolled-away view alive.
     */
    class DownLoadTask extends AsyncTask<String, Void, BitmapDrawable> {
        private WeakReference<ImageView> imageViewWeakReference;
        String url;

        public DownLoadTask(ImageView imageView) {
            imageViewWeakReference = new WeakReference<ImageView>(imageView);
        }

        @Override
        protected BitmapDrawable doInBackground(String... strings) {
            // The URL is recorded for cancelPotentialTask to compare against.
            url = strings[0];
            Bitmap bitmap = getBitmap(strings[0]);
            // On failure the default image is cached under this URL, so later binds of it reuse
            // the default instead of downloading again.
            if (bitmap == null) {
                BitmapDrawable defaultBitmapDrawable = (BitmapDrawable) ContextCompat.getDrawable(mContext, R.drawable.default_image3);
                addBitmapDrawableToMemoryCache(strings[0], defaultBitmapDrawable);
                return defaultBitmapDrawable;
            }
            BitmapDrawable bitmapDrawable = new BitmapDrawable(mContext.getResources(), bitmap);
            addBitmapDrawableToMemoryCache(strings[0], bitmapDrawable);
            return bitmapDrawable;
        }

        /**
         * Returns the view only if its drawable still points back to this task. A row rebound to
         * another URL therefore doesn't get this result.
         */
        private ImageView getAttachedImageView() {
            ImageView imageView = imageViewWeakReference.get();
            DownLoadTask downLoadTask = getDownLoadTask(imageView);
            if (this == downLoadTask) {
                return imageView;
            }
            return null;
        }

        private Bitmap getBitmap(String url) {
            Bitmap bitmap = UIUtils.getNetVideoBitmap(url);
            return bitmap;
        }

        /**
         * Runs on the main thread. AsyncTask sends cancelled tasks to onCancelled instead, so a
         * cancelled download never gets here.
         */
        @Override
        protected void onPostExecute(BitmapDrawable bitmapDrawable) {
            super.onPostExecute(bitmapDrawable);
            ImageView attachedImageView = getAttachedImageView();
            if (attachedImageView != null && bitmapDrawable != null) {
                attachedImageView.setImageDrawable(bitmapDrawable);
            }
        }
    }

    /**
     * Returns null on a miss, which bindVideoData treats as "start a download".
     */
    private BitmapDrawable getBitmapDrawableFromMemoryCache(String key) {
        return mMemoryCache.get(key);
    }

    /**
     * The first drawable stored for a key is kept, and later puts for the same URL are ignored.
     */
    private void addBitmapDrawableToMemoryCache(String key, BitmapDrawable bitmapDrawable) {
        BitmapDrawable bitmapDrawableFromMemoryCache = getBitmapDrawableFromMemoryCache(key);
        if (bitmapDrawableFromMemoryCache == null) {
            mMemoryCache.put(key, bitmapDrawable);
        }
    }

    /**
     * Empty placeholder drawable that ties an ImageView to its pending DownLoadTask through a weak
     * reference.
     */
    class AsyncDrawable extends BitmapDrawable {
        private WeakReference<DownLoadTask> downLoadTaskWeakReference;

        public AsyncDrawable(Resources res, DownLoadTask downLoadTask) {
            super(res);
            downLoadTaskWeakReference = new WeakReference<>(downLoadTask);
        }

        private DownLoadTask getDownLoadTaskFromAsyncDrawable() {
            return downLoadTaskWeakReference.get();
        }
    }

    /**
     * 图片
     *
     * @param imageViewHolder
     * @param position
     */
    private void bindImageData(ImageViewHolder imageViewHolder, int position) {
        // Shows sender name, avatar and the picture from detail; a tap opens the viewer on a
        // one-image list at index 0.
        IMMessage bean = mLiveDataList.get(position);
        if (bean != null && bean.getMessage_detail() != null) {
            imageViewHolder.name.setText(bean.getMessage_detail().getNickname());
            imageViewHolder.head_view.setImageURI(bean.getMessage_detail().getPortrait());
            imageViewHolder.simple_drawee_view.setImageURI(bean.getMessage_detail().getDetail());
            imageViewHolder.simple_drawee_view.setOnClickListener(v -> {
                ArrayList<String> list = new ArrayList<>();
                list.add(bean.getMessage_detail().getDetail());
                PageJumpUtils.getInstance().toImageViewLoadPage(list, 0);
            });
        }
    }

    /**
     * 欢迎语
     *
     * @param welcomeViewHolder
     * @param position
     */
    private void bindWelcomeData(WelcomeViewHolder welcomeViewHolder, int position) {
        // The welcome text comes from noticeWord.
        IMMessage bean = mLiveDataList.get(position);
        if (bean != null && bean.getMessage_detail() != null) {
            welcomeViewHolder.welcome_txt.setText(bean.getMessage_detail().getNoticeWord());
        }
    }

    /**
     * 撤回消息
     *
     * @param withdrawViewHolder
     * @param position
     */
    private void bindWithdrawData(WithdrawViewHolder withdrawViewHolder, int position) {
        // The recall notice text comes from noticeWord.
        IMMessage bean = mLiveDataList.get(position);
        if (bean != null && bean.getMessage_detail() != null) {
            if (bean.is_mine()) {
                withdrawViewHolder.tv_chatcontent.setText(bean.getMessage_detail().getNoticeWord());
            } else {
                withdrawViewHolder.tv_chatcontent.setText(bean.getMessage_detail().getNoticeWord());
            }
        }
    }

    /**
     * Placeholder row for kinds this version can't show: fixed "update the app" text, plus
     * nickname and avatar when detail is present. Any exception here is caught in
     * onBindViewHolder.
     */
    private void bindHighVersionData(HighVersionViewHolder viewHolder, int position) {
        IMMessage bean = mLiveDataList.get(position);
        viewHolder.message_tv.setText("请将APP更新到最新版本后查看");
        if (bean.getMessage_detail() != null) {
            viewHolder.name.setText(bean.getMessage_detail().getNickname());
            viewHolder.head_view.setImageURI(bean.getMessage_detail().getPortrait());
        }
    }

    /**
     * message_detail is read without a check, which holds because getItemViewType has already read
     * its type for this row. detail is passed to the chart as the stock code, and the chart is
     * registered for lifecycle pause and resume.
     */
    private void bindStockData(StockViewHolder stockViewHolder, int position) {
        IMMessage liveData = mLiveDataList.get(position);
        bindBasicData(liveData, stockViewHolder.mLiveTime, null);
        stockViewHolder.mLiveTitle.setVisibility(StringUtil.isEmpty(liveData.getMessage_detail().getTitle()) ? View.GONE : View.VISIBLE);
        stockViewHolder.mLiveTitle.setText(liveData.getMessage_detail().getTitle());
        stockViewHolder.mLiveContent.setVisibility(StringUtil.isEmpty(liveData.getMessage_detail().getContent()) ? View.GONE : View.VISIBLE);
        stockViewHolder.mLiveContent.setText(liveData.getMessage_detail().getContent());
        stockViewHolder.mTypeIdentification.setVisibility(View.GONE);
        stockViewHolder.mStockView.setStockCode(liveData.getMessage_detail().getDetail());
        views.add(new WeakReference<View>(stockViewHolder.mStockView));
    }

    /**
     * The time label and top container are hidden, then cover, abstract, source, date and title
     * come from the article, which must be non-null. Tapping the row opens article_url with ActId
     * added.
     */
    private void bindArticleData(ArticleViewHolder articleViewHolder, int position) {
        IMMessage liveData = mLiveDataList.get(position);
        bindBasicData(liveData, articleViewHolder.mLiveTime, articleViewHolder.mTopContainer);
        if (liveData.getMessage_detail() != null) {
            ArticleModel articleModel = liveData.getMessage_detail().getArticle();
            articleViewHolder.mArticlePolicyImg.setImageURI(articleModel.getArticle_cover_img());
            // The cover view is hidden when its URL is empty.
            articleViewHolder.mArticlePolicyImg.setVisibility(StringUtil.isEmpty(articleModel.getArticle_cover_img()) ? View.GONE : View.VISIBLE);
            articleViewHolder.mContent.setText(articleModel.getArticle_abstract());
            articleViewHolder.mFromTxt.setText("来源：" + articleModel.getArticle_from());
            articleViewHolder.mDataTime.setText(getDateTime(liveData.getI_time()));
            articleViewHolder.mTitle.setText(articleModel.getArticle_title());
            articleViewHolder.mItemView.setOnClickListener((v) -> {
                if (!StringUtil.isEmpty(articleModel.getArticle_url())) {
                    ActivityJumpUtils.goToTargetActivity(getUrl(articleModel.getArticle_url()), null, null, mContext, 0);
                }
            });
        }
    }

    /**
     * On tap, picks how to open the file: the PDF viewer when the suffix or the URL's extension is
     * pdf or PDF, otherwise the generic target-activity jump.
     */
    private void bindFileData(FileViewHolder fileViewHolder, int position) {
        IMMessage liveData = mLiveDataList.get(position);
        if (liveData.getMessage_detail() != null) {
            IMMessage.IMMessageDetail messageDetail = liveData.getMessage_detail();
            fileViewHolder.mFileName.setText(messageDetail.getFilename());
            fileViewHolder.name.setText(liveData.getMessage_detail().getNickname());
            fileViewHolder.head_view.setImageURI(liveData.getMessage_detail().getPortrait());
            fileViewHolder.mView.setOnClickListener(v -> {
                String hz = "";
                if (!TextUtils.isEmpty(messageDetail.getDetail())) {
                    // The split is on a literal dot, and its last piece is taken as the extension.
                    // Example: "/f/report.v2.pdf" gives "pdf", a URL without dots yields itself,
                    // and "..." splits to an empty array, which this guard skips.
                    if (messageDetail.getDetail().split("\\.").length != 0) {
                        hz = messageDetail.getDetail().split("\\.")[messageDetail.getDetail().split("\\.").length - 1];
                    }
                }
                // Only exact pdf or PDF match, so "Pdf" goes to the generic branch.
                if ("pdf".equals(messageDetail.getSuffix()) || "PDF".equals(messageDetail.getSuffix()) || "pdf".equals(hz) || "PDF".equals(hz)) {
                    PageJumpUtils.getInstance().toPdfActivity(mContext, messageDetail.getDetail(), messageDetail.getFilename());
                } else {
                    ActivityJumpUtils.goToTargetActivity(messageDetail.getDetail(), null, null,
                            mContext, 0);
                }
            });
        }
    }

    private void bindMessageData(MessageViewHolder messageViewHolder, int position) {
        IMMessage liveData = mLiveDataList.get(position);
        if (liveData.getMessage_detail() != null) {
            // LinkMovementMethod makes the URL spans built by LinkedUrl respond to taps.
            messageViewHolder.message_tv.setMovementMethod(LinkMovementMethod.getInstance());
            String message = liveData.getMessage_detail().getDetail();
            messageViewHolder.message_tv.setText(LinkedUrl.getInstance().identifyUrl(mContext.getResources().getColor(R.color.text_first_title), message, text -> {
                if (!ActivityJumpUtils.goToTargetActivity(text, null, null, mContext, 0)) {
                    ActivityJumpUtils.goToTargetActivity(text, null, null,
                            mContext, 0);
                }
            }));
            messageViewHolder.name.setText(liveData.getMessage_detail().getNickname());
            messageViewHolder.head_view.setImageURI(liveData.getMessage_detail().getPortrait());
        }
    }

    /**
     * Own messages prefer the signed-in user's name and avatar from BaseApplication, falling back
     * to the message's nickname and portrait when those are empty.
     */
    private void bindMeMessageData(MessageMeViewHolder messageViewHolder, int position) {
        IMMessage liveData = mLiveDataList.get(position);
        if (liveData.getMessage_detail() != null) {
            if (StringUtil.isEmpty(BaseApplication.getInstance().getUsername())) {
                messageViewHolder.name.setText(liveData.getMessage_detail().getNickname());
            } else {
                messageViewHolder.name.setText(BaseApplication.getInstance().getUsername());
            }
            messageViewHolder.message_tv.setText(liveData.getMessage_detail().getDetail());
            if (StringUtil.isEmpty(BaseApplication.getInstance().getAvatarUrl())) {
                messageViewHolder.head_view.setImageURI(liveData.getMessage_detail().getPortrait());
            } else {
                // Adding avatarTime as a query changes the URI whenever that value changes, so
                // Fresco, which caches by URI, loads the new avatar.
                messageViewHolder.head_view.setImageURI(BaseApplication.getInstance().getAvatarUrl() + "?" + BaseApplication.getInstance().getAvatarTime());
            }

        }
    }

    /**
     * Same name and avatar choice as bindMeMessageData, but with no message text for these rows.
     */
    private void bindHighVersionMeMessageData(HighVersionMessageMeViewHolder viewHolder, int position) {
        IMMessage liveData = mLiveDataList.get(position);
        if (liveData.getMessage_detail() != null) {
            if (StringUtil.isEmpty(BaseApplication.getInstance().getUsername())) {
                viewHolder.name.setText(liveData.getMessage_detail().getNickname());
            } else {
                viewHolder.name.setText(BaseApplication.getInstance().getUsername());
            }
            if (StringUtil.isEmpty(BaseApplication.getInstance().getAvatarUrl())) {
                viewHolder.head_view.setImageURI(liveData.getMessage_detail().getPortrait());
            } else {
                viewHolder.head_view.setImageURI(BaseApplication.getInstance().getAvatarUrl() + "?" + BaseApplication.getInstance().getAvatarTime());
            }
        }
    }

    /**
     * Shows the commenter with a "回复：" prefix, the question and its first reply.
     * comment.getComment() must be non-null when the comment model exists.
     */
    private void bindQuestionData(QuestionViewHolder questionViewHolder, int position) {
        IMMessage liveData = mLiveDataList.get(position);
        bindBasicData(liveData, questionViewHolder.mLiveTime, questionViewHolder.mTopContainer);
        if (liveData.getMessage_detail() != null) {
            CommentModel commentViewData = liveData.getMessage_detail().getComment();
            if (commentViewData != null) {
                questionViewHolder.mReplyNameTv.setText("回复：" + commentViewData.getComment().getMember_name());
                questionViewHolder.mQuestionTv.setText(commentViewData.getComment().getContent());
                if (commentViewData.getReply() != null && commentViewData.getReply().size() > 0) {
                    //先取第一条
                    questionViewHolder.mAnswerTv.setText(commentViewData.getReply().get(0).getContent());
                } else {
                    // The answer is cleared when there are no replies, so a recycled row shows no
                    // stale answer.
                    questionViewHolder.mAnswerTv.setText("");
                }
            }

        }
    }

    /**
     * 暂停股票图表的数据加载
     */
    public void onActivityPause() {
        // References that have been cleared give null, fail the instanceof check and are skipped.
        for (WeakReference<View> view : views) {
            if (view != null && view.get() instanceof JiePanLiveChartView) {
                ((JiePanLiveChartView) view.get()).pauseLoadData();
            }
        }
    }

    /**
     * 继续股票图表的数据加载
     */
    public void onActivityResume() {
        // Counterpart of onActivityPause, to be called from the host's resume so charts start
        // loading again.
        for (WeakReference<View> view : views) {
            if (view != null && view.get() instanceof JiePanLiveChartView) {
                ((JiePanLiveChartView) view.get()).continueLoadData();
            }
        }
    }

    /**
     * Voice-row callbacks: onStartPlayer fires on each tap and again on resume, and onCompletion
     * fires when a tap pauses. A stream ending on its own calls neither.
     */
    public interface OnMediaPlayerStateListener {
        void onCompletion();

        void onStartPlayer();
    }

    /**
     * Returns the backing list itself; anything changed through it needs a notify call on this
     * adapter.
     */
    public List<IMMessage> getList() {
        return mLiveDataList;
    }

    /**
     * Prepends older messages in their given order and notifies that range, so existing rows shift
     * down by the batch size. Example: 20 items on a 5-item list move the old row 0 to 20. Null or
     * empty input is ignored, and exceptions are printed.
     */
    public void addHistoryData(List<IMMessage> liveDataBeans) {
        try {
            if (liveDataBeans == null || liveDataBeans.size() == 0) {
                return;
            }
            mLiveDataList.addAll(0, liveDataBeans);
            notifyItemRangeInserted(0, liveDataBeans.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts as an upsert by equals(): a message already present (last match) is refreshed in place,
     * and a new one is appended with an insert notification.
     */
    public void updateDate(IMMessage data) {
        try {
            int i = mLiveDataList.lastIndexOf(data);
            if (i == -1) {
                mLiveDataList.add(data);
                // The message was just appended, so lastIndexOf gives size − 1 unless an equal
                // element already exists.
                notifyItemInserted(mLiveDataList.lastIndexOf(data));
            } else {
                notifyItemChanged(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes a message matched by equals(); a message not in the list changes nothing.
     */
    public void deleteData(IMMessage data) {
        int i = mLiveDataList.lastIndexOf(data);
        if (i == -1) {
            return;
        }
        // If the targeted notification throws, the item is removed by index if it is still there,
        // and the whole list refreshed.
        try {
            mLiveDataList.remove(data);
            notifyItemRemoved(i);
        } catch (Exception e) {
            e.printStackTrace();
            if (mLiveDataList.lastIndexOf(data) == i) {
                mLiveDataList.remove(i);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Same labelling as the list header in onBindViewHolder, for any seconds value and without the
     * 5-minute gap rule.
     */
    private String getDateTime(long time_t) {
        String timestr = "";
        String prefix = "";
        String dateFormatStr = "HH:mm";
        Date time = new Date(time_t * 1000);
        Date current = new Date(BaseApplication.getInstance().getTime());//获取当前时间
        if (current.getYear() != time.getYear()) {
            dateFormatStr = "yyyy年MM月dd日 HH:mm";
        } else {
            if (current.getMonth() == time.getMonth()) {
                if (current.getDate() == time.getDate()) {
                    dateFormatStr = "HH:mm";
                    prefix = "今天 ";
                } else if (current.getDate() - time.getDate() == 1) {
                    dateFormatStr = "HH:mm";
                    prefix = "昨天 ";
                } else {
                    dateFormatStr = "MM月dd日 HH:mm";
                }
            } else {
                dateFormatStr = "MM月dd日 HH:mm";
            }
        }
        // Example: with now 1 Jan 00:10, a message at 23:50 on 31 Dec of the previous year first
        // gets the full-year format, then lies within the window starting 24 h before today's
        // midnight and becomes "昨天 23:50".
        if ((current.getYear() - time.getYear() == 1 && current.getMonth() == 0 && time.getMonth() == 11) || (current.getYear() == time.getYear() && (current.getMonth() - time.getMonth() == 1))) {
            long timestramp = current.getTime();
            // The elapsed-time product is int arithmetic; its largest value, (23·3600 + 59·60 +
            // 59)·1000 = 86,399,000, fits in an int.
            long todayStamp = timestramp - (current.getHours() * 60 * 60 + current.getMinutes() * 60 + current.getSeconds()) * 1000;
            long yesterdayStamp = todayStamp - 24 * 60 * 60 * 1000;
            if (time.getTime() >= yesterdayStamp) {
                dateFormatStr = "HH:mm";
                prefix = "昨天 ";
            }
        }
        // Uses the default locale and time zone, the same zone the Date getters above use.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormatStr);
        timestr = formatter.format(time);
        return prefix + timestr;
    }

}
