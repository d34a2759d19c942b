/*
 * A compound view that shows an adviser's profile, rates and a collapsible history list for one
 * StockPoolDetailModel.Data. Every constructor chains to the three-argument one, which inflates
 * stockpool_detail_history_layout, adds it as a child and caches its views in a ViewHolder.
 * setMasterInfo must then be called to fill it. Each call resets the history checkbox to collapsed
 * and rebinds its listener and the profile click handlers to the new data, so the latest call
 * decides what is shown and where taps lead.
 */
package com.calneto.stockpool_kotlin.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base_gxs.view.ListViewForScrollView;
import com.calneto.stockpool_kotlin.R;
import com.calneto.stockpool_kotlin.model.data.StockPoolDetailModel;

public class MasterCombineHistory extends LinearLayout {

    private ViewHolder viewHolder;
    private Context mContext;

    public MasterCombineHistory(Context context) {
        this(context,null);
    }

    public MasterCombineHistory(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * mContext is assigned only after initView returns, so initView must use its context argument.
     */
    public MasterCombineHistory(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        mContext = context;
        if(isInEditMode()){

        }
    }

    private void initView(Context context){
        // Inflated with attach false and then added with addView. The layout's root becomes a
        // child of this LinearLayout and gets its layout params.
        View contentView = LayoutInflater.from(context).inflate(R.layout.stockpool_detail_history_layout,this,false);
        viewHolder = new ViewHolder(contentView);
        addView(contentView);
    }

    public void setMasterInfo(StockPoolDetailModel.Data detail){
        // A null detail leaves every view, and any listeners from an earlier call, as they were.
        if(detail==null) return;
         viewHolder.masterIcon.setImageURI(detail.getAdviser_img());
         viewHolder.masterName.setText(detail.getAdviser_name());
         viewHolder.masterType.setText(detail.getTag_name());
         viewHolder.masterTypeImg.setImageURI(detail.getTag_img());
        if(!TextUtils.isEmpty(detail.getAdviser_signature())) {
            // With an empty signature this text is cleared instead.
            viewHolder.fansTv.setText("执业编号:" + detail.getAdviser_signature());
        } else {
            viewHolder.fansTv.setText("");
        }
        CalneToCommon.setCommonNumber(mContext, viewHolder.totalRate, detail.getAdviser_total_rate(), true);
        CalneToCommon.setCommonNumber(mContext, viewHolder.successRate, detail.getAdviser_total_win_rate(), true);
        // The history section and its checkbox start collapsed on every call.
        viewHolder.history.setOnCheckedChangeListener(null);
        viewHolder.history.setChecked(false);
        viewHolder.historyLin.setVisibility(GONE);
        // The toggle listener is attached only when the total rate is non-empty and has no "--".
        // For "--" or "", the checkbox still toggles, but the history section stays hidden.
        if(!TextUtils.isEmpty(detail.getAdviser_total_rate()) && !detail.getAdviser_total_rate().contains("--")){
            viewHolder.history.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        viewHolder.historyLin.setVisibility(VISIBLE);
                        // Each check builds a new historyAdapter from the detail's history list.
                        // An empty list shows historyEmpty: a size of 0 makes it visible, while 3
                        // hides it.
                        historyAdapter adapter = new historyAdapter(mContext);
                        adapter.setData(detail.getHistory());
                        viewHolder.historyLv.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        if(detail.getHistory().size()<1){
                            viewHolder.historyEmpty.setVisibility(VISIBLE);
                        }else {
                            viewHolder.historyEmpty.setVisibility(GONE);
                        }
                    } else {
                        // Unchecking only hides the section. The adapter stays on historyLv until
                        // the next check replaces it.
                        viewHolder.historyLin.setVisibility(GONE);
                    }
                }
            });
        }
        // The icon, the name and fansTv all lead to the same page. Each setMasterInfo call
        // replaces these handlers, so taps use the latest detail.
        viewHolder.masterIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickListner(detail);
            }
        });
        viewHolder.masterName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickListner(detail);
            }
        });
        viewHolder.fansTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickListner(detail);
            }
        });

    }
    private void onclickListner(StockPoolDetailModel.Data data) {
        // Opens the page with the data's bus_id and the fixed argument 3.
        PageJumpUtils.getInstance().getMasterHomeActivity(data.getBus_id(), 3);

    }

    /**
     * Views of the inflated layout, found once in initView and reused by every setMasterInfo call.
     */
    class ViewHolder{
        SimpleDraweeView masterIcon;//大咖头像
         TextView masterName;//大咖名字
        TextView masterType;//大咖类型
        SimpleDraweeView masterTypeImg;//大咖类型图片
        TextView fansTv;//执业编号
        CheckBox history;//历史情况
        TextView totalRate;//总收益率
        TextView successRate;//胜率
        ListViewForScrollView historyLv;//历史情况列表
        TextView historyEmpty;//空
        LinearLayout historyLin;//历史布局

        ViewHolder(View view){
            masterIcon = view.findViewById(R.id.masterIcon);
            masterName = view.findViewById(R.id.masterName);
            masterType = view.findViewById(R.id.masterType);
            masterTypeImg = view.findViewById(R.id.masterTypeImg);
            fansTv = view.findViewById(R.id.fansTv);
            history = view.findViewById(R.id.history);
            totalRate = view.findViewById(R.id.totalRate);
            successRate = view.findViewById(R.id.successRate);
            historyLv = view.findViewById(R.id.historyLv);
            historyEmpty = view.findViewById(R.id.historyEmpty);
            historyLin = view.findViewById(R.id.historyLin);
        }
    }
}
