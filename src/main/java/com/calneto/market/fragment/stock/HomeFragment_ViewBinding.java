/*
 * Binds a HomeFragment's refreshable page and its floating header. Besides plain field lookups,
 * sixteen header TextViews, floatHeaderData0 to floatHeaderData15, each get a click listener that
 * forwards the clicked view to the fragment's single onClick. Each clicked view is also kept in a
 * matching dataNClickView field of this binder, because unbind must detach the listeners as well
 * as null the fragment's fields. The constructor runs once per inflated layout and unbind once
 * after it; a second unbind throws.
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

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; its null state marks the binder as
   * already unbound.
   */
  private HomeFragment target;

  /**
   * Binder-side references to the sixteen clickable header views, index N matching
   * floatHeaderDataN. They exist so unbind can remove the listeners, since the fragment's own
   * fields are nulled before that step.
   */
  private View data0ClickView;
  private View data1ClickView;
  private View data2ClickView;
  private View data3ClickView;
  private View data4ClickView;
  private View data5ClickView;
  private View data6ClickView;
  private View data7ClickView;
  private View data8ClickView;
  private View data9ClickView;
  private View data10ClickView;
  private View data11ClickView;
  private View data12ClickView;
  private View data13ClickView;
  private View data14ClickView;
  private View data15ClickView;

  /**
   * target is final because the anonymous listeners below capture it. They call onClick on this
   * same fragment instance for as long as the listener stays attached.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
    // floatView is bound as a plain View with no type check, so any view class under that id is
    // accepted.
    target.floatView = Utils.findRequiredView(source, R.id.floatView, "field 'floatView'");
    // floatHeaderScroll is checked to be a CHScrollView1; a different view class under that id
    // fails binding.
    target.floatHeaderScroll = Utils.findRequiredViewAsType(source, R.id.floatHeaderScroll, "field 'floatHeaderScroll'", CHScrollView1.class);
    // One local is reused for each clickable header. It is looked up untyped first, so the same
    // object can be cast for the field, stored for unbind and given a listener.
    View view;
    // The description names both the field and onClick, so a missing id produces an error that
    // also mentions the method binding.
    view = Utils.findRequiredView(source, R.id.floatHeaderData0, "field 'floatHeaderData0' and method 'onClick'");
    // castView throws if the view found under this id is not a TextView, before any listener is
    // attached.
    target.floatHeaderData0 = Utils.castView(view, R.id.floatHeaderData0, "field 'floatHeaderData0'", TextView.class);
    data0ClickView = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks until the main thread has
    // re-enabled it, so a fast double tap on a header reaches onClick once. Its doClick receives
    // the view that was actually clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All sixteen headers share this one handler; the clicked view passed here, for example
        // the one with id R.id.floatHeaderData3, is what tells one header from another.
        target.onClick(clickedView);
      }
    });
    // Headers 1 to 15 repeat the same four steps with their own id, field and dataNClickView slot.
    // A header added later needs all four steps plus the two matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.floatHeaderData1, "field 'floatHeaderData1' and method 'onClick'");
    target.floatHeaderData1 = Utils.castView(view, R.id.floatHeaderData1, "field 'floatHeaderData1'", TextView.class);
    data1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatHeaderData2, "field 'floatHeaderData2' and method 'onClick'");
    target.floatHeaderData2 = Utils.castView(view, R.id.floatHeaderData2, "field 'floatHeaderData2'", TextView.class);
    data2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatHeaderData3, "field 'floatHeaderData3' and method 'onClick'");
    target.floatHeaderData3 = Utils.castView(view, R.id.floatHeaderData3, "field 'floatHeaderData3'", TextView.class);
    data3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatHeaderData4, "field 'floatHeaderData4' and method 'onClick'");
    target.floatHeaderData4 = Utils.castView(view, R.id.floatHeaderData4, "field 'floatHeaderData4'", TextView.class);
    data4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatHeaderData5, "field 'floatHeaderData5' and method 'onClick'");
    target.floatHeaderData5 = Utils.castView(view, R.id.floatHeaderData5, "field 'floatHeaderData5'", TextView.class);
    data5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatHeaderData6, "field 'floatHeaderData6' and method 'onClick'");
    target.floatHeaderData6 = Utils.castView(view, R.id.floatHeaderData6, "field 'floatHeaderData6'", TextView.class);
    data6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatHeaderData7, "field 'floatHeaderData7' and method 'onClick'");
    target.floatHeaderData7 = Utils.castView(view, R.id.floatHeaderData7, "field 'floatHeaderData7'", TextView.class);
    data7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatHeaderData8, "field 'floatHeaderData8' and method 'onClick'");
    target.floatHeaderData8 = Utils.castView(view, R.id.floatHeaderData8, "field 'floatHeaderData8'", TextView.class);
    data8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatHeaderData9, "field 'floatHeaderData9' and method 'onClick'");
    target.floatHeaderData9 = Utils.castView(view, R.id.floatHeaderData9, "field 'floatHeaderData9'", TextView.class);
    data9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatHeaderData10, "field 'floatHeaderData10' and method 'onClick'");
    target.floatHeaderData10 = Utils.castView(view, R.id.floatHeaderData10, "field 'floatHeaderData10'", TextView.class);
    data10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatHeaderData11, "field 'floatHeaderData11' and method 'onClick'");
    target.floatHeaderData11 = Utils.castView(view, R.id.floatHeaderData11, "field 'floatHeaderData11'", TextView.class);
    data11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatHeaderData12, "field 'floatHeaderData12' and method 'onClick'");
    target.floatHeaderData12 = Utils.castView(view, R.id.floatHeaderData12, "field 'floatHeaderData12'", TextView.class);
    data12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatHeaderData13, "field 'floatHeaderData13' and method 'onClick'");
    target.floatHeaderData13 = Utils.castView(view, R.id.floatHeaderData13, "field 'floatHeaderData13'", TextView.class);
    data13ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatHeaderData14, "field 'floatHeaderData14' and method 'onClick'");
    target.floatHeaderData14 = Utils.castView(view, R.id.floatHeaderData14, "field 'floatHeaderData14'", TextView.class);
    data14ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatHeaderData15, "field 'floatHeaderData15' and method 'onClick'");
    target.floatHeaderData15 = Utils.castView(view, R.id.floatHeaderData15, "field 'floatHeaderData15'", TextView.class);
    data15ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // pageSizeTv is looked up last, after all sixteen listeners are set, so a missing pageSizeTv
    // id throws with the header listeners already attached.
    target.pageSizeTv = Utils.findRequiredViewAsType(source, R.id.pageSizeTv, "field 'pageSizeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes a second unbind throw at the check above, instead of
    // calling setOnClickListener on the already nulled dataNClickView fields.
    this.target = null;

    // These twenty fragment fields are nulled before the listeners are detached; the binder's own
    // dataNClickView references make that order work.
    target.refreshLayout = null;
    target.floatView = null;
    target.floatHeaderScroll = null;
    target.floatHeaderData0 = null;
    target.floatHeaderData1 = null;
    target.floatHeaderData2 = null;
    target.floatHeaderData3 = null;
    target.floatHeaderData4 = null;
    target.floatHeaderData5 = null;
    target.floatHeaderData6 = null;
    target.floatHeaderData7 = null;
    target.floatHeaderData8 = null;
    target.floatHeaderData9 = null;
    target.floatHeaderData10 = null;
    target.floatHeaderData11 = null;
    target.floatHeaderData12 = null;
    target.floatHeaderData13 = null;
    target.floatHeaderData14 = null;
    target.floatHeaderData15 = null;
    target.pageSizeTv = null;

    // Replacing each listener with null drops the anonymous listener, and with it its captured
    // reference to the fragment, even if the view itself outlives this binding.
    data0ClickView.setOnClickListener(null);
    data0ClickView = null;
    data1ClickView.setOnClickListener(null);
    data1ClickView = null;
    data2ClickView.setOnClickListener(null);
    data2ClickView = null;
    data3ClickView.setOnClickListener(null);
    data3ClickView = null;
    data4ClickView.setOnClickListener(null);
    data4ClickView = null;
    data5ClickView.setOnClickListener(null);
    data5ClickView = null;
    data6ClickView.setOnClickListener(null);
    data6ClickView = null;
    data7ClickView.setOnClickListener(null);
    data7ClickView = null;
    data8ClickView.setOnClickListener(null);
    data8ClickView = null;
    data9ClickView.setOnClickListener(null);
    data9ClickView = null;
    data10ClickView.setOnClickListener(null);
    data10ClickView = null;
    data11ClickView.setOnClickListener(null);
    data11ClickView = null;
    data12ClickView.setOnClickListener(null);
    data12ClickView = null;
    data13ClickView.setOnClickListener(null);
    data13ClickView = null;
    data14ClickView.setOnClickListener(null);
    data14ClickView = null;
    // After the last pair, no header view keeps a listener from this binder and the binder holds
    // no views.
    data15ClickView.setOnClickListener(null);
    data15ClickView = null;
  }
}
