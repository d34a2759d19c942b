/*
 * Binds SeniorStockItemModel rows into cells with an optional group title above them, and opens
 * the detail activity when most parts of a row are tapped. Every getView registers two
 * CHScrollViews per cell, the row's and the header's, with the hosting DataCenterGGCGBDActivity
 * through addHViews. bindHolderData colours TYPE by its text, appends a percent sign to a
 * formatted BDBN and shows the group title only when the model has one. Taps pass the row's COD to
 * DataCenterGGCGBDDetailActivity as an intent extra.
 */
package com.calneto.market.adapter.selection;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.R;
import com.calneto.market.activity.selection.DataCenterGGCGBDActivity;
import com.calneto.market.activity.selection.DataCenterGGCGBDDetailActivity;
import com.calneto.market.model.selection.SeniorStockItemModel;
import com.calneto.market.view.CHScrollView;

import java.util.List;

public class DataCenterGGCGBDHeaderAdapter extends BaseAdapter {
    private Context mContext;
    private List<SeniorStockItemModel> mDataList;
    private DataCenterGGCGBDActivity mDataCenterGGCGBDActivity;

    public DataCenterGGCGBDHeaderAdapter(Context context, List<SeniorStockItemModel> dataList) {
        mContext = context;
        // The context must be a DataCenterGGCGBDActivity or this cast throws; a null context
        // leaves the field null, and getView then skips registration.
        mDataCenterGGCGBDActivity = (DataCenterGGCGBDActivity) context;
        mDataList = dataList;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_data_center_ggcgbd_header_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both scroll views are registered on each bind, recycled rows included, so repeats reach
        // addHViews.
        if (mDataCenterGGCGBDActivity != null) {
            mDataCenterGGCGBDActivity.addHViews(((CHScrollView) holder.indexScroll));
            mDataCenterGGCGBDActivity.addHViews(((CHScrollView) holder.headerScroll));
        }
        bindHolderData(holder, position);
        return convertView;
    }

    public void bindHolderData(ViewHolder holder, int position) {
        if (null != mDataList && mDataList.size() > 0) {
            SeniorStockItemModel model = mDataList.get(position);
            holder.DATETIME.setText(model.getDATETIME());
            holder.SNAM.setText(model.getSNAM());
            holder.TYPE.setText(model.getTYPE());
            // TYPE must not be null, since contains is called on it; text containing 减持 is
            // coloured green1, anything else red1.
            holder.TYPE.setTextColor(mContext.getResources().getColor(model.getTYPE().contains("减持") ? R.color.green1 : R.color.red1));
            holder.BDNUM.setText(CalneToCommon.number2CnUnitWithDecimal(model.getBDNUM()));
            // The value is formatted twice: when the formatter returns "--" that placeholder is
            // shown without a percent sign, otherwise a formatted result X is shown as X%.
            holder.BDBN.setText(!"--".equals(CalneToCommon.handlerFloatNumberBy4(model.getBDBN())) ? CalneToCommon.handlerFloatNumberBy4(model.getBDBN()) + "%" : "--");
            holder.AVPRI.setText(CalneToCommon.handlerFloatNumber(model.getAVPRI()));
            // The row root and five of its text cells each get a new listener bound to this row's
            // code, so a recycled cell's taps follow its current row; DATETIME gets no listener of
            // its own.
            holder.convertView.setOnClickListener(toDetailClick(model.getCOD()));
            holder.SNAM.setOnClickListener(toDetailClick(model.getCOD()));
            holder.TYPE.setOnClickListener(toDetailClick(model.getCOD()));
            holder.BDNUM.setOnClickListener(toDetailClick(model.getCOD()));
            holder.BDBN.setOnClickListener(toDetailClick(model.getCOD()));
            holder.AVPRI.setOnClickListener(toDetailClick(model.getCOD()));

            //title
            holder.header_text.setText(model.getGroupText());
            // Container and text are both toggled from getGroupText, so a row without group text
            // shows no title area at all.
            holder.header_title_container.setVisibility(!StringUtil.isEmpty(model.getGroupText()) ? View.VISIBLE : View.GONE);
            holder.header_text.setVisibility(StringUtil.isEmpty(model.getGroupText()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The listener captures the code at bind time and sends it under the key PARAM_STOCK_NAME,
     * which the detail activity must read under that same key.
     */
    private View.OnClickListener toDetailClick(final String code) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent detailAct = new Intent(mContext, DataCenterGGCGBDDetailActivity.class);
                detailAct.putExtra("PARAM_STOCK_NAME", code);
                mContext.startActivity(detailAct);
            }
        };
    }

    public class ViewHolder {
        public TextView DATETIME, SNAM, TYPE, BDNUM, BDBN, AVPRI, header_text;
        public CHScrollView indexScroll;
        public View convertView, header_title_container;
        public CHScrollView headerScroll;

        /**
         * convertView here is the layout0 child found inside the cell, not the view passed to
         * getView.
         */
        public ViewHolder(View itemView) {
            convertView = itemView.findViewById(R.id.layout0);
            indexScroll = (CHScrollView) itemView.findViewById(R.id.index_scroll);
            DATETIME = itemView.findViewById(R.id.DATETIME);
            SNAM = itemView.findViewById(R.id.SNAM);
            TYPE = itemView.findViewById(R.id.TYPE);
            BDNUM = itemView.findViewById(R.id.BDNUM);
            BDBN = itemView.findViewById(R.id.BDBN);
            AVPRI = itemView.findViewById(R.id.AVPRI);
            header_text = itemView.findViewById(R.id.header_text);
            header_title_container = itemView.findViewById(R.id.header_title_container);
            headerScroll = (CHScrollView) itemView.findViewById(R.id.data_center_ggcgbd_header_scroll);
        }
    }

    public void ShowToast(String text, int showTime) {
        Toast toast = Toast.makeText(mContext, text, showTime);
        toast.show();
    }

}
