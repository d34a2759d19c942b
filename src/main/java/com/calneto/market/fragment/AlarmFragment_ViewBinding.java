/*
 * Binds an AlarmFragment's labels, eight switch views with their eight input fields, four row
 * layouts and the save and empty-notice views to the fragment's root view. Every tap on a switch,
 * save or empty-notice view goes to the single handler onClick. That handler receives the tapped
 * view, so it must tell the ten sources apart itself, for example by id. Each clickable view is
 * also kept in a private field here, so unbind can detach its listener after the fragment's own
 * fields are cleared.
 */
package com.calneto.market.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class AlarmFragment_ViewBinding implements Unbinder {
  private AlarmFragment target;

  private View switch0Click;

  private View switch1Click;

  private View switch2Click;

  private View switch3Click;

  private View switch4Click;

  private View switch5Click;

  private View switch6Click;

  private View switch7Click;

  private View saveClick;

  private View emptyNoticClick;

  /**
   * Only a constructor taking an explicit root is offered, so the fragment must pass its inflated
   * view; every id below must exist in it, or construction stops with an exception at the first
   * missing one.
   */
  public AlarmFragment_ViewBinding(final AlarmFragment target, View source) {
    this.target = target;

    // name, rate and price are typed as TextView, so a view of another class under these ids fails
    // the cast check here rather than later.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    View view;
    // The switch views are stored on the fragment as plain View, so no cast is checked for them.
    view = Utils.findRequiredView(source, R.id.switch0, "field 'switch0' and method 'onClick'");
    target.switch0 = view;
    switch0Click = view;
    // Tapping switch3, for instance, calls target.onClick with the switch3 view as p0; a second
    // tap that arrives before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each input is bound right after its switch, pairing inputN with switchN by number from 0 to
    // 7.
    target.input0 = Utils.findRequiredViewAsType(source, R.id.input0, "field 'input0'", EditText.class);
    view = Utils.findRequiredView(source, R.id.switch1, "field 'switch1' and method 'onClick'");
    target.switch1 = view;
    switch1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.input1 = Utils.findRequiredViewAsType(source, R.id.input1, "field 'input1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.switch2, "field 'switch2' and method 'onClick'");
    target.switch2 = view;
    switch2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.input2 = Utils.findRequiredViewAsType(source, R.id.input2, "field 'input2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.switch3, "field 'switch3' and method 'onClick'");
    target.switch3 = view;
    switch3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.input3 = Utils.findRequiredViewAsType(source, R.id.input3, "field 'input3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.switch4, "field 'switch4' and method 'onClick'");
    target.switch4 = view;
    switch4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.input4 = Utils.findRequiredViewAsType(source, R.id.input4, "field 'input4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.switch5, "field 'switch5' and method 'onClick'");
    target.switch5 = view;
    switch5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.input5 = Utils.findRequiredViewAsType(source, R.id.input5, "field 'input5'", EditText.class);
    view = Utils.findRequiredView(source, R.id.switch6, "field 'switch6' and method 'onClick'");
    target.switch6 = view;
    switch6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.input6 = Utils.findRequiredViewAsType(source, R.id.input6, "field 'input6'", EditText.class);
    view = Utils.findRequiredView(source, R.id.switch7, "field 'switch7' and method 'onClick'");
    target.switch7 = view;
    switch7Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.input7 = Utils.findRequiredViewAsType(source, R.id.input7, "field 'input7'", EditText.class);
    target.buyLayout = Utils.findRequiredViewAsType(source, R.id.buylayout, "field 'buyLayout'", RelativeLayout.class);
    target.sellLayout = Utils.findRequiredViewAsType(source, R.id.selllayout, "field 'sellLayout'", RelativeLayout.class);
    target.fiveUpLayout = Utils.findRequiredViewAsType(source, R.id.five_up_layout, "field 'fiveUpLayout'", RelativeLayout.class);
    target.fiveDownLayout = Utils.findRequiredViewAsType(source, R.id.five_down_layout, "field 'fiveDownLayout'", RelativeLayout.class);
    // save is looked up once as a plain View for the listener and then cast to TextView for the
    // fragment field, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_notic, "field 'emptyNotic' and method 'onClick'");
    target.emptyNotic = Utils.castView(view, R.id.empty_notic, "field 'emptyNotic'", TextView.class);
    emptyNoticClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description string names the field 'layout', so a missing-view error here reports that
    // name rather than layout_2.
    target.layout_2 = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AlarmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws at the check above instead of clearing
    // the fields twice.
    this.target = null;

    target.name = null;
    target.rate = null;
    target.price = null;
    target.switch0 = null;
    target.input0 = null;
    target.switch1 = null;
    target.input1 = null;
    target.switch2 = null;
    target.input2 = null;
    target.switch3 = null;
    target.input3 = null;
    target.switch4 = null;
    target.input4 = null;
    target.switch5 = null;
    target.input5 = null;
    target.switch6 = null;
    target.input6 = null;
    target.switch7 = null;
    target.input7 = null;
    target.buyLayout = null;
    target.sellLayout = null;
    target.fiveUpLayout = null;
    target.fiveDownLayout = null;
    target.save = null;
    target.emptyNotic = null;
    target.layout_2 = null;

    // Listeners are removed through the private copies because the fragment's switch, save and
    // emptyNotic fields were already nulled above; this also frees the anonymous listeners that
    // capture the fragment.
    switch0Click.setOnClickListener(null);
    switch0Click = null;
    switch1Click.setOnClickListener(null);
    switch1Click = null;
    switch2Click.setOnClickListener(null);
    switch2Click = null;
    switch3Click.setOnClickListener(null);
    switch3Click = null;
    switch4Click.setOnClickListener(null);
    switch4Click = null;
    switch5Click.setOnClickListener(null);
    switch5Click = null;
    switch6Click.setOnClickListener(null);
    switch6Click = null;
    switch7Click.setOnClickListener(null);
    switch7Click = null;
    saveClick.setOnClickListener(null);
    saveClick = null;
    emptyNoticClick.setOnClickListener(null);
    emptyNoticClick = null;
  }
}
