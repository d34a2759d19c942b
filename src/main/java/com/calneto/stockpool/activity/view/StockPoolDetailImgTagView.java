/*
 * Shows either a single top image or a grid of concept tags for a stock pool, inflating one layout
 * and choosing between its two children from the pool's is_position value.
 */
package com.calneto.stockpool.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calneto.stockpool.R;
import com.calneto.stockpool.model.StockPoolDetail;

//股池详情图标及概念题材
public class StockPoolDetailImgTagView extends LinearLayout {
    private ViewHolder viewHolder;
    private Context mContext;

    public StockPoolDetailImgTagView(Context context) {
        this(context, null);
    }

    public StockPoolDetailImgTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockPoolDetailImgTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView runs before the edit-mode check, so the layout preview also inflates the
        // children; mContext is assigned after inflation.
        initView(context);
        this.mContext = context;
        if (isInEditMode()) {
            return;
        }


    }


    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.stockpooldetail_imgtag_layout, this, false);
        viewHolder = new ViewHolder(view);
        addView(view);
    }


    /**
     * An is_position of 2 shows only the image; any other value hides it and fills the tag grid
     * from tag_list, then calls setGridViewColum with 8 and 17.
     */
    public void setDataView(StockPoolDetail.StockDetail stockDetail) {
        int position = stockDetail.getIs_position();
        if (position==2){
            viewHolder.topImageView.setVisibility(View.VISIBLE);
            viewHolder.poolTagView.setVisibility(View.GONE);
        }else{
            viewHolder.topImageView.setVisibility(View.GONE);
            viewHolder.poolTagView.setVisibility(View.VISIBLE);
            viewHolder.poolTagView.setDataView(stockDetail.getTag_list());
            viewHolder.poolTagView.setGridViewColum(8, 17);
        }
    }

    /**
     * Holds the two child views found once in initView, so setDataView can assume both are looked
     * up.
     */
    class ViewHolder {
        ImageView topImageView;
        PoolTagView poolTagView;

        ViewHolder(View view) {
            topImageView = (ImageView) view.findViewById(R.id.topImageView);
            poolTagView = (PoolTagView) view.findViewById(R.id.poolTagView);
        }
    }
}
