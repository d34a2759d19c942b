/*
 * Binds YJGGItemModel rows into view_data_center_yjgg_cell views, whose index_scroll part is a
 * CHScrollView1 registered with a BaseHorizontalListFragment. getView recycles cells through a
 * tag-held ViewHolder and hands the row's scroll view to the fragment through addHViews.
 * bindHolderData then fills the code, name and date and the EPS, YYSR, YYSRTB, BPS, BPSTB and SYL
 * cells. It also wires a tap on stock_container to open stock detail for the item's COD.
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
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.R;
import com.calneto.market.base.BaseHorizontalListFragment;
import com.calneto.market.model.selection.YJGGItemModel;
import com.calneto.market.view.CHScrollView1;

import java.util.List;

public class DataCenterYJGGAdapter extends BaseAdapter {
    private Context mContext;
    private List<YJGGItemModel> mDataList;
    /**
     * Optional; when null, rows are bound without registering their scroll views anywhere.
     */
    private BaseHorizontalListFragment mHorizontalListFragment2;


    public DataCenterYJGGAdapter(Context context, List<YJGGItemModel> dataList, BaseHorizontalListFragment mHorizontalListFragment2){
        this.mContext = context;
        this.mHorizontalListFragment2 = mHorizontalListFragment2;
        this.mDataList = dataList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_data_center_yjgg_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // addHViews runs on every getView, for freshly inflated and reused cells alike, before any
        // data is bound. What happens to a view that was already handed over is decided inside the
        // fragment.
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
        // Returns the model at position, so an out-of-range position throws from the list.
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {

        TextView SCOD, SNAM, DATE, newsStockTag, EPS, YYSR, YYSRTB, BPS, BPSTB, SYL;
        CHScrollView1 indexScroll;
        View stock_container;

        public ViewHolder(View contentView) {
            indexScroll = (CHScrollView1) contentView.findViewById(R.id.index_scroll);
            SCOD = (TextView) contentView.findViewById(R.id.SCOD);
            SNAM = (TextView) contentView.findViewById(R.id.SNAM);
            DATE = (TextView) contentView.findViewById(R.id.DATE);
            EPS = (TextView) contentView.findViewById(R.id.EPS);
            YYSR = (TextView) contentView.findViewById(R.id.YYSR);
            YYSRTB = (TextView) contentView.findViewById(R.id.YYSRTB);
            BPS = (TextView) contentView.findViewById(R.id.BPS);
            BPSTB = (TextView) contentView.findViewById(R.id.BPSTB);
            SYL = (TextView) contentView.findViewById(R.id.SYL);
            stock_container = contentView.findViewById(R.id.stock_container);
            newsStockTag = (TextView) contentView.findViewById(R.id.newsStockTag);
        }
    }

    public void bindHolderData(ViewHolder holder, int position) {

        // With a null or empty list the cell is returned unbound.
        if (mDataList == null || mDataList.size() <= 0) {
            return;
        }
        final YJGGItemModel model = mDataList.get(position);

        holder.SCOD.setText(model.getSCOD());
        holder.SNAM.setText(model.getSNAM());
        holder.DATE.setText(model.getDATE());
        // newsStockTag text is cleared when LIST_NAME is empty, so a reused cell drops the
        // previous item's tag text; otherwise it is set to LIST_NAME.
        if (StringUtil.isEmpty(model.getLIST_NAME())) {
            holder.newsStockTag.setVisibility(View.GONE);
            holder.newsStockTag.setText("");
        } else {
            holder.newsStockTag.setVisibility(View.GONE);
            holder.newsStockTag.setText(model.getLIST_NAME());
        }

        // Each numeric cell passes the raw model value to setStockValueColor. EPS and SYL are
        // formatted with handlerFloatNumber and YYSR and BPS with number2CnUnitWithDecimal, while
        // the two TB cells get their text from setStockValueSymbol.
        CalneToCommon.setStockValueColor(mContext, holder.EPS, model.getEPS(), CalneToCommon.isStockBgDark());
        holder.EPS.setText(CalneToCommon.handlerFloatNumber(model.getEPS()));
        // YYSR uses the setStockValueColor overload without the isStockBgDark flag, unlike the
        // other cells.
        CalneToCommon.setStockValueColor(mContext, holder.YYSR, model.getYYSR());
        holder.YYSR.setText(CalneToCommon.number2CnUnitWithDecimal(model.getYYSR()));
        CalneToCommon.setStockValueColor(mContext, holder.YYSRTB, model.getYYSRTB(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueSymbol(holder.YYSRTB, model.getYYSRTB(), true);
        CalneToCommon.setStockValueColor(mContext, holder.BPS, model.getBPS(), CalneToCommon.isStockBgDark());
        holder.BPS.setText(CalneToCommon.number2CnUnitWithDecimal(model.getBPS()));
        CalneToCommon.setStockValueColor(mContext, holder.BPSTB, model.getBPSTB(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueSymbol(holder.BPSTB, model.getBPSTB(), true);
        holder.SYL.setText(CalneToCommon.handlerFloatNumber(model.getSYL()));

        // The listener is replaced on each bind and reads the captured model, so a reused cell
        // opens its current item; an empty COD makes the tap do nothing.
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
