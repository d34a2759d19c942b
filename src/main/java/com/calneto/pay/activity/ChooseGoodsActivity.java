/*
 * Shows one product's purchasable SKUs and lets the user choose an online or offline list, pick a
 * SKU (entering a custom price for SKUs whose is_yj is "1"), apply a 6-character promotion code
 * and submit an order. onCreate binds views, reads intent extras and, once logged in, asks
 * GenerateOrderPresenter for the goods, which calls back onGetGoodsForLine → setGoodsData →
 * setSkuData to fill the list and preselect a SKU. Taps, code entry and commit all update shared
 * fields (goods_id, sku_id, goods_price, user_code, custPrice, currentSku, isOffline) that
 * onCommitClicked finally sends. The screen closes when the order page returns RESULT_OK or a
 * payment-success broadcast arrives.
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
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.dialog.BaseDialog;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.pay.R;
import com.calneto.pay.adapter.GiveServiceViewBinder;
import com.calneto.pay.adapter.OnItemClickListener;
import com.calneto.pay.adapter.SkuViewBinder;
import com.calneto.pay.fragment.PriceDialogFragment;
import com.calneto.pay.model.DiscountInfo;
import com.calneto.pay.model.GiveServiceModel;
import com.calneto.pay.model.Goods;
import com.calneto.pay.model.GoodsForLine;
import com.calneto.pay.model.OrderInfo;
import com.calneto.pay.presenter.GenerateOrderContract;
import com.calneto.pay.presenter.GenerateOrderPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Serves both as the presenter's view callback and as the SKU rows' click listener:
 * SkuViewBinder(this) routes each row tap to onClick.
 */
@Route(path = "/pay/activity/generate_oroder")
public class ChooseGoodsActivity extends BaseFragmentActivity implements GenerateOrderContract.View, OnItemClickListener<GoodsForLine.SkuBean> {
    /**
     * Intent extra keys read in initView; team_id, index_id and ask_id fall back to "" when
     * absent, while goods_type and object_id are passed to the presenter as received, possibly
     * null.
     */
    public static final String PARAM_GOODS_TYPE = "goods_type";
    public static final String PARAM_OJBECT_ID = "object_id";
    public static final String PARAM_TEAM_ID = "team_id";
    public static final String PARAM_ASK_ID = "ask_id";
    public static final String PARAM_INDEX_ID = "index_id";
    /**
     * Request code for the order detail page; a RESULT_OK coming back under it finishes this
     * screen as well.
     */
    public static final int REQUEST_CLOSE = 1000;
    private String goods_type;
    private String object_id;
    private String team_id;
    private String index_id;

    GenerateOrderPresenter presenter;
    private CalneToTopBar topbar;
    private EditText edittext;

    private CheckBox checkOnline;
    private CheckBox checkOffline;
    /**
     * Backing list of the SKU RecyclerView; the adapter holds this same reference, so it is
     * cleared and refilled in place and followed by notifyDataSetChanged rather than replaced.
     */
    ArrayList<GoodsForLine.SkuBean> datas;
    MultiTypeAdapter adapter;
    private RecyclerView recyclerview;
    private RecyclerView giverecyclerview;
    /**
     * Free-service rows, shared with service_adapter in the same way as datas.
     */
    ArrayList<GiveServiceModel> services;
    MultiTypeAdapter service_adapter;
    /**
     * Values of the last SKU passed to setSkuData; sku_id is also compared there to detect a
     * switch to a different SKU, and goods_price is what the pay amount falls back to when a code
     * is dropped.
     */
    private String goods_id;
    private String sku_id;
    private String goods_price;
    private SimpleDraweeView goodsImg;
    private TextView goodsName;
    private TextView goodsPeriod;
    private TextView goodsPrice;
    private TextView payAmountValue;
    private LinearLayout layoutMethod;
    private LinearLayout giveServiceLayout;
    private TextView noticeMethod;
    private RelativeLayout srcPeriodLayout;
    private TextView extraPeriod;
    private RelativeLayout extraPeriodLayout;
    private TextView benefitPrice;
    private RelativeLayout benefitLayout;
    private TextView codeText;
    private LinearLayout codeCheckLayout;
    private RelativeLayout codeLayout;
    private TextView masterName;
    private RelativeLayout masterLayout;
    private TextView time;
    private RelativeLayout timeLayout;
    private TextView giveServiceText;
    /**
     * "0" while the current SKU takes no code (is_join not "1"), "" after an entered code is
     * invalidated, or the validated code; sent unchanged as the code argument of generateOrder.
     */
    private String user_code = "0";

