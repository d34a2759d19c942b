/*
 * Shows explanatory text read from ACache under the key base_setting, taking the loose-stock field
 * of the cached AppBaseSetting.Data; the text view is left as laid out when that entry is absent.
 * The back button finishes the screen.
 */
package com.calneto.market.activity.selection;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.AppBaseSetting;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.ScreenUtil;
import com.calneto.market.R;

/**
 * 松散机构重仓股说明
 */
public class DataCenterPSHReadmeActivity extends BaseFragmentActivity {
    CalneToTopBar mTooBar;
    TextView mTextView10;
    private ACache mCache;
    private int mWidth;
    private int mHeight;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_psh_readme);
        bindView(getWindow().getDecorView());
        // Both sizes are a third of ScreenUtil's stored screen width; for example, 1080 gives 360
        // each.
        mHeight=mWidth=ScreenUtil.sScreenWidth/3;
        // The cache must exist before initView reads from it.
        mCache=ACache.get(this);
        initView();
    }

    private void initView() {
        mTooBar.setTopBarClickListener(new TopBarClickListener()
        {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });

        // A missing entry returns null and skips the setText below.
        AppBaseSetting.Data data = (AppBaseSetting.Data) mCache.getAsObject("base_setting");
        if(data!=null)
        mTextView10.setText(data.getLoose_stock());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void bindView(View view){
        mTooBar= (CalneToTopBar) view.findViewById(R.id.toolbar);
        mTextView10= (TextView) view.findViewById(R.id.textView10);
    }
}
