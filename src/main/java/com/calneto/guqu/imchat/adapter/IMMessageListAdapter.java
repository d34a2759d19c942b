/*
 * Renders a chat conversation in a RecyclerView. getItemViewType packs each IMMessage into one
 * int, and onCreateViewHolder decodes that int to pick a layout and a holder class.
 * onBindViewHolder first decides whether the row gets a time header, then sends the message to a
 * bind method for its kind. Most bind methods start with onBindHolderCommon, which marks the
 * message read, shows sending state for own messages, and shows avatar, name and title for other
 * senders using the members list. Video covers load through an AsyncTask into an LRU memory cache,
 * while other images go through Fresco. Taps go to an OnItemClickListener, and stock charts
 * registered during binding are paused and resumed through onActivityPause and onActivityResume.
 */
package com.calneto.guqu.imchat.adapter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.LruCache;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.model.GroupPersonBean;
import com.calneto.guqu.imchat.util.MenuPopupUtil;
import com.calneto.guqu.imchat.view.PlayerView;
import com.calneto.guqu.imchat.view.StockMsgStockChartView;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.model.StockModel;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.ImageVideoBean;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.UIUtils;
import com.calneto.lib_base.widget.UnderLineTextView;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.widget.ListViewForScrollView;

import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * im消息列表适配器
 */
