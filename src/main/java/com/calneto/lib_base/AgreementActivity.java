/*
 * Shows one or more agreement documents in tabs and keeps the bottom confirm button disabled until
 * a per-second countdown ends. Each tab lazily gets an AgreementFragment built from the launch
 * intent's URL at the same index, and fragments are cached by tab label. Launch extras pick the
 * mode: with confirm true, back is ignored and the button is the only way out; otherwise back and
 * the toolbar arrow finish with RESULT_OK. Optional server checks of contract or refund-agreement
 * signing decide whether the button shows and whether pressing it opens a signature dialog.
 * onCreate binds views before initView uses them, and onDestroy cancels any pending countdown
 * tick.
 */
package com.calneto.lib_base;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.calneto.lib_base.biz.OtherBiz;
import com.calneto.lib_base.model.IsSignBean;
import com.calneto.lib_base.model.SignBean;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_base.widget.sign.SignFragment;
import com.calneto.lib_base.widget.sign.SignRefundAgreement;
import com.calneto.lib_core.util.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgreementActivity extends BaseFragmentActivity implements TabLayout.OnTabSelectedListener {
    public final static String PARAM_TAB_NAME = "tabArray";
    public final static String PARAM_TITLE = "title";
    public final static String PARAM_CONFIRM = "confirm";
    public final static String PARAM_COUNTTIME = "countTime";
    public final static String PARAM_URL = "urls";
    public final static String PARAM_LOACL = "local";
    public final static String PARAM_IS_SHOW_SIGN = "PARAM_IS_SHOW_SIGN";// 是否有数字签名
    public final static String PARAM_IS_SIGN_REFUND_AGREEMENT = "PARAM_IS_SIGN_REFUND_AGREEMENT";// 是否显示签名退款协议
    public final static String PARAM_LOGGOUT = "logout";
    public final static String PARAM_ORDER_NUMBER = "PARAM_ORDER_NUMBER";
    public final static String PARAM_ORDER_ID = "PARAM_ORDER_ID";
    /**
     * Fragment last chosen in onTabSelected and shown in the fl container.
     */
    private Fragment fragment;
    //返回 代表同意
    private CalneToTopBar toolbar;
    private TabLayout tabLayout;
    private FrameLayout fl;
    private int countTime;
    private TextView countDown;
    private String[] tabArray;
    private String[] urls;
    private boolean confirm;
    private boolean local;
    private boolean logout;
    private String mOrderNumber;//新订单号
    private String mOrderId;//订单id
    private boolean isShowSign;
    private boolean isSignRefundAgreement; //是否是签订退款协议页面
    /**
     * Cache of tab fragments keyed by tab label, so reselecting a tab reuses its fragment instead
     * of building a new one.
     */
    private HashMap<String, Fragment> fragments = new HashMap<>();
    /**
     * checkIsSign can also set 1; onViewClicked opens the contract signature dialog for both 0 and
     * 1 and skips it for 2.
     */
    private int mSignType = 0;// 0为默认值，2为已经签过名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isLaunch = true;
        setDialog(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        bindView(getWindow().getDecorView());
        // Defaults to 5, which shows 5秒 down to 2秒 one second apart and enables the button on the
        // fifth tick, about five seconds after launch.
        countTime = getIntent().getIntExtra(PARAM_COUNTTIME, 5);
        tabArray = getIntent().getStringArrayExtra(PARAM_TAB_NAME);
        urls = getIntent().getStringArrayExtra(PARAM_URL);
        confirm = getIntent().getBooleanExtra(PARAM_CONFIRM, true);
        local = getIntent().getBooleanExtra(PARAM_LOACL, false);
        logout = getIntent().getBooleanExtra(PARAM_LOGGOUT, false);
        isShowSign = getIntent().getBooleanExtra(PARAM_IS_SHOW_SIGN, false);
        isSignRefundAgreement = getIntent().getBooleanExtra(PARAM_IS_SIGN_REFUND_AGREEMENT, false);
        mOrderNumber = getIntent().getStringExtra(PARAM_ORDER_NUMBER);
        mOrderId = getIntent().getStringExtra(PARAM_ORDER_ID);
        // finish() does not end onCreate, so initView and countDown still run; initTabLayout's own
        // check then shows a toast and finishes again.
        if (urls == null) {
            finish();
        }
        initView();
        countDown();
    }

    public CalneToTopBar getToolbar() {
        return toolbar;
    }

    public void setToolbar(CalneToTopBar toolbar) {
        this.toolbar = toolbar;
    }

    private void initView() {
        String title = getIntent().getStringExtra(PARAM_TITLE);
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }
        countDown.setEnabled(false);
        // Non-confirm mode: the back arrow is shown and closes with RESULT_OK, and the bottom
        // button stays hidden unless a sign check below reveals it.
        if (confirm == false) {
            toolbar.showBack(true);
            if (isSignRefundAgreement) {
                countDown.setVisibility(View.GONE);
                checkRefundIsSign();
            } else if (isShowSign) {
                countDown.setVisibility(View.GONE);
                checkIsSign();
            } else {
                // isShowSign is false on this branch, so this always hides the button.
                countDown.setVisibility(isShowSign ? View.VISIBLE : View.GONE);
            }
            toolbar.setTopBarClickListener(new TopBarClickListener() {
                @Override
                public void leftClick() {
                    super.leftClick();
                    setResult(RESULT_OK);
                    finish();
                }
            });

        } else {
            // Confirm mode: no back arrow and the button is visible; when a signature may be
            // needed the status is fetched so mSignType is set before the user can tap.
            toolbar.showBack(false);
            countDown.setVisibility(View.VISIBLE);
            if (isShowSign) {
                checkIsSign();
            }
        }
        initTabLayout();
    }

    private void initTabLayout() {
        // tabArray[i] is paired with urls[i] in onTabSelected, so urls needs at least as many
        // entries as tabArray.
        if (urls == null || urls.length == 0 || tabArray == null || tabArray.length == 0) {
            ToastUtil.show(this, "协议异常", Toast.LENGTH_LONG);
            finish();
            return;
        }
        if (urls.length <= 1)
            layout_2.setVisibility(View.GONE);
        tabLayout.setTabTextColors(getResources().getColor(R.color.text_third_title), getResources().getColor(R.color.text_first_title));
        tabLayout.setTabIndicatorFullWidth(false);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#f03a0b"));
        // Registered before the tabs are added because adding the first tab to an empty TabLayout
        // selects it, which fires onTabSelected and loads the first document; registered later,
        // nothing would load until a tap.
        tabLayout.setOnTabSelectedListener(this);
        //添加要显示的tabs
        for (int i = 0; i < tabArray.length; i++) {
            TabLayout.Tab tab =
                    tabLayout.newTab().setCustomView(getTabView(tabArray[i]));
            tabLayout.addTab(tab);
        }
    }

    private View getTabView(String string) {
        // The label is stored in text2, which onTabSelected and onTabUnselected read back to find
        // the tab's fragment and restyle it.
        View v = LayoutInflater.from(this).inflate(R.layout.order_view_custom_tab, null);
        TextView textView = (TextView) v.findViewById(R.id.text2);
        textView.setText(string);
        // Measured with unspecified specs so the text view computes its unconstrained size before
        // the tab is laid out.
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.invalidate();
        return v;
    }

    /**
     * 检查是否签订退款协议
     */
    private void checkRefundIsSign() {
        // Shows the button only when the server data is the string "1", any other value hides it;
        // an empty body or a failure leaves it hidden as initView set it.
        new OtherBiz().isSignreLieve(mOrderId).enqueue(new Callback<ApiModel<String>>() {
            @Override
            public void onResponse(Call<ApiModel<String>> call, Response<ApiModel<String>> response) {
                if (response == null || response.body() == null || response.body().getData() == null) {
                    return;
                }
                String data = response.body().getData();
                countDown.setVisibility("1".equals(data) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<ApiModel<String>> call, Throwable t) {
                ToastUtil.show(AgreementActivity.this, "验证是否签订退款协议失败，请重试");
            }
        });
    }

    /**
     * 检查是否需要签订合同
     */
    private void checkIsSign() {
        // Maps is_sign to mSignType: "0" gives 0, "2" gives 1, anything else gives 2. A missing
        // body or a failure leaves mSignType at 0, so a tap still opens the signature dialog. For
        // 2 in confirm mode the button stays visible and a tap just finishes.
        new OtherBiz().isSign(mOrderNumber).enqueue(new Callback<ApiModel<IsSignBean>>() {
            @Override
            public void onResponse(Call<ApiModel<IsSignBean>> call, Response<ApiModel<IsSignBean>> response) {
                if (response == null || response.body() == null || response.body().getData() == null) {
                    return;
                }
                IsSignBean data = response.body().getData();
                if ("0".equals(data.getIs_sign())) {
                    countDown.setVisibility(View.VISIBLE);
                    mSignType = 0;
                } else if ("2".equals(data.getIs_sign())) {
                    mSignType = 1;
                    countDown.setVisibility(View.VISIBLE);
                } else {
                    mSignType = 2;
                    if (!confirm)
                        countDown.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ApiModel<IsSignBean>> call, Throwable t) {
                ToastUtil.show(AgreementActivity.this, "验证是否签订合同失败，请重试");
            }
        });
    }

    // type 1签合同，2签退款协议
    // signType 签名类型，如果是退款协议可传-1
    private void showSignFragment(int type, int signType) {
        // Type 1 posts the drawn signature with the current mSignType; type 2 passes it with only
        // the first URL to SignRefundAgreement; any other type ignores it.
        SignFragment.getInstance(type).setOnUploadListener(sign -> {
            if (type == 1) {
                postSign(sign, signType);
            } else if (type == 2) {
                SignRefundAgreement.signRefundAgreement(this, urls[0], sign);
            }
        }).showDialog(getSupportFragmentManager());
    }

    private void postSign(String sign, int signType) {
        showLoadingDialog();
        new OtherBiz().postSign(sign, mOrderNumber, mOrderId, signType).enqueue(new Callback<ApiModel<SignBean>>() {
            @Override
            public void onResponse(Call<ApiModel<SignBean>> call, Response<ApiModel<SignBean>> response) {
                dismissLoadingDialog();
                // A body whose code is not 1 shows its message and keeps the screen open; the
                // checks below then close with RESULT_OK only when code is 1 and data is present,
                // so a null body or null data leaves the screen open silently.
                if (response != null && response.body() != null && response.body().getCode() != 1) {
                    ShowToast(response.body().getMessage());
                    return;
                }
                if (response == null || response.body() == null || response.body().getData() == null) {
                    return;
                }
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Call<ApiModel<SignBean>> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtil.show(AgreementActivity.this, "提交签订失败，请重试");
            }
        });
    }

    /**
     * Clicks arrive only after the countdown enables the button. A pending contract signature
     * (mSignType 0 or 1) takes priority over the refund agreement; otherwise refund mode opens the
     * refund signature dialog and plain mode closes with RESULT_OK.
     */
    private void onViewClicked() {
        if (isShowSign) {
            if (mSignType == 0 || mSignType == 1) {
                showSignFragment(1, mSignType);
                return;
            }
        }
        if (isSignRefundAgreement) {// 签名退款协议
            showSignFragment(2, -1);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so in confirm mode back does nothing and the user must use the
        // button.
        if (!confirm) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        TextView text2 = (TextView) tab.getCustomView().findViewById(R.id.text2);
        // Cache lookup by label. On a miss the label's first index in tabArray picks the URL: with
        // tabs {"A","B"}, first selecting "B" matches i=1 and builds the fragment from urls[1].
        // Duplicate labels share one fragment.
        fragment = fragments.get(text2.getText());
        try {
            // Selected labels get the larger x42 size and bold; onTabUnselected restores x38 and
            // normal weight.
            text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x42));
            text2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } catch (Exception e) {
        }
        if (fragment == null) {
            for (int i = 0; i < tabArray.length; i++) {
                if (tabArray[i].equals(text2.getText().toString())) {
                    fragment = new AgreementFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", urls[i]);
                    bundle.putBoolean("local", local);
                    fragment.setArguments(bundle);
                    fragments.put(text2.getText().toString(), fragment);
                    break;
                }
            }
        }
        if (fragment != null)
            ft.replace(R.id.fl, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        try {
            TextView text2 = (TextView) tab.getCustomView().findViewById(R.id.text2);
            text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x38));
            text2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } catch (Exception e) {
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Created during activity construction on the main thread, so ticks run on the main thread and
     * may touch views.
     */
    private final Handler countHandler = new Handler();

    private void countDown() {
        countHandler.postDelayed(countTimeTask, 1000);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending tick so countTimeTask cannot update views after the activity is
        // destroyed.
        countHandler.removeCallbacks(countTimeTask);
        super.onDestroy();

    }

    /**
     * Each tick shows the current count, then decrements; it reschedules while the count is still
     * positive. With countTime 2: tick one shows 2秒 and leaves 1; tick two shows 1秒, drops to 0,
     * then enables the button and replaces the text at once. A start value of 0 or less enables it
     * on the first tick.
     */
    Runnable countTimeTask = new Runnable() {
        @Override
        public void run() {
            countDown.setText(countTime + "秒");
            countTime--;
            if (countTime > 0) {
                countHandler.postDelayed(countTimeTask, 1000);
            } else {
                countDown.setEnabled(true);
                countDown.setBackgroundColor(getResources().getColor(R.color._f03a0b));
                // logout only changes the final label wording.
                if (logout) {
                    countDown.setText("我已阅读");
                } else {
                    countDown.setText("我已阅读并确认");
                }
            }
        }
    };

    private void bindView(View view) {
        toolbar = (CalneToTopBar) view.findViewById(R.id.toolbar);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        fl = (FrameLayout) view.findViewById(R.id.fl);
        countDown = (TextView) view.findViewById(R.id.count_down);
        layout_2 = (LinearLayout) view.findViewById(R.id.layout);
        // Taps go to onViewClicked, which the countdown keeps unreachable by leaving the button
        // disabled until it ends.
        countDown.setOnClickListener(v -> onViewClicked());
    }

    private LinearLayout layout_2;
}
