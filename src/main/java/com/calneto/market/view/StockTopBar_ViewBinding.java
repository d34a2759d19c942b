/*
 * Binds the stock top bar's six buttons, its name and code labels, its layout and its four flag
 * labels to the bar's fields, and sends clicks from all six buttons to one target.onClick. Each
 * clickable view is also stored in a private field here, because unbind needs it to remove the
 * listener after the target's fields are nulled. Any absent id or mismatched type stops
 * construction with IllegalStateException. unbind may run once.
 */
package com.calneto.market.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class StockTopBar_ViewBinding implements Unbinder {
  private StockTopBar target;

  /**
   * Each of these holds one clickable view from construction until unbind, so that unbind can
   * reach its listener.
   */
  private View viewBack;

  private View viewLeft;

  private View viewRight;

  private View viewSearch;

  private View viewMore;

  private View viewShare;

  /**
   * Passes the bar as both target and source, so lookups search the bar's own children. The
   * two-argument form lets another view act as the root.
   */
  public StockTopBar_ViewBinding(StockTopBar target) {
    this(target, target);
  }

  /**
   * target is final because every anonymous listener captures it to call onClick.
   */
  public StockTopBar_ViewBinding(final StockTopBar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_top_bar_button_back, "field 'viewTopBarButtonBack' and method 'onClick'");
    // castView checks the found view against TextView. If the layout puts this id on a view of
    // another type, findRequiredView succeeds, castView throws, and the message names field
    // 'viewTopBarButtonBack'.
    target.viewTopBarButtonBack = Utils.castView(view, R.id.view_top_bar_button_back, "field 'viewTopBarButtonBack'", TextView.class);
    viewBack = view;
    // After one click goes through, the debouncing listener ignores clicks posted in the same
    // frame, so a double tap on any button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_top_bar_button_left, "field 'viewTopBarButtonLeft' and method 'onClick'");
    target.viewTopBarButtonLeft = Utils.castView(view, R.id.view_top_bar_button_left, "field 'viewTopBarButtonLeft'", ImageButton.class);
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Labels with no listener need no private reference, so unbind only nulls them on the target.
    target.viewTopBarStockName = Utils.findRequiredViewAsType(source, R.id.view_top_bar_stock_name, "field 'viewTopBarStockName'", TextView.class);
    target.viewTopBarStockCode = Utils.findRequiredViewAsType(source, R.id.view_top_bar_stock_code, "field 'viewTopBarStockCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_top_bar_button_right, "field 'viewTopBarButtonRight' and method 'onClick'");
    target.viewTopBarButtonRight = Utils.castView(view, R.id.view_top_bar_button_right, "field 'viewTopBarButtonRight'", ImageButton.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_top_bar_button_search, "field 'viewTopBarButtonSearch' and method 'onClick'");
    target.viewTopBarButtonSearch = Utils.castView(view, R.id.view_top_bar_button_search, "field 'viewTopBarButtonSearch'", ImageButton.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_top_bar_button_more, "field 'viewTopBarButtonMore' and method 'onClick'");
    target.viewTopBarButtonMore = Utils.castView(view, R.id.view_top_bar_button_more, "field 'viewTopBarButtonMore'", ImageButton.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_top_bar_button_share, "field 'viewTopBarButtonShare' and method 'onClick'");
    target.viewTopBarButtonShare = Utils.castView(view, R.id.view_top_bar_button_share, "field 'viewTopBarButtonShare'", ImageButton.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewTopBarLayout = Utils.findRequiredViewAsType(source, R.id.view_top_bar_layout, "field 'viewTopBarLayout'", RelativeLayout.class);
    // The four flag labels are required like the rest, so a layout lacking any of them fails at
    // bind time instead of leaving a field null.
    target.flagNew = Utils.findRequiredViewAsType(source, R.id.flag_new, "field 'flagNew'", TextView.class);
    target.flagGang = Utils.findRequiredViewAsType(source, R.id.flag_gang, "field 'flagGang'", TextView.class);
    target.flagRong = Utils.findRequiredViewAsType(source, R.id.flag_rong, "field 'flagRong'", TextView.class);
    target.flagCi = Utils.findRequiredViewAsType(source, R.id.flag_ci, "field 'flagCi'", TextView.class);
  }

  @Override
  public void unbind() {
    StockTopBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call throws above instead of calling setOnClickListener on the
    // now-null private views.
    this.target = null;

    target.viewTopBarButtonBack = null;
    target.viewTopBarButtonLeft = null;
    target.viewTopBarStockName = null;
    target.viewTopBarStockCode = null;
    target.viewTopBarButtonRight = null;
    target.viewTopBarButtonSearch = null;
    target.viewTopBarButtonMore = null;
    target.viewTopBarButtonShare = null;
    target.viewTopBarLayout = null;
    target.flagNew = null;
    target.flagGang = null;
    target.flagRong = null;
    target.flagCi = null;

    // Removing each listener ends the view's hold on the captured target, and nulling the field
    // then ends this object's hold on the view.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
