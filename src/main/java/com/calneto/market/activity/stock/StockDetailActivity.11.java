package com.calneto.market.activity.stock;
import android.view.View;
import android.widget.TextView;
import com.calneto.market.R;
import com.calneto.market.base.BaseStockActivity;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.fragment.stock.StockMemberFragment;
import com.calneto.market.view.FloatScrollView;
import com.calneto.market.view.StockMenuPopwindow;

/**
 * This screen acts as the listener for scroll and touch events from FloatScrollView, refresh
 * requests and StockMenuPopwindow menu clicks. It also drives sorting of the member list held in
 * stockMemberFragment.
 */
public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener,
        IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter,
        FloatScrollView.ITouchEventListener {

    /**
     * onMemberClick reads and writes this fragment's type and sortType fields and its header views
     * directly. It must be assigned before any header click arrives, or the click throws a
     * NullPointerException at the first branch that matches.
     */
    StockMemberFragment stockMemberFragment;

    /**
     * These fifteen headers are indexed 0 to 14 in the same order as the fragment's fields of the
     * same names and the ids stok_list_header_data0 to stok_list_header_data14. onMemberClick
     * relies on all of them being non-null, because it touches every one of them before checking
     * which was clicked.
     */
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

    /**
     * This nested interface shares its simple name with FloatScrollView.OnScrollListener. Inside
     * this class, a bare OnScrollListener means this nested type. That is why the implements
     * clause spells out FloatScrollView.OnScrollListener. Its two methods take no arguments,
     * unlike a listener that reports positions.
     */
    public interface OnScrollListener {
        void onScroll();

        void onScrollStateChanged();
    }

    /**
     * Resets all member list header columns, then highlights the clicked one,
     * toggles the sort order and reloads the member list sorted by that column.
     */
    private void onMemberClick(View view) {
        // Clearing every header first means at most one column shows an arrow after the click.
        // Passing null for all four positions removes any left, top, right or bottom drawable. A
        // click on a column can then never leave the previous column's arrow behind.
        stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);


        // Each click drops the selected state from every header, so only the branch below can turn
        // one back on. If the view's id matches none of the fifteen ids, every header ends up
        // unselected with no arrow, and no reload is started.
        stokListHeaderData0.setSelected(false);
        stokListHeaderData1.setSelected(false);
        stokListHeaderData2.setSelected(false);
        stokListHeaderData3.setSelected(false);
        stokListHeaderData4.setSelected(false);
        stokListHeaderData5.setSelected(false);
        stokListHeaderData6.setSelected(false);
        stokListHeaderData7.setSelected(false);
        stokListHeaderData8.setSelected(false);
        stokListHeaderData9.setSelected(false);
        stokListHeaderData10.setSelected(false);
        stokListHeaderData11.setSelected(false);
        stokListHeaderData12.setSelected(false);
        stokListHeaderData13.setSelected(false);
        stokListHeaderData14.setSelected(false);

        // type is the sort column code passed to the member list
        int id = view.getId();
        // Header ids map to codes in a fixed order: 0 CRAT, 1 NPRI, 2 CVAL, 3 ZLJL, 4 LB, 5 HSL, 6
        // TVOL, 7 TVAL, 8 HPRI, 9 LPRI, 10 SYL, 11 ZSZ, 12 LTSZ, 13 ZGB, 14 LTGB. These are
        // compared with if/else on getId() rather than a switch, so the chain does not depend on
        // the ids being compile-time constants. Adding a column means a new id, a new field here
        // and on the fragment, a reset line in both loops above, and a branch here.
        if (id == R.id.stok_list_header_data0) {
                stockMemberFragment.type = "CRAT";
                // The clicked header is marked selected after the reset above, so it is the only
                // selected column.
                stokListHeaderData0.setSelected(true);
                // sortType is one field shared by all fifteen columns, not kept per column.
                // Clicking a different header flips whatever direction the previous column left
                // behind. For example, after CRAT was sorted with "1", a first click on NPRI sets
                // "0" and shows the down arrow. Any value other than "0", null included, falls to
                // the else branch and becomes "0". Writing the literal first keeps equals from
                // throwing on a null sortType.
                if ("0".equals(stockMemberFragment.sortType)) {
                    // "0" becomes "1" and the up icon is shown. The arrow always mirrors the value
                    // just written, not the value read.
                    stockMemberFragment.sortType = "1";
                    // The arrow goes in the right-hand slot of
                    // setCompoundDrawablesWithIntrinsicBounds. Its size is taken from the drawable
                    // itself, so no setBounds call is needed.
                    stokListHeaderData0
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    // The fragment has its own header views with the same names, and they get the
                    // same icon as this activity's header. The reset loop at the top of this
                    // method touches only this activity's fifteen views. On the fragment's side,
                    // only the clicked column is written here.
                    stockMemberFragment.stokListHeaderData0
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    // Every other prior value becomes "0" and the down icon is shown. After one
                    // click, sortType therefore holds only "0" or "1".
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData0
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData0
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                // This must run after type and sortType are assigned, because it reads them
                // straight back from the fragment. Moving it above the toggle would reload with
                // the old direction while the arrow shows the new one. It runs once per matched
                // click and reloads even when the same column is clicked again.
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data1) {
                // This branch follows the same steps as the CRAT branch: set the code, select the
                // header, toggle the shared direction, set both arrows and reload. Only the code
                // and the header index differ.
                stockMemberFragment.type = "NPRI";
                // Selection is set before the direction toggle, so the column stays selected
                // whichever way the sort ends up.
                stokListHeaderData1.setSelected(true);
                // The direction toggles from the previous column's value, as in the first branch.
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData1
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    // The fragment's NPRI header is given the same icon so both copies agree for
                    // this column.
                    stockMemberFragment.stokListHeaderData1
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData1
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData1
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                // The reload reads the freshly written fields, so it must stay after the toggle.
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data2) {
                // This branch follows the same pattern with the code CVAL on header 2.
                stockMemberFragment.type = "CVAL";
                stokListHeaderData2.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData2
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData2
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData2
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData2
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data3) {
                // This branch follows the same pattern with the code ZLJL on header 3.
                stockMemberFragment.type = "ZLJL";
                stokListHeaderData3.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData3
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData3
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData3
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData3
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data4) {
                // This branch follows the same pattern with the code LB on header 4.
                stockMemberFragment.type = "LB";
                stokListHeaderData4.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData4
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData4
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData4
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData4
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data5) {
                // This branch follows the same pattern with the code HSL on header 5.
                stockMemberFragment.type = "HSL";
                stokListHeaderData5.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData5
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData5
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData5
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData5
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data6) {
                // This branch follows the same pattern with the code TVOL on header 6.
                stockMemberFragment.type = "TVOL";
                stokListHeaderData6.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData6
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData6
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData6
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData6
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data7) {
                // This branch follows the same pattern with the code TVAL on header 7.
                stockMemberFragment.type = "TVAL";
                stokListHeaderData7.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData7
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData7
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData7
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData7
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data8) {
                // This branch follows the same pattern with the code HPRI on header 8.
                stockMemberFragment.type = "HPRI";
                stokListHeaderData8.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData8
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData8
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData8
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData8
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data9) {
                // This branch follows the same pattern with the code LPRI on header 9.
                stockMemberFragment.type = "LPRI";
                stokListHeaderData9.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData9
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData9
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData9
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData9
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data10) {
                // This branch follows the same pattern with the code SYL on header 10.
                stockMemberFragment.type = "SYL";
                stokListHeaderData10.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData10
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData10
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData10
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData10
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data11) {
                // This branch follows the same pattern with the code ZSZ on header 11.
                stockMemberFragment.type = "ZSZ";
                stokListHeaderData11.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData11
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData11
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData11
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData11
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data12) {
                // This branch follows the same pattern with the code LTSZ on header 12.
                stockMemberFragment.type = "LTSZ";
                stokListHeaderData12.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData12
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData12
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData12
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData12
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data13) {
                // This branch follows the same pattern with the code ZGB on header 13.
                stockMemberFragment.type = "ZGB";
                stokListHeaderData13.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData13
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData13
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData13
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData13
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        } else if (id == R.id.stok_list_header_data14) {
                // This is the last column: the code LTGB on header 14. Any id after this one falls
                // through with all headers cleared and no reload.
                stockMemberFragment.type = "LTGB";
                stokListHeaderData14.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData14
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData14
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData14
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                    stockMemberFragment.stokListHeaderData14
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    getResources().getDrawable(
                                            R.mipmap.icon_stock_down_theme_black),
                                    null);
                }
                // This is the same reload as in every branch. Two quick clicks on one header start
                // two loads with opposite directions, and the second click decides the final
                // arrow.
                stockMemberFragment.initData(stockMemberFragment.sortType,stockMemberFragment.type);
        }
    }

}
