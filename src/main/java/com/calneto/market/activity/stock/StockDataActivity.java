/*
 * Shows a list of one security's figures. onCreate titles the bar with the "scode" extra and
 * requests GetMoreDetailDataRichParam for the "code" extra asynchronously. When the reply arrives
 * and the activity is still open, bind retitles the bar and rebuilds the list: one row per figure,
 * then one per board. percent and row share a rule that an empty value or "--" means the figure is
 * missing, so only figures the server filled in are shown.
 */
package com.calneto.market.activity.stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.model.MoreData;
import com.calneto.market.net.GetMoreDetailDataRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

/**
 * All the figures of one stock or index (intent extras: "code" its final code, "scode" its code)
 * with the boards it belongs to.
 */
public class StockDataActivity extends HQBaseActivity {
    private CalneToTopBar topbar;
    /**
     * Holds a row and a divider for each shown figure; bind empties it before refilling.
     */
    private LinearLayout dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_data);
        topbar = findViewById(R.id.topbar);
        dataList = findViewById(R.id.data_list);
        // Shown until the reply supplies the name.
        topbar.setTitle(getIntent().getStringExtra("scode"));
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(
                new GetMoreDetailDataRichParam(getApplication(), getIntent().getStringExtra("code"))
                        .setHttpListener(new HttpListener<MoreData>() {
                            @Override
                            public void onSuccess(MoreData data, Response<MoreData> response) {
                                super.onSuccess(data, response);
                                // A closing activity gets no new views; a null body or null data
                                // leaves the list as it is.
                                if (!isFinishing() && data != null && data.getData() != null) {
                                    bind(data.getData());
                                }
                            }
                        }));
    }

    private void bind(MoreData.Data d) {
        if (!TextUtils.isEmpty(d.getSNAME())) {
            // E.g. name X with code 600000 gives "X(600000)"; without a name the scode title
            // stays.
            topbar.setTitle(d.getSNAME() + "(" + d.getSCOD() + ")");
        }
        // Clearing first keeps a second reply from doubling the rows.
        dataList.removeAllViews();
        // Rows appear in this fixed order; row skips each one whose value is missing.
        row("最新价", d.getNPRI());
        row("涨跌", d.getZD());
        row("涨跌幅", percent(d.getZDF()));
        row("今开", d.getOPRI());
        row("昨收", d.getPPRI());
        row("最高", d.getHPRI());
        row("最低", d.getLPRI());
        row("均价", d.getAVPRI());
        row("振幅", percent(d.getZF()));
        // Large amounts go through CalneToCommon.number2CnUnitWithDecimal, and its result still
        // passes through row's missing-value check.
        row("最新成交量", CalneToCommon.number2CnUnitWithDecimal(d.getSSCJSL()));
        row("成交额", CalneToCommon.number2CnUnitWithDecimal(d.getTVAL()));
        row("换手率", percent(d.getHSL()));
        row("量比", d.getLB());
        row("委比", percent(d.getWB()));
        row("外盘", CalneToCommon.number2CnUnitWithDecimal(d.getWP()));
        row("内盘", CalneToCommon.number2CnUnitWithDecimal(d.getNP()));
        row("市盈率(静)", d.getSYL());
        row("市盈率(动)", d.getDSYL());
        row("每股收益", d.getEPSP());
        row("每股净资产", d.getBPS());
        row("总市值", CalneToCommon.number2CnUnitWithDecimal(d.getZSZ()));
        row("流通市值", CalneToCommon.number2CnUnitWithDecimal(d.getLTSZ()));
        row("总股本", CalneToCommon.number2CnUnitWithDecimal(d.getZGB()));
        row("流通股本", CalneToCommon.number2CnUnitWithDecimal(d.getLTGB()));
        row("5日涨跌幅", percent(d.getZDF5DAY()));
        row("8日涨跌幅", percent(d.getZDF8DAY()));
        row("上涨家数", d.getRNUM());
        row("平盘家数", d.getFLNUM());
        row("下跌家数", d.getFNUM());
        row("所属行业", d.getHY());
        row("最新交易日", d.getLastDate());
        // Each board adds one row: the board name with its change as a percent.
        if (d.getStkbk() != null) {
            for (MoreData.BankuaiBean board : d.getStkbk()) {
                row(board.getBkname(), percent(board.getBkcrat()));
            }
        }
    }

    private static String percent(String value) {
        // Returns null for a missing value so that row drops it, instead of showing "--%";
        // otherwise it appends the sign, e.g. "1.23" becomes "1.23%".
        return TextUtils.isEmpty(value) || "--".equals(value) ? null : value + "%";
    }

    /**
     * One label/value line; a figure the stock lacks (an index has no PE, a stock no advancers)
     * is left out.
     */
    private void row(String label, String value) {
        // Both checks are needed: percent already turns these into null, but plain values arrive
        // here unfiltered.
        if (TextUtils.isEmpty(value) || "--".equals(value)) {
            return;
        }
        LinearLayout line = new LinearLayout(this);
        // 10dp converted to pixels; at density 3.0 that is 30.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        line.setPadding(padding, padding, padding, padding);
        TextView name = new TextView(this);
        name.setText(label);
        TextView figure = new TextView(this);
        figure.setText(value);
        // The text colour follows CalneToCommon.isStockBgDark, which is read again for each row.
        int color = getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color._222222);
        name.setTextColor(color);
        figure.setTextColor(color);
        // Zero width with weight 1 lets the label take all the spare width, which pushes the value
        // to the right end.
        line.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        line.addView(figure);
        dataList.addView(line);
        View divider = new View(this);
        divider.setBackgroundColor(0x1A888888);
        // A 1-pixel, full-width divider follows each row.
        dataList.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }
}
