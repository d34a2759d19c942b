/*
 * Binds a TopicStockActivity's top bar, auto-paging view pager, index label and notice text from
 * its layout, throwing if any id is absent or has the wrong type. unbind nulls them again; no
 * listeners are attached.
 */
package com.calneto.market.activity.selection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.market.R;
import com.calneto.market.widget.AutoViewPager;

public class TopicStockActivity_ViewBinding implements Unbinder {
  private TopicStockActivity target;

  public TopicStockActivity_ViewBinding(TopicStockActivity target) {
    // The decor view is the search root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public TopicStockActivity_ViewBinding(TopicStockActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CalneToTopBar.class);
    // The cast check requires the layout to declare AutoViewPager for this id.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", AutoViewPager.class);
    target.indexText = Utils.findRequiredViewAsType(source, R.id.index_text, "field 'indexText'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws.
    this.target = null;

    target.topbar = null;
    target.viewpager = null;
    target.indexText = null;
    target.notice = null;
  }
}
