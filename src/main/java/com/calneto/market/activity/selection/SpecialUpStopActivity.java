/*
 * Shows a screen of daily limit-up statistics: two gauges, a row of counts and rates, and two tab
 * groups that swap list fragments. The screen asks the presenter for one day's figures, first
 * today and later any date picked in the dialog. Each successful reply fills the views and moves
 * the shared date field to the date the server reports. It then reloads every fragment already
 * made, and on the first reply only it shows the first tab of each group. All fragments read their
 * day from that date field, sent as seconds, so the tabs and the header always follow the last
 * successful reply.
 */
package com.calneto.market.activity.selection;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.fragment.selection.SpecialUpStopFragment;
import com.calneto.market.model.selection.SpecialUpStopList;
import com.calneto.market.model.selection.SpecialUpStopStatistics;
import com.calneto.market.presenter.selection.SpecialUpStopContract;
import com.calneto.market.presenter.selection.SpecialupStopPresenter;
import com.calneto.market.view.OldCreditSesameView;

import java.util.ArrayList;
import java.util.Calendar;

@Route(path = "/data/activity/ztzt")
public class SpecialUpStopActivity extends HQBaseActivity implements SpecialUpStopContract.View{
    private CalneToTopBar topbar;
    private OldCreditSesameView chart0;
    private OldCreditSesameView chart1;
    private TextView stopTotal;
    private TextView naStopNum;
    private TextView oneStopNum;
    private TextView getStopNum;
    private TextView stopRate;
    private TextView stopNum;
    private TextView getNum;
    private TextView yestodayRate;
    private TextView yestodayNaNum;
    private RadioButton radiobutton0;
    private RadioButton radiobutton1;
    private RadioGroup radioGroup1;
    private FrameLayout fraglayout0;
    private RadioButton radiobutton2;
    private RadioButton radiobutton3;
    private RadioButton radiobutton4;
    private RadioGroup radioGroup2;
    private FrameLayout fraglayout1;
    private RelativeLayout datePick;
    private RelativeLayout share;
    private ScrollView scrollView;
    private TextView dateView;
    private LinearLayout layout_2;

    SpecialUpStopFragment specialUpStopFragment0;
    SpecialUpStopFragment specialUpStopFragment1;
    SpecialUpStopFragment specialUpStopFragment2;
    SpecialUpStopFragment specialUpStopFragment3;
    SpecialUpStopFragment specialUpStopFragment4;

    /**
     * Both default indexes stay 0 in this class, so initDefaultFrg only checks which radio button
     * is selected.
     */
    private int defaultFrgament0=0;
    private int defaultFrgament1=0;

    /**
     * Selected day in milliseconds; each request and each fragment argument gets it divided by
     * 1000, so 12,345 ms becomes 12 s.
     */
    long date;

    SpecialupStopPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either layout may be inflated, so both must define every id that bindView looks up.
        setContentView(CalneToCommon.isStockBgDark() ? R.layout.activity_special_up_stop : R.layout.activity_special_up_stop_white);
        // Views must be bound before init, which uses the top bar, date label and radio groups.
        bindView(getWindow().getDecorView());
        init();
    }

    private void init() {
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        presenter=new SpecialupStopPresenter(this,this,null);
        // Starts from the device clock; the server's own date replaces this once the first reply
        // succeeds.
        date=System.currentTimeMillis();
        dateView.setText(TimeUtil.getTimeStr(date,"yyyy/MM/dd"));
        // No fragment is shown yet; the default tabs appear only after this request succeeds,
        // inside onGetStatistics.
        presenter.getStatistics(date/1000);

        initRadioGroup0();

        initRadioGroup1();

    }
    /**
     * Set on the first successful reply so later replies, such as after a date pick, never replace
     * the fragments again.
     */
    boolean isInit;
    // Shows the default fragment of each group once, after the first statistics arrive
    private void initDefaultFrg(){
        if(isInit){
            return;
        }
        isInit=true;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Neither default index is changed in this class, so each group gets its first fragment
        // here unless the user has already picked another tab.
        if(defaultFrgament0==0 && radiobutton0.isChecked()){
            if (specialUpStopFragment0 == null) {
                specialUpStopFragment0 = new SpecialUpStopFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("DATE", date/1000);
                bundle.putInt("TYPE", 1);
                specialUpStopFragment0.setArguments(bundle);
            }
            // Replace clears anything already in the container. After this the fragment is added,
            // so the tab listener later shows it instead of adding it a second time.
            transaction.replace(R.id.fraglayout0, specialUpStopFragment0);
        }
        if(defaultFrgament1==0 && radiobutton2.isChecked()){
            if (specialUpStopFragment2 == null) {
                specialUpStopFragment2 = new SpecialUpStopFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("DATE", date/1000);
                bundle.putInt("TYPE", 3);
                specialUpStopFragment2.setArguments(bundle);
            }
            transaction.replace(R.id.fraglayout1, specialUpStopFragment2);
        }
        // This commit is allowed even if the activity state was already saved, since the reply can
        // arrive late. Running pending transactions at once makes isAdded true before any tab
        // click is handled.
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();

    }

    private void initRadioGroup0(){
        // Tabs 0 and 1 share fraglayout0 and use TYPE 1 and 2. The lower group shares fraglayout1
        // with TYPE 3, 4 and 5.
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Every fragment that was already made is hidden, and only the chosen one is
                // shown. Each created fragment stays attached, so going back to a tab reuses the
                // same instance.
                if (specialUpStopFragment0 != null) {
                    transaction.hide(specialUpStopFragment0);
                }
                if (specialUpStopFragment1 != null) {
                    transaction.hide(specialUpStopFragment1);
                }
                if(checkedId==R.id.radiobutton0){
                    if (specialUpStopFragment0 == null) {
                        specialUpStopFragment0 = new SpecialUpStopFragment();
                        Bundle bundle = new Bundle();
                        // A fragment first made on a tab click takes the current date field: today
                        // before any reply, then the last date the server returned.
                        bundle.putLong("DATE", date/1000);
                        bundle.putInt("TYPE", 1);
                        specialUpStopFragment0.setArguments(bundle);
                    }
                    if (!specialUpStopFragment0.isAdded()) {
                        transaction.add(R.id.fraglayout0, specialUpStopFragment0);
                    } else {
                        transaction.show(specialUpStopFragment0);
                    }
                    transaction.commitAllowingStateLoss();
                    // Run now so that isAdded and the hide state are current when the next tab
                    // change is handled.
                    getSupportFragmentManager().executePendingTransactions();

                }else if(checkedId==R.id.radiobutton1){
                    if (specialUpStopFragment1 == null) {
                        specialUpStopFragment1 = new SpecialUpStopFragment();
                        Bundle bundle = new Bundle();
                        bundle.putLong("DATE", date/1000);
                        bundle.putInt("TYPE", 2);
                        specialUpStopFragment1.setArguments(bundle);
                    }
                    if (!specialUpStopFragment1.isAdded()) {
                        transaction.add(R.id.fraglayout0, specialUpStopFragment1);
                    } else {
                        transaction.show(specialUpStopFragment1);
                    }
                    transaction.commitAllowingStateLoss();
                    getSupportFragmentManager().executePendingTransactions();

                }
            }
        });
    }

    private void initRadioGroup1(){
        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Same hide-all-then-show pattern as the upper group, over the three lower
                // fragments.
                if (specialUpStopFragment2 != null) {
                    transaction.hide(specialUpStopFragment2);
                }
                if (specialUpStopFragment3 != null) {
                    transaction.hide(specialUpStopFragment3);
                }
                if (specialUpStopFragment4 != null) {
                    transaction.hide(specialUpStopFragment4);
                }
                if(checkedId==R.id.radiobutton2){
                    if (specialUpStopFragment2 == null) {
                        specialUpStopFragment2 = new SpecialUpStopFragment();
                        Bundle bundle = new Bundle();
                        bundle.putLong("DATE", date/1000);
                        bundle.putInt("TYPE", 3);
                        specialUpStopFragment2.setArguments(bundle);
                    }
                    if (!specialUpStopFragment2.isAdded()) {
                        transaction.add(R.id.fraglayout1, specialUpStopFragment2);
                    } else {
                        transaction.show(specialUpStopFragment2);
                    }
                    transaction.commitAllowingStateLoss();
                    getSupportFragmentManager().executePendingTransactions();

                }else if(checkedId==R.id.radiobutton3){
                    if (specialUpStopFragment3 == null) {
                        specialUpStopFragment3 = new SpecialUpStopFragment();
                        Bundle bundle = new Bundle();
                        bundle.putLong("DATE", date/1000);
                        bundle.putInt("TYPE", 4);
                        specialUpStopFragment3.setArguments(bundle);
                    }
                    if (!specialUpStopFragment3.isAdded()) {
                        transaction.add(R.id.fraglayout1, specialUpStopFragment3);
                    } else {
                        transaction.show(specialUpStopFragment3);
                    }
                    transaction.commitAllowingStateLoss();
                    getSupportFragmentManager().executePendingTransactions();

                }else if(checkedId==R.id.radiobutton4){
                    if (specialUpStopFragment4 == null) {
                        specialUpStopFragment4 = new SpecialUpStopFragment();
                        Bundle bundle = new Bundle();
                        bundle.putLong("DATE", date/1000);
                        bundle.putInt("TYPE", 5);
                        specialUpStopFragment4.setArguments(bundle);
                    }
                    if (!specialUpStopFragment4.isAdded()) {
                        transaction.add(R.id.fraglayout1, specialUpStopFragment4);
                    } else {
                        transaction.show(specialUpStopFragment4);
                    }
                    transaction.commitAllowingStateLoss();
                    getSupportFragmentManager().executePendingTransactions();

                }
            }
        });
    }

    private void onDatePickClicked() {
        // A zero date gives no day to preset the dialog with, so no picker opens.
        if(date==0){
            return;
        }
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        // Calendar months count from 0, the same as the month DatePickerDialog expects and
        // returns.
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        // The picked month index is 0-based, so index 2 is written as "3". The date field and
        // label stay unchanged here and only move when the reply succeeds.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (picker, year, month, day) -> {
            long times=TimeUtil.getTimeStamp(year+"-"+(month+1)+"-"+day,"yyyy-MM-dd");
            // Sent in seconds, like the first request in init.
            presenter.getStatistics(times/1000);
        }, mYear, mMonth, mDay);

        datePickerDialog.show();
    }

    private void onShareClicked() {
        // Hands the presenter the top bar and the main content layout found as R.id.layout.
        presenter.share(this,topbar,layout_2);
    }

    @Override
    public void onGetStatistics(boolean success, SpecialUpStopStatistics statistics) {
        if(success){
            try {
                // The string is parsed as a float and cast to int, which drops the fraction:
                // "72.9" becomes 72. Each gauge has its own try, so one bad value still lets the
                // rest of the screen fill.
                chart0.setValues((int) Float.parseFloat(statistics.getData().getProfitMakingEffect()),false);
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                chart1.setValues((int) Float.parseFloat(statistics.getData().getSuggestedPosition()),true);
            }catch (Exception e){
                e.printStackTrace();
            }

            // The rise-and-stop count is shown in two views, stopTotal and stopNum, and the touch
            // count likewise in getStopNum and getNum.
            stopTotal.setText(statistics.getData().getRiseAndStop());
            naStopNum.setText(statistics.getData().getNatural());
            oneStopNum.setText(statistics.getData().getOneword());
            getStopNum.setText(statistics.getData().getTouch());
            getNum.setText(statistics.getData().getTouch());
            stopNum.setText(statistics.getData().getRiseAndStop());
            yestodayNaNum.setText(statistics.getData().getYesterdayNatural());

            try {
                // A rate of 65 or more is red, so "65" is red and "64.9" is green. The green shade
                // depends on the dark or light theme. If parsing fails, the colour keeps its last
                // value and the text below is still set.
                if(Float.parseFloat(statistics.getData().getSealingRate())>=65){
                    stopRate.setTextColor(getResources().getColor(R.color.red1));
                }else{
                    if(CalneToCommon.isStockBgDark()){
                        stopRate.setTextColor(getResources().getColor(R.color.green1));
                    }else{
                        stopRate.setTextColor(getResources().getColor(R.color.green));
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
            }

            CalneToCommon.setStockValueSymbol(stopRate,statistics.getData().getSealingRate(),true);
            CalneToCommon.setStockValueSymbol(yestodayRate,statistics.getData().getYesterdayPerformance(),true);

            try {
                // The server date is in seconds and becomes milliseconds: "12" gives 12000. If
                // parsing fails, date and label keep their previous day, and the fragments below
                // reload with that day.
                date=Long.parseLong(statistics.getData().getDatadate())*1000;
                dateView.setText(TimeUtil.getTimeStr(date,"yyyy/MM/dd"));
            }catch (Exception e){
                e.printStackTrace();
            }

            // Only fragments already created are reloaded. Any made later read the updated date
            // from their arguments instead.
            if(specialUpStopFragment0!=null){
                specialUpStopFragment0.refreshData(date/1000);
            }
            if(specialUpStopFragment1!=null){
                specialUpStopFragment1.refreshData(date/1000);
            }
            if(specialUpStopFragment2!=null){
                specialUpStopFragment2.refreshData(date/1000);
            }
            if(specialUpStopFragment3!=null){
                specialUpStopFragment3.refreshData(date/1000);
            }
            if(specialUpStopFragment4!=null){
                specialUpStopFragment4.refreshData(date/1000);
            }
            // Called after date is updated, so the default fragments created on the first reply
            // carry the server's date, not the device's.
            initDefaultFrg();
        }
    }

    @Override
    public void onGetList(boolean success, ArrayList<SpecialUpStopList.Bean> list, String msg) {

    }

    @Override
    public void showError(long errorno, String error) {
        // Shows the presenter's error text as a toast; the views keep whatever they showed before.
        ToastUtil.show(this,error);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    private void bindView(View v) {
        topbar=(CalneToTopBar)v.findViewById(R.id.topbar);
        chart0=(OldCreditSesameView) v.findViewById(R.id.chart0);
        chart1=(OldCreditSesameView) v.findViewById(R.id.chart1);
        stopTotal=(TextView)v.findViewById(R.id.stop_total);
        naStopNum=(TextView)v.findViewById(R.id.na_stop_num);
        oneStopNum=(TextView)v.findViewById(R.id.one_stop_num);
        getStopNum=(TextView)v.findViewById(R.id.get_stop_num);
        stopRate=(TextView)v.findViewById(R.id.stop_rate);
        stopNum=(TextView)v.findViewById(R.id.stop_num);
        getNum=(TextView)v.findViewById(R.id.get_num);
        yestodayRate=(TextView)v.findViewById(R.id.yestoday_rate);
        yestodayNaNum=(TextView)v.findViewById(R.id.yestoday_na_num);
        radiobutton0=(RadioButton)v.findViewById(R.id.radiobutton0);
        radiobutton1=(RadioButton)v.findViewById(R.id.radiobutton1);
        radioGroup1=(RadioGroup)v.findViewById(R.id.radio_group1);
        fraglayout0=(FrameLayout)v.findViewById(R.id.fraglayout0);
        radiobutton2=(RadioButton)v.findViewById(R.id.radiobutton2);
        radiobutton3=(RadioButton)v.findViewById(R.id.radiobutton3);
        radiobutton4=(RadioButton)v.findViewById(R.id.radiobutton4);
        radioGroup2=(RadioGroup)v.findViewById(R.id.radio_group2);
        fraglayout1=(FrameLayout)v.findViewById(R.id.fraglayout1);
        datePick=(RelativeLayout)v.findViewById(R.id.date_pick);
        share=(RelativeLayout)v.findViewById(R.id.share);
        scrollView=(ScrollView)v.findViewById(R.id.scroll_view);
        dateView=(TextView)v.findViewById(R.id.date);
        layout_2=(LinearLayout)v.findViewById(R.id.layout);

        // Both click handlers are set while binding, so the date picker and share work as soon as
        // the screen is built.
        datePick.setOnClickListener(view ->onDatePickClicked());
        share.setOnClickListener(view ->onShareClicked());

    }
}
