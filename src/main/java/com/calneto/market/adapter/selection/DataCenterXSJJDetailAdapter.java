/*
 * Shows the rows of an XSJJDetailModel as view_data_center_xsjj_detail_cell views, where each cell
 * serves either as a group header or as a data row. getView recycles cells through a tag-held
 * ViewHolder. bindHolderData then decides the role from itemGroupName before filling the date,
 * holder name, volume, total and value texts.
 */
package com.calneto.market.adapter.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.R;
import com.calneto.market.model.selection.XSJJDetailModel;

import java.util.List;

public class DataCenterXSJJDetailAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Items are header and data rows in display order: bindHolderData derives each row's role from
     * its own item and its divider from its position.
     */
    private List<XSJJDetailModel.XSJJDetailItemModel> mDataList;

    public DataCenterXSJJDetailAdapter(Context context, List<XSJJDetailModel.XSJJDetailItemModel> dataList){
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_data_center_xsjj_detail_cell, parent, false);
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

        TextView be_lifted_time, HOLDER_NAME, UNLTD_VOL, holder_total, unltd_val_total;
        View data_container, item_title_container, item_gray_divider, item_white_divider;

        public ViewHolder(View contentView) {
            item_title_container =  contentView.findViewById(R.id.item_title_container);
            item_gray_divider =  contentView.findViewById(R.id.item_gray_divider);
            item_white_divider =  contentView.findViewById(R.id.item_white_divider);
            be_lifted_time = (TextView) contentView.findViewById(R.id.be_lifted_time);
            HOLDER_NAME = (TextView) contentView.findViewById(R.id.HOLDER_NAME);
            UNLTD_VOL = (TextView) contentView.findViewById(R.id.UNLTD_VOL);
            holder_total = (TextView) contentView.findViewById(R.id.holder_total);
            unltd_val_total = (TextView) contentView.findViewById(R.id.unltd_val_total);
            data_container = contentView.findViewById(R.id.data_container);
        }
    }

    public void bindHolderData(ViewHolder holder, int position) {
        // Skips binding for a null or empty list, so the cell keeps whatever visibility and text
        // it had.
        if (mDataList == null || mDataList.size() <= 0) {
            return;
        }
        XSJJDetailModel.XSJJDetailItemModel model = mDataList.get(position);
        // A non-empty itemGroupName marks a header row, with the title shown and the data hidden;
        // an empty one gives the reverse. The gray divider appears only on header rows past
        // position 0. For example, a header at 0 gets none, one at 4 gets it, and data rows never
        // do.
        holder.item_title_container.setVisibility(StringUtil.isEmpty(model.getItemGroupName()) ? View.GONE : View.VISIBLE);
        holder.item_gray_divider.setVisibility(position == 0 || StringUtil.isEmpty(model.getItemGroupName()) ? View.GONE : View.VISIBLE);
        holder.data_container.setVisibility(StringUtil.isEmpty(model.getItemGroupName()) ? View.VISIBLE : View.GONE);
        holder.be_lifted_time.setText(model.getDate());
        holder.HOLDER_NAME.setText(model.getHOLDER_NAME());
        holder.UNLTD_VOL.setText(CalneToCommon.number2CnUnitWithDecimal(model.getUNLTD_VOL()));
        // The total value is multiplied by 10000 before formatting, so a stored 2.5 is formatted
        // as 25000.0, while UNLTD_VOL is formatted as given.
        holder.unltd_val_total.setText(CalneToCommon.number2CnUnitWithDecimal(model.getUnltd_val_total() * 10000.0F));
        holder.holder_total.setText(model.getHolder_total());
    }

    public void ShowToast(String s, int duration) {
        Toast.makeText(mContext, s, duration).show();
    }
}
