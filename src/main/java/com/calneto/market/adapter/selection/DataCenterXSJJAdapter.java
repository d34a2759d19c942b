/*
 * Binds XSJJItemModel rows into view_data_center_xsjj_cell views for an AdapterView, and makes
 * each row open DataCenterXSJJDetailActivity. getView recycles rows through a tag-held ViewHolder
 * and calls bindHolderData. That method fills the date and name, the formatted GBSM value and the
 * GBBN value, and shows a group header only when the item has group text. It also attaches the
 * click handler that passes the item's COD on.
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
import com.calneto.market.activity.selection.DataCenterXSJJDetailActivity;
import com.calneto.market.model.selection.XSJJItemModel;

import java.util.List;

public class DataCenterXSJJAdapter extends BaseAdapter {
    private Context mContext;
    private List<XSJJItemModel> mDataList;

    public DataCenterXSJJAdapter(Context context, List<XSJJItemModel> dataList){
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_data_center_xsjj_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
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
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {

        TextView DATE, SNAM, GBSM, GBBN, type_text_container;
        /**
         * Despite its name, convertView here holds the item_content_container child, not the row
         * root; it is the view that receives the click listener.
         */
        View title_item_container, convertView;

        public ViewHolder(View contentView) {
            convertView = contentView.findViewById(R.id.item_content_container);
            type_text_container = (TextView) contentView.findViewById(R.id.type_text_container);
            title_item_container =  contentView.findViewById(R.id.title_item_container);
            DATE = (TextView) contentView.findViewById(R.id.DATE);
            SNAM = (TextView) contentView.findViewById(R.id.SNAM);
            GBSM = (TextView) contentView.findViewById(R.id.GBSM);
            GBBN = (TextView) contentView.findViewById(R.id.GBBN);

        }
    }

    public void bindHolderData(ViewHolder holder, int position) {

        // Returns before binding when the list is null or empty, so a recycled row keeps showing
        // its previous data.
        if (mDataList == null || mDataList.size() <= 0) {
            return;
        }
        final XSJJItemModel model = mDataList.get(position);

        holder.DATE.setText(model.getDATE());
        holder.SNAM.setText(model.getSNAM());
        // GBSM text goes through number2CnUnitWithDecimal, while GBBN is written only by
        // setStockValueSymbol with the raw model value.
        holder.GBSM.setText(CalneToCommon.number2CnUnitWithDecimal(model.getGBSM()));
        CalneToCommon.setStockValueSymbol(holder.GBBN, model.getGBBN(), true);
        holder.type_text_container.setText(model.getGroupText());
        // Both header views follow the same test. A row with empty group text hides its header
        // entirely, and a recycled header row is hidden again when it is reused for a plain row.
        holder.type_text_container.setVisibility(StringUtil.isEmpty(model.getGroupText()) ? View.GONE : View.VISIBLE);
        holder.title_item_container.setVisibility(StringUtil.isEmpty(model.getGroupText()) ? View.GONE : View.VISIBLE);

        // A new listener is set on every bind, so a recycled row opens the detail for its current
        // item, captured through the final model, rather than the one it showed before.
        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DataCenterXSJJDetailActivity.class);
                // The code travels under the extra key PARAM_STOCK_CODE, so the receiving activity
                // has to read that same key.
                intent.putExtra("PARAM_STOCK_CODE", model.getCOD());
                mContext.startActivity(intent);
            }
        });

    }

    public void ShowToast(String s, int duration) {
        Toast.makeText(mContext, s, duration).show();
    }
}
