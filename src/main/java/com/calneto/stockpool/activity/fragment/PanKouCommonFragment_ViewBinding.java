/*
 * Wires a PanKouCommonFragment to its layout. The constructor looks up each required child of the
 * source view by id, stores it in the fragment's fields, and attaches debounced click listeners
 * that forward to the fragment's handler methods. Every view that gets a listener is also kept in
 * a field here so that unbind can detach that listener later. Binding needs a source view that
 * already holds the whole layout. unbind may run only once, and after it the fragment's view
 * fields read null.
 */
package com.calneto.stockpool.activity.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.stockpool.R;

public class PanKouCommonFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, set by the constructor and cleared by unbind. unbind checks it for null to
   * detect a repeated call.
   */
  private PanKouCommonFragment target;

  /**
   * Each of these View fields holds one view that received a click listener. They exist only so
   * unbind can remove each listener.
   */
  private View view2131165777;

  private View view2131165462;

  private View view2131165381;

  private View view2131165392;

  private View view2131166563;

  private View view2131166101;

  private View view2131166723;

  private View view2131165886;

  private View view2131166192;

  private View view2131166206;

  private View view2131166207;

  private View view2131166122;

  private View view2131166208;

  private View view2131166123;

  /**
   * If any id is missing from source, or a view is not of the requested class, the Utils lookup
   * throws, and the message includes the quoted field or method text. The layout must therefore
   * contain every id used here. The listeners capture the final target parameter, not the field,
   * so they keep calling the fragment until unbind removes them.
   */
  public PanKouCommonFragment_ViewBinding(final PanKouCommonFragment target, View source) {
    this.target = target;

    // This variable is reused for each view that needs a listener, whether or not it also fills a
    // fragment field.
    View view;
    target.mStockName = Utils.findRequiredViewAsType(source, R.id.stock_name, "field 'mStockName'", TextView.class);
    target.mSelectStock = Utils.findRequiredViewAsType(source, R.id.select_stock, "field 'mSelectStock'", TextView.class);
    target.mStockCode = Utils.findRequiredViewAsType(source, R.id.stock_code, "field 'mStockCode'", TextView.class);
    target.mBuyPrice = Utils.findRequiredViewAsType(source, R.id.buy_in_price, "field 'mBuyPrice'", EditText.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    target.mMaiRuLiang = Utils.findRequiredViewAsType(source, R.id.mairuliang, "field 'mMaiRuLiang'", EditText.class);
    // The view is looked up once as a plain View and then cast. The same instance serves the
    // field, the listener and the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.add_pool_btn, "field 'mPoolBtn' and method 'addPoolBtn'");
    target.mPoolBtn = Utils.castView(view, R.id.add_pool_btn, "field 'mPoolBtn'", TextView.class);
    view2131165777 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous debounced
    // click has been released. A quick double tap therefore calls addPoolBtn once, with the tapped
    // view passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPoolBtn(p0);
      }
    });
    target.mHintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'mHintTxt'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    // mTitleLayout is stored as a plain View with no cast, as are mHardenContainer and
    // mLimitsContainer below. Any view class with this id is accepted.
    target.mTitleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    target.mInitHarden = Utils.findRequiredViewAsType(source, R.id.init_harden, "field 'mInitHarden'", TextView.class);
    // The harden and limits containers each fill a fragment field and also get a click handler.
    view = Utils.findRequiredView(source, R.id.harden_container, "field 'mHardenContainer' and method 'harden'");
    target.mHardenContainer = view;
    view2131165462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.harden(p0);
      }
    });
    target.mHardenPrice = Utils.findRequiredViewAsType(source, R.id.harden_price, "field 'mHardenPrice'", TextView.class);
    target.mInitLimits = Utils.findRequiredViewAsType(source, R.id.init_limits, "field 'mInitLimits'", TextView.class);
    view = Utils.findRequiredView(source, R.id.limits_container, "field 'mLimitsContainer' and method 'limits'");
    target.mLimitsContainer = view;
    view2131165381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.limits(p0);
      }
    });
    target.mLimitsPrice = Utils.findRequiredViewAsType(source, R.id.limits_price, "field 'mLimitsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selected_stotck_container, "field 'mSelectedStockContainer' and method 'stockName'");
    // The view is cast to RelativeLayout, so a different class at this id throws here rather than
    // later in the fragment.
    target.mSelectedStockContainer = Utils.castView(view, R.id.selected_stotck_container, "field 'mSelectedStockContainer'", RelativeLayout.class);
    view2131165392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stockName(p0);
      }
    });
    target.mPriceContainer = Utils.findRequiredViewAsType(source, R.id.price_container, "field 'mPriceContainer'", RelativeLayout.class);
    target.mNumberContainer = Utils.findRequiredViewAsType(source, R.id.number_container, "field 'mNumberContainer'", RelativeLayout.class);
    target.mFragmentMiniChart = Utils.findRequiredViewAsType(source, R.id.fragment_mini_chart, "field 'mFragmentMiniChart'", LinearLayout.class);
    // From here on, views are bound only for clicks. No fragment field receives them, so the
    // stored View fields are their only reference in this class.
    view = Utils.findRequiredView(source, R.id.mairuliang_container, "method 'mairuLingClick'");
    view2131166563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mairuLingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_in_price_container, "method 'mBuyInPriceClick'");
    view2131166101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mBuyInPriceClick(p0);
      }
    });
    // The all, half, third and quarter space views each forward to their own fragment method,
    // passing only the clicked view.
    view = Utils.findRequiredView(source, R.id.all_space, "method 'allSpace'");
    view2131166723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allSpace(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.half_space, "method 'halfSpace'");
    view2131165886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.halfSpace(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_third_space, "method 'thirdSpace'");
    view2131166192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdSpace(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quarter_space, "method 'quarterSpace'");
    view2131166206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quarterSpace(p0);
      }
    });
    // plus/less and plus_number/less_number are two separate pairs of views, and each view has its
    // own handler.
    view = Utils.findRequiredView(source, R.id.plus, "method 'plusClick'");
    view2131166207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.less, "method 'lessClick'");
    view2131166122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lessClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_number, "method 'plusNumberClick'");
    view2131166208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.less_number, "method 'lessNumberClick'");
    view2131166123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lessNumberClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PanKouCommonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields stops it holding the view tree once those views are
    // gone. Any later access sees null.
    target.mStockName = null;
    target.mSelectStock = null;
    target.mStockCode = null;
    target.mBuyPrice = null;
    target.mNumber = null;
    target.mMaiRuLiang = null;
    target.mPoolBtn = null;
    target.mHintTxt = null;
    target.mListView = null;
    target.mTitleLayout = null;
    target.mEmptyText = null;
    target.mInitHarden = null;
    target.mHardenContainer = null;
    target.mHardenPrice = null;
    target.mInitLimits = null;
    target.mLimitsContainer = null;
    target.mLimitsPrice = null;
    target.mSelectedStockContainer = null;
    target.mPriceContainer = null;
    target.mNumberContainer = null;
    target.mFragmentMiniChart = null;

    // Each listener is removed before its view reference is dropped. The listeners hold the
    // fragment, so leaving them attached would keep it reachable from the views and still deliver
    // clicks.
    view2131165777.setOnClickListener(null);
    view2131165777 = null;
    view2131165462.setOnClickListener(null);
    view2131165462 = null;
    view2131165381.setOnClickListener(null);
    view2131165381 = null;
    view2131165392.setOnClickListener(null);
    view2131165392 = null;
    view2131166563.setOnClickListener(null);
    view2131166563 = null;
    view2131166101.setOnClickListener(null);
    view2131166101 = null;
    view2131166723.setOnClickListener(null);
    view2131166723 = null;
    view2131165886.setOnClickListener(null);
    view2131165886 = null;
    view2131166192.setOnClickListener(null);
    view2131166192 = null;
    view2131166206.setOnClickListener(null);
    view2131166206 = null;
    view2131166207.setOnClickListener(null);
    view2131166207 = null;
    view2131166122.setOnClickListener(null);
    view2131166122 = null;
    view2131166208.setOnClickListener(null);
    view2131166208 = null;
    view2131166123.setOnClickListener(null);
    view2131166123 = null;
  }
}
