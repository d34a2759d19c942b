package com.calneto.information.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calneto.information.R;
import com.calneto.information.model.TabBean;
import com.calneto.information.util.DensityUtil;
import com.calneto.information.view.TagView;
import com.calneto.information.view.handygridview.scrollrunner.OnItemMovedListener;

import java.util.List;

/**
 * Tab grid adapter. Items with is_required == 1 are fixed: no delete icon in edit mode and a
 * different background.
 */
public class GridViewAdapter extends BaseAdapter implements OnItemMovedListener{

	private List<TabBean> mDatas;
	private Context context;
	private boolean inEditMode = false;
	private Drawable deleteIcon;
	/**
	 * The list is kept by reference, so deletes and moves here change the caller's list.
	 */
	public GridViewAdapter(Context context, List<TabBean> datas) {
		this.context = context;
		this.mDatas = datas;
	}
	
	public void setInEditMode(boolean inEditMode){
		this.inEditMode = inEditMode;
		notifyDataSetChanged();
	}
	
	public void setDeleteIcon(Drawable drawable){
		deleteIcon = drawable;
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public TabBean getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TabBean mBean = getItem(position);
		TagView tv;
		View view;
		// Every view this adapter creates is a TagView, so the cast on reuse holds.
		if (convertView == null) {
			tv = new TagView(context);
			tv.setMaxLines(1);
			tv.setHeight(DensityUtil.dip2px(context, 32));
			tv.setGravity(Gravity.CENTER);
			view = tv;
		} else {
			tv = (TagView) convertView;
			view = convertView;
		}
		tv.setTabBean(mBean);
		if(!isFixed(position)){
			tv.showDeleteIcon(inEditMode);
			tv.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.info_slc_grid_item_checked));
		}else{
			tv.showDeleteIcon(false);
			tv.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.info_slc_grid_item));
		}
		// Once a delete icon is set, it is shown on every item outside edit mode (the hot grid
		// uses it as an add icon) and only on non-fixed items in edit mode.
		if(deleteIcon != null){
			tv.setDeleteIcon(deleteIcon);
			tv.showDeleteIcon(!inEditMode || !isFixed(position));
		}
		tv.setText(mBean.getName());
		tv.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {

			@Override
			public void onDelete(TabBean bean) {
				// Delete taps are ignored outside edit mode and on fixed tabs. The bean is removed
				// by equals, then the listener is told.
				if(!inEditMode || bean.getIs_required() == 1)
					return;
				mDatas.remove(bean);
				notifyDataSetChanged();
				if(mListener != null){
					mListener.onDelete(bean);
				}
			}

		});
		return view;
	}
	/**
	 * Moves the list item from oldPosition to newPosition.
	 */
	@Override
	public void onItemMoved(int oldPosition, int newPosition) {
		// newPosition indexes the list after removal. [A,B,C] moved 0→2 gives [B,C,A]. No redraw
		// is triggered here.
		TabBean tabValue = mDatas.remove(oldPosition);
		mDatas.add(newPosition, tabValue);
	}

	@Override
	public boolean isFixed(int position) {
		return getItem(position).getIs_required() == 1;
	}
	
	public interface setOnTabListener{
		public void onDelete(TabBean bean);
	}
	
	private setOnTabListener mListener;
	public void setOnTabListener(setOnTabListener listener){
		mListener = listener;
	}
}
