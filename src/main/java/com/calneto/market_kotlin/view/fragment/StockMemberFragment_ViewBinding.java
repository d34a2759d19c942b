/*
 * Binds a StockMemberFragment's header row, scroll containers and list to views in the given tree,
 * and routes taps on the header and on more to the fragment. Fifteen header cells,
 * stok_list_header_data0 through data14, are each injected as a TextView field on the fragment and
 * also wired to its onClick with the tapped view. Four more views are only injected, and the more
 * view is wired to onViewClicked. Every clicked view is kept in a private field so that unbind can
 * remove its listener after clearing the fragment's fields.
 */
package com.calneto.market_kotlin.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.market.widget.ListViewForScrollView;
import com.calneto.market_kotlin.R;
import com.calneto.market_kotlin.view.widget.CHScrollView2;

/**
 * Holds the fragment until unbind; a null target marks the binding as cleared.
 */
public class StockMemberFragment_ViewBinding implements Unbinder {
  private StockMemberFragment target;

  /**
   * One private field per header cell mirrors the fragment's TextView field, so unbind can still
   * reach the view after it nulls the fragment fields.
   */
  private View stokListHeaderData0View;

  private View stokListHeaderData1View;

  private View stokListHeaderData2View;

  private View stokListHeaderData3View;

  private View stokListHeaderData4View;

  private View stokListHeaderData5View;

  private View stokListHeaderData6View;

  private View stokListHeaderData7View;

  private View stokListHeaderData8View;

  private View stokListHeaderData9View;

  private View stokListHeaderData10View;

  private View stokListHeaderData11View;

  private View stokListHeaderData12View;

  private View stokListHeaderData13View;

  private View stokListHeaderData14View;

  /**
   * more is never injected into the fragment, so this field is the only reference unbind has to
   * it.
   */
  private View moreView;

