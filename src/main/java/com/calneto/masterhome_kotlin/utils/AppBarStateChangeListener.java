/*
 * Turns AppBarLayout offset callbacks into EXPANDED, COLLAPSED or IDLE states and calls
 * onStateChanged on transitions between them, plus at fixed offsets while the bar is moving.
 * Subclasses implement only onStateChanged, because onOffsetChanged is final.
 */
package com.calneto.masterhome_kotlin.utils;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset of 0 reports EXPANDED, while a first mid-range offset off
     * the 50-step grid reports nothing.
     */
    private State mCurrentState = State.IDLE;

    /*
    * AppBarLayout的偏移量 i 的范围：0 到 -appBarLayout.getTotalScrollRange()
    * */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {//AppBar完全展开
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED,i);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {// appBar完全折叠
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED,i);
            }
            mCurrentState = State.COLLAPSED;
        } else {//AppBar移动过程中，偏移量为50的倍数（至400）时也回调
            // Example: scrolling from 0 to -120 reports IDLE at the first nonzero offset, because
            // it leaves EXPANDED. It reports again only when the offset lands exactly on -50 or
            // -100. Offsets past 400 report nothing until the state changes.
            if (mCurrentState != State.IDLE || Math.abs(i) ==50 || Math.abs(i) ==100 || Math.abs(i) ==150|| Math.abs(i) ==200|| Math.abs(i) ==250
                    || Math.abs(i) ==300|| Math.abs(i) ==350|| Math.abs(i) ==400){
                onStateChanged(appBarLayout, State.IDLE,i);
            }
            mCurrentState = State.IDLE;
        }
    }

    /**
     *
     * @param state AppBar的状态
     * @param i offset 偏移量，不大于0
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int i);
}
