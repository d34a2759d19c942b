/*
 * Binds a TextSizeSelecterActivity's segment view and routes taps on the top and finish views to
 * onTopClicked and onFinishClicked. The clickable views are held here rather than on the activity,
 * so unbind can detach their listeners after the activity's field is cleared; unbind may run only
 * once.
 */
package com.calneto.market.activity.web;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.market.R;
import com.calneto.market.view.SegmentView;

public class TextSizeSelecterActivity_ViewBinding implements Unbinder {
  private TextSizeSelecterActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity gets no field for this view.
   */
  private View topView;

  private View finishView;

  public TextSizeSelecterActivity_ViewBinding(TextSizeSelecterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextSizeSelecterActivity_ViewBinding(final TextSizeSelecterActivity target, View source) {
    this.target = target;

    target.segment = Utils.findRequiredViewAsType(source, R.id.segment, "field 'segment'", SegmentView.class);
    View view;
    // The handler takes no argument and is not told which view was pressed, since each id has its
    // own handler.
    view = Utils.findRequiredView(source, R.id.top, "method 'onTopClicked'");
    topView = view;
    // The debouncing listener drops a tap that lands while an earlier one is still being handled,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'onFinishClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TextSizeSelecterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segment = null;

    // Removing the listener releases the anonymous class, which holds the activity through the
    // captured final target.
    topView.setOnClickListener(null);
    topView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