public class IMMessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflation, resources, system services and starting activities. ImageVideoDetail
     * casts it to Activity, so it needs to be an Activity for that path.
     */
    private Context context;
    /**
     * Held by reference, not copied, so addHistoryData, updateDate and deleteData change the
     * caller's list directly.
     */
    private List<IMMessage> list;
    /**
     * Click handlers use this without a null check, so setOnItemClickListener must be called
     * before rows can be tapped.
     */
    private OnItemClickListener listener;
    /**
     * 是否群聊
     */
    private boolean isGroup;
    /**
     * Starts empty rather than null, and setMembers ignores null, so the lookups in
     * onBindHolderToast and onBindHolderCommon can iterate it directly.
     */
    private ArrayList<GroupPersonBean> members = new ArrayList<>();//群成员信息，用来获取群成员的头像和用户名

    /**
     * Keyed by the video URL (the message detail). It holds decoded cover frames, or the default
     * image when a frame could not be fetched.
     */
    private LruCache<String, BitmapDrawable> mMemoryCache;
    private SharedPreferences sp;
    // Weak and keyed on identity: a rebound chart is held once and dropped when collected.
    private Set<View> views = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    /**
     * Only the cover cache is built here. The list is stored as given, and the listener is set
     * separately.
     */
    public IMMessageListAdapter(Context context, ArrayList<IMMessage> list, boolean isGroup, SharedPreferences sp) {
        super();
        this.context = context;
        this.isGroup = isGroup;
        this.sp = sp;
        setList(list);
        // Budget in bytes, one sixth of the heap ceiling. For example, a 256 MB maxMemory gives
        // about 42.7 MB of cover bitmaps before the least recently used entries are evicted.
        final int memClass = (int) (Runtime.getRuntime().maxMemory() / 6);
        mMemoryCache = new LruCache<String, BitmapDrawable>(memClass) {
            @Override
            protected int sizeOf(String key, BitmapDrawable value) {
                // Measured in bytes so it matches the byte budget. For example, a 720x1280
                // ARGB_8888 frame counts as 3,686,400.
                return value.getBitmap().getByteCount();
            }
        };
    }

    /**
     * 添加历史消息
     *
     * @param data
     */
    public void addHistoryData(List<IMMessage> data) {
        // Null or empty input returns early, so no empty range is announced.
        if (data == null || data.size() == 0)
            return;
        // Older messages go to the front. For example, prepending 20 items to 50 shifts the
        // existing rows to positions 20..69, which a single range insert at 0 reports.
        list.addAll(0, data);
        notifyItemRangeInserted(0, data.size());
    }

    public void updateDate(IMMessage data) {
        // The lookup relies on IMMessage.equals. An unmatched message is appended at the end; a
        // matched one is rebound in place, for example after its send status changes.
        int index = list.lastIndexOf(data);
        if (index == -1) {
            list.add(data);
            // Looked up again after add, so the notified position is the slot where the message
            // landed.
            notifyItemInserted(list.lastIndexOf(data));
        } else {
            notifyItemChanged(index);
        }

    }

    public void deleteData(IMMessage data) {
        // A message that is not in the list leaves both the list and the RecyclerView untouched.
        int index = list.lastIndexOf(data);
        if (index == -1) {
            return;
        }
        list.remove(data);
        notifyItemRemoved(index);
    }

    public void setList(List<IMMessage> data) {
        // Does not notify the RecyclerView, so a caller that swaps the list must trigger a refresh
        // itself.
        list = data;
    }

    public List<IMMessage> getList() {
        return list;
    }

    /**
     * A null argument keeps the previous members. A non-null one rebinds every row, so names,
     * avatars and notice texts pick up the new data.
     */
    public void setMembers(ArrayList<GroupPersonBean> members) {
        if (members != null) {
            this.members = members;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        // Decodes getItemViewType: viewType / 1000 is msg_event, viewType % 1000 / 10 is the
        // detail type, and viewType % 10 is 0 for own messages. For example, 20140 gives event 20,
        // type 14, sent, and 11 gives event 0, type 1, received. The decode only round-trips while
        // the type stays between 0 and 99.
        int msgEvent = viewType / 1000;
        // Events 4, 1, 3, 9, 12 and 36 share the centred notice layout. Only event 4 uses
        // RecallViewHolder, which onBindViewHolder binds differently from ToastViewHolder.
        if (msgEvent == 4) {
            return new RecallViewHolder(LayoutInflater.from(context).inflate(R.layout.item_im_recall, parent, false));
        } else if (msgEvent == 1) {
            return new ToastViewHolder(LayoutInflater.from(context).inflate(R.layout.item_im_recall, parent, false));
        } else if (msgEvent == 3) {
            return new ToastViewHolder(LayoutInflater.from(context).inflate(R.layout.item_im_recall, parent, false));
        } else if (msgEvent == 9) {
            return new ToastViewHolder(LayoutInflater.from(context).inflate(R.layout.item_im_recall, parent, false));
        } else if (msgEvent == 12) {
            return new ToastViewHolder(LayoutInflater.from(context).inflate(R.layout.item_im_recall, parent, false));
        } else if (msgEvent == 36) {
            return new ToastViewHolder(LayoutInflater.from(context).inflate(R.layout.item_im_recall, parent, false));
        } else if (msgEvent == 20) {
            // Event 20 always gets a stock holder whatever its detail type. The last digit chooses
            // the send or receive extended layout.
            return new ViewHolderStock(LayoutInflater.from(context).inflate(viewType % 10 == 0 ? R.layout.item_im_send_extend_1 : R.layout.item_im_receive_extend_1, parent, false), viewType % 10 == 0);
        } else if (msgEvent == 38) {
            // Event 38 is always shown as text, using the normal send or receive layout.
            return new ViewHolderText(LayoutInflater.from(context).inflate(viewType % 10 == 0 ? R.layout.item_im_send : R.layout.item_im_receive, parent, false), viewType % 10 == 0);
        } else if (msgEvent == 0 || msgEvent == 15 || msgEvent == 16 || msgEvent == 32) {
            // Only events 0, 15, 16 and 32 reach this switch. The detail type picks the holder,
            // and any type not listed gets ViewHolderUnknown.
            switch (viewType % 1000 / 10) {
                case 0:
                case 7:
                    holder = new ViewHolderText(LayoutInflater.from(context).inflate(viewType % 10 == 0 ? R.layout.item_im_send : R.layout.item_im_receive, parent, false), viewType % 10 == 0);
                    break;
                case 1:
                    holder = new ViewHolderImage(LayoutInflater.from(context).inflate(viewType % 10 == 0 ? R.layout.item_im_send : R.layout.item_im_receive, parent, false), viewType % 10 == 0);
                    break;
                case 4:
                    holder = new ViewHolderImage(LayoutInflater.from(context).inflate(viewType % 10 == 0 ? R.layout.item_im_send : R.layout.item_im_receive, parent, false), viewType % 10 == 0);
                    break;
                case 6:
                case 9:
                    // Types 6 and 9 use the receive layout and isMine false even for own messages.
                    // They therefore show avatar and name instead of send state.
                    holder = new ViewHolderFile(LayoutInflater.from(context).inflate(R.layout.item_im_receive, parent, false));
                    break;
                case 5:
                    holder = new ViewHolderRed(LayoutInflater.from(context).inflate(viewType % 10 == 0 ? R.layout.item_im_send : R.layout.item_im_receive, parent, false), viewType % 10 == 0);
                    break;
                case 3:
                    holder = new ViewHolderVideo(LayoutInflater.from(context).inflate(viewType % 10 == 0 ? R.layout.item_im_send : R.layout.item_im_receive, parent, false), viewType % 10 == 0);
                    break;
                case 2:
                    holder = new ViewHolderVoice(LayoutInflater.from(context).inflate(viewType % 10 == 0 ? R.layout.item_im_send : R.layout.item_im_receive, parent, false), viewType % 10 == 0);
                    break;
                case 8:
                    // Articles likewise always use the receive-side extended layout with isMine
                    // false.
                    holder = new ViewHolderArticles(LayoutInflater.from(context).inflate(R.layout.item_im_receive_extend_2, parent, false));
                    break;
                case 14:
                case 19:
                case 20:
                    holder = new ViewHolderStock(LayoutInflater.from(context).inflate(viewType % 10 == 0 ? R.layout.item_im_send_extend_1 : R.layout.item_im_receive_extend_1, parent, false), viewType % 10 == 0);
                    break;
                case 21:
                    holder = new ViewHolderAudio(LayoutInflater.from(context).inflate(viewType % 10 == 0 ? R.layout.item_im_send : R.layout.item_im_receive, parent, false), viewType % 10 == 0);
                    break;
                default:
                    holder = new ViewHolderUnknown(LayoutInflater.from(context).inflate(viewType % 10 == 0 ? R.layout.item_im_send : R.layout.item_im_receive, parent, false), viewType % 10 == 0);
                    break;
            }
        } else {
            // Events not listed above get an unknown-message row, still split into send and
            // receive layouts by the last digit.
            holder = new ViewHolderUnknown(LayoutInflater.from(context).inflate(viewType % 10 == 0 ? R.layout.item_im_send : R.layout.item_im_receive, parent, false), viewType % 10 == 0);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Empty payloads mean a full rebind. A non-empty payload only reaches type-14 messages
        // held in a stock holder, which get justChart true. Payloads for any other row are
        // ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            IMMessage msg = list.get(position);
            if (msg.getMessage_detail().getType() == 14 && holder instanceof ViewHolderStock) {
                onBindHolderStock((ViewHolderStock) holder, msg, true);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IMMessage msg = list.get(position);
        Date date = null;
        // The first row always shows a time; later rows show one only when more than 300 seconds
        // passed since the previous message. i_time is in seconds, hence the * 1000L. For example,
        // 10:00:00 then 10:04:59 is 299 s and gets no header, while 10:05:01 is 301 s and gets
        // one.
        if (position == 0) {
            date = new Date(msg.getI_time() * 1000L);
        } else {
            if (msg.getI_time() - list.get(position - 1).getI_time() > 300)
                date = new Date(msg.getI_time() * 1000L);
        }
        String timeStr = "";
        String timeStr2 = "";

        if (null != date) {
            // Compared against BaseApplication's time rather than the device clock, field by field
            // through the deprecated Date getters, which use local time.
            Date currentTime = new Date(BaseApplication.getInstance().getTime());
            String str = "HH:mm";
            // Pattern choice: a different year shows the full date. Within the same month, the
            // same day shows the today prefix plus time, and the previous day shows the yesterday
            // prefix plus time. Any other case shows month, day and time.
            if (currentTime.getYear() != date.getYear()) {
                str = "yyyy年MM月dd日 HH:mm";
            } else if (currentTime.getMonth() == date.getMonth()) {
                if (currentTime.getDate() == date.getDate()) {
                    timeStr2 = "今天 ";
                    str = "HH:mm";
                } else {
                    if (currentTime.getDate() - date.getDate() == 1) {
                        timeStr2 = "昨天 ";
                        str = "HH:mm";
                    } else {
                        str = "MM月dd日 HH:mm";
                    }
                }
            } else {
                str = "MM月dd日 HH:mm";
            }
            //跨年的情况
            if (currentTime.getYear() - date.getYear() == 1 && currentTime.getMonth() == 0 && date.getMonth() == 11
                    //不跨年 && 月份-消息月份=1
                    || (currentTime.getYear() == date.getYear() && currentTime.getMonth() - date.getMonth() == 1)) {
                //昨天零点
                long addMonth = currentTime.getTime() - (currentTime.getHours() * 60 * 60 + currentTime.getMinutes() * 60 + currentTime.getSeconds()) * 1000 - 24 * 60 * 60 * 1000l;
                // Catches "yesterday" across a month or year boundary, which the day-of-month
                // difference above cannot see; addMonth is midnight at the start of yesterday. For
                // example, now being 1 March 08:30 gives 28 February 00:00 in a non-leap year, so
                // a message at 28 February 22:00 shows as yesterday 22:00. 31 December seen on 1
                // January passes through the year clause the same way.
                if (date.getTime() >= addMonth) {
                    timeStr2 = "昨天 ";
                    str = "HH:mm";
                }
            }
            // The prefix, if any, is followed by the formatted date, for example the yesterday
            // prefix then 22:00. Messages from another year get the full year form with no prefix.
            timeStr = timeStr2 + new SimpleDateFormat(str).format(date);
        }

        //时间显示控制
        if (holder instanceof RecallViewHolder) {
            ((RecallViewHolder) holder).timestamp.setText(timeStr);
            ((RecallViewHolder) holder).timestamp.setVisibility(date != null ? View.VISIBLE : View.GONE);
        } else if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).timestamp.setText(timeStr);
            ((ViewHolder) holder).timestamp.setVisibility(date != null ? View.VISIBLE : View.GONE);
        } else if (holder instanceof ToastViewHolder) {
            ((ToastViewHolder) holder).timestamp.setText(timeStr);
            ((ToastViewHolder) holder).timestamp.setVisibility(date != null ? View.VISIBLE : View.GONE);
        }

        // The concrete ViewHolder subclasses are siblings of one another, so the order of these
        // checks does not change which binder runs for a given holder.
        if (holder instanceof RecallViewHolder) {
            // 设置内容
            onBindHolderRecall((RecallViewHolder) holder, msg);
        } else if (holder instanceof ToastViewHolder) {
            onBindHolderToast((ToastViewHolder) holder, msg);
        } else if (holder instanceof ViewHolderVideo) {
            onBindHolderVideo((ViewHolderVideo) holder, msg);
        } else if (holder instanceof ViewHolderImage) {
            onBindHolderImage((ViewHolderImage) holder, msg);
        } else if (holder instanceof ViewHolderRed) {
            onBindHolderRed((ViewHolderRed) holder, msg);
        } else if (holder instanceof ViewHolderVoice) {
            onBindHolderVoice((ViewHolderVoice) holder, msg);
        } else if (holder instanceof ViewHolderAudio) {
            onBindHolderAudio((ViewHolderAudio) holder, msg);
        } else if (holder instanceof ViewHolderStock) {
            onBindHolderStock((ViewHolderStock) holder, msg, false);
        } else if (holder instanceof ViewHolderArticles) {
            onBindHolderArticles((ViewHolderArticles) holder, msg);
        } else if (holder instanceof ViewHolderFile) {
            onBindHolderFile((ViewHolderFile) holder, msg);
        } else if (holder instanceof ViewHolderText) {
            onBindHolderText((ViewHolderText) holder, msg);
        } else if (holder instanceof ViewHolderUnknown) {
            onBindHolderUnknow((ViewHolderUnknown) holder, msg);
        }
    }

    /**
     * Only events 1, 3, 9, 12 and 36 produce a ToastViewHolder, and each of them reaches one of
     * the two branches below, so a recycled row always has its text replaced.
     */
    private void onBindHolderToast(ToastViewHolder holder, IMMessage imMessage) {
        // 将文本中以#分隔的成员id替换为成员名称
        if (imMessage.getMsg_event() == 3
                || imMessage.getMsg_event() == 1) {
            // Tokens between # are compared with member person_id and replaced by person_name.
            // Unmatched tokens stay as they are, empty ones are dropped, and the pieces are joined
            // without separators. For example, "#u7# joined" splits into empty, u7 and " joined";
            // if u7 is a member named X, the result is "X joined". Members loaded later are
            // applied through setMembers' full rebind.
            StringBuilder str = new StringBuilder();
            String s = imMessage.getMessage_detail().getNoticeWord();
            String[] strs = s.split("#");
            for (int i = 0; i < strs.length; i++) {
                String ss = strs[i];
                if (!TextUtils.isEmpty(ss)) {
                    for (int j = 0; j < members.size(); j++) {
                        if (ss.equals(members.get(j).getPerson_id())) {
                            strs[i] = members.get(j).getPerson_name();
                            break;
                        }
                    }
                    str.append(strs[i]);
                }
            }
            holder.tv_chatcontent.setText(str);
        }

        if (imMessage.getMsg_event() == 12
                || imMessage.getMsg_event() == 9
                || imMessage.getMsg_event() == 36) {
            // These events show the notice text unchanged, with no member substitution.
            holder.tv_chatcontent.setText(imMessage.getMessage_detail().getNoticeWord());
        }
    }

    private void onBindHolderRecall(RecallViewHolder holder, IMMessage message) {
        if (message.is_mine()) {
            holder.tv_chatcontent.setText(message.getMessage_detail().getNoticeWord());
        } else {
            holder.tv_chatcontent.setText(message.getMessage_detail().getNoticeWord());
        }
    }

    /**
     * Shared header for every ViewHolder subclass. Bind methods call it first, so later code, such
     * as the red packet text built from tv_name, reads the name set here.
     */
    private void onBindHolderCommon(ViewHolder holder, IMMessage item) {
        //是自己 的情况 更改发送状态
        setRead(item, false);
        if (holder.isMine) {
            // c_status 1 shows the sending spinner and 2 shows the failure icon; any other value
            // hides both. Tapping the icon hands the message to OnFailClick.
            holder.progressBar.setVisibility(item.getC_status() == 1 ? View.VISIBLE : View.GONE);
            holder.img_status.setVisibility(item.getC_status() == 2 ? View.VISIBLE : View.GONE);
            holder.img_status.setOnClickListener(v -> {
                listener.OnFailClick(item);
            });
        } else if (members != null) {//不是自己的情况 展示头像昵称
            // Linear search of members by person_id equal to send_uid; the first match wins.
            GroupPersonBean bean = null;
            for (GroupPersonBean groupPersonBean : members) {
                if (groupPersonBean.getPerson_id().equals(item.getSend_uid())) {
                    bean = groupPersonBean;
                    break;
                }
            }
            if (bean == null) {
                // The sender is not among members, so the portrait and nickname carried in the
                // message are used. The title fields are cleared so a recycled row does not keep
                // another sender's title text.
                holder.img_head.setImageRequest(getImageRequest(item.getMessage_detail().getPortrait(), R.dimen.x120));
                holder.tv_name.setText(item.getMessage_detail().getNickname());
                holder.tv_position.setText("");
                holder.img_position.setImageURI("");
                holder.title.setText("");
            } else {
                holder.img_head.setImageRequest(getImageRequest(bean.getUser_head(), R.dimen.x120));
                holder.tv_name.setText(bean.getTruename());
                holder.tv_position.setText(bean.getTouxian());
                // Positions class1 and class2 replace the title icon with a text label, one label
                // for each. Every other position shows the icon loaded below instead.
                if ("class1".equals(bean.getGroup_position()) || "class2".equals(bean.getGroup_position())) {
                    holder.img_position.setVisibility(View.GONE);
                    holder.title.setVisibility(View.VISIBLE);
                    holder.title.setText("class1".equals(bean.getGroup_position()) ? "老师" : "学委");
                } else {
                    holder.img_position.setVisibility(View.VISIBLE);
                    holder.title.setVisibility(View.GONE);
                }
                holder.img_position.setImageRequest(getImageRequest(bean.getTouxian_img(), R.dimen.x44));
            }
        }
    }

    /**
     * 设置已读
     *
     * @param imMessage
     * @param stream    是否流媒体
     */
    private void setRead(IMMessage imMessage, boolean stream) {
        // Types 3, 21, 2 and 9 are only marked read when stream is true, which the tap handlers
        // pass; every other type is marked whenever this is called. For example, a type-2 voice
        // message merely scrolled into view stays unread until ly_content is tapped.
        if (imMessage.getMessage_detail().getType() == 3 ||
                imMessage.getMessage_detail().getType() == 21 ||
                imMessage.getMessage_detail().getType() == 2 ||
                imMessage.getMessage_detail().getType() == 9) {
            if (stream) {

                BaseApplication.getInstance().getImClient().setRead(imMessage);
            }
        } else {
            BaseApplication.getInstance().getImClient().setRead(imMessage);
        }
    }

    private void onBindHolderUnknow(ViewHolderUnknown holder, IMMessage item) {
        onBindHolderCommon(holder, item);
    }

    private void onBindHolderFile(ViewHolderFile holder, IMMessage message) {
        onBindHolderCommon(holder, message);

        holder.tv_title.setText(message.getMessage_detail().getFilename());
        // A tap marks the file read and then opens it. The suffix is compared case-sensitively
        // with pdf and PDF only, so Pdf goes to the generic viewer.
        holder.rl_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRead(message, true);
                if ("pdf".equals(message.getMessage_detail().getSuffix()) || "PDF".equals(message.getMessage_detail().getSuffix())) {
                    PageJumpUtils.getInstance().toPdfActivity(context, message.getMessage_detail().getDetail(), message.getMessage_detail().getFilename());
                } else {
                    // Other files are handed to any app that can view the detail URI. Failures,
                    // such as no matching activity, are caught and only logged, so the tap shows
                    // nothing.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(message.getMessage_detail().getDetail()));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void onBindHolderArticles(ViewHolderArticles holder, IMMessage message) {
        onBindHolderCommon(holder, message);
        // A fresh IMArticlesAdapter is created on every bind, because the row may be recycled for
        // another message's article list.
        IMArticlesAdapter adapter = new IMArticlesAdapter(message.getMessage_detail().getArticle_list(), context);
        holder.listview.setAdapter(adapter);
    }

    private void onBindHolderStock(ViewHolderStock holder, IMMessage message, boolean justChart) {
        IMMessage.IMMessageDetail detail = message.getMessage_detail();
        if (!justChart) {
            onBindHolderCommon(holder, message);
            // Received type 19 and 20 messages use the StockModel panel. Own messages and other
            // types use detail as the chart's stock code.
            if ((detail.getType() == 19 || detail.getType() == 20)
                    && !message.is_mine()) {
                // Without a StockModel, the panel and tag are hidden and the method returns before
                // the chart and addition text are touched.
                if (null == detail.getStock()) {
                    holder.rl_other.setVisibility(View.GONE);
                    holder.tv_tag.setVisibility(View.GONE);
                    return;
                }
                final StockModel stock = detail.getStock();
                holder.rl_other.setVisibility(View.VISIBLE);
                holder.tv_tag.setVisibility(View.VISIBLE);
                holder.stock_chart.setStockCode(stock.getStock_code_msg());
                // Registered so that onActivityPause and onActivityResume can reach this chart.
                views.add(holder.stock_chart);
                holder.tv_title.setText(stock.getChance_title());
                holder.tv_tag.setText(stock.getProduct_name());
                // A status that is non-empty and not 0 switches to the position view:
                // shipping_space gets a 成 suffix, for example 6 shows 6成, and the title is
                // replaced by a fixed heading. An empty status or 0 shows the three first-second
                // ranges instead, for example 30 and 50 giving 30-50.
                if (!TextUtils.isEmpty(stock.getStatus()) && !"0".equals(stock.getStatus())) {
                    holder.ll_1.setVisibility(View.GONE);
                    holder.ll_2.setVisibility(View.GONE);
                    holder.ll_3.setVisibility(View.GONE);
                    holder.ll_4.setVisibility(View.VISIBLE);
                    holder.ll_5.setVisibility(View.VISIBLE);
                    holder.tv_4.setText(stock.getShipping_space() + "成");
                    holder.tv_5.setText(stock.getFeature());
                    holder.tv_title.setText("操盘动态");
                } else {
                    holder.ll_1.setVisibility(View.VISIBLE);
                    holder.ll_2.setVisibility(View.VISIBLE);
                    holder.ll_3.setVisibility(View.VISIBLE);
                    holder.ll_4.setVisibility(View.GONE);
                    holder.ll_5.setVisibility(View.GONE);
                    holder.tv_1.setText(stock.getFirst_attention_rate() + "-" + stock.getSecond_attention_rate());
                    holder.tv_2.setText(stock.getFirst_win_rate() + "-" + stock.getSecond_win_rate());
                    holder.tv_3.setText(stock.getFirst_lose_rate() + "-" + stock.getSecond_lose_rate());
                }

                // Opens chance_url through the in-app router. The listener captures this bind's
                // stock and is replaced on every bind of these types.
                holder.ll_report.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityJumpUtils.goToTargetActivity(stock.getChance_url(), null, null, context, 0);
                    }
                });
            } else {
                // Received rows of other types hide the panel, which a recycled holder may still
                // show from a type 19 or 20 message. Sent rows are left as they are.
                if (!message.is_mine()) {
                    holder.rl_other.setVisibility(View.GONE);
                    holder.tv_tag.setVisibility(View.GONE);
                }
                holder.stock_chart.setStockCode(detail.getDetail());
                views.add(holder.stock_chart);
            }
            // The additional words appear under the chart only when non-empty.
            holder.tv_addition.setVisibility(TextUtils.isEmpty(detail.getAddition_word()) ? View.GONE : View.VISIBLE);
            holder.tv_addition.setText(detail.getAddition_word());
        }
    }

    private void onBindHolderText(final ViewHolderText holder, final IMMessage message) {
        onBindHolderCommon(holder, message);
        // Type 7 is shown as a coloured HTML link built from the title, or from detail when the
        // title is empty. Tapping it routes to detail.
        if (message.getMessage_detail().getType() == 7) {
            holder.tv_chatcontent.setTextColor(context.getResources().getColor(R.color.home_ask_blue));
            holder.tv_chatcontent.setText(Html.fromHtml(TextUtils.isEmpty(message.getMessage_detail().getTitle()) ? message.getMessage_detail().getDetail() : message.getMessage_detail().getTitle()));
            holder.tv_chatcontent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityJumpUtils.goToTargetActivity(message.getMessage_detail().getDetail(), null, null, context, 0);
                }
            });

        } else {
            final String content = message.getMessage_detail().getDetail();
            //s1特殊富文本
            if ("s1".equals(message.getSend_uid()) && !StringUtil.isEmpty(message.getMessage_detail().getJump_url())){
                holder.tv_chatcontent.setVisibility(View.GONE);
                if (holder.under_line_text_view != null){
                    holder.under_line_text_view.setVisibility(View.VISIBLE);
                    holder.under_line_text_view.setText(content);
                }
            }else {
                if (holder.under_line_text_view != null){
                    holder.under_line_text_view.setVisibility(View.GONE);
                }
                holder.tv_chatcontent.setVisibility(View.VISIBLE);
                holder.tv_chatcontent.setText(content);
            }
            if (holder.tv_chatcontent.getText() instanceof Spannable) {
                int end = holder.tv_chatcontent.getText().length();
                Spannable textWithLinkSpans = (Spannable) holder.tv_chatcontent.getText();
                URLSpan[] linkSpans = textWithLinkSpans.getSpans(0, end, URLSpan.class);
                for (int i = 0; i < linkSpans.length; i++) {
                    String url = linkSpans[i].getURL();
                    int start = textWithLinkSpans.toString().indexOf(url);
                    end = start + url.length();

                    if (start == -1) {
                        if (url.contains("http://")) {
                            url = url.replace("http://", "");
                        } else if (url.contains("https://")) {
                            url = url.replace("https://", "");
                        } else if (url.contains("rtsp://")) {
                            url = url.replace("rtsp://", "");
                        }
                        start = textWithLinkSpans.toString().indexOf(url);
                        end = start + url.length();
                    }
                    if (start != -1) { // url link
                        textWithLinkSpans.removeSpan(linkSpans[i]);
                        AutolinkSpan span = new AutolinkSpan(linkSpans[i].getURL());
                        textWithLinkSpans.setSpan(span,
                                start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    }
                }
            }

            // The click handler checks jump_url again at tap time and does nothing when it is
            // empty.
            if ("s1".equals(message.getSend_uid()) && holder.under_line_text_view != null) {
                holder.under_line_text_view.setOnClickListener(v -> {
                    if (StringUtil.isEmpty(message.getMessage_detail().getJump_url()))
                        return;
                    ActivityJumpUtils.goToTargetActivity(message.getMessage_detail().getJump_url(), null, null, context, 0);
                });
            }

            // Long press offers a copy menu that copies the raw detail string, not the displayed
            // spans.
            holder.tv_chatcontent.setOnLongClickListener(v -> {
                new MenuPopupUtil().getCopyMenu(context, holder.tv_chatcontent, () -> {
                    ClipboardManager copy = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    copy.setText(content);
                    Toast.makeText(context, "消息已复制", Toast.LENGTH_LONG).show();
                }).show();
                return true;
            });
        }

    }

    /**
     * 设置富文本下划线样式
     */
    private void UnderLineSpan(TextView tv, String content) {
        // Wrapping the content in an anchor with href # makes Html.fromHtml create a URLSpan. The
        // text is then rebuilt with a fresh URLSpan over the same range plus a grey foreground
        // over the whole text; clearSpans drops the spans copied from the original.
        tv.setText(Html.fromHtml("<a href=\"#\">" + content + "</a>"));
        CharSequence text = tv.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) tv.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();//should clear old spans
            for (URLSpan url : urls) {
                URLSpan mURLSpan = new URLSpan(url.getURL());
                style.setSpan(mURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(0xff969596), 0, end,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv.setText(style);
            }
        }
    }

    /**
     * 视频展示
     *
     * @param holder
     * @param message
     */
    private void onBindHolderVideo(ViewHolderVideo holder, IMMessage message) {
        // Known width and height size the cover before loading; otherwise DownLoadTask sizes it
        // from the decoded frame.
        onBindHolderCommon(holder, message);
        if (message.getMessage_detail().getWidth() != 0 && message.getMessage_detail().getHeight() != 0) {
            setParams(holder.img_content, message.getMessage_detail().getWidth(), message.getMessage_detail().getHeight());
        }

        // A cache hit, keyed by the video URL, is shown straight away without starting a task.
        BitmapDrawable bitmapDrawable = getBitmapDrawableFromMemoryCache(message.getMessage_detail().getDetail());
        if (bitmapDrawable != null)
            holder.img_content.setImageDrawable(bitmapDrawable);
        else {
            // The AsyncDrawable placeholder is set before execute so getDownLoadTask can find this
            // task from the view. That lets a later rebind cancel it, and lets onPostExecute see
            // when the view has moved on.
            if (cancelPotentialTask(message.getMessage_detail().getDetail(), holder.img_content)) {
                DownLoadTask downLoadTask = new DownLoadTask(holder.img_content, message);
                AsyncDrawable asyncDrawable = new AsyncDrawable(context.getResources(), downLoadTask);
                holder.img_content.setImageDrawable(asyncDrawable);
                downLoadTask.execute(message.getMessage_detail().getDetail());
            }
        }

        holder.img_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping marks the video read, since it is a streaming type, and opens the media
                // viewer.
                setRead(message, true);
                ImageVideoDetail(message);
            }
        });
    }

    /***
     * 取消已有异步下载请求
     * @param
     * @param imageView
     * @return true: 可以启动异步线程去下载图片，false：不启动异步线程
     */
    private boolean cancelPotentialTask(String url, ImageView imageView) {
        // Returns true when no task is attached, or when the attached task targeted another URL
        // and was cancelled. Returns false when the same URL is already loading. url is only set
        // in doInBackground, so a task that has not started yet counts as different and is
        // cancelled.
        DownLoadTask task = getDownLoadTask(imageView);
        if (task != null) {
            String bitmapUrl = task.url;
            if (bitmapUrl == null || !bitmapUrl.equals(url)) {
                task.cancel(true);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Fetches a video cover frame off the main thread, caches it, and posts it to the ImageView
     * only while that view still belongs to this task.
     */
    class DownLoadTask extends AsyncTask<String, Void, BitmapDrawable> {

        /**
         * Weak, so a pending task does not keep a recycled or detached row's view alive.
         */
        private WeakReference<ImageView> imageViewWeakReference;
        String url;
        IMMessage imMessage;

        public DownLoadTask(ImageView imageView, IMMessage imMessage) {
            imageViewWeakReference = new WeakReference<>(imageView);
            this.imMessage = imMessage;
        }

        @Override
        protected BitmapDrawable doInBackground(String... urls) {
            // Stored for cancelPotentialTask to compare against; it stays null until the task
            // starts running.
            url = urls[0];
            Bitmap bitmap = getBitmap(url);
            // A failed fetch caches the default image under the URL, so later binds show that
            // image without fetching again while it stays cached.
            if (bitmap == null) {
                BitmapDrawable bd = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.default_image2);
                addBitmapDrawableToMemoryCache(url, bd);
                return bd;
            } else {
                BitmapDrawable bd = new BitmapDrawable(context.getResources(), bitmap);
                addBitmapDrawableToMemoryCache(url, bd);
                return bd;
            }
        }

        /*** 获取已经启动下载线程的ImageView
         * @return 仍与当前任务绑定的ImageView，否则为null
         */
        private ImageView getAttachedImageView() {
            //  把imageView传给DownLoadTask的时候，是弱引用，
            ImageView imageView = imageViewWeakReference.get();
            //   获取该ImageView当前绑定的下载任务
            DownLoadTask task = getDownLoadTask(imageView);
            //   只有仍是当前任务时才返回，避免复用的ImageView显示错误图片
            if (this == task) {
                return imageView;
            }
            return null;
        }

        /***
         * 获取视频封面
         * @param url
         * @return
         */
        private Bitmap getBitmap(String url) {
            // Delegates to UIUtils.getNetVideoBitmap; doInBackground treats a null result as a
            // failure.
            return UIUtils.getNetVideoBitmap(url);
        }

        @Override
        protected void onPostExecute(BitmapDrawable bitmapDrawable) {
            super.onPostExecute(bitmapDrawable);
            ImageView imageView = getAttachedImageView();

            // A null view means the row was rebound to another task or the view was collected. The
            // result then lives only in the cache.
            if (imageView != null && bitmapDrawable != null) {
                // Messages without stored dimensions are sized from the bitmap. The cast holds
                // because onBindHolderVideo only passes SimpleDraweeView instances to this task.
                if (imMessage.getMessage_detail().getWidth() == 0 || imMessage.getMessage_detail().getHeight() == 0)
                    setParams((SimpleDraweeView) imageView, bitmapDrawable.getBitmap().getWidth(), bitmapDrawable.getBitmap().getHeight());
                imageView.setImageDrawable(bitmapDrawable);
            }

        }
    }

    /**
     * Empty placeholder drawable that marks an ImageView as loading and points weakly at the task
     * filling it. getDownLoadTask reads it back through the view's current drawable.
     */
    class AsyncDrawable extends BitmapDrawable {

        //   指向正在下载图片的DownLoadTask
        private WeakReference<DownLoadTask> downLoadTaskWeakReference;

        public AsyncDrawable(Resources res, DownLoadTask downLoadTaskWeakReference) {
            super(res);
            this.downLoadTaskWeakReference = new WeakReference<>(downLoadTaskWeakReference);
        }

        /***
         * 获取 下载任务
         * @return
         */
        private DownLoadTask getDownLoadTaskFromAsyncDrawable() {
            return downLoadTaskWeakReference.get();
        }
    }

    /***
     * @param imageView
     * @return 该ImageView上正在进行的下载任务，没有则为null
     */
    private DownLoadTask getDownLoadTask(ImageView imageView) {
        // Returns null for a null view or for any drawable that is not an AsyncDrawable, including
        // a finished cover, so a view showing its cover has no attached task.
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getDownLoadTaskFromAsyncDrawable();
            }
        }
        return null;
    }

    /***
     * 从缓存中获取数据
     *
     * @param url
     * @return
     */
    private BitmapDrawable getBitmapDrawableFromMemoryCache(String url) {
        return mMemoryCache.get(url);
    }

    /***
     * 存进缓存
     *
     * @param
     * @param drawable
     */
    private void addBitmapDrawableToMemoryCache(String url, BitmapDrawable drawable) {
        // The first write wins: a drawable already cached for the URL is kept, and the new one is
        // not stored.
        BitmapDrawable oldDrawable = getBitmapDrawableFromMemoryCache(url);
        if (oldDrawable == null) {
            mMemoryCache.put(url, drawable);
        }
    }


    private void onBindHolderVoice(ViewHolderVoice holder, IMMessage message) {
        onBindHolderCommon(holder, message);
        DecimalFormat df = new DecimalFormat("0");
        df.setRoundingMode(RoundingMode.UP);
        // Received messages with is_read 0 show the unread dot; own messages never do.
        if (!message.is_mine() && "0".equals(message.getIs_read())) {
            holder.tv_unread_small.setVisibility(View.VISIBLE);
        } else {
            holder.tv_unread_small.setVisibility(View.GONE);
        }
        // The duration is divided by 1000 and printed without decimals, followed by two
        // apostrophes. For example, 5000 shows 5''.
        holder.tv_voice_duration.setText(df.format(message.getMessage_detail().getDuration() / 1000L) + "''");
        holder.ly_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap marks the voice message read and passes the holder along, so the host
                // can drive the play views it holds.
                setRead(message, true);
                listener.OnItemClick(message, holder);
            }
        });
    }

    private void onBindHolderAudio(ViewHolderAudio holder, IMMessage message) {
        onBindHolderCommon(holder, message);
        DecimalFormat df = new DecimalFormat("0");
        df.setRoundingMode(RoundingMode.UP);
        // The player gets the detail path or URL. Its click marks the audio read and tells the
        // host through OnAudioClick.
        holder.pv.setFilePath(message.getMessage_detail().getDetail());
        holder.pv.setOnPlayListener(new PlayerView.OnPlayListener() {
            @Override
            public void onClicked() {
                setRead(message, true);
                listener.OnAudioClick();
            }
        });
    }

    private void onBindHolderRed(ViewHolderRed holder, IMMessage message) {
        onBindHolderCommon(holder, message);
        // Own packets get a fixed-size image from the x615 and x195 dimensions, and forward taps
        // to the listener together with the holder.
        if (message.is_mine()) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(context.getResources().getDimensionPixelOffset(R.dimen.x615), context.getResources().getDimensionPixelOffset(R.dimen.x195));
            holder.img_content.setLayoutParams(lp);
            holder.img_content.setImageResource(R.drawable.im_ic_message_red_packet);
            holder.img_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClick(message, holder);
                }
            });
        } else {
            if (isGroup) {
                // Built from tv_name, which onBindHolderCommon has just filled with the sender's
                // name, and from detail as the amount. Only group rows have tv_red, which matches
                // the condition in the holder constructor.
                String content = holder.tv_name.getText() + "给老师发了个" + message.getMessage_detail().getDetail() + "元红包 ";
                holder.tv_red.setText(content);
            }
        }
    }

    private void onBindHolderImage(ViewHolderImage holder, IMMessage message) {
        onBindHolderCommon(holder, message);

        // Type 4 loads the detail URI with animation autoplay and returns before the click
        // listener at the end of this method is set.
        if (message.getMessage_detail().getType() == 4) {
            // Passing the old controller lets Fresco reuse the recycled row's controller instead
            // of building state from scratch on each bind.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(message.getMessage_detail().getDetail()))
                    .setOldController(holder.img_content.getController())
                    .setAutoPlayAnimations(true)
                    .build();
            holder.img_content.setController(controller);
            return;
        } else {
            ImageRequest localImageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse((!Patterns.WEB_URL.matcher(message.getMessage_detail().getDetail()).matches() && message.is_mine() ? "file://" : "") + message.getMessage_detail().getDetail()))
                    .build();

            // Stored dimensions size the view up front; otherwise the listener below resizes it
            // from each intermediate image and from the final image as they arrive.
            if (message.getMessage_detail().getWidth() != 0 && message.getMessage_detail().getHeight() != 0) {
                setParams(holder.img_content, message.getMessage_detail().getWidth(), message.getMessage_detail().getHeight());
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(localImageRequest)
                        .setOldController(holder.img_content.getController())
                        .setAutoPlayAnimations(true)
                        .build();
                holder.img_content.setController(controller);
            } else {
                BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(
                            String id,
                            ImageInfo imageInfo,
                            Animatable animatable) {
                        setParams(holder.img_content, imageInfo.getWidth(), imageInfo.getHeight());
                    }

                    @Override
                    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                        setParams(holder.img_content, imageInfo.getWidth(), imageInfo.getHeight());
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        // A load failure is only logged, and the view keeps its current size.
                        throwable.printStackTrace();
                    }
                };
                PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder
                        = (PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder().setImageRequest(localImageRequest);
                AbstractDraweeController controller = pipelineDraweeControllerBuilder
                        .setControllerListener(controllerListener)
                        .setOldController(holder.img_content.getController())
                        .setAutoPlayAnimations(true)
                        .build();
                holder.img_content.setController(controller);
            }
        }
        holder.img_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageVideoDetail(message);
            }
        });
    }

    /**
     * 多媒体细信息
     *
     * @param msg
     */
    private void ImageVideoDetail(IMMessage msg) {
        // For type 1 or 3, a one-entry list is built with bean type 0 for an image or 1 for a
        // video, and index stays 0. Type 1 opens the image viewer with that one URL. Any other
        // type serialises the list with Gson and opens the image/video activity, passing 100,
        // which needs context to be an Activity.
        List<ImageVideoBean> list = new ArrayList<>();
        int index = 0;
        if (msg.getMessage_detail().getType() == 1 || msg.getMessage_detail().getType() == 3) {
            ImageVideoBean bean = new ImageVideoBean();
            bean.setUrl(msg.getMessage_detail().getDetail());
            bean.setType(msg.getMessage_detail().getType() == 1 ? 0 : 1);
            if (bean.getUrl().equals(msg.getMessage_detail().getDetail()))
                index = list.size();
            list.add(bean);
        }
        if (msg.getMessage_detail().getType() == 1) {
            ArrayList<String> picList = new ArrayList<>();
            picList.add(msg.getMessage_detail().getDetail());
            PageJumpUtils.getInstance().toImageViewLoadPage(picList, index);
        } else {
            String imageVideoList = new Gson().toJson(list);
            PageJumpUtils.getInstance().toImageVideoActivity((Activity) context, imageVideoList, index, 100);
        }
    }

    /**
     * Caps the width at 168 dp and lets the height follow the original aspect ratio. For example,
     * 1080x1920 at density 3 gives a 504 px cap, so width becomes 504 and the 0.5625 ratio yields
     * about 896 px of height. A 300x200 image keeps width 300.
     */
    private void setParams(SimpleDraweeView simpleDraweeView, int width, int height) {
        float maxPX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 168, context.getResources().getDisplayMetrics());
        simpleDraweeView.getLayoutParams().width = (int) (width > maxPX ? maxPX : width);
        simpleDraweeView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        simpleDraweeView.setAspectRatio((float) width / height);
    }

    /***
     * @param url
     * @param dimenResId 固定PX
     * @return
     */
    public ImageRequest getImageRequest(String url, int dimenResId) {
        // One dimension is used for both sides, so avatars and title icons are decoded at a square
        // size. A zero size skips resizing.
        int width = context.getResources().getDimensionPixelSize(dimenResId);
        int height = context.getResources().getDimensionPixelSize(dimenResId);
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        if (width > 0 && height > 0) {
            imageRequestBuilder.setResizeOptions(new ResizeOptions(width, height));
        }
        return imageRequestBuilder.build();
    }

    /**
     * For example, event 0 with type 2 on a received message gives 0 + 20 + 1 = 21, which
     * onCreateViewHolder maps to ViewHolderVoice with the receive layout.
     */
    @Override
    public int getItemViewType(int position) {
        // 事件*1000 + 类型*10 + (自己发送为0，否则为1)
        return list.get(position).getMsg_event()*1000 + list.get(position).getMessage_detail().getType()*10 + (list.get(position).is_mine() ? 0 : 1);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, since setList accepts whatever the caller passes.
        return list == null ? 0 : list.size();
    }

    /**
     * Base for message rows. The views looked up depend on isMine, so send-side fields are null on
     * received rows and vice versa. onBindHolderCommon only touches the set that matches isMine.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 聊天时间
         */
        TextView timestamp;
        /**
         * 进度条
         */
        ProgressBar progressBar;
        /**
         * 发送状态
         */
        ImageView img_status;
        /**
         * 群聊头像
         */
        ViewGroup ll_group_head;
        /**
         * 群成员头像
         */
        SimpleDraweeView img_head;
        /**
         * 群成员昵称
         */
        TextView tv_name;
        /**
         * 头衔图标
         */
        SimpleDraweeView img_position;
        /**
         * 头衔名称
         */
        TextView tv_position;
        /**
         * 老师、学委称号
         */
        TextView title;
        /**
         * 是不是自己发送的消息
         */
        boolean isMine;

        public ViewHolder(View itemView, boolean isMine) {
            super(itemView);
            this.isMine = isMine;
            timestamp = itemView.findViewById(R.id.timestamp);
            if (isMine) {
                progressBar = itemView.findViewById(R.id.pb_sending);
                img_status = itemView.findViewById(R.id.msg_status);
            } else {
                ll_group_head = itemView.findViewById(R.id.ll_group_head);
                img_head = itemView.findViewById(R.id.img_head);
                tv_name = itemView.findViewById(R.id.tv_name);
                img_position = itemView.findViewById(R.id.img_position);
                tv_position = itemView.findViewById(R.id.tv_position);
                title = itemView.findViewById(R.id.title);
            }
        }
    }

    /**
     * Notice row for event 4. It uses the same centred layout as ToastViewHolder but without the
     * toast styling.
     */
    class RecallViewHolder extends RecyclerView.ViewHolder {
        /**
         * 系统通知
         */
        TextView tv_chatcontent;
        /**
         * 聊天时间
         */
        TextView timestamp;

        public RecallViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.timestamp);
            tv_chatcontent = itemView.findViewById(R.id.tv_chatcontent);
        }
    }

    /**
     * 文本
     */
    class ViewHolderText extends ViewHolder {
        /**
         * 聊天内容
         */
        TextView tv_chatcontent;
        /**
         * 带下划线的聊天内容
         */
        UnderLineTextView under_line_text_view;

        public ViewHolderText(View itemView, boolean isMine) {
            super(itemView, isMine);
            tv_chatcontent = itemView.findViewById(R.id.tv_chatcontent);
            under_line_text_view = itemView.findViewById(R.id.under_line_text_view);
            // Each holder class reveals its own section of the shared send or receive layout. Here
            // that section is the text view.
            tv_chatcontent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 语音
     */
    public class ViewHolderVoice extends ViewHolder {
        /**
         * 语音消息部分
         */
        public View ly_content;
        /**
         * 语音播放图标
         */
        public ImageView img_voice_play;
        /**
         * 语音播放动画效果
         */
        public ImageView img_voice_playing;
        /**
         * 语音时长
         */
        public TextView tv_voice_duration;
        /**
         * 未读图标点
         */
        public TextView tv_unread_small;

        public ViewHolderVoice(View itemView, boolean isMine) {
            super(itemView, isMine);
            ly_content = itemView.findViewById(R.id.ly_content);
            img_voice_play = itemView.findViewById(R.id.img_voice_play);
            img_voice_playing = itemView.findViewById(R.id.img_voice_playing);
            tv_voice_duration = itemView.findViewById(R.id.tv_voice_duration);
            tv_unread_small = itemView.findViewById(R.id.tv_unread_small);
            ly_content.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 音频
     */
    public class ViewHolderAudio extends ViewHolder {
        /**
         * 音频消息部分
         */
        public View rl_audio;
        public PlayerView pv;

        public ViewHolderAudio(View itemView, boolean isMine) {
            super(itemView, isMine);
            rl_audio = itemView.findViewById(R.id.rl_audio);
            pv = itemView.findViewById(R.id.pv);
            rl_audio.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 图片
     */
    class ViewHolderImage extends ViewHolder {
        /**
         * 消息图片
         */
        SimpleDraweeView img_content;
        /**
         * 图片背景
         */
        RelativeLayout rl_content_bg;

        public ViewHolderImage(View itemView, boolean isMine) {
            super(itemView, isMine);
            img_content = itemView.findViewById(R.id.img_content);
            rl_content_bg = itemView.findViewById(R.id.rl_content_bg);
            img_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 视频
     */
    class ViewHolderVideo extends ViewHolder {
        /**
         * 视频封面
         */
        SimpleDraweeView img_content;
        /**
         * 视频背景
         */
        RelativeLayout rl_content_bg;
        /**
         * 视频播放图标
         */
        ImageView img_video_play;

        public ViewHolderVideo(View itemView, boolean isMine) {
            super(itemView, isMine);
            img_content = itemView.findViewById(R.id.img_content);
            rl_content_bg = itemView.findViewById(R.id.rl_content_bg);
            img_video_play = itemView.findViewById(R.id.img_video_play);
            img_content.setVisibility(View.VISIBLE);
            img_video_play.setVisibility(View.VISIBLE);
            img_content.setBackgroundColor(context.getResources().getColor(R.color.e1e1e1));
        }
    }

    /**
     * 文件
     */
    class ViewHolderFile extends ViewHolder {
        /**
         * 文件部分
         */
        RelativeLayout rl_file;
        /**
         * 文件标题
         */
        TextView tv_title;

        public ViewHolderFile(View itemView) {
            // Always built as received, matching the receive layout onCreateViewHolder chooses for
            // file messages.
            super(itemView, false);
            rl_file = itemView.findViewById(R.id.rl_file);
            tv_title = itemView.findViewById(R.id.tv_title);
            rl_file.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 文章
     */
    class ViewHolderArticles extends ViewHolder {
        /**
         * 列表部分
         */
        ListViewForScrollView listview;

        public ViewHolderArticles(View itemView) {
            super(itemView, false);
            listview = itemView.findViewById(R.id.listview);
        }
    }

    /**
     * 股票消息
     */
    class ViewHolderStock extends ViewHolder {
        LinearLayout ll_stock;
        /**
         * 股票K线图
         */
        StockMsgStockChartView stock_chart;
        /**
         * 标签内容
         */
        TextView tv_tag;
        /**
         * 标题
         */
        TextView tv_title;
        TextView tv_warning;
        /**
         * 追加内容
         */
        TextView tv_addition;
        TextView tv_trend;
        TextView tv_num;
        View rl_other;
        View ll_1;
        View ll_2;
        View ll_3;
        /**
         * 仓位
         */
        View ll_4;
        View ll_5;

        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
        TextView tv_5;
        /**
         * 查看报告按钮
         */
        View ll_report;

        /**
         * Looks up every stock view whether the row is sent or received. onBindHolderStock only
         * toggles rl_other and tv_tag for received messages.
         */
        public ViewHolderStock(View itemView, boolean isMine) {
            super(itemView, isMine);
            ll_stock = (LinearLayout) itemView.findViewById(R.id.ll_stock);
            tv_addition = (TextView) itemView.findViewById(R.id.tv_addition);
            stock_chart = (StockMsgStockChartView) itemView.findViewById(R.id.stock_chart);
            rl_other = (View) itemView.findViewById(R.id.rl_other);
            tv_tag = (TextView) itemView.findViewById(R.id.tv_tag);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_trend = (TextView) itemView.findViewById(R.id.tv_trend);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            ll_1 = (View) itemView.findViewById(R.id.ll_1);
            ll_2 = (View) itemView.findViewById(R.id.ll_2);
            ll_3 = (View) itemView.findViewById(R.id.ll_3);
            ll_4 = (View) itemView.findViewById(R.id.ll_4);
            ll_5 = (View) itemView.findViewById(R.id.ll_5);
            tv_1 = (TextView) itemView.findViewById(R.id.tv_1);
            tv_2 = (TextView) itemView.findViewById(R.id.tv_2);
            tv_3 = (TextView) itemView.findViewById(R.id.tv_3);
            tv_4 = (TextView) itemView.findViewById(R.id.tv_4);
            tv_5 = (TextView) itemView.findViewById(R.id.tv_5);
            ll_report = (View) itemView.findViewById(R.id.ll_report);
            tv_warning = (TextView) itemView.findViewById(R.id.tv_warning);
        }
    }

    /**
     * 红包
     */
    class ViewHolderRed extends ViewHolder {
        /**
         * 自己红包
         */
        SimpleDraweeView img_content;
        /**
         * 其他人红包
         */
        RelativeLayout rl_red;
        /**
         * 群聊红包内容
         */
        TextView tv_red;

        public ViewHolderRed(View itemView, boolean isMine) {
            super(itemView, isMine);
            if (isMine) {
                img_content = itemView.findViewById(R.id.img_content);
                img_content.setVisibility(View.VISIBLE);
            } else {
                // isGroup is fixed at construction, so a received red-packet holder has rl_red and
                // tv_red only in group chats. That is the same condition under which
                // onBindHolderRed writes tv_red.
                if (isGroup) {
                    rl_red = itemView.findViewById(R.id.rl_red);
                    tv_red = itemView.findViewById(R.id.tv_red);
                    rl_red.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 未知消息
     */
    class ViewHolderUnknown extends ViewHolder {

        public ViewHolderUnknown(View itemView, boolean isMine) {
            super(itemView, isMine);
            // Reveals the unknown-message section of the shared layout.
            itemView.findViewById(R.id.rl_unknown).setVisibility(View.VISIBLE);
        }
    }

    class ToastViewHolder extends RecyclerView.ViewHolder {
        /**
         * 系统通知
         */
        TextView tv_chatcontent;
        /**
         * 聊天时间
         */
        TextView timestamp;

        public ToastViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.timestamp);
            tv_chatcontent = itemView.findViewById(R.id.tv_chatcontent);
            // Styling is applied once at creation, so every notice bound to this holder shares the
            // bubble background, 0.8 alpha and white text.
            tv_chatcontent.setBackground(context.getResources().getDrawable(R.drawable.bg_im_toast));
            tv_chatcontent.setAlpha(0.8f);
            tv_chatcontent.setTextColor(context.getResources().getColor(R.color.white));
        }
    }


    /**
     * Within this adapter, only OnFailClick, OnAudioClick and OnItemClick(message, holder) are
     * called.
     */
    public interface OnItemClickListener {
        void OnItemClick(IMMessage msg);

        void OnDelete(IMMessage msg);

        void OnFailClick(IMMessage msg);

        void OnRecall(IMMessage msg);

        void OnAudioClick();
        void OnItemClick(IMMessage message, RecyclerView.ViewHolder holder);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Link span that onBindHolderText installs in place of the TextView's URLSpans.
     */
    public static class AutolinkSpan extends URLSpan {

        public AutolinkSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            // Tries the in-app router first. The default URLSpan behaviour opens the URL only when
            // the router returns false.
            if (!ActivityJumpUtils.goToTargetActivity(getURL(), null, null, widget.getContext(), 0)) {
                super.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the paint's current colour instead of applying a link colour, and underlines
            // the text.
            ds.setColor(ds.getColor());
            ds.setUnderlineText(true);
        }
    }

    /**
     * Meant to be paired with onActivityResume from the host's lifecycle, so that every chart
     * bound so far stops and restarts loading together.
     */
    public void onActivityPause() {
        for (View view : views) {
            if (view instanceof StockMsgStockChartView) {
                ((StockMsgStockChartView) view).pauseLoadData();
            }
        }
    }

    public void onActivityResume() {
        for (View view : views) {
            if (view instanceof StockMsgStockChartView) {
                ((StockMsgStockChartView) view).continueLoadData();
            }
        }
    }
}
