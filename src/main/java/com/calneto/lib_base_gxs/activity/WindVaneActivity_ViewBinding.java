/*
 * Looks up eight views of WindVaneActivity by ID and stores each in a field of matching type;
 * unbind sets all eight back to null. No click handlers are attached, so there is no listener
 * state to undo.
 */
package com.calneto.lib_base_gxs.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base_gxs.R;
import com.calneto.lib_base_gxs.view.CycleTextView;
import com.calneto.lib_base_gxs.view.MTextView;

public class WindVaneActivity_ViewBinding implements Unbinder {
  private WindVaneActivity target;

  public WindVaneActivity_ViewBinding(WindVaneActivity target) {
    // Delegates with the window's decor view, which holds the content layout once setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  public WindVaneActivity_ViewBinding(WindVaneActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the ID is absent or the view is not of the stated class; the
    // quoted text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CalneToTopBar.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CycleTextView.class);
    target.layoutPoint = Utils.findRequiredViewAsType(source, R.id.layout_point, "field 'layoutPoint'", RelativeLayout.class);
    target.upNumber = Utils.findRequiredViewAsType(source, R.id.up_number, "field 'upNumber'", TextView.class);
    target.downNumber = Utils.findRequiredViewAsType(source, R.id.down_number, "field 'downNumber'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", MTextView.class);
  }

  @Override
  public void unbind() {
    WindVaneActivity target = this.target;
    // target is nulled next, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.date = null;
    target.point = null;
    target.content = null;
    target.layoutPoint = null;
    target.upNumber = null;
    target.downNumber = null;
    target.text = null;
  }
}
