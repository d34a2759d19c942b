/*
 * Lets the user set up to eight price alarms for one stock and save them to a server, each as an
 * on/off switch paired with a numeric input. The stock comes from the hosting activity's intent,
 * from updateData, or from a pick in the search screen. A quote fills the price, change, buy1 and
 * sell1 values that checkValidate compares against, and saved alarms fill the inputs through
 * initData(MyStock). Typing validates live and shows a popup, and losing focus validates again and
 * switches a rejected alarm off. Save adds the stock to the server's list through addMyStock when
 * the local cache lacks it, then sends all eight thresholds with modifyMyStock.
 */
package com.calneto.market.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.market.R;
import com.calneto.market.activity.AggregateSearchActivity;
import com.calneto.market.activity.stock.AlarmActivity;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.model.stock.MyStock;
import com.calneto.market.net.AlarmStockRichParam;
import com.calneto.market.net.GetAlarmInfoRichParam;
import com.calneto.market.net.GetMinChartRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.net.PostMyStockRichParam;
import com.calneto.market.view.ErrorAlarmPopupWindow;

import java.lang.ref.WeakReference;

/**
 * State lives in fields rather than a model object. The sw flags mirror the switch images, the
 * eight strings hold what is sent, and the four float values hold the quote used by the checks.
 * Network callbacks write these same fields, so a later answer overwrites whatever an earlier one
 * stored.
 */
public class AlarmFragment extends BaseFragment {
    /**
     * Full code of the stock being edited, passed to searchAllStockByFCode and to every request.
     * It is null when the intent lacks the "code" extra, which puts the screen into its empty
     * state. getStockPrice, getAlarmInfo and updateData replace it when another stock is chosen.
     */
    String code = "";
    private TextView name;
    private TextView rate;
    private TextView price;
    /**
     * Inputs and switches pair by index with the string fields: 0 with up, 1 down, 2 upRate, 3
     * downRate, 4 upRate5, 5 downRate5, 6 buy1, 7 sell1. onClick, initData(MyStock), checkValidate
     * and the listeners in initEidtTextAction all follow this pairing, so a new alarm row must be
     * added to each of them.
     */
    private EditText input0;
    private EditText input1;
    private EditText input2;
    private EditText input3;
    private EditText input4;
    private EditText input5;
    private EditText input6;
    private EditText input7;
    private TextView save;
    private TextView emptyNotic;
    /**
     * Plain views whose background image shows the open or closed state. The image is set together
     * with the matching sw flag and is not read back; the flag is what the code tests.
     */
    private View switch0;
    private View switch1;
    private View switch2;
    private View switch3;
    private View switch4;
    private View switch5;
    private View switch6;
    private View switch7;


    /**
     * Saved alarm answer for the current stock, taken from the "mystock" intent extra or from a
     * GetAlarmInfoRichParam call. isMyStock sets it to null when the server answers with a result
     * other than 1 or the request fails.
     */
    MyStock myStock;
    private RelativeLayout fiveUpLayout;
    private RelativeLayout fiveDownLayout;
    private RelativeLayout buyLayout;
    private RelativeLayout sellLayout;

