/*
 * Wires an activity's toolbar, tab strip, pager and input root from its layout and attaches click
 * handlers to a readme view and a search view. The constructor binds the fields first, then the
 * listeners. Each anonymous listener holds the final target, so clicks call the activity's methods
 * directly. Unbind reverses this: it sets the fields to null, detaches both listeners and forbids
 * a second call.
 */
package com.calneto.market.activity.selection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout;
import com.calneto.market.R;

public class DataCenterPSHActivity_ViewBinding implements Unbinder {
  private DataCenterPSHActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for this view.
   */
  private View viewPshReadme;

  private View viewSearchText;

  public DataCenterPSHActivity_ViewBinding(DataCenterPSHActivity target) {
    // The root is the decor view, which holds the layout only once the activity's content is set.
    this(target, target.getWindow().getDecorView());
  }

  public DataCenterPSHActivity_ViewBinding(final DataCenterPSHActivity target, View source) {
    this.target = target;

    View view;
    target.mTooBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTooBar'", CalneToTopBar.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mInputRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mInputRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.psh_readme, "method 'pshReadme'");
    viewPshReadme = view;
    // Debouncing drops a second click that lands before the first click's posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pshReadme(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_text, "method 'searchClick'");
    viewSearchText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DataCenterPSHActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTooBar = null;
    target.mTabs = null;
    target.mViewPager = null;
    target.mInputRootView = null;

    viewPshReadme.setOnClickListener(null);
    viewPshReadme = null;
    viewSearchText.setOnClickListener(null);
    viewSearchText = null;
  }
}
