/*
 * Shows one order's details, the agreements to accept and the payment methods, then submits the
 * payment. onCreate binds the views, creates the presenter and WeChat helper, builds both lists
 * and registers a receiver; initView reads the order id and pay serial from the Intent and starts
 * the load. Presenter callbacks then chain in order: order info, agreements, payment methods,
 * count time, with each step requesting the next. Commit needs the agreement box ticked and then
 * routes the offline method to offlinePay and every other method to pay, whose result goes to
 * WeChat or Alipay. A success broadcast or the offline guide page's return ends the screen.
 */
package com.calneto.pay.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.AgreementActivity;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.wx.WxPay;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.dialog.AlertDialog;
import com.calneto.lib_core.dialog.BaseDialog;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.pay.R;
import com.calneto.pay.adapter.AgreementViewBinder;
import com.calneto.pay.adapter.PaymemtViewBinder;
import com.calneto.pay.model.Agreement;
import com.calneto.pay.model.OrderInfo;
import com.calneto.pay.model.PayMethod;
import com.calneto.pay.model.PaymentResult;
import com.calneto.pay.presenter.PayContract;
import com.calneto.pay.presenter.PayPresenter;
import com.calneto.pay.utils.AlipayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * ARouter registers the activity under this path so it can be opened by route rather than by
 * class.
 */
@Route(path = "/pay/activity/pay_order")
public class PayOrderActivity extends BaseFragmentActivity implements PayContract.View {
    private MultiTypeAdapter adapterAgreement;
    private MultiTypeAdapter adapterPayMethod;
    private RelativeLayout benefitLayout;
    private TextView benefitPrice;
    private CheckBox checkbox;
    private LinearLayout checkboxContainer;
    private TextView choose_tools;
    private TextView commit;
    /**
     * Filled from the order info and appended to the offline payment guide page's query.
     */
    private String company_id;
    /**
     * Both lists are handed to their adapters with setItems, so they are changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private ArrayList<Agreement.Bean> datasAgreement;
    private ArrayList<PayMethod.Bean> datasPayMethod;
    private TextView extraPeriod;
    private RelativeLayout extraPeriodLayout;
    private SimpleDraweeView goodsImg;
    private TextView goodsName;
    private TextView goodsPeriod;
    private TextView goodsPrice;
    /**
     * Order amount formatted to two decimals ("0.00" when unparsable), passed to the result page.
     */
    private String goods_price;
    private String goods_type;
    private View mCheckText;
    private RelativeLayout masterLayout;
    private TextView masterName;
    private String order_id;
    private String order_number;
    private TextView payAmountValue;
    /**
     * Currently selected payment code; null until onGetPayMethod picks the first method. It
     * decides the commit label, the offline or online route and WeChat versus Alipay.
     */
    private String payMethodCode;
    private PayPresenter payPresenter;
    /**
     * Taken from the Intent extra PARAM_SN; commit refuses to submit while it is empty.
     */
    private String pay_sn;
    /**
     * Paid amount after discount, formatted like goods_price.
     */
    private String real_amount;
    private MyRecevier recevier;
    private RecyclerView recyclerview;
    private RecyclerView recyclerview2;
    private RelativeLayout srcPeriodLayout;
    /**
     * Parallel to urls: index i holds the tab title and page address of the same agreement. Both
     * stay null until onGetAgreement runs.
     */
    private String[] tabArray;
    private TextView time;
    private RelativeLayout timeLayout;
    private CalneToTopBar topbar;
    private String[] urls;
    private WxPay wxPay;
    public static final String PARAM_ID = "order_id";
    public static final String PARAM_SN = "pay_sn";
    /**
     * Same value as the literal 10000 used by onOfflinePay and onActivityResult.
     */
    public static final int REQUEST_OFFLINE_INTRO = 10000;
    /**
     * Request code for AgreementActivity; a RESULT_OK reply with it ticks the checkbox.
     */
    public final int request_code = 6;
    /**
     * Default used until onGetCountTime replaces it; forwarded to AgreementActivity.
     */
    private int countTime = 5;

