package com.calneto.market.activity.stock;

import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.market.R;
import com.calneto.market.base.BaseStockActivity;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.fragment.stock.stockdetail.StockTalkFragment;
import com.calneto.market.model.Discusses;
import com.calneto.market.view.CHScrollView2;
import com.calneto.market.view.FloatScrollView;
import com.calneto.market.view.StockMenuPopwindow;
import com.calneto.market.view.StockTopBar;
import com.calneto.market.view.customtab.CustomTabView5;
import com.calneto.market.widget.RadioTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;

/**
 * Stock detail screen. It binds the chart, quote and tab views, forwards scroll-view touches to a
 * gesture detector, and posts stock comments either as new top-level comments or as replies to a
 * selected one.
 */
public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener, IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter, FloatScrollView.ITouchEventListener {

    private FrameLayout detailChartFramelayout;
    private GestureDetector gue;
    private RelativeLayout bottomLayout;
    private View mDetailContainer;
    private RelativeLayout stockDetailRoot;
    private RelativeLayout detailChartLayout0;
    public TextView stokListHeaderData0;
    public TextView stokListHeaderData1;
    public TextView stokListHeaderData2;
    public TextView stokListHeaderData3;
    public TextView stokListHeaderData4;
    public TextView stokListHeaderData5;
    public TextView stokListHeaderData6;
    public TextView stokListHeaderData7;
    public TextView stokListHeaderData8;
    public TextView stokListHeaderData9;
    public TextView stokListHeaderData10;
    public TextView stokListHeaderData11;
    public TextView stokListHeaderData12;
    public TextView stokListHeaderData13;
    public TextView stokListHeaderData14;
    public CHScrollView2 stokListHeaderScroll;
    private FloatScrollView stockDetailFloatScrollView;
    private RelativeLayout stockDetailHandle;
    private PullToRefreshLayout stockDetailRefreshLayout;
    private TextView nameOpri;
    private TextView nameTvol;
    private TextView nameLb;
    private TextView nameTval;
    private TextView nameApri;
    private TextView nameSy;
    private TextView nameNp;
    private TextView nameLtsz;
    private TextView valueOpri;
    private TextView valueTvol;
    private TextView valuePpri;
    private TextView valueSyl;
    private TextView valueTval;
    private TextView valueZsz;
    private TextView valueLtsz;
    private TextView valueHsl;
    private TextView valueZf;
    private TextView valueLb;
    private TextView valueWp;
    private TextView valueNp;
    private TextView valueSy;
    private TextView valueApri;
    private TextView valueOpri2;
    private TextView valueMax;
    private TextView valueMin;

    private LinearLayout detailLayout;
    private TextView valueSjl;
    private TextView valueBk;
    private TextView valueBkRate;
    private EditText stockDetailTalk;
    private TextView stockDetailWarning;
    private RelativeLayout myStockLayout;
    private TextView editGroup;
    private RadioTextView flagMiaoji;
    private TextView deleteMyStock;
    private LinearLayout stockLayout;
    private RelativeLayout layoutHead1;
    private RelativeLayout layoutHead2;
    private RelativeLayout layoutHead3;
    private RelativeLayout layoutHead4;
    private RelativeLayout layoutHead5;
    private RelativeLayout layoutHead6;
    private View mMore;

    private StockTopBar stockDetailTopbar;
    private TextView detailChartCurrentPrice;
    private TextView detailChartChangePrice;
    private TextView detailChartChangeRate;
    private CustomTabView5 detailChartTab0;
    private CustomTabView5 detailChartTab1;
    private CustomTabView5 detailChartTab2;
    private CustomTabView5 detailChartTab3;
    private CustomTabView5 detailChartTab4;
    private CustomTabView5 detailChartTab5;
    private CustomTabView5 detailTab0;
    private CustomTabView5 detailTab1;
    private CustomTabView5 detailTab2;
    private CustomTabView5 detailTab3;
    private CustomTabView5 detailTab4;
    private CustomTabView5 detailTab5;
    private LinearLayout stockDetailLayout0;
    private LinearLayout stockDetailLayout1;
    private LinearLayout stockDetailLayout2;
    private LinearLayout stockDetailLayout3;
    private TextView stockDetailSend;
    private TextView stockDetailAdd;

    /**
     * Timers cancelled by stopTimer. The list is never emptied, so stopTimer cancels every timer
     * ever added, and a cancelled java.util.Timer cannot be scheduled again.
     */
    ArrayList<Timer> timers;
    /**
     * Timers cancelled by stopZhibiaoTimer. They are kept apart from timers so each group can be
     * stopped on its own.
     */
    ArrayList<Timer> zhibiaoTimers;

    /**
     * Callback kept in listener. Only one is held at a time.
     */
    public interface OnScrollListener {
        void onScrollStateChanged();

        void onScroll();
    }

    OnScrollListener listener;
    private ImageView guide;

    StockBase base;
    /**
     * Comment that the next successful post is attached to as a reply. While it is null, a post
     * becomes a new top-level comment.
     */
    Discusses.Discuss discuss;

    private ImageView changeOrentation;

    StockTalkFragment stockTalkFragment;

    /**
     * Every view must be looked up before any listener is attached below, since each listener line
     * dereferences a field set here. The casts rely on the layout declaring these ids with
     * matching view types, or a ClassCastException is thrown. A missing id gives null and fails at
     * its setOnClickListener call.
     */
    private void bindView(View view) {
        stockDetailTopbar = (StockTopBar) view.findViewById(R.id.stock_detail_topbar);
        detailChartCurrentPrice = (TextView) view.findViewById(R.id.detail_chart_current_price);
        detailChartChangePrice = (TextView) view.findViewById(R.id.detail_chart_change_price);
        detailChartChangeRate = (TextView) view.findViewById(R.id.detail_chart_change_rate);
        detailChartTab0 = (CustomTabView5) view.findViewById(R.id.detail_chart_tab0);
        detailChartTab1 = (CustomTabView5) view.findViewById(R.id.detail_chart_tab1);
        detailChartTab2 = (CustomTabView5) view.findViewById(R.id.detail_chart_tab2);
        detailChartTab3 = (CustomTabView5) view.findViewById(R.id.detail_chart_tab3);
        detailChartTab4 = (CustomTabView5) view.findViewById(R.id.detail_chart_tab4);
        detailChartTab5 = (CustomTabView5) view.findViewById(R.id.detail_chart_tab5);
        detailTab0 = (CustomTabView5) view.findViewById(R.id.detail_tab0);
        detailTab1 = (CustomTabView5) view.findViewById(R.id.detail_tab1);
        detailTab2 = (CustomTabView5) view.findViewById(R.id.detail_tab2);
        detailTab3 = (CustomTabView5) view.findViewById(R.id.detail_tab3);
        detailTab4 = (CustomTabView5) view.findViewById(R.id.detail_tab4);
        detailTab5 = (CustomTabView5) view.findViewById(R.id.detail_tab5);
        stockDetailLayout2 = (LinearLayout) view.findViewById(R.id.stock_detail_layout2);
        stockDetailLayout0 = (LinearLayout) view.findViewById(R.id.stock_detail_layout0);
        stockDetailFloatScrollView = (FloatScrollView) view.findViewById(R.id.stock_detail_floatScrollView);
        stockDetailLayout1 = (LinearLayout) view.findViewById(R.id.stock_detail_layout1);
        stockDetailLayout3 = (LinearLayout) view.findViewById(R.id.stock_detail_layout3);
        stockDetailTalk = (EditText) view.findViewById(R.id.stock_detail_talk);
        stockDetailSend = (TextView) view.findViewById(R.id.stock_detail_send);
        stockDetailWarning = (TextView) view.findViewById(R.id.stock_detail_warning);
        stockDetailAdd = (TextView) view.findViewById(R.id.stock_detail_add);
        detailChartFramelayout = (FrameLayout) view.findViewById(R.id.detail_chart_framelayout);
        bottomLayout = (RelativeLayout) view.findViewById(R.id.bottom_layout);
        stockDetailRoot = (RelativeLayout) view.findViewById(R.id.stock_detail_root);
        detailChartLayout0 = (RelativeLayout) view.findViewById(R.id.detail_chart_layout_0);
        stockDetailHandle = (RelativeLayout) view.findViewById(R.id.stock_detail_handle);
        stockDetailRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.stock_detail_refresh_layout);
        changeOrentation = (ImageView) view.findViewById(R.id.change_orentation);
        mDetailContainer = (View) view.findViewById(R.id.detail_container);
        detailLayout = (LinearLayout) view.findViewById(R.id.detail_chart_detail_layout);
        stokListHeaderScroll = (CHScrollView2) view.findViewById(R.id.stok_list_header_scroll);
        stokListHeaderData0 = view.findViewById(R.id.stok_list_header_data0);
        stokListHeaderData1 = view.findViewById(R.id.stok_list_header_data1);
        stokListHeaderData2 = view.findViewById(R.id.stok_list_header_data2);
        stokListHeaderData3 = view.findViewById(R.id.stok_list_header_data3);
        stokListHeaderData4 = view.findViewById(R.id.stok_list_header_data4);
        stokListHeaderData5 = view.findViewById(R.id.stok_list_header_data5);
        stokListHeaderData6 = view.findViewById(R.id.stok_list_header_data6);
        stokListHeaderData7 = view.findViewById(R.id.stok_list_header_data7);
        stokListHeaderData8 = view.findViewById(R.id.stok_list_header_data8);
        stokListHeaderData9 = view.findViewById(R.id.stok_list_header_data9);
        stokListHeaderData10 = view.findViewById(R.id.stok_list_header_data10);
        stokListHeaderData11 = view.findViewById(R.id.stok_list_header_data11);
        stokListHeaderData12 = view.findViewById(R.id.stok_list_header_data12);
        stokListHeaderData13 = view.findViewById(R.id.stok_list_header_data13);
        stokListHeaderData14 = view.findViewById(R.id.stok_list_header_data14);

        guide = (ImageView) view.findViewById(R.id.guide);
        valueSyl = (TextView) view.findViewById(R.id.value_syl);
        valueSjl = (TextView) view.findViewById(R.id.value_sjl);
        valuePpri = (TextView) view.findViewById(R.id.value_ppri);
        valueHsl = (TextView) view.findViewById(R.id.value_hsl);
        valueZsz = (TextView) view.findViewById(R.id.value_zsz);

        valueMax = (TextView) view.findViewById(R.id.value_max);
        valueTvol = (TextView) view.findViewById(R.id.value_tvol);
        valueLtsz = (TextView) view.findViewById(R.id.value_ltsz);

        valueMin = (TextView) view.findViewById(R.id.value_min);
        valueTval = (TextView) view.findViewById(R.id.value_tval);
        valueZf = (TextView) view.findViewById(R.id.value_zf);
        valueLb = (TextView) view.findViewById(R.id.value_lb);

        valueWp = (TextView) view.findViewById(R.id.value_wp);
        valueNp = (TextView) view.findViewById(R.id.value_np);
        valueSy = (TextView) view.findViewById(R.id.value_sy);
        valueApri = (TextView) view.findViewById(R.id.value_apri);
        valueOpri = (TextView) view.findViewById(R.id.value_opri);
        valueOpri2 = (TextView) view.findViewById(R.id.value_opri2);
        valueBk = (TextView) view.findViewById(R.id.value_bk);
        valueBkRate = (TextView) view.findViewById(R.id.value_bk_rate);
        nameOpri = (TextView) view.findViewById(R.id.name_opri);
        nameTvol = (TextView) view.findViewById(R.id.name_tvol);
        nameLb = (TextView) view.findViewById(R.id.name_lb);
        nameTval = (TextView) view.findViewById(R.id.name_tval);
        nameApri = (TextView) view.findViewById(R.id.name_apri);
        nameSy = (TextView) view.findViewById(R.id.name_sy);
        nameNp = (TextView) view.findViewById(R.id.name_np);
        nameLtsz = (TextView) view.findViewById(R.id.name_ltsz);

        layoutHead1 = (RelativeLayout) view.findViewById(R.id.layout_head_1);
        layoutHead2 = (RelativeLayout) view.findViewById(R.id.layout_head_2);
        layoutHead3 = (RelativeLayout) view.findViewById(R.id.layout_head_3);
        layoutHead4 = (RelativeLayout) view.findViewById(R.id.layout_head_4);
        layoutHead5 = (RelativeLayout) view.findViewById(R.id.layout_head_5);
        layoutHead6 = (RelativeLayout) view.findViewById(R.id.layout_head_6);

        stockLayout = (LinearLayout) view.findViewById(R.id.stock_layout);
        flagMiaoji = (RadioTextView) view.findViewById(R.id.flag_miaoji);
        editGroup = (TextView) view.findViewById(R.id.edit_group);
        deleteMyStock = (TextView) view.findViewById(R.id.delete_my_stock);
        myStockLayout = (RelativeLayout) view.findViewById(R.id.my_stock_layout);
        mMore = (View) view.findViewById(R.id.more);


        // Clicks go to three handlers: tabs, send, warning, add, talk box and rotate go to
        // onClick; the more button and flagMiaoji go to onViewClicked; the fifteen header cells go
        // to onMemberClick.
        detailChartTab0.setOnClickListener(this::onClick);
        detailChartTab1.setOnClickListener(this::onClick);
        detailChartTab2.setOnClickListener(this::onClick);
        detailChartTab3.setOnClickListener(this::onClick);
        detailChartTab4.setOnClickListener(this::onClick);
        detailChartTab5.setOnClickListener(this::onClick);
        detailTab0.setOnClickListener(this::onClick);
        detailTab1.setOnClickListener(this::onClick);
        detailTab2.setOnClickListener(this::onClick);
        detailTab3.setOnClickListener(this::onClick);
        detailTab4.setOnClickListener(this::onClick);
        detailTab5.setOnClickListener(this::onClick);
        stockDetailSend.setOnClickListener(this::onClick);
        stockDetailWarning.setOnClickListener(this::onClick);
        stockDetailAdd.setOnClickListener(this::onClick);
        stockDetailTalk.setOnClickListener(this::onClick);
        changeOrentation.setOnClickListener(this::onClick);
        mMore.setOnClickListener(this::onViewClicked);
        flagMiaoji.setOnClickListener(this::onViewClicked);
        stokListHeaderData0.setOnClickListener(this::onMemberClick);
        stokListHeaderData1.setOnClickListener(this::onMemberClick);
        stokListHeaderData2.setOnClickListener(this::onMemberClick);
        stokListHeaderData3.setOnClickListener(this::onMemberClick);
        stokListHeaderData4.setOnClickListener(this::onMemberClick);
        stokListHeaderData5.setOnClickListener(this::onMemberClick);
        stokListHeaderData6.setOnClickListener(this::onMemberClick);
        stokListHeaderData7.setOnClickListener(this::onMemberClick);
        stokListHeaderData8.setOnClickListener(this::onMemberClick);
        stokListHeaderData9.setOnClickListener(this::onMemberClick);
        stokListHeaderData10.setOnClickListener(this::onMemberClick);
        stokListHeaderData11.setOnClickListener(this::onMemberClick);
        stokListHeaderData12.setOnClickListener(this::onMemberClick);
        stokListHeaderData13.setOnClickListener(this::onMemberClick);
        stokListHeaderData14.setOnClickListener(this::onMemberClick);
    }

    /**
     * Replaces any earlier listener rather than adding to it.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    /**
     * Handles the server reply to a posted comment. It counts as success only when data is
     * non-null and its code is 1, and data.getData() is then used as the new comment's id. On
     * failure, the talk text, targetUid and discuss are left unchanged, so the same post can be
     * sent again.
     */
    private void sendContentResult(BaseData data, String content) {
        if (data != null && data.getCode() == 1) {
            ShowToast("评股成功", 1);
            Discusses.Discuss newDiscuss;
            if (discuss != null) {
                // Posted as a reply to the selected comment
                newDiscuss = new Discusses.Discuss();
                newDiscuss.setContent(content);
                // Author, avatar and time are filled in locally from the logged-in member and the
                // device clock, so the new entry shows at once without reloading the list.
                newDiscuss.setComment_time(TimeUtil.getTimeToStr3(new Date().getTime()));
                newDiscuss.setMember_id(BaseApplication.getInstance().getMember_id());
                newDiscuss.setMember_name(BaseApplication.getInstance().getUsername());
                newDiscuss.setMember_avatar(BaseApplication.getInstance().getAvatarUrl());
                newDiscuss.setId(data.getData().intValue());
                // A comment with no replies yet may hold a null list. A new list is attached to
                // the comment first, so later replies append to the same list.
                if (discuss.getReplies() != null) {
                    discuss.getReplies().add(newDiscuss);
                } else {
                    ArrayList<Discusses.Discuss> replies = new ArrayList<>();
                    discuss.setReplies(replies);
                    replies.add(newDiscuss);
                }
                // The reply was added to a comment the fragment already holds, so the fragment is
                // only told to refresh. A top-level comment below is handed over with
                // addNewDiscuss instead.
                if (stockTalkFragment != null) {
                    stockTalkFragment.update();
                }
                // Clearing the reply target makes the next post top-level again unless setDiscuss
                // is called anew.
                discuss = null;
            } else {
                newDiscuss = new Discusses.Discuss();
                newDiscuss.setContent(content);
                newDiscuss.setComment_time(TimeUtil.getTimeToStr3(new Date().getTime()));
                newDiscuss.setMember_id(BaseApplication.getInstance().getMember_id());
                newDiscuss.setMember_name(BaseApplication.getInstance().getUsername());
                newDiscuss.setMember_avatar(BaseApplication.getInstance().getAvatarUrl());
                newDiscuss.setId(data.getData().intValue());
                if (stockTalkFragment != null) {
                    stockTalkFragment.addNewDiscuss(newDiscuss);
                }
            }
            stockDetailTalk.setText("");
            // Reset together with the text, so the next post does not reuse the previous target.
            targetUid = "";
            try {
                // peekDecorView returns null when the window has no decor yet, and then there is
                // no keyboard to hide. Any failure here only skips hiding the keyboard; the post
                // has already succeeded.
                View vFocus = getWindow().peekDecorView();
                if (vFocus != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(vFocus.getWindowToken(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ShowToast("评股失败，请稍后再试", 1);
        }
    }

    /**
     * Does nothing when timers is null. Each timer is cancelled, but the list keeps its entries.
     */
    public void stopTimer() {
        if (timers != null) {
            for (Timer timer : timers) {
                timer.cancel();
            }
        }
    }

    /**
     * Same as stopTimer, for zhibiaoTimers.
     */
    public void stopZhibiaoTimer() {
        if (zhibiaoTimers != null) {
            for (Timer timer : zhibiaoTimers) {
                timer.cancel();
            }
        }
    }

    /**
     * gue must be assigned before the scroll view delivers its first touch, or this throws a
     * NullPointerException.
     */
    @Override
    public void onTouch(MotionEvent ev) {
        gue.onTouchEvent(ev);
    }

    /**
     * Exposes the comment input so other screens can prefill it or focus it, for example when
     * replying.
     */
    public EditText getTalkEdit() {
        return stockDetailTalk;
    }

    /**
     * Cleared to "" after each successful post.
     */
    String targetUid = "";

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    /**
     * Call this before sending to make the next post a reply to the given comment. Passing null
     * makes it top-level.
     */
    public void setDiscuss(Discusses.Discuss discuss) {
        this.discuss = discuss;
    }

    /**
     * Only the more button is acted on; other views routed here, such as flagMiaoji, fall through
     * with no effect. Before the quote is loaded, base is null and the tap is ignored.
     * StockDataActivity receives the fcode under "code" and the scode under "scode".
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.more){
            if (base == null) return;
            startActivity(new Intent(this, StockDataActivity.class).putExtra("code", base.getFcode()).putExtra("scode", base.getScode()));
        }
    }
}
