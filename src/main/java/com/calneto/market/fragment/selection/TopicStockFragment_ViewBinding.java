/*
 * Binds the chart, addition text, comment container, head image, name text and add layout of a
 * TopicStockFragment, and sends debounced clicks on the add layout to onViewClicked. The add
 * layout is both stored in the fragment and kept by the binding, so unbind can still detach its
 * listener after the fragment's fields are nulled.
 */
package com.calneto.market.fragment.selection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.market.R;
import com.calneto.market.view.StockMsgStockChartView;

public class TopicStockFragment_ViewBinding implements Unbinder {
  private TopicStockFragment target;

  private View viewAddLayout;

  public TopicStockFragment_ViewBinding(final TopicStockFragment target, View source) {
    this.target = target;

    View view;
    target.stockChart = Utils.findRequiredViewAsType(source, R.id.stock_chart, "field 'stockChart'", StockMsgStockChartView.class);
    target.tvAddition = Utils.findRequiredViewAsType(source, R.id.tv_addition, "field 'tvAddition'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Found as a plain View first and then cast to RelativeLayout, so an add_layout of another
    // type fails at the cast with the field description in the message.
    view = Utils.findRequiredView(source, R.id.add_layout, "field 'addLayout' and method 'onViewClicked'");
    target.addLayout = Utils.castView(view, R.id.add_layout, "field 'addLayout'", RelativeLayout.class);
    viewAddLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TopicStockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockChart = null;
    target.tvAddition = null;
    target.llComment = null;
    target.imgHead = null;
    target.name = null;
    target.addLayout = null;

    viewAddLayout.setOnClickListener(null);
    viewAddLayout = null;
  }
}
