/*
 * Hosts a four-tab stock-pool screen in which a radio group swaps the fragment shown in the
 * fraglayout container. onCreate binds the views, opens the tab named by the SELECT_MENU extra,
 * may open a one-time intro page, and only then registers the listeners. The first three tabs each
 * build a fresh StockPoolFragmentNew of a matching TYPE. The fourth tab reuses one
 * IndustryPoolFragment. Activity results are forwarded to the newest stock-pool fragment.
 */
package com.calneto.stockpool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.fragment.IndustryPoolFragment;
import com.calneto.stockpool.activity.fragment.StockPoolFragmentNew;

public class StockPoolActivityNew extends BaseFragmentActivity {

    /**
     * These are tab positions used by checkBtn and by the SELECT_MENU extra, not view ids. The
     * radio listener maps each button id to one of them.
     */
    private  final int ONE = 0;
    private  final int TWO = 1;
    private  final int THREE = 2;
    private final int FORTH = 3;

    private StockPoolFragmentNew stockPoolFragment;
    private IndustryPoolFragment industryPoolFragment;


    private TextView buttonBack;
    private TextView searchImg;



    private RadioGroup radioGroup;
    private RadioButton toSellRadioBtn;
    private RadioButton runningRadioBtn;
    private RadioButton overRadioBtn;
    private RadioButton industryRadioBtn;

    public static final String SELECT_MENU = "SELECT_MENU";

    /**
     * Holds the intent's "sort" extra, or null when that extra is absent. It reaches only the
     * first fragment, because the radio listener blanks it before any user-chosen tab.
     */
    private String sortDefault;

    public StockPoolActivityNew() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.stockpoolactivity);
        // Views must be bound before initView checks a button. initView runs before initTopBar, so
        // its setChecked call fires no tab listener and the first fragment is added only once.
        bindView(getWindow().getDecorView());
        initView();
        initStockPoolPop();
        initTopBar();

    }

    private void initTopBar() {
        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Calling checkBtn re-checks a button that is already checked. That raises no new
                // change event, so the listener does not loop.
                sortDefault = "";
                if(checkedId == R.id.toSellRadioBtn){
                    checkBtn(ONE);
                }else if(checkedId == R.id.runningRadioBtn){
                    checkBtn(TWO);
                }else if(checkedId == R.id.overRadioBtn){
                    checkBtn(THREE);
                }else if(checkedId == R.id.industryRadioBtn){
                    checkBtn(FORTH);
                }
            }
        });
    }

    /**
     * The cached "is_first_stockpool" value is parsed as an int, and a missing value counts as 0.
     * Any value other than 1 opens the intro page and then stores "1", so the page shows once per
     * cache. A non-numeric cached value makes parseInt throw.
     */
    private void initStockPoolPop(){
        ACache cache = ACache.get(StockPoolActivityNew.this);
        int i = 0;
        String is_first_stockpool = cache.getAsString("is_first_stockpool");
        if(!StringUtil.isEmpty(is_first_stockpool)){
            i =   Integer.parseInt(is_first_stockpool);
        }
        if(i != 1){
            PageJumpUtils.getInstance().toAgreementDialogActivity("https://h5.api.app.example/gjzn.html?code=guchijieshao");
            cache.put("is_first_stockpool","1");
        }
    }
    private void initView() {
        sortDefault = getIntent().getStringExtra("sort");
        int intExtra = getIntent().getIntExtra(SELECT_MENU, -1);
        // Example: SELECT_MENU 2 opens the third tab, while -1 (missing), 3 or any other value
        // falls back to tab 0.
        if (intExtra != -1 && (intExtra == ONE || intExtra == TWO || intExtra == THREE)) {
            checkBtn(intExtra);
        } else {
            checkBtn(ONE);
        }
    }

    /**
     * Resets all four labels to the x36 dimension and then enlarges the chosen one to x48.
     * getDimension already returns pixels, which is why COMPLEX_UNIT_PX is used.
     */
    private void checkBtn(int checkid) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        toSellRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x36));
        runningRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x36));
        overRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x36));
        industryRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x36));
        switch (checkid) {
            case ONE:
                selectNewFragment(beginTransaction, StockPoolFragmentNew.TYPE.TOSELL);
                toSellRadioBtn.setChecked(true);
                toSellRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x48));
                break;
            case TWO:
                selectNewFragment(beginTransaction, StockPoolFragmentNew.TYPE.RUNING);
                runningRadioBtn.setChecked(true);
                runningRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x48));
                break;
            case THREE:
                selectNewFragment(beginTransaction, StockPoolFragmentNew.TYPE.OVER);
                overRadioBtn.setChecked(true);
                overRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x48));
                break;
            case FORTH:
                // The industry fragment is created once and reused on later visits to this tab.
                if(industryPoolFragment == null){
                    industryPoolFragment = new IndustryPoolFragment();
                }
                beginTransaction.replace(R.id.fraglayout, industryPoolFragment);
                // commitAllowingStateLoss lets the swap go through even after state is saved.
                // executePendingTransactions applies it at once, so the fragment is attached
                // before this method returns.
                beginTransaction.commitAllowingStateLoss();
                getSupportFragmentManager().executePendingTransactions();
                industryRadioBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.x48));
                break;
        }
    }


    /**
     * Each call builds its own transaction and a new fragment. The field therefore always points
     * at the newest stock-pool fragment, which is the one that receives forwarded results.
     */
    private void selectNewFragment(FragmentTransaction beginTransaction,StockPoolFragmentNew.TYPE type) {
        beginTransaction = getSupportFragmentManager().beginTransaction();
        stockPoolFragment = new StockPoolFragmentNew();
        stockPoolFragment.setType(type,sortDefault);
        beginTransaction.replace(R.id.fraglayout, stockPoolFragment);
        beginTransaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The field stays null until one of the first three tabs has been shown.
        if(stockPoolFragment != null){
            stockPoolFragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void changeAvatar() {
        super.changeAvatar();
    }

    private void bindView(View view) {
        buttonBack = (TextView) view.findViewById(R.id.buttonBack);
        searchImg = (TextView) view.findViewById(R.id.searchImg);

        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        toSellRadioBtn = (RadioButton) view.findViewById(R.id.toSellRadioBtn);
        runningRadioBtn = (RadioButton) view.findViewById(R.id.runningRadioBtn);
        overRadioBtn = (RadioButton) view.findViewById(R.id.overRadioBtn);
        industryRadioBtn = (RadioButton) view.findViewById(R.id.industryRadioBtn);
    }
}
