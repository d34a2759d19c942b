/*
 * AppBarLayout behavior that uses reflection to put its own OverScroller into the mScroller field
 * two class levels up, so it can stop a fling that the base behavior runs. Before each nested
 * pre-scroll it aborts any running fling. When the bar is at offset zero during a non-touch
 * scroll, it also stops the target's nested fling.
 */
package com.calneto.home_kotlin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior{

    private OverScroller mScroller;

    public CustomBehavior(){
        super();
    }

    public CustomBehavior(Context context, AttributeSet attr){
        super(context,attr);
        getParentScroller(context);
    }

    /**
     * Only the attribute constructor calls this, so with the no-argument constructor mScroller
     * stays null, and the null check in onNestedPreScroll covers that case.
     */
    private void getParentScroller(Context context){
        if (mScroller != null){
            return;
        }
        mScroller = new OverScroller(context);
        try {
            // 获取父类父类(HeaderBehavior)的mScroller对象
            Field HeaderBehaviorField = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            HeaderBehaviorField.setAccessible(true);
            // 设置父类父类(HeaderBehavior)的mScroller对象
            HeaderBehaviorField.set(this, mScroller);
        } catch(Exception e) {
        }
    }

    // 确保fling手势松开后滑动动作(flinging)快速停止
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (mScroller != null && mScroller.computeScrollOffset()){
            mScroller.abortAnimation();//断掉fling手势的滑动动作
        }
        // 当AppBarLayout已经是展开状态时，可以让RecyclerView的内容停止滑动，不然起不到嵌套滑动效果
        if(type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0){
            ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
        }

        // Super still runs after the stop calls, so the bar handles this step's dy as usual.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        int action = ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }
}
