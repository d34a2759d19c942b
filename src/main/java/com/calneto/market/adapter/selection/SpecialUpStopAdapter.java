/*
 * Builds stock rows from the datas list and context held by NoScrollAdapter, with no view to
 * recycle. Each getView call inflates a fresh dark or light row, binds it, attaches a tap handler
 * and passes the row's index_scroll view to the listener set by setICHHeaderListener. bindData
 * recolors the name when FCOD is in the watch list from setMyStock, fills seven data columns, then
 * hides columns and shifts indexData0 according to the type from setType. setType and setMyStock
 * therefore take effect only for rows built after they are called.
 */
package com.calneto.market.adapter.selection;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.common.model.data.MyStocks;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.R;
import com.calneto.market.adapter.NoScrollAdapter;
import com.calneto.market.model.selection.SpecialUpStopList;
import com.calneto.market.view.CHScrollView1;

import java.util.ArrayList;

public class SpecialUpStopAdapter extends NoScrollAdapter<SpecialUpStopList.Bean> {

    /**
     * Watch-list entries compared by stock_code with each row's FCOD; null skips the comparison.
     */
    private ArrayList<MyStocks.MyStock> myStocks = null;

    /**
     * Receives each built row's index_scroll view; when null, no view is passed on.
     */
    ICHHeaderListener listener;
    /**
     * Column layout selector read in bindData: 1 to 5 hide different column sets, and 0, the
     * initial value, or any other value leaves all columns shown.
     */
    private int type;

    /**
     * Parent used only for layout params when inflating; rows are not attached to it here because
     * attachToRoot is false.
     */
    private ViewGroup root;

