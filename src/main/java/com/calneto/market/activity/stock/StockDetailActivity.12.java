package com.calneto.market.activity.stock;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.base.BaseStockActivity;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.view.FloatScrollView;
import com.calneto.market.view.StockMenuPopwindow;

import java.util.ArrayList;

public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener, IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter, FloatScrollView.ITouchEventListener {
    ArrayList<String> codelist;
    private RelativeLayout layoutHead4;
    StockBase base;
    private String code;
    //文字大小动态改变
    private void changeTextSize(String str, TextView head3, TextView head4) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        String s = null;
        try {
            if(str.contains(".")){
                // Escaped because split takes a regex, and a bare "." would match every character.
                // A lone "." yields an empty array, so the index throws, s stays null and nothing
                // is resized.
                s = str.split("\\.")[0];
            }else{
                s = new String(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(s==null)return;
        // Sizing depends only on the integer digits. For example, "123.45" gives "123" (length 3)
        // and the x60/x32 sizes. Four or more digits shrink to x55, and fewer than three use
        // x75/x36 with the larger y30 top margin.
        if (s.length() == 3) {
            head3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x60));
            head4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x32));
            // layoutHead4 must sit inside a LinearLayout, or this cast throws.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutHead4.getLayoutParams();
            params.setMargins(0, (int) getResources().getDimension(R.dimen.y15), 0, 0);
            layoutHead4.setLayoutParams(params);
        } else if (s.length() > 3) {
            head3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x55));
            head4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x32));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutHead4.getLayoutParams();
            params.setMargins(0, (int) getResources().getDimension(R.dimen.y15), 0, 0);
            layoutHead4.setLayoutParams(params);
        } else {
            head3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x75));
            head4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x36));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutHead4.getLayoutParams();
            params.setMargins(0, (int) getResources().getDimension(R.dimen.y30), 0, 0);
            layoutHead4.setLayoutParams(params);
        }
    }

    private void leftSwitch() {
        if(codelist==null||codelist.size()==0)return;
        try {
            int pos=codelist.indexOf(code);
            // If the code is first, or absent (indexOf gives -1), this wraps to the last entry.
            // With three codes, index 0 moves to index 2.
            if(pos>0){
                code=codelist.get(--pos);
            }else{
                code=codelist.get(codelist.size()-1);
            }
            if (base != null && CalneToCommon.searchAllStockByFCode(this, code) != null) {
                // The list is passed on so the new screen can keep switching. finish() stops these
                // screens piling up on the back stack.
                startActivity(new Intent(this, StockDetailActivity.class).putExtra("code", code).putExtra("list",codelist));
                finish();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void rightSwitch() {
        if(codelist==null||codelist.size()==0)return;
        try {
            int pos=codelist.indexOf(code);
            // If the code is absent, -1 becomes 0 and the first entry is taken; the last entry
            // wraps to the first.
            if(pos<codelist.size()-1){
                code=codelist.get(++pos);
            }else{
                code=codelist.get(0);
            }
            if (base != null && CalneToCommon.searchAllStockByFCode(this, code) != null) {
                startActivity(new Intent(this, StockDetailActivity.class).putExtra("code", code).putExtra("list",codelist));
                finish();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void getMiaoJiState(String code) {
    }


    @Override
    public void onDarkHorseClick() {
    }


    private void changeTypeFace() {
    }

    private void showGuide() {
    }


    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if(e1!=null&&e2!=null){
                float oldX = e1.getX(), newX = e2.getX();
                float oldY = e1.getY(), newY = e2.getY();
                // A swipe counts only past 200px horizontally with under 100px vertical drift.
                // Dragging leftward shows the next stock.
                if (oldX - newX > 200.0F && Math.abs(oldY - newY) < 100.0F) {
                    rightSwitch();
                } else if (newX - oldX > 200.0F && Math.abs(oldY - newY) < 100.0F) {
                    leftSwitch();
                }
                // Any fling with both events is consumed, even one below the thresholds.
                return true;
            }
            return false;
        }
    }

    /*****
     * view 的滚动变化
     */
    public interface OnScrollListener {
        void onScroll();

        void onScrollStateChanged();

    }

}
