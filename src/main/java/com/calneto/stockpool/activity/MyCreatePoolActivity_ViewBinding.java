/*
 * Binds a title, a tab strip, a pager and two top-bar buttons of the activity. The right button
 * becomes a field and also calls addClick. The back button only calls backClick. unbind nulls the
 * four fields and then removes both listeners. Each click goes through a
 * DebouncingOnClickListener, which ignores a further click until its posted re-enable runs. That
 * gate is shared by all such listeners, so rapid taps on different buttons can also be dropped.
 */
package com.calneto.stockpool.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout;
import com.calneto.stockpool.R;

public class MyCreatePoolActivity_ViewBinding implements Unbinder {
    private MyCreatePoolActivity target;

    /**
     * These hold the clicked views separately from the activity's fields so listeners can be
     * removed even though backClick has no field.
     */
    private View rightButtonView;
    private View backButtonView;

    public MyCreatePoolActivity_ViewBinding(MyCreatePoolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCreatePoolActivity_ViewBinding(final MyCreatePoolActivity target, View source) {
        this.target = target;

        View view;
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.view_top_bar_text_title, "field 'mTextTitle'", TextView.class);
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'mTabs'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
        // One lookup serves both the mRightBtn field and the addClick listener. The field is typed
        // as plain View, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.view_top_bar_button_right, "field 'mRightBtn' and method 'addClick'");
        target.mRightBtn = view;
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addClick(v);
            }
        });
        // The back button is bound only for its click; the activity holds no reference to it.
        view = Utils.findRequiredView(source, R.id.view_top_bar_button_back, "method 'backClick'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyCreatePoolActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextTitle = null;
        target.mTabs = null;
        target.mViewPager = null;
        target.mRightBtn = null;

        // The listeners must be removed before the references are dropped. Otherwise the anonymous
        // listeners, which capture target, would keep the activity reachable from its views.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
