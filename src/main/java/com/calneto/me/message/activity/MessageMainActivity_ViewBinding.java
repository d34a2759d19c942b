/*
 * Looks up the toolbar, sliding tab strip, view pager and empty-state layout of a
 * MessageMainActivity and stores them in its fields; unbind clears them again. No click listeners
 * are attached, so the only reference this object keeps is the activity itself. The lookups start
 * from the window decor view and throw on a missing id, so the content view must be set first.
 */
package com.calneto.me.message.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout;
import com.calneto.me.R;

public class MessageMainActivity_ViewBinding implements Unbinder {
  private MessageMainActivity target;
  
  public MessageMainActivity_ViewBinding(MessageMainActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public MessageMainActivity_ViewBinding(MessageMainActivity target, View rootView) {
    this.target = target;
    target.mToolBar = Utils.findRequiredViewAsType(rootView, R.id.toolbar, "field 'mToolBar'", CalneToTopBar.class);
    target.mTabs = Utils.findRequiredViewAsType(rootView, R.id.sliding_tab_layout, "field 'mTabs'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(rootView, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(rootView, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }
  
  @Override
  public void unbind() {
    // Because target is cleared before the fields, a second unbind call throws "Bindings already
    // cleared." and does not run the cleanup twice.
    MessageMainActivity messageMainActivity = this.target;
    if (messageMainActivity != null) {
      this.target = null;
      messageMainActivity.mToolBar = null;
      messageMainActivity.mTabs = null;
      messageMainActivity.mViewPager = null;
      messageMainActivity.mEmptyLayout = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
