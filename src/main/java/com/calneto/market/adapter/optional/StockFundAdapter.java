/*
 * Shows a list of MyStocks.MyStock rows in a ListView-style BaseAdapter and reuses each inflated
 * row through a ViewHolder kept as the view's tag. bindData fills the name, code and tag cells
 * that every row shares. mFromTab then picks one of four column fillers, bindData0 to bindData3,
 * and any other value falls back to bindData0. Each newly inflated row hands its CHScrollView1 to
 * OnItemClickListener.setAddHViews. A tap anywhere in a row opens stock detail with that row's
 * stock code and the FCOD codes of the rows in the window last given to setRange.
 */
package com.calneto.market.adapter.optional;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.common.model.data.MyStocks;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.R;
import com.calneto.market.view.CHScrollView1;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StockFundAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Kept by reference, not copied, and read again on each bind and at click time, so changes the
     * caller makes to the list show up on the next bind or tap.
     */
    List<MyStocks.MyStock> mDataList;

    private OnItemClickListener mOnItemClickListener;

    /**
     * With end, this bounds the half-open slice [start, end) of rows whose codes go with a tap;
     * both are 0 until setRange is called, so a tap before then passes an empty list.
     */
    private int start;
    private int end;
    /**
     * Fixed by the constructor; values 0 to 3 pick a filler in bindData, and anything else is
     * treated as 0.
     */
    private int mFromTab;

    public StockFundAdapter(Context context, List<MyStocks.MyStock> dataList, OnItemClickListener onItemClickListener, int fromTab) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mOnItemClickListener = onItemClickListener;
        this.mFromTab = fromTab;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();

    }

    @Override
    public Object getItem(int position) {
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The dark or light layout is chosen only when a row is first inflated; a recycled row
        // keeps the layout it was made with, even if isStockBgDark has changed since.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    CalneToCommon.isStockBgDark() ? R.layout.item_optional_fund_dark_fragment : R.layout.item_optional_fund_dark_fragment_theme_white, parent, false);

            viewHolder = new ViewHolder(convertView);
            // Runs once per inflated row, not once per bind, so the listener receives each scroll
            // view a single time.
            if (mOnItemClickListener != null)
                mOnItemClickListener.setAddHViews(viewHolder.indexScroll);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        bindData(viewHolder, position);

        return convertView;
    }

    /**
     * The end bound is clamped to the list size at tap time, so an end past the list is harmless
     * to pass here.
     */
    public void setRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    void bindData(ViewHolder viewHolder, int position) {
        if (mDataList == null)
            return;
        MyStocks.MyStock stockModel = mDataList.get(position);

        // The tag is hidden when STKTYPE is 0; 1 gets the first label and any other nonzero value
        // gets the second, so 2 shows the second label.
        viewHolder.new_stock.setVisibility(stockModel.getSTKTYPE() == 0 ? View.GONE : View.VISIBLE);
        viewHolder.new_stock.setText(stockModel.getSTKTYPE() == 1 ? "新股" : "次新");

        viewHolder.indexName.setText(stockModel.getStock_name());
        viewHolder.indexCode.setText(stockModel.getStock_scode());
        setThemeTextColor(viewHolder.indexName);
        // Hidden for every tab on each bind; the filler methods set text and colour on these cells
        // but never their visibility.
        viewHolder.indexData4.setVisibility(View.GONE);
        viewHolder.indexData5.setVisibility(View.GONE);
        switch (mFromTab) {
            case 0:
                bindData0(viewHolder, stockModel);
                break;
            case 1:
                bindData1(viewHolder, stockModel);
                break;
            case 2:
                bindData2(viewHolder, stockModel);
                break;
            case 3:
                bindData3(viewHolder, stockModel);
                break;
            default:
                bindData0(viewHolder, stockModel);
                break;
        }


        // A new listener is made on each bind and captures this row's stockModel, but it builds
        // the code list at tap time from the current list and range; for example, start 2 and end
        // 10 on a 6-row list gives the FCOD codes of rows 2 to 5.
        View.OnClickListener onClickListener = v -> {
            ArrayList<String> codes = new ArrayList<>();
            int endRange = end < mDataList.size() ? end : mDataList.size();
            for (int i = start; i < endRange; i++) {
                codes.add(mDataList.get(i).getFCOD());
            }
            PageJumpUtils.getInstance().toStockDetailKotlinActivity(stockModel.getStock_code(), codes);
        };

        // The same listener goes on the row and on every data cell, so a tap on any of them opens
        // the same detail page.
        viewHolder.layout.setOnClickListener(onClickListener);
        viewHolder.indexData0.setOnClickListener(onClickListener);
        viewHolder.indexData1.setOnClickListener(onClickListener);
        viewHolder.indexData2.setOnClickListener(onClickListener);
        viewHolder.indexData3.setOnClickListener(onClickListener);
        viewHolder.indexData4.setOnClickListener(onClickListener);
        viewHolder.indexData5.setOnClickListener(onClickListener);
    }


    private void bindData0(ViewHolder viewHolder, MyStocks.MyStock stockModel) {
        // Only tab 0 hides indexData3, and no other filler shows it again; because mFromTab never
        // changes, a recycled row never switches between fillers.
        viewHolder.indexData3.setVisibility(View.GONE);
        CalneToCommon.setStockValueColor(mContext,viewHolder.indexData0,stockModel.getCRAT(),CalneToCommon.isStockBgDark());
        // An empty NPRI shows "--"; otherwise number2StockDecimal2 formats it, and the cell takes
        // its colour from CRAT.
        viewHolder.indexData0.setText(StringUtil.isEmpty(stockModel.getNPRI()) ? "--" : CalneToCommon.number2StockDecimal2( stockModel.getNPRI()));

        // indexData1 gets its text from CRAT through setStockValueSymbol and its colour from the
        // same value.
        CalneToCommon.setStockValueSymbol(viewHolder.indexData1,stockModel.getCRAT(),true);
        CalneToCommon.setStockValueColor(mContext,viewHolder.indexData1,stockModel.getCRAT(),CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mContext, viewHolder.indexData2, stockModel.getZLVAL1(), CalneToCommon.isStockBgDark());
        viewHolder.indexData2.setText(CalneToCommon.number2CnUnitWithDecimal(stockModel.getZLVAL1()));
        CalneToCommon.setStockValueColor(mContext, viewHolder.indexData3, stockModel.getJLSU(), CalneToCommon.isStockBgDark());
        viewHolder.indexData3.setText(CalneToCommon.number2CnUnitWithDecimal(stockModel.getJLSU()));
        CalneToCommon.setStockValueColor(mContext, viewHolder.indexData4, stockModel.getZLJL(), CalneToCommon.isStockBgDark());
        // ZLJL is parsed as a BigDecimal and printed with toPlainString, so exponent input such as
        // 1.5E+8 reaches the formatter as 150000000; null, blank or unparseable input shows "--".
        if(stockModel.getZLJL()!=null && !"".equals(stockModel.getZLJL().trim())) {
            try{
                String valueCrat_str = new BigDecimal(stockModel.getZLJL()).toPlainString();
                viewHolder.indexData4.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(valueCrat_str));
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.indexData4.setText("--");
            }

        } else viewHolder.indexData4.setText("--");

        // indexData5 gets no value colour here; setThemeTextColor gives it the plain theme text
        // colour.
        CalneToCommon.setStockValueSymbol(viewHolder.indexData5, stockModel.getZLJZB(), true);

        setThemeTextColor(viewHolder.indexData5);
    }


    /**
     * Fills ZCZB with its sign and colour, ZCZBRANK shown as-is, and then price and CRAT;
     * indexData4 and indexData5 are left unset and stay hidden.
     */
    private void bindData1(ViewHolder viewHolder, MyStocks.MyStock stockModel) {


        CalneToCommon.setStockValueSymbol(viewHolder.indexData0, stockModel.getZCZB(), true);
        CalneToCommon.setStockValueColor(mContext, viewHolder.indexData0, stockModel.getZCZB(), CalneToCommon.isStockBgDark());

        viewHolder.indexData1.setText(StringUtil.isEmpty(stockModel.getZCZBRANK()) ? "--" : stockModel.getZCZBRANK());
        setThemeTextColor(viewHolder.indexData1);

        CalneToCommon.setStockValueColor(mContext, viewHolder.indexData2, stockModel.getCRAT(), CalneToCommon.isStockBgDark());
        viewHolder.indexData2.setText(StringUtil.isEmpty(stockModel.getNPRI()) ? "--" : CalneToCommon.number2StockDecimal2(stockModel.getNPRI()));

        CalneToCommon.setStockValueSymbol(viewHolder.indexData3, stockModel.getCRAT(), true);
        CalneToCommon.setStockValueColor(mContext, viewHolder.indexData3, stockModel.getCRAT(), CalneToCommon.isStockBgDark());

    }

    /**
     * The 3DAY fields fill cells 0, 1, 3, 4 and 5, while cell 2 keeps the current NPRI price
     * coloured from CRAT.
     */
    private void bindData2(ViewHolder viewHolder, MyStocks.MyStock stockModel) {


        CalneToCommon.setStockValueSymbol(viewHolder.indexData0, stockModel.getZCZB3DAY(), true);
        CalneToCommon.setStockValueColor(mContext, viewHolder.indexData0, stockModel.getZCZB3DAY(), CalneToCommon.isStockBgDark());

        viewHolder.indexData1.setText(StringUtil.isEmpty(stockModel.getZCZBRANK3DAY()) ? "--" : stockModel.getZCZBRANK3DAY());
        setThemeTextColor(viewHolder.indexData1);
        CalneToCommon.setStockValueColor(mContext, viewHolder.indexData2, stockModel.getCRAT(), CalneToCommon.isStockBgDark());
        viewHolder.indexData2.setText(StringUtil.isEmpty(stockModel.getNPRI()) ? "--" : CalneToCommon.number2StockDecimal2(stockModel.getNPRI()));

        CalneToCommon.setStockValueSymbol(viewHolder.indexData3, stockModel.getZDF3DAY(), true);
        CalneToCommon.setStockValueColor(mContext, viewHolder.indexData3, stockModel.getZDF3DAY(), CalneToCommon.isStockBgDark());

        CalneToCommon.setStockValueColor(mContext,viewHolder.indexData4, stockModel.getZLJL3DAY(), CalneToCommon.isStockBgDark());
        viewHolder.indexData4.setText(CalneToCommon.number2CnUnitWithDecimal(stockModel.getZLJL3DAY()));
        CalneToCommon.setStockValueSymbol(viewHolder.indexData5, stockModel.getZLJZB3DAY(), true);

        setThemeTextColor(viewHolder.indexData5);
    }

    /**
     * Works like bindData2 with the 10DAY fields, except that indexData4 formats ZLJL10DAY with
     * number2StockDecimal2 instead of number2CnUnitWithDecimal.
     */
    private void bindData3(ViewHolder viewHolder, MyStocks.MyStock stockModel) {


        CalneToCommon.setStockValueSymbol(viewHolder.indexData0, stockModel.getZCZB10DAY(), true);
        CalneToCommon.setStockValueColor(mContext, viewHolder.indexData0, stockModel.getZCZB10DAY(), CalneToCommon.isStockBgDark());

        viewHolder.indexData1.setText(StringUtil.isEmpty(stockModel.getZCZBRANK10DAY()) ? "--" : stockModel.getZCZBRANK10DAY());
        setThemeTextColor(viewHolder.indexData1);

        CalneToCommon.setStockValueColor(mContext, viewHolder.indexData2, stockModel.getCRAT(), CalneToCommon.isStockBgDark());
        viewHolder.indexData2.setText(StringUtil.isEmpty(stockModel.getNPRI()) ? "--" : CalneToCommon.number2StockDecimal2(stockModel.getNPRI()));

        CalneToCommon.setStockValueSymbol(viewHolder.indexData3, stockModel.getZDF10DAY(), true);
        CalneToCommon.setStockValueColor(mContext, viewHolder.indexData3, stockModel.getZDF10DAY(), CalneToCommon.isStockBgDark());

        CalneToCommon.setStockValueColor(mContext,viewHolder.indexData4, stockModel.getZLJL10DAY(), CalneToCommon.isStockBgDark());
        viewHolder.indexData4.setText(CalneToCommon.number2StockDecimal2(stockModel.getZLJL10DAY()));
        CalneToCommon.setStockValueSymbol(viewHolder.indexData5, stockModel.getZLJZB10DAY(), true);

        setThemeTextColor(viewHolder.indexData5);
    }

    /**
     * Reads isStockBgDark on every call, so text colours follow the current setting on each bind
     * even though the row layout was fixed when it was inflated.
     */
    private void setThemeTextColor(TextView textView) {
        textView.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color._222222));
    }


    /**
     * Looks each cell up once per inflated row; getView stores it as the row's tag and reads it
     * back when the row is reused.
     */
    class ViewHolder {

        TextView indexName;
        TextView indexCode;
        TextView indexData0;
        TextView indexData1;
        TextView indexData2;
        TextView indexData3;
        TextView indexData4;
        TextView indexData5;
        CHScrollView1 indexScroll;
        LinearLayout layout;
        TextView  new_stock;

        ViewHolder(View view) {
            indexName = view.findViewById(R.id.index_name);
            indexCode = view.findViewById(R.id.index_code);
            indexData0 = view.findViewById(R.id.index_data0);
            indexData1 = view.findViewById(R.id.index_data1);
            indexData2 = view.findViewById(R.id.index_data2);
            indexData3 = view.findViewById(R.id.index_data3);
            indexData4 = view.findViewById(R.id.index_data4);
            indexData5 = view.findViewById(R.id.index_data5);
            indexScroll = view.findViewById(R.id.index_scroll);
            layout = view.findViewById(R.id.layout0);
            new_stock = view.findViewById(R.id.newsStockTag);
        }
    }


    /**
     * Called from getView once for each newly inflated row's CHScrollView1.
     */
    public interface OnItemClickListener {
        void setAddHViews(CHScrollView1 scrollView);
    }

}
