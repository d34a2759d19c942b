/*
 * Shows the user's stock groups in a RecyclerView, one row per OptionalGroupItemModel with its
 * name, an update button, a delete button and a drag handle. Pressing the handle asks the
 * OnStartDragListener to start a drag. Each onItemMove then reorders the shared list in place and
 * notifies the view, and onMoveEnd rebinds all rows and reports the whole drag as one sort event.
 * Update and delete taps are passed by position to the OnItemClickLister set through
 * setOnItemClickLister, and row colors come from the dark-background flag on each bind.
 */
package com.calneto.market.adapter.optional;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.optional.OptionalGroupItemModel;
import com.calneto.market.widget.ItemTouchHelperAdapter;
import com.calneto.market.widget.OnStartDragListener;

import java.util.Collections;
import java.util.List;

public class GroupManagerAdapter extends RecyclerView.Adapter<GroupManagerAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * The caller's list is used directly: moves and removals change it in place, so the caller
     * sees the new order.
     */
    private List<OptionalGroupItemModel> mDataList;
    private OnStartDragListener mDragStartListener;
    private Context             mContext;
    /**
     * Drag state kept across the several onItemMove calls of one drag: mIsMove marks that
     * mFromPosition already holds the start index, and mToPosition tracks the latest target.
     */
    private boolean mIsMove=false;
    private int mFromPosition,mToPosition;
    private OnItemClickLister mOnItemClickLister;
    public GroupManagerAdapter(Context context, List<OptionalGroupItemModel> dataList, OnStartDragListener dragListener){
        mDragStartListener=dragListener;
        mDataList=dataList;
        mContext=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_stock_group_manager_cell_dark, parent, false);

        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OptionalGroupItemModel itemModel=mDataList.get(position);
        if(itemModel==null){
            return;
        }

        holder.groupName.setTextColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark()? R.color.white:R.color._222222));
        holder.rootView.setBackgroundColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark()? R.color.black:R.color.white));
        holder.divider.setBackgroundColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark()? R.color.hq_title_page:R.color.cccccc));
        holder.groupName.setText(itemModel.getStockgroup_name());
        // Only ACTION_DOWN starts the drag, and returning true makes the handle take the whole
        // gesture.
        holder.moveContainer.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);
            }
            return true;
        });

        // The position is fixed when the row is bound. onMoveEnd and onItemDismiss rebind every
        // row so that these callbacks see the new order.
        holder.groupUpdate.setOnClickListener(v->{
            if(mOnItemClickLister!=null){
                mOnItemClickLister.onUpdateClick(position);
            }
        });

        holder.groupDelete.setOnClickListener(v->{
            if(mOnItemClickLister!=null){
                mOnItemClickLister.onDeleteClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return mDataList == null ? 0 : mDataList.size();
    }
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if(!mIsMove){
            mIsMove=true;
            mFromPosition=fromPosition;
        }
        mToPosition=toPosition;
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mDataList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mDataList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        return false;
    }

    @Override
    public void onItemDismiss(int position) {
        mDataList.remove(position);
        notifyItemRemoved(position);
        // Rows below moved up one, so all are rebound.
        notifyItemRangeChanged(0, mDataList.size());
    }

    @Override
    public void onMoveEnd(int selectPosition) {
        // Rebinds every row so the positions captured in the click lambdas match the new order.
        notifyDataSetChanged();
        // No sort event is sent when the item lands where it started, or when no move happened,
        // because both indices are then still 0. After the swaps the dragged group sits at
        // mToPosition, so its id is read there.
        if(mOnItemClickLister!=null &&mFromPosition!=mToPosition){
            OptionalGroupItemModel itemModel= mDataList.get(mToPosition);
            mOnItemClickLister.onSortClick(mFromPosition,mToPosition,itemModel.getStockgroup_id());
        }
        // Reset so the next drag records a fresh start index.
        mFromPosition=mToPosition=0;
        mIsMove=false;
    }
    public void setOnItemClickLister(OnItemClickLister onItemClickLister){
        mOnItemClickLister=onItemClickLister;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView groupDelete;
        TextView groupName;
        ImageView groupUpdate;
        View moveContainer;
        View rootView;
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            groupDelete=itemView.findViewById(R.id.group_delete);
            groupName=itemView.findViewById(R.id.group_name);
            groupUpdate=itemView.findViewById(R.id.group_update);
            moveContainer=itemView.findViewById(R.id.move_container);
            rootView=itemView.findViewById(R.id.root_view);
            divider=itemView.findViewById(R.id.divider);


        }
    }
    /**
     * Callbacks for row actions. Indices are positions in the backing list, and onSortClick gets
     * the net start and end of a drag plus the moved group's id.
     */
    public interface OnItemClickLister{
        void onUpdateClick(int index);
        void onDeleteClick(int index);
        void onSortClick(int fromIndex,int toIndex,int groupId);
    }
}