    /**
     * Listens for the payment success action; registered in registerRecevier and removed in
     * onDestroy.
     */
    class MyRecevier extends BroadcastReceiver {
        MyRecevier() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter carries only this action, so the check matches every delivered broadcast.
            if (intent.getAction().equals("com.calneto.gujing.pay_success")) {
                // The result page starts 500 ms later on a Handler; the lambda reads the fields
                // when it runs, so it sees the amounts and order number loaded from the order
                // info.
                new Handler().postDelayed(() -> PayOrderActivity.this.startActivity(new Intent(PayOrderActivity.this, PayResultActivity.class).putExtra("order_amount", PayOrderActivity.this.goods_price).putExtra("order_number", PayOrderActivity.this.order_number).putExtra("real_amount", PayOrderActivity.this.real_amount).putExtra("product_template_id", PayOrderActivity.this.goods_type)), 500);
                // This is the broadcast's result code, not the activity result; -1 is the value of
                // RESULT_OK.
                setResultCode(-1);
                // The activity finishes right away; the delayed start still runs afterwards.
                PayOrderActivity.this.finish();
            }
        }
    }

    /**
     * After a successful offline submission, opens the offline payment guide for this company with
     * request code 10000, so its return is handled in onActivityResult.
     */
    @Override
    public void onOfflinePay(boolean success, ApiModel<String> apiModel) {
        if (success) {
            PageJumpUtils.getInstance().toWebPage(this, "线下支付说明", "https://h5.app.example/p_1.2/h5/offlinePayDes.html?company_id=" + this.company_id, true, 10000);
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

    /**
     * Error -110022 gets a modal dialog with only a confirm button; any other code is shown as a
     * toast.
     */
    @Override
    public void showError(long code, String msg) {
        if (code == -110022) {
            try {
                BaseDialog baseDialog = new BaseDialog(this);
                baseDialog.settitle("温馨提示").setmessage(msg).setLeftGone().setrightbtntext("确认").setrightbtntextColor(getResources().getColor(R.color._f03a0b)).setRightonclick((dialogInterface, i) -> baseDialog.dismiss());
                baseDialog.show();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        ToastUtil.show(this, msg);
    }

    /**
     * Appends the agreements to the list, then requests the payment methods, then builds the URL
     * and tab arrays for AgreementActivity.
     */
    @Override
    public void onGetAgreement(boolean success, Agreement data) {
        if (success) {
            try {
                this.datasAgreement.addAll(data.getData().getList());
                this.adapterAgreement.notifyDataSetChanged();
                // If anything above throws, such as null data, the payment methods are never
                // requested and the error is dropped.
                this.payPresenter.getPayMethod("Android", "1", this.real_amount, this.pay_sn);
            } catch (Exception unused) {
            }
            try {
                this.urls = new String[data.getData().getList().size()];
                this.tabArray = new String[data.getData().getList().size()];
                for (int i = 0; i < this.urls.length; i++) {
                    // The order id and number are appended with "&", so each agreement URL is
                    // expected to carry a query already; with id "7" and number "S1", "x?a=1"
                    // becomes "x?a=1&order_id=7&order_sn=S1". order_number is set earlier in
                    // onGetOrderInfo.
                    this.urls[i] = data.getData().getList().get(i).getUrl() + "&order_id=" + this.order_id + "&order_sn=" + this.order_number;
                    this.tabArray[i] = data.getData().getList().get(i).getAbbreviation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the order card and hides each optional row whose value is empty or "0", then requests
     * the agreements last.
     */
    @Override
    public void onGetOrderInfo(boolean success, OrderInfo data) {
        if (success) {
            try {
                this.goods_type = data.getData().getProduct_template_id();
                this.goodsName.setText(data.getData().getGoods_name());
                this.goodsImg.setImageURI(data.getData().getGoods_img());
                if ("0".equals(data.getData().getNext_end_time()) || TextUtils.isEmpty(data.getData().getNext_end_time())) {
                    this.srcPeriodLayout.setVisibility(View.GONE);
                } else {
                    this.srcPeriodLayout.setVisibility(View.VISIBLE);
                    this.goodsPeriod.setText(data.getData().getNext_end_time());
                }
                // Amounts are kept formatted, e.g. "12.5" becomes "12.50", so the result page and
                // the price spans get two decimals.
                this.goods_price = formatNumber(data.getData().getOrder_amount());
                this.order_number = data.getData().getOrder_sn();
                this.company_id = data.getData().getCompany_id();
                this.real_amount = formatNumber(data.getData().getReal_amount());
                // The "¥" gets size x50 and the decimal part x42; the whole-number digits keep the
                // TextView's own size.
                this.goodsPrice.setText(modifyAmountTextView("¥", ".", "¥" + formatNumber(data.getData().getOrder_amount()), (int) getResources().getDimension(R.dimen.x50), (int) getResources().getDimension(R.dimen.x42)));
                this.payAmountValue.setText(modifyAmountTextView("¥", ".", "¥" + this.real_amount, (int) getResources().getDimension(R.dimen.x50), (int) getResources().getDimension(R.dimen.x42)));
                if ("0".equals(data.getData().getFree_service()) || TextUtils.isEmpty(data.getData().getFree_service())) {
                    this.extraPeriodLayout.setVisibility(View.GONE);
                } else {
                    this.extraPeriodLayout.setVisibility(View.VISIBLE);
                    this.extraPeriod.setText(data.getData().getFree_service());
                }
                if ("0".equals(data.getData().getDiscount_amount()) || TextUtils.isEmpty(data.getData().getDiscount_amount())) {
                    this.benefitLayout.setVisibility(View.GONE);
                } else {
                    this.benefitLayout.setVisibility(View.VISIBLE);
                    this.benefitPrice.setText(modifyAmountTextView("-¥", ".", "-¥" + formatNumber(data.getData().getDiscount_amount()), (int) getResources().getDimension(R.dimen.x50), (int) getResources().getDimension(R.dimen.x42)));
                }
                if (TextUtils.isEmpty(data.getData().getMaster_name())) {
                    this.masterLayout.setVisibility(View.GONE);
                } else {
                    this.masterLayout.setVisibility(View.VISIBLE);
                    this.masterName.setText(data.getData().getMaster_name());
                }
                if ("0".equals(data.getData().getBuy_times()) || TextUtils.isEmpty(data.getData().getBuy_times())) {
                    this.timeLayout.setVisibility(View.GONE);
                } else {
                    this.timeLayout.setVisibility(View.VISIBLE);
                    // The purchase count is shown with the "次" suffix appended.
                    this.time.setText(data.getData().getBuy_times() + "次");
                }
                // Requested only after order_id, order_number and the rest are set, since
                // onGetAgreement builds its URLs from them. Any exception above skips this request
                // silently.
                this.payPresenter.getAgreement(this.order_id);
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void onGetCountTime(boolean success, int data) {
        // Stored whatever the success flag says.
        this.countTime = data;
    }

    /**
     * Selects the first payment method by default; an empty list throws on get(0), which is
     * caught, so the list stays empty and getCountTime is not called.
     */
    @Override
    public void onGetPayMethod(boolean success, PayMethod data) {
        if (success) {
            try {
                this.payMethodCode = data.getData().getList().get(0).getPayment_code();
                // Called before the list is filled; it only reads payMethodCode, which is already
                // set.
                changeData();
                data.getData().getList().get(0).setCheck(true);
                this.datasPayMethod.addAll(data.getData().getList());
                this.adapterPayMethod.notifyDataSetChanged();
                this.payPresenter.getCountTime();
            } catch (Exception unused) {
            }
        }
    }

    private boolean isWXAppInstalledAndSupported() {
        return this.wxPay.api.isWXAppInstalled();
    }

    @Override
    public void onPay(boolean success, PaymentResult data) {
        // The prefix test ignores case, so any code starting with "wx" goes to WeChat and every
        // other code goes to Alipay with end_sign.
        if (this.payMethodCode.toLowerCase().startsWith("wx")) {
            // Without WeChat installed, a long toast is shown and no payment starts.
            if (!isWXAppInstalledAndSupported()) {
                ShowToast("爱财社没有在您的手机上找到微信哟~", Toast.LENGTH_LONG);
                return;
            }
            this.wxPay.wxPay(this, data.getData().getAppid(), data.getData().getMch_id(), data.getData().getPrepay_id(), data.getData().getPackageValue(), data.getData().getNonce_str(), data.getData().getTimestamp(), data.getData().getSign());
            return;
        }
        new AlipayUtils(this).requestPay(data.getData().getEnd_sign(), false);
    }

    /**
     * Uses Locale.US so the decimal separator is always ".", which modifyAmountTextView searches
     * for; "3" gives "3.00", and null or non-numeric input gives "0.00".
     */
    private String formatNumber(String val) {
        try {
            return String.format(Locale.US, "%.2f", Float.valueOf(Float.parseFloat(val)));
        } catch (Exception e) {
            e.printStackTrace();
            return "0.00";
        }
    }

    /**
     * start and end are pixel sizes, since AbsoluteSizeSpan(int) takes pixels; callers pass
     * getDimension values cast to int.
     */
    private SpannableStringBuilder modifyAmountTextView(String searchStr, String searchStr2, String org, int start, int end) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(org);
        // Both search strings must occur in org,
        // otherwise indexOf gives -1 and setSpan throws. For example, "¥12.50" gets the start size
        // on "¥" (0..1) and the end size on ".50" (3..6). The first span is always one character
        // long, so with "-¥" only the minus sign gets the start size.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(start), org.indexOf(searchStr), org.indexOf(searchStr) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(end), org.indexOf(searchStr2), org.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindView runs first because initView, initPayMethodView and initAgreementView all use
        // the bound views.
        setContentView(R.layout.pay_activity_order_pay);
        bindView(getWindow().getDecorView());
        // The presenter must exist before initView, which may request the order info.
        this.payPresenter = new PayPresenter(this, this, null);
        this.wxPay = new WxPay(this);
        initView();
        initPayMethodView();
        initAgreementView();
        // The receiver is registered for the whole life of the activity and removed in onDestroy.
        registerRecevier();
    }

    private void registerRecevier() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.calneto.gujing.pay_success");
        MyRecevier myRecevier = new MyRecevier();
        this.recevier = myRecevier;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
        ContextCompat.registerReceiver(this, myRecevier, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same instance stored in registerRecevier.
        unregisterReceiver(this.recevier);
    }

    private void initView() {
        // The top bar's back button goes through retain, like the hardware Back key.
        this.topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                PayOrderActivity.this.retain();
            }
        });
        this.pay_sn = getIntent().getStringExtra(PARAM_SN);
        this.order_id = getIntent().getStringExtra(PARAM_ID);
        // A CheckBox toggles itself before its click listener runs, so isChecked() true means the
        // user just ticked it. The tick is undone and the agreement page opens; the box becomes
        // ticked only when that page returns RESULT_OK. Unticking is left as is.
        this.checkbox.setOnClickListener(view -> {
            if (this.checkbox.isChecked()) {
                this.checkbox.setChecked(false);
                toAgreementActivity();
            }
        });
        // The container does not toggle the box, so this reads the old state: ticked becomes
        // unticked; unticked is ticked at once and the agreement page opens.
        this.checkboxContainer.setOnClickListener(view -> {
            if (this.checkbox.isChecked()) {
                this.checkbox.setChecked(false);
                return;
            }
            this.checkbox.setChecked(true);
            toAgreementActivity();
        });
        // The order info, and with it the whole load chain, is requested only when login() returns
        // true.
        if (login()) {
            this.payPresenter.getOrderInfo(this.order_id);
        }
    }

    /**
     * With the offline method chosen and the agreement ticked, leaving asks for confirmation
     * first; in every other case the screen just closes.
     */
    private void retain() {
        if ("app_pay_offline".equals(this.payMethodCode) && this.checkbox.isChecked()) {
            showDialog();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back is consumed and handled the same way as the top bar's back button.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        retain();
        return true;
    }

    private void toAgreementActivity() {
        // tabArray and urls may still be null if the agreements have not loaded; the reply comes
        // back with request_code.
        startActivityForResult(new Intent(this, AgreementActivity.class).putExtra("tabArray", this.tabArray).putExtra("urls", this.urls).putExtra("PARAM_IS_SHOW_SIGN", true).putExtra("PARAM_ORDER_NUMBER", this.order_number).putExtra("PARAM_ORDER_ID", this.order_id).putExtra("countTime", this.countTime), this.request_code);
    }

    private void initPayMethodView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerview.setLayoutManager(linearLayoutManager);
        // Spacing only: item 0 gets y50 above and y25 below, the last item y25 above and y50
        // below, others y25 on both sides. With a single item, position 0 also equals the last
        // index, and the first branch wins.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                try {
                    int itemCount = parent.getAdapter().getItemCount() - 1;
                    if (childAdapterPosition == 0) {
                        outRect.top = (int) PayOrderActivity.this.getResources().getDimension(R.dimen.y50);
                        outRect.bottom = (int) PayOrderActivity.this.getResources().getDimension(R.dimen.y25);
                    } else if (childAdapterPosition == itemCount) {
                        outRect.top = (int) PayOrderActivity.this.getResources().getDimension(R.dimen.y25);
                        outRect.bottom = (int) PayOrderActivity.this.getResources().getDimension(R.dimen.y50);
                    } else {
                        outRect.top = (int) PayOrderActivity.this.getResources().getDimension(R.dimen.y25);
                        outRect.bottom = (int) PayOrderActivity.this.getResources().getDimension(R.dimen.y25);
                    }
                } catch (Exception unused) {
                }
            }
        };
        // A transparent divider drawable, so only the offsets are visible.
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(getResources().getColor(R.color.transparent));
        dividerItemDecoration.setDrawable(colorDrawable);
        this.recyclerview.addItemDecoration(dividerItemDecoration);
        this.datasPayMethod = new ArrayList<>();
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        this.adapterPayMethod = multiTypeAdapter;
        // Single selection: the tapped method is checked and every entry with a different code is
        // unchecked, then the list and the commit label are refreshed.
        multiTypeAdapter.register(PayMethod.Bean.class, new PaymemtViewBinder(bean -> {
            // Taps are ignored while no methods have loaded.
            if (this.datasPayMethod == null || this.datasPayMethod.size() == 0) {
                return;
            }
            bean.setCheck(true);
            this.payMethodCode = bean.getPayment_code();
            for (int i = 0; i < this.datasPayMethod.size(); i++) {
                if (!this.datasPayMethod.get(i).getPayment_code().equals(bean.getPayment_code())) {
                    this.datasPayMethod.get(i).setCheck(false);
                }
            }
            this.adapterPayMethod.notifyDataSetChanged();
            changeData();
        }));
        this.adapterPayMethod.setItems(this.datasPayMethod);
        this.recyclerview.setAdapter(this.adapterPayMethod);
    }

    /**
     * Offline payment changes the commit label and hides choose_tools; every other method restores
     * the online label and shows it.
     */
    private void changeData() {
        if ("app_pay_offline".equals(this.payMethodCode)) {
            this.commit.setText("确认提交");
            this.choose_tools.setVisibility(View.GONE);
            return;
        }
        this.commit.setText("立即支付");
        this.choose_tools.setVisibility(View.VISIBLE);
    }

    private void initAgreementView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerview2.setLayoutManager(linearLayoutManager);
        // Every agreement except the first gets y10 above and below; the first gets no extra
        // spacing.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition != 0) {
                    try {
                        outRect.top = (int) PayOrderActivity.this.getResources().getDimension(R.dimen.y10);
                        outRect.bottom = (int) PayOrderActivity.this.getResources().getDimension(R.dimen.y10);
                    } catch (Exception unused) {
                    }
                }
            }
        };
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(getResources().getColor(R.color.transparent));
        dividerItemDecoration.setDrawable(colorDrawable);
        this.recyclerview2.addItemDecoration(dividerItemDecoration);
        this.datasAgreement = new ArrayList<>();
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        this.adapterAgreement = multiTypeAdapter;
        // Tapping an agreement row does nothing.
        multiTypeAdapter.register(Agreement.Bean.class, new AgreementViewBinder(bean -> {
        }));
        this.adapterAgreement.setItems(this.datasAgreement);
        this.recyclerview2.setAdapter(this.adapterAgreement);
    }

    /**
     * Same logic as the checkbox container's listener.
     */
    private void onCheckTextClicked() {
        if (this.checkbox.isChecked()) {
            this.checkbox.setChecked(false);
            return;
        }
        this.checkbox.setChecked(true);
        toAgreementActivity();
    }

    /**
     * Requires the agreement to be ticked, then a non-empty pay serial and payment code; a missing
     * one shows a network-error toast instead of submitting.
     */
    private void onCommitClicked() {
        if (!this.checkbox.isChecked()) {
            ToastUtil.show(this, "请勾选同意服务协议，即可支付");
        } else if (!TextUtils.isEmpty(this.pay_sn) && !TextUtils.isEmpty(this.payMethodCode)) {
            if ("app_pay_offline".equals(this.payMethodCode)) {
                this.payPresenter.offlinePay(this.pay_sn, this.payMethodCode);
            } else {
                this.payPresenter.pay(this.pay_sn, this.payMethodCode);
            }
            // The list is narrowed as soon as the request is sent, whatever its outcome.
            lockPayMethod();
        } else {
            ToastUtil.show(this, "网络异常，请稍后再试");
        }
    }

    private void bindView(View decorView) {
        // Views are looked up from the window's decor view; only check_text and commit get click
        // listeners here.
        this.topbar = (CalneToTopBar) decorView.findViewById(R.id.topbar);
        this.goodsImg = (SimpleDraweeView) decorView.findViewById(R.id.goods_img);
        this.goodsName = (TextView) decorView.findViewById(R.id.goods_name);
        this.goodsPeriod = (TextView) decorView.findViewById(R.id.goods_period);
        this.goodsPrice = (TextView) decorView.findViewById(R.id.goods_price);
        this.recyclerview = (RecyclerView) decorView.findViewById(R.id.recyclerview);
        this.checkbox = (CheckBox) decorView.findViewById(R.id.checkbox);
        this.checkboxContainer = (LinearLayout) decorView.findViewById(R.id.checkbox_container);
        this.recyclerview2 = (RecyclerView) decorView.findViewById(R.id.recyclerview2);
        this.commit = (TextView) decorView.findViewById(R.id.commit);
        this.extraPeriod = (TextView) decorView.findViewById(R.id.extra_period);
        this.extraPeriodLayout = (RelativeLayout) decorView.findViewById(R.id.extra_period_layout);
        this.benefitPrice = (TextView) decorView.findViewById(R.id.benefit_price);
        this.benefitLayout = (RelativeLayout) decorView.findViewById(R.id.benefit_layout);
        this.payAmountValue = (TextView) decorView.findViewById(R.id.pay_amount_value);
        this.srcPeriodLayout = (RelativeLayout) decorView.findViewById(R.id.src_period_layout);
        this.masterName = (TextView) decorView.findViewById(R.id.master_name);
        this.masterLayout = (RelativeLayout) decorView.findViewById(R.id.master_layout);
        this.time = (TextView) decorView.findViewById(R.id.time);
        this.choose_tools = (TextView) decorView.findViewById(R.id.choose_tools);
        this.timeLayout = (RelativeLayout) decorView.findViewById(R.id.time_layout);
        this.mCheckText = decorView.findViewById(R.id.check_text);
        this.mCheckText.setOnClickListener(view -> PayOrderActivity.this.onCheckTextClicked());
        this.commit.setOnClickListener(view -> PayOrderActivity.this.onCommitClicked());
    }

    private void showDialog() {
        // The dialog cannot be dismissed by Back or by tapping outside; the positive button
        // submits via onCommitClicked and the negative one closes the screen.
        new AlertDialog(this).builder().setCancelable(false).setTitle("温馨提示").setMsg("尊敬的用户，点击“确认提交”才能成功提交订单哦，确定离开了么?").setPositiveButton("直接提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayOrderActivity.this.onCommitClicked();
            }
        }).setNegativeButton("待会再来", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayOrderActivity.this.finish();
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is RESULT_OK: for request 789 an OK reply reloads the order info and any other reply
        // closes the screen.
        if (requestCode == 789) {
            if (resultCode == -1) {
                this.payPresenter.getOrderInfo(this.order_id);
                return;
            } else {
                finish();
                return;
            }
        }else if (requestCode == 10000) {
            PageJumpUtils.getInstance().toOrder(this, "订单", "https://h5.app.example/p_1.2/h5/allOrders.html");
            setResult(-1);
            finish();
        } else if (requestCode == this.request_code && resultCode == -1) {
            this.checkbox.setChecked(true);
        }
    }

    // Offline payment keeps only the offline method; any other payment drops the offline method from the list
    private void lockPayMethod() {
        if ("app_pay_offline".equals(this.payMethodCode)) {
            // The iterator's own remove is used, since removing from the list while iterating it
            // would throw ConcurrentModificationException; the offline entry is also marked
            // checked.
            Iterator<PayMethod.Bean> it = this.datasPayMethod.iterator();
            while (it.hasNext()) {
                PayMethod.Bean next = it.next();
                if (next.getPayment_code().equals("app_pay_offline")) {
                    next.setCheck(true);
                } else {
                    it.remove();
                }
            }
        } else {
            // Only the first offline entry is removed; with [wx, alipay, offline] the loop stops
            // at index 2 and removes it. If none is found, i2 equals the size and nothing is
            // removed.
            int i2 = 0;
            while (i2 < this.datasPayMethod.size() && !this.datasPayMethod.get(i2).getPayment_code().equals("app_pay_offline")) {
                i2++;
            }
            if (i2 < this.datasPayMethod.size()) {
                this.datasPayMethod.remove(i2);
            }
        }
        this.adapterPayMethod.notifyDataSetChanged();
    }
}
