/*
 * Binds PSHItemModel rows into expandable cells: each row shows name, code, an optional list tag
 * and two value columns, and an expandable area lists one inflated detail cell per sub-record. The
 * period passed to the constructor decides which model fields fill the value columns. Expanded
 * state lives in each model's extend flag, so it survives scrolling and view recycling. Taps on
 * the look-more button open DataCenterPSHDetailActivity, and taps on the stock area open the stock
 * detail page through PageJumpUtils; both use the row's COD.
 */
package com.calneto.market.adapter.selection;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.R;
import com.calneto.market.activity.selection.DataCenterPSHDetailActivity;
import com.calneto.market.model.selection.PSHItemModel;
import com.calneto.market.model.selection.PSHMoreItemModel;

import java.util.List;

public class DataCenterPSHAdapter extends BaseAdapter {
    private Context mContext;
    private List<PSHItemModel> mDataList;
    /**
     * Fixed in the constructor: 1 selects the single-period fields, any other value the average
     * and total ones.
     */
    private int mPeriodNum;

    public DataCenterPSHAdapter(Context context, List<PSHItemModel> dataList, int period) {
        mContext = context;
        mDataList = dataList;
        mPeriodNum = period;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_data_center_psh_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindHolderData(holder, position);
        return convertView;
    }

    public void bindHolderData(ViewHolder holder, int position) {
        if (null != mDataList && mDataList.size() > 0) {
            PSHItemModel model = mDataList.get(position);
            holder.SNAM.setText(model.getSNAM());
            holder.SCOD.setText(model.getSCOD());

            // An empty LIST_NAME hides the tag and clears its text, so a recycled cell keeps no
            // earlier row's tag.
            if (StringUtil.isEmpty(model.getLIST_NAME())) {
                holder.newsStockTag.setVisibility(View.GONE);
                holder.newsStockTag.setText("");
            } else {
                holder.newsStockTag.setVisibility(View.VISIBLE);
                holder.newsStockTag.setText(model.getLIST_NAME());
            }

            // With period 1, PCT shows the model's PCT and UPDATE its plain UPDATE text; colour
            // and sign come from CalneToCommon and depend on isStockBgDark.
            if (mPeriodNum == 1) {
                CalneToCommon.setStockValueColor(mContext, holder.PCT, model.getPCT(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(holder.PCT, model.getPCT(), true);
                holder.UPDATE.setText(model.getUPDATE());
            } else {
                // Any other period fills PCT from AVG_PCT_CHNG and puts TOT_PCT into the UPDATE
                // cell as a coloured, signed value instead of the UPDATE text.
                CalneToCommon.setStockValueColor(mContext, holder.PCT, model.getAVG_PCT_CHNG(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(holder.PCT, model.getAVG_PCT_CHNG(), true);
                CalneToCommon.setStockValueColor(mContext, holder.UPDATE, model.getTOT_PCT(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(holder.UPDATE, model.getTOT_PCT(), true);
            }
            // The listener captures this holder and model. It sets visibility and label from the
            // flag before flipping it, then notifyDataSetChanged rebinds from the new flag: with
            // extend false, a tap shows the sub-records, labels the button 收起 and sets extend
            // true.
            holder.unfold_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.more_container.setVisibility(model.isExtend() ? View.GONE : View.VISIBLE);
                    holder.unfold_btn.setText(model.isExtend() ? "展开" : "收起");
                    model.setExtend(!model.isExtend());
                    notifyDataSetChanged();
                }
            });
            // Re-applied on every bind from the model, so a recycled cell shows its current row's
            // expanded state rather than the previous row's.
            holder.unfold_btn.setText(model.isExtend() ? "收起" : "展开");
            holder.more_container.setVisibility(model.isExtend() ? View.VISIBLE : View.GONE);
            holder.look_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent detailAct = new Intent(mContext, DataCenterPSHDetailActivity.class);
                    // The detail activity receives the row's code under the key PARAM_STOCK_CODE.
                    detailAct.putExtra("PARAM_STOCK_CODE", model.getCOD());
                    mContext.startActivity(detailAct);
                }
            });
            holder.stock_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PageJumpUtils.getInstance().toStockDetail(mContext, model.getCOD());
                }
            });
            // Sub-rows are rebuilt on every bind, whether the area is expanded or hidden.
            bindMoreData(holder, model.getSub_data());
        }
    }

    /**
     * Inflates one detail cell per sub-record, in list order, using the container as layout parent
     * but attaching each cell only through the addView at the end of the loop.
     */
    private void bindMoreData(ViewHolder holder, List<PSHMoreItemModel> subList) {
        // Cleared first, also for a row without sub-records, so a rebound or recycled row shows
        // neither duplicate nor another row's sub-rows.
        holder.more_item_container.removeAllViews();
        if (null != subList && subList.size() > 0) {

            for (PSHMoreItemModel model : subList) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_data_center_psh_item_detail_cell, holder.more_item_container, false);
                TextView TOT_HOLDER = (TextView) view.findViewById(R.id.TOT_HOLDER);
                TextView DECLAREDATE = (TextView) view.findViewById(R.id.DECLAREDATE);
                TextView AVG_PCT_CHNG = (TextView) view.findViewById(R.id.AVG_PCT_CHNG);
                TextView stock_convergence_rate = (TextView) view.findViewById(R.id.stock_convergence_rate);  //收敛率
                DECLAREDATE.setText(model.getDECLAREDATE());
                TOT_HOLDER.setText(model.getTOT_HOLDER());
                CalneToCommon.setStockValueColor(mContext, AVG_PCT_CHNG, model.getAVG_PCT_CHNG(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(AVG_PCT_CHNG, model.getAVG_PCT_CHNG(), true);
                // Each cell is freshly inflated, so the rate view is made visible whatever its
                // layout default and given SCR_NAME.
                stock_convergence_rate.setVisibility(View.VISIBLE);
                stock_convergence_rate.setText(model.getSCR_NAME());
                holder.more_item_container.addView(view);
            }
        }
    }

    /**
     * Views are looked up once per inflated cell and kept in its tag; more_item_container must be
     * a LinearLayout for the cast to succeed.
     */
    public class ViewHolder {
        public TextView SNAM, SCOD, PCT, UPDATE, unfold_btn, look_more, newsStockTag;
        public LinearLayout more_item_container;
        public View more_container, stock_container;

        public ViewHolder(View itemView) {
            more_container = itemView.findViewById(R.id.more_container);
            unfold_btn = itemView.findViewById(R.id.unfold_btn);
            look_more = itemView.findViewById(R.id.look_more);
            SNAM = itemView.findViewById(R.id.SNAM);
            SCOD = itemView.findViewById(R.id.SCOD);
            PCT = itemView.findViewById(R.id.PCT);
            UPDATE = itemView.findViewById(R.id.UPDATE);
            more_item_container = (LinearLayout) itemView.findViewById(R.id.more_item_container);
            newsStockTag = itemView.findViewById(R.id.newsStockTag);
            stock_container = itemView.findViewById(R.id.stock_container);
        }
    }

    /**
     * Shows a toast in the adapter's context; showTime is passed as the Toast duration.
     */
    public void ShowToast(String text, int showTime) {
        Toast toast = Toast.makeText(mContext, text, showTime);
        toast.show();
    }

}
