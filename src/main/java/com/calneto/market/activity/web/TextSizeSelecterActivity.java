/*
 * Dialog-style picker for a stored web text size kept under KEY_WEBVIEW_TEXT_SIZE. onCreate loads
 * the saved value (default 100) and preselects the matching segment, and segment clicks change the
 * value only in memory. The finish view saves it and returns RESULT_OK, while the top view returns
 * RESULT_CANCELED without saving.
 */
package com.calneto.market.activity.web;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.market.R;
import com.calneto.market.view.SegmentView;

@Route(path = "/market/activity/textsize")
public class TextSizeSelecterActivity extends BaseFragmentActivity {

    public static final String KEY_WEBVIEW_TEXT_SIZE = "KEY_WEBVIEW_TEXT_SIZE";

    SegmentView segment;
    private View mTop;
    private View mFinish;
    /**
     * Current choice, normally 100, 115 or 130; the click listener and onFinishClicked share it.
     */
    int size=100;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setDialog(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_size);
        bindView(getWindow().getDecorView());

        size = SharedPreferenceUtil.getInstance(getApplication()).getValue(KEY_WEBVIEW_TEXT_SIZE,100);

        segment.setSegmentText(new String[]{"小", "中", "大"});

        // A stored value other than 100, 115 or 130 matches no case, so no segment is preselected.
        // size keeps that value and is saved back unchanged if the user finishes without picking.
        switch (size) {
            case 100:
                segment.setSelectdPostion(0);
                break;
            case 115:
                segment.setSelectdPostion(1);
                break;
            case 130:
                segment.setSelectdPostion(2);
                break;
        }

        segment.setOnSegmentViewClickListener(new SegmentView.onSegmentViewClickListener() {
            @Override
            public void onSegmentViewClick(View view, int position) {
                // Positions follow the three labels set above, from small to large; any other
                // position leaves size as it was.
                switch (position) {
                    case 0:
                        size = 100;
                        break;
                    case 1:
                        size = 115;
                        break;
                    case 2:
                        size = 130;
                        break;
                }
            }
        });

    }

    void onTopClicked() {
        setResult(RESULT_CANCELED);
        finish();
    }


    void onFinishClicked() {
        SharedPreferenceUtil.getInstance(getApplication()).putValue(KEY_WEBVIEW_TEXT_SIZE, size);
        setResult(RESULT_OK);
        finish();
    }
    private void bindView(View view) {
        this.segment = (SegmentView) view.findViewById(R.id.segment);
        mTop = view.findViewById(R.id.top);
        mFinish = view.findViewById(R.id.finish);
        mTop.setOnClickListener(v -> onTopClicked());
        mFinish.setOnClickListener(v -> onFinishClicked());
    }

}
