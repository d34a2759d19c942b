/*
 * Shows up to three BoardBrandBean entries, each as a themed row with its NAME and ZLVAL1 value.
 * Tapping a row opens the stock detail page for the entry's CODE. Rows are recycled through a
 * ViewHolder stored as the view's tag, and setOutZj sets the flag that chooses between the two
 * binding branches in getView.
 */
package com.calneto.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.market.R;
import com.calneto.market.model.BoardBrandMainListForZJ;

public class ZjStockRankingAdapter extends CalneToBaseAdapter<BoardBrandMainListForZJ.BoardBrandBean> {

    public ZjStockRankingAdapter(Context context) {
        super(context);
    }
    /**
     * Set by setOutZj and read in getView to choose a branch; it defaults to false.
     */
    private boolean outZj;

    public void setOutZj(boolean outZj) {
        this.outZj = outZj;
    }

    /**
     * Caps the row count at three: five items give 3 and two items give 2. datas is read without a
     * null check.
     */
    @Override
    public int getCount() {
        return (datas.size()<=3)?datas.size():3;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        super.getView(i, view, viewGroup);
        final BoardBrandMainListForZJ.BoardBrandBean entity = (BoardBrandMainListForZJ.BoardBrandBean) getItem(i);
        ViewHolder viewHolder;
        // Only a fresh inflation checks the theme; a recycled view keeps its original layout.
        if (view == null) {
            if(CalneToCommon.isStockBgDark()) {
                view = LayoutInflater.from(mContext).inflate(R.layout.zj_stock_ranking_layout, viewGroup,false);
            }else {
                view = LayoutInflater.from(mContext).inflate(R.layout.zj_stock_ranking_layout_theme_white, viewGroup,false);
            }

            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.nameTv.setText(entity.getNAME());
        // Both branches color ZLVAL1 against "0" and format it with number2CnUnitWithDecimal,
        // falling back to "--" for null, blank or non-numeric values.
        if(outZj){
            CalneToCommon.setStockValueColor(mContext, viewHolder.valueTv,
                    entity.getZLVAL1(), "0", CalneToCommon.isStockBgDark());
            if (entity.getZLVAL1() != null && (!"".equals(entity.getZLVAL1().trim()))) {
                try {
                    // The parse only tests ZLVAL1: a non-numeric value throws here and leads to
                    // "--".
                    float value = Float.valueOf(entity.getZLVAL1());
                    viewHolder.valueTv.setText(CalneToCommon.number2CnUnitWithDecimal(entity.getZLVAL1()));
                } catch (Exception e) {
                    e.printStackTrace();
                    viewHolder.valueTv.setText("--");
                }
            } else {
                viewHolder.valueTv.setText("--");
            }
        }else {
            CalneToCommon.setStockValueColor(mContext, viewHolder.valueTv,
                    entity.getZLVAL1(), "0", CalneToCommon.isStockBgDark());
            if (entity.getZLVAL1() != null && (!"".equals(entity.getZLVAL1().trim()))) {
                try {
                    float value = Float.valueOf(entity.getZLVAL1());
                    viewHolder.valueTv.setText(CalneToCommon.number2CnUnitWithDecimal(entity.getZLVAL1()));
                } catch (Exception e) {
                    e.printStackTrace();
                    viewHolder.valueTv.setText("--");
                }
            } else {
                viewHolder.valueTv.setText("--");
            }
        }
        // Rebound on every getView, so a tap uses the current entry's CODE.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageJumpUtils.getInstance().toStockDetail(mContext, entity.getCODE());
            }
        });
        return view;
    }

    /**
     * Holds the row views found by id; it is stored with setTag so recycled rows skip the lookups.
     */
    class ViewHolder {
        public TextView nameTv;
        public TextView valueTv;
        public LinearLayout viewStockLayout;

        ViewHolder(View convertView) {
            this.nameTv = convertView.findViewById(R.id.nameTv);
            this.valueTv = convertView.findViewById(R.id.valueTv);
            this.viewStockLayout = convertView.findViewById(R.id.view_stock_layout);
        }
    }
}
