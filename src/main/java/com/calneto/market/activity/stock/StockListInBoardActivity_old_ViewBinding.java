/*
 * Binds the views of a stock list screen onto fields of a StockListInBoardActivity_old, and
 * connects fifteen header text views, stokListHeaderData0 through stokListHeaderData14, to that
 * activity's single onClick method. The constructor looks up every view once, and it must run
 * after the activity's layout is in place. unbind later undoes each step. Each clickable header is
 * also kept in one of this class's own View fields. unbind nulls the activity's fields first and
 * still needs those views to detach their listeners.
 */
package com.calneto.market.activity.stock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.market.R;
import com.calneto.market.view.CHScrollView;

public class StockListInBoardActivity_old_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private StockListInBoardActivity_old target;

  /**
   * Holds the stokListHeaderData0 view only so unbind can remove its click listener. The fields
   * after it do the same for headers 1 through 14, in order.
   */
  private View view7f0b03be;

  private View view7f0b03bf;

  private View view7f0b03c0;

  private View view7f0b03c1;

  private View view7f0b03c2;

  private View view7f0b03c3;

  private View view7f0b03c4;

  private View view7f0b03c5;

  private View view7f0b03c6;

  private View view7f0b03c7;

  private View view7f0b03c8;

  private View view7f0b03c9;

  private View view7f0b03ca;

  private View view7f0b03cb;

  private View view7f0b03cc;

  /**
   * Binds against the activity's window decor view, so the activity's content view must already be
   * set. Otherwise the first required lookup throws IllegalStateException.
   */
  public StockListInBoardActivity_old_ViewBinding(StockListInBoardActivity_old target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root to search, so the binding works on any view tree that contains these
   * ids.
   */
  public StockListInBoardActivity_old_ViewBinding(final StockListInBoardActivity_old target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent under source or the view is not a
    // CalneToTopBar. The quoted text only names the field in that message.
    target.stockListTopbar = Utils.findRequiredViewAsType(source, R.id.stock_list_topbar, "field 'stockListTopbar'", CalneToTopBar.class);
    // The lookup and the cast are split so the same plain View can be stored in view7f0b03be and
    // given the listener, while the activity gets it as a TextView. A missing id and a
    // non-TextView view both end in IllegalStateException.
    view = Utils.findRequiredView(source, R.id.stok_list_header_data0, "field 'stokListHeaderData0' and method 'onClick'");
    target.stokListHeaderData0 = Utils.castView(view, R.id.stok_list_header_data0, "field 'stokListHeaderData0'", TextView.class);
    view7f0b03be = view;
    // DebouncingOnClickListener drops any click that arrives before the re-enable posted by the
    // previous click has run on the main thread. That gate is shared by every such listener, so
    // two headers tapped in the same frame produce one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen headers call the same method with the tapped view, so onClick has to tell
        // them apart from p0 alone.
        target.onClick(p0);
      }
    });
    // Same pattern as header 0. If a header is missing, the constructor stops with an exception,
    // and the views bound before it stay assigned on the activity.
    view = Utils.findRequiredView(source, R.id.stok_list_header_data1, "field 'stokListHeaderData1' and method 'onClick'");
    target.stokListHeaderData1 = Utils.castView(view, R.id.stok_list_header_data1, "field 'stokListHeaderData1'", TextView.class);
    view7f0b03bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data2, "field 'stokListHeaderData2' and method 'onClick'");
    target.stokListHeaderData2 = Utils.castView(view, R.id.stok_list_header_data2, "field 'stokListHeaderData2'", TextView.class);
    view7f0b03c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data3, "field 'stokListHeaderData3' and method 'onClick'");
    target.stokListHeaderData3 = Utils.castView(view, R.id.stok_list_header_data3, "field 'stokListHeaderData3'", TextView.class);
    view7f0b03c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data4, "field 'stokListHeaderData4' and method 'onClick'");
    target.stokListHeaderData4 = Utils.castView(view, R.id.stok_list_header_data4, "field 'stokListHeaderData4'", TextView.class);
    view7f0b03c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data5, "field 'stokListHeaderData5' and method 'onClick'");
    target.stokListHeaderData5 = Utils.castView(view, R.id.stok_list_header_data5, "field 'stokListHeaderData5'", TextView.class);
    view7f0b03c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data6, "field 'stokListHeaderData6' and method 'onClick'");
    target.stokListHeaderData6 = Utils.castView(view, R.id.stok_list_header_data6, "field 'stokListHeaderData6'", TextView.class);
    view7f0b03c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data7, "field 'stokListHeaderData7' and method 'onClick'");
    target.stokListHeaderData7 = Utils.castView(view, R.id.stok_list_header_data7, "field 'stokListHeaderData7'", TextView.class);
    view7f0b03c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data8, "field 'stokListHeaderData8' and method 'onClick'");
    target.stokListHeaderData8 = Utils.castView(view, R.id.stok_list_header_data8, "field 'stokListHeaderData8'", TextView.class);
    view7f0b03c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data9, "field 'stokListHeaderData9' and method 'onClick'");
    target.stokListHeaderData9 = Utils.castView(view, R.id.stok_list_header_data9, "field 'stokListHeaderData9'", TextView.class);
    view7f0b03c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data10, "field 'stokListHeaderData10' and method 'onClick'");
    target.stokListHeaderData10 = Utils.castView(view, R.id.stok_list_header_data10, "field 'stokListHeaderData10'", TextView.class);
    view7f0b03c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data11, "field 'stokListHeaderData11' and method 'onClick'");
    target.stokListHeaderData11 = Utils.castView(view, R.id.stok_list_header_data11, "field 'stokListHeaderData11'", TextView.class);
    view7f0b03c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data12, "field 'stokListHeaderData12' and method 'onClick'");
    target.stokListHeaderData12 = Utils.castView(view, R.id.stok_list_header_data12, "field 'stokListHeaderData12'", TextView.class);
    view7f0b03ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data13, "field 'stokListHeaderData13' and method 'onClick'");
    target.stokListHeaderData13 = Utils.castView(view, R.id.stok_list_header_data13, "field 'stokListHeaderData13'", TextView.class);
    view7f0b03cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data14, "field 'stokListHeaderData14' and method 'onClick'");
    target.stokListHeaderData14 = Utils.castView(view, R.id.stok_list_header_data14, "field 'stokListHeaderData14'", TextView.class);
    view7f0b03cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll view and refresh layout get no listeners, so unbind only nulls them and keeps no
    // extra View field for them.
    target.stokListHeaderScroll = Utils.findRequiredViewAsType(source, R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'", CHScrollView.class);
    // This is the last lookup. Once it succeeds, every field that unbind clears has been set.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
  }

  /**
   * Call this at most once per binding. The activity reference is read and then cleared before any
   * field is touched, so a repeat call finds null and throws.
   */
  @Override
  public void unbind() {
    StockListInBoardActivity_old target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its hold on the views. This binding still references the
    // clickable ones until the listener steps below.
    target.stockListTopbar = null;
    target.stokListHeaderData0 = null;
    target.stokListHeaderData1 = null;
    target.stokListHeaderData2 = null;
    target.stokListHeaderData3 = null;
    target.stokListHeaderData4 = null;
    target.stokListHeaderData5 = null;
    target.stokListHeaderData6 = null;
    target.stokListHeaderData7 = null;
    target.stokListHeaderData8 = null;
    target.stokListHeaderData9 = null;
    target.stokListHeaderData10 = null;
    target.stokListHeaderData11 = null;
    target.stokListHeaderData12 = null;
    target.stokListHeaderData13 = null;
    target.stokListHeaderData14 = null;
    target.stokListHeaderScroll = null;
    target.refreshLayout = null;

    // Detaching the listener removes the listener's reference back to the activity, since each
    // anonymous DebouncingOnClickListener captures target. The field is then cleared so this
    // binding holds no view either.
    view7f0b03be.setOnClickListener(null);
    view7f0b03be = null;
    view7f0b03bf.setOnClickListener(null);
    view7f0b03bf = null;
    view7f0b03c0.setOnClickListener(null);
    view7f0b03c0 = null;
    view7f0b03c1.setOnClickListener(null);
    view7f0b03c1 = null;
    view7f0b03c2.setOnClickListener(null);
    view7f0b03c2 = null;
    view7f0b03c3.setOnClickListener(null);
    view7f0b03c3 = null;
    view7f0b03c4.setOnClickListener(null);
    view7f0b03c4 = null;
    view7f0b03c5.setOnClickListener(null);
    view7f0b03c5 = null;
    view7f0b03c6.setOnClickListener(null);
    view7f0b03c6 = null;
    view7f0b03c7.setOnClickListener(null);
    view7f0b03c7 = null;
    view7f0b03c8.setOnClickListener(null);
    view7f0b03c8 = null;
    view7f0b03c9.setOnClickListener(null);
    view7f0b03c9 = null;
    view7f0b03ca.setOnClickListener(null);
    view7f0b03ca = null;
    view7f0b03cb.setOnClickListener(null);
    view7f0b03cb = null;
    // This is the last header. After it, the binding holds neither the activity nor any view.
    view7f0b03cc.setOnClickListener(null);
    view7f0b03cc = null;
  }
}
