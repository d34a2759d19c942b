/*
 * Connects a StockBoardFragment to the views inside an inflated layout root and later releases
 * them, following Butter Knife's Unbinder contract. The constructor looks up fourteen header
 * TextViews and stores each one in the fragment. It sends clicks on all fourteen headers to the
 * fragment's single onClick method. It then stores a scroll view, a pull-to-refresh layout and a
 * page-size TextView. The header views are also kept in this object's own fields so that unbind
 * can detach their listeners. The constructor runs once the layout exists, and unbind may run only
 * once after it; a second call throws.
 */
package com.calneto.market.fragment.stock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.market.R;
import com.calneto.market.view.CHScrollView1;

/**
 * Holds the fragment and the clicked header views from binding until unbinding. The object can be
 * used only once, because unbind clears target and nothing sets it again.
 */
public class StockBoardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as the sign that bindings
   * were already cleared.
   */
  private StockBoardFragment target;

  /**
   * These copies of the header views exist only so unbind can remove the listeners set in the
   * constructor. unbind nulls the fragment's own fields before it reaches the listeners, so those
   * fields cannot be used for this.
   */
  private View header0ClickView;
  private View header1ClickView;
  private View header2ClickView;
  private View header3ClickView;
  private View header4ClickView;
  private View header5ClickView;
  private View header6ClickView;
  private View header7ClickView;
  private View header8ClickView;
  private View header9ClickView;
  private View header10ClickView;
  private View header11ClickView;
  private View header12ClickView;
  private View header13ClickView;

  /**
   * source must be a root that contains every id used below. Utils.findRequiredView throws
   * IllegalStateException, quoting the description string, when an id is absent. castView throws
   * when the view is not of the requested class. So a layout change fails here, during binding,
   * rather than later as a null pointer.
   */
  public StockBoardFragment_ViewBinding(final StockBoardFragment target, View source) {
    this.target = target;

    View view;
    // The description text only feeds that exception's message. The one view found here fills both
    // the fragment field and the click binding.
    view = Utils.findRequiredView(source, R.id.stock_board_header_data0, "field 'stockBoardHeaderData0' and method 'onClick'");
    target.stockBoardHeaderData0 = Utils.castView(view, R.id.stock_board_header_data0, "field 'stockBoardHeaderData0'", TextView.class);
    header0ClickView = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After a click on any header, further debounced clicks are dropped until the main thread
    // re-enables the flag, so a rapid double tap reaches onClick once. The anonymous listener
    // captures target, so the view keeps the fragment reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick receives the clicked view and is the only handler for all fourteen headers, so
        // any behaviour specific to one column has to be chosen from v.
        target.onClick(v);
      }
    });
    // Header 1 repeats header 0's lookup, cast, store and listener steps. Adding a header column
    // needs a matching layout id, fragment field, click-view field and unbind lines.
    view = Utils.findRequiredView(source, R.id.stock_board_header_data1, "field 'stockBoardHeaderData1' and method 'onClick'");
    target.stockBoardHeaderData1 = Utils.castView(view, R.id.stock_board_header_data1, "field 'stockBoardHeaderData1'", TextView.class);
    header1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_board_header_data2, "field 'stockBoardHeaderData2' and method 'onClick'");
    target.stockBoardHeaderData2 = Utils.castView(view, R.id.stock_board_header_data2, "field 'stockBoardHeaderData2'", TextView.class);
    header2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_board_header_data3, "field 'stockBoardHeaderData3' and method 'onClick'");
    target.stockBoardHeaderData3 = Utils.castView(view, R.id.stock_board_header_data3, "field 'stockBoardHeaderData3'", TextView.class);
    header3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_board_header_data4, "field 'stockBoardHeaderData4' and method 'onClick'");
    target.stockBoardHeaderData4 = Utils.castView(view, R.id.stock_board_header_data4, "field 'stockBoardHeaderData4'", TextView.class);
    header4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_board_header_data5, "field 'stockBoardHeaderData5' and method 'onClick'");
    target.stockBoardHeaderData5 = Utils.castView(view, R.id.stock_board_header_data5, "field 'stockBoardHeaderData5'", TextView.class);
    header5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_board_header_data6, "field 'stockBoardHeaderData6' and method 'onClick'");
    target.stockBoardHeaderData6 = Utils.castView(view, R.id.stock_board_header_data6, "field 'stockBoardHeaderData6'", TextView.class);
    header6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_board_header_data7, "field 'stockBoardHeaderData7' and method 'onClick'");
    target.stockBoardHeaderData7 = Utils.castView(view, R.id.stock_board_header_data7, "field 'stockBoardHeaderData7'", TextView.class);
    header7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_board_header_data8, "field 'stockBoardHeaderData8' and method 'onClick'");
    target.stockBoardHeaderData8 = Utils.castView(view, R.id.stock_board_header_data8, "field 'stockBoardHeaderData8'", TextView.class);
    header8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_board_header_data9, "field 'stockBoardHeaderData9' and method 'onClick'");
    target.stockBoardHeaderData9 = Utils.castView(view, R.id.stock_board_header_data9, "field 'stockBoardHeaderData9'", TextView.class);
    header9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_board_header_data10, "field 'stockBoardHeaderData10' and method 'onClick'");
    target.stockBoardHeaderData10 = Utils.castView(view, R.id.stock_board_header_data10, "field 'stockBoardHeaderData10'", TextView.class);
    header10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_board_header_data11, "field 'stockBoardHeaderData11' and method 'onClick'");
    target.stockBoardHeaderData11 = Utils.castView(view, R.id.stock_board_header_data11, "field 'stockBoardHeaderData11'", TextView.class);
    header11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_board_header_data12, "field 'stockBoardHeaderData12' and method 'onClick'");
    target.stockBoardHeaderData12 = Utils.castView(view, R.id.stock_board_header_data12, "field 'stockBoardHeaderData12'", TextView.class);
    header12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last header ends the click-bound group. Every header view found above is referenced by
    // both the fragment and this binding until unbind.
    view = Utils.findRequiredView(source, R.id.stock_board_header_data13, "field 'stockBoardHeaderData13' and method 'onClick'");
    target.stockBoardHeaderData13 = Utils.castView(view, R.id.stock_board_header_data13, "field 'stockBoardHeaderData13'", TextView.class);
    header13ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. These three views get no
    // listener, so this binding keeps no reference to them, and unbind only nulls the fragment
    // fields.
    target.headerScroll = Utils.findRequiredViewAsType(source, R.id.stock_board_header_scroll, "field 'headerScroll'", CHScrollView1.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
    target.mPageSize = Utils.findRequiredViewAsType(source, R.id.page_size, "field 'mPageSize'", TextView.class);
  }

  @Override
  public void unbind() {
    StockBoardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be collected while the fragment
    // object lives on. Fragment code that reads these fields after unbind sees null.
    target.stockBoardHeaderData0 = null;
    target.stockBoardHeaderData1 = null;
    target.stockBoardHeaderData2 = null;
    target.stockBoardHeaderData3 = null;
    target.stockBoardHeaderData4 = null;
    target.stockBoardHeaderData5 = null;
    target.stockBoardHeaderData6 = null;
    target.stockBoardHeaderData7 = null;
    target.stockBoardHeaderData8 = null;
    target.stockBoardHeaderData9 = null;
    target.stockBoardHeaderData10 = null;
    target.stockBoardHeaderData11 = null;
    target.stockBoardHeaderData12 = null;
    target.stockBoardHeaderData13 = null;
    target.headerScroll = null;
    target.refreshLayout = null;
    target.mPageSize = null;

    // Removing the listener breaks the view-to-fragment link held by the anonymous listener. The
    // field is then nulled so this binding no longer holds the view either; every one of the
    // fourteen headers follows the same two steps.
    header0ClickView.setOnClickListener(null);
    header0ClickView = null;
    header1ClickView.setOnClickListener(null);
    header1ClickView = null;
    header2ClickView.setOnClickListener(null);
    header2ClickView = null;
    header3ClickView.setOnClickListener(null);
    header3ClickView = null;
    header4ClickView.setOnClickListener(null);
    header4ClickView = null;
    header5ClickView.setOnClickListener(null);
    header5ClickView = null;
    header6ClickView.setOnClickListener(null);
    header6ClickView = null;
    header7ClickView.setOnClickListener(null);
    header7ClickView = null;
    header8ClickView.setOnClickListener(null);
    header8ClickView = null;
    header9ClickView.setOnClickListener(null);
    header9ClickView = null;
    header10ClickView.setOnClickListener(null);
    header10ClickView = null;
    header11ClickView.setOnClickListener(null);
    header11ClickView = null;
    header12ClickView.setOnClickListener(null);
    header12ClickView = null;
    header13ClickView.setOnClickListener(null);
    header13ClickView = null;
  }
}
