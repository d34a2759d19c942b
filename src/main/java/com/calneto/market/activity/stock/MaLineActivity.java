/*
 * Lets the user edit five moving-average periods and their on/off switches for one chart type,
 * chosen by the "type" intent extra. The settings are stored as a list of MaLineNumberBean in
 * ACache under "ma_number_" plus the type. If no list is stored, the defaults are 5, 10 and 20
 * shown, and 30 and 60 hidden. initData copies the cached list into the value and show fields and
 * into the views. onClick flips the show flags. The top bar's right button runs checkValidate,
 * then saveResult, which writes the fields back into the cached beans and replaces the entry.
 */
package com.calneto.market.activity.stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.model.stock.bean.MaLineNumberBean;

import java.util.ArrayList;
import java.util.List;

public class MaLineActivity extends HQBaseActivity {

    private CalneToTopBar activitySettingTopbar;
    private EditText ma0;
    private View switch0;
    private EditText ma1;
    private View switch1;
    private EditText ma2;
    private View switch2;
    private EditText ma3;
    private View switch3;
    private EditText ma4;
    private View switch4;
    /**
     * The chart kind read from the intent. It picks the title and becomes the suffix of both the
     * cache key and the one-time reset flag.
     */
    int type;

    /**
     * The period text of each row. These start as "0" until initData loads them, and are
     * overwritten from the EditTexts by checkValidate and saveResult.
     */
    String value0="0";
    String value1="0";
    String value2="0";
    String value3="0";
    String value4="0";
    /**
     * Each flag mirrors its row's switch. onClick toggles it and saveResult copies it into the
     * bean. A row with no cached entry keeps the default false.
     */
    boolean show0;
    boolean show1;
    boolean show2;
    boolean show3;
    boolean show4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is not used here; the dark layout is set either way. Switch images
        // below call this again to choose dark or light artwork.
        CalneToCommon.isStockBgDark();
        setContentView(R.layout.activity_ma_line_dark);
        // bindView must run first, because initAction and initData both use the view fields it
        // assigns.
        bindView(this.getWindow().getDecorView());
        initAction();
        initData();
    }

    private void initData() {
        // Without the extra, the type defaults to 3. Any value outside 0 to 2 gets the generic
        // title but still its own keys, for example "ma_number_3".
        type = getIntent().getIntExtra("type",3);
        String title = "" ;
        switch (type){
            case 0:
                title = "设置日K均线";
                break;
            case 1:
                title = "设置周K均线";
                break;
            case 2:
                title = "设置月K均线";
                break;
            default:
                title = "设置均线";
                break;
        }
        activitySettingTopbar.setTitle(title);
        ACache acache = ACache.get(this);
        try{
            // A one-time reset per type. While the flag for this type is unset, the cached list is
            // dropped so the defaults below are reseeded, and then the flag is set. Any exception
            // from the preferences is printed, and loading goes on.
            if(!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("ma_init_1.2.2_"+type, false)){
                acache.remove("ma_number_"+type);
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("ma_init_1.2.2_"+type, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Null when nothing is stored or the entry was just removed. Otherwise the stored object
        // is cast to a list of beans.
        List<MaLineNumberBean> list = (ArrayList<MaLineNumberBean>) acache.getAsObject("ma_number_"+type);
        // The defaults are stored right away, so later opens and saveResult read the same five
        // entries.
        if(list == null){
            list = new ArrayList<>();
            MaLineNumberBean b1 = new MaLineNumberBean(true,5);
            MaLineNumberBean b2 = new MaLineNumberBean(true,10);
            MaLineNumberBean b3 = new MaLineNumberBean(true,20);
            MaLineNumberBean b4 = new MaLineNumberBean(false,30);
            MaLineNumberBean b5 = new MaLineNumberBean(false,60);
            list.add(b1);
            list.add(b2);
            list.add(b3);
            list.add(b4);
            list.add(b5);
            acache.put("ma_number_"+type,(ArrayList<MaLineNumberBean>)list);

        }
        // The list index picks the row: index 0 fills ma0/switch0, and so on. Entries past the
        // fifth are ignored. Rows with no entry keep their layout text, with value "0" and show
        // false.
        for(int i=0;i<list.size();i++){
            MaLineNumberBean b = list.get(i);
            switch (i){
                case 0:
                     value0 = b.getNumber()+"";
                    if(b.isShow()){
                        show0 = true;
                        // The image depends on both the open or closed state and the dark or light
                        // background. The same four-way choice appears in onClick.
                        switch0.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_open_dark:R.mipmap.switch_open_light);
                    }else{
                        show0 = false;
                        switch0.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_close_dark:R.mipmap.switch_close_light);
                    }
                    ma0.setText(value0);
                    break;
                case 1:
                     value1 = b.getNumber()+"";
                    if(b.isShow()){
                        show1 = true;
                        switch1.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_open_dark:R.mipmap.switch_open_light);
                    }else{
                        show1 = false;
                        switch1.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_close_dark:R.mipmap.switch_close_light);
                    }
                    ma1.setText(value1);
                    break;
                case 2:
                     value2 = b.getNumber()+"";
                    if(b.isShow()){
                        show2 = true;
                        switch2.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_open_dark:R.mipmap.switch_open_light);
                    }else{
                        show2 = false;
                        switch2.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_close_dark:R.mipmap.switch_close_light);
                    }
                    ma2.setText(value2);
                    break;
                case 3:
                     value3 = b.getNumber()+"";
                    if(b.isShow()){
                        show3 = true;
                        switch3.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_open_dark:R.mipmap.switch_open_light);
                    }else{
                        show3 = false;
                        switch3.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_close_dark:R.mipmap.switch_close_light);
                    }
                    ma3.setText(value3);
                    break;
                case 4:
                     value4 = b.getNumber()+"";
                    if(b.isShow()){
                        show4 = true;
                        switch4.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_open_dark:R.mipmap.switch_open_light);
                    }else{
                        show4 = false;
                        switch4.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_close_dark:R.mipmap.switch_close_light);
                    }
                    ma4.setText(value4);
                    break;
            }
        }
    }

    private void initAction(){
        // The left button closes without setting a result. The right button saves only when every
        // field validates.
        activitySettingTopbar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                // On invalid input the screen stays open; checkValidate has already shown the
                // toast.
                if (!checkValidate())
                    return;

                saveResult();

                // RESULT_OK is set only after the cache has been written, so the caller can read
                // the new list once it gets the result.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Re-reads the cached list and updates each bean in place, rebuilding the five defaults if the
     * entry is gone. Parsing relies on checkValidate having passed just before. For example, a
     * field holding " 12 " is trimmed to "12" and stored as 12.
     */
    private void saveResult() {
        ACache acache = ACache.get(this);
        List<MaLineNumberBean> list = (ArrayList<MaLineNumberBean>) acache.getAsObject("ma_number_"+type);
        if(list == null){
            list = new ArrayList<>();
            MaLineNumberBean b1 = new MaLineNumberBean(true,5);
            MaLineNumberBean b2 = new MaLineNumberBean(true,10);
            MaLineNumberBean b3 = new MaLineNumberBean(true,20);
            MaLineNumberBean b4 = new MaLineNumberBean(false,30);
            MaLineNumberBean b5 = new MaLineNumberBean(false,60);
            list.add(b1);
            list.add(b2);
            list.add(b3);
            list.add(b4);
            list.add(b5);
        }
        // Only indexes 0 to 4 are written, so the number of stored entries stays whatever the
        // cached list had.
        for(int i=0;i<list.size();i++){
            MaLineNumberBean b = list.get(i);
            switch (i){
                case 0:
                    value0 = ma0.getText().toString().trim();
                    b.setShow(show0);
                    b.setNumber(Integer.valueOf(value0));
                    break;
                case 1:
                    value1 = ma1.getText().toString().trim();
                    b.setShow(show1);
                    b.setNumber(Integer.valueOf(value1));
                    break;
                case 2:

                    value2 = ma2.getText().toString().trim();
                    b.setShow(show2);
                    b.setNumber(Integer.valueOf(value2));
                    break;
                case 3:
                    value3 = ma3.getText().toString().trim();
                    b.setShow(show3);
                    b.setNumber(Integer.valueOf(value3));
                    break;
                case 4:
                    value4 = ma4.getText().toString().trim();
                    b.setShow(show4);
                    b.setNumber(Integer.valueOf(value4));
                    break;
            }
        }

        // The new list replaces the old entry for this type, so initData shows the saved values on
        // the next open.
        acache.remove("ma_number_"+type);
        acache.put("ma_number_"+type,(ArrayList<MaLineNumberBean>)list);

    }

    /**
     * Checks the fields in order and shows a toast at the first failure. Every field must be
     * non-empty after trimming, must not be zero (also written "00"), and must be at most 250. For
     * example, "5", "10", "20", "30" and "250" pass, while "251" fails.
     */
    private boolean checkValidate() {
        if(TextUtils.isEmpty(ma0.getText().toString().trim())){
            ShowToast("请填写周期哟~", 1);
            return false;
        }
        if(TextUtils.isEmpty(ma1.getText().toString().trim())){
            ShowToast("请填写周期哟~", 1);
            return false;
        }
        if(TextUtils.isEmpty(ma2.getText().toString().trim())){
            ShowToast("请填写周期哟~", 1);
            return false;
        }
        if(TextUtils.isEmpty(ma3.getText().toString().trim())){
            ShowToast("请填写周期哟~", 1);
            return false;
        }
        if(TextUtils.isEmpty(ma4.getText().toString().trim())){
            ShowToast("请填写周期哟~", 1);
            return false;
        }
        // These are read only after all five fields are known to be non-empty. The trimmed text is
        // kept in the value fields.
        value0 = ma0.getText().toString().trim();
        value1 = ma1.getText().toString().trim();
        value2 = ma2.getText().toString().trim();
        value3 = ma3.getText().toString().trim();
        value4= ma4.getText().toString().trim();
        // This text check catches a literal "0". Text such as "00" passes here and is rejected by
        // the numeric check at 282 after parsing.
        if("0".equals(value0)||"0".equals(value1)||"0".equals(value2)||"0".equals(value3)||"0".equals(value4)){
            ShowToast("请填写大于0的周期哟~", 1);
            return false;
        }

        int v0 = Integer.valueOf(value0);
        int v1 = Integer.valueOf(value1);
        int v2 = Integer.valueOf(value2);
        int v3 = Integer.valueOf(value3);
        int v4 = Integer.valueOf(value4);

        // The parsed values catch zero in any spelling, for example "000" parses to 0.
        if(v0==0||v1==0||v2==0||v3==0||v4==0){
            ShowToast("请填写大于0的周期哟~", 1);
            return false;
        }

        // The upper bound is checked last, so a field that is both empty and out of range reports
        // the first failure found.
        if(v0>250||v1>250||v2>250||v3>250||v4>250){
            ShowToast("请填写不大于250的周期哟~", 1);
            return false;
        }

        return true;
    }

    /**
     * Handles clicks on all five switches. Only the matching flag and image change; nothing is
     * saved until the right top-bar button passes validation.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.switch0) {
            if(show0){
                show0 = false;
                switch0.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_close_dark:R.mipmap.switch_close_light);
            }else{
                show0 = true;
                switch0.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_open_dark:R.mipmap.switch_open_light);
            }
        } else if (id == R.id.switch1) {
            if(show1){
                show1 = false;
                switch1.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_close_dark:R.mipmap.switch_close_light);
            }else{
                show1 = true;
                switch1.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_open_dark:R.mipmap.switch_open_light);
            }
        } else if (id == R.id.switch2) {
            if(show2){
                show2 = false;
                switch2.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_close_dark:R.mipmap.switch_close_light);
            }else{
                show2 = true;
                switch2.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_open_dark:R.mipmap.switch_open_light);
            }
        } else if (id == R.id.switch3) {
            if(show3){
                show3 = false;
                switch3.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_close_dark:R.mipmap.switch_close_light);
            }else{
                show3 = true;
                switch3.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_open_dark:R.mipmap.switch_open_light);
            }
        } else if (id == R.id.switch4) {
            if(show4){
                show4 = false;
                switch4.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_close_dark:R.mipmap.switch_close_light);
            }else{
                show4 = true;
                switch4.setBackgroundResource(CalneToCommon.isStockBgDark()? R.mipmap.switch_open_dark:R.mipmap.switch_open_light);
            }
        }
    }


    /**
     * The keyboard is hidden after super.finish. If no view has focus, getCurrentFocus returns
     * null, and the exception that follows is caught and ignored.
     */
    @Override
    public void finish() {
        super.finish();
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // 隐藏软键盘
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }catch (Exception e){

        }
    }

    /**
     * Looks up every field from the decor view and sends all five switch clicks to the one
     * onClick, which tells them apart by view id.
     */
    private void bindView(View decorView) {
        activitySettingTopbar=decorView.findViewById(R.id.activity_setting_topbar);
        ma0=decorView.findViewById(R.id.ma_0);
        switch0=decorView.findViewById(R.id.switch0);
        ma1=decorView.findViewById(R.id.ma_1);
        switch1=decorView.findViewById(R.id.switch1);
        ma2=decorView.findViewById(R.id.ma_2);
        switch2=decorView.findViewById(R.id.switch2);
        ma3=decorView.findViewById(R.id.ma_3);
        switch3=decorView.findViewById(R.id.switch3);
        ma4=decorView.findViewById(R.id.ma_4);
        switch4=decorView.findViewById(R.id.switch4);
        switch0.setOnClickListener(this::onClick);
        switch1.setOnClickListener(this::onClick);
        switch2.setOnClickListener(this::onClick);
        switch3.setOnClickListener(this::onClick);
        switch4.setOnClickListener(this::onClick);
    }

}
