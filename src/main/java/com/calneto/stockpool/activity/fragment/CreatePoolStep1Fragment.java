/*
 * First step of the pool-creation form: it inflates or reuses its view, fills the name and intro
 * from a cached CreatePoolInfo, then fetches app base settings and builds four radio groups whose
 * choices land in the public string fields. Preset price and custom price exclude each other:
 * typing a custom price clears the price group and mPrice, and clicking a preset empties the
 * custom field. next() validates the inputs, then checks the name and then the intro against the
 * sensitive-word filter. Only if every check passes does createPool send a CreatePoolParam
 * asynchronously; a response code of 1 finishes the hosting CreatePoolActivity.
 */
package com.calneto.stockpool.activity.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.AppBaseSetting;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.badword.SensitiveWordFilter;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.CreatePoolActivity;
import com.calneto.stockpool.model.CreatePoolInfo;
import com.calneto.stockpool.net.request.pool.CreatePoolParam;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

public class CreatePoolStep1Fragment extends BaseFragment {

    /**
     * Cache key under which a CreatePoolInfo is read to prefill the form and preselect options.
     */
    public static final String CREATE_POOL_INFO_KEY = "CREATE_POOL_INFO_KEY";

    private RadioGroup mPriceContainer;
    private RadioGroup mYieldContainer;
    private RadioGroup mPeriodContainer;
    private RadioGroup mSellDayContainer;
    private RadioGroup mSellTimeContainer;
    private TextView mRightText;
    public EditText mPoolName;
    public EditText mIntro;
    private TextView mTextNumber;
    private TextView mNotice;
    private TextView mNotice1;
    private View mNoticeContainer;
    private View mNoticeContainer1;
    private TextView mPubTime;
    private View mTimeContainer;
    /**
     * The selected option strings, sent as-is in CreatePoolParam; they stay empty until the
     * settings arrive and the groups are built, and mPrice is cleared again whenever a custom
     * price is typed.
     */
    public String mPrice = "";
    public String mPlanIncomeRate = "";
    public String mPerationCycle = "";
    public String mExpectedCycle = "";
    private CreatePoolActivity mCreatePoolActivity;
    private Button mNextBtn;
    private List<String> mPrices;
    private int mPriceSelected = 0;
    private int mPriceSelectedId = 0;
    private EditText mCustomPrice;
    private EditText mStopLine;
    private CreatePoolInfo mPoolInfo;
    /**
     * Held so the previous custom-price watcher can be removed before a new one is added on a
     * rebuilt view.
     */
    private TextWatcher mCustomPriceWatcher;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept through a WeakReference and reused while it is still alive; a reused
        // view is first detached from its old parent, because Android lets a view have only one
        // parent and adding it again would throw IllegalStateException.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_create_pool_step1, container, false);
            mRootView = new WeakReference<>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Runs on every onCreateView, so fields and the button listener always point at the view
        // being returned.
        bindView(mRootView.get());
        // The cast assumes the host is a CreatePoolActivity; any other host throws
        // ClassCastException.
        mCreatePoolActivity  =   (CreatePoolActivity) getActivity();
        if(mCreatePoolActivity != null && mCreatePoolActivity.mTopBar != null){
            mRightText = mCreatePoolActivity.mTopBar.getRightView();
        }
        mACache = ACache.get(mCreatePoolActivity);
        //set base info
        mPoolInfo = (CreatePoolInfo) mACache.getAsObject(CREATE_POOL_INFO_KEY);
        initData();

        // Created after initData; it is only read in next(), which runs on a later user click.
        mFilter = new SensitiveWordFilter(getActivity());

