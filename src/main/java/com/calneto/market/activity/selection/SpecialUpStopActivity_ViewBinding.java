/*
 * Binds about two dozen views of a SpecialUpStopActivity into its fields: two chart views, a set
 * of text fields, two radio groups with their buttons and frame containers, a scroll view and a
 * date label. It also hooks the date-pick and share layouts to click handlers. Every lookup is
 * required, so a layout lacking any of these ids fails the whole bind with an exception. unbind
 * nulls the fields, removes both listeners and may be called once.
 */
package com.calneto.market.activity.selection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.market.R;
import com.calneto.market.view.OldCreditSesameView;

public class SpecialUpStopActivity_ViewBinding implements Unbinder {
  private SpecialUpStopActivity target;

  /**
   * Hold the two clickable layouts so unbind can clear their listeners after the activity's fields
   * are gone.
   */
  private View datePickClickView;
  private View shareClickView;

  public SpecialUpStopActivity_ViewBinding(SpecialUpStopActivity target) {
    // Decor-view root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public SpecialUpStopActivity_ViewBinding(final SpecialUpStopActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", CalneToTopBar.class);
    // Both charts share one view type and are told apart only by id.
    target.chart0 = Utils.findRequiredViewAsType(source, R.id.chart0, "field 'chart0'", OldCreditSesameView.class);
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", OldCreditSesameView.class);
    target.stopTotal = Utils.findRequiredViewAsType(source, R.id.stop_total, "field 'stopTotal'", TextView.class);
    target.naStopNum = Utils.findRequiredViewAsType(source, R.id.na_stop_num, "field 'naStopNum'", TextView.class);
    target.oneStopNum = Utils.findRequiredViewAsType(source, R.id.one_stop_num, "field 'oneStopNum'", TextView.class);
    target.getStopNum = Utils.findRequiredViewAsType(source, R.id.get_stop_num, "field 'getStopNum'", TextView.class);
    target.stopRate = Utils.findRequiredViewAsType(source, R.id.stop_rate, "field 'stopRate'", TextView.class);
    target.stopNum = Utils.findRequiredViewAsType(source, R.id.stop_num, "field 'stopNum'", TextView.class);
    target.getNum = Utils.findRequiredViewAsType(source, R.id.get_num, "field 'getNum'", TextView.class);
    target.yestodayRate = Utils.findRequiredViewAsType(source, R.id.yestoday_rate, "field 'yestodayRate'", TextView.class);
    target.yestodayNaNum = Utils.findRequiredViewAsType(source, R.id.yestoday_na_num, "field 'yestodayNaNum'", TextView.class);
    target.radiobutton0 = Utils.findRequiredViewAsType(source, R.id.radiobutton0, "field 'radiobutton0'", RadioButton.class);
    target.radiobutton1 = Utils.findRequiredViewAsType(source, R.id.radiobutton1, "field 'radiobutton1'", RadioButton.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radio_group1, "field 'radioGroup1'", RadioGroup.class);
    target.fraglayout0 = Utils.findRequiredViewAsType(source, R.id.fraglayout0, "field 'fraglayout0'", FrameLayout.class);
    target.radiobutton2 = Utils.findRequiredViewAsType(source, R.id.radiobutton2, "field 'radiobutton2'", RadioButton.class);
    target.radiobutton3 = Utils.findRequiredViewAsType(source, R.id.radiobutton3, "field 'radiobutton3'", RadioButton.class);
    target.radiobutton4 = Utils.findRequiredViewAsType(source, R.id.radiobutton4, "field 'radiobutton4'", RadioButton.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radio_group2, "field 'radioGroup2'", RadioGroup.class);
    target.fraglayout1 = Utils.findRequiredViewAsType(source, R.id.fraglayout1, "field 'fraglayout1'", FrameLayout.class);
    View view;
    // The same view serves as the datePick field and as the click source; the cast to
    // RelativeLayout throws if the layout uses another type for this id.
    view = Utils.findRequiredView(source, R.id.date_pick, "field 'datePick' and method 'onDatePickClicked'");
    target.datePick = Utils.castView(view, R.id.date_pick, "field 'datePick'", RelativeLayout.class);
    datePickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onDatePickClicked takes no argument, so the clicked view is dropped; the debouncing
        // listener suppresses rapid repeat taps.
        target.onDatePickClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onShareClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", RelativeLayout.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // As with the date picker, taps in quick succession reach onShareClicked only once.
        target.onShareClicked();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The id here is date while the field is dateView; the lookup goes by id only.
    target.dateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateView'", TextView.class);
    // Field layout_2 is filled from id layout; the description string, which is used only in error
    // messages, names it 'layout'.
    target.layout_2 = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialUpStopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind throws instead of running again on a released activity.
    this.target = null;

    target.topbar = null;
    target.chart0 = null;
    target.chart1 = null;
    target.stopTotal = null;
    target.naStopNum = null;
    target.oneStopNum = null;
    target.getStopNum = null;
    target.stopRate = null;
    target.stopNum = null;
    target.getNum = null;
    target.yestodayRate = null;
    target.yestodayNaNum = null;
    target.radiobutton0 = null;
    target.radiobutton1 = null;
    target.radioGroup1 = null;
    target.fraglayout0 = null;
    target.radiobutton2 = null;
    target.radiobutton3 = null;
    target.radiobutton4 = null;
    target.radioGroup2 = null;
    target.fraglayout1 = null;
    target.datePick = null;
    target.share = null;
    target.scrollView = null;
    target.dateView = null;
    target.layout_2 = null;

    // Detaching each listener releases the activity reference captured by its anonymous class.
    datePickClickView.setOnClickListener(null);
    datePickClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