  /**
   * source is the view tree the ids are looked up in; every id below must be present there, or
   * binding throws partway with earlier fields already set.
   */
  public StockMemberFragment_ViewBinding(final StockMemberFragment target, View source) {
    this.target = target;

    View view;
    // Each header cell is found once and then cast, so the same view serves as the fragment field
    // and the click source; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.stok_list_header_data0, "field 'stokListHeaderData0' and method 'onClick'");
    target.stokListHeaderData0 = Utils.castView(view, R.id.stok_list_header_data0, "field 'stokListHeaderData0'", TextView.class);
    stokListHeaderData0View = view;
    // The debouncing listener ignores a tap that arrives before the previous debounced tap has
    // finished being handled, so a fast double tap on a header reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All fifteen header cells share onClick and pass the tapped cell, so the handler
        // receives, for example, the data3 TextView when that header is tapped and must tell the
        // cells apart itself.
        target.onClick(clickedView);
      }
    });
    // The remaining cells repeat the same find, cast, keep and listen steps, with the index raised
    // by one each time.
    view = Utils.findRequiredView(source, R.id.stok_list_header_data1, "field 'stokListHeaderData1' and method 'onClick'");
    target.stokListHeaderData1 = Utils.castView(view, R.id.stok_list_header_data1, "field 'stokListHeaderData1'", TextView.class);
    stokListHeaderData1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data2, "field 'stokListHeaderData2' and method 'onClick'");
    target.stokListHeaderData2 = Utils.castView(view, R.id.stok_list_header_data2, "field 'stokListHeaderData2'", TextView.class);
    stokListHeaderData2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data3, "field 'stokListHeaderData3' and method 'onClick'");
    target.stokListHeaderData3 = Utils.castView(view, R.id.stok_list_header_data3, "field 'stokListHeaderData3'", TextView.class);
    stokListHeaderData3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data4, "field 'stokListHeaderData4' and method 'onClick'");
    target.stokListHeaderData4 = Utils.castView(view, R.id.stok_list_header_data4, "field 'stokListHeaderData4'", TextView.class);
    stokListHeaderData4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data5, "field 'stokListHeaderData5' and method 'onClick'");
    target.stokListHeaderData5 = Utils.castView(view, R.id.stok_list_header_data5, "field 'stokListHeaderData5'", TextView.class);
    stokListHeaderData5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data6, "field 'stokListHeaderData6' and method 'onClick'");
    target.stokListHeaderData6 = Utils.castView(view, R.id.stok_list_header_data6, "field 'stokListHeaderData6'", TextView.class);
    stokListHeaderData6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data7, "field 'stokListHeaderData7' and method 'onClick'");
    target.stokListHeaderData7 = Utils.castView(view, R.id.stok_list_header_data7, "field 'stokListHeaderData7'", TextView.class);
    stokListHeaderData7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data8, "field 'stokListHeaderData8' and method 'onClick'");
    target.stokListHeaderData8 = Utils.castView(view, R.id.stok_list_header_data8, "field 'stokListHeaderData8'", TextView.class);
    stokListHeaderData8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data9, "field 'stokListHeaderData9' and method 'onClick'");
    target.stokListHeaderData9 = Utils.castView(view, R.id.stok_list_header_data9, "field 'stokListHeaderData9'", TextView.class);
    stokListHeaderData9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data10, "field 'stokListHeaderData10' and method 'onClick'");
    target.stokListHeaderData10 = Utils.castView(view, R.id.stok_list_header_data10, "field 'stokListHeaderData10'", TextView.class);
    stokListHeaderData10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data11, "field 'stokListHeaderData11' and method 'onClick'");
    target.stokListHeaderData11 = Utils.castView(view, R.id.stok_list_header_data11, "field 'stokListHeaderData11'", TextView.class);
    stokListHeaderData11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data12, "field 'stokListHeaderData12' and method 'onClick'");
    target.stokListHeaderData12 = Utils.castView(view, R.id.stok_list_header_data12, "field 'stokListHeaderData12'", TextView.class);
    stokListHeaderData12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.stok_list_header_data13, "field 'stokListHeaderData13' and method 'onClick'");
    target.stokListHeaderData13 = Utils.castView(view, R.id.stok_list_header_data13, "field 'stokListHeaderData13'", TextView.class);
    stokListHeaderData13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // data14 is the last header cell; adding a cell means a new id, a new fragment field, a new
    // ...View field here and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.stok_list_header_data14, "field 'stokListHeaderData14' and method 'onClick'");
    target.stokListHeaderData14 = Utils.castView(view, R.id.stok_list_header_data14, "field 'stokListHeaderData14'", TextView.class);
    stokListHeaderData14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These four views get no click listener, so unbind only has to null their fragment fields;
    // stokListHeaderScroll must be a CHScrollView2.
    target.stokListHeaderScroll = Utils.findRequiredViewAsType(source, R.id.stok_list_header_scroll, "field 'stokListHeaderScroll'", CHScrollView2.class);
    target.stokListHeaderScrollLL = Utils.findRequiredViewAsType(source, R.id.stok_list_header_scroll_ll, "field 'stokListHeaderScrollLL'", LinearLayout.class);
    // rootLL and stokListHeaderScrollLL are both read as LinearLayout; a different type at either
    // id throws.
    target.rootLL = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLL'", LinearLayout.class);
    // The list is read as ListViewForScrollView; a plain ListView at this id would make the
    // binding throw.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.stock_list_listview, "field 'mListView'", ListViewForScrollView.class);
    // more calls onViewClicked with no argument, unlike the header cells.
    view = Utils.findRequiredView(source, R.id.more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for clearing its fields after this.target is
    // nulled.
    StockMemberFragment target = this.target;
    // A second unbind fails here because the first has already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the injected fields means the fragment no longer holds views from the bound tree.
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
    target.stokListHeaderScrollLL = null;
    target.rootLL = null;
    // mListView maps to stock_list_listview, whose id differs from the field name.
    target.mListView = null;

    // Each listener captures the fragment, so removing it breaks the link from the views back to
    // the fragment; the order follows the constructor.
    stokListHeaderData0View.setOnClickListener(null);
    stokListHeaderData0View = null;
    stokListHeaderData1View.setOnClickListener(null);
    stokListHeaderData1View = null;
    stokListHeaderData2View.setOnClickListener(null);
    stokListHeaderData2View = null;
    stokListHeaderData3View.setOnClickListener(null);
    stokListHeaderData3View = null;
    stokListHeaderData4View.setOnClickListener(null);
    stokListHeaderData4View = null;
    stokListHeaderData5View.setOnClickListener(null);
    stokListHeaderData5View = null;
    stokListHeaderData6View.setOnClickListener(null);
    stokListHeaderData6View = null;
    stokListHeaderData7View.setOnClickListener(null);
    stokListHeaderData7View = null;
    stokListHeaderData8View.setOnClickListener(null);
    stokListHeaderData8View = null;
    stokListHeaderData9View.setOnClickListener(null);
    stokListHeaderData9View = null;
    stokListHeaderData10View.setOnClickListener(null);
    stokListHeaderData10View = null;
    stokListHeaderData11View.setOnClickListener(null);
    stokListHeaderData11View = null;
    stokListHeaderData12View.setOnClickListener(null);
    stokListHeaderData12View = null;
    stokListHeaderData13View.setOnClickListener(null);
    stokListHeaderData13View = null;
    stokListHeaderData14View.setOnClickListener(null);
    stokListHeaderData14View = null;
    // more is detached last, matching its place in the constructor; skipping it would leave the
    // view holding the fragment through its listener.
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
