/*
 * Looks up the float header scroll, a NoScrollListView, a "more" container and seven header text
 * views, header0 to header6, of a SpecialUpStopFragment and stores them in its fields. No click
 * listeners are attached, so unbind only has to null the same ten fields after checking that it
 * has not run before.
 */
package com.calneto.market.fragment.selection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.market.R;
import com.calneto.market.view.CHScrollView1;
import com.calneto.market.widget.NoScrollListView;

public class SpecialUpStopFragment_ViewBinding implements Unbinder {
  private SpecialUpStopFragment target;

  public SpecialUpStopFragment_ViewBinding(SpecialUpStopFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view whose class does not match the requested
    // one, throws IllegalStateException with the quoted field description in its message.
    target.floatHeaderScroll = Utils.findRequiredViewAsType(source, R.id.floatHeaderScroll, "field 'floatHeaderScroll'", CHScrollView1.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", NoScrollListView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", LinearLayout.class);
    // The seven headers use ids header0 through header6 and map one to one onto fields of the same
    // names, so adding a column needs a lookup here and a matching null in unbind.
    target.header0 = Utils.findRequiredViewAsType(source, R.id.header0, "field 'header0'", TextView.class);
    target.header1 = Utils.findRequiredViewAsType(source, R.id.header1, "field 'header1'", TextView.class);
    target.header2 = Utils.findRequiredViewAsType(source, R.id.header2, "field 'header2'", TextView.class);
    target.header3 = Utils.findRequiredViewAsType(source, R.id.header3, "field 'header3'", TextView.class);
    target.header4 = Utils.findRequiredViewAsType(source, R.id.header4, "field 'header4'", TextView.class);
    target.header5 = Utils.findRequiredViewAsType(source, R.id.header5, "field 'header5'", TextView.class);
    target.header6 = Utils.findRequiredViewAsType(source, R.id.header6, "field 'header6'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialUpStopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatHeaderScroll = null;
    target.listView = null;
    target.more = null;
    target.header0 = null;
    target.header1 = null;
    target.header2 = null;
    target.header3 = null;
    target.header4 = null;
    target.header5 = null;
    target.header6 = null;
  }
}
