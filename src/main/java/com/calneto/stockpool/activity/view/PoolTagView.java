package com.calneto.stockpool.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.adapter.StockPoolDetailTagAdapter;
import com.calneto.stockpool.model.TagListModel;

import java.util.List;

public class PoolTagView extends LinearLayout {
    private ViewHolder viewHolder;
    List<TagListModel> mTagListModels;
    private Context mContext;
    private StockPoolDetailTagAdapter tagAdapter;

    public PoolTagView(Context context) {
        this(context, null);
    }

    public PoolTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PoolTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);

        if (isInEditMode())
            return;

    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.stockpool_pool_tag_layout, this, false);
        viewHolder = new ViewHolder(view);
        addView(view);
    }

    private void intiAdapter(List<TagListModel> tagListModels) {
        mTagListModels = tagListModels;
        tagAdapter = new StockPoolDetailTagAdapter(mContext, mTagListModels);
        viewHolder.recyclerView.setAdapter(tagAdapter);
        tagAdapter.notifyDataSetChanged();
    }

    public void setDataView(List<TagListModel> tagListModels) {
        if (tagListModels != null && (tagListModels.size() >= 1))
            intiAdapter(tagListModels);
    }

    public void setGridViewColum(int columnNum, int gravity) {
        if (columnNum != 0) {
            viewHolder.recyclerView.setNumColumns(columnNum);
        }
        viewHolder.recyclerView.setGravity(gravity);
    }

    class ViewHolder {
        GridView recyclerView;

        ViewHolder(View view) {
            recyclerView = (GridView) view.findViewById(R.id.recyclerView);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
