package com.calneto.stockpool.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.masterenum.MasterType;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base_gxs.view.ListViewForScrollView;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.adapter.historyAdapter;
import com.calneto.stockpool.model.StockPoolDetail;

public class MasterCombineHistory extends LinearLayout{

    private android.content.Context mContext;

    public MasterCombineHistory(Context context) {
        this(context, null);
    }

    public MasterCombineHistory(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MasterCombineHistory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        mContext = context;
        if (isInEditMode())
            return;

    }


    private ViewHolder viewHolder;

    private void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.stockpool_detail_history_layout, this, false);
        viewHolder = new ViewHolder(view);
        addView(view);
    }

    public void setMasterInfo(final StockPoolDetail.StockDetail stockDetail){
        if(stockDetail == null)
            return ;

        viewHolder.masterIcon.setImageURI(stockDetail.getAvatar());
        viewHolder.masterName.setText(stockDetail.getSeller_name());
        viewHolder.fansTv.setText(stockDetail.getSignature());

        if(stockDetail.getRate().contains("--")){
            viewHolder.historyLin.setVisibility(GONE);
            viewHolder.history.setVisibility(View.GONE);
        }

        CalneToCommon.setCommonNumber(mContext, viewHolder.totalRate, stockDetail.getRate(), true);
        CalneToCommon.setCommonNumber(mContext, viewHolder.successRate, stockDetail.getSuccess_rate(), true);

        viewHolder.historyLin.setVisibility(GONE);
        viewHolder.history.setChecked(false);
        viewHolder.history.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){



                    viewHolder.historyLin.setVisibility(VISIBLE);

                    historyAdapter historyAdapter = new historyAdapter(mContext);

                    historyAdapter.setData(stockDetail.getHistoryList());
                    viewHolder.historyLv.setAdapter(historyAdapter);
                    historyAdapter.notifyDataSetChanged();
                    if(stockDetail.getHistoryList().size() < 1){
                        if(stockDetail.getIs_end_combine() == 0){
                            viewHolder.historyEmpty.setVisibility(GONE);
                        }else
                            viewHolder.historyEmpty.setVisibility(VISIBLE);
                    }else
                        viewHolder.historyEmpty.setVisibility(GONE);
                }else{
                    viewHolder.historyLin.setVisibility(GONE);
                }
            }
        });

        viewHolder.masterIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickListner(stockDetail);
            }
        });

        viewHolder.masterName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickListner(stockDetail);
            }
        });

        viewHolder.fansTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                onclickListner(stockDetail);
            }
        });
    }

    private void onclickListner(StockPoolDetail.StockDetail stockDetail){

        if(stockDetail.getSeller_type() == 0){
            PageJumpUtils.getInstance().toMasterInfoErrorActivity(mContext);
            return;
        }

        PageJumpUtils.getInstance().toMasterHomeActivity(mContext, stockDetail.getSeller_id()+"",
                MasterType.MASTER_TYPE.POOL);
    }
    class ViewHolder{
        SimpleDraweeView masterIcon;
        TextView masterName;
        TextView masterType;
        ImageView masterTypeImg;
        TextView fansTv;
        CheckBox history;
        TextView totalRate;
        TextView successRate;
        ListViewForScrollView historyLv;
        TextView historyEmpty;
        LinearLayout historyLin;
        ViewHolder(View view){
            masterIcon = (SimpleDraweeView) view.findViewById(R.id.masterIcon);
            masterName = (TextView) view.findViewById(R.id.masterName);
            masterType = (TextView) view.findViewById(R.id.masterType);
            masterTypeImg = (ImageView) view.findViewById(R.id.masterTypeImg);
            fansTv = (TextView) view.findViewById(R.id.fansTv);
            history = (CheckBox) view.findViewById(R.id.history);
            totalRate = (TextView) view.findViewById(R.id.totalRate);
            successRate = (TextView) view.findViewById(R.id.successRate);
            historyLv = (ListViewForScrollView) view.findViewById(R.id.historyLv);
            historyEmpty = (TextView) view.findViewById(R.id.historyEmpty);
            historyLin = (LinearLayout) view.findViewById(R.id.historyLin);
        }
    }
}
