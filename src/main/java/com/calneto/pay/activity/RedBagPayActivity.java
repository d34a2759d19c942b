/*
 * Lets a signed-in user pay a red packet, either by picking a preset amount tile or by typing a
 * custom amount, through WeChat or Alipay. The calls form a chain: login, then getGoods, then
 * onGetGoods, which preselects the first tile, then getPayMethod, which preselects the first
 * method, then the agreement title. On commit, a typed amount goes through customRedbag and
 * onCustomRedbag before generateOrder, while a tile goes straight to generateOrder.
 * onGenerateOrder then calls pay, and onPay launches the wallet. The fields goods_id, sku_id and
 * price hold the current choice, and edits to the amount field clear them.
 */
package com.calneto.pay.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.biz.OtherBiz;
import com.calneto.lib_base.model.ADBean;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.wx.WxPay;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.pay.R;
import com.calneto.pay.adapter.PaymemtViewBinder;
import com.calneto.pay.adapter.RedbagViewBinder;
import com.calneto.pay.model.Agreement;
import com.calneto.pay.model.DiscountInfo;
import com.calneto.pay.model.Goods;
import com.calneto.pay.model.GoodsForLine;
import com.calneto.pay.model.OrderInfo;
import com.calneto.pay.model.PayMethod;
import com.calneto.pay.model.PaymentResult;
import com.calneto.pay.presenter.GenerateOrderContract;
import com.calneto.pay.presenter.GenerateOrderPresenter;
import com.calneto.pay.presenter.PayContract;
import com.calneto.pay.presenter.PayPresenter;
import com.calneto.pay.utils.AlipayUtils;
import com.calneto.pay.utils.MoneyValueFilter;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/pay/redbag/pay")
public class RedBagPayActivity extends BaseFragmentActivity implements PayContract.View, GenerateOrderContract.View {
    private GenerateOrderPresenter generateOrderPresenter;
    private PayPresenter payPresenter;
    private SimpleDraweeView mBannerDraweeView;
    private CheckBox checkbox;
    private TextView mAgreementTxt;
    private RecyclerView recyclerview;
    private RecyclerView recyclerview2;
    private TextView commit;
    private EditText edittext;
    private WxPay wxPay;
    private String goods_id;
    private String sku_id;
    private String object_id;
    private String price;
    private String team_id;
    /**
     * Read from the launching intent and only forwarded to generateOrder.
     */
    private String red_object;
    private String goods_type;
    private Goods goods;
    /**
     * Null until onGetPayMethod or a tap sets it. onCommitClicked refuses to pay while it is
     * empty, and onPay checks its "wx" prefix.
     */
    private String payMethodCode;
    private View mCheckText;
    private CalneToTopBar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_red_bag_activity);
        bindView(getWindow().getDecorView());
        // Must run before initData, because initView creates generateOrderPresenter, which
        // initData uses.
        initView();
        initData();
        registerRecevier();
    }

    private void registerRecevier() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.calneto.gujing.pay_success");
        recevier = new MyRecevier();
        // The receiver is not exported, so broadcasts from other apps don't reach it. It is
        // unregistered in onDestroy.
        ContextCompat.registerReceiver(this, recevier, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(recevier);
    }

    private void initView() {
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });


        initEdittextView();
        initGoodsView();
        initPayMethodView();
        generateOrderPresenter = new GenerateOrderPresenter(this, this, null);
        payPresenter = new PayPresenter(this, this, null);
        initAds();
    }

    private void initAds() {
        new OtherBiz().getADs("10").enqueue(new Callback<ApiModel<BaseListModel<ADBean>>>() {
            @Override
            public void onResponse(Call<ApiModel<BaseListModel<ADBean>>> call, Response<ApiModel<BaseListModel<ADBean>>> response) {
                ApiModel<BaseListModel<ADBean>> apiModel = response.body();
                // Treats codes of 1 and above as success, and uses only the first content item of
                // the first ad entry. If the request fails or returns nothing usable, the banner
                // keeps its layout visibility.
                if (apiModel != null && apiModel.getCode() >= 1 && apiModel.getData() != null &&
                        apiModel.getData().getList() != null &&
                        apiModel.getData().getList().size() > 0 &&
                        apiModel.getData().getList().get(0).getContent().size() != 0) {
                    try {
                        mBannerDraweeView.setVisibility(View.VISIBLE);
                        mBannerDraweeView.setImageURI(apiModel.getData().getList().get(0).getContent().get(0).getImg_url());
                        // The link is read from the response when the banner is clicked, not when
                        // the listener is set.
                        mBannerDraweeView.setOnClickListener(v -> {
                                    ActivityJumpUtils.goToTargetActivity(
                                            apiModel.getData().getList().get(0).getContent().get(0).getLink(),
                                            null, null,
                                            RedBagPayActivity.this, 0);
                                }
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure while filling the banner hides it, so no half-set banner
                        // stays on screen.
                        mBannerDraweeView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiModel<BaseListModel<ADBean>>> call, Throwable t) {

            }
        });
    }

    private void initEdittextView() {
        edittext.setFilters(new InputFilter[]{new MoneyValueFilter()});
        edittext.setOnTouchListener((v, event) -> {
            // Returning true consumes the touch, so the field cannot gain focus while goods clicks
            // are disabled.
            if (disableGoodsClick) return true;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                try {
                    // Touching the amount field deselects every tile, so a typed amount and a tile
                    // are never shown as chosen together.
                    for (Goods.SkuBean data :
                            datasGoods) {
                        data.setCheck(false);
                    }
                    adapterGoods.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Clears the stored choice only when the field is empty. After that,
                // onCommitClicked requires a typed amount unless a tile is tapped again.
                if (TextUtils.isEmpty(edittext.getText().toString().trim())) {
                    sku_id = "";
                    goods_id = "";
                    price = "";
                }
            }
            // Returning false lets the EditText handle the touch normally, so it still gets focus
            // and the cursor.
            return false;
        });
        edittext.addTextChangedListener(new TextWatcher() {
            // Trimmed text from before the current edit, compared in afterTextChanged.
            String org;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                org = s.toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String format = s.toString().trim();
                // Clears the choice when the field becomes empty, or when a non-empty value
                // changes. For example, "5" to "50" clears it, while "" to "5" takes the first
                // branch only if the result is empty. Together with the touch handler, any edit to
                // the amount drops the tile choice.
                if (TextUtils.isEmpty(format)) {
                    sku_id = "";
                    goods_id = "";
                    price = "";
                } else if (!TextUtils.isEmpty(org) && !org.equals(format)) {
                    sku_id = "";
                    goods_id = "";
                    price = "";
                }
            }
        });
    }

    private void initPayMethodView() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // DividerItemDecoration.VERTICAL has the same value as LinearLayoutManager.VERTICAL, so
        // the list stacks vertically.
        manager.setOrientation(DividerItemDecoration.VERTICAL);
        recyclerview2.setLayoutManager(manager);
        // Adds y15 spacing above and below each method row. The transparent drawable below means
        // only the gap shows, with no visible line.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = (int) RedBagPayActivity.this.getResources().getDimension(R.dimen.y15);
                outRect.bottom = (int) RedBagPayActivity.this.getResources().getDimension(R.dimen.y15);
            }
        };
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(getResources().getColor(R.color.transparent));
        dividerItemDecoration.setDrawable(colorDrawable);
        recyclerview2.addItemDecoration(dividerItemDecoration);
        datasPayMethod = new ArrayList<>();
        adapterPayMethod = new MultiTypeAdapter();
        // Keeps a single selection: the tapped method is checked and its code stored, and every
        // other method with a different payment_code is unchecked.
        adapterPayMethod.register(PayMethod.Bean.class, new PaymemtViewBinder(data -> {
            if (datasPayMethod == null || datasPayMethod.size() == 0) return;
            data.setCheck(true);
            payMethodCode = data.getPayment_code();
            for (int i = 0; i < datasPayMethod.size(); i++) {
                if (datasPayMethod.get(i).getPayment_code().equals(data.getPayment_code())) {
                    continue;
                }
                datasPayMethod.get(i).setCheck(false);
            }
            adapterPayMethod.notifyDataSetChanged();
        }));
        adapterPayMethod.setItems(datasPayMethod);
        recyclerview2.setAdapter(adapterPayMethod);
    }

    private boolean disableGoodsClick;

    private void initGoodsView() {
        // Lays tiles out four per row, each taking one span.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerview.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = (int) RedBagPayActivity.this.getResources().getDimension(R.dimen.y45);
            }
        };
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(getResources().getColor(R.color.transparent));
        dividerItemDecoration.setDrawable(colorDrawable);
        recyclerview.addItemDecoration(dividerItemDecoration);
        datasGoods = new ArrayList<>();
        adapterGoods = new MultiTypeAdapter();
        // Keeps a single selection by sku_id among the tiles. goods is non-null here, because
        // tiles only come from a loaded goods.
        adapterGoods.register(Goods.SkuBean.class, new RedbagViewBinder(data -> {
            if (datasGoods == null || datasGoods.size() == 0) return;
            if (disableGoodsClick) return;
            data.setCheck(true);
            for (int i = 0; i < datasGoods.size(); i++) {
                if (datasGoods.get(i).getSku_id().equals(data.getSku_id())) continue;
                datasGoods.get(i).setCheck(false);
            }
            adapterGoods.notifyDataSetChanged();
            // Must come before the two assignments below. Clearing the text fires
            // afterTextChanged, which wipes goods_id, sku_id and price, and setting them
            // afterwards keeps the new tile's values.
            edittext.setText("");
            goods_id = goods.getData().getGoods_id();
            setSkuData(data);
            closeKeyWord();
        }));
        adapterGoods.setItems(datasGoods);
        recyclerview.setAdapter(adapterGoods);
    }

    private MyRecevier recevier;

    /**
     * Handles the app's own success broadcast. It rebroadcasts "REDBAG_SUCCESS" with the current
     * price, which is the typed amount or the tile's price, and closes the page. The toast is
     * posted 500 ms later.
     */
    class MyRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.calneto.gujing.pay_success")) {
                new Handler().postDelayed(() -> ShowToast("支付成功", Toast.LENGTH_LONG), 500);
                sendBroadcast(new Intent("REDBAG_SUCCESS").putExtra("REDBAG_AMOUNT", price));
                finish();
            }
        }
    }

    private void initData() {
        goods_type = getIntent().getStringExtra(PARAM_GOODS_TYPE);
        object_id = getIntent().getStringExtra(PARAM_OJBECT_ID);
        team_id = getIntent().getStringExtra(PARAM_TEAM_ID);
        red_object = getIntent().getStringExtra(PARAM_RED_OBJECT);
        // Normalised to "" because it is always forwarded to generateOrder.
        if (TextUtils.isEmpty(team_id)) team_id = "";
        // When login(789) returns false, loading waits for onActivityResult with request 789.
        // RESULT_OK retries getGoods, and any other result closes the page.
        if (login(789)) {
            generateOrderPresenter.getGoods(goods_type, object_id, "");
        }
    }

    private void agreemenTextClick(View view) {
        // The agreement only opens once onGetAgreement has filled in the title. Before that the
        // text is empty and a click does nothing.
        if (!TextUtils.isEmpty(mAgreementTxt.getText().toString())) {
            PageJumpUtils.getInstance().toAgreementDialog(this, "https://h5.shop.example/p_1.2/h5/agreement.html?id=redpacket");
        }
    }

    @Override
    public void onGetPayMethod(boolean success, PayMethod ret) {
        if (success){
            try {
                // Preselects the first method. If the list is empty, the exception is caught and
                // payMethodCode stays unset, so commit asks the user to choose a method.
                payMethodCode = ret.getData().getList().get(0).getPayment_code();
                ret.getData().getList().get(0).setCheck(true);
                datasPayMethod.addAll(ret.getData().getList());
                adapterPayMethod.notifyDataSetChanged();
                // The agreement title is requested only after methods load, which completes the
                // startup chain.
                payPresenter.getRedbagAgreement("redpacket");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isWXAppInstalledAndSupported() {
        // Builds a new WxPay on each check. onPay then uses this same instance, so the check must
        // run before wxPay.wxPay.
        wxPay = new WxPay(this);
        return wxPay.api.isWXAppInstalled();
    }

    @Override
    public void onCheckPromotionCode(boolean success, DiscountInfo info) {

    }

    @Override
    public void onOfflinePay(boolean success, ApiModel<String> info) {
    }

    @Override
    public void onPay(boolean success, PaymentResult info) {
        if (!success || info == null || info.getData() == null) return;
        // Any code starting with "wx" in any case, for example "WX_APP", goes to WeChat. Every
        // other code goes to Alipay.
        if (payMethodCode.toLowerCase().startsWith("wx")) {
            if (!isWXAppInstalledAndSupported()) {
                ShowToast("示例应用没有在您的手机上找到微信哟~", Toast.LENGTH_LONG);
                return;
            }
            wxPay.wxPay(this, info.getData().getAppid()
                    , info.getData().getMch_id()
                    , info.getData().getPrepay_id()
                    , info.getData().getPackageValue()
                    , info.getData().getNonce_str()
                    , info.getData().getTimestamp()
                    , info.getData().getSign());
        } else {
            AlipayUtils alipayUtils = new AlipayUtils(this);
            // Alipay receives only the end_sign string from the payment result.
            alipayUtils.requestPay(info.getData().getEnd_sign(),false);
        }

    }

    @Override
    public void onGetAgreement(boolean success, Agreement info) {
        if (success) {
            try {
                // Shows the title inside 《》 with a leading space, and the non-empty text later
                // enables the click.
                mAgreementTxt.setText(" 《" + info.getData().getTitle() + "》");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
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
        ToastUtil.show(RedBagPayActivity.this, message);
    }

    @Override
    public void onGetGoods(boolean success, Goods info) {
        if (success) {
            // Kept so a tile tap can read goods_id from it later.
            this.goods = info;
            setGoodsData(info);
            // Payment methods are fetched only after goods load successfully. On failure the
            // method list stays empty.
            payPresenter.getPayMethod("Android", "2", "", "");
        }
    }

    @Override
    public void onGenerateOrder(boolean success, OrderInfo info) {
        if (success) {
            // Pays using the pay_sn of the order just created and the method chosen at commit
            // time.
            payPresenter.pay(info.getData().getPay_sn(), payMethodCode);
        }
    }

    @Override
    public void onGetOrderInfo(boolean success, OrderInfo info) {

    }

    @Override
    public void onGetGoodsForLine(boolean success, GoodsForLine info) {

    }

    @Override
    public void onCustomRedbag(boolean success, Goods info) {
        if (success) {
            // The server returns a goods for the custom amount, and its first sku becomes the
            // sku_id that is ordered.
            setCustomData(info);
            String userPhone = BaseApplication.getInstance().getTelePhone();
            if (TextUtils.isEmpty(userPhone)) {
                ToastUtil.show(RedBagPayActivity.this, "手机号码获取失败，请尝试重新登录");
                return;
            }
            // Placed with the same arguments as the tile path in onCommitClicked, but using the
            // custom sku.
            generateOrderPresenter.generateOrder(goods_id, sku_id, userPhone, team_id, red_object, "0", "app线上订单", "", "", "", "");
        }
    }

    @Override
    public void onGetCountTime(boolean success, int info) {

    }

    /**
     * Only goods_id and the first sku_id change. price keeps the typed amount set in
     * onCommitClicked.
     */
    private void setCustomData(Goods goods) {
        if (goods == null) return;
        try {
            goods_id = goods.getData().getGoods_id();
            sku_id = goods.getData().getSku().get(0).getSku_id();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private MultiTypeAdapter adapterGoods;
    private ArrayList<Goods.SkuBean> datasGoods;
    private MultiTypeAdapter adapterPayMethod;
    private ArrayList<PayMethod.Bean> datasPayMethod;

    private void setGoodsData(Goods goods) {
        if (goods == null) return;
        try {
            goods_id = goods.getData().getGoods_id();
            // Preselects the first tile and records its price before filling the grid. If the sku
            // list is empty, get(0) throws: goods_id is set but sku_id is not, and the grid stays
            // empty.
            goods.getData().getSku().get(0).setCheck(true);
            setSkuData(goods.getData().getSku().get(0));
            datasGoods.addAll(goods.getData().getSku());
            adapterGoods.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the tile's id and price string, which is later rebroadcast on success.
     */
    private void setSkuData(Goods.SkuBean skuBean) {
        if (skuBean == null) return;
        sku_id = skuBean.getSku_id();
        price = skuBean.getPrice();
    }

    private void onCheckTextClicked() {
        // Lets the label beside the checkbox toggle it as well.
        if (checkbox.isChecked()) {
            checkbox.setChecked(false);
        } else {
            checkbox.setChecked(true);
        }
    }

    /**
     * Checks run in this order: phone, agreement checkbox, pay method, then amount. Typed text
     * takes precedence over a selected sku.
     */
    private void onCommitClicked() {
        String userPhone = BaseApplication.getInstance().getTelePhone();
        if (TextUtils.isEmpty(userPhone)) {
            ToastUtil.show(RedBagPayActivity.this, "手机号码获取失败，请尝试重新登录");
            return;
        }
        if (!checkbox.isChecked()) {
            ToastUtil.show(RedBagPayActivity.this, "请勾选同意服务协议，即可支付");
            return;
        }
        if (TextUtils.isEmpty(payMethodCode)) {
            ToastUtil.show(RedBagPayActivity.this, "请选择支付方式");
            return;
        }
        if ((TextUtils.isEmpty(goods_id) || TextUtils.isEmpty(sku_id))
                && TextUtils.isEmpty(edittext.getText().toString().trim())) {
            ToastUtil.show(RedBagPayActivity.this, "请输入打赏金额");
            return;
        }

        // A typed amount takes this path. For example, "0.00" parses to 0 and is rejected. A valid
        // amount only asks the server for a custom goods, and the order itself is created in
        // onCustomRedbag.
        if (!TextUtils.isEmpty(edittext.getText().toString().trim())) {
            try {
                price = edittext.getText().toString().trim();
                if (Float.parseFloat(price) <= 0) {
                    ToastUtil.show(this, "请输入大于0的金额");
                    return;
                }
                generateOrderPresenter.customRedbag(goods_type, object_id, price);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.isEmpty(goods_id) || TextUtils.isEmpty(sku_id)) {
            ToastUtil.show(RedBagPayActivity.this, "网络异常，请稍后再试");
            return;
        }
        // Reached when no amount is typed, ordering the selected tile.
        generateOrderPresenter.generateOrder(goods_id, sku_id, userPhone, team_id, red_object, "0", "app线上订单", "", "", "", "");
    }

    private void bindView(View view) {
        mToolBar = (CalneToTopBar) view.findViewById(R.id.toolbar);
        mBannerDraweeView = (SimpleDraweeView) view.findViewById(R.id.banner_drawee_view);
        checkbox = (CheckBox) view.findViewById(R.id.checkbox);
        mAgreementTxt = (TextView) view.findViewById(R.id.agreement_txt);
        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerview2 = (RecyclerView) view.findViewById(R.id.recyclerview2);
        commit = (TextView) view.findViewById(R.id.commit);
        edittext = (EditText) view.findViewById(R.id.edittext);
        mCheckText = view.findViewById(R.id.check_text);
        mAgreementTxt.setOnClickListener(this::agreemenTextClick);
        mCheckText.setOnClickListener(v -> onCheckTextClicked());
        commit.setOnClickListener(v -> onCommitClicked());
    }

    public static final String PARAM_GOODS_TYPE = "goods_type";
    public static final String PARAM_OJBECT_ID = "object_id";
    public static final String PARAM_TEAM_ID = "team_id";
    public static final String PARAM_RED_OBJECT = "red_object";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 789 matches the request code passed to login in initData.
        if (requestCode == 789) {
            if (resultCode == Activity.RESULT_OK) {
                generateOrderPresenter.getGoods(goods_type, object_id, "");
            } else {
                finish();
            }
        }
    }
}