    public SpecialUpStopAdapter(Context context, ViewGroup root) {
        super(context);
        this.root = root;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMyStock(ArrayList<MyStocks.MyStock> myStocks) {
        this.myStocks = myStocks;

    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Each call inflates a new row, so no view state carries over between positions and the theme
     * flag is read again for every row.
     */
    @Override
    public View getView(int position) {
        View convertView;
        if (CalneToCommon.isStockBgDark()) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_special_up_stop_dark, root, false);
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_special_up_stop_white, root, false);
        }
        ViewHolder holder = new ViewHolder(convertView);
        bindData(holder, position);
        // The code list is built from datas at tap time, not bind time, and the captured position
        // must still be a valid index into datas when the row is tapped.
        convertView.setOnClickListener(view -> {
            ArrayList<String> stringList = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                stringList.add(datas.get(i).getFCOD());
            }
            PageJumpUtils.getInstance().toStockDetailKotlinActivity(datas.get(position).getFCOD(), stringList);
        });

        if (listener != null) {
            listener.onGetView(holder.indexScroll);
        }
        return convertView;
    }

    /**
     * Returns early on a null list or a null bean. All other binding sits in one try, so an
     * exception part-way leaves the earlier columns set and the rest as inflated.
     */
    void bindData(ViewHolder holder, int position) {
        if (datas == null) {
            return;
        }
        SpecialUpStopList.Bean bean = datas.get(position);
        if (bean == null) {
            return;
        }
        try {
            // The default name color is set before the watch-list check so that a match can
            // override it.
            holder.indexName.setTextColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color._222222));
            //自选股换色
            if (myStocks != null) {
                for (int j = 0; j < myStocks.size(); j++) {
                    if (!TextUtils.isEmpty(bean.getFCOD()) &&
                            bean.getFCOD() != null &&
                            bean.getFCOD().equals(myStocks.get(j).getStock_code())) {
                        holder.indexName.setTextColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_my_stock : R.color.hq_my_stock_light));
                        break;
                    }
                }
            }
            holder.indexName.setText(TextUtils.isEmpty(bean.getSNAM()) ? "--" : bean.getSNAM());
            holder.indexCode.setText(TextUtils.isEmpty(bean.getSCOD()) ? "" : bean.getSCOD());
            CalneToCommon.setStockValueColor(mContext, holder.indexData0, bean.getCRAT(), CalneToCommon.isStockBgDark());
            if (bean.getNPRI() == null || "".equals(bean.getNPRI().trim())) {
                holder.indexData0.setText("--");
            } else {
                try {
                    holder.indexData0.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));
                } catch (Exception e) {
                     e.printStackTrace();
                    holder.indexData0.setText("--");
                }
            }

            // indexData1 text is cleared and its color set first from "0" and then from CRAT,
            // before the CRAT symbol is applied.
            holder.indexData1.setText("");
            CalneToCommon.setStockValueColor(mContext, holder.indexData1, "0", CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, holder.indexData1, bean.getCRAT(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(holder.indexData1, bean.getCRAT(), true);

            CalneToCommon.setStockValueColor(mContext, holder.indexData2, bean.getZSU(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(holder.indexData2, bean.getZSU(), true);

            // indexData3 and indexData4 use a fixed theme text color rather than one derived from
            // their values; LTSZ is formatted, OKTimes5 is shown as given.
            holder.indexData3.setText(CalneToCommon.number2CnUnitWithDecimalForHQ(bean.getLTSZ()));
            holder.indexData3.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));

            holder.indexData4.setText(bean.getOKTimes5());
            holder.indexData4.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));

            CalneToCommon.setStockValueColor(mContext, holder.indexData5, bean.getZDF3DAY(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(holder.indexData5, bean.getZDF3DAY(), true);

            try {
                // SealingTime is read as seconds and multiplied by 1000 into milliseconds before
                // formatting as HH:mm:ss, e.g. "90" becomes 90000 ms. An empty or unparseable
                // value leaves indexData6 as inflated, which is safe to rely on because each row
                // is new.
                if (!TextUtils.isEmpty(bean.getSealingTime())) {
                    holder.indexData6.setText(TimeUtil.getTimeStr(Long.parseLong(bean.getSealingTime()) * 1000L, "HH:mm:ss"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.indexData6.setTextColor(CalneToCommon.isStockBgDark() ? mContext.getResources().getColor(R.color.hq_first_text_dark) : mContext.getResources().getColor(R.color.text_first_title));

            // The cast needs indexData0 to sit in a LinearLayout; otherwise the outer catch ends
            // binding here. Types 1 to 3 set the left margin to 0, and types 4 and 5 use the x310
            // dimension and keep only indexData0 and indexData1 among the data columns.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.indexData0.getLayoutParams();
            switch (type) {
                case 1:
                    params.leftMargin = 0;
                    holder.indexData4.setVisibility(View.GONE);
                    holder.indexData5.setVisibility(View.GONE);
                    holder.indexData6.setVisibility(View.GONE);
                    break;
                case 2:
                    params.leftMargin = 0;
                    holder.indexData2.setVisibility(View.GONE);
                    holder.indexData3.setVisibility(View.GONE);
                    holder.indexData6.setVisibility(View.GONE);
                    break;
                case 3:
                    params.leftMargin = 0;
                    holder.indexData2.setVisibility(View.GONE);
                    holder.indexData3.setVisibility(View.GONE);
                    holder.indexData4.setVisibility(View.GONE);
                    holder.indexData5.setVisibility(View.GONE);
                    break;
                case 4:
                case 5:
                    params.leftMargin = (int) mContext.getResources().getDimension(R.dimen.x310);
                    holder.indexData2.setVisibility(View.GONE);
                    holder.indexData3.setVisibility(View.GONE);
                    holder.indexData4.setVisibility(View.GONE);
                    holder.indexData5.setVisibility(View.GONE);
                    holder.indexData6.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            // Setting the params back applies the changed margin; with the default case they are
            // written back unchanged.
            holder.indexData0.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Implemented by the owner to receive each row's index_scroll view as getView builds it.
     */
    public interface ICHHeaderListener {
        void onGetView(CHScrollView1 scrollView);
    }

    public void setICHHeaderListener(ICHHeaderListener listener) {
        this.listener = listener;
    }


    /**
     * Looks up the row's views once per inflated row; the holder is not kept as a tag since rows
     * are never reused.
     */
    static class ViewHolder {
        TextView indexName;
        TextView newsStockTag;
        TextView indexCode;
        TextView indexData0;
        TextView indexData1;
        TextView indexData2;
        TextView indexData3;
        TextView indexData4;
        TextView indexData5;
        TextView indexData6;
        CHScrollView1 indexScroll;

        /**
         * 股票对象初始化
         */
        ViewHolder(View convertView) {
            indexName = convertView.findViewById(R.id.index_name);
            newsStockTag = convertView.findViewById(R.id.newsStockTag);
            indexCode = convertView.findViewById(R.id.index_code);
            indexData0 = convertView.findViewById(R.id.index_data0);
            indexData1 = convertView.findViewById(R.id.index_data1);
            indexData2 = convertView.findViewById(R.id.index_data2);
            indexData3 = convertView.findViewById(R.id.index_data3);
            indexData4 = convertView.findViewById(R.id.index_data4);
            indexData5 = convertView.findViewById(R.id.index_data5);
            indexData6 = convertView.findViewById(R.id.index_data6);
            indexScroll = convertView.findViewById(R.id.index_scroll);
        }
    }

}
