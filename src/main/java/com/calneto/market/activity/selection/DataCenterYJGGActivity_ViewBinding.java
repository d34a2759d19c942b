/*
 * Binds an activity's toolbar, tab strip, pager, search field and input layouts from its layout,
 * and connects an auto-select button and a filter view to click handlers. The auto-select view
 * serves as both a field and a click source, so it is looked up once and then cast. The filter
 * view is held only here, so that its listener can be detached later. Unbind sets all seven fields
 * to null, removes both listeners and then refuses further calls.
 */
package com.calneto.market.activity.selection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout;
import com.calneto.market.R;

public class DataCenterYJGGActivity_ViewBinding implements Unbinder {
  private DataCenterYJGGActivity target;

  private View viewAutoSelectBtn;

  private View viewYjggFilter;

  public DataCenterYJGGActivity_ViewBinding(DataCenterYJGGActivity target) {
    // The decor view is the root, so bind after the activity's content is set.
    this(target, target.getWindow().getDecorView());
  }

  public DataCenterYJGGActivity_ViewBinding(final DataCenterYJGGActivity target, View source) {
    this.target = target;

    View view;
    target.mTooBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTooBar'", CalneToTopBar.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", EditText.class);
    target.mInputRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mInputRootView'", LinearLayout.class);
    // One lookup feeds both the field below and the listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.auto_select_btn, "field 'mAutoSelectBtn' and method 'autoSelectClick'");
    // castView throws if the view at this id is not a TextView.
    target.mAutoSelectBtn = Utils.castView(view, R.id.auto_select_btn, "field 'mAutoSelectBtn'", TextView.class);
    viewAutoSelectBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.autoSelectClick(v);
      }
    });
    // Bound after the auto-select listener is set, so if this id is missing, that listener is
    // already attached when construction throws.
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'mInputLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yjgg_filter, "method 'yjggFilterClick'");
    viewYjggFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yjggFilterClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DataCenterYJGGActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTooBar = null;
    target.mTabs = null;
    target.mViewPager = null;
    target.mSearchText = null;
    target.mInputRootView = null;
    target.mAutoSelectBtn = null;
    target.mInputLayout = null;

    // Removing both listeners releases the anonymous classes that capture the activity.
    viewAutoSelectBtn.setOnClickListener(null);
    viewAutoSelectBtn = null;
    viewYjggFilter.setOnClickListener(null);
    viewYjggFilter = null;
  }
}
