/*
 * Extends the AppBarLayout coordinator behavior so that a fling from the scrolling child stops
 * once the app bar's offset is back at zero, instead of running on. On each touch-down it reaches
 * into the parent behavior's private scroller by reflection and keeps that OverScroller, so
 * stopFling can cancel a fling of the app bar itself. Drag scrolling and touch interception go to
 * the superclass unchanged.
 */
package com.calneto.market_kotlin.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public final class FlingBehavior extends AppBarLayout.Behavior {

    private static final int TOP_CHILD_FLING_THRESHOLD = 3;
    private boolean isPositive;
    private OverScroller mOverScroller;
    private boolean mIsScroll = true;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout
            , AppBarLayout abl, View target, int dx, int dy
            , int[] consumed, int type) {
        //处理fling引发的滚动穿透，只关心fling，touch的事件不管
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            //滚动穿透
            ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
        }

        // The stop is issued before delegating, so the superclass still receives this pre-scroll
        // and handles the consumed offsets as usual.
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy
                , consumed, type);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent
            , AppBarLayout child, MotionEvent ev) {
        return super.onInterceptTouchEvent(parent, child, ev);
    }


    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child
            , MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //在down事件中反射获取overscroller
            reflectOverScroller();
        }

        return super.onTouchEvent(parent, child, ev);
    }


    public void stopScroll(boolean isScroll) {
        mIsScroll = isScroll;
    }

    /**
     * Does nothing until an ACTION_DOWN has captured the scroller, or when the reflective lookup
     * failed.
     */
    public void stopFling() {
        if (mOverScroller != null) {
            mOverScroller.abortAnimation();
        }
    }

    /**
     * The lookup runs on every ACTION_DOWN until it yields a non-null scroller, so a failed or
     * null read is retried on the next touch. The field is looked up two classes above the runtime
     * class, and the class is final, so that is always two levels above FlingBehavior. If no field
     * named mScroller exists there, the stack trace is printed and stopFling stays a no-op.
     */
    private void reflectOverScroller() {
        if (mOverScroller == null) {
            try {
                //从父类的父类中反射获取mScroller
                Class superClass = getClass().getSuperclass().getSuperclass();
                Field scroller = superClass.getDeclaredField("mScroller");
                scroller.setAccessible(true);
                mOverScroller = (OverScroller) scroller.get(this);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

    }
}
