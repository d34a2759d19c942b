/*
 * Binds a list of SeniorStockDetailItemModel rows into cells from
 * view_data_center_ggcgbd_detail_cell, passing the numeric fields through CalneToCommon and
 * StringUtil formatters. Each cell's horizontal CHScrollView is handed to the hosting detail
 * activity through addHViews on every getView, so the activity receives every scroll view the list
 * shows. The adapter keeps a reference to the list it was given and only reads it.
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
import com.calneto.market.activity.selection.DataCenterGGCGBDDetailActivity;
import com.calneto.market.model.selection.SeniorStockDetailItemModel;
import com.calneto.market.view.CHScrollView;

import java.util.List;

public class DataCenterGGCGBDDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<SeniorStockDetailItemModel> mDataList;
    private DataCenterGGCGBDDetailActivity mDataCenterGGCGBDDetailActivity;

    public DataCenterGGCGBDDetailAdapter(Context context, List<SeniorStockDetailItemModel> dataList) {
        mContext = context;
        // The context must be a DataCenterGGCGBDDetailActivity or this cast throws
        // ClassCastException; a null context passes the cast and leaves the field null, which
        // getView checks before registering.
        mDataCenterGGCGBDDetailActivity = (DataCenterGGCGBDDetailActivity) context;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_data_center_ggcgbd_detail_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs on every bind, recycled rows included, so the same scroll view can be passed to
        // addHViews more than once; what happens to repeats is up to that method.
        if (mDataCenterGGCGBDDetailActivity != null) {
            mDataCenterGGCGBDDetailActivity.addHViews(((CHScrollView) holder.indexScroll));
        }
        bindHolderData(holder, position);
        return convertView;
    }

    public void bindHolderData(ViewHolder holder, int position) {
        // getView only asks for positions below getCount, which is the list size, so this check
        // matters only for a direct call with an empty list.
        if (null != mDataList && mDataList.size() > 0) {
            SeniorStockDetailItemModel model = mDataList.get(position);
            holder.DATETIME.setText(model.getDATETIME());
            holder.NAME.setText(model.getNAME());
            // BDNUM and END_VOL go through number2CnUnitWithDecimal, AVPRI through getDecimalStr
            // and BDBN through handlerFloatNumberBy4; the remaining fields are shown as received.
            holder.BDNUM.setText(CalneToCommon.number2CnUnitWithDecimal(model.getBDNUM()));
            holder.AVPRI.setText(StringUtil.getDecimalStr(model.getAVPRI()));
            holder.CHNG_RSN.setText(model.getCHNG_RSN());
            holder.BDBN.setText(CalneToCommon.handlerFloatNumberBy4(model.getBDBN()));
            holder.END_VOL.setText(CalneToCommon.number2CnUnitWithDecimal(model.getEND_VOL()));
            holder.STK_CLS.setText(model.getSTK_CLS());
            holder.MNG_NAME.setText(model.getMNG_NAME());
            holder.POST.setText(model.getPOST());
        }
    }

    /**
     * Holds the ten text cells and the row's scroll view, looked up once per inflated view and
     * kept in its tag.
     */
    public class ViewHolder {
        public TextView DATETIME, NAME, BDNUM, AVPRI, CHNG_RSN, BDBN, END_VOL, STK_CLS, MNG_NAME, POST;
        public CHScrollView indexScroll;

        public ViewHolder(View itemView) {
            indexScroll = (CHScrollView) itemView.findViewById(R.id.index_scroll);
            DATETIME = itemView.findViewById(R.id.DATETIME);
            NAME = itemView.findViewById(R.id.NAME);
            BDNUM = itemView.findViewById(R.id.BDNUM);
            AVPRI = itemView.findViewById(R.id.AVPRI);
            CHNG_RSN = itemView.findViewById(R.id.CHNG_RSN);
            BDBN = itemView.findViewById(R.id.BDBN);
            END_VOL = itemView.findViewById(R.id.END_VOL);
            STK_CLS = itemView.findViewById(R.id.STK_CLS);
            MNG_NAME = itemView.findViewById(R.id.MNG_NAME);
            POST = itemView.findViewById(R.id.POST);
        }
    }

    /**
     * Shows a toast in the adapter's context; showTime is the Toast duration, such as
     * Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public void ShowToast(String text, int showTime) {
        Toast toast = Toast.makeText(mContext, text, showTime);
        toast.show();
    }

}
