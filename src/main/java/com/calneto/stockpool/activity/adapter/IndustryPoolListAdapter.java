/*
 * Feeds an expandable list with industry sectors as groups and each sector's stocks as children,
 * read directly from one shared list. Group rows show the sector name, percentage, a background
 * taken from the sector's colour string, a rating and an arrow that follows the expanded state.
 * Child rows show the stock name and code, a percentage styled by CalneToCommon, and a viewpoint
 * text. Data comes in through setData or addData; neither call triggers a refresh.
 */
package com.calneto.stockpool.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.stockpool.R;
import com.calneto.stockpool.model.Industry;

import java.util.ArrayList;

public class IndustryPoolListAdapter extends BaseExpandableListAdapter {

    /**
     * Null until setData or addData is called. It holds the caller's list itself, not a copy.
     */
    private ArrayList<Industry.IndustryBean> parentDatas;
    private Context mContext;

    public IndustryPoolListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the whole list by reference. The adapter never calls notifyDataSetChanged itself.
     */
    public void setData(ArrayList<Industry.IndustryBean> industryBeenlist) {
        this.parentDatas = industryBeenlist;
    }

    /**
     * The first call adopts the passed list. Later calls addAll into it, which changes the list
     * the caller first passed in. The argument must be non-null once data exists.
     */
    public void addData(ArrayList<Industry.IndustryBean> industryBeenlist) {
        if (this.parentDatas == null) {
            this.parentDatas = industryBeenlist;
        } else {
            parentDatas.addAll(industryBeenlist);
        }
    }

    @Override
    public int getGroupCount() {
        if (parentDatas == null) {
            return 0;
        }
        return parentDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (parentDatas == null) {
            return 3;
        }
        // A sector with a null stock list reports 0 children, so getChildView and bindChildData
        // are never asked for its rows.
        if (parentDatas.get(groupPosition).getStocks() == null) {
            return 0;
        }
        return parentDatas.get(groupPosition).getStocks().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (parentDatas == null) {
            return null;
        }
        return parentDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (parentDatas == null) {
            return null;
        }
        if (parentDatas.get(groupPosition).getStocks() == null) {
            return null;
        }
        return parentDatas.get(groupPosition).getStocks().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with no parent, so the layout_ attributes on the XML root are not applied
            // against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_industry_stock_parent, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        bindParentData(viewHolder, groupPosition, isExpanded);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        ViewHolderChild childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_industry_stock_child, null);
            childViewHolder = new ViewHolderChild(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ViewHolderChild) convertView.getTag();
        }
        bindChildData(childViewHolder, groupPosition, childPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The arrow is set before the null check, so it tracks the expanded state even when there is
     * no data.
     */
    void bindParentData(ViewHolder viewHolder, int groupPosition, boolean isExpand) {
        if (isExpand)
            viewHolder.pratentArrow.setBackgroundResource(R.mipmap.industry_up);
        else
            viewHolder.pratentArrow.setBackgroundResource(R.mipmap.industry_down);
        if (parentDatas == null) {
            return;
        }
        viewHolder.parentName.setText(parentDatas.get(groupPosition).getSector_name());
        // The percent is shown followed by "% "; setStockValueSymbol then restyles that label.
        viewHolder.parentRate.setText(parentDatas.get(groupPosition).getPercent() + "% ");
        CalneToCommon.setStockValueSymbol(viewHolder.parentRate,parentDatas.get(groupPosition).getPercent(),true);

        try {
            // Colour strings without '#' get one prepended, so "ff5722" becomes "#ff5722". A
            // string parseColor rejects, or a null colour, lands in the catch and uses the fixed
            // fallback colour.
            String color = parentDatas.get(groupPosition).getSector_color().contains("#")
                    ? parentDatas.get(groupPosition).getSector_color() : ("#" + parentDatas.get(groupPosition).getSector_color());
            viewHolder.parerntNameLayout.setBackgroundColor(Color.parseColor("" + color));
        } catch (Exception err) {
            viewHolder.parerntNameLayout.setBackgroundColor(Color.parseColor("#03a9f5"));
        }
        viewHolder.ratingBar.setRating(parentDatas.get(groupPosition).getSector_level());
    }


    /**
     * Name and code are joined with a tab. Colour and sign of the percent label are left to the
     * two CalneToCommon helpers.
     */
    void bindChildData(ViewHolderChild childViewHolder, int parentPosition, int childPosition) {
        if (parentDatas == null) {
            return;
        }
        childViewHolder.childName.setText(parentDatas.get(parentPosition).getStocks().get(childPosition).getStock_name()
                + "\t" + parentDatas.get(parentPosition).getStocks().get(childPosition).getStock_scode());
        CalneToCommon.setStockValueColor(mContext,childViewHolder.childRate,parentDatas.get(parentPosition).getStocks().get(childPosition).getPercent());
        CalneToCommon.setStockValueSymbol(childViewHolder.childRate,parentDatas.get(parentPosition).getStocks().get(childPosition).getPercent(),true);
        childViewHolder.childViewpoint.setText(parentDatas.get(parentPosition).getStocks().get(childPosition).getViewpoint());
    }

    /**
     * Views for one stock row in item_industry_stock_child.
     */
    static class ViewHolderChild {
        TextView childName;
        TextView childViewpoint;
        TextView childRate;

        ViewHolderChild(View view) {
            childName = (TextView) view.findViewById(R.id.child_name);
            childViewpoint = (TextView) view.findViewById(R.id.child_viewpoint);
            childRate = (TextView) view.findViewById(R.id.child_rate);
        }
    }

    /**
     * Views for one sector row in item_industry_stock_parent.
     */
    static class ViewHolder {
        TextView parentName;
        TextView parentRate;
        RelativeLayout parerntNameLayout;
        View pratentArrow;
        RatingBar ratingBar;

        ViewHolder(View view) {
            parentName = (TextView) view.findViewById(R.id.parent_name);
            parentRate = (TextView) view.findViewById(R.id.parent_rate);
            parerntNameLayout = (RelativeLayout) view.findViewById(R.id.parernt_name_layout);
            pratentArrow = view.findViewById(R.id.pratent_arrow);
            ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
        }
    }
}
