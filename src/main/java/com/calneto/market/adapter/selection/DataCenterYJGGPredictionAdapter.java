/*
 * Binds YJGGItemModel rows into view_data_center_yjgg_prediction_cell views for a
 * BaseHorizontalListFragment. getView recycles cells through a tag-held ViewHolder and hands
 * index_scroll to the fragment through addHViews. bindHolderData then fills the code, name and
 * date, the GRCEIL/GRFLOR and EPSCEIL/EPSFLOR pairs, PREVIOUS_EPS, PREVIOUS_NET_PROFIT and SYL.
 * Each pair collapses to a "--" placeholder in its spacing view when both ends are empty, and a
 * tap on stock_container opens stock detail for the item's COD.
 */
package com.calneto.market.adapter.selection;

import android.content.Context;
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
import com.calneto.market.base.BaseHorizontalListFragment;
import com.calneto.market.model.selection.YJGGItemModel;
import com.calneto.market.view.CHScrollView1;

import java.util.List;

public class DataCenterYJGGPredictionAdapter extends BaseAdapter {
    private Context mContext;
    private List<YJGGItemModel> mDataList;
    /**
     * Optional; when null, no scroll view is registered and rows are only bound.
     */
    private BaseHorizontalListFragment mHorizontalListFragment2;


    public DataCenterYJGGPredictionAdapter(Context context, List<YJGGItemModel> dataList, BaseHorizontalListFragment mHorizontalListFragment2){
        this.mContext = context;
        this.mHorizontalListFragment2 = mHorizontalListFragment2;
        this.mDataList = dataList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_data_center_yjgg_prediction_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Registration happens on every getView, for fresh and reused cells alike, before data
        // binding; how repeats are handled is left to addHViews.
        if (mHorizontalListFragment2 != null) {
            mHorizontalListFragment2.addHViews(holder.indexScroll);
        }

        bindHolderData(holder, position);
        return convertView;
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

    public class ViewHolder {

        CHScrollView1 indexScroll;
        View stock_container;
        /**
         * grflor_spacing and epsflor_spacing either show "--" at content width, or are cleared and
         * given the x25 width, depending on whether their pair has any value.
         */
        TextView SCOD, SNAM, DATE, newsStockTag, SYL, GRCEIL, GRFLOR, PREVIOUS_EPS, EPSCEIL, EPSFLOR, PREVIOUS_NET_PROFIT,  grflor_spacing, epsflor_spacing;

        public ViewHolder(View contentView) {
            indexScroll = (CHScrollView1) contentView.findViewById(R.id.index_scroll);
            SCOD = (TextView) contentView.findViewById(R.id.SCOD);
            SNAM = (TextView) contentView.findViewById(R.id.SNAM);
            newsStockTag = (TextView) contentView.findViewById(R.id.newsStockTag);
            DATE = (TextView) contentView.findViewById(R.id.DATE);
            SYL = (TextView) contentView.findViewById(R.id.SYL);
            GRCEIL = (TextView) contentView.findViewById(R.id.GRCEIL);
            GRFLOR = (TextView) contentView.findViewById(R.id.GRFLOR);
            PREVIOUS_EPS = (TextView) contentView.findViewById(R.id.PREVIOUS_EPS);
            EPSCEIL = (TextView) contentView.findViewById(R.id.EPSCEIL);
            EPSFLOR = (TextView) contentView.findViewById(R.id.EPSFLOR);
            PREVIOUS_NET_PROFIT = (TextView) contentView.findViewById(R.id.PREVIOUS_NET_PROFIT);
            stock_container = contentView.findViewById(R.id.stock_container);
            grflor_spacing = (TextView) contentView.findViewById(R.id.grflor_spacing);
            epsflor_spacing = (TextView) contentView.findViewById(R.id.epsflor_spacing);
        }
    }

    public void bindHolderData(ViewHolder holder, int position) {
        // A null or empty list leaves the cell unbound.
        if (mDataList == null || mDataList.size() <= 0) {
            return;
        }
        final YJGGItemModel model = mDataList.get(position);

        holder.SCOD.setText(model.getSCOD());
        holder.SNAM.setText(model.getSNAM());
        // Clearing the text when LIST_NAME is empty keeps a reused cell from carrying another
        // item's tag text.
        if (StringUtil.isEmpty(model.getLIST_NAME())) {
            holder.newsStockTag.setVisibility(View.GONE);
            holder.newsStockTag.setText("");
        } else {
            holder.newsStockTag.setVisibility(View.GONE);
            holder.newsStockTag.setText(model.getLIST_NAME());
        }
        holder.DATE.setText(model.getDATE());


        // The placeholder applies only when both ends are empty. With GRCEIL empty and GRFLOR
        // "12.3" the else branch runs: the spacing gets the x25 width and GRCEIL shows whatever
        // handlerFloatNumber returns for an empty input.
        if (StringUtil.isEmpty(model.getGRCEIL()) && StringUtil.isEmpty(model.getGRFLOR())) {
            // Each branch sets the spacing params, the spacing text and both end texts, so a
            // reused cell never keeps the other branch's layout or values.
            holder.grflor_spacing.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            holder.grflor_spacing.setText("--");
            holder.GRCEIL.setText("");
            holder.GRFLOR.setText("");
        } else {
            // getDimension returns pixels as a float, and the cast truncates it toward zero; for
            // example, 37.5 becomes 37.
            holder.grflor_spacing.setLayoutParams(new LinearLayout.LayoutParams(
                    (int) mContext.getResources().getDimension(R.dimen.x25),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            String grceil = CalneToCommon.handlerFloatNumber(model.getGRCEIL());
            String grflor = CalneToCommon.handlerFloatNumber(model.getGRFLOR());

            // Unlike the EPS pair below, setStockValueColor gets the formatted strings here, not
            // the raw model values.
            CalneToCommon.setStockValueColor(mContext, holder.GRCEIL, grceil, CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, holder.GRFLOR, grflor, CalneToCommon.isStockBgDark());
            holder.GRCEIL.setText(grceil);
            holder.GRFLOR.setText(grflor);
            holder.grflor_spacing.setText("");
        }

        CalneToCommon.setStockValueColor(mContext, holder.PREVIOUS_EPS, model.getPREVIOUS_EPS(), CalneToCommon.isStockBgDark());
        holder.PREVIOUS_EPS.setText(CalneToCommon.handlerFloatNumber(model.getPREVIOUS_EPS()));


        // Same placeholder rule as the GR pair: both EPSCEIL and EPSFLOR must be empty to show
        // "--".
        if (StringUtil.isEmpty(model.getEPSCEIL()) && StringUtil.isEmpty(model.getEPSFLOR())) {
            holder.epsflor_spacing.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            holder.epsflor_spacing.setText("--");
            holder.EPSCEIL.setText("");
            holder.EPSFLOR.setText("");
        } else {
            holder.epsflor_spacing.setLayoutParams(new LinearLayout.LayoutParams(
                    (int) mContext.getResources().getDimension(R.dimen.x25),
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            // Here setStockValueColor gets the raw values, and the text comes from
            // setStockValueSymbol rather than a setText call.
            CalneToCommon.setStockValueColor(mContext, holder.EPSCEIL, model.getEPSCEIL(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, holder.EPSFLOR, model.getEPSFLOR(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueSymbol(holder.EPSCEIL, model.getEPSCEIL(), true);
            CalneToCommon.setStockValueSymbol(holder.EPSFLOR, model.getEPSFLOR(), true);
            holder.epsflor_spacing.setText("");
        }

        // PREVIOUS_NET_PROFIT passes its raw value to setStockValueColor and is written through
        // number2CnUnitWithDecimal; SYL gets only handlerFloatNumber text, with no
        // setStockValueColor call.
        CalneToCommon.setStockValueColor(mContext, holder.PREVIOUS_NET_PROFIT, model.getPREVIOUS_NET_PROFIT(), CalneToCommon.isStockBgDark());
        holder.PREVIOUS_NET_PROFIT.setText(CalneToCommon.number2CnUnitWithDecimal(model.getPREVIOUS_NET_PROFIT()));
        holder.SYL.setText(CalneToCommon.handlerFloatNumber(model.getSYL()));


        // Replaced on each bind and tied to the captured model. An empty COD makes the tap a
        // no-op; otherwise PageJumpUtils opens stock detail.
        holder.stock_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isEmpty(model.getCOD())) {
                    return;
                }
                PageJumpUtils.getInstance().toStockDetail(mContext, model.getCOD());
            }
        });
    }

    public void ShowToast(String s, int duration) {
        Toast.makeText(mContext, s, duration).show();
    }
}
