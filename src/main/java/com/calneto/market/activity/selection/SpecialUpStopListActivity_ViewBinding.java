/*
 * Binds the top bar, seven header text views, a scroll view, the header layout and a page-size
 * label of a SpecialUpStopListActivity. Clicks on all seven headers go to one handler,
 * onViewClicked. Because that handler is shared, it receives the clicked view and must tell the
 * headers apart from it. Each header view is also stored privately so unbind can remove its
 * listener; unbind clears everything and may run only once.
 */
package com.calneto.market.activity.selection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.market.R;
import com.calneto.market.view.CHScrollView;

public class SpecialUpStopListActivity_ViewBinding implements Unbinder {
  private SpecialUpStopListActivity target;

  /**
   * One field per header, header0 through header6, matching the seven listeners set in the
   * constructor.
   */
  private View header0ClickView;
  private View header1ClickView;
  private View header2ClickView;
  private View header3ClickView;
  private View header4ClickView;
  private View header5ClickView;
  private View header6ClickView;

  public SpecialUpStopListActivity_ViewBinding(SpecialUpStopListActivity target) {
    // The decor view is the search root, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialUpStopListActivity_ViewBinding(final SpecialUpStopListActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CalneToTopBar.class);
    View view;
    // The header lookup both fills the field and supplies the click source; a missing id throws
    // with this description.
    view = Utils.findRequiredView(source, R.id.header0, "field 'header0' and method 'onViewClicked'");
    target.header0 = Utils.castView(view, R.id.header0, "field 'header0'", TextView.class);
    header0ClickView = view;
    // Each header gets its own debouncing listener that forwards the clicked view, which the
    // shared handler needs to find out which header was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.header1, "field 'header1' and method 'onViewClicked'");
    target.header1 = Utils.castView(view, R.id.header1, "field 'header1'", TextView.class);
    header1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.header2, "field 'header2' and method 'onViewClicked'");
    target.header2 = Utils.castView(view, R.id.header2, "field 'header2'", TextView.class);
    header2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.header3, "field 'header3' and method 'onViewClicked'");
    target.header3 = Utils.castView(view, R.id.header3, "field 'header3'", TextView.class);
    header3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.header4, "field 'header4' and method 'onViewClicked'");
    target.header4 = Utils.castView(view, R.id.header4, "field 'header4'", TextView.class);
    header4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.header5, "field 'header5' and method 'onViewClicked'");
    target.header5 = Utils.castView(view, R.id.header5, "field 'header5'", TextView.class);
    header5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.header6, "field 'header6' and method 'onViewClicked'");
    target.header6 = Utils.castView(view, R.id.header6, "field 'header6'", TextView.class);
    header6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as CHScrollView; the cast check throws if the layout declares another class for this
    // id.
    target.floatHeaderScroll = Utils.findRequiredViewAsType(source, R.id.floatHeaderScroll, "field 'floatHeaderScroll'", CHScrollView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.pageSizeTv = Utils.findRequiredViewAsType(source, R.id.pageSizeTv, "field 'pageSizeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialUpStopListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any repeat call into the exception above.
    this.target = null;

    target.topbar = null;
    target.header0 = null;
    target.header1 = null;
    target.header2 = null;
    target.header3 = null;
    target.header4 = null;
    target.header5 = null;
    target.header6 = null;
    target.floatHeaderScroll = null;
    target.headerLayout = null;
    target.pageSizeTv = null;

    // Listeners are removed through the saved views because target.header0 and the rest were just
    // nulled.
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
  }
}
