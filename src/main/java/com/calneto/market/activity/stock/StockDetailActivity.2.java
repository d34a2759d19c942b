package com.calneto.market.activity.stock;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.ShareValueUtil;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.util.ScreenCapture;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.R;
import com.calneto.market.base.BaseStockActivity;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.fragment.stock.stockdetail.StockAnnouncementsFragment;
import com.calneto.market.fragment.stock.stockdetail.StockFundFragment;
import com.calneto.market.fragment.stock.stockdetail.StockNewsFragment;
import com.calneto.market.fragment.stock.stockdetail.StockResearchReportsFragment;
import com.calneto.market.fragment.stock.stockdetail.StockTalkFragment;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.view.FloatScrollView;
import com.calneto.market.view.StockMenuPopwindow;
import com.calneto.market.view.StockTopBar;
import com.calneto.market.view.dialog.ReleaseCommendDialog;

import java.util.ArrayList;

public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener, IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter, FloatScrollView.ITouchEventListener {
    public TextView stokListHeaderData0;
    private LinearLayout stockDetailLayout0;
    private LinearLayout stockDetailLayout1;
    private LinearLayout stockDetailLayout2;
    private StockTopBar stockDetailTopbar;
    private FloatScrollView stockDetailFloatScrollView;
    private EditText stockDetailTalk;
    private PullToRefreshLayout stockDetailRefreshLayout;
    private RelativeLayout stockDetailHandle;
    private ImageView guide;


    int scrollY;
    private int stockDetailLayoutTop;

    public interface OnScrollListener {
        void onScroll();

        void onScrollStateChanged();
    }

    OnScrollListener listener;

    private String code;
    MinChartData data1;

    StockBase base;
    ArrayList<String> codelist;
    int currentFragment2;
    StockAnnouncementsFragment stockAnnouncementsFragment;
    StockFundFragment stockFundFragment;
    StockNewsFragment stockNewsFragment;
    StockResearchReportsFragment stockResearchReportsFragment;
    StockTalkFragment stockTalkFragment;

    private void initAction() {
        setEditAction();
        stockDetailFloatScrollView.setCanPullDown(false);
        stockDetailFloatScrollView.setCanPullUp(false);
        // TYPE_NULL keeps the soft keyboard from opening, so typing cannot happen directly in this
        // field.
        stockDetailTalk.setInputType(InputType.TYPE_NULL);
        stockDetailTalk.addTextChangedListener(textWatcher);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_stock_down_theme_black);
        stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        stokListHeaderData0.setSelected(true);
        // The first touch hides the guide and stores "kline_guid" so the flag is kept. Returning
        // true consumes the touch.
        guide.setOnTouchListener((view, motionEvent) -> {
            guide.setVisibility(View.GONE);
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("kline_guid", true);
            return true;
        });
        stockDetailFloatScrollView.setOnScrollListener(this);
        stockDetailRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                switch (currentFragment2) {
                    case 0:
                        if (stockAnnouncementsFragment != null) {
                            stockAnnouncementsFragment.initData();
                        }
                        break;
                    case 1:
                        if (stockNewsFragment != null) {
                            stockNewsFragment.initData();
                        }
                        break;
                    case 2:
                        // Tab 2 has no fragment to reload, so the refresh is ended at once.
                        if (stockDetailRefreshLayout != null) {
                            stockDetailRefreshLayout.refreshFinish(0);
                        }
                        break;
                    case 3:
                        if (stockResearchReportsFragment != null) {
                            stockResearchReportsFragment.initData();
                        }
                        break;
                    case 4:
                        if (stockTalkFragment != null) {
                            stockTalkFragment.initData();
                        }
                    case 5:
                        if (stockFundFragment != null) {
                            stockFundFragment.initData();
                        }
                        break;
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                switch (currentFragment2) {
                    case 0:
                        if (stockAnnouncementsFragment != null) {
                            return;
                        }
                    case 1:
                        if (stockNewsFragment != null) {
                            return;
                        }
                    case 2:
                        // Tab 2 has nothing more to load, so loading ends at once.
                        if (stockDetailRefreshLayout != null) {
                            stockDetailRefreshLayout.loadmoreFinish(0);
                        }
                        break;
                    case 3:
                        if (stockResearchReportsFragment != null) {
                            return;
                        }
                    case 4:
                        if (stockTalkFragment != null) {
                            return;
                        }
                    case 5:
                        if (stockFundFragment != null) {
                            stockDetailRefreshLayout.loadmoreFinish(0);

                        }
                        break;
                }
            }
        });

        // The switch arrows only make sense with at least two codes.
        if(codelist!=null&&codelist.size()>1){
            stockDetailTopbar.showSwitch();
        }else
        {
            stockDetailTopbar.hideSwitch();
        }

        stockDetailTopbar.setTopBarClickListener(new StockTopBar.ITopBarClickListener() {

            @Override
            public void backClick() {
                finish();
            }

            @Override
            public void switchLeftClick() {
                // If code is not in the list, indexOf gives -1 and the step wraps to the last
                // entry. For example, index 0 of 5 codes moves to index 4.
                int idx=codelist.indexOf(code);
                if(idx>0){
                    code=codelist.get(idx-1);
                }else
                {
                    code=codelist.get(codelist.size()-1);
                }
                // The screen only relaunches when the new code resolves to a stock.
                if(CalneToCommon.searchAllStockByFCode(StockDetailActivity.this,code)!=null){
                    // The same screen opens for the new code with the same list, and this instance
                    // finishes so switching does not stack screens.
                    startActivity(new Intent(StockDetailActivity.this, StockDetailActivity.class).putExtra("code", code).putExtra("list", codelist));
                    finish();
                }
            }

            @Override
            public void switchRightClick() {
                // The step wraps from the end to index 0. A code missing from the list (-1) also
                // lands on index 0.
                int idx=codelist.indexOf(code);
                if(idx<codelist.size()-1){
                    code=codelist.get(idx+1);
                }else
                {
                    code=codelist.get(0);
                }

                // Switching right needs the current stock to be loaded.
                if(base==null){
                    return;
                }
                CalneToCommon.searchAllStockByFCode(StockDetailActivity.this,code);
                startActivity(new Intent(StockDetailActivity.this, StockDetailActivity.class).putExtra("code", code).putExtra("list", codelist));
                finish();
            }

            @Override
            public void searchClick() {
                goToSearch();
            }

            @Override
            public void moreClick(View view) {
                if (base == null) return;
                login(15);
            }

            @Override
            public void shareClick(View v) {
                ArrayList<Bitmap> bps = new ArrayList<>();
                // Past the layout top, the bar temporarily shows the stock code in white for the
                // capture. The block after the capture puts the price text back.
                if (scrollY > stockDetailLayoutTop) {
                    stockDetailTopbar.setFlag(base.getScode());
                    stockDetailTopbar.getFlag().setTextColor(getResources().getColor(R.color.white));
                }
                bps.add(ScreenCapture.getRelativeLayoutBitmap(stockDetailTopbar, null));
                boolean fj = false;
                // When stockDetailLayout2 is not inside stockDetailLayout0, it is moved there
                // before the scroll view is captured, so the capture includes it. fj records the
                // move so that the view goes back only when it was actually moved.
                if (stockDetailLayout2.getParent() != stockDetailLayout0) {
                    stockDetailLayout1.removeView(stockDetailLayout2);
                    stockDetailLayout0.addView(stockDetailLayout2);
                    doAttachMemberStockBar(false);
                    fj = true;
                }
                // The bps indices are fixed by the add order, and later merges refer to them. 0 is
                // the top bar, 1 the scroll view, 2 the handle, 3 is 0+1, and 4 is 3+2.
                bps.add(ScreenCapture.getScrollViewBitma(StockDetailActivity.this, stockDetailFloatScrollView, R.color.hq_hot_black_bg, true, null));
                bps.add(ScreenCapture.getRelativeLayoutBitmap(stockDetailHandle, null));
                bps.add(ScreenCapture.mergeBitmap(bps.get(0), bps.get(1), false, 0, null));
                bps.add(ScreenCapture.mergeBitmap(bps.get(3), bps.get(2), false, 0, null));
                // Index 5 is the bundled share_qd image. Index 6 joins it under bitmap 4 with the
                // y75 offset, and index 7 draws the caption on 6.
                bps.add(BitmapFactory.decodeStream(v.getContext().getResources().openRawResource(R.raw.share_qd)));
                bps.add(ScreenCapture.mergeBitmap(bps.get(4), bps.get(5), true, (int) (v.getContext().getResources().getDimension(R.dimen.y75)), null));
                bps.add(ScreenCapture.drawText(bps.get(6), "示例App 选好股", "#f03a0b", (int) (v.getContext().getResources().getDimension(R.dimen.size_huge)), null));
                // This undoes the move above, putting the view and the member stock bar back as
                // they were before the capture.
                if (fj) {
                    stockDetailLayout0.removeView(stockDetailLayout2);
                    stockDetailLayout1.addView(stockDetailLayout2);
                    doAttachMemberStockBar(true);
                }
                if (scrollY > stockDetailLayoutTop && data1 != null && !TextUtils.isEmpty(data1.getZD())) {
                    // ZD must be numeric text here. The guard above only keeps out empty values.
                    if (Float.valueOf(data1.getZD()) > 0)
                        stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " " + CalneToCommon.number2StockDecimal2(data1.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data1.getZDF()) + "%");
                    else if (Float.valueOf(data1.getZD()) < 0)
                        stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " " + CalneToCommon.number2StockDecimal2(data1.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data1.getZDF()) + "%");
                    else {
                        // For a zero change, the last price is shown when it is known, with "--"
                        // standing in otherwise.
                        if (data1 != null && !TextUtils.isEmpty(data1.getNPRI()))
                            stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " 0.00 0.00%");
                        else
                            stockDetailTopbar.setFlag("-- 0.00 0.00%");
                        stockDetailTopbar.getFlag().setTextColor(getResources().getColor(R.color.white));
                    }
                } else if (scrollY > stockDetailLayoutTop) {
                    // With no usable ZD, the previous price is shown and the change fields stay
                    // "--".
                    if (data1 != null && !TextUtils.isEmpty(data1.getPPRI()))
                        stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getPPRI()) + " -- --");
                    else
                        stockDetailTopbar.setFlag("-- -- --");
                    stockDetailTopbar.getFlag().setTextColor(getResources().getColor(R.color.white));
                }
                // Only bps.get(7), the fully merged and captioned image, is shared.
                ShareValueUtil.getInstatnce().toShareStockScreen(StockDetailActivity.this, ScreenCapture.compressBitmap(bps.get(7), 50), base.getFcode(), base.getSname());
            }
        });
        //上拉加载
        stockDetailFloatScrollView.setOnTouchListener((view, motionEvent) -> {
            // This is true only at the bottom. For example, a 3000 child in a 1200 view sits at
            // the bottom when scrollY is 1800.
            if (stockDetailFloatScrollView.getChildAt(0).getHeight() - stockDetailFloatScrollView.getHeight() == stockDetailFloatScrollView.getScrollY())
                if (listener != null) {
                    listener.onScrollStateChanged();
                }
            // Returning false lets the scroll view still handle the touch itself.
            return false;
        });
    }

    private void showReleaseCommendDialog() {
        // The dialog key includes the stock code, so each stock gets its own key.
        ReleaseCommendDialog dialog = new ReleaseCommendDialog(StockDetailActivity.this,"StockDetailActivity_"+code);
        dialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
            @Override
            public void submitCommend(String s) {
                // Empty input is not sent. The user gets a toast instead.
                if(StringUtil.isEmpty(s)){
                    ShowToast("请输入内容",1);
                    return;
                }
                sendContent(s);
            }
        });
        dialog.setHitText("我来说两句~");
        dialog.setDialogTitle("发表评股");
        dialog.setMaxLength(300);
        dialog.show();
    }
}