    /**
     * Last successful response, kept so the online/offline toggles can rebuild the list through
     * setGoodsData without another request.
     */
    private GoodsForLine goods;
    /**
     * Exact trimmed length at which the text watcher starts a code check and at which an edit
     * counts as breaking a finished code.
     */
    private final int codeSize = 6;
    private View mCommit;
    private View mLayoutOnline;
    private View mLayoutOffline;
    /**
     * Chooses which SKU list setGoodsData shows and which order type label onCommitClicked sends;
     * setGoodsData may overwrite it when one list is empty.
     */
    private boolean isOffline = false;
    /**
     * Price typed into PriceDialogFragment; onCommitClicked refuses to submit a SKU with is_yj "1"
     * while this is empty.
     */
    private String custPrice = "";
    private String ask_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_activity_goods_choose);
        // Views must be bound before initView, which configures them, and initView must read the
        // extras before the fetch below uses goods_type, object_id and index_id.
        bindView(getWindow().getDecorView());
        presenter = new GenerateOrderPresenter(this, this, null);
        initView();
        registerRecevier();
        // When login(789) returns false nothing is fetched here; a result under request code 789
        // in onActivityResult then reloads on RESULT_OK or finishes otherwise.
        if (login(789)) {
            presenter.getGoodsForLine(goods_type, object_id, index_id);
        }
    }

    /**
     * textview修改一段数字字体大小
     */
    private SpannableStringBuilder modifyAmountTextView(String frontFlag, String beforeFlag, String text, int sp_size1, int sp_size2) {
        // Example: text "¥12.50" with flags "¥" and ".": span 0–1 gets sp_size1 and span 3–6
        // (".50") gets sp_size2, both in pixels. If a flag is absent, indexOf gives -1, setSpan
        // throws, and null is returned.
        try {
            SpannableStringBuilder namessb = new SpannableStringBuilder(text);
            // 第一个参数是大小，第二个是起始位置，第三个是结束位置
            namessb.setSpan(new AbsoluteSizeSpan(sp_size1), text.indexOf(frontFlag), text.indexOf(frontFlag) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            namessb.setSpan(new AbsoluteSizeSpan(sp_size2), text.indexOf(beforeFlag), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return namessb;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private void initView() {
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                ChooseGoodsActivity.this.finish();
            }
        });
        goods_type = getIntent().getStringExtra(PARAM_GOODS_TYPE);
        object_id = getIntent().getStringExtra(PARAM_OJBECT_ID);
        team_id = getIntent().getStringExtra(PARAM_TEAM_ID);
        index_id = getIntent().getStringExtra(PARAM_INDEX_ID);
        ask_id = getIntent().getStringExtra(PARAM_ASK_ID);
        if (TextUtils.isEmpty(team_id)) {
            team_id = "";
        }
        if (TextUtils.isEmpty(index_id)) {
            index_id = "";
        }
        if (TextUtils.isEmpty(ask_id)) {
            ask_id = "";
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        // Spacing only: with three items, position 0 gets y50 top and y25 bottom, 1 gets y25 on
        // both sides, 2 gets y25 top and y50 bottom, so neighbours sit y25+y25 apart. A single
        // item takes the first branch; any exception leaves outRect untouched.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                try {
                    int itemCount = parent.getAdapter().getItemCount() - 1;
                    if (position == 0) {
                        outRect.top = (int) getResources().getDimension(R.dimen.y50);
                        outRect.bottom = (int) getResources().getDimension(R.dimen.y25);
                    } else if (position == itemCount) {
                        outRect.top = (int) getResources().getDimension(R.dimen.y25);
                        outRect.bottom = (int) getResources().getDimension(R.dimen.y50);
                    } else {
                        outRect.top = (int) getResources().getDimension(R.dimen.y25);
                        outRect.bottom = (int) getResources().getDimension(R.dimen.y25);
                    }
                } catch (Exception e) {
                }
            }
        };
        // A transparent drawable keeps the decoration from drawing a visible line; the same
        // drawable is reused for the free-service list.
        ColorDrawable dividerDrawable = new ColorDrawable();
        dividerDrawable.setColor(getResources().getColor(R.color.transparent));
        dividerItemDecoration.setDrawable(dividerDrawable);
        recyclerview.addItemDecoration(dividerItemDecoration);

        datas = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        adapter.register(GoodsForLine.SkuBean.class, new SkuViewBinder(this));
        adapter.setItems(datas);
        recyclerview.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        giverecyclerview.setLayoutManager(linearLayoutManager1);
        // Same first/middle/last rule as the SKU list, with y33 in place of y25.
        DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                try {
                    int itemCount = parent.getAdapter().getItemCount() - 1;
                    if (position == 0) {
                        outRect.top = (int) getResources().getDimension(R.dimen.y50);
                        outRect.bottom = (int) getResources().getDimension(R.dimen.y33);
                    } else if (position == itemCount) {
                        outRect.top = (int) getResources().getDimension(R.dimen.y33);
                        outRect.bottom = (int) getResources().getDimension(R.dimen.y50);
                    } else {
                        outRect.top = (int) getResources().getDimension(R.dimen.y33);
                        outRect.bottom = (int) getResources().getDimension(R.dimen.y33);
                    }
                } catch (Exception e) {
                }
            }
        };
        dividerItemDecoration1.setDrawable(dividerDrawable);
        giverecyclerview.addItemDecoration(dividerItemDecoration1);
        services = new ArrayList<>();
        service_adapter = new MultiTypeAdapter();
        service_adapter.register(GiveServiceModel.class, new GiveServiceViewBinder());
        service_adapter.setItems(services);
        giverecyclerview.setAdapter(service_adapter);
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                try {
                    // beforeTextChanged sees the text before the edit, so any change to a complete
                    // 6-character code discards its result: user_code is blanked, discount rows
                    // hide and the pay amount returns to goods_price. Setting the field to "" from
                    // elsewhere triggers this too.
                    if (edittext.getText().toString().trim().length() == codeSize) {
                        codeCheckLayout.setVisibility(View.GONE);
                        user_code = "";
                        benefitLayout.setVisibility(View.GONE);
                        extraPeriodLayout.setVisibility(View.GONE);
                        payAmountValue.setText(modifyAmountTextView("¥", ".", "¥" + formatNumber(goods_price), (int) getResources().getDimension(R.dimen.x50), (int) getResources().getDimension(R.dimen.x42)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs only at exactly 6 trimmed characters and uses the goods_id and
                // sku_id current at that moment; the answer arrives in onCheckPromotionCode.
                if (s != null && s.toString().trim().length() == codeSize) {
                    presenter.checkPromotionCode(goods_id, sku_id, s.toString().trim());
                }
            }
        });
    }

    private void setGoodsData(GoodsForLine data) {
        if (data == null) {
            return;
        }
        try {
            goodsName.setText(data.getData().getName());
            goodsImg.setImageURI(data.getData().getImg());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // An empty online list forces offline mode and an empty offline list forces online
            // mode, hiding the mode switch either way; if both are empty the second check runs
            // last and leaves isOffline false.
            if (data.getData().getSku().getOnline() == null || data.getData().getSku().getOnline().size() == 0) {
                isOffline = true;
                layoutMethod.setVisibility(View.GONE);
                noticeMethod.setVisibility(View.GONE);
            }
            if (data.getData().getSku().getOffline() == null || data.getData().getSku().getOffline().size() == 0) {
                isOffline = false;
                layoutMethod.setVisibility(View.GONE);
                noticeMethod.setVisibility(View.GONE);
            }
            // Every SKU in both lists is unchecked so that a mode switch starts with no stale
            // selection before the preselect below.
            if (data.getData().getSku().getOnline() != null) {
                for (int i = 0; i < data.getData().getSku().getOnline().size(); i++) {
                    data.getData().getSku().getOnline().get(i).setCheck(false);
                }
            }
            if (data.getData().getSku().getOffline() != null) {
                for (int i = 0; i < data.getData().getSku().getOffline().size(); i++) {
                    data.getData().getSku().getOffline().get(i).setCheck(false);
                }
            }
            datas.clear();
            currentSku = null;
            goods_id = data.getData().getGoods_id();
            // The first SKU of the chosen list is preselected unless its is_yj is "1", since a
            // custom-price SKU only becomes current after the price dialog; an empty list throws
            // here and is caught so the addAll below still runs.
            if (isOffline) {
                try {
                    if (!"1".equals(data.getData().getSku().getOffline().get(0).getIs_yj())) {
                        data.getData().getSku().getOffline().get(0).setCheck(true);
                        setSkuData(data.getData().getSku().getOffline().get(0));
                        currentSku = data.getData().getSku().getOffline().get(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                datas.addAll(data.getData().getSku().getOffline());
            } else {
                try {
                    if (!"1".equals(data.getData().getSku().getOnline().get(0).getIs_yj())) {
                        data.getData().getSku().getOnline().get(0).setCheck(true);
                        setSkuData(data.getData().getSku().getOnline().get(0));
                        currentSku = data.getData().getSku().getOnline().get(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                datas.addAll(data.getData().getSku().getOnline());
            }
            adapter.notifyDataSetChanged();
            // Each free service name becomes a row whose time is the current SKU's buy_date, else
            // its buy_times, else "" when no SKU was preselected.
            if (data.getData() != null && data.getData().getFree_service_list() != null && data.getData().getFree_service_list().size() > 0) {
                giveServiceText.setVisibility(View.VISIBLE);
                giveServiceLayout.setVisibility(View.VISIBLE);
                services.clear();
                List<String> strings = data.getData().getFree_service_list();
                String timestr = "";
                if (currentSku != null){
                    String buy_date = currentSku.getBuy_date();
                    String buy_times = currentSku.getBuy_times();
                    if (!TextUtils.isEmpty(buy_date)){
                        timestr = buy_date;
                    }else if (!TextUtils.isEmpty(buy_times)){
                        timestr = buy_times;
                    }
                }
                for (int i = 0; i < strings.size(); i++) {
                    GiveServiceModel giveServiceModel = new GiveServiceModel();
                    giveServiceModel.setName(strings.get(i));
                    giveServiceModel.setTime(timestr);
                    services.add(giveServiceModel);
                }
                service_adapter.notifyDataSetChanged();
            }else {
                giveServiceText.setVisibility(View.GONE);
                giveServiceLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSkuData(GoodsForLine.SkuBean data) {
        if (data == null) {
            return;
        }
        // Stored so that invalidating a promotion code in the text watcher can restore the
        // undiscounted amount.
        goods_price = data.getPrice();
        payAmountValue.setText(modifyAmountTextView("¥", ".", "¥" + formatNumber(goods_price), (int) getResources().getDimension(R.dimen.x50), (int) getResources().getDimension(R.dimen.x42)));
        goodsPrice.setText(modifyAmountTextView("¥", ".", "¥" + formatNumber(data.getPrice()), (int) getResources().getDimension(R.dimen.x50), (int) getResources().getDimension(R.dimen.x42)));
        // The period row is hidden for an empty or "0" buy_date; an unchecked SKU shows a blank
        // period, which is how the commit handler clears the previously chosen SKU.
        if ("0".equals(data.getBuy_date()) || TextUtils.isEmpty(data.getBuy_date())) {
            srcPeriodLayout.setVisibility(View.GONE);
        } else {
            srcPeriodLayout.setVisibility(View.VISIBLE);
            if (!data.isCheck()) {
                goodsPeriod.setText("");
            } else {
                goodsPeriod.setText(data.getBuy_date());
            }
        }
        // Runs before sku_id is reassigned below: switching from one non-empty sku_id to a
        // different one drops any entered or applied code, since the check was made for the old
        // SKU.
        if (!TextUtils.isEmpty(sku_id) && !sku_id.equals(data.getSku_id())) {
            user_code = "";
            edittext.setText("");
            codeCheckLayout.setVisibility(View.GONE);
            benefitLayout.setVisibility(View.GONE);
            extraPeriodLayout.setVisibility(View.GONE);
            extraPeriod.setText("");
        }
        if (TextUtils.isEmpty(data.getMaster_name())){
            masterLayout.setVisibility(View.GONE);
        }else {
            masterLayout.setVisibility(View.VISIBLE);
            masterName.setText(data.getMaster_name());
        }
        if ("0".equals(data.getBuy_times())||TextUtils.isEmpty(data.getBuy_times())){
            timeLayout.setVisibility(View.GONE);
        }else {
            timeLayout.setVisibility(View.VISIBLE);
            time.setText(data.getBuy_times());
        }
        sku_id = data.getSku_id();
        // Only SKUs with is_join "1" show code entry; otherwise the code state is reset and
        // user_code set to "0" for the order request.
        if ("1".equals(data.getIs_join())) {
            codeLayout.setVisibility(View.VISIBLE);
            codeText.setVisibility(View.VISIBLE);
        } else {
            codeLayout.setVisibility(View.GONE);
            codeText.setVisibility(View.GONE);
            user_code = "0";
            edittext.setText("");
            edittext.setEnabled(true);
            codeCheckLayout.setVisibility(View.GONE);
            benefitLayout.setVisibility(View.GONE);
            extraPeriodLayout.setVisibility(View.GONE);
            extraPeriod.setText("");
        }
    }

    /**
     * Example: "12.5" → "12.50", "3" → "3.00"; null or non-numeric input gives "0.00". Locale.US
     * keeps "." as the separator that modifyAmountTextView looks for.
     */
    private String formatNumber(String num) {
        try {
            return String.format(Locale.US, "%.2f", Float.parseFloat(num));
        } catch (Exception e) {
            return "0.00";
        }
    }

    @Override
    public void onGetGoodsForLine(boolean success, GoodsForLine data) {
        // Only a successful response is stored and shown; a failure leaves the previous goods and
        // list untouched.
        if (success) {
            goods = data;
            setGoodsData(data);
        }
    }

    @Override
    public void onGetGoods(boolean success, Goods data) {

    }

    @Override
    public void onCustomRedbag(boolean success, Goods data) {

    }

    @Override
    public void onGenerateOrder(boolean success, OrderInfo data) {
        // A success with a non-empty pay_sn opens the order detail web page with that pay_sn as a
        // query parameter, under REQUEST_CLOSE; every other outcome shows the network error toast.
        if (success && !TextUtils.isEmpty(data.getData().getPay_sn())) {
            PageJumpUtils.getInstance().toOrder(this, "订单详情", "https://h5.app.example/p_1.2/h5/orderDetails.html?pay_sn=" + data.getData().getPay_sn(), REQUEST_CLOSE);
        } else {
            ToastUtil.show(this, "网络异常，请稍后再试");
        }
    }

    @Override
    public void onCheckPromotionCode(boolean success, DiscountInfo data) {
        if (success) {
            // Takes the current field text, trimmed, as the code to send with the order.
            user_code = edittext.getText().toString().trim();
            codeCheckLayout.setVisibility(View.VISIBLE);
            // The discount row is shown only for a non-empty amount other than "0", the extra
            // period row likewise, and the pay amount is taken from amount_paid rather than
            // computed here.
            if (TextUtils.isEmpty(data.getData().getDiscount_amount()) || "0".equals(data.getData().getDiscount_amount())) {
                benefitLayout.setVisibility(View.GONE);
            } else {
                benefitLayout.setVisibility(View.VISIBLE);
                benefitPrice.setText(modifyAmountTextView("-¥", ".", "-¥" + formatNumber(data.getData().getDiscount_amount()), (int) getResources().getDimension(R.dimen.x50), (int) getResources().getDimension(R.dimen.x42)));
            }
            if (TextUtils.isEmpty(data.getData().getFree_service()) || "0".equals(data.getData().getFree_service())) {
                extraPeriodLayout.setVisibility(View.GONE);
            } else {
                extraPeriodLayout.setVisibility(View.VISIBLE);
                extraPeriod.setText(data.getData().getFree_service());
            }
            payAmountValue.setText(modifyAmountTextView("¥", ".", "¥" + formatNumber(data.getData().getAmount_paid()), (int) getResources().getDimension(R.dimen.x50), (int) getResources().getDimension(R.dimen.x42)));
        } else {
            // An invalid code opens a notice whose button empties the field, which in turn makes
            // the text watcher restore the undiscounted amount.
            showCodeNotice();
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
    public void showError(long error, String msg) {
        // That single error code opens a dialog offering to complete the profile; any other error
        // is shown as a toast with the server message.
        if (error == -100210022) {
            showHeGuiDialog(msg);
        } else {
            ToastUtil.show(this, msg);
        }
    }

    /**
     * Right button opens a web page through PageJumpUtils; the left button only cancels.
     */
    private void showHeGuiDialog(String msg) {
        BaseDialog dialog = new BaseDialog(this);
        dialog.settitle("温馨提示");
        dialog.setmessage(msg);
        dialog.setCancel(true);
        dialog.setrightbtntext("完善资料")
                .setleftbtntext("取消")
                .setleftbtntextColor(getResources().getColor(R.color._969696));
        dialog.setRightonclick((di,which)->{
            PageJumpUtils.getInstance().toHeguiMianActivity(ChooseGoodsActivity.this, "合规双录", "https://h5.app.example/p_1.2/h5/HGIndex.html?source=1");
        });
        dialog.show();
    }

    /**
     * SKU whose details and price are on screen; null until one is chosen. For an is_yj "1" SKU it
     * changes only inside the price dialog's commit.
     */
    private GoodsForLine.SkuBean currentSku;

    @Override
    public void onClick(GoodsForLine.SkuBean skuBean) {
        // An empty list means nothing has been loaded yet, so taps are ignored.
        if (datas == null || datas.size() == 0) {
            return;
        } else {
            // Checked state is exclusive by sku_id: the tapped SKU is checked and every other
            // entry in datas is unchecked before the list redraws.
            skuBean.setCheck(true);
            for (int i = 0; i < datas.size(); i++) {
                if (!datas.get(i).getSku_id().equals(skuBean.getSku_id())) {
                    datas.get(i).setCheck(false);
                }
            }
            adapter.notifyDataSetChanged();
            // The price dialog returns at once; commit or cancel run later, so the service-time
            // refresh below runs with currentSku as it was before the dialog.
            if ("1".equals(skuBean.getIs_yj())) {
                PriceDialogFragment newInstance = PriceDialogFragment.newInstance();
                newInstance.setDialogFragmentListener(new PriceDialogFragment.DialogFragmentListener() {
                    @Override
                    public void commit(String price) {
                        if (currentSku != null) {
                            // The replaced SKU is unchecked, and a custom-price one gets price "0"
                            // back. setSkuData then blanks its period, and the price line is
                            // cleared by hand.
                            if ("1".equals(currentSku.getIs_yj())) {
                                currentSku.setPrice("0");
                            }
                            currentSku.setCheck(false);
                            setSkuData(currentSku);
                            goodsPrice.setText("");
                        }
                        // After the old SKU is cleared, the tapped SKU becomes current with the
                        // entered price as its price, so setSkuData shows and stores that price as
                        // goods_price.
                        custPrice = price;
                        currentSku = skuBean;
                        currentSku.setPrice(custPrice);
                        setSkuData(currentSku);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void cancel() {
                        // On cancel, a different previous SKU gets its check back and the tapped
                        // one loses it; if the tapped SKU was already current it stays checked;
                        // with no previous SKU the selection and custom price are cleared.
                        if (currentSku != null) {
                            if (!(currentSku == skuBean)) {
                                currentSku.setCheck(true);
                                skuBean.setCheck(false);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            skuBean.setCheck(false);
                            adapter.notifyDataSetChanged();
                            currentSku = null;
                            custPrice = "";
                        }

                    }
                });
                newInstance.showDialog(getSupportFragmentManager());
            } else {
                // Ordinary SKUs become current at once, with no dialog.
                currentSku = skuBean;
                setSkuData(currentSku);
            }
            if (currentSku != null){
                String timestr = "";
                // Service rows take the current SKU's buy_date, falling back to buy_times (which
                // may itself be empty) when buy_date is empty.
                if (!TextUtils.isEmpty(currentSku.getBuy_date())){
                    timestr = currentSku.getBuy_date();
                }else {
                    timestr = currentSku.getBuy_times();
                }
                if (services != null && services.size()>0){
                    for (int i = 0; i < services.size(); i++) {
                        services.get(i).setTime(timestr);

                    }
                }
                service_adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 789 matches the login(789) call in onCreate: the goods are fetched once login succeeds,
        // otherwise the screen closes.
        if (requestCode == 789) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.getGoodsForLine(goods_type, object_id, index_id);
            } else {
                finish();
            }
        } else if (requestCode == REQUEST_CLOSE) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    private MyRecevier recevier;

    /**
     * The receiver finishes this screen on the payment-success action; it is registered in
     * onCreate and unregistered in onDestroy, so it lives as long as the activity.
     */
    private void registerRecevier() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.calneto.gujing.pay_success");
        recevier = new MyRecevier();
        registerReceiver(recevier, filter);
    }

    class MyRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.calneto.gujing.pay_success")) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(recevier);
    }

    /**
     * Clearing the field here fires the text watcher, which drops the rejected code's state when
     * the old text was 6 characters.
     */
    private void showCodeNotice() {
        BaseDialog dialog = new BaseDialog(this);
        dialog.setmessage("请输入有效优惠码")
                .setLeftGone()
                .setrightbtntext("我知道了")
                .setrightbtntextColor(getResources().getColor(R.color._f03a0b))
                .setRightonclick((di, which) -> {
                    dialog.dismiss();
                    edittext.setText("");
                });
        dialog.show();
    }

    /**
     * Assigns every view field and wires the click handlers; onCreate calls it before initView,
     * which relies on these fields being set.
     */
    private void bindView(View rootView) {
        topbar = (CalneToTopBar) rootView.findViewById(R.id.topbar);
        payAmountValue = (TextView) rootView.findViewById(R.id.pay_amount_value);
        recyclerview = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        giverecyclerview = (RecyclerView) rootView.findViewById(R.id.giverecyclerview);
        goodsImg = (SimpleDraweeView) rootView.findViewById(R.id.goods_img);
        goodsName = (TextView) rootView.findViewById(R.id.goods_name);
        goodsPeriod = (TextView) rootView.findViewById(R.id.goods_period);
        goodsPrice = (TextView) rootView.findViewById(R.id.goods_price);
        extraPeriod = (TextView) rootView.findViewById(R.id.extra_period);
        extraPeriodLayout = (RelativeLayout) rootView.findViewById(R.id.extra_period_layout);
        benefitPrice = (TextView) rootView.findViewById(R.id.benefit_price);
        benefitLayout = (RelativeLayout) rootView.findViewById(R.id.benefit_layout);
        codeText = (TextView) rootView.findViewById(R.id.code_text);
        codeCheckLayout = (LinearLayout) rootView.findViewById(R.id.code_check_layout);
        codeLayout = (RelativeLayout) rootView.findViewById(R.id.code_layout);
        edittext = (EditText) rootView.findViewById(R.id.edittext);
        checkOnline = (CheckBox) rootView.findViewById(R.id.check_online);
        checkOffline = (CheckBox) rootView.findViewById(R.id.check_offline);
        noticeMethod = (TextView) rootView.findViewById(R.id.notice_method);
        layoutMethod = (LinearLayout) rootView.findViewById(R.id.layout_method);
        srcPeriodLayout = (RelativeLayout) rootView.findViewById(R.id.src_period_layout);
        masterName = (TextView)rootView. findViewById(R.id.master_name);
        masterLayout = (RelativeLayout) rootView.findViewById(R.id.master_layout);
        time = (TextView) rootView.findViewById(R.id.time);
        timeLayout = (RelativeLayout) rootView.findViewById(R.id.time_layout);
        giveServiceText = (TextView) rootView.findViewById(R.id.give_service_text);
        giveServiceLayout = (LinearLayout) rootView.findViewById(R.id.give_service_layout);
        mCommit = (View) rootView.findViewById(R.id.commit);
        mLayoutOnline = (View) rootView.findViewById(R.id.layout_online);
        mLayoutOffline = (View) rootView.findViewById(R.id.layout_offline);
        codeText.setOnClickListener((v) -> {
            onCodeTextClicked();
        });
        mCommit.setOnClickListener((v) -> {
            onCommitClicked();
        });
        mLayoutOnline.setOnClickListener((v) -> {
            onLayoutOnlineClicked();
        });
        mLayoutOffline.setOnClickListener((v) -> {
            onLayoutOfflineClicked();
        });
        checkOnline.setOnClickListener((v) -> {
            onCheckOnlineClicked();
        });
        checkOffline.setOnClickListener((v) -> {
            onCheckOfflineClicked();
        });
    }

    /**
     * The checkbox and its surrounding row behave the same for each mode; each sets isOffline and
     * rebuilds the list from the stored goods, and setGoodsData may still override the mode if
     * that list is empty.
     */
    private void onCheckOfflineClicked() {
        isOffline = true;
        checkOffline.setChecked(true);
        checkOnline.setChecked(false);
        setGoodsData(goods);
    }

    private void onCheckOnlineClicked() {
        isOffline = false;
        checkOffline.setChecked(false);
        checkOnline.setChecked(true);
        setGoodsData(goods);
    }

    private void onLayoutOfflineClicked() {
        isOffline = true;
        checkOffline.setChecked(true);
        checkOnline.setChecked(false);
        setGoodsData(goods);
    }

    private void onLayoutOnlineClicked() {
        isOffline = false;
        checkOffline.setChecked(false);
        checkOnline.setChecked(true);
        setGoodsData(goods);
    }

    private void onCommitClicked() {
        String telePhone = BaseApplication.getInstance().getTelePhone();
        // A SKU must be current: goods_id and sku_id alone are not enough, since a cancelled
        // custom-price pick can leave them set from an earlier SKU.
        if (TextUtils.isEmpty(goods_id) || TextUtils.isEmpty(sku_id) || currentSku == null) {
            ToastUtil.show(this, "请选择要购买的商品");
            return;
        }
        if ("1".equals(currentSku.getIs_yj())&&TextUtils.isEmpty(custPrice)) {
            ToastUtil.show(this, "请输入商品价格");
            return;
        }
        // Sends the code state in user_code ("0", "" or a validated code), the custom price (empty
        // for ordinary SKUs) and an order type label chosen by isOffline; the result arrives in
        // onGenerateOrder.
        presenter.generateOrder(goods_id, sku_id, telePhone, team_id, "", user_code, isOffline ? "app线下订单" : "app线上订单", "1.2.2", "",custPrice,ask_id);
    }

    /**
     * Shows an information dialog about promotion codes; its only button closes it.
     */
    private void onCodeTextClicked() {
        BaseDialog dialog = new BaseDialog(ChooseGoodsActivity.this);
        dialog.setmessage("限时优惠活动举行中，建议联系您的专属客户经理获取优惠码，享受活动优惠")
                .setLeftGone()
                .setrightbtntext("我知道了")
                .setrightbtntextColor(getResources().getColor(R.color._f03a0b))
                .setRightonclick((dialogInterface, which) -> {
                    dialog.dismiss();
                });
        dialog.show();
    }
}
