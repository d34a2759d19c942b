package com.calneto.stockpool.activity.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.masterenum.MasterType;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.adapter.GuideExchangeAdapter;
import com.calneto.stockpool.model.StockPoolDetail;
import com.calneto.stockpool.model.StockPoolExchange;
import com.calneto.stockpool.net.request.pool.StockExchangeparam;

import java.util.ArrayList;
import java.util.List;

public class GuideExchangeView extends LinearLayout {
    private ViewHolder viewHolder;
    private GuideExchangeAdapter guideExchangeAdapter;
    private boolean isFirstPlay = true;
    private MessageNumListner messageNumListner;
    private Context mContext;

    public GuideExchangeView(Context context) {
        this(context, null);
    }

    public GuideExchangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideExchangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);


        if (isInEditMode())
            return;
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.guide_exchange_layout, this, false);
        viewHolder = new ViewHolder(view);

        initAdapter(context);

        addView(view);

        guideExchangeAdapter.setMasterLiveMusicListner(new GuideExchangeAdapter.MasterLiveMusicListner() {
            @Override
            public void playMusic(String url, final ProgressBar pb, final TextView time, final ImageView imageView, boolean isMine) {
                startPlayMusic(url, pb, time, imageView);
            }
        });
    }

    private void initAdapter(Context context) {
        guideExchangeAdapter = new GuideExchangeAdapter(context, new CalneToBaseAdapter.IOnClickLisetner<StockPoolExchange.MsgEntity>() {
            @Override
            public void onClick1(View v, StockPoolExchange.MsgEntity item) {


                if (item.getMember_type() != 0) {
                    PageJumpUtils.getInstance().toMasterHomeActivity(mContext, item.getMember_id() + "",
                            MasterType.MASTER_TYPE.POOL);
                }
            }

            @Override
            public void onClick0(View v, StockPoolExchange.MsgEntity item) {
            }

            @Override
            public void onClick2(View v, StockPoolExchange.MsgEntity item) {
            }

        });
        viewHolder.listView.setAdapter(guideExchangeAdapter);
    }

    public void onPause() {
        if (SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("stockPoolMessageNum", 0) == 0)
            viewHolder.msgNumTv.setVisibility(GONE);
    }

    public void onDestroy() {

    }

    public void getExchangeData(String combineId, StockPoolDetail.StockDetail stockDetail) {
        if (TextUtils.isEmpty(combineId))
            return;

        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(new StockExchangeparam(combineId).setHttpListener(new HttpListener<StockPoolExchange>() {
            @Override
            public void onSuccess(StockPoolExchange stockPoolExchange, Response<StockPoolExchange> response) {
                super.onSuccess(stockPoolExchange, response);
                if (stockPoolExchange != null && stockPoolExchange.getCode() == 1) {

                    messageNumTv(stockPoolExchange,combineId, stockDetail);
                    if (stockDetail.getPermissions() == 0 && stockDetail.getStatus() == 1 && stockDetail.getPrice() != 0) {

                        guideExchangeAdapter.setData(getEmptyData(stockDetail));
                        guideExchangeAdapter.notifyDataSetChanged();

                    } else {
                        guideExchangeAdapter.setData(stockPoolExchange.getData().getList());
                        guideExchangeAdapter.notifyDataSetChanged();
                    }

                    if (stockDetail.getPermissions() == 0 && stockDetail.getStatus() == 1 && stockDetail.getPrice() != 0) {
                        viewHolder.emptyTv.setVisibility(VISIBLE);
                        viewHolder.emptyTv.setText("更多操盘指导，请订阅或偷看后查看");
                    } else if (guideExchangeAdapter.getCount() < 1) {
                        viewHolder.emptyTv.setVisibility(VISIBLE);
                        viewHolder.emptyTv.setText("给股客发消息，获得一对一指导交流");
                    } else {
                        viewHolder.emptyTv.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<StockPoolExchange> response) {
                super.onFailure(e, response);
                Toast.makeText(mContext, "网络错误!", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private List<StockPoolExchange.MsgEntity> getEmptyData(StockPoolDetail.StockDetail stockDetail) {

        List<StockPoolExchange.MsgEntity> list = new ArrayList<>();
        StockPoolExchange.MsgEntity msgEntity = new StockPoolExchange.MsgEntity();
        msgEntity.setIs_del(0);
        msgEntity.setType(3);
        List<String> imgList = new ArrayList<>();
        imgList.add("emptyImgUrl");
        msgEntity.setImg(imgList);
        msgEntity.setMember_avatar(stockDetail.getAvatar());
        msgEntity.setMember_name(stockDetail.getSeller_name());
        msgEntity.setMember_id(stockDetail.getSeller_id());
        msgEntity.setTime(-1);
        msgEntity.setMessage_type(2);
        list.add(msgEntity);
        return list;
    }


    private void messageNumTv(StockPoolExchange stockPoolExchange,String combineId, final StockPoolDetail.StockDetail stockDetail) {

        if (stockDetail == null)
            return;


        final int sellid = stockDetail.getSeller_id();

        if (stockDetail.getStatus() == 0) {
            if (stockDetail.getPermissions() == 0) {
                hideMore();
            } else {
                showMore(stockPoolExchange);
            }
        } else if (stockDetail.getStatus() == 1) {
            if ((stockDetail.getPrice() > 0.0f && stockDetail.getPermissions() != 0) || stockDetail.getPrice() == 0) {
                showMore(stockPoolExchange);
            } else {
                hideMore();
            }
        } else {
            if (stockDetail.getIs_communicate() == 0) {
                hideMore();
            }else{
                showMore(stockPoolExchange);
            }
        }

        if (messageNumListner != null)
            messageNumListner.messageNum(stockPoolExchange.getData().getUnread_num());

        viewHolder.exchangeLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if(stockDetail.getIs_communicate() == 0){
                    return;
                }

                // paid pool without permission: nothing to do
                if (stockDetail.getPrice() != 0 && stockDetail.getPermissions() == 0) {
                    return;
                }

                if (stockDetail.getPermissions() != 0 && stockDetail.getPermissions() != 2) {

                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("stockPoolMessageNum", 0);

                } else {
                    Toast.makeText(mContext, "订阅后才能与股客进行交流", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void hideMore() {
        viewHolder.msgNumTv.setVisibility(GONE);
        viewHolder.moreImg.setVisibility(GONE);
    }

    private void showMore(StockPoolExchange stockPoolExchange) {
        if (stockPoolExchange.getData().getUnread_num() <= 0) {
            viewHolder.msgNumTv.setVisibility(GONE);
            viewHolder.moreImg.setVisibility(VISIBLE);
        } else {
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("stockPoolMessageNum", 1);
            viewHolder.msgNumTv.setVisibility(VISIBLE);
            viewHolder.moreImg.setVisibility(VISIBLE);
            viewHolder.msgNumTv.setText(stockPoolExchange.getData().getUnread_num() > 99 ? "99+" : String.valueOf(stockPoolExchange.getData().getUnread_num()));
        }
    }

    private void startPlayMusic(String url, final ProgressBar pb, final TextView time, final ImageView imageView) {
    }

    public void setMessageNumListner(MessageNumListner messageNumListner) {
        this.messageNumListner = messageNumListner;
    }

    public interface MessageNumListner {
        void messageNum(int num);
    }

    class ViewHolder {
        TextView msgNumTv;
        LinearLayout exchangeLin;
        ListView listView;
        ImageView moreImg;
        TextView emptyTv;

        ViewHolder(View view) {
            msgNumTv = (TextView) view.findViewById(R.id.msgNumTv);
            exchangeLin = (LinearLayout) view.findViewById(R.id.exchangeLin);
            listView = (ListView) view.findViewById(R.id.listView);
            moreImg = (ImageView) view.findViewById(R.id.moreImg);
            emptyTv = (TextView) view.findViewById(R.id.emptyTv);
        }
    }
}
