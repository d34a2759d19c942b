/*
 * Renders a mixed feed of live-room entries in a list, choosing one of eighteen row layouts for
 * each entry from its deleted flag, its show type and whether it is a forwarded post. getView
 * inflates or reuses a row, keeps its view holder in the row's tag, and always calls bindBaseData
 * for the shared footer (time, comment and like counts, share and comment taps). It then calls the
 * binder for that layout: plain text, image grid, product card, question and answer, voice,
 * article or guji cards. Voice rows share the lastProgress, lastTimeTv, lastImageView and
 * lastPlayUrl fields, so tapping a new clip resets the row that played before. Likes go through
 * praisePost, which posts in the background and refreshes the count only if the row still shows
 * the same entry. The hide flags, line limit, play-state and listener setters only reach visible
 * rows once the list rebinds them.
 */
package com.calneto.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.lib_base_gxs.interfaces.MasterLiveRoomImpListner;
import com.calneto.lib_base_gxs.model.MasterLive;
import com.calneto.lib_base_gxs.utils.NetworkUtil;
import com.calneto.lib_base_gxs.utils.PoolUtils;
import com.calneto.lib_base_gxs.utils.UrlSpanText;
import com.calneto.live.R;
import com.calneto.live.activity.MasterLiveDetailActivity;
import com.calneto.live.activity.MasterLiveRoomActivity;
import com.calneto.live.enu.LikeType;
import com.calneto.live.net.PostLikeRichParam;
import com.calneto.market.net.LiteHttpUtil;

import java.util.ArrayList;

/**
 * Holder classes mirror the layouts. BaseHolder carries the footer views that every layout shares,
 * each layout has a subclass for its own views, and each forwarded variant extends its plain
 * counterpart with the views for the forwarder's text and time.
 */
public class MasterLiveRoomAdapter extends CalneToBaseAdapter<MasterLive.LiveEntity> {

    /**
     * Receives share and forward actions: transpondClick when shareLin is tapped, and
     * transpondLiveDetail when the forwarded block of a row is tapped. While it is null, both
     * kinds of tap are ignored.
     */
    private MasterLiveRoomImpListner masterLiveRoomImpListner;
    /**
     * bindBaseData reads this and the next two flags on every bind, so a change only shows on rows
     * that are bound again after notifyDataSetChanged.
     */
    private boolean hideBottomLin = false;
    private boolean hideTopShareLin = false;
    /**
     * When false, bindBaseData leaves topTagImg as it is, so the image keeps the visibility from
     * the layout or from the entry the recycled row last showed.
     */
    private boolean showTopTag = false;
    /**
     * Line cap for content text. The value 99 counts as "no custom cap": it sets 99 lines and does
     * not touch ellipsize. Any other value sets that many lines with an end ellipsis. Forwarded
     * rows then override it to 2. Example: setContentMaxLine(3) gives three lines ending in an
     * ellipsis for plain rows and two for forwarded rows.
     */
    private int maxLine = 99;

    /**
     * This field and the next two hold the views of the row whose clip was last started by a tap.
     * A later tap on a different URL uses them to reset that row's progress, duration text and
     * icon.
     */
    private TextView lastTimeTv;
    private ProgressBar lastProgress;
    private ImageView lastImageView;
    /**
     * URL of a clip that is already playing when the list opens. Binding a voice row with this URL
     * while isPlaying is true calls playMusic with shouldPlay false, so the row's progress views
     * are attached to the current playback. An empty value turns this off.
     */
    private String preparePlayUrl = "";
    /**
     * Starts empty, so the first tap on any clip with a non-empty URL runs the reset branch; the
     * last-view fields are still null at that point, so nothing is changed.
     */
    private String lastPlayUrl = "";
    private boolean isPlaying = false;
    /**
     * Only stores the values. Rows on screen pick them up when they are bound again, because both
     * bindVoiceData and bindData5 read them during binding.
     */
    public void setPreparePlayUrl(String url , boolean isPlaying) {
        preparePlayUrl = url;
        this.isPlaying = isPlaying;
    }

    /**
     * The base class keeps mContext and lisetner, which this adapter uses everywhere: onClick0 for
     * row taps, onClick1 for long presses, onClick2 for taps on product, article and guji cards.
     */
    public MasterLiveRoomAdapter(Context mContext, final IOnClickLisetner<MasterLive.LiveEntity> lisetner) {
        super(mContext, lisetner);
    }

    /**
     * Hides or shows each row's itemBottomLin on the next bind.
     */
    public void hideBottomLin(boolean hide) {
        this.hideBottomLin = hide;
    }

    /**
     * Hides or shows each row's shareLin on the next bind, which also removes the way to reach
     * transpondClick.
     */
    public void hideTopShreLin(boolean hide) {
        this.hideTopShareLin = hide;
    }
    /**
     * Turns on the check of getIs_top in bindBaseData; topTagImg is shown only for entries whose
     * is_top is 1.
     */
    public void showTopTag(boolean show) {this.showTopTag=show;}

    /**
     * Pass 99 to return to the uncapped behaviour; see the maxLine field for how the other values
     * are applied.
     */
    public void setContentMaxLine(int maxLine){
        this.maxLine=maxLine;
    }

    /**
     * Only delegates. Calling it makes the list run getView again for visible rows, which is how
     * the flag, line-limit and play-state setters take effect.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Matches the values 0 to 17 returned by getItemViewType. ListView needs every returned type
     * to be below this count in order to recycle rows by type.
     */
    @Override
    public int getViewTypeCount() {
        return 18;
    }

