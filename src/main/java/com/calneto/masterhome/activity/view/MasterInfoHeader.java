/*
 * Builds the profile header for a master's detail page. Created with an id, it fetches the
 * master's profile, then fills the avatar, rating, follower count, follow state and signature from
 * the reply. Seven radio tabs are shown or hidden from the reply's limits, and their clicks go to
 * one MasterInfoHeaderListner. The host sets that listener with setMasterInfoHeaderListner, and it
 * also receives the fetched data and error signals. The host pushes later state in through
 * setMasterPoolData, setFollow, setFollowNum, setCheckedTab and setEmptyData, all of which write
 * to views held by one ViewHolder. Every listener call is guarded by a null check, so events
 * raised before a listener is set are dropped.
 */
package com.calneto.masterhome.activity.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base_gxs.utils.RatingBarNumUtil;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.masterhome.R;
import com.calneto.masterhome.activity.MasterDetailActivity;
import com.calneto.masterhome.model.MasterInfo;
import com.calneto.masterhome.net.request.GetMasterInfoParam;
import com.calneto.stockpool.model.InvestmentSituation;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class MasterInfoHeader extends LinearLayout {
    private Context mContext;

    private ViewHolder viewHolder;
    private boolean bgChanged;
    /**
     * Avatar URL of the last loaded profile. The avatar click handler ignores taps while it is
     * empty, which holds until a profile with seller_type other than 0 has been shown.
     */
    private String headUrl = "";

    private MasterInfoHeaderListner masterInfoHeaderListner;

    private String color = "#ffc600";
    public MasterInfoHeader(Context context) {
        this(context, null);
    }

    /**
     * The profile request is sent from the constructor, so its callbacks reach a listener only if
     * setMasterInfoHeaderListner has been called before the reply arrives.
     */
    public MasterInfoHeader(Context context, int id) {
        this(context, null);
        getMasterBaseInfo(id);
    }

    public MasterInfoHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MasterInfoHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout is inflated without attaching, wrapped by ViewHolder, and only then added.
     * tabCheckListner must run after ViewHolder exists because it dereferences its views.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.master_info_top_header, this, false);

        mContext = context;
        viewHolder = new ViewHolder(view);
        tabCheckListner();
        addView(view);
    }


    /**
     * A seller_type of 0 is treated as an invalid profile: toErrorActivty is called and no view is
     * filled.
     */
    private void setHeaderData(final MasterInfo.Data masterInfo) {
        if (masterInfo.getSeller_type() == 0) {
            if (masterInfoHeaderListner != null) {
                masterInfoHeaderListner.toErrorActivty();
            }
            return;
        }
        try {
            // The rating arrives as a string. For "4.5" the bar gets the value RatingBarNumUtil
            // derives from 4.5 and the label shows "4.5". A null or non-numeric value throws
            // inside the try, leaving the bar and label unchanged.
            float satisfyNum = Float.parseFloat(masterInfo.getSatisfy());
            viewHolder.ratingBar.setRating(RatingBarNumUtil.setStartsNum(satisfyNum));
            viewHolder.ratingNum.setText("" + satisfyNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        headUrl = masterInfo.getAvatar();
        try {
            // Evicts this URL from the Universal Image Loader disk cache and clears that loader's
            // whole memory cache before the SimpleDraweeView loads it. A failure here is caught,
            // so the avatar URI is still set.
            ImageLoader.getInstance().getDiskCache().remove(masterInfo.getAvatar());
            ImageLoader.getInstance().clearMemoryCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewHolder.avatar.setImageURI( masterInfo.getAvatar());
        viewHolder.name.setText(masterInfo.getSeller_name());

        try {
            // The follower count is formatted by CalneToCommon.getNumberFormat and shown with the
            // "粉丝:" prefix.
            String masterNumberStr = String.valueOf(masterInfo.getFav_num());
            viewHolder.number.setText("粉丝:\t" + CalneToCommon.getNumberFormat(masterNumberStr));
            viewHolder.number.setVisibility(VISIBLE);
            masterInfo.getTotal_rate().contains("-");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // "已关注" reads as followed and "关注" as follow; setFollow writes the same two labels.
        boolean is_fav = masterInfo.is_fav();
        if (is_fav) {
            viewHolder.follow.setText("已关注");
        } else {
            viewHolder.follow.setText("关注");
        }
        viewHolder.signTv.setText(masterInfo.getSign());
    }

    /**
     * A reply counts as valid only when it is non-null, carries data and has code 1. The listener
     * gets the full reply first, then the header and tabs are filled. Any other reply, or a
     * network failure, goes to toErrorActivty.
     */
    private void getMasterBaseInfo(int id) {
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(new GetMasterInfoParam(id).setHttpListener(new HttpListener<MasterInfo>() {
            @Override
            public void onSuccess(MasterInfo data, Response<MasterInfo> response) {
                super.onSuccess(data, response);

                if (data != null && data.getData() != null && data.getCode()==1) {
                    if (masterInfoHeaderListner != null) {
                        masterInfoHeaderListner.getDataSuccess(data);
                    }
                    // setLimitTab runs even when setHeaderData returned early for seller_type 0,
                    // so the tabs still follow the limits after the error callback has fired.
                    setHeaderData(data.getData());
                    setLimitTab(data.getData().getLimits());
                } else {
                    if (masterInfoHeaderListner != null) {
                        masterInfoHeaderListner.toErrorActivty();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MasterInfo> response) {
                super.onFailure(e, response);
                if (masterInfoHeaderListner != null) {
                    masterInfoHeaderListner.toErrorActivty();
                }
            }
        }));
    }
    //股池数据
    public void setMasterPoolData(InvestmentSituation situation) {
        // The rank string fills the average-revenue field and is coloured by
        // CalneToCommon.setStockValueColor. The other three values are written through
        // CalneToCommon.setCommonNumber into their own fields.
        viewHolder.averageRevenue.setText(situation.getData().getRank());
        CalneToCommon.setStockValueColor(mContext, viewHolder.averageRevenue, situation.getData().getRank());
        CalneToCommon.setCommonNumber(mContext, viewHolder.maxRevenue, situation.getData().getCombine_max_rate(), true);
        CalneToCommon.setCommonNumber(mContext, viewHolder.stockSuccessRate, situation.getData().getStock_success_rate(), true);
        CalneToCommon.setCommonNumber(mContext, viewHolder.totalRateText, situation.getData().getTotal_rate(), true);

    }
    /**
     * The listener hears about the limits before the tabs change. Each of the seven tabs is
     * VISIBLE when its flag is true and GONE otherwise, so hidden tabs take no space in the strip.
     */
    private void setLimitTab(MasterInfo.Data.Limits limits) {
        if (masterInfoHeaderListner != null) {
            masterInfoHeaderListner.setLimitTab(limits);
        }
        viewHolder.detailTab0.setVisibility(limits.isPolicy() ? VISIBLE : GONE);
        viewHolder.detailTab1.setVisibility(limits.isCombine() ? VISIBLE : GONE);
        viewHolder.detailTab2.setVisibility(limits.isJn() ? VISIBLE : GONE);
        viewHolder.detailTab3.setVisibility(limits.isAnswer() ? VISIBLE : GONE);
        viewHolder.detailTab4.setVisibility(limits.isReport() ? VISIBLE : GONE);
        viewHolder.detailTab5.setVisibility(limits.isStudy() ? VISIBLE : GONE);
        viewHolder.detailTab6.setVisibility(limits.isMj() ? VISIBLE: GONE);
    }

    private void tabCheckListner() {
        viewHolder.detailTab0.setOnClickListener(onCheckedChangeListener);
        viewHolder.detailTab1.setOnClickListener(onCheckedChangeListener);
        viewHolder.detailTab2.setOnClickListener(onCheckedChangeListener);
        viewHolder.detailTab3.setOnClickListener(onCheckedChangeListener);
        viewHolder.detailTab4.setOnClickListener(onCheckedChangeListener);
        viewHolder.detailTab5.setOnClickListener(onCheckedChangeListener);
        viewHolder.detailTab6.setOnClickListener(onCheckedChangeListener);
        // The gift view only forwards its tap; with no listener set it does nothing.
        viewHolder.redBag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (masterInfoHeaderListner != null) {
                    masterInfoHeaderListner.giftClick();
                }
            }
        });
        viewHolder.follow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled only when a listener received the tap. Without one, the
                // delayed call below merely re-enables an already enabled button.
                if (masterInfoHeaderListner != null) {
                    masterInfoHeaderListner.followClick();
                    viewHolder.follow.setEnabled(false);
                }
                // The Handler is created on the thread running the click, and it re-enables the
                // button 1000 ms later. As a result, repeated follow taps within one second are
                // ignored.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.follow.setEnabled(true);
                    }
                }, 1000);
            }
        });
        viewHolder.avatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(headUrl)) {
                    return;
                }
                // Opens the image viewer on a one-item list holding the avatar URL, starting at
                // index 0.
                ArrayList<String> strings = new ArrayList<>();

                strings.add(headUrl);
                PageJumpUtils.getInstance().toImageViewLoadPage(strings, 0);
            }
        });

    }

    /**
     * Shared click handler for all seven tabs. It hides the empty-state block, calls OnClickStart,
     * then maps the view id to one callback: tab0 to live, tab1 pool, tab2 tip, tab3 ask, tab4
     * bull, tab5 study and tab6 GuJi. A view with any other id gets only the first two steps.
     */
    OnClickListener onCheckedChangeListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            viewHolder.emptyRel.setVisibility(GONE);
            if (masterInfoHeaderListner != null)
                masterInfoHeaderListner.OnClickStart();
            int id = v.getId();
            if (id == R.id.detail_tab0) {
                if (masterInfoHeaderListner != null)
                    masterInfoHeaderListner.tabLive();
            } else if (id == R.id.detail_tab1) {
                if (masterInfoHeaderListner != null)
                    masterInfoHeaderListner.tabPool();
            } else if (id == R.id.detail_tab2) {
                if (masterInfoHeaderListner != null)
                    masterInfoHeaderListner.tabTip();
            } else if (id == R.id.detail_tab3) {
                if (masterInfoHeaderListner != null)
                    masterInfoHeaderListner.tabAsk();
            } else if (id == R.id.detail_tab4) {
                if (masterInfoHeaderListner != null)
                    masterInfoHeaderListner.tabBull();
            } else if (id == R.id.detail_tab5) {
                if (masterInfoHeaderListner != null)
                    masterInfoHeaderListner.tabStudy();
            } else if (id == R.id.detail_tab6) {
                if (masterInfoHeaderListner != null)
                    masterInfoHeaderListner.tabGuJi();
            }
        }
    };

    public void setFollow(boolean is_fav) {

        if (is_fav) {
            viewHolder.follow.setText("已关注");
        } else {
            viewHolder.follow.setText("关注");
        }

    }

    /**
     * Replaces the whole label, so unlike setHeaderData no "粉丝:" prefix is added; the caller
     * passes the final text.
     */
    public void setFollowNum(String numberFormat) {
        viewHolder.number.setText(numberFormat);
    }

    /**
     * The pool summary block is hidden first and shown again only for POOL, so switching to any
     * other type hides it. setChecked changes only the radio state and does not fire the tabs'
     * click handler, so no listener callback follows.
     */
    public void setCheckedTab(MasterDetailActivity.MASTER_TYPE type) {
        viewHolder.masterDetailPoolHeaderTop.setVisibility(GONE);
        switch (type) {
            case POOL:
                viewHolder.masterDetailPoolHeaderTop.setVisibility(VISIBLE);
                viewHolder.detailTab1.setChecked(true);
                break;
            case GUJI:
                viewHolder.detailTab6.setChecked(true);
                break;
            case LIVE:
                viewHolder.detailTab0.setChecked(true);
                break;
            case TIP:
                viewHolder.detailTab2.setChecked(true);
                break;
            case FAQ:
                viewHolder.detailTab3.setChecked(true);
                break;
            case BULLS:
                viewHolder.detailTab4.setChecked(true);
                break;
            case STUDY:
                viewHolder.detailTab5.setChecked(true);
                break;
        }
    }

    /**
     * Looks up every child view once from the inflated layout, so later updates read fields
     * instead of searching the tree.
     */
    class ViewHolder {

        TextView redBag;

        TextView follow;

        SimpleDraweeView avatar;

        ImageView masterTypeImg;
        TextView name;

        TextView type;

        LinearLayout typeLayout;

        RatingBar ratingBar;
        TextView ratingNum;

        TextView number;
        TextView signTv;

        LinearLayout content;

        RelativeLayout head0;
        RadioButton detailTab0;

        RadioButton detailTab2;
        RadioButton detailTab4;
        RadioButton detailTab5;
        RadioButton detailTab1;
        RadioButton detailTab3;
        RadioButton detailTab6;
        LinearLayout layout2;

        RadioGroup floatViewLine;
        TextView emptyText;

        RelativeLayout emptyRel;

        //总收益
        TextView totalRateText;

        //最大涨幅
        TextView maxRevenue;
        //平均收益
        TextView averageRevenue;
        //收益成功率
        TextView stockSuccessRate;

        /**
         * Pool summary block whose visibility setCheckedTab controls; setMasterPoolData fills the
         * four value fields above.
         */
        View masterDetailPoolHeaderTop;

        ViewHolder(View view) {
            redBag = (TextView) view.findViewById(R.id.red_bag);
            follow = (TextView) view.findViewById(R.id.follow);
            avatar = (SimpleDraweeView) view.findViewById(R.id.avatar);
            name = (TextView) view.findViewById(R.id.name);
            type = (TextView) view.findViewById(R.id.type);
            masterTypeImg = (ImageView) view.findViewById(R.id.masterTypeImg);
            typeLayout = (LinearLayout) view.findViewById(R.id.type_layout);

            ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
            ratingNum = (TextView) view.findViewById(R.id.ratingNum);

            number = (TextView) view.findViewById(R.id.number);

            signTv = (TextView) view.findViewById(R.id.sign);

            content = (LinearLayout) view.findViewById(R.id.content);
            head0 = (RelativeLayout) view.findViewById(R.id.head0);
            detailTab0 = (RadioButton) view.findViewById(R.id.detail_tab0);
            detailTab2 = (RadioButton) view.findViewById(R.id.detail_tab2);
            detailTab4 = (RadioButton) view.findViewById(R.id.detail_tab4);
            detailTab5 = (RadioButton) view.findViewById(R.id.detail_tab5);
            detailTab1 = (RadioButton) view.findViewById(R.id.detail_tab1);
            detailTab3 = (RadioButton) view.findViewById(R.id.detail_tab3);
            detailTab6 = (RadioButton) view.findViewById(R.id.detail_tab6);
            layout2 = (LinearLayout) view.findViewById(R.id.layout2);

            floatViewLine = (RadioGroup) view.findViewById(R.id.floatViewLine);

            emptyText = (TextView) view.findViewById(R.id.emptyText);
            emptyRel = (RelativeLayout) view.findViewById(R.id.emptyRel);

            totalRateText = (TextView) view.findViewById(R.id.total_rate_text);

            maxRevenue = (TextView) view.findViewById(R.id.maxRevenue);
            averageRevenue = (TextView) view.findViewById(R.id.averageRevenue);
            stockSuccessRate = (TextView) view.findViewById(R.id.stockSuccessRate);
            masterDetailPoolHeaderTop = view.findViewById(R.id.masterDetailPoolHeaderTop);
        }
    }

    public void setMasterInfoHeaderListner(MasterInfoHeaderListner masterInfoHeaderListner) {
        this.masterInfoHeaderListner = masterInfoHeaderListner;

    }

    /**
     * Returns the screen y of the tab strip in pixels. getLocationOnScreen fills x at index 0 and
     * y at index 1, so a strip drawn 420 px below the top of the screen returns 420.
     */
    public int getDistanceY() {
        int[] ints = new int[2];
        viewHolder.floatViewLine.getLocationOnScreen(ints);
        return ints[1];
    }

    /**
     * The message and visibility are set even when listView is null. When the empty block shows,
     * list dividers get height 0; otherwise they get the y28 dimension converted to pixels and
     * truncated to int.
     */
    public void setEmptyData(String msg, boolean show, ListView listView) {
        viewHolder.emptyText.setText(msg);
        viewHolder.emptyRel.setVisibility(show ? VISIBLE : GONE);
        if (listView == null) return;
        listView.setDividerHeight(show ? 0 : (int) getResources().getDimension(R.dimen.y28));
    }

    /**
     * Callbacks from the header to its host; every call site in this class checks the listener for
     * null first.
     */
    public interface MasterInfoHeaderListner {
        void getDataSuccess(MasterInfo data);

        void changeBgColor(boolean bgChanged, String color);

        void tabLive();

        void tabPool();

        void tabTip();

        void tabAsk();

        void tabBull();

        void tabStudy();

        void tabGuJi();

        void giftClick();

        void followClick();

        void OnClickStart();

        void setLimitTab(MasterInfo.Data.Limits limits);

        void toErrorActivty();
    }
}
