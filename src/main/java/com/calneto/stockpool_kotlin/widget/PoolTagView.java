/*
 * Horizontal row of tag icons, each with an optional count badge, built from a list of
 * StockPoolTagBean. setDataView stores a non-empty list and rebuilds the row. The row is also
 * cleared on detach and rebuilt on attach from that same stored list. Child views and their image
 * and count views are cached in three maps keyed by item index, so a rebuild reuses them instead
 * of inflating again. The view intercepts every touch, so its children never receive any.
 */
package com.calneto.stockpool_kotlin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.market.util.ImageLoaderUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool_kotlin.model.data.StockPoolTagBean;

import java.util.HashMap;
import java.util.List;

public class PoolTagView extends LinearLayout   {
    private LinearLayout recyclerView;
    private Context mContext;
    List<StockPoolTagBean> mTagListModels;
    /**
     * These caches are keyed by the index as a string, such as "0" or "1". They hold one entry per
     * position ever shown and are kept across rebuilds and detach.
     */
    private HashMap<String,View> referenceView=new HashMap<>();
    private HashMap<String,ImageView> referenceFresco=new HashMap<>();
    private HashMap<String,TextView> referenceTextView=new HashMap<>();

    public PoolTagView(Context context) {
        this(context, null);
        isInEditMode();

    }
    public PoolTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        isInEditMode();

    }
    public PoolTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initView(context);
        isInEditMode();

    }

    private void initView(final Context context) {

        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.pool_tag_layout, this, true);

         recyclerView= (LinearLayout) rootView.findViewById(R.id.recyclerView);


    }

    /**
     * 初始化adpater
     */
    private void intiAdapter(List<StockPoolTagBean> mDataLists) {
        this.mTagListModels=mDataLists;
        binddatas();
    }


    private void binddatas(){
        // Null or empty input returns before anything is removed, so the current children stay.
        if(mTagListModels==null||mTagListModels.size()==0){
            return;
        }
        View child;
        TextView textView;
        ImageView imageView;
        if (referenceView == null) {
            referenceView = new HashMap<>();
        }
        if (referenceFresco == null) {
            referenceFresco = new HashMap<>();
        }
        if (referenceTextView == null) {
            referenceTextView = new HashMap<>();
        }
        // The cached children are added again below, and a view can have only one parent, so all
        // of them are removed first.
        recyclerView.removeAllViews();
        for (int i=0;i<mTagListModels.size();i++){
            child = referenceView.get("" + i);
            if (child == null) {
                // Inflated with no parent; the row's LinearLayout supplies the layout params when
                // addView runs.
                child = LayoutInflater.from(mContext).inflate(R.layout.stock_pool_detail_tag_layout, null, false);
                referenceView.put("" + i, child);
            }
            imageView = referenceFresco.get("" + i);
            if (imageView == null) {
                imageView = (ImageView) child.findViewById(R.id.tagImg);
                referenceFresco.put("" + i, imageView);

            }
            textView = referenceTextView.get("" + i);
            if (textView == null) {
                textView = (TextView) child.findViewById(R.id.clickNum);
                referenceTextView.put("" + i, textView);
            }

            // Counts above 9 read "9+" (a num of 12 shows "9+"). The badge is hidden below 2, so a
            // count of 0 or 1 shows only the icon.
            textView.setText(mTagListModels.get(i).getNum()>9?"9+":String.valueOf(mTagListModels.get(i).getNum()));
            textView.setVisibility(mTagListModels.get(i).getNum()<2?GONE:VISIBLE);

            // The tag remembers the URL last loaded into this ImageView, so an unchanged image is
            // not loaded again on rebind.
            if(imageView.getTag()==null||!imageView.getTag().equals(mTagListModels.get(i).getImg())){
                ImageLoaderUtil.load(mContext, mTagListModels.get(i).getImg(), imageView);
            }
            imageView.setTag(mTagListModels.get(i).getImg());
            recyclerView.addView(child);
        }


    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends every touch to this view's own handling and keeps it from the tag
        // children.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Children are dropped on detach; onAttachedToWindow rebuilds them from mTagListModels and
        // the caches.
        if(recyclerView!=null) {
            recyclerView.removeAllViews();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        binddatas();
    }

    public void setDataView(List<StockPoolTagBean> mTagListModels){
        // A null or empty list is ignored, so the previous tags stay.
        if(mTagListModels!=null&&mTagListModels.size()>=1){
            intiAdapter(mTagListModels);
        }
    }
}