    /**
     * Form container. It is shown, with emptyNotic hidden, once a stock is known, and hidden while
     * emptyNotic invites the user to search.
     */
    private RelativeLayout layout_2;
    /**
     * Last quote parsed to float. checkValidate compares up and down with priceValue, upRate and
     * downRate with rateValue, and buy1 and sell1 with buy1Value and sell1Value. All four stay 0
     * until a parse succeeds.
     */
    float rateValue;
    float priceValue;
    float buy1Value;
    float sell1Value;
    /**
     * Created on the first rejected value in showPopWindow and reused afterwards, so one popup
     * serves all eight inputs.
     */
    ErrorAlarmPopupWindow errPop;
    /**
     * Set by checkValidate to the 1-based position of the field whose comparison failed, 1 for up
     * through 8 for sell1. Empty or unparseable input leaves it unchanged.
     */
    int popLocation;
    /**
     * Switch states. They are set by onClick, by an input gaining focus, by a failed check when
     * focus leaves, and by initData(MyStock). The text watchers validate only while the matching
     * flag is true.
     */
    boolean sw0;
    boolean sw1;
    boolean sw2;
    boolean sw3;
    boolean sw4;
    boolean sw5;
    boolean sw6;
    boolean sw7;
    /**
     * Threshold texts sent by modifyMyStock. "" means no value and "0" means the user switched
     * that alarm off. addMyStock and the success toast count only values that parse to non-zero,
     * while modifyMyStock's guard accepts "0", so a save still goes out when every switch is off.
     */
    String up = "";
    String down = "";
    String upRate = "";
    String downRate = "";
    String upRate5 = "";
    String downRate5 = "";
    String sell1 = "";
    String buy1 = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recorded before the branches below fill mRootView. It tells whether this call reuses a
        // view on which initEidtTextAction already installed its listeners.
        boolean reused = mRootView != null && mRootView.get() != null;
        // The theme picks the layout only when a view is inflated. A reused view keeps the layout
        // it was first inflated with.
        if (CalneToCommon.isStockBgDark()) {
            if (mRootView != null && mRootView.get() != null) {
                // A view kept from an earlier creation can still be attached to its old container.
                // It is detached first because a view that already has a parent cannot be returned
                // and added to another one.
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_alarm_dark, null);
                mRootView = new WeakReference<View>(view);
            }
        } else {
            if (mRootView != null && mRootView.get() != null) {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_alarm, null);
                mRootView = new WeakReference<View>(view);
            }
        }
        // bindView runs on every call, but click listeners replace rather than add, so repeating
        // it is harmless. initData reloads from the activity intent each time.
        bindView(mRootView.get());
        initData();

        // Filters and text watchers are installed once per inflated view. addTextChangedListener
        // adds rather than replaces, so running this on a reused view would validate every edit
        // twice.
        if (!reused) initEidtTextAction();
        return mRootView.get();
    }

    private void initData() {
        // The values below all come from the hosting activity's intent extras: code, mystock,
        // stockinfo (the shown name), price, rate, sell1 and buy1. A null code selects the empty
        // state at the end.
        code = mActivity.getIntent().getStringExtra("code");
        if (code != null) {
            emptyNotic.setVisibility(View.GONE);
            layout_2.setVisibility(View.VISIBLE);
            myStock = (MyStock) mActivity.getIntent().getSerializableExtra("mystock");
            name.setText(mActivity.getIntent().getStringExtra("stockinfo"));
            price.setText(CalneToCommon.number2StockDecimal(mActivity.getIntent().getStringExtra("price")));
            rate.setText(CalneToCommon.number2StockDecimal(mActivity.getIntent().getStringExtra("rate")) + "%");
            // One try covers all four parses, so the first failure stops the rest. If price does
            // not parse, rate, sell1 and buy1 keep their previous values, which are 0 on a fresh
            // fragment.
            try {
                priceValue = Float.valueOf(CalneToCommon.number2StockDecimal(mActivity.getIntent().getStringExtra("price")));
                rateValue = Float.valueOf(CalneToCommon.number2StockDecimal(mActivity.getIntent().getStringExtra("rate")));
                sell1Value = Float.valueOf(CalneToCommon.number2StockDecimal(mActivity.getIntent().getStringExtra("sell1")));
                buy1Value = Float.valueOf(CalneToCommon.number2StockDecimal(mActivity.getIntent().getStringExtra("buy1")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both the change text and the price text are coloured by rateValue, the change, not
            // by the price itself.
            CalneToCommon.setStockValueColor(mActivity, rate, rateValue, CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mActivity, price, rateValue, CalneToCommon.isStockBgDark());
            StockBase stockBase = CalneToCommon.searchAllStockByFCode(mActivity, code);
            // The buy1 and sell1 rows are hidden only for a known type other than "STK". An
            // unknown code (null stockBase) or "STK" leaves them as they are. For "HY" the name is
            // also cut at its first parenthesis, so "ABC(001)" becomes "ABC".
            if (stockBase != null && !"STK".equals(stockBase.getType())) {
                if ("HY".equals(stockBase.getType())) {
                    sellLayout.setVisibility(View.GONE);
                    buyLayout.setVisibility(View.GONE);

                    String text = name.getText().toString();
                    if (!TextUtils.isEmpty(text) && text.contains("(")) {
                        String[] split = text.split("\\(");
                        if (split.length > 0) {
                            name.setText(split[0]);
                        }
                    }
                } else {
                    sellLayout.setVisibility(View.GONE);
                    buyLayout.setVisibility(View.GONE);
                }
            }
            // With no mystock extra, initData(MyStock) falls back to getAlarmInfo(code) to fetch
            // the saved alarms.
            initData(myStock);
        } else {
            // Empty state. The notice is the click target that opens the stock search under
            // request code 99.
            emptyNotic.setVisibility(View.VISIBLE);
            layout_2.setVisibility(View.GONE);
        }
    }

    /**
     * mRootView is not cleared here, so the next onCreateView reattaches the same view for as long
     * as the weak reference still holds it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Dispatches by view id. Turning a switch off stores "0" in its field and clears the input.
     * Turning it on takes the current text unchecked, focuses the input and calls showKeyWord.
     * Save clears focus and then adds or updates the alarms, and the empty notice opens the
     * search.
     */
    private void onClick(View view) {
        if (view.getId() == R.id.switch0) {
            if (sw0) {
                // sw0 is cleared before setText(""), so the afterTextChanged call that setText
                // triggers sees the switch off and skips checkValidate. The other seven branches
                // keep this order too.
                sw0 = false;
                switch0.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                up = "0";
                input0.setText("");
            } else {
                sw0 = true;
                switch0.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                // The text is copied without checkValidate. It is checked on the next edit or when
                // focus leaves. If the input gains focus here, its focus listener sets sw0 and the
                // open image a second time, which changes nothing.
                up = input0.getText().toString().trim();
                input0.requestFocus();
                showKeyWord();
            }
        } else if (view.getId() == R.id.switch1) {
            if (sw1) {
                sw1 = false;
                switch1.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                down = "0";
                input1.setText("");
            } else {
                sw1 = true;
                switch1.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                down = input1.getText().toString().trim();
                input1.requestFocus();
                showKeyWord();

            }
        } else if (view.getId() == R.id.switch2) {
            if (sw2) {
                sw2 = false;
                switch2.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                upRate = "0";
                input2.setText("");

            } else {
                sw2 = true;
                switch2.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                upRate = input2.getText().toString().trim();
                input2.requestFocus();
                showKeyWord();
            }
        } else if (view.getId() == R.id.switch3) {
            if (sw3) {
                sw3 = false;
                switch3.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                downRate = "0";
                input3.setText("");
            } else {
                sw3 = true;
                switch3.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                downRate = input3.getText().toString().trim();
                input3.requestFocus();
                showKeyWord();
            }
        } else if (view.getId() == R.id.switch4) {
            if (sw4) {
                sw4 = false;
                switch4.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                upRate5 = "0";
                input4.setText("");
            } else {
                sw4 = true;
                switch4.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                upRate5 = input4.getText().toString().trim();
                input4.requestFocus();
                showKeyWord();
            }
        } else if (view.getId() == R.id.switch5) {
            if (sw5) {
                sw5 = false;
                switch5.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                downRate5 = "0";
                input5.setText("");
            } else {
                sw5 = true;
                switch5.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                downRate5 = input5.getText().toString().trim();
                input5.requestFocus();
                showKeyWord();
            }
        } else if (view.getId() == R.id.switch6) {
            if (sw6) {
                sw6 = false;
                switch6.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                buy1 = "0";
                input6.setText("");
            } else {
                sw6 = true;
                switch6.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                buy1 = input6.getText().toString().trim();
                input6.requestFocus();
                showKeyWord();
            }
        } else if (view.getId() == R.id.switch7) {
            if (sw7) {
                sw7 = false;
                switch7.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                sell1 = "0";
                input7.setText("");
            } else {
                sw7 = true;
                switch7.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                sell1 = input7.getText().toString().trim();
                input7.requestFocus();
                showKeyWord();
            }
        } else if (view.getId() == R.id.save) {
            // Clearing focus lets the focused input's focus listener run checkValidate on it. A
            // rejected field is then switched off and emptied before addMyStock or modifyMyStock
            // reads it, so these calls must stay ahead of the branch below.
            input0.clearFocus();
            input1.clearFocus();
            input2.clearFocus();
            input3.clearFocus();
            input4.clearFocus();
            input5.clearFocus();
            input6.clearFocus();
            input7.clearFocus();


            // The local cache decides the path. A stock not in it is first added on the server by
            // addMyStock, which then calls modifyMyStock. A stock already in it goes straight to
            // modifyMyStock.
            if (!OptionalCacheUtil.getInstance().init(mActivity).isMyStock(code)) {
                addMyStock();
            } else {
                modifyMyStock();
            }
        } else if (view.getId() == R.id.empty_notic) {
            // Opens the search in alarm mode. The chosen stock comes back to onActivityResult
            // under request code 99.
            Intent intent = new Intent(getActivity(), AggregateSearchActivity.class);
            intent.putExtra("PARAM_STOCK_ACTION", "alarm_stock");
            intent.putExtra("PARAM_STOCK_TYPE", 3);
            intent.putExtra("PARAM_TYPE", 0);
            startActivityForResult(intent, 99);
        }

    }


    /**
     * Adds code to the server's stock list and then saves the alarms. It proceeds only when code
     * is set and at least one field parses to a non-zero number. Up "0", down "" and upRate "3.5"
     * passes at upRate. When every field is "0" or "", nothing happens: no request and no toast.
     * The || chain stops parsing at the first non-zero field.
     */
    private void addMyStock() {
        if (!TextUtils.isEmpty(code) && (!TextUtils.isEmpty(up) && Float.valueOf(up) != 0
                || !TextUtils.isEmpty(down) && Float.valueOf(down) != 0
                || !TextUtils.isEmpty(downRate) && Float.valueOf(downRate) != 0
                || !TextUtils.isEmpty(upRate) && Float.valueOf(upRate) != 0
                || !TextUtils.isEmpty(upRate5) && Float.valueOf(upRate5) != 0
                || !TextUtils.isEmpty(downRate5) && Float.valueOf(downRate5) != 0
                || !TextUtils.isEmpty(buy1) && Float.valueOf(buy1) != 0
                || !TextUtils.isEmpty(sell1) && Float.valueOf(sell1) != 0)
        ) {
            // The loading dialog is closed in both callbacks. modifyMyStock, called from
            // onSuccess, does not open one of its own.
            showLoadingDialog();

            LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().
                    executeAsync(new PostMyStockRichParam(code, -1).setHttpListener(new HttpListener<BaseData>() {
                        @Override
                        public void onSuccess(BaseData baseInfoData, Response<BaseData> response) {
                            super.onSuccess(baseInfoData, response);
                            dismissLoadingDialog();
                            // Result code 1 means success, and -1 carries a server message that is
                            // shown as is. Any other code, or a null body, gets the generic
                            // failure toast.
                            if (baseInfoData != null && baseInfoData.getCode() == 1) {
                                // The local cache is updated only after the server accepts. The
                                // check keeps the code from being added twice, and modifyMyStock
                                // then sends the thresholds.
                                if (!OptionalCacheUtil.getInstance().init(mActivity).isMyStock(code)) {
                                    OptionalCacheUtil.getInstance().init(mActivity).addMyStock(code);
                                }
                                modifyMyStock();
                            } else if (baseInfoData != null && baseInfoData.getCode() == -1) {
                                ToastUtil.show(getContext(), baseInfoData.getMessage(), 1);
                            } else {
                                ToastUtil.show(getContext(), "添加自选股失败，请稍后重试!", 1);
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, Response<BaseData> response) {
                            super.onFailure(e, response);
                            dismissLoadingDialog();
                            ToastUtil.show(getContext(), "添加自选股失败，请稍后重试!", 1);
                        }
                    }));
        }
    }

    /**
     * Sends all eight thresholds in one AlarmStockRichParam call. Unlike addMyStock, its guard
     * counts "0" as set. It needs the stock in the local stock table for scode and sname, so an
     * unknown code returns with no request and no message.
     */
    private void modifyMyStock() {
        if (!TextUtils.isEmpty(code) && (!TextUtils.isEmpty(up) || !TextUtils.isEmpty(down)
                || !TextUtils.isEmpty(downRate)
                || !TextUtils.isEmpty(upRate)
                || !TextUtils.isEmpty(upRate5)
                || !TextUtils.isEmpty(downRate5)
                || !TextUtils.isEmpty(sell1)
                || !TextUtils.isEmpty(buy1)
        )) {
            StockBase stockBase1 = CalneToCommon.searchAllStockByFCode(mActivity, code);
            if (stockBase1 == null) return;
            // Arguments go in the order code, scode, sname, up, down, upRate, downRate, upRate5,
            // downRate5, buy1, sell1 and an empty trailing value. A null field is sent as "".
            LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().
                    executeAsync(new AlarmStockRichParam(code
                            , stockBase1.getScode(), stockBase1.getSname(),
                            up == null ? "" : up,
                            down == null ? "" : down,
                            upRate == null ? "" : upRate,
                            downRate == null ? "" : downRate,
                            upRate5 == null ? "" : upRate5,
                            downRate5 == null ? "" : downRate5,
                            buy1 == null ? "" : buy1,
                            sell1 == null ? "" : sell1,
                            ""
                    ).setHttpListener(new HttpListener<BaseData>() {
                        @Override
                        public void onSuccess(BaseData baseInfoData, Response<BaseData> response) {
                            super.onSuccess(baseInfoData, response);
                            // On result 1, an AlarmActivity host is told to switch with
                            // goToAlarmFragment. The success toast and the broadcast with the
                            // stock code follow only when some threshold is non-zero, so a save
                            // that only switched alarms off ends without a toast.
                            if (baseInfoData != null && baseInfoData.getCode() == 1) {
                                setTag();
                                if (mActivity instanceof AlarmActivity) {
                                    ((AlarmActivity) mActivity).goToAlarmFragment();
                                }

                                if (!TextUtils.isEmpty(up) && Double.valueOf(up) != 0
                                        || !TextUtils.isEmpty(down) && Double.valueOf(down) != 0
                                        || !TextUtils.isEmpty(upRate) && Double.valueOf(upRate) != 0
                                        || !TextUtils.isEmpty(downRate) && Double.valueOf(downRate) != 0
                                        || !TextUtils.isEmpty(upRate5) && Double.valueOf(upRate5) != 0
                                        || !TextUtils.isEmpty(downRate5) && Double.valueOf(downRate5) != 0
                                        || !TextUtils.isEmpty(buy1) && Double.valueOf(buy1) != 0
                                        || !TextUtils.isEmpty(sell1) && Double.valueOf(sell1) != 0) {

                                    ToastUtil.show(getContext(), "预警添加成功", 1);
                                    Intent intent = new Intent("com.calneto.gujing.ALARM_ADD_SUCCESS");
                                    intent.putExtra("ALARM_ADD_STOCK_CODE", code);
                                    mActivity.sendBroadcast(intent);
                                }

                            } else if (baseInfoData != null && baseInfoData.getCode() == -1) {
                                ToastUtil.show(getContext(), baseInfoData.getMessage(), 1);
                            } else {
                                ToastUtil.show(getContext(), "预警添加失败，请稍后重试", 1);
                            }

                        }

                        @Override
                        public void onFailure(HttpException e, Response<BaseData> response) {
                            super.onFailure(e, response);
                            ToastUtil.show(getContext(), "预警添加失败，请稍后重试", 1);
                        }
                    }));
        }
    }

    private void setTag() {
        if (!StringUtil.isEmpty(upRate)) {
            boolean isEquals = "0".equals(upRate);
            if (isEquals) {

            } else {

            }
        }
        if (!StringUtil.isEmpty(downRate)) {
            boolean isEquals = "0".equals(downRate);
            if (isEquals) {

            } else {

            }
        }
        if (!StringUtil.isEmpty(up)) {
            boolean isEquals = "0".equals(up);
            if (isEquals) {

            } else {

            }
        }
        if (!StringUtil.isEmpty(down)) {
            boolean isEquals = "0".equals(down);
            if (isEquals) {

            } else {

            }
        }

    }


    /**
     * Loads saved alarms like getAlarmInfo, but shows the loading dialog and fills name, price and
     * rate from the alarm answer itself, formatted with number2StockDecimal. A result other than 1
     * hands over to getAlarmInfo, which sends the same request again. A network failure only
     * closes the dialog.
     */
    private void getMyStock(String code) {
        showLoadingDialog();
        LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().
                executeAsync(new GetAlarmInfoRichParam(code).setHttpListener(new HttpListener<MyStock>() {
                    @Override
                    public void onSuccess(MyStock myStock, Response<MyStock> response) {
                        super.onSuccess(myStock, response);
                        if (myStock != null && myStock.getCode() == 1) {
                            dismissLoadingDialog();
                            AlarmFragment.this.myStock = myStock;
                            // A missing data object or an unparseable number stops this block
                            // part-way. initData(myStock) and the code assignment still run
                            // because they sit outside the try.
                            try {
                                name.setText(AlarmFragment.this.myStock.getData().getStock_name());
                                price.setText(CalneToCommon.number2StockDecimal(AlarmFragment.this.myStock.getData().getNow()));
                                rate.setText(CalneToCommon.number2StockDecimal(AlarmFragment.this.myStock.getData().getPercent()) + "%");
                                priceValue = Float.valueOf(CalneToCommon.number2StockDecimal(AlarmFragment.this.myStock.getData().getNow()));
                                rateValue = Float.valueOf(CalneToCommon.number2StockDecimal(AlarmFragment.this.myStock.getData().getPercent()));
                                CalneToCommon.setStockValueColor(mActivity, rate, rateValue, CalneToCommon.isStockBgDark());
                                CalneToCommon.setStockValueColor(mActivity, price, rateValue, CalneToCommon.isStockBgDark());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            initData(myStock);

                            AlarmFragment.this.code = code;
                        } else {
                            getAlarmInfo(code);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MyStock> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                    }
                }));

    }

    /**
     * Loads the saved alarms for code. On a result of 1, it shows the stock using three-decimal
     * formatting, fills the inputs, leaves the empty state and loads the quote (getStockPrice) for
     * the bid and ask the buy1 and sell1 checks compare with. Other results and failures change
     * nothing on screen.
     */
    private void getAlarmInfo(String code) {

        LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().
                executeAsync(new GetAlarmInfoRichParam(code).setHttpListener(new HttpListener<MyStock>() {
                    @Override
                    public void onSuccess(MyStock myStock, Response<MyStock> response) {
                        super.onSuccess(myStock, response);
                        if (myStock != null && myStock.getCode() == 1) {
                            AlarmFragment.this.myStock = myStock;
                            try {
                                // The name comes from the local stock table as "sname(scode)"
                                // rather than from the answer. An unknown code leaves the current
                                // name on screen.
                                StockBase stockBase = CalneToCommon.searchAllStockByFCode(mActivity, code);
                                if (stockBase != null) name.setText(stockBase.getSname()+"("+stockBase.getScode()+")");
                                price.setText(CalneToCommon.number2StockDecimal3(AlarmFragment.this.myStock.getData().getNow()));
                                rate.setText(CalneToCommon.number2StockDecimal3(AlarmFragment.this.myStock.getData().getPercent()) + "%");
                                priceValue = Float.valueOf(CalneToCommon.number2StockDecimal3(AlarmFragment.this.myStock.getData().getNow()));
                                rateValue = Float.valueOf(CalneToCommon.number2StockDecimal3(AlarmFragment.this.myStock.getData().getPercent()));
                                // The alarm answer holds the saved thresholds, not the bid and ask; those come
                                // with the quote, as for a stock picked from the search.
                                getStockPrice(code, stockBase != null && "HY".equals(stockBase.getType()));
                                CalneToCommon.setStockValueColor(mActivity, rate, rateValue, CalneToCommon.isStockBgDark());
                                CalneToCommon.setStockValueColor(mActivity, price, rateValue, CalneToCommon.isStockBgDark());
                                // code is set at the end of the try, so an exception earlier in
                                // the block keeps the previous code while initData below still
                                // fills the inputs from the new answer.
                                AlarmFragment.this.code = code;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // myStock is non-null here, so initData does not call back into
                            // getAlarmInfo.
                            initData(myStock);
                            emptyNotic.setVisibility(View.GONE);
                            layout_2.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MyStock> response) {
                        super.onFailure(e, response);

                    }
                }));
    }

    /**
     * Copies the eight saved thresholds into the inputs and fields, then sets the switches. Each
     * value is formatted with number2StockDecimal. A value that parses to zero blanks both the
     * input and the field, so a zero saved on the server shows as empty. A value that fails to
     * parse clears the input but leaves its field as it was.
     */
    private void initData(MyStock myStock) {
        if (myStock != null) {
            try {
                String decine = CalneToCommon.number2StockDecimal(myStock.getData().getStock_up());
                input0.setText(myStock.getData().getStock_up() == null ? "" : decine);
                // Example: a saved stock_up of "0" formats to a zero value, so input0 is blanked
                // and up becomes "". A saved "12.3" keeps its formatted text in both.
                if (Float.valueOf(decine) == 0) {
                    input0.setText("");
                    decine = "";
                }
                up = decine;
            } catch (Exception e) {
                input0.setText("");
                e.printStackTrace();
            }
            try {
                String decine = CalneToCommon.number2StockDecimal(myStock.getData().getStock_down());
                input1.setText(myStock.getData().getStock_down() == null ? "" : decine);
                if (Float.valueOf(decine) == 0) {
                    input1.setText("");
                    decine = "";
                }
                down = decine;
            } catch (Exception e) {
                input1.setText("");
                e.printStackTrace();
            }

            try {
                String decine = CalneToCommon.number2StockDecimal(myStock.getData().getStock_up_rate());
                input2.setText(myStock.getData().getStock_up_rate() == null ? "" : decine);
                if (Float.valueOf(decine) == 0) {
                    upRate = "";
                    input2.setText("");
                } else {
                    upRate = decine;
                }
            } catch (Exception e) {
                input2.setText("");
                e.printStackTrace();
            }
            try {
                String decine = CalneToCommon.number2StockDecimal(myStock.getData().getStock_down_rate());
                input3.setText(myStock.getData().getStock_down_rate() == null ? "" : decine);
                if (Float.valueOf(decine) == 0) {
                    downRate = "";
                    input3.setText("");
                } else {
                    downRate = decine;
                }
            } catch (Exception e) {
                input3.setText("");
                e.printStackTrace();
            }

            try {
                String decine = CalneToCommon.number2StockDecimal(myStock.getData().getStock_five_up_rate());
                input4.setText(myStock.getData().getStock_five_up_rate() == null ? "" : decine);
                if (Float.valueOf(decine) == 0) {
                    upRate5 = "";
                    input4.setText("");
                } else {
                    upRate5 = decine;
                }
            } catch (Exception e) {
                input4.setText("");
                e.printStackTrace();
            }
            try {
                String decine = CalneToCommon.number2StockDecimal(myStock.getData().getStock_five_down_rate());
                input5.setText(myStock.getData().getStock_five_down_rate() == null ? "" : decine);
                if (Float.valueOf(decine) == 0) {
                    downRate5 = "";
                    input5.setText("");
                } else {
                    downRate5 = decine;
                }
            } catch (Exception e) {
                input5.setText("");
                e.printStackTrace();
            }

            try {
                String decine = CalneToCommon.number2StockDecimal(myStock.getData().getStock_buyfrist_up());
                input6.setText(myStock.getData().getStock_buyfrist_up() == null ? "" : decine);
                if (Float.valueOf(decine) == 0) {
                    buy1 = "";
                    input6.setText("");
                } else {
                    buy1 = decine;
                }
            } catch (Exception e) {
                input6.setText("");
                e.printStackTrace();
            }
            try {
                String decine = CalneToCommon.number2StockDecimal(myStock.getData().getStock_buyfrist_down());
                input7.setText(myStock.getData().getStock_buyfrist_down() == null ? "" : decine);
                if (Float.valueOf(decine) == 0) {
                    sell1 = "";
                    input7.setText("");
                } else {
                    sell1 = decine;
                }
            } catch (Exception e) {
                input7.setText("");
                e.printStackTrace();
            }
            // The switch state uses the raw server value, not the formatted one. null or "" means
            // off, a non-zero number means on and zero means off. A stock_up of "12.30" opens
            // switch0, and "0.00" closes it.
            if (myStock.getData().getStock_up() == null || "".equals(myStock.getData().getStock_up())) {
                switch0.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                sw0 = false;
            } else {
                if (Float.valueOf(myStock.getData().getStock_up()) != 0) {
                    switch0.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    sw0 = true;
                } else {
                    switch0.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                    sw0 = false;
                }
            }
            if (myStock.getData().getStock_down() == null || "".equals(myStock.getData().getStock_down())) {
                switch1.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                sw1 = false;
            } else {
                if (Float.valueOf(myStock.getData().getStock_down()) != 0) {
                    switch1.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    sw1 = true;
                } else {
                    switch1.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                    sw1 = false;
                }
            }
            if (myStock.getData().getStock_up_rate() == null || "".equals(myStock.getData().getStock_up_rate())) {
                switch2.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                sw2 = false;
            } else {
                if (Float.valueOf(myStock.getData().getStock_up_rate()) != 0) {
                    switch2.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    sw2 = true;
                } else {
                    switch2.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                    sw2 = false;
                }
            }
            if (myStock.getData().getStock_down_rate() == null || "".equals(myStock.getData().getStock_down_rate())) {
                switch3.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                sw3 = false;
            } else {
                if (Float.valueOf(myStock.getData().getStock_down_rate()) != 0) {
                    switch3.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    sw3 = true;
                } else {
                    switch3.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                    sw3 = false;
                }
            }

            if (myStock.getData().getStock_five_up_rate() == null || "".equals(myStock.getData().getStock_five_up_rate())) {
                switch4.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                sw4 = false;
            } else {
                if (Float.valueOf(myStock.getData().getStock_five_up_rate()) != 0) {
                    switch4.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    sw4 = true;
                } else {
                    switch4.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                    sw4 = false;
                }
            }
            if (myStock.getData().getStock_five_down_rate() == null || "".equals(myStock.getData().getStock_five_down_rate())) {
                switch5.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                sw5 = false;
            } else {
                if (Float.valueOf(myStock.getData().getStock_five_down_rate()) != 0) {
                    switch5.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    sw5 = true;
                } else {
                    switch5.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                    sw5 = false;
                }
            }


            if (myStock.getData().getStock_buyfrist_up() == null || "".equals(myStock.getData().getStock_buyfrist_up())) {
                switch6.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                sw6 = false;
            } else {
                if (Float.valueOf(myStock.getData().getStock_buyfrist_up()) != 0) {
                    switch6.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    sw6 = true;
                } else {
                    switch6.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                    sw6 = false;
                }
            }
            if (myStock.getData().getStock_buyfrist_down() == null || "".equals(myStock.getData().getStock_buyfrist_down())) {
                switch7.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                sw7 = false;
            } else {
                if (Float.valueOf(myStock.getData().getStock_buyfrist_down()) != 0) {
                    switch7.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                    sw7 = true;
                } else {
                    switch7.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                    sw7 = false;
                }
            }

        } else {
            // Reached when no answer is held yet. getAlarmInfo calls back into this method only
            // with a non-null answer, so the two do not loop.
            getAlarmInfo(code);
        }
    }


    public void searchStock() {
    }

    /**
     * Public entry for switching to another stock code. It sets code, then shows the buy1 and
     * sell1 rows for "STK" or unknown stocks and hides them for other types, then loads the saved
     * alarms. The inputs refresh only if getAlarmInfo gets result 1; otherwise the previous values
     * stay on screen.
     */
    public void updateData(String code) {

        AlarmFragment.this.code = code;
        StockBase stockBase1 = CalneToCommon.searchAllStockByFCode(mActivity, code);
        if (stockBase1 != null && !"STK".equals(stockBase1.getType())) {
            sellLayout.setVisibility(View.GONE);
            buyLayout.setVisibility(View.GONE);
        } else {
            sellLayout.setVisibility(View.VISIBLE);
            buyLayout.setVisibility(View.VISIBLE);
        }
        getAlarmInfo(AlarmFragment.this.code);
    }


    /**
     * Looks up the views by id in the given root and routes the switches, save and the empty
     * notice to onClick. It keeps no state of its own beyond the view fields, so it can run again
     * on a reused root.
     */
    private void bindView(View view) {
        name = (TextView) view.findViewById(R.id.name);
        rate = (TextView) view.findViewById(R.id.rate);
        price = (TextView) view.findViewById(R.id.price);
        switch0 = (View) view.findViewById(R.id.switch0);
        input0 = (EditText) view.findViewById(R.id.input0);
        switch1 = (View) view.findViewById(R.id.switch1);
        input1 = (EditText) view.findViewById(R.id.input1);
        switch2 = (View) view.findViewById(R.id.switch2);
        input2 = (EditText) view.findViewById(R.id.input2);
        switch3 = (View) view.findViewById(R.id.switch3);
        input3 = (EditText) view.findViewById(R.id.input3);
        switch4 = (View) view.findViewById(R.id.switch4);
        input4 = (EditText) view.findViewById(R.id.input4);
        switch5 = (View) view.findViewById(R.id.switch5);
        input5 = (EditText) view.findViewById(R.id.input5);
        switch6 = (View) view.findViewById(R.id.switch6);
        input6 = (EditText) view.findViewById(R.id.input6);
        switch7 = (View) view.findViewById(R.id.switch7);
        input7 = (EditText) view.findViewById(R.id.input7);
        buyLayout = (RelativeLayout) view.findViewById(R.id.buylayout);
        sellLayout = (RelativeLayout) view.findViewById(R.id.selllayout);

        fiveUpLayout = (RelativeLayout) view.findViewById(R.id.five_up_layout);
        fiveDownLayout = (RelativeLayout) view.findViewById(R.id.five_down_layout);

        save = (TextView) view.findViewById(R.id.save);
        emptyNotic = (TextView) view.findViewById(R.id.empty_notic);
        layout_2 = (RelativeLayout) view.findViewById(R.id.layout);
        switch0.setOnClickListener(this::onClick);
        switch1.setOnClickListener(this::onClick);
        switch2.setOnClickListener(this::onClick);
        switch3.setOnClickListener(this::onClick);
        switch4.setOnClickListener(this::onClick);
        switch5.setOnClickListener(this::onClick);
        switch6.setOnClickListener(this::onClick);
        switch7.setOnClickListener(this::onClick);
        save.setOnClickListener(this::onClick);
        emptyNotic.setOnClickListener(this::onClick);
    }

    /**
     * Shows the check message, such as "低于当前价", anchored to the rejected input through showUp2.
     * The same popup object is reused for later messages.
     */
    private void showPopWindow(View v, String str) {

        if (errPop == null) {
            errPop = new ErrorAlarmPopupWindow(mActivity);
            errPop.showUp2(v, str);
        } else {
            errPop.showUp2(v, str);
        }
    }

    /**
     * Does nothing until showPopWindow has created the popup.
     */
    private void dismssPopWindows() {
        if (errPop != null) errPop.dismiss();
    }

    /**
     * Checks one input and stores its trimmed text into the matching field. location is compared
     * case-insensitively, so "upRate" selects the uprate branch. Returns "ok" when accepted and
     * "空值" when the box is empty or not a number. A null input or unknown location gives "" (the
     * down branch returns "ok" for a null input). A failed comparison returns a message, resets
     * the field to "" and sets popLocation. The input text is not changed.
     */
    private String checkValidate(EditText input, String location) {
        if ("up".equals(location.toLowerCase())) {
            if (input == null) {
                return "";
            }
            up = input.getText().toString().trim();
            if (TextUtils.isEmpty(up)) {

                return "空值";
            } else {
                try {
                    float upValue = Float.valueOf(up);//当前设置的值

                    // With priceValue 10.5, "10" gives "低于当前价", "10.50" parses to 10.5 and gives
                    // "与当前价相同", and "11" gives "ok". The comparison is exact float equality.
                    if (upValue < priceValue) {

                        up = "";
                        popLocation = 1;
                        return "低于当前价";
                    } else if (upValue == priceValue) {

                        up = "";
                        popLocation = 1;
                        return "与当前价相同";
                    } else {
                        return "ok";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "空值";
                }
            }
        } else if ("down".equals(location.toLowerCase())) {
            if (input == null) {
                return "ok";
            }
            down = input.getText().toString().trim();
            if (TextUtils.isEmpty(down)) {

                return "空值";
            } else {
                try {
                    float downValue = Float.valueOf(down);//当前设置的值
                    // The mirror of the up check. With priceValue 10.5, "11" gives "高于当前价", "10.5"
                    // gives the same-price message and "10" gives "ok".
                    if (downValue > priceValue) {

                        down = "";
                        popLocation = 2;
                        return "高于当前价";

                    } else if (downValue == priceValue) {

                        down = "";
                        popLocation = 2;
                        return "与当前价相同";
                    } else {
                        return "ok";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "空值";
                }
            }
        } else if ("uprate".equals(location.toLowerCase())) {
            if (input == null) {
                return "";
            }
            upRate = input.getText().toString().trim();
            if (TextUtils.isEmpty(upRate)) {

                return "空值";
            } else {
                try {
                    float upRateValue = Float.valueOf(upRate);//当前设置的值
                    // 44 is the upper bound: "44" passes and "44.01" fails. The second test
                    // compares with the current change, so rateValue 2.5 rejects "2.5".
                    if (upRateValue > 44) {

                        upRate = "";
                        popLocation = 3;
                        return "涨幅过高";
                    } else if (upRateValue == rateValue) {

                        upRate = "";
                        popLocation = 3;
                        return "与涨跌幅相同";
                    } else {
                        return "ok";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "空值";
                }
            }
        } else if ("downrate".equals(location.toLowerCase())) {
            if (input == null) {
                return "";
            }
            downRate = input.getText().toString().trim();
            if (TextUtils.isEmpty(downRate)) {

                return "空值";
            } else {
                try {
                    float downRateValue = Float.valueOf(downRate);//当前设置的值
                    // The fall percent is compared as a negative. With rateValue -3.0, both "3"
                    // and "-3" become -3 and match, giving the same-change message. The 44 bound
                    // is tested on the value as typed.
                    if (downRateValue > 44) {

                        downRate = "";
                        popLocation = 4;
                        return "跌幅过低";
                    } else if (-Math.abs(downRateValue) == rateValue) {

                        downRate = "";
                        popLocation = 4;
                        return "与涨跌幅相同";
                    } else {
                        return "ok";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "空值";
                }
            }
        } else if ("uprate5".equals(location.toLowerCase())) {
            if (input == null) {
                return "";
            }
            upRate5 = input.getText().toString().trim();

            if (TextUtils.isEmpty(upRate5)) {

                return "空值";
            } else {
                try {
                    float upRate5Value = Float.valueOf(upRate5);//当前设置的值
                    // upRate5 and downRate5 are checked only against 44, not against rateValue.
                    if (upRate5Value > 44) {

                        upRate5 = "";
                        popLocation = 5;
                        return "涨幅过高";
                    } else {
                        return "ok";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "空值";
                }
            }
        } else if ("downrate5".equals(location.toLowerCase())) {
            if (input == null) {
                return "";
            }
            downRate5 = input.getText().toString().trim();
            if (TextUtils.isEmpty(downRate5)) {

                return "空值";
            } else {
                try {
                    float downRate5Value = Float.valueOf(downRate5);//当前设置的值
                    if (downRate5Value > 44) {

                        downRate5 = "";
                        popLocation = 6;
                        return "跌幅过高";
                    } else {
                        return "ok";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "空值";
                }
            }
        } else if ("buy1".equals(location.toLowerCase())) {
            if (input == null) {
                return "";
            }
            buy1 = input.getText().toString().trim();

            if (TextUtils.isEmpty(buy1)) {

                return "空值";
            } else {
                try {
                    float buy1InputValue = Float.valueOf(buy1);//当前设置的值
                    // Zero is accepted before the comparison, so "0" passes even when buy1Value is
                    // positive. Otherwise the value must not be below the current buy1 price: with
                    // buy1Value 9.8, "9.7" fails and "9.8" passes.
                    if (buy1InputValue == 0) {
                        return "ok";
                    }
                    if (buy1InputValue < buy1Value) {

                        buy1 = "";
                        popLocation = 7;
                        return "低于当前价";
                    } else {
                        return "ok";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "空值";
                }
            }
        } else if ("sell1".equals(location.toLowerCase())) {
            if (input == null) {
                return "";
            }
            sell1 = input.getText().toString().trim();

            if (TextUtils.isEmpty(sell1)) {

                return "空值";
            } else {
                try {
                    float sell1InputValue = Float.valueOf(sell1);//当前设置的值
                    // Zero passes first. Otherwise the value must not exceed sell1Value, so 9.9
                    // rejects "10". While sell1Value is still 0 because no quote parsed, every
                    // positive entry is rejected.
                    if (sell1InputValue == 0) {
                        return "ok";
                    }
                    if (sell1InputValue > sell1Value) {

                        sell1 = "";
                        popLocation = 8;
                        return "高于当前价";
                    } else {
                        return "ok";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "空值";
                }
            }
        }

        // An unknown location returns "". Both the text watchers and the focus listeners treat ""
        // as no error.
        return "";
    }

    /**
     * Maximum number of digits after the decimal point that lengthfilter lets the user type.
     */
    final int DECIMAL_DIGITS = 2;

    /**
     * Limits the fraction part by looking at dest, the text before the edit. Returning null keeps
     * the edit as typed, and returning a shorter subsequence drops the excess from the end of what
     * was typed.
     */
    InputFilter lengthfilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
        {
            // 删除等特殊字符，直接返回
            if ("".equals(source.toString())) {
                return null;
            }
            //  判断小数点后一位的数字的长度
            String dvalue = dest.toString();
            String[] splitArray = dvalue.split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                // diff is the fraction length plus 1 minus 2. For dest "1.2", diff is 0 and a
                // typed "3" is kept. For dest "1.23", diff is 1, so a typed "4" becomes
                // subSequence(0, 0) and is dropped. dest "1." splits into one part because split
                // drops the trailing empty string, so the first decimal digit is allowed.
                int diff = dotValue.length() + 1 - DECIMAL_DIGITS;
                if (diff > 0) {
                    return source.subSequence(start, end - diff);
                }
            }
            return null;
        }
    };

    /**
     * Installs the decimal filter and, on each of the eight inputs, a text watcher and a focus
     * listener. It must run after bindView and once per inflated view, because watchers
     * accumulate. setFilters replaces whatever filters the inputs had before.
     */
    private void initEidtTextAction() {
        input0.setFilters(new InputFilter[]{lengthfilter});
        input1.setFilters(new InputFilter[]{lengthfilter});
        input2.setFilters(new InputFilter[]{lengthfilter});
        input3.setFilters(new InputFilter[]{lengthfilter});
        input4.setFilters(new InputFilter[]{lengthfilter});
        input5.setFilters(new InputFilter[]{lengthfilter});
        input6.setFilters(new InputFilter[]{lengthfilter});
        input7.setFilters(new InputFilter[]{lengthfilter});


        input0.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validates on every edit while the switch is on and the fragment is attached.
                // "空值" gets no popup, so an emptied box is not flagged while typing. checkValidate
                // also rewrites up and clears it on a failed check, even though the box keeps its
                // text.
                if (sw0 && isAdded()) {
                    String temp = checkValidate(input0, "up");
                    if (!TextUtils.isEmpty(temp) && !"ok".equals(temp) && !("空值".equals(temp))) {
                        showPopWindow(input0, temp);
                    }
                }
            }
        });
        // Gaining focus turns the switch on without reading the text. Losing focus validates
        // again while the switch is on. Any result other than "ok" or "" turns the alarm off and clears both the field
        // and the box, including "空值" for an empty box.
        input0.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    sw0 = true;
                    if (switch0 != null)
                        switch0.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                } else if (sw0) {
                    String temp = checkValidate(input0, "up");
                    if (!TextUtils.isEmpty(temp) && !"ok".equals(temp)) {
                        dismssPopWindows();
                        sw0 = false;
                        if (switch0 != null)
                            switch0.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                        up = "";
                        if (input0 != null) input0.setText("");
                    }
                }
            }
        });
        input1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (sw1 && isAdded()) {
                    // A failed down check here sets down to "" while the box keeps "11" or
                    // whatever was typed. The field stays "" until the next edit or the focus
                    // check reads the box again.
                    String temp = checkValidate(input1, "down");
                    if (!TextUtils.isEmpty(temp) && !"ok".equals(temp) && !("空值".equals(temp))) {
                        showPopWindow(input1, temp);
                    }
                }
            }
        });
        input1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //得到焦点
                    sw1 = true;
                    if (switch1 != null)
                        switch1.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                } else if (sw1) {
                    //失去焦点
                    String temp = checkValidate(input1, "down");

                    if (!TextUtils.isEmpty(temp) && !"ok".equals(temp)) {
                        dismssPopWindows();
                        if (switch1 != null)
                            switch1.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                        // sw1 goes false before setText(""), so the watcher fired by clearing the
                        // box does not validate it again.
                        sw1 = false;
                        down = "";
                        if (input1 != null) input1.setText("");
                    }
                }
            }
        });

        input2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (sw2 && isAdded()) {
                    // Each edit rechecks the whole box. Typing "4" passes, and the next keystroke
                    // making "45" pops "涨幅过高".
                    String temp = checkValidate(input2, "upRate");
                    if (!TextUtils.isEmpty(temp) && !"ok".equals(temp) && !("空值".equals(temp))) {
                        showPopWindow(input2, temp);
                    }
                }
            }
        });
        input2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //得到焦点
                    sw2 = true;
                    if (switch2 != null)
                        switch2.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                } else if (sw2) {
                    //失去焦点
                    String temp = checkValidate(input2, "upRate");

                    if (!TextUtils.isEmpty(temp) && !"ok".equals(temp)) {
                        dismssPopWindows();
                        if (switch2 != null)
                            switch2.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                        sw2 = false;
                        upRate = "";
                        if (input2 != null) input2.setText("");
                    }
                }
            }
        });

        input3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (sw3 && isAdded()) {
                    // With rateValue -2.0, typing "2" pops the same-change message at once.
                    // Continuing to "2.5" rechecks and passes.
                    String temp = checkValidate(input3, "downRate");
                    if (!TextUtils.isEmpty(temp) && !"ok".equals(temp) && !("空值".equals(temp))) {
                        showPopWindow(input3, temp);
                    }
                }
            }
        });
        input3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //得到焦点
                    sw3 = true;
                    if (switch3 != null)
                        switch3.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                } else if (sw3) {
                    //失去焦点
                    String temp = checkValidate(input3, "downRate");

                    if (!TextUtils.isEmpty(temp) && !"ok".equals(temp)) {
                        dismssPopWindows();
                        if (switch3 != null)
                            switch3.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                        sw3 = false;
                        downRate = "";
                        if (input3 != null) input3.setText("");
                    }
                }
            }
        });

        input4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (sw4 && isAdded()) {
                    // Only the 44 bound applies, so a value equal to the current change is
                    // accepted here, unlike in the upRate box.
                    String temp = checkValidate(input4, "upRate5");
                    if (!TextUtils.isEmpty(temp) && !"ok".equals(temp) && !("空值".equals(temp))) {
                        showPopWindow(input4, temp);
                    }
                }
            }
        });
        input4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //得到焦点
                    sw4 = true;
                    if (switch4 != null)
                        switch4.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                } else if (sw4) {
                    //失去焦点
                    String temp = checkValidate(input4, "upRate5");

                    if (!TextUtils.isEmpty(temp) && !"ok".equals(temp)) {
                        dismssPopWindows();
                        if (switch4 != null)
                            switch4.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                        sw4 = false;
                        upRate5 = "";
                        if (input4 != null) input4.setText("");
                    }
                }
            }
        });

        input5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (sw5 && isAdded()) {
                    // A value over 44 pops "跌幅过高", not the "跌幅过低" text that the downRate branch
                    // returns.
                    String temp = checkValidate(input5, "downRate5");
                    if (!TextUtils.isEmpty(temp) && !"ok".equals(temp) && !("空值".equals(temp))) {
                        showPopWindow(input5, temp);
                    }
                }
            }
        });
        input5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //得到焦点
                    sw5 = true;
                    if (switch5 != null)
                        switch5.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                } else if (sw5) {
                    //失去焦点
                    String temp = checkValidate(input5, "downRate5");

                    if (!TextUtils.isEmpty(temp) && !"ok".equals(temp)) {
                        dismssPopWindows();
                        if (switch5 != null)
                            switch5.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                        sw5 = false;
                        downRate5 = "";
                        if (input5 != null) input5.setText("");
                    }
                }
            }
        });

        input6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (sw6 && isAdded()) {
                    // Typing "0" passes without a comparison. The next keystroke, such as "0.5",
                    // is compared with buy1Value and can fail.
                    String temp = checkValidate(input6, "buy1");
                    if (!TextUtils.isEmpty(temp) && !"ok".equals(temp) && !("空值".equals(temp))) {
                        showPopWindow(input6, temp);
                    }
                }
            }
        });
        input6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //得到焦点
                    sw6 = true;
                    if (switch6 != null)
                        switch6.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                } else if (sw6) {
                    //失去焦点
                    String temp = checkValidate(input6, "buy1");

                    if (!TextUtils.isEmpty(temp) && !"ok".equals(temp)) {
                        dismssPopWindows();
                        if (switch6 != null)
                            switch6.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                        sw6 = false;
                        buy1 = "";
                        if (input6 != null) input6.setText("");
                    }
                }
            }
        });

        input7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (sw7 && isAdded()) {
                    // A rejection here depends on sell1Value from the last quote. With sell1Value
                    // 9.9, typing "1" passes and "10" pops "高于当前价".
                    String temp = checkValidate(input7, "sell1");
                    if (!TextUtils.isEmpty(temp) && !"ok".equals(temp) && !("空值".equals(temp))) {
                        showPopWindow(input7, temp);
                    }
                }
            }
        });
        input7.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //得到焦点
                    sw7 = true;
                    if (switch7 != null)
                        switch7.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_open_dark : R.mipmap.switch_open_light);
                } else if (sw7) {
                    //失去焦点
                    String temp = checkValidate(input7, "sell1");

                    if (!TextUtils.isEmpty(temp) && !"ok".equals(temp)) {
                        dismssPopWindows();
                        if (switch7 != null)
                            switch7.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.switch_close_dark : R.mipmap.switch_close_light);
                        sw7 = false;
                        sell1 = "";
                        if (input7 != null) input7.setText("");
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 99 matches the search started from the empty notice. The result's "data"
        // extra is read as a StockBase; a missing intent or extra throws inside the try and is
        // only logged. For "HY" stocks, getStockPrice shows the name without the code.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            try {
                StockBase stockBase = (StockBase) data.getSerializableExtra("data");
                getStockPrice(stockBase.getFcode(), "HY".equals(stockBase.getType()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Loads the quote for code and makes that stock current. It fills name, price and change from
     * the last entry of getData(), stores the price, change, buy1 and sell1 values that
     * checkValidate compares with, shows the form, and then calls isMyStock. The dialog opens in
     * onStart and closes in both outcomes. The inputs are not refilled here.
     */
    private void getStockPrice(final String code, final boolean isHangye) {
        LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().
                executeAsync(new GetMinChartRichParam(
                        mActivity.getApplication(),
                        code, GetMinChartRichParam.Type.one, "", "",
                        "cd").setHttpListener(new HttpListener<MinChartData>() {
                    @Override
                    public void onSuccess(final MinChartData minChartData, Response<MinChartData> response) {
                        super.onSuccess(minChartData, response);
                        dismissLoadingDialog();
                        // A reply that arrives after the fragment has left its activity returns
                        // before touching any views. The dialog has already been closed just
                        // above.
                        if (!isAdded()) {
                            return;
                        }
                        if (minChartData == null) return;
                        try {
                            // code switches to the new stock before the views are updated, so
                            // saves use this stock even if a later step in the block throws.
                            AlarmFragment.this.code = code;
                            if (isHangye) {
                                name.setText(minChartData.getSNAM());
                            } else {
                                name.setText(minChartData.getSNAM() + "(" + minChartData.getSCOD() + ")");
                            }
                            //更新各个数据
                            price.setText(CalneToCommon.number2StockDecimal(minChartData.getData().get(minChartData.getData().size() - 1).getNPRI()));
                            try {
                                String ratRate = CalneToCommon.number2StockDecimal(minChartData.getData().get(minChartData.getData().size() - 1).getCRAT());//涨跌幅

                                // A change of "--" from number2StockDecimal is shown as "0.00%",
                                // and so is any failure reading the last entry.
                                if ("--".equals(ratRate)) {
                                    rate.setText("0.00%");
                                } else {
                                    rate.setText(ratRate + "%");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                rate.setText("0.00%");
                            }

                            // Each value parses in its own try with a 0 fallback, so one bad
                            // number does not stop the others from updating. An empty buy5 list
                            // gives buy1Value 0, which lets every non-negative buy1 entry pass.
                            try {
                                rateValue = Float.valueOf(CalneToCommon.number2StockDecimal(minChartData.getData().get(minChartData.getData().size() - 1).getCRAT()));
                            } catch (Exception e) {
                                e.printStackTrace();
                                rateValue = 0;
                            }
                            try {
                                priceValue = Float.valueOf(CalneToCommon.number2StockDecimal(minChartData.getData().get(minChartData.getData().size() - 1).getNPRI()));
                            } catch (Exception e) {
                                e.printStackTrace();
                                priceValue = 0;
                            }
                            try {
                                buy1Value = Float.valueOf(CalneToCommon.number2StockDecimal(minChartData.getBuy5().get(0).getPRI()));
                            } catch (Exception e) {
                                buy1Value = 0;
                            }

                            try {
                                sell1Value = Float.valueOf(CalneToCommon.number2StockDecimal(minChartData.getSell5().get(0).getPRI()));
                            } catch (Exception e) {
                                sell1Value = 0;
                            }

                            CalneToCommon.setStockValueColor(mActivity, rate, rateValue, CalneToCommon.isStockBgDark());
                            CalneToCommon.setStockValueColor(mActivity, price, rateValue, CalneToCommon.isStockBgDark());


                            emptyNotic.setVisibility(View.GONE);
                            layout_2.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Runs after the try whether or not it succeeded. It refreshes myStock
                        // using the code just set.
                        isMyStock();
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MinChartData> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();

                    }

                    @Override
                    public void onStart(AbstractRequest<MinChartData> request) {
                        super.onStart(request);
                        showLoadingDialog();
                    }
                }));


    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Closes a loading dialog that is still open from an unanswered request when the fragment
        // leaves its activity.
        dismissLoadingDialog();
    }

    /**
     * Refreshes myStock for the current code. Result 1 keeps the answer, while any other result, a
     * null body or a failure sets it to null. It reads code when called, so after getStockPrice it
     * queries the newly chosen stock. It also closes the loading dialog.
     */
    private void isMyStock() {
        LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().
                executeAsync(new GetAlarmInfoRichParam(code).setHttpListener(new HttpListener<MyStock>() {
                    @Override
                    public void onSuccess(MyStock myStock, Response<MyStock> response) {
                        super.onSuccess(myStock, response);
                        dismissLoadingDialog();
                        if (myStock != null && myStock.getCode() == 1) {
                            AlarmFragment.this.myStock = myStock;
                        } else {
                            AlarmFragment.this.myStock = null;
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MyStock> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        AlarmFragment.this.myStock = null;
                    }
                }));
    }

}