    /**
     * Tests run in a fixed order and the first match wins. A deleted entry always gets 9. After
     * that each PoolUtils show-type test picks a plain type or, when is_forwarding is 1, its
     * forwarded twin. Example: an image-only show type with is_forwarding 1 gives 6, and with 0
     * gives 1. Question rows (3) have no forwarded twin.
     */
    @Override
    public int getItemViewType(int position) {
        // Any exception while reading the entry, such as a null item, falls back to type 0, the
        // plain text layout.
        try {
            MasterLive.LiveEntity entity = (MasterLive.LiveEntity) getItem(position);
            // Deletion is checked first, so a deleted entry uses the deleted layout whatever its
            // show type or forwarding flag.
            if (entity.getIs_del() == 1) {
                return 9;
            }
            if (PoolUtils.onlyTextView(entity.getShow_type())) {
                if (entity.getIs_forwarding() == 1) {
                    return 5;
                }
                return 0;
            } else if (PoolUtils.onlyImageView(entity.getShow_type())) {
                if (entity.getIs_forwarding() == 1) {
                    return 6;
                }
                return 1;
            } else if (PoolUtils.containProductView(entity.getShow_type())) {
                if (entity.getIs_forwarding() == 1) {
                    return 7;
                }
                return 2;
            } else if (PoolUtils.onlyAskQuestionView(entity.getShow_type())) {
                // The forwarding flag is not read here, so a forwarded question still uses the
                // plain question layout.
                return 3;
            } else if (PoolUtils.containVoiceView(entity.getShow_type())) {
                if (entity.getIs_forwarding() == 1) {
                    return 8;
                }
                return 4;
            } else if (PoolUtils.articleWithText(entity.getShow_type())) {   //如果是图文/原创内容,需要附带是否转发
                if (entity.getIs_forwarding() == 1) {
                    return 12;
                }
                return 10;
            } else if (PoolUtils.articleWithVoice(entity.getShow_type())) {
                if (entity.getIs_forwarding() == 1) {
                    return 13;
                }
                return 11;
            }else if (PoolUtils.gujiWithText(entity.getShow_type())) {   //固收　文字
                if (entity.getIs_forwarding() == 1) {
                    return 15;
                }
                return 14;
            }else if (PoolUtils.gujiWithVoice(entity.getShow_type())) {     //固收　音频
                if (entity.getIs_forwarding() == 1) {
                    return 17;
                }
                return 16;
            }
            // A show type that matches none of the tests is drawn as plain text.
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Each else-if branch calls getItemViewType again. For unchanged data it returns the same
     * value each time, so exactly one branch runs. Inside the branch the row is inflated or
     * reused, the holder is read from the tag, and the footer and the layout's content are bound.
     * Row-wide click and long-press listeners are set last.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The value returned here is not used; the row view comes from this method's own inflation
        // or from convertView.
        super.getView(position, convertView, parent);
        final MasterLive.LiveEntity entity = (MasterLive.LiveEntity) getItem(position);
        if (getItemViewType(position) == 0) {
            // The list passes a non-null convertView only from a recycled row of the same view
            // type, so the tag read just below always has the holder class created in this branch.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_text, parent, false);
                // Inflating with the parent and false for attach gives the layout's own size
                // parameters without adding the view to the list directly, which is what the
                // adapter contract expects.
                ViewHolder1 holder = new ViewHolder1(convertView);
                convertView.setTag(holder);
            }
            ViewHolder1 holder = (ViewHolder1) convertView.getTag();
            bindBaseData(entity, holder);
            // isTranspond is false, so maxLine applies without the two-line cap used for forwarded
            // rows.
            bindData0(entity, holder,false);
        } else if (getItemViewType(position) == 1) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_image_text, parent, false);
                ViewHolder2 holder = new ViewHolder2(convertView);
                convertView.setTag(holder);
            }
            ViewHolder2 holder = (ViewHolder2) convertView.getTag();
            bindBaseData(entity, holder);
            bindData1(entity, holder,false);
            // Listeners are set again on every bind so that they capture the entry now shown; a
            // recycled row would otherwise report the entry it first displayed.
            holder.imgGridView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(lisetner!=null){
                        lisetner.onClick1(v,entity);
                    }
                    return true;
                }
            });
        } else if (getItemViewType(position) == 2) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_product_text, parent, false);
                ViewHolder3 holder = new ViewHolder3(convertView);
                convertView.setTag(holder);
            }
            ViewHolder3 holder = (ViewHolder3) convertView.getTag();
            bindBaseData(entity, holder);
            bindData3(entity, holder,false);
            // A long press on the product card reports the same onClick1 as a long press on the
            // whole row, because the card would otherwise take the event before the row.
            holder.goods.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(lisetner!=null){
                        lisetner.onClick1(v,entity);
                    }
                    return true;
                }
            });
            // A tap on the product card goes to onClick2 instead of the row-level onClick0.
            holder.goods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v, entity);
                }
            });
        } else if (getItemViewType(position) == 3) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_answer_question, parent, false);
                ViewHolder4 holder = new ViewHolder4(convertView);
                convertView.setTag(holder);
            }
            ViewHolder4 holder = (ViewHolder4) convertView.getTag();
            bindBaseData(entity, holder);
            // No isTranspond flag, because questions have no forwarded layout.
            bindData4(entity, holder);
        } else if (getItemViewType(position) == 4) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_product_voice, parent, false);
                ViewHolder5 holder = new ViewHolder5(convertView);
                convertView.setTag(holder);
            }
            ViewHolder5 holder = (ViewHolder5) convertView.getTag();
            bindBaseData(entity, holder);
            bindData5(entity, holder,false);
            holder.goods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v, entity);
                }
            });
        } else if (getItemViewType(position) == 5) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_text_transpond, parent, false);
                ViewHolder6 holder = new ViewHolder6(convertView);
                convertView.setTag(holder);
            }
            ViewHolder6 holder = (ViewHolder6) convertView.getTag();
            bindBaseData(entity, holder);
            // true caps the forwarded post's content at two lines. transpondText then fills the
            // forwarder's own text and time above it.
            bindData0(entity, holder,true);
            transpondText(entity, holder.transpondContentTv, holder.transpondLiveTime);
            // The forwarded block opens the detail through transpondLiveDetail rather than through
            // the row-level onClick0.
            holder.transpondLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (masterLiveRoomImpListner != null) {
                        masterLiveRoomImpListner.transpondLiveDetail(entity);
                    }
                }
            });
        } else if (getItemViewType(position) == 6) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_image_text_transpond, parent, false);
                ViewHolder7 holder = new ViewHolder7(convertView);
                convertView.setTag(holder);
            }
            ViewHolder7 holder = (ViewHolder7) convertView.getTag();
            // transpondText and bindBaseData write to different views, so their order does not
            // matter here.
            transpondText(entity, holder.transpondContentTv, holder.transpondLiveTime);
            bindBaseData(entity, holder);
            bindData1(entity, holder, true);
            holder.imgGridView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(lisetner!=null){
                        lisetner.onClick1(v,entity);
                    }
                    return true;
                }
            });
            holder.transpondLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (masterLiveRoomImpListner != null) {
                        masterLiveRoomImpListner.transpondLiveDetail(entity);
                    }
                }
            });
        } else if (getItemViewType(position) == 7) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_product_text_transpond, parent, false);
                ViewHolder8 holder = new ViewHolder8(convertView);
                convertView.setTag(holder);
            }
            ViewHolder8 holder = (ViewHolder8) convertView.getTag();
            transpondText(entity, holder.transpondContentTv, holder.transpondLiveTime);
            bindBaseData(entity, holder);
            // Passing true applies the two-line cap to the product post's content inside the
            // forwarded card.
            bindData3(entity, holder,true);
            holder.goods.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(lisetner!=null){
                        lisetner.onClick1(v,entity);
                    }
                    return true;
                }
            });
            holder.goods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v, entity);
                }
            });
            holder.transpondLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (masterLiveRoomImpListner != null) {
                        masterLiveRoomImpListner.transpondLiveDetail(entity);
                    }
                }
            });
        } else if (getItemViewType(position) == 8) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_product_voice_transpond, parent, false);
                ViewHolder9 holder = new ViewHolder9(convertView);
                convertView.setTag(holder);
            }
            ViewHolder9 holder = (ViewHolder9) convertView.getTag();
            transpondText(entity, holder.transpondContentTv, holder.transpondLiveTime);
            bindBaseData(entity, holder);
            // Passing true makes bindData5 call bindVoiceData with clicks off, so the forwarded
            // clip gets no player tap listener from this bind.
            bindData5(entity, holder,true);
            holder.goods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v, entity);
                }
            });
            holder.transpondLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (masterLiveRoomImpListner != null) {
                        masterLiveRoomImpListner.transpondLiveDetail(entity);
                    }
                }
            });
        } else if (getItemViewType(position) == 9) {
            if (convertView == null) {
                // Deleted entries get the deleted layout, which takes the forwarder's text but no
                // time view, so transpondText is given null for the time.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_item_delete_transpond, parent, false);
                ViewHolderDel holder = new ViewHolderDel(convertView);
                convertView.setTag(holder);
            }
            ViewHolderDel holder = (ViewHolderDel) convertView.getTag();
            transpondText(entity, holder.transpondContentTv, null);
            bindBaseData(entity, holder);
            // Giving contentTv a click listener makes it clickable, so taps on the text are
            // consumed there and do not fire the row-level onClick0 set below.
            holder.contentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        } else if (getItemViewType(position) == 10) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_type_article_text, parent, false);
                ViewHolder10 holder = new ViewHolder10(convertView);
                convertView.setTag(holder);
            }
            ViewHolder10 holder = (ViewHolder10) convertView.getTag();
            bindBaseData(entity, holder);
            // false leaves the article text under the normal maxLine rule.
            bindData10(entity, holder,false);
            holder.articleLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lisetner.onClick2(view, entity);
                }
            });
        } else if (getItemViewType(position) == 11) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_type_article_voice, parent, false);
                ViewHolder11 holder = new ViewHolder11(convertView);
                convertView.setTag(holder);
            }
            ViewHolder11 holder = (ViewHolder11) convertView.getTag();
            bindBaseData(entity, holder);
            // bindData11 takes no forwarded flag and always makes the player tappable, in both the
            // plain and the forwarded article voice rows.
            bindData11(entity, holder);
            holder.articleLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lisetner.onClick2(view, entity);
                }
            });
        } else if (getItemViewType(position) == 12) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_type_article_text_transpond, parent, false);
                ViewHolder12 holder = new ViewHolder12(convertView);
                convertView.setTag(holder);
            }
            ViewHolder12 holder = (ViewHolder12) convertView.getTag();
            transpondText(entity, holder.transpondContentTv, holder.transpondLiveTime);
            bindBaseData(entity, holder);
            bindData10(entity, holder,true);
            holder.transpondLin .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (masterLiveRoomImpListner != null) {
                        masterLiveRoomImpListner.transpondLiveDetail(entity);
                    }
                }
            });
            // A tap on the article card goes to onClick2. A tap elsewhere in the forwarded row
            // goes to onClick0 through the row listener.
            holder.articleLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lisetner.onClick2(view, entity);
                }
            });
        } else if (getItemViewType(position) == 13) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_type_article_voice_transpond, parent, false);
                ViewHolder13 holder = new ViewHolder13(convertView);
                convertView.setTag(holder);
            }
            ViewHolder13 holder = (ViewHolder13) convertView.getTag();
            transpondText(entity, holder.transpondContentTv, holder.transpondLiveTime);
            bindBaseData(entity, holder);
            bindData11(entity, holder);
            holder.transpondLin .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (masterLiveRoomImpListner != null) {
                        masterLiveRoomImpListner.transpondLiveDetail(entity);
                    }
                }
            });
            holder.articleLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lisetner.onClick2(view, entity);
                }
            });
        } else if (getItemViewType(position) == 14) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_type_guji_text, parent, false);
                ViewHolder14 holder = new ViewHolder14(convertView);
                convertView.setTag(holder);
            }
            ViewHolder14 holder = (ViewHolder14) convertView.getTag();
            bindBaseData(entity, holder);
            // The text layout has a liveContent view, so the post's content is bound and the line
            // rules apply to it.
            bindGujiData(entity,holder.productName,holder.productPrice,holder.liveContent,holder.productImg,false);

            // The image, name and price views each send onClick2, so the whole product area acts
            // as one link.
            holder.productImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v, entity);
                }
            });
            holder.productName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v, entity);
                }
            });
            holder.productPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v, entity);
                }
            });
        }
        else if (getItemViewType(position) == 15) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_type_guji_text_transpond, parent, false);
                ViewHolder15 holder = new ViewHolder15(convertView);
                convertView.setTag(holder);
            }
            ViewHolder15 holder = (ViewHolder15) convertView.getTag();
            bindBaseData(entity, holder);
            // true caps the post's content at two lines inside the forwarded card.
            bindGujiData(entity,holder.productName,holder.productPrice,holder.liveContent,holder.productImg,true);
            transpondText(entity,holder.transpondContentTv,holder.transpondLiveTime);
            // In the guji layouts the forwarded block is transpondView, a RelativeLayout, rather
            // than the transpondLin used by the other forwarded layouts.
            holder.transpondView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (masterLiveRoomImpListner != null) {
                        masterLiveRoomImpListner.transpondLiveDetail(entity);
                    }
                }
            });
            holder.productImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v, entity);
                }
            });
            holder.productName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v, entity);
                }
            });
            holder.productPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v, entity);
                }
            });
        }
        else if (getItemViewType(position) == 16) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_type_guji_voice, parent, false);
                ViewHolder16 holder = new ViewHolder16(convertView);
                convertView.setTag(holder);
            }
            ViewHolder16 holder = (ViewHolder16) convertView.getTag();
            bindBaseData(entity, holder);
            // The voice layout has no content text, so null is passed and bindGujiData skips the
            // content step.
            bindGujiData(entity,holder.productName,holder.productPrice,null,holder.productImg,false);


            // true keeps the player tappable. The forwarded guji voice row below also passes true,
            // unlike the forwarded product voice row, which passes false through bindData5.
            bindVoiceData(holder.playProgress,holder.playTime,holder.playImg,holder.playerLin,entity,true);

            holder.productImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v, entity);
                }
            });
            holder.productName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v, entity);
                }
            });
            holder.productPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v, entity);
                }
            });
        }
        else if (getItemViewType(position) == 17) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_type_guji_voice_transpond, parent, false);
                ViewHolder17 holder = new ViewHolder17(convertView);
                convertView.setTag(holder);
            }
            ViewHolder17 holder = (ViewHolder17) convertView.getTag();
            bindBaseData(entity, holder);
            bindGujiData(entity,holder.productName,holder.productPrice,null,holder.productImg,true);

            bindVoiceData(holder.playProgress,holder.playTime,holder.playImg,holder.playerLin,entity,true);
            transpondText(entity,holder.transpondContentTv,holder.transpondLiveTime);
            holder.transpondView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (masterLiveRoomImpListner != null) {
                        masterLiveRoomImpListner.transpondLiveDetail(entity);
                    }
                }
            });
            holder.productImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v, entity);
                }
            });
            holder.productName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v, entity);
                }
            });
            holder.productPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisetner.onClick2(v, entity);
                }
            });
        }
        // Set on the whole row after the type-specific binding. Child views with their own click
        // listeners consume their taps, so this listener only sees taps on the rest of the row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick0(v, entity);
                }
            }
        });
        // Returning true marks the long press as handled, so it does not also count as a click on
        // the row.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(lisetner!=null){
                    lisetner.onClick1(v,entity);
                }
                return true;
            }
        });
        return convertView;
    }

    /**
     * Fills a guji card: the title, a price that shows the text "免费" when sell_price is 0 and
     * otherwise "¥" followed by the value as Java prints it (without the two-decimal formatting
     * bindData3 applies), optional content, and the icon URI. liveContent may be null for the
     * voice layouts.
     */
    private void bindGujiData(MasterLive.LiveEntity entity, TextView productName, TextView productPrice, TextView liveContent, SimpleDraweeView productImg ,boolean  isTranspond ) {
        productName.setText(entity.getObject_title());
        if(entity.getSell_price()==0){
            productPrice.setText("免费");
        }else{
            productPrice.setText("¥"+entity.getSell_price());
        }

        if(liveContent!=null){
            // The content view is hidden when the text is empty, so an empty post takes up no
            // space on the card.
            if(!TextUtils.isEmpty(entity.getContent())){
                liveContent.setVisibility(View.VISIBLE);
                liveContent.setText(entity.getContent());
                // The maxLine rule is applied first and the forwarded cap second, so the forwarded
                // cap wins. Example: maxLine 5 on a forwarded card gives 2 lines.
                if (maxLine != 99) {
                    liveContent.setMaxLines(maxLine);
                    liveContent.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    liveContent.setMaxLines(99);
                }
                if(isTranspond){
                    liveContent.setMaxLines(2);
                    liveContent.setEllipsize(TextUtils.TruncateAt.END);
                }
            }else{
                liveContent.setVisibility(View.GONE);
            }
        }
        // The image is loaded through the SimpleDraweeView's setImageURI with the entry's icon
        // string.
        productImg.setImageURI(entity.getMj_icon());
    }

    /**
     * Shows the forwarder's own comment, or hides the view when it is empty, and writes the post
     * time when a time view is given. Deleted rows pass null because their layout has no such
     * view.
     */
    private void transpondText(MasterLive.LiveEntity entity, TextView transpondContentTv, TextView transpondLiveTime) {
        if (TextUtils.isEmpty(entity.getForwarding_content())) {
            transpondContentTv.setVisibility(View.GONE);
        } else {
            transpondContentTv.setVisibility(View.VISIBLE);
            transpondContentTv.setText(entity.getForwarding_content());
            // The same maxLine rule as the content binders. No two-line cap is applied, because
            // this text is the forwarder's comment and not the forwarded post.
            if (maxLine != 99) {
                transpondContentTv.setMaxLines(maxLine);
                transpondContentTv.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                transpondContentTv.setMaxLines(99);
            }
        }
        if (transpondLiveTime != null){
            // policytime is in seconds. Multiplying by 1000L does the sum in long arithmetic, so a
            // value such as 1500000000 becomes 1500000000000 ms instead of overflowing int.
            transpondLiveTime.setText(TimeUtil.getTimeToStrNoYear(entity.getPolicytime() * 1000L));
        }
    }

    /**
     * Fills an article voice card: the cover image, the title, and a rebuilt row of chips. Then
     * bindVoiceData is called with clicks on, so the clip can be started from this card.
     */
    private void bindData11(MasterLive.LiveEntity entity, ViewHolder11 holder) {
        holder.articleImg.setImageURI(entity.getArticle_policy_img());
        holder.productName.setText(entity.getObject_title());
        // The row may be recycled from another article, so the old chips must be removed or they
        // would pile up with each bind.
        holder.tagContain.removeAllViews();
        // article_type 1 shows tag chips, 2 and 3 show stock chips, and any other value leaves the
        // container empty. A null list also leaves it empty.
        if (entity.getArticle_type() == 1) {
            if (entity.getArticle_tag() != null) {
                for (MasterLive.ArticleTag tag : entity.getArticle_tag()) {
                    TextView t = (TextView) LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_tag, holder.tagContain, false);
                    t.setText(tag.getTag_name());
                    holder.tagContain.addView(t);
                }
            }
        } else if (entity.getArticle_type() == 2 || entity.getArticle_type() == 3) {
            if (entity.getArticle_stock() != null) {
                for (MasterLive.ArticleStock stock : entity.getArticle_stock()) {
                    View v = LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_stock, holder.tagContain, false);
                    TextView name = (TextView) v.findViewById(R.id.stockName);
                    TextView rate = (TextView) v.findViewById(R.id.stockRate);
                    name.setText(stock.getStock_name());
                    // The rate view gets the formatted value from setStockValueSymbol, and both
                    // the name and the rate are coloured from the same getStock_crat value.
                    CalneToCommon.setStockValueSymbol(rate, stock.getStock_crat(), true);
                    CalneToCommon.setStockValueColor(mContext, rate, stock.getStock_crat());
                    CalneToCommon.setStockValueColor(mContext, name, stock.getStock_crat());
                    holder.tagContain.addView(v);
                }
            }
        }
        bindVoiceData(holder.playProgress , holder.playTime , holder.playImg , holder.playerLin, entity,true);
    }

    /**
     * Resets the progress bar and shows the clip length, given as getPlaytime seconds times 1000
     * in ms (95 seconds is passed as 95000). It reattaches running playback for preparePlayUrl
     * and, when isCanClick is true, installs the tap handler that switches playback to this clip.
     */
    private void bindVoiceData(final ProgressBar playProgress, final TextView playTime, final ImageView playImg, LinearLayout playerLin,
                               final MasterLive.LiveEntity liveEntity , boolean isCanClick) {
        playProgress.setProgress(0);
        playTime.setText(TimeUtil.getTimeStr(liveEntity.getPlaytime() * 1000, "mm:ss"));
        /**从前一页跳入，是否自动播放*/
        if (!TextUtils.isEmpty(preparePlayUrl)) {
            // Only the row whose voice URL equals preparePlayUrl is reattached, and only while
            // isPlaying is true. Passing shouldPlay false asks the listener to attach the views
            // without starting playback.
            if (preparePlayUrl.equals(liveEntity.getVoice_url())) {
                if (masterLiveMusicListner != null && isPlaying) {
                    masterLiveMusicListner.playMusic(preparePlayUrl, playProgress, playTime,
                            playImg ,false);
                }
            }
        }
        // The colour is reset on every bind because a recycled row may still carry the colour set
        // while it played another clip.
        playTime.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        //记录播放时长
        playTime.setTag(liveEntity.getPlaytime());
        // When clicks are off, no listener is set from this call; forwarded product voice rows use
        // this path.
        if(!isCanClick){ return;}
        playerLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap checks for an empty URL first, then for a missing network, and shows a
                // toast and stops in either case before playback or navigation.
                if (TextUtils.isEmpty(liveEntity.getVoice_url())) {
                    ShowToast("音频加载失败!", Toast.LENGTH_SHORT);
                    return;
                }
                if (!NetworkUtil.isConnected(mContext)) {
                    ShowToast("网络未连接!", Toast.LENGTH_SHORT);
                    return;
                }
                // The music listener is told about the entry on every tap that gets past both
                // checks, before playMusic is called.
                if(masterLiveMusicListner!=null){
                    masterLiveMusicListner.toLiveDetail(liveEntity);
                }
                /**之前点击过其他播放链接,切换到最新播放链接*/
                if (!lastPlayUrl.equals(liveEntity.getVoice_url())) {
                    if (lastProgress != null) {
                        lastProgress.setProgress(0);
                    }
                    if (lastTimeTv != null && lastTimeTv.getTag() != null) {
                        try{
                            // The tag holds what getPlaytime returned when that row was bound. The
                            // cast unboxes it, and the catch keeps a failed cast or format from
                            // stopping the tap.
                            int time = (int) lastTimeTv.getTag();
                            lastTimeTv.setText(TimeUtil.getTimeStr(time * 1000, "mm:ss"));
                            lastTimeTv.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    if (lastImageView != null) {
                        lastImageView.setImageResource(R.mipmap.sound_default);
                    }
                }
                // Without a music listener the tap is reported as a row tap through onClick0.
                if (masterLiveMusicListner != null) {
                    masterLiveMusicListner.playMusic(liveEntity.getVoice_url(), playProgress, playTime,
                            playImg , true);
                } else {
                    if (lisetner != null) {
                        lisetner.onClick0(v, liveEntity);
                    }
                }
                // These references are recorded after playMusic so that the next tap on another
                // clip can reset this row.
                lastProgress = playProgress;
                lastPlayUrl = liveEntity.getVoice_url();
                lastTimeTv = playTime;
                lastTimeTv.setTag(playTime.getTag());
                lastImageView = playImg;
            }
        });
    }

    /**
     * Fills an article text card: optional content with the line rules, the cover image, the title
     * and the chips. It rebuilds the chips in the same way as bindData11 but has no player.
     */
    private void bindData10(MasterLive.LiveEntity entity, ViewHolder10 holder,boolean isTranspond) {
        if (TextUtils.isEmpty(entity.getContent())) {
            holder.contentTv.setVisibility(View.GONE);
        } else {
            holder.contentTv.setVisibility(View.VISIBLE);
            holder.contentTv.setText(entity.getContent());
            // The line rules are applied only when there is content; a hidden view keeps its
            // previous settings.
            if (maxLine != 99) {
                holder.contentTv.setMaxLines(maxLine);
                holder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                holder.contentTv.setMaxLines(99);
            }
            if(isTranspond){
                holder.contentTv.setMaxLines(2);
                holder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
        holder.articleImg.setImageURI(entity.getArticle_policy_img());
        holder.productName.setText(entity.getObject_title());
        // The chips are cleared first so that a recycled card does not keep chips from the article
        // it showed before.
        holder.tagContain.removeAllViews();
        if (entity.getArticle_type() == 1) {
            if (entity.getArticle_tag() != null) {
                for (MasterLive.ArticleTag tag : entity.getArticle_tag()) {
                    TextView t = (TextView) LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_tag, holder.tagContain, false);
                    t.setText(tag.getTag_name());
                    holder.tagContain.addView(t);
                }
            }
        } else if (entity.getArticle_type() == 2 || entity.getArticle_type() == 3) {
            if (entity.getArticle_stock() != null) {
                for (MasterLive.ArticleStock stock : entity.getArticle_stock()) {
                    View v = LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_stock, holder.tagContain, false);
                    TextView name = (TextView) v.findViewById(R.id.stockName);
                    TextView rate = (TextView) v.findViewById(R.id.stockRate);
                    name.setText(stock.getStock_name());
                    CalneToCommon.setStockValueSymbol(rate, stock.getStock_crat(), true);
                    CalneToCommon.setStockValueColor(mContext, rate, stock.getStock_crat());
                    CalneToCommon.setStockValueColor(mContext, name, stock.getStock_crat());
                    holder.tagContain.addView(v);
                }
            }
        }
    }

    /**
     * Fills a product voice row. The goods card is shown only for object types 2, 3, 4 and 9, and
     * the price area depends on the type. The player is then reset and passed to bindVoiceData,
     * with clicks allowed only when the row is not forwarded.
     */
    private void bindData5(MasterLive.LiveEntity liveEntity, ViewHolder5 holder , boolean isTranspond) {
        if (liveEntity.getObject_type() == 2 || liveEntity.getObject_type() == 3
                || liveEntity.getObject_type() == 4 || liveEntity.getObject_type() == 9) {
            holder.goods.setVisibility(View.VISIBLE);

            if (liveEntity.getObject_type() != 2 && liveEntity.getObject_type() != 3) {
                liveEntity.getObject_type();
            }


            if (!TextUtils.isEmpty(liveEntity.getVice_title())) {
                holder.productName.setText(liveEntity.getObject_title() + " | " + liveEntity.getVice_title());
            } else {
                holder.productName.setText(liveEntity.getObject_title());
            }

            // Type 4 shows a validity text instead of a price. Example: cycle "5" gives "有效期5交易日".
            if (liveEntity.getObject_type() == 4) {
                if (liveEntity.getCycle() == null) {
                    // The null cycle is replaced with "0" on the entry itself, so later binds and
                    // any other reader of the entry see "0".
                    liveEntity.setCycle("0");
                }
                holder.hot_container.setVisibility(View.GONE);
                holder.priceTitle.setText("");
                holder.productPrice.setText("有效期" + liveEntity.getCycle() + "交易日");
                holder.productPrice.setTextColor(mContext.getResources().getColor(R.color.gary_search));
                holder.productPrice.setVisibility(View.VISIBLE);
            } else if (liveEntity.getObject_type() == 3) {
                holder.priceTitle.setText("");
                if (liveEntity.getSell_price() == 0) {
                    holder.hot_container.setVisibility(View.VISIBLE);
                    holder.productPrice.setVisibility(View.GONE);
                } else {
                    holder.hot_container.setVisibility(View.GONE);
                    holder.productPrice.setVisibility(View.VISIBLE);
                    // The price is turned into a string by concatenation before
                    // number2StockDecimal2 formats it.
                    holder.productPrice.setText("¥" + CalneToCommon.number2StockDecimal2(liveEntity.getSell_price() + ""));
                }
            } else {
                holder.hot_container.setVisibility(View.GONE);
                holder.priceTitle.setText("预期空间");
                holder.productPrice.setTextColor(mContext.getResources().getColor(R.color.red_text));
                holder.productPrice.setVisibility(View.VISIBLE);
                if (liveEntity.getSell_price() == 0) {
                    CalneToCommon.setStockValueSymbol(holder.productPrice, liveEntity.getPlan_income_rate(), true);
                    // append runs after setStockValueSymbol has set the text, so "(免费)" follows
                    // the rate.
                    holder.productPrice.append("(免费)");
                } else {
                    CalneToCommon.setStockValueSymbol(holder.productPrice, liveEntity.getPlan_income_rate(), true);
                }
            }
        } else {
            holder.goods.setVisibility(View.GONE);
        }

        holder.playProgress.setProgress(0);
        holder.playTime.setText(TimeUtil.getTimeStr(liveEntity.getPlaytime() * 1000, "mm:ss"));
        /**从前一页跳入，是否自动播放*/
        if (!TextUtils.isEmpty(preparePlayUrl)) {
            if (preparePlayUrl.equals(liveEntity.getVoice_url())) {
                if (masterLiveMusicListner != null && isPlaying) {
                    masterLiveMusicListner.playMusic(preparePlayUrl, holder.playProgress, holder.playTime, holder.playImg, false);
                }
            }
        }
        // A forwarded row passes false, so its player gets no tap listener from here, and taps on
        // it reach the row listener.
        bindVoiceData(holder.playProgress,holder.playTime,holder.playImg,holder.playerLin,liveEntity,!isTranspond);
    }

    /**
     * Question rows put the answer into questionA and the question, built from getTextLink
     * followed by getContent, into questionQ through UrlSpanText.
     */
    private void bindData4(final MasterLive.LiveEntity liveEntity, ViewHolder4 holder) {
        UrlSpanText urlSpAnswer = new UrlSpanText(mContext);
        urlSpAnswer.urlSpan(liveEntity.getAnswer(), holder.questionA);
        urlSpAnswer.urlSpan(liveEntity.getTextLink() + liveEntity.getContent(), holder.questionQ);
        // Both texts have their own listeners that send onClick0, so a tap on the text behaves
        // like a tap on the row instead of being taken by the text view.
        holder.questionQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick0(v, liveEntity);
                }
            }
        });
        holder.questionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick0(v, liveEntity);
                }
            }
        });
    }

    /**
     * Fills a product text card. It has the same type branches as bindData5, but it also hides or
     * shows priceTitle and sets its colour, and it has no goods visibility check.
     */
    private void bindData3(MasterLive.LiveEntity liveEntity, ViewHolder3 holder,boolean isTranspond) {
        if (liveEntity.getObject_type() != 2 && liveEntity.getObject_type() != 3) {
            liveEntity.getObject_type();
        }


        // When there is a subtitle, it follows the title after " | ".
        if (!TextUtils.isEmpty(liveEntity.getVice_title())) {
            holder.productName.setText(liveEntity.getObject_title() + " | " + liveEntity.getVice_title());
        } else {
            holder.productName.setText(liveEntity.getObject_title());
        }


        if (liveEntity.getObject_type() == 4) {
            if (liveEntity.getCycle() == null) {
                liveEntity.setCycle("0");
            }
            holder.priceTitle.setText("");
            // priceTitle is hidden for types 4 and 3 and shown again for other types, because a
            // recycled card may carry either state.
            holder.priceTitle.setVisibility(View.GONE);
            holder.hot_container.setVisibility(View.GONE);
            holder.productPrice.setText("有效期" + liveEntity.getCycle() + "交易日");
            holder.productPrice.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            holder.productPrice.setVisibility(View.VISIBLE);
        } else if (liveEntity.getObject_type() == 3) {
            holder.priceTitle.setText("");
            holder.priceTitle.setVisibility(View.GONE);
            if (liveEntity.getSell_price() == 0) {
                holder.hot_container.setVisibility(View.VISIBLE);
                holder.productPrice.setVisibility(View.GONE);
            } else {
                holder.hot_container.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.VISIBLE);
                holder.productPrice.setText("¥" + CalneToCommon.number2StockDecimal2(liveEntity.getSell_price() + ""));
            }
        } else {
            holder.hot_container.setVisibility(View.GONE);
            holder.priceTitle.setText("预期空间");
            holder.priceTitle.setVisibility(View.VISIBLE);
            holder.priceTitle.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
            holder.productPrice.setTextColor(mContext.getResources().getColor(R.color.red_text));
            holder.productPrice.setVisibility(View.VISIBLE);
            if (liveEntity.getSell_price() == 0) {
                CalneToCommon.setStockValueSymbol(holder.productPrice, liveEntity.getPlan_income_rate(), true);
                holder.productPrice.append("(免费)");
            } else {
                CalneToCommon.setStockValueSymbol(holder.productPrice, liveEntity.getPlan_income_rate(), true);
            }
        }

        // An empty content hides the text. The line rules below still run, so a view that is shown
        // again later already has the current cap.
        if (TextUtils.isEmpty(liveEntity.getContent())) {
            holder.contentTv.setVisibility(View.GONE);
        } else {
            holder.contentTv.setVisibility(View.VISIBLE);
            holder.contentTv.setText(liveEntity.getContent());
        }
        if (maxLine != 99) {
            holder.contentTv.setMaxLines(maxLine);
            holder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            holder.contentTv.setMaxLines(99);
        }
        // The forwarded cap comes last and overrides maxLine, so forwarded product posts show at
        // most two lines.
        if(isTranspond){
            holder.contentTv.setMaxLines(2);
            holder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
        }
    }


    /**
     * Fills an image post. A new image adapter is built on each bind, the grid uses one column for
     * a single image and three for two or more, and the text follows the same rules as plain text
     * rows.
     */
    private void bindData1(final MasterLive.LiveEntity liveEntity, ViewHolder2 holder , boolean isTranspond) {
        // A tap on a thumbnail opens the image viewer on the full list at the tapped position.
        MasterLiveImgListAdapter adapter = new MasterLiveImgListAdapter(mContext, new MasterLiveImgListAdapter.ImageOnclickListner() {
            @Override
            public void ImageOnclick(View v, String url, int position) {

                // The viewer is given a new list holding the entry's images, not the entry's own
                // list.
                ArrayList imgs = new ArrayList<>();
                imgs.addAll(liveEntity.getImg_up());
                PageJumpUtils.getInstance().toImageViewLoadPage(imgs, position);

            }
        });
        adapter.setData(liveEntity.getImg_up());
        holder.imgGridView.setAdapter(adapter);
        // With no images the column count is not set, so the grid keeps the count from the
        // recycled row or from the layout.
        if (liveEntity.getImg_up() != null && liveEntity.getImg_up().size() > 0) {
            if (liveEntity.getImg_up().size() < 2) {
                holder.imgGridView.setNumColumns(1);
            } else {
                holder.imgGridView.setNumColumns(3);
            }
        }
        adapter.notifyDataSetChanged();

        // The text is set first and then cleared when empty, and visibility is decided from the
        // text that ends up in the view.
        holder.contentTv.setText(liveEntity.getContent());
        if (TextUtils.isEmpty(liveEntity.getContent())) {
            holder.contentTv.setText("");
        }
        if (TextUtils.isEmpty(holder.contentTv.getText())) {
            holder.contentTv.setVisibility(View.GONE);
        } else {
            holder.contentTv.setVisibility(View.VISIBLE);
        }
        if (maxLine != 99) {
            holder.contentTv.setMaxLines(maxLine);
            holder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            holder.contentTv.setMaxLines(99);
        }
        if(isTranspond){
            holder.contentTv.setMaxLines(2);
            holder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Fills a plain text post. The divider is always shown, the content view is hidden when there
     * is no text, and the maxLine and forwarded caps are applied in that order.
     */
    private void bindData0(MasterLive.LiveEntity liveEntity, ViewHolder1 holder , boolean isTranspond) {
        holder.divider.setVisibility(View.VISIBLE);
        holder.contentTv.setText(liveEntity.getContent());
        if (TextUtils.isEmpty(liveEntity.getContent())) {
            holder.contentTv.setText("");
        }
        if (TextUtils.isEmpty(holder.contentTv.getText())) {
            holder.contentTv.setVisibility(View.GONE);
        } else {
            holder.contentTv.setVisibility(View.VISIBLE);
        }
        if (maxLine != 99) {
            holder.contentTv.setMaxLines(maxLine);
            holder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            holder.contentTv.setMaxLines(99);
        }
        if(isTranspond){
            holder.contentTv.setMaxLines(2);
            holder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Binds the footer that every layout shares: section visibility, the top tag, the post time,
     * the comment and like counts, the liked icon, and the comment, like and share taps.
     */
    private void bindBaseData(final MasterLive.LiveEntity liveEntity, final BaseHolder baseHolder) {
        if (hideBottomLin) {
            baseHolder.itemBottomLin.setVisibility(View.GONE);
        } else {
            baseHolder.itemBottomLin.setVisibility(View.VISIBLE);
        }
        if (hideTopShareLin) {
            baseHolder.shareLin.setVisibility(View.GONE);
        } else {
            baseHolder.shareLin.setVisibility(View.VISIBLE);
        }
        if(showTopTag){
            if (liveEntity.getIs_top() == 1) {
                baseHolder.topTagImg.setVisibility(View.VISIBLE);
            } else {
                baseHolder.topTagImg.setVisibility(View.GONE);
            }
        }
        // getTime is in seconds, and multiplying by 1000L turns it into ms in long arithmetic.
        baseHolder.liveTimeTv.setText(TimeUtil.getTimeToStrNoYear(liveEntity.getTime() * 1000L));

        // A count of 0 shows the label "评论"; 12 shows "12".
        if (liveEntity.getComment_num() == 0) {
            baseHolder.comment.setText("评论");
        } else {
            baseHolder.comment.setText(String.valueOf(liveEntity.getComment_num()));
        }
        String like;
        // Counts of 0 or less show the label "赞". Example: 4 shows "4".
        if (liveEntity.getPraise_num() > 0) {
            like = liveEntity.getPraise_num() + "";
        } else {
            like = "赞";
        }
        baseHolder.hotLikeNum.setText(like);
        // The entry is kept in the tag so that praisePost can later tell whether this view still
        // shows the entry it liked.
        baseHolder.hotLikeNum.setTag(liveEntity);
        // The liked state comes from the record CalneToCommon keeps per policy id under kind 2.
        // praisePost checks and writes the same key.
        if (CalneToCommon.isLiked(mContext, liveEntity.getPolicy_id() + "", 2)) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_praise_pressed2);
            baseHolder.hotLikeNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            baseHolder.hotLikeNum.setTextColor(mContext.getResources().getColor(R.color.blue_lighter));
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_praise);
            baseHolder.hotLikeNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            baseHolder.hotLikeNum.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
        }

        baseHolder.comment_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**跳转到评论列表页面*/
                if (mContext instanceof MasterLiveRoomActivity) {
                    ((MasterLiveRoomActivity) mContext).startActivityForResult(new Intent(mContext, MasterLiveDetailActivity.class)
                            .putExtra("PARAM_IS_SHOW_DETAIL", false)
                            .putExtra("PARAM_LIVE_ID", liveEntity.getPolicy_id()).
                                    putExtra("PRISE_NUM", liveEntity.getPraise_num()), 1104);
                } else {
                    mContext.startActivity(new Intent(mContext, MasterLiveDetailActivity.class)
                            .putExtra("PARAM_IS_SHOW_DETAIL", false)
                            .putExtra("PARAM_LIVE_ID", liveEntity.getPolicy_id()).
                                    putExtra("PRISE_NUM", liveEntity.getPraise_num()));
                }
            }
        });
        baseHolder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry and the holder are passed along so that the success callback can
                // update this row.
                praisePost(liveEntity.getPolicy_id(), liveEntity, baseHolder);
            }
        });
        baseHolder.shareLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (masterLiveRoomImpListner != null) {
                    // shareLin is passed along with the entry so that the listener has the tapped
                    // view.
                    masterLiveRoomImpListner.transpondClick(liveEntity, baseHolder.shareLin);
                }
            }
        });
    }

    /**
     * Without a login key (null or empty), mContext is cast to Activity and the login page opens
     * with request code 10009. An entry already marked liked on this device only shows a toast.
     * Otherwise a loading dialog is shown and the like is posted in the background.
     */
    private void praisePost(final int pid, final MasterLive.LiveEntity liveEntity, final BaseHolder baseHolder) {
        if (BaseApplication.getInstance().getKey() == null ||
                "".equals(BaseApplication.getInstance().getKey())) {
            PageJumpUtils.getInstance().toLoginPage((Activity) mContext, 10009);
        } else {
            if (CalneToCommon.isLiked(mContext, pid + "", 2)) {
                ShowToast("您已经点过赞了", Toast.LENGTH_SHORT);
            } else {
                showLoadingDailog();
                // The request is a PostLikeRichParam for this policy id with LikeType.MasterLive,
                // run asynchronously through the shared LiteHttp client.
                LiteHttpUtil.getInstance().init(mContext).getLiteHttp().executeAsync(new PostLikeRichParam(pid, LikeType.MasterLive).setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        // On failure only the dialog is dismissed; the local liked record and the
                        // count stay as they were.
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseData data, Response<BaseData> response) {
                        // The liked record is written under the same key and kind that isLiked
                        // reads, and the count on the entry goes up by one, for example from 4 to
                        // 5.
                        CalneToCommon.like(mContext, pid + "", 2);
                        liveEntity.setPraise_num(liveEntity.getPraise_num() + 1);
                        // The row may have been recycled for another entry while the request was
                        // running, so the views are updated only if the tag is still this exact
                        // entry object. The new count is on the entry either way and shows at the
                        // next bind.
                        if (baseHolder != null && baseHolder.hotLikeNum.getTag() == liveEntity) {
                            baseHolder.hotLikeNum.setText(liveEntity.getPraise_num() + ""); // 显示赞的数量
                            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_praise_pressed2);
                            baseHolder.hotLikeNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            baseHolder.hotLikeNum.setTextColor(mContext.getResources().getColor(R.color.blue_lighter));
                        }
                        super.onSuccess(data, response);
                        dismissLoadingDialog();
                    }
                }));
            }
        }
    }

    /**
     * The listener is read when a share or forward tap happens, so it can be set after the rows
     * are bound.
     */
    public void setMasterLiveRoomImpListner(MasterLiveRoomImpListner masterLiveRoomImpListner) {
        this.masterLiveRoomImpListner = masterLiveRoomImpListner;
    }

    /**
     * Every layout must contain these ids. findViewById returns null for a missing id, and
     * bindBaseData uses each of these fields except through the showTopTag check.
     */
    class BaseHolder {
        TextView liveTimeTv, comment, hotLikeNum;
        RelativeLayout comment_layout;
        RelativeLayout like;
        LinearLayout itemBottomLin, shareLin ;

        /**
         * Used only when showTopTag is true.
         */
        ImageView topTagImg;

        public BaseHolder(View view) {
            liveTimeTv = (TextView) view.findViewById(R.id.liveTimeTv);
            comment_layout = (RelativeLayout) view.findViewById(R.id.comment_layout);
            comment = (TextView) view.findViewById(R.id.comment);
            like = (RelativeLayout) view.findViewById(R.id.like);
            hotLikeNum = (TextView) view.findViewById(R.id.hotLikeNum);
            itemBottomLin = (LinearLayout) view.findViewById(R.id.itemBottomLin);
            shareLin = (LinearLayout) view.findViewById(R.id.shareLin);
            topTagImg=(ImageView)view.findViewById(R.id.topTagImg);
        }
    }

    /**
     * Holder for plain text rows, and the base for the forwarded text holder and the deleted-entry
     * holder.
     */
    class ViewHolder1 extends BaseHolder {
        TextView contentTv;
        /**
         * divider0 is shown on every bind by bindData0.
         */
        View divider;

        public ViewHolder1(View view) {
            super(view);
            contentTv = (TextView) view.findViewById(R.id.contentTv);
            divider = view.findViewById(R.id.divider0);
        }
    }

    /**
     * Holder for image rows; the grid gets a new image adapter on each bind.
     */
    class ViewHolder2 extends BaseHolder {
        TextView contentTv;
        GridView imgGridView;

        public ViewHolder2(View view) {
            super(view);
            imgGridView = (GridView) view.findViewById(R.id.imgGridView);
            contentTv = (TextView) view.findViewById(R.id.contentTv);
        }
    }

    /**
     * Holder for product text cards; goods is the card area that reports onClick2 and onClick1.
     */
    class ViewHolder3 extends BaseHolder {
        ImageView productImg;
        TextView productPrice, productName, priceTitle, hot_container, contentTv;
        LinearLayout goods;

        public ViewHolder3(View view) {
            super(view);
            productImg = (ImageView) view.findViewById(R.id.productImg);
            productName = (TextView) view.findViewById(R.id.productName);
            productPrice = (TextView) view.findViewById(R.id.productPrice);
            priceTitle = (TextView) view.findViewById(R.id.priceTitle);
            hot_container = (TextView) view.findViewById(R.id.hot_container);
            goods = (LinearLayout) view.findViewById(R.id.goods);
            contentTv = (TextView) view.findViewById(R.id.contentTv);
        }
    }

    /**
     * Holder for question rows.
     */
    class ViewHolder4 extends BaseHolder {
        TextView questionQ, questionA;

        public ViewHolder4(View view) {
            super(view);
            questionQ = (TextView) view.findViewById(R.id.questionQ);
            questionA = (TextView) view.findViewById(R.id.questionA);
        }
    }

    /**
     * Holder for product voice rows. It declares its own liveTimeTv, which hides BaseHolder's
     * field, but both are looked up from the same id, so bindBaseData writes to the same view.
     */
    class ViewHolder5 extends BaseHolder {
        ImageView productImg, playImg;
        TextView productName, productPrice, priceTitle, hot_container, playTime, liveTimeTv, raiseDownTag;
        LinearLayout goods, playerLin;
        ProgressBar playProgress;

        public ViewHolder5(View view) {
            super(view);
            playImg = (ImageView) view.findViewById(R.id.playImg);
            playProgress = (ProgressBar) view.findViewById(R.id.playProgress);
            playTime = (TextView) view.findViewById(R.id.playTime);
            playerLin = (LinearLayout) view.findViewById(R.id.playerLin);
            liveTimeTv = (TextView) view.findViewById(R.id.liveTimeTv);

            productImg = (ImageView) view.findViewById(R.id.productImg);
            productName = (TextView) view.findViewById(R.id.productName);
            productPrice = (TextView) view.findViewById(R.id.productPrice);
            priceTitle = (TextView) view.findViewById(R.id.priceTitle);
            hot_container = (TextView) view.findViewById(R.id.hot_container);
            goods = (LinearLayout) view.findViewById(R.id.goods);
            raiseDownTag = (TextView) view.findViewById(R.id.raiseDownTag);
        }
    }

    ///////////////////////////转发
    class ViewHolder6 extends ViewHolder1 {

        /**
         * Tapping this block calls transpondLiveDetail. The other fields hold the forwarder's text
         * and time.
         */
        LinearLayout transpondLin;
        TextView transpondContentTv, transpondLiveTime;

        public ViewHolder6(View view) {
            super(view);
            transpondContentTv = (TextView) view.findViewById(R.id.transpondContentTv);
            transpondLin = (LinearLayout) view.findViewById(R.id.transpondLin);
            transpondLiveTime = (TextView) view.findViewById(R.id.transpondLiveTime);
        }
    }

    /**
     * Forwarded image rows: the image post is shown inside with its content capped at two lines.
     */
    class ViewHolder7 extends ViewHolder2 {
        LinearLayout transpondLin;
        TextView transpondContentTv, transpondLiveTime;

        public ViewHolder7(View view) {
            super(view);
            transpondContentTv = (TextView) view.findViewById(R.id.transpondContentTv);
            transpondLin = (LinearLayout) view.findViewById(R.id.transpondLin);
            transpondLiveTime = (TextView) view.findViewById(R.id.transpondLiveTime);
        }
    }

    /**
     * Forwarded product text rows, sharing ViewHolder3's card views.
     */
    class ViewHolder8 extends ViewHolder3 {
        LinearLayout transpondLin;
        TextView transpondContentTv, transpondLiveTime;

        public ViewHolder8(View view) {
            super(view);
            transpondContentTv = (TextView) view.findViewById(R.id.transpondContentTv);
            transpondLin = (LinearLayout) view.findViewById(R.id.transpondLin);
            transpondLiveTime = (TextView) view.findViewById(R.id.transpondLiveTime);
        }
    }

    /**
     * Forwarded product voice rows. bindData5 receives true for them, so the player is not
     * tappable.
     */
    class ViewHolder9 extends ViewHolder5 {
        LinearLayout transpondLin;
        TextView transpondContentTv, transpondLiveTime;

        public ViewHolder9(View view) {
            super(view);
            transpondContentTv = (TextView) view.findViewById(R.id.transpondContentTv);
            transpondLin = (LinearLayout) view.findViewById(R.id.transpondLin);
            transpondLiveTime = (TextView) view.findViewById(R.id.transpondLiveTime);
        }
    }

    /**
     * Deleted-entry rows keep only the forwarder's text next to the shared footer.
     */
    class ViewHolderDel extends ViewHolder1 {
        TextView transpondContentTv;

        public ViewHolderDel(View view) {
            super(view);
            transpondContentTv = (TextView) view.findViewById(R.id.transpondContentTv);
        }
    }

    /**
     * Holder for article text cards; tagContain is emptied and filled again on every bind.
     */
    class ViewHolder10 extends BaseHolder {
        SimpleDraweeView articleImg;
        TextView productName, contentTv;
        LinearLayout tagContain, articleLin;

        public ViewHolder10(View view) {
            super(view);
            articleImg = (SimpleDraweeView) view.findViewById(R.id.articleImg);
            productName = (TextView) view.findViewById(R.id.productName);
            tagContain = (LinearLayout) view.findViewById(R.id.tagContain);
            contentTv = (TextView) view.findViewById(R.id.contentTv);
            articleLin = (LinearLayout) view.findViewById(R.id.articleLin);
        }
    }

    /**
     * Holder for article voice cards, combining the article views with the player views that
     * bindVoiceData uses.
     */
    class ViewHolder11 extends BaseHolder {
        SimpleDraweeView articleImg;
        TextView productName, playTime, raiseDownTag;
        LinearLayout tagContain, playerLin, articleLin;
        ProgressBar playProgress;
        ImageView playImg;

        public ViewHolder11(View view) {
            super(view);
            articleImg = (SimpleDraweeView) view.findViewById(R.id.articleImg);
            productName = (TextView) view.findViewById(R.id.productName);
            tagContain = (LinearLayout) view.findViewById(R.id.tagContain);
            raiseDownTag = (TextView) view.findViewById(R.id.raiseDownTag);
            playImg = (ImageView) view.findViewById(R.id.playImg);
            playProgress = (ProgressBar) view.findViewById(R.id.playProgress);
            playTime = (TextView) view.findViewById(R.id.playTime);
            playerLin = (LinearLayout) view.findViewById(R.id.playerLin);
            articleLin =(LinearLayout)view.findViewById(R.id.articleLin);
        }
    }

    /**
     * Redeclares articleLin, hiding ViewHolder10's field. Both are looked up from the same id, so
     * getView and bindData10 reach the same view.
     */
    class ViewHolder12 extends ViewHolder10 {
        TextView transpondContentTv, transpondLiveTime;
        LinearLayout transpondLin,articleLin;

        public ViewHolder12(View view) {
            super(view);
            transpondContentTv = (TextView) view.findViewById(R.id.transpondContentTv);
            transpondLin = (LinearLayout) view.findViewById(R.id.transpondLin);
            articleLin=(LinearLayout)view.findViewById(R.id.articleLin);
            transpondLiveTime = (TextView) view.findViewById(R.id.transpondLiveTime);
        }
    }

    /**
     * Forwarded article voice rows; the player stays tappable because bindData11 always enables
     * it.
     */
    class ViewHolder13 extends ViewHolder11 {
        TextView transpondContentTv, transpondLiveTime;
        LinearLayout transpondLin;

        public ViewHolder13(View view) {
            super(view);
            transpondContentTv = (TextView) view.findViewById(R.id.transpondContentTv);
            transpondLin = (LinearLayout) view.findViewById(R.id.transpondLin);
            transpondLiveTime = (TextView) view.findViewById(R.id.transpondLiveTime);
        }
    }

    //固收 文字
    class ViewHolder14 extends BaseHolder{
        /**
         * The guji text card. bindGujiData fills these views, and the image, name and price each
         * report onClick2.
         */
        SimpleDraweeView productImg;
        TextView productName , productPrice ,liveContent;
        public ViewHolder14(View view) {
            super(view);
            productImg = (SimpleDraweeView) view.findViewById(R.id.productImg);
            productName = (TextView) view.findViewById(R.id.productName);
            productPrice = (TextView) view.findViewById(R.id.productPrice);
            liveContent = (TextView) view.findViewById(R.id.liveContent);
        }
    }
    //转发的固收文字
    class ViewHolder15 extends ViewHolder14{

        /**
         * Tapping transpondView calls transpondLiveDetail for the forwarded guji card.
         */
        TextView transpondContentTv, transpondLiveTime ;

        RelativeLayout transpondView;

        public ViewHolder15(View view) {
            super(view);
            transpondContentTv = (TextView) view.findViewById(R.id.transpondContentTv);
            transpondLiveTime = (TextView) view.findViewById(R.id.transpondLiveTime);

            transpondView = (RelativeLayout) view.findViewById(R.id.transpondView);
        }
    }

    //固收语音
    class ViewHolder16 extends BaseHolder{
        /**
         * The guji voice card. It has no content text, so bindGujiData is given null for it.
         */
        SimpleDraweeView productImg;
        TextView productName , productPrice;

        ImageView playImg;
        ProgressBar playProgress;
        TextView playTime ;
        LinearLayout playerLin;

        public ViewHolder16(View view) {
            super(view);
            productImg = (SimpleDraweeView) view.findViewById(R.id.productImg);
            productName = (TextView) view.findViewById(R.id.productName);
            productPrice = (TextView) view.findViewById(R.id.productPrice);
            playImg = (ImageView) view.findViewById(R.id.playImg);
            playProgress = (ProgressBar) view.findViewById(R.id.playProgress);
            playTime = (TextView) view.findViewById(R.id.playTime);
            playerLin = (LinearLayout) view.findViewById(R.id.playerLin);
        }
    }
    //转发固收语音
    class ViewHolder17 extends ViewHolder16{
        /**
         * Forwarded guji voice card; the player stays tappable because bindVoiceData is called
         * with true.
         */
        TextView transpondContentTv, transpondLiveTime ;

        RelativeLayout transpondView;
        public ViewHolder17(View view) {
            super(view);

            transpondContentTv = (TextView) view.findViewById(R.id.transpondContentTv);
            transpondLiveTime = (TextView) view.findViewById(R.id.transpondLiveTime);

            transpondView = (RelativeLayout) view.findViewById(R.id.transpondView);
        }
    }


    /**
     * Implemented by the screen that owns playback. playMusic is called with shouldPlay false to
     * reattach a row to the clip in preparePlayUrl, and with true when the user taps a clip.
     * toLiveDetail is called before playMusic on each tap that gets past the URL and network
     * checks.
     */
    public interface MasterLiveMusicListner {

        void playMusic(String url, ProgressBar playProgress, TextView playTime, ImageView likeImg, boolean shouldPlay);

        void toLiveDetail(MasterLive.LiveEntity liveEntity);

    }
    /**
     * While this is null, rows are not reattached to running playback, and taps on a clip fall
     * back to onClick0.
     */
    private MasterLiveMusicListner masterLiveMusicListner;

    /**
     * Stored for later binds and taps; rows already on screen use it only after they are bound
     * again.
     */
    public void setMasterLiveMusicListner(MasterLiveMusicListner masterLiveMusicListner) {
        this.masterLiveMusicListner = masterLiveMusicListner;
    }



}
