/*
 * Shows a list of filter items as tappable text cells and lets the user toggle each item's
 * selected flag, with at most five selected at once. A tap calls setSelectedData with the item's
 * id, which flips the matching FilterItemModel in mFilters. notifyDataSetChanged then redraws
 * every cell from those flags. The cap is counted by selectedItemSum over the children of the
 * group list passed to the constructor, not over mFilters, so selection state lives in model
 * objects shared with whoever holds those lists.
 */
package com.calneto.market.adapter.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calneto.market.R;
import com.calneto.market.model.selection.FilterGroupItemModel;
import com.calneto.market.model.selection.FilterItemModel;
import com.calneto.market.model.selection.SchoolMjFilterModel;
import com.calneto.market.model.selection.SchoolTypeFilterModel;

import java.util.ArrayList;
import java.util.List;

public class DataCenterFilterItemAdapter extends BaseAdapter {

    private Context mContent;
    private LayoutInflater mInflater;
    private List<FilterItemModel> mFilters;
    private List<SchoolMjFilterModel> mSelectedList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Groups whose selected children make up the count for the five-item cap; null or empty makes
     * the count zero, so no tap is refused.
     */
    private List<FilterGroupItemModel> mGroupItemModelList;

    public DataCenterFilterItemAdapter(Context context, List<FilterItemModel> list, List<FilterGroupItemModel> groupItemModels) {
        mInflater = LayoutInflater.from(context);
        mContent = context;
        mFilters = list;
        mSelectedList = new ArrayList<>();
        mGroupItemModelList = groupItemModels;
    }

    @Override
    public int getCount() {
        return mFilters.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view is reused only if it carries a holder tag; otherwise a fresh cell is
        // inflated and tagged.
        if (null != convertView && null != convertView.getTag()) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.view_school_other_filter_item_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        onBindData(holder, position);
        return convertView;
    }

    private void onBindData(ViewHolder holder, int position) {
        final FilterItemModel model = mFilters.get(position);
        holder.item.setText(model.getItemName());
        // Text colour and background both follow the model's selected flag, so the rebind after a
        // toggle restyles the cell.
        holder.item.setTextColor(mContent.getResources().getColor(model.isSelected() ? R.color.ff0000 : R.color._444444));
        holder.item.setBackgroundResource(model.isSelected() ? R.drawable.red_line_round_radius_6 : R.drawable.white_bg_round_radius_6);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedData(model.getItemId());
                notifyDataSetChanged();
            }
        });
    }

    private void setSelectedData(int itemId) {
        if (null != mFilters && mFilters.size() > 0) {
            for (FilterItemModel model : mFilters) {
                // Selecting needs the item unselected and fewer than five selected across the
                // group lists; with five already selected the tap does nothing, while deselecting
                // below has no cap. The count is recomputed for each matching item, so items
                // sharing an id are judged one at a time.
                if (model.getItemId() == itemId && !model.isSelected() && selectedItemSum() < 5) {
                    model.setSelected(true);
                } else if (model.getItemId() == itemId && model.isSelected()) {
                    model.setSelected(false);
                }
            }
        }
    }

    private int selectedItemSum() {
        List<FilterItemModel> tempData = new ArrayList<>();
        if (null != mGroupItemModelList && mGroupItemModelList.size() > 0) {
            for (FilterGroupItemModel model : mGroupItemModelList) {
                List<FilterItemModel> children = model.getList();
                if (null == children || children.size() <= 0) {
                    continue;
                }
                for (FilterItemModel childModel : children) {
                    if (childModel.isSelected()) {
                        // Counting also writes the group's tag id into each selected child as its
                        // parent id, so this runs on every tap on an unselected matching item.
                        childModel.setParentId(model.getTagId());
                        tempData.add(childModel);
                    }
                }
            }
        }
        return tempData.size();
    }


    public List<SchoolMjFilterModel> getSelected() {
        return mSelectedList;
    }

    /**
     * The inflated cell itself is cast to TextView, so the layout's root must be a TextView.
     */
    static class ViewHolder {
        TextView item;

        ViewHolder(View view) {
            this.item = (TextView) view;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SchoolTypeFilterModel dataBeans, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }
}
