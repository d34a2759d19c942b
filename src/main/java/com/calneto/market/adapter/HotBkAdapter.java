/*
 * Adapter for one page of at most three board items, shown with a layout chosen by the theme. The
 * constructor copies that page's slice out of the full list, and setData can later replace the
 * contents. getView reuses rows through a tagged ViewHolder, fills in a name, a stock name, a
 * change rate and a bracketed second rate, and forwards clicks to an optional
 * HotBoardStockClickListner.
 */
package com.calneto.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.BoardBrandList;

import java.util.ArrayList;
import java.util.List;

public class HotBkAdapter extends BaseAdapter {


    private List<BoardBrandList.BoardBrandBean> mList = new ArrayList<BoardBrandList.BoardBrandBean>();
    private Context mContext;
    /**
     * Items per page; the constructor slices the source list by this size.
     */
    private final int APP_PAGE_SIZE = 3;

    public HotBkAdapter(Context context, List<BoardBrandList.BoardBrandBean> list, int page) {
        this.mContext = context;

        // Copies the indices from start to end-1 that exist in the list. With 7 items, page 0
        // takes 0-2, page 2 takes only 6, and page 3 or higher takes nothing.
        int start = page * APP_PAGE_SIZE;
        int end;

        end = start + APP_PAGE_SIZE;

        for (int i = start; i < list.size() && i < end; i++) {
            mList.add(list.get(i));
        }
    }

    /**
     * Clears and refills with all of data, ignoring the page size, and does not notify the list.
     */
    public void setData(ArrayList<BoardBrandList.BoardBrandBean> data) {
        mList.clear();
        mList.addAll(data);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (null == view) {
            if (CalneToCommon.isStockBgDark()) {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_board_for_horizontal_dark, viewGroup, false);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_board_for_horizontal_white, viewGroup, false);
            }

            viewHolder = new ViewHolder(view);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Final so the click listener below reports the item bound in this call; the listener is
        // replaced each time a recycled row is bound.
        final BoardBrandList.BoardBrandBean boardBrandBean = (BoardBrandList.BoardBrandBean) getItem(i);

        bindData(viewHolder, boardBrandBean);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hotBoardStockClickListner != null) {
                    hotBoardStockClickListner.stockIndexClick(boardBrandBean);
                }
            }
        });

        return view;
    }

    class ViewHolder {
        TextView viewBoardName;
        TextView viewBoardStockName;
        TextView viewBoardRate;
        TextView viewBoardChanged;

        ViewHolder(View view) {
            viewBoardName = (TextView) view.findViewById(R.id.view_board_name);
            viewBoardRate = (TextView) view.findViewById(R.id.view_board_rate);
            viewBoardStockName = (TextView) view.findViewById(R.id.view_board_stock_name);
            viewBoardChanged = (TextView) view.findViewById(R.id.view_board_changed);
        }
    }

    /**
     * 热门板块绑定数据
     */
    private void bindData(ViewHolder viewHolder, BoardBrandList.BoardBrandBean hotBean) {
        if (mList == null) return;
        viewHolder.viewBoardName.setText(hotBean.getNAME());
        viewHolder.viewBoardStockName.setText(hotBean.getLZG());

        try {

            // ZDF is written with its sign symbol and colored by its sign; viewBoardChanged is
            // colored by HQZDF before its text is set.
            CalneToCommon.setStockValueSymbol(viewHolder.viewBoardRate, hotBean.getZDF(), true);
            CalneToCommon.setStockValueColor(mContext, viewHolder.viewBoardRate, hotBean.getZDF(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mContext, viewHolder.viewBoardChanged, hotBean.getHQZDF(), CalneToCommon.isStockBgDark());

            // Null or blank HQZDF shows "(--)"; otherwise the formatted value is shown with a
            // percent sign inside brackets.
            if (hotBean.getHQZDF() == null || "".equals(hotBean.getHQZDF().trim())) {
                viewHolder.viewBoardChanged.setText("(" + "--" + ")");
            } else {
                viewHolder.viewBoardChanged.setText("(" + CalneToCommon.number2StockDecimal(hotBean.getHQZDF()) + "%" + ")");
            }
        } catch (Exception e) {
            // Any exception is printed and skipped, leaving whichever texts were already set.
            e.printStackTrace();
        }

    }

    private HotBoardStockClickListner hotBoardStockClickListner;

    /**
     * Returns this so the setter can be chained after the constructor.
     */
    public HotBkAdapter setHotBoardStockClickListner(HotBoardStockClickListner hotBoardStockClickListner) {
        this.hotBoardStockClickListner = hotBoardStockClickListner;

        return this;
    }

    public interface HotBoardStockClickListner {
        void stockIndexClick(BoardBrandList.BoardBrandBean boardBrandBean);
    }


}
