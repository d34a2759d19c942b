/*
 * Backs a RecyclerView of StockItemModel rows that can be checked, pinned, dragged into a new
 * order, swiped away, or opened in AlarmActivity. Drag and swipe arrive through the
 * ItemTouchHelperAdapter callbacks. During a drag, each onItemMove call reorders the list in place
 * and records where the drag began and where it is now. onMoveEnd then sets the moved item's pin
 * flag through moveItem and reports the move to OnItemClickLister.onSortClick. Check and pin taps
 * are only forwarded to the lister with the bound position; the adapter itself does not change
 * selection or pin state for them.
 */
package com.calneto.market.adapter.optional;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.activity.stock.AlarmActivity;
import com.calneto.market.model.optional.StockItemModel;
import com.calneto.market.widget.ItemTouchHelperAdapter;
import com.calneto.market.widget.OnStartDragListener;

import java.util.Collections;
import java.util.List;

public class StockManagerAdapter extends RecyclerView.Adapter<StockManagerAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    private OnStartDragListener mDragStartListener;

    private List<StockItemModel> mDataList;
    private Context mContext;


    /**
     * mFromPosition is recorded only on the first onItemMove of a drag, guarded by mIsMove, while
     * mToPosition follows every step; onMoveEnd resets all three.
     */
    private int mFromPosition;
    private int mToPosition;
    private boolean mIsMove = false;


    /**
     * 条目操作监听器
     */
    private OnItemClickLister mOnItemClickLister;

    public interface OnItemClickLister {

        void onCheckClick(int position, boolean isSelected);

        /**
         * 移动到指定位置
         */
        void onSortClick(int fromPosition, int toPosition, int globalPosition, String stockCode);

        /**
         * 置顶
         */
        void onTopClick(int position, ViewHolder holder);

    }

    /**
     * mData is kept by reference, so swaps, removals and pin changes made here act on the caller's
     * list.
     */
    public StockManagerAdapter(Context context, List<StockItemModel> mData, OnStartDragListener dragListener) {

        this.mDragStartListener = dragListener;
        this.mDataList = mData;
        this.mContext = context;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_stock_manager_cell_dark, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final StockItemModel item = mDataList.get(position);
        if (item == null) return;


        //深色/浅色主题配色
        holder.indexName.setTextColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color._222222));
        holder.indexCode.setTextColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color._9BA4AF : R.color._666666));
        holder.rootView.setBackgroundColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.black : R.color.white));
        holder.divider.setBackgroundColor(mContext.getResources().getColor(CalneToCommon.isStockBgDark()? R.color.hq_title_page :R.color.cccccc));
        holder.indexName.setText(item.getStock_name());
        holder.indexCode.setText(item.getStock_pre());
        // The selection state is also stored as the tag, so the click listener can read it later
        // without the item.
        holder.stockCheckBox.setSelected(item.isSelected());
        holder.stockCheckBox.setTag(item.isSelected());
        // An is_top of 0 shows the plain arrow and any other value the selected icon; is_dange
        // works the same way for the alert icon.
        holder.topIv.setImageResource(item.getIs_top() == 0 ? R.mipmap.icon_zx_top_arrows : R.mipmap.icon_zx_top_select);
        holder.alarmIv.setImageResource(item.getIs_dange() == 0 ? R.mipmap.icon_zx_tx : R.mipmap.icon_zx_tx_selected);

        //通过触摸存在container实现拖动
        holder.moveContainer.setOnTouchListener((view, motionEvent) -> {
            // The drag starts on ACTION_DOWN, the moment the handle is touched; returning true
            // consumes every event on the handle, so the view's own touch handling never runs.
            if (MotionEvent.ACTION_DOWN == motionEvent.getAction()) {
                //触摸事件分发，通知ItemTouchHelper容器处于拖动状态
                mDragStartListener.onStartDrag(holder);
            }
            return true;
        });


        // position is captured at bind time. onMoveEnd calls notifyDataSetChanged so rows are
        // rebound after a drag, and onItemDismiss rebinds them after a removal.
        holder.stockCheckBox.setOnClickListener(v -> {
            // This is the state stored at bind time, the value before this tap; the lister
            // receives it and decides the new state.
            boolean isSelected = (boolean) holder.stockCheckBox.getTag();
            if (mOnItemClickLister != null) {
                mOnItemClickLister.onCheckClick(position, isSelected);
            }
        });

        holder.topIv.setOnClickListener(v -> {
            if (mOnItemClickLister != null) {
                mOnItemClickLister.onTopClick(position, holder);
            }
        });

        holder.alarmIv.setOnClickListener(v -> {
            // Passes the code, a label built as name(pre), the price and the rate; sell1 and buy1
            // are passed as empty strings.
            Intent intent = new Intent(mContext, AlarmActivity.class);
            intent.putExtra("code", item.getStock_code());
            intent.putExtra("stockinfo", item.getStock_name() + "(" + item.getStock_pre() + ")");
            intent.putExtra("price", item.getNPRI());
            intent.putExtra("rate", item.getCRAT());
            intent.putExtra("sell1", "");
            intent.putExtra("buy1", "");
            mContext.startActivity(intent);
        });


        // Only the last row hides its divider; with 5 rows, only position 4 has none.
        holder.divider.setVisibility(position + 1 == mDataList.size() ? View.GONE : View.VISIBLE);


    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // One drag calls this several times. A drag from 2 to 0 in steps 2→1 and 1→0 keeps
        // mFromPosition at 2 and ends with mToPosition at 0.
        if (!mIsMove) {
            mIsMove = true;
            mFromPosition = fromPosition;
        }
        mToPosition = toPosition;
        // Adjacent swaps carry the item to toPosition and shift the rows between by one, which is
        // the same change notifyItemMoved reports; for example, 1→4 swaps (1,2), (2,3) and (3,4).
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
        //侧滑删除实现
        mDataList.remove(position);
        notifyItemRemoved(position);
        // Rows below moved up one and the row above may now be the last, so all are rebound.
        notifyItemRangeChanged(0, mDataList.size());
    }

    @Override
    public void onMoveEnd(int mFrom) {
        try {
            // Rebinds every row so the positions captured by the click listeners match the new
            // order; an exception is printed and ignored so the pin update below still runs.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only an item that ended somewhere else goes through moveItem and is reported to the
        // host. A touch on the handle without a move (both positions 0), or a drag back to where
        // it began, leaves the rows and their pins as they are.
        if (mFromPosition != mToPosition) {
            // The swaps in onItemMove have already put the dragged item at mToPosition.
            StockItemModel item = mDataList.get(mToPosition);
            // moveItem returns either 0 or mToPosition+1, and that value goes to onSortClick as
            // globalPosition.
            int position = moveItem(item);
            if (mOnItemClickLister != null) {
                mOnItemClickLister.onSortClick(mFromPosition, mToPosition, position, item.getStock_code());
            }
        }

        mFromPosition = 0;
        mToPosition = 0;
        mIsMove = false;
    }

    /**
     * 返回移动的位置
     */
    private int moveItem(StockItemModel item) {
        // Sets the moved item's is_top from its new neighbours and returns mToPosition+1 when a
        // branch pins it or keeps it pinned, otherwise 0.
        int mPos = 0;
        // Dropped at the top, the item takes the pin state of the row now below it; dropping above
        // a pinned row pins it and returns 1, and a one-row list changes nothing and returns 0.
        if (mToPosition == 0) {
            if (mDataList.size() > 1) {
                StockItemModel nextItem = mDataList.get(mToPosition + 1);
                //第一个位置，top = 1
                if (nextItem.getIs_top() == 0) {
                    //如果本省没有置顶，下一个也没有，插入无需置顶
                    item.setIs_top(0);
                    mDataList.set(mToPosition, item);
                } else {
                    //下一个置顶,插入的同时，需要置顶
                    item.setIs_top(1);
                    mDataList.set(mToPosition, item);
                    mPos = mToPosition + 1;
                }
            }
        } else {
            // At the bottom, the row read here is the moved item itself; a pinned item returns
            // mToPosition+1, but an unpinned row above clears its pin and the result becomes 0.
            if ((mToPosition + 1) == mDataList.size()) {
                //在最后一个位置插入
                StockItemModel lastItem = mDataList.get(mToPosition);
                if (lastItem.getIs_top() == 1) {
                    //该位置条目已置顶，这里保持置顶
                    item.setIs_top(1);
                    mDataList.set(mToPosition, item);
                    mPos = mToPosition + 1;
                }
                StockItemModel upLastItem = mDataList.get(mToPosition - 1);
                if (upLastItem.getIs_top() == 0) {
                    //上一个位置无置顶，这里不需要置顶
                    item.setIs_top(0);
                    mDataList.set(mToPosition, item);
                    mPos = 0;
                }
            } else {
                //不是最后一个，但是在置顶区域插入
                if (mFromPosition > mToPosition) {
                    //向上插入，判断插入之后的内容是否需要置顶
                    StockItemModel nextItem = mDataList.get(mToPosition + 1);
                    // Moved up into the middle, the item is pinned when the row below it is
                    // pinned; otherwise its flag is left alone and 0 is returned.
                    if (nextItem.getIs_top() == 1) {
                        item.setIs_top(1);
                        mDataList.set(mToPosition, item);
                        mPos = mToPosition + 1;
                    }
                } else if (mFromPosition < mToPosition) {
                    //向下移动，判断是否需要取消置顶
                    StockItemModel upLastItem = mDataList.get(mToPosition - 1);
                    // Moved down into the middle, the item is unpinned beneath an unpinned row;
                    // beneath a pinned row its flag is kept and mToPosition+1 is returned.
                    if (upLastItem.getIs_top() == 0) {
                        item.setIs_top(0);
                        mDataList.set(mToPosition, item);
                    } else {
                        mPos = mToPosition + 1;
                    }
                }
            }
        }
        //检验置顶，太多需要取消
        for (int i = 0; i < mDataList.size(); i++) {
            // Keeps pins within the first five rows: any pinned row at index 5 or later loses its
            // pin, so a pinned item at index 6 is unpinned.
            if (i > 4) {
                if (mDataList.get(i).getIs_top() == 1) {
                    StockItemModel lastItem = mDataList.get(i);
                    lastItem.setIs_top(0);
                    mDataList.set(i, lastItem);
                }
            }
        }
        // Rebinds all rows so the pin icons reflect the flags changed above; an exception is
        // printed and the return value is still delivered.
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPos;
    }


    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        TextView indexName;
        TextView indexCode;

        View moveContainer;
        View rootView;
        View divider;
        TextView stockCheckBox;
        ImageView topIv;
        ImageView alarmIv;


        public ViewHolder(View view) {
            super(view);
            indexName = view.findViewById(R.id.stock_name);
            indexCode = view.findViewById(R.id.stock_code);
            moveContainer = view.findViewById(R.id.move_container);
            rootView = view.findViewById(R.id.root_view);
            divider = view.findViewById(R.id.divider);
            stockCheckBox = view.findViewById(R.id.stock_check);
            topIv = view.findViewById(R.id.top_iv);
            alarmIv = view.findViewById(R.id.alarm_iv);
        }
    }


    /**
     * Until this is set, check, pin and sort events are not reported, because each call site
     * checks for null first.
     */
    public void setOnItemClickLister(OnItemClickLister mOnItemClickLister) {
        this.mOnItemClickLister = mOnItemClickLister;
    }


}