        return mRootView.get();
    }

    private void initData() {
        if(mPoolInfo != null){
            mPoolName.setText(mPoolInfo.getTitle());
            mIntro.setText(mPoolInfo.getIntro());
        }
        // The settings come back asynchronously, so the radio groups are built only in
        // onUpdateSuccess, from the "base_setting" cache entry; on failure the groups stay empty
        // and next() will demand a price.
        CalneToCommon.getAppBaseSettingFromServer(getActivity(),
                new CalneToCommon.BaseSettingLisenter() {
                    @Override
                    public void onUpdateSuccess() {
                        mSetting = (AppBaseSetting.Data) mACache.getAsObject("base_setting");
                        addPriceRadioButton();
                        addYieldRadioButton();
                        addPeriodRadioButton();
                        addSellDayRadioButton();
                    }

                    @Override
                    public void onUpdateFailure() {
                        ShowToast("获取数据字典失败!", Toast.LENGTH_SHORT);
                    }
                });

        // Removing the watcher first keeps a reused view from having it registered twice.
        mIntro.removeTextChangedListener(textWatcher);
        mIntro.addTextChangedListener(textWatcher);

        if(mCustomPriceWatcher != null){
            mCustomPrice.removeTextChangedListener(mCustomPriceWatcher);
        }
        // A new anonymous watcher is created on each call, so it is stored in mCustomPriceWatcher
        // to be removed next time.
        mCustomPrice.addTextChangedListener(mCustomPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // Only non-empty text clears the preset choice; the empty string written by a
                // preset click leaves mPrice alone.
                if(!StringUtil.isEmpty(str)){
                    mPriceContainer.clearCheck();
                    mPrice = "";
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds one button per configured price, with each button's id equal to its index, so
     * check(0) selects the first. A price of "0", "0.0" or "0.00" is shown as 免费; any other value
     * gets 元 appended, so "99" shows as "99元". The first button is checked by default and a match
     * with the cached price overrides it.
     */
    private void addPriceRadioButton() {
        if(mSetting != null && mPriceContainer != null){
            mPrices = mSetting.getNews_combine_price();
            if(mPrices != null && mPrices.size() >0){
                // Each successful settings update rebuilds the group, so buttons are not
                // duplicated.
                mPriceContainer.removeAllViews();
                for (int i =0; i < mPrices.size(); i++){
                    final RadioButton rb = (RadioButton) LayoutInflater.from(mCreatePoolActivity).inflate(R.layout.view_step1_yield_item_cell, mPriceContainer, false);
                    final int finalI = i;
                    rb.setId(i);
                    String t = mPrices.get(i);
                    if(t.equals("0") || t.equals("0.00") || t.equals("0.0")){
                        t = "免费";
                    }else{
                        t = t + "元";
                    }
                    rb.setText(t);

                    rb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Setting the custom field to "" below fires its watcher with empty
                            // text, which does not clear the mPrice set here.
                            mPrice = mPrices.get(finalI);
                            mCustomPrice.setText("");
                            mPriceSelected = finalI;
                            mPriceSelectedId = rb.getId();
                        }
                    });
                    mPriceContainer.addView(rb);
                    if(i == 0){
                        mPriceContainer.check(0);
                        mPrice = mPrices.get(0);
                    }
                    String price = mPrices.get(i);
                    // Runs after the default check(0), so a cached price that matches an option
                    // wins over the first option.
                    if(mPoolInfo != null && mPoolInfo.getPrice().equals(price)){
                        mPriceContainer.check(rb.getId());
                        mPrice = price;
                    }
                }
            }
        }
    }

    /**
     * Builds the yield options the same way as the price group; the label has "%" appended, so
     * "10" shows as "10%", but mPlanIncomeRate stores the raw "10".
     */
    private void addYieldRadioButton() {
        if(mSetting != null && mYieldContainer != null){
            final List<String> rates = mSetting.getNews_combine_rate();
            if(rates != null && rates.size() >0){
                mYieldContainer.removeAllViews();
                for (int i =0; i < rates.size(); i++){
                    final RadioButton rb = (RadioButton) LayoutInflater.from(mCreatePoolActivity).inflate(R.layout.view_step1_yield_item_cell, mYieldContainer, false);
                    final int finalI = i;
                    rb.setId(i);
                    rb.setText(rates.get(i)+"%");
                    rb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPlanIncomeRate = rates.get(finalI);
                        }
                    });
                    mYieldContainer.addView(rb);
                    if(i == 0){
                        mYieldContainer.check(0);
                        mPlanIncomeRate = rates.get(0);
                    }

                    // Preselects the option equal to the cached plan income rate, replacing the
                    // default first choice.
                    if(mPoolInfo !=null && mPoolInfo.getPlan_income_rate().equals(rates.get(i))){
                        mYieldContainer.check(rb.getId());
                        mPlanIncomeRate = rates.get(i);
                    }
                }

            }
        }
    }

    /**
     * Builds the operating-cycle options with 天 appended to each label; the raw value goes to
     * mPerationCycle, and the cached plan time selects the preset.
     */
    private void addPeriodRadioButton() {
        if(mSetting != null && mPeriodContainer != null){
            final List<String> times = mSetting.getNews_combine_operating_cycle();
            if(times != null && times.size() >0){
                mPeriodContainer.removeAllViews();
                for (int i =0; i < times.size(); i++){
                    final RadioButton rb = (RadioButton) LayoutInflater.from(mCreatePoolActivity).inflate(R.layout.view_step1_yield_item_cell, mPeriodContainer, false);
                    final int finalI = i;
                    rb.setId(i);
                    rb.setText(times.get(i)+"天");
                    rb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPerationCycle = times.get(finalI);
                        }
                    });
                    mPeriodContainer.addView(rb);
                    if(i == 0){
                        mPeriodContainer.check(0);
                        mPerationCycle = times.get(0);
                    }
                    if(mPoolInfo !=null && mPoolInfo.getPlan_time().equals(times.get(i))){
                        mPeriodContainer.check(rb.getId());
                        mPerationCycle = times.get(i);
                    }
                }

            }
        }
    }

    /**
     * Builds the expected-cycle options with 天 labels into mExpectedCycle; like the period group,
     * it preselects the option equal to the cached plan time.
     */
    private void addSellDayRadioButton() {
        if(mSetting != null && mSellDayContainer != null){
            final List<String> times = mSetting.getNews_combine_expected_cycle();
            if(times != null && times.size() >0){
                mSellDayContainer.removeAllViews();
                for (int i =0; i < times.size(); i++){
                    final RadioButton rb = (RadioButton) LayoutInflater.from(mCreatePoolActivity).inflate(R.layout.view_step1_yield_item_cell, mSellDayContainer, false);
                    final int finalI = i;
                    rb.setId(i);
                    rb.setText(times.get(i)+"天");
                    rb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mExpectedCycle = times.get(finalI);
                        }
                    });
                    mSellDayContainer.addView(rb);
                    if(i == 0){
                        mSellDayContainer.check(0);
                        mExpectedCycle = times.get(0);
                    }
                    if(mPoolInfo !=null && mPoolInfo.getPlan_time().equals(times.get(i))){
                        mSellDayContainer.check(rb.getId());
                        mExpectedCycle = times.get(i);
                    }
                }
            }
        }
    }


    /**
     * Validates in a fixed order and stops at the first failure with a toast: name, stop line,
     * price, custom price range, intro, then sensitive words. Only when all of them pass is
     * createPool called.
     */
    public void next(){

        String poolName = mPoolName.getText().toString();
        String intro = mIntro.getText().toString();
        String stopLine = mStopLine.getText().toString();
        String customPrice = mCustomPrice.getText().toString();

        if(StringUtil.isEmpty(poolName)){
            ShowToast("请输入股池名称", Toast.LENGTH_SHORT);
            return;
        }
        if(StringUtil.isEmpty(stopLine)){
            ShowToast("请输入止损线", Toast.LENGTH_SHORT);
            return;
        }

        try {
            // The stop line must parse as an integer from 2 to 10. "1" and "11" fail the range
            // check, and "2.5" throws NumberFormatException, which the catch reports with the same
            // toast.
            if(!StringUtil.isEmpty(stopLine) && (Integer.valueOf(stopLine) < 2 || Integer.valueOf(stopLine) >10)){
                ShowToast("止损线,请输入2~10之间的整数", Toast.LENGTH_SHORT);
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
            ShowToast("止损线,请输入2~10之间的整数", Toast.LENGTH_SHORT);
            return;
        }

        // A price is present if either a preset is selected or custom text exists; both values are
        // passed on to createPool and CreatePoolParam.
        if(StringUtil.isEmpty(mPrice) && StringUtil.isEmpty(customPrice)){
            ShowToast("请选择订阅价或者输入自定义价格", Toast.LENGTH_SHORT);
            return;
        }

        try {
            // The custom price must be an integer from 2 to 10000: "1" and "10001" are rejected,
            // and so is non-integer text, through the catch.
            if(!StringUtil.isEmpty(customPrice)  && (Integer.valueOf(customPrice)< 2 || Integer.valueOf(customPrice)> 10000)){
                ShowToast("自定义价格,请输入2~10,000之间的整数", Toast.LENGTH_SHORT);
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
            ShowToast("自定义价格,请输入2~10,000之间的整数", Toast.LENGTH_SHORT);
            return;
        }

        if(StringUtil.isEmpty(intro)){
            ShowToast("请输入您对股池的介绍", Toast.LENGTH_SHORT);
            return;
        }

        // The intro is only scanned once the name is free of flagged words. While the name notice
        // is shown, the intro notice keeps whatever visibility it had from the last attempt.
        Set<String> badWords = mFilter.getSensitiveWord(poolName,2);
        if(badWords != null && badWords.size() > 0){
            String words = "";
            words = StringUtil.join(badWords, ",");
            mNotice.setText("股池名称中包含敏感词 " + words);
            mNoticeContainer.setVisibility(View.VISIBLE);
        }else{
            mNoticeContainer.setVisibility(View.GONE);

            badWords = mFilter.getSensitiveWord(intro,2);
            if(badWords != null && badWords.size() > 0){
                String words = "";
                words = StringUtil.join(badWords, ",");
                mNotice1.setText("股池介绍中包含敏感词 " + words);
                mNoticeContainer1.setVisibility(View.VISIBLE);
            }else{
                mNoticeContainer1.setVisibility(View.GONE);
                createPool(poolName, stopLine,customPrice, intro);
            }
        }
    }

    /**
     * Target of the next button's click lambda in bindView.
     */
    private void nextBtn(View v){
        next();
    }

    /**
     * Disables the top bar's right view and shows the loading dialog while the request runs; both
     * callbacks re-enable and dismiss before doing anything else. The request reads the option
     * fields as they are at send time.
     */
    private void createPool(String poolName,
                            String stopLine,
                            String customPrice, String intro) {
        if(mRightText != null){
            mRightText.setEnabled(false);
        }

        // The dialog is only touched while the activity is alive and not finishing.
        if (mActivity != null && !mActivity.isFinishing()) {
            loadingDialog.show();
        }

        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp().executeAsync(
                new CreatePoolParam(poolName, mPlanIncomeRate, mPerationCycle, stopLine, mPrice
                        , customPrice, mExpectedCycle,intro)
                        .setHttpListener(new HttpListener<BaseData>() {
                            @Override
                            public void onFailure(HttpException e, Response<BaseData> response) {
                                if(mRightText != null){
                                    mRightText.setEnabled(true);
                                }

                                if (mActivity != null && !mActivity.isFinishing()) {
                                    loadingDialog.dismiss();
                                }

                                super.onFailure(e, response);
                            }

                            @Override
                            public void onSuccess(BaseData data, Response<BaseData> response) {
                                if(mRightText != null){
                                    mRightText.setEnabled(true);
                                }

                                if (mActivity != null && !mActivity.isFinishing()) {
                                    loadingDialog.dismiss();
                                }

                                super.onSuccess(data, response);
                                // A code of 1 closes the whole CreatePoolActivity and shows a
                                // success toast; any other code shows the server's message.
                                // Exceptions such as a null data object are caught and only
                                // printed.
                                try{
                                    if(data.getCode() == 1){
                                        mCreatePoolActivity.finish();
                                        ShowToast("发布成功", Toast.LENGTH_SHORT);
                                    }else{
                                        ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }));
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Looks up every form view by id in the given root and wires the next button to next() through
     * nextBtn.
     */
    private void bindView(View v){
        mPriceContainer = (RadioGroup) v.findViewById(R.id.radio_group_price_container);
        mYieldContainer = (RadioGroup) v.findViewById(R.id.radio_group_yield_container);
        mPeriodContainer = (RadioGroup) v.findViewById(R.id.radio_group_period_container);
        mSellDayContainer = (RadioGroup) v.findViewById(R.id.radio_group_sell_day_container);
        mSellTimeContainer = (RadioGroup) v.findViewById(R.id.radio_group_sell_time_container);
        mPoolName = (EditText) v.findViewById(R.id.stock_pool_name);
        mIntro = (EditText) v.findViewById(R.id.yanjiufenxi);
        mTextNumber = (TextView)v.findViewById(R.id.text_number);
        mNotice = (TextView)v.findViewById(R.id.notice);
        mNotice1 = (TextView)v.findViewById(R.id.notice1);
        mNoticeContainer = v.findViewById(R.id.notice_container);
        mNoticeContainer1 = v.findViewById(R.id.notice_container1);
        mPubTime = (TextView)v.findViewById(R.id.pub_time);
        mTimeContainer = v.findViewById(R.id.time_container);
        mNextBtn = (Button)v.findViewById(R.id.next_btn);
        mCustomPrice = (EditText)v.findViewById(R.id.custom_price);
        mStopLine = (EditText)v.findViewById(R.id.stop_line);

        mNextBtn.setOnClickListener(v1 -> nextBtn(v1));
    }

    /**
     * Cache opened in onCreateView and read both there and in the settings callback.
     */
    private ACache mACache;
    /**
     * Null until onUpdateSuccess stores it; the group builders do nothing while it is null.
     */
    private AppBaseSetting.Data mSetting;
    SensitiveWordFilter mFilter;
    /**
     * Keeps the intro counter as "length/300", so 120 characters shows "120/300". Past 300 it
     * shows a toast and returns without updating the counter or truncating the text, so 301
     * characters leaves the previous count on screen.
     */
    TextWatcher textWatcher =new TextWatcher(){

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            int len = s.length();
            if(len > 300){
                ShowToast("最多输入300个字！", Toast.LENGTH_SHORT);
                return;
            }
            String str = s.length() +"/" +300;
            mTextNumber.setText(str);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
