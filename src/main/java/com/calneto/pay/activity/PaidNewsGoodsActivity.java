/*
 * Shows a dialog-style screen for buying paid news: it reads a product id and business id from the
 * launching Intent, loads goods through PaidNewsPresenter, and shows the single item price plus an
 * optional list of bundle SKUs. The presenter reports back through onGetGoods and onGenerateOrder,
 * and reports loading and error states through showLoading, dismissLoading and showError. Tapping
 * buy or a bundle row asks the presenter to generate an order. onGenerateOrder then hands the pay
 * serial number and order id to the payment page and closes this screen. Goods are fetched only
 * once login(789) returns true, or when a later result with request code 789 comes back OK.
 */
package com.calneto.pay.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.pay.R;
import com.calneto.pay.adapter.OnItemClickListener;
import com.calneto.pay.adapter.PaidNewsViewBinder;
import com.calneto.pay.model.OrderInfo;
import com.calneto.pay.model.PaidNewsGoods;
import com.calneto.pay.presenter.PaidNewsContract;
import com.calneto.pay.presenter.PaidNewsPresenter;
import com.tooltip.Tooltip;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/pay/activity/paid_news_generate_oroder")
public class PaidNewsGoodsActivity extends BaseFragmentActivity implements PaidNewsContract.View, OnItemClickListener<PaidNewsGoods.SkuBean> {
    /**
     * Intent extra keys for the product index id and business id, both read in onCreate and passed
     * unchanged to presenter.getGoods.
     */
    public static final String PARM_PID = "product_indexid";
    public static final String PARM_BID = "business_id";
    private TextView cancel;
    private RecyclerView recyclerview;
    private TextView price;
    private TextView buy;
    private PaidNewsPresenter presenter;
    private MultiTypeAdapter adapter;
    private Tooltip tooltip;
    /**
     * Backing list handed to the adapter in initView; onGetGoods appends bundle SKUs here and then
     * notifies the adapter, so this same list instance must be kept.
     */
    private ArrayList<PaidNewsGoods.SkuBean> datas;
    private View notice;
    private View cancelView;
    private String product_indexid;
    private String business_id;
    private LinearLayout layoutMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setDialog(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_activity_dialog_goods_choose);

        price = (TextView) findViewById(R.id.single_price);
        buy = (TextView) findViewById(R.id.buy);
        cancel = (TextView) findViewById(R.id.cancel);
        notice = findViewById(R.id.notice);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        cancelView = findViewById(R.id.cancel_view);
        layoutMore = findViewById(R.id.layout_more);

        // The activity serves both as the context and as the contract view that receives
        // callbacks; the third argument is passed as null.
        presenter = new PaidNewsPresenter(this, this, null);

        product_indexid = getIntent().getStringExtra(PARM_PID);
        business_id = getIntent().getStringExtra(PARM_BID);

        initView();
        // If login(789) returns false, nothing is fetched here; onActivityResult reloads goods
        // when request code 789 comes back with RESULT_OK.
        if (login(789))
            presenter.getGoods(product_indexid, business_id);

    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(manager);
        // The empty getItemOffsets override leaves outRect untouched, so rows get no extra
        // spacing, and the transparent drawable hides any divider that is drawn.
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            }
        };
        ColorDrawable drawable = new ColorDrawable();
        drawable.setColor(getResources().getColor(R.color.transparent));
        decoration.setDrawable(drawable);
        recyclerview.addItemDecoration(decoration);
        datas = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        adapter.register(PaidNewsGoods.SkuBean.class, new PaidNewsViewBinder(this));
        adapter.setItems(datas);
        recyclerview.setAdapter(adapter);
        notice.setOnClickListener(view -> {
            // The tooltip is built lazily on the first tap and reused afterwards; the isShowing
            // check avoids showing it again while it is already visible.
            if (tooltip == null)
                tooltip = new Tooltip.Builder(notice)
                        .setCancelable(true)
                        .setDismissOnClick(true)
                        .setCornerRadius(20f)
                        .setTextColor(Color.WHITE)
                        .setBackgroundColor(getResources().getColor(R.color.black))
                        .setGravity(Gravity.TOP)
                        .setText("时间段内可免费查看该作者所有文章")
                        .build();
            if (!tooltip.isShowing())
                tooltip.show();
        });
        cancel.setOnClickListener(view -> finish());
        cancelView.setOnClickListener(view -> finish());
    }

    @Override
    public void onGetGoods(PaidNewsGoods goods) {
        //设置单个价格
        price.setText(goods.getData().getNews_goods_sku_info().getPrice());
        //设置立即购买点击事件
        buy.setOnClickListener(view -> {
            // The buy button orders the single news SKU from this response, using the user's phone
            // from BaseApplication and the same fixed arguments that onClick uses.
            presenter.generateOrder(goods.getData().getNews_goods_sku_info().getGoods_id(),
                    goods.getData().getNews_goods_sku_info().getGoods_sku_id(),
                    BaseApplication.getInstance().getTelePhone(),
                    "",
                    "",
                    "",
                    "app线上订单",
                    "1.2.2",
                    "",
                    "",
                    "");
        });
//        套餐商品列表
        if (goods.getData().getBusiness_service_sku_info() == null || goods.getData().getBusiness_service_sku_info().isEmpty()) {
            // With no bundle SKUs, the extra section is hidden and the list is left unchanged.
            layoutMore.setVisibility(View.GONE);
            return;
        }
        layoutMore.setVisibility(View.VISIBLE);
        datas.addAll(goods.getData().getBusiness_service_sku_info());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGenerateOrder(boolean isSuccess, OrderInfo orderInfo) {
        // Starts the payment page for this order with request code 10001, then closes the goods
        // dialog.
        PageJumpUtils.getInstance().toPayOrder(this, orderInfo.getData().getPay_sn(), orderInfo.getData().getOrder_id(), 10001);
        finish();
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(long code, String message) {
        // Only the message is toasted; the code is not shown.
        ToastUtil.show(this, message);
    }

    @Override
    public void onClick(PaidNewsGoods.SkuBean skuBean) {
        // Listener callback for bundle rows, given to PaidNewsViewBinder in initView; it orders
        // the tapped SKU instead of the single news item.
        presenter.generateOrder(skuBean.getGoods_id(),
                skuBean.getGoods_sku_id(),
                BaseApplication.getInstance().getTelePhone(),
                "",
                "",
                "",
                "app线上订单",
                "1.2.2",
                "",
                "",
                "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 789 is handled: RESULT_OK loads goods, and any other result closes the
        // screen.
        if (requestCode == 789) {
            if (resultCode == RESULT_OK)
                presenter.getGoods(product_indexid, business_id);
            else
                finish();
        }
    }
}
