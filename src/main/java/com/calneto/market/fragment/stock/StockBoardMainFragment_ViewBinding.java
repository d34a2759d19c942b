/*
 * Connects a StockBoardMainFragment to the views of its inflated layout and later releases them,
 * following Butter Knife's Unbinder contract. The constructor stores arrows, check boxes, grids,
 * charts, section containers and a pull-to-refresh scroll view in the fragment. It also attaches
 * debounced click listeners that forward to the fragment's handlers, and some handlers are reached
 * from two different views. Every view with a listener is also kept in a field here so unbind can
 * detach it, including views the fragment never stores. unbind may run only once, after the
 * constructor.
 */
package com.calneto.market.fragment.stock;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableScrollView;
import com.calneto.market.R;
import com.calneto.market.widget.GridViewForScrollView;

public class StockBoardMainFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and used as the flag that the bindings were already released.
   */
  private StockBoardMainFragment target;

  /**
   * One field per view that gets a listener. The four day containers and area_hot_more appear only
   * here, because the fragment has no field for them.
   */
  private View day3CheckBoxView;
  private View day5CheckBoxView;
  private View day8CheckBoxView;
  private View day13CheckBoxView;
  private View businessHotMoreView;
  private View conceptHotMoreView;
  private View more0View;
  private View more1View;
  private View more2View;
  private View container3dayView;
  private View container5dayView;
  private View container8dayView;
  private View container13dayView;
  private View areaHotMoreView;

  /**
   * Lookups run one after another. A missing id or a wrong view class makes Utils throw
   * IllegalStateException with the description string, and no later field is set.
   */
  public StockBoardMainFragment_ViewBinding(final StockBoardMainFragment target, View source) {
    this.target = target;

    View view;
    // The arrows are stored as plain View with no cast check, so the fragment can rely only on
    // View methods for them.
    target.mUpArrow3Day = Utils.findRequiredView(source, R.id.up_arrow3day, "field 'mUpArrow3Day'");
    target.mUpArrow5Day = Utils.findRequiredView(source, R.id.up_arrow5day, "field 'mUpArrow5Day'");
    target.mUpArrow8Day = Utils.findRequiredView(source, R.id.up_arrow8day, "field 'mUpArrow8Day'");
    target.mUpArrow13Day = Utils.findRequiredView(source, R.id.up_arrow13day, "field 'mUpArrow13Day'");
    // The description names both a field and a method because this view is stored in the fragment
    // and also clicked.
    view = Utils.findRequiredView(source, R.id.day3CheckBox, "field 'day3CheckBox' and method 'container3day'");
    target.day3CheckBox = Utils.castView(view, R.id.day3CheckBox, "field 'day3CheckBox'", CheckBox.class);
    day3CheckBoxView = view;
    // DebouncingOnClickListener shares one enabled flag across instances. A click on any debounced
    // view in this layout suppresses further ones until the main thread re-enables the flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // container3day is also wired to the container_3day view below. The handler is called for
        // both views and receives either the check box or its container as v.
        target.container3day(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.day5CheckBox, "field 'day5CheckBox' and method 'container5day'");
    target.day5CheckBox = Utils.castView(view, R.id.day5CheckBox, "field 'day5CheckBox'", CheckBox.class);
    day5CheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.container5day(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.day8CheckBox, "field 'day8CheckBox' and method 'container8day'");
    target.day8CheckBox = Utils.castView(view, R.id.day8CheckBox, "field 'day8CheckBox'", CheckBox.class);
    day8CheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.container8day(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.day13CheckBox, "field 'day13CheckBox' and method 'container13day'");
    target.day13CheckBox = Utils.castView(view, R.id.day13CheckBox, "field 'day13CheckBox'", CheckBox.class);
    day13CheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.container13day(v);
      }
    });
    // The grids, refresh layout, scroll view and the four hot-section check boxes and containers
    // are bound without listeners. Any reaction to those check boxes is left to the fragment.
    target.mGridView1 = Utils.findRequiredViewAsType(source, R.id.grid_view1, "field 'mGridView1'", GridViewForScrollView.class);
    target.mGridView2 = Utils.findRequiredViewAsType(source, R.id.grid_view2, "field 'mGridView2'", GridViewForScrollView.class);
    target.mGridView3 = Utils.findRequiredViewAsType(source, R.id.grid_view3, "field 'mGridView3'", GridViewForScrollView.class);
    target.mGridView4 = Utils.findRequiredViewAsType(source, R.id.grid_view4, "field 'mGridView4'", GridViewForScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.pullable_list_view, "field 'mScrollView'", PullableScrollView.class);
    target.curHotCheckBox = Utils.findRequiredViewAsType(source, R.id.curHotCheckBox, "field 'curHotCheckBox'", CheckBox.class);
    target.curHotContain = Utils.findRequiredViewAsType(source, R.id.curHotContain, "field 'curHotContain'", LinearLayout.class);
    target.curTradeCheckBox = Utils.findRequiredViewAsType(source, R.id.curTradeCheckBox, "field 'curTradeCheckBox'", CheckBox.class);
    target.curTradeContain = Utils.findRequiredViewAsType(source, R.id.curTradeContain, "field 'curTradeContain'", LinearLayout.class);
    target.hotConceptCheckBox = Utils.findRequiredViewAsType(source, R.id.hotConceptCheckBox, "field 'hotConceptCheckBox'", CheckBox.class);
    target.hotConceptContain = Utils.findRequiredViewAsType(source, R.id.hotConceptContain, "field 'hotConceptContain'", LinearLayout.class);
    target.hotAreaCheckBox = Utils.findRequiredViewAsType(source, R.id.hotAreaCheckBox, "field 'hotAreaCheckBox'", CheckBox.class);
    target.hotAreaContain = Utils.findRequiredViewAsType(source, R.id.hotAreaContain, "field 'hotAreaContain'", LinearLayout.class);
    // The business section's more link calls hotMore. The concept link calls conceptHotMore, a
    // method that shares its name with the field; the field and the method are separate members of
    // the fragment.
    view = Utils.findRequiredView(source, R.id.business_hot_more, "field 'businessHotMore' and method 'hotMore'");
    target.businessHotMore = Utils.castView(view, R.id.business_hot_more, "field 'businessHotMore'", TextView.class);
    businessHotMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hotMore(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.concept_hot_more, "field 'conceptHotMore' and method 'conceptHotMore'");
    target.conceptHotMore = Utils.castView(view, R.id.concept_hot_more, "field 'conceptHotMore'", TextView.class);
    conceptHotMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.conceptHotMore(v);
      }
    });
    // more0, more1 and more2 call handlers that take no argument, so the clicked view is not
    // passed on. Each handler knows its source only because it is the one wired to that view.
    view = Utils.findRequiredView(source, R.id.more0, "field 'more0' and method 'onMore0Clicked'");
    target.more0 = Utils.castView(view, R.id.more0, "field 'more0'", TextView.class);
    more0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMore0Clicked();
      }
    });
    // Each lookup is independent of the others, so binding the charts between the more links has
    // no effect on the result.
    target.chart0 = Utils.findRequiredViewAsType(source, R.id.chart0, "field 'chart0'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.more1, "field 'more1' and method 'onMore1Clicked'");
    target.more1 = Utils.castView(view, R.id.more1, "field 'more1'", TextView.class);
    more1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMore1Clicked();
      }
    });
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.more2, "field 'more2' and method 'onMore2Clicked'");
    target.more2 = Utils.castView(view, R.id.more2, "field 'more2'", TextView.class);
    more2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMore2Clicked();
      }
    });
    target.gridView5 = Utils.findRequiredViewAsType(source, R.id.grid_view5, "field 'gridView5'", GridViewForScrollView.class);
    // The four containers are bound for clicks only. Their description says only "method" and no
    // fragment field is set, so unbind has nothing to null on the fragment for them.
    view = Utils.findRequiredView(source, R.id.container_3day, "method 'container3day'");
    container3dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.container3day(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_5day, "method 'container5day'");
    container5dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.container5day(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_8day, "method 'container8day'");
    container8dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.container8day(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_13day, "method 'container13day'");
    container13dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.container13day(v);
      }
    });
    // area_hot_more is likewise click-only. The business and concept more links, by contrast, are
    // also stored as TextView fields.
    view = Utils.findRequiredView(source, R.id.area_hot_more, "method 'areaHotMore'");
    areaHotMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.areaHotMore(v);
      }
    });
  }

  @Override
  public void unbind() {
    StockBoardMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty fragment fields the constructor sets. A newly bound field needs a matching
    // line here, or the fragment keeps the old view alive after unbind.
    target.mUpArrow3Day = null;
    target.mUpArrow5Day = null;
    target.mUpArrow8Day = null;
    target.mUpArrow13Day = null;
    target.day3CheckBox = null;
    target.day5CheckBox = null;
    target.day8CheckBox = null;
    target.day13CheckBox = null;
    target.mGridView1 = null;
    target.mGridView2 = null;
    target.mGridView3 = null;
    target.mGridView4 = null;
    target.mRefreshLayout = null;
    target.mScrollView = null;
    target.curHotCheckBox = null;
    target.curHotContain = null;
    target.curTradeCheckBox = null;
    target.curTradeContain = null;
    target.hotConceptCheckBox = null;
    target.hotConceptContain = null;
    target.hotAreaCheckBox = null;
    target.hotAreaContain = null;
    target.businessHotMore = null;
    target.conceptHotMore = null;
    target.more0 = null;
    target.chart0 = null;
    target.more1 = null;
    target.chart1 = null;
    target.more2 = null;
    target.gridView5 = null;

    // Detaching each listener drops the view's hold on the fragment, which the anonymous listener
    // captured. A check box and the container that shares its handler each have their own
    // listener, so both must be detached.
    day3CheckBoxView.setOnClickListener(null);
    day3CheckBoxView = null;
    day5CheckBoxView.setOnClickListener(null);
    day5CheckBoxView = null;
    day8CheckBoxView.setOnClickListener(null);
    day8CheckBoxView = null;
    day13CheckBoxView.setOnClickListener(null);
    day13CheckBoxView = null;
    businessHotMoreView.setOnClickListener(null);
    businessHotMoreView = null;
    conceptHotMoreView.setOnClickListener(null);
    conceptHotMoreView = null;
    more0View.setOnClickListener(null);
    more0View = null;
    more1View.setOnClickListener(null);
    more1View = null;
    more2View.setOnClickListener(null);
    more2View = null;
    // The click-only containers and area_hot_more are released only here, since the fragment never
    // held them.
    container3dayView.setOnClickListener(null);
    container3dayView = null;
    container5dayView.setOnClickListener(null);
    container5dayView = null;
    container8dayView.setOnClickListener(null);
    container8dayView = null;
    container13dayView.setOnClickListener(null);
    container13dayView = null;
    areaHotMoreView.setOnClickListener(null);
    areaHotMoreView = null;
  }
}
