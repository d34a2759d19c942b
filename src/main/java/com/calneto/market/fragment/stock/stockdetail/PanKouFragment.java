/*
 * Shows a five-level buy and sell book beside a minute chart, filling twenty TextViews with each
 * level's price and volume. All data comes from the parent MinChartFragment given to setParent.
 * onResume and each unhide pull the parent's buy, sell and close fields directly, and init
 * registers a listener on the parent whose onPanKouChanged pushes later updates. If setParent has
 * not run by onCreateView, no listener is registered until the fragment is next unhidden. Every
 * path ends in setData, which writes the texts and colours each price against the close value.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.stock.StockNewData;
import com.calneto.market.model.stock.TrasnDetails;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * desc:盘口 分时图盘口
 */

public class PanKouFragment extends BaseFragment {
    /**
     * Price and volume cells for levels 1 to 5 of each side. They are bound once, when the root
     * view is inflated, and setData writes into them without null checks, so setData must not run
     * before onCreateView.
     */
    TextView sell5Price, sell4Price, sell3Price, sell2Price, sell1Price, buy5Price, buy4Price, buy3Price, buy2Price, buy1Price, buy1Volume, buy2Volume, buy3Volume, buy4Volume, buy5Volume, sell1Volume, sell2Volume, sell3Volume, sell4Volume, sell5Volume;
    ArrayList<StockNewData.PanKouBean> buy;
    ArrayList<StockNewData.PanKouBean> sell;
    String close;
    /**
     * Parent chart fragment. It is the only data source: its buy, sell and close fields are read
     * directly, and it receives the update listener in init. It stays null until setParent is
     * called.
     */
    MinChartFragment fragment;

    public PanKouFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Stores the parent. Call it before the fragment's view is created so that init can register
     * the listener on the first onCreateView.
     */
    public void setParent(MinChartFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns a cached root view when the inherited weak reference still holds one, and inflates a
     * new one otherwise.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // The shared isStockBgDark flag chooses between the dark and light layouts. Both layouts
        // must use the same view ids, because the binding code below is the same in each branch.
        if (CalneToCommon.isStockBgDark()) {

            // A new view is needed when nothing was cached yet or the weak reference has been
            // cleared.
            if (mRootView == null || mRootView.get() == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pan_kou_dark, null);
                // The local variable view keeps a strong reference until this method returns, so
                // mRootView.get() on the last line cannot be null in this path.
                mRootView = new WeakReference<View>(view);

                // Field assignments follow the layout ids: s_N maps to sellNPrice and b_N maps to
                // buyNPrice, where N runs from 1 to 5.
                sell5Price = (TextView) view.findViewById(R.id.pan_kou_s_5_price);
                sell4Price = (TextView) view.findViewById(R.id.pan_kou_s_4_price);
                sell3Price = (TextView) view.findViewById(R.id.pan_kou_s_3_price);
                sell2Price = (TextView) view.findViewById(R.id.pan_kou_s_2_price);
                sell1Price = (TextView) view.findViewById(R.id.pan_kou_s_1_price);
                buy5Price = (TextView) view.findViewById(R.id.pan_kou_b_5_price);
                buy4Price = (TextView) view.findViewById(R.id.pan_kou_b_4_price);
                buy3Price = (TextView) view.findViewById(R.id.pan_kou_b_3_price);
                buy2Price = (TextView) view.findViewById(R.id.pan_kou_b_2_price);
                buy1Price = (TextView) view.findViewById(R.id.pan_kou_b_1_price);

                // The number ids hold the volume cells, which are filled from each level's HAND
                // value.
                sell5Volume = (TextView) view.findViewById(R.id.pan_kou_s_5_number);
                sell4Volume = (TextView) view.findViewById(R.id.pan_kou_s_4_number);
                sell3Volume = (TextView) view.findViewById(R.id.pan_kou_s_3_number);
                sell2Volume = (TextView) view.findViewById(R.id.pan_kou_s_2_number);
                sell1Volume = (TextView) view.findViewById(R.id.pan_kou_s_1_number);

                buy5Volume = (TextView) view.findViewById(R.id.pan_kou_b_5_number);
                buy4Volume = (TextView) view.findViewById(R.id.pan_kou_b_4_number);
                buy3Volume = (TextView) view.findViewById(R.id.pan_kou_b_3_number);
                buy2Volume = (TextView) view.findViewById(R.id.pan_kou_b_2_number);
                buy1Volume = (TextView) view.findViewById(R.id.pan_kou_b_1_number);
            } else {
                // A View can have only one parent, so a reused root is first detached from its old
                // container. Otherwise adding it to the new one would throw an
                // IllegalStateException.
                if ((ViewGroup) mRootView.get().getParent() != null) {
                    ((ViewGroup) mRootView.get().getParent()).removeView(mRootView.get());
                }
            }

        } else {
            // Same as the dark branch except for the layout resource. The layout is chosen only
            // when a view is inflated, so a surviving cached view is returned whichever theme is
            // current.
            if (mRootView == null || mRootView.get() == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pan_kou_light, null);
                mRootView = new WeakReference<View>(view);

                sell5Price = (TextView) view.findViewById(R.id.pan_kou_s_5_price);
                sell4Price = (TextView) view.findViewById(R.id.pan_kou_s_4_price);
                sell3Price = (TextView) view.findViewById(R.id.pan_kou_s_3_price);
                sell2Price = (TextView) view.findViewById(R.id.pan_kou_s_2_price);
                sell1Price = (TextView) view.findViewById(R.id.pan_kou_s_1_price);
                buy5Price = (TextView) view.findViewById(R.id.pan_kou_b_5_price);
                buy4Price = (TextView) view.findViewById(R.id.pan_kou_b_4_price);
                buy3Price = (TextView) view.findViewById(R.id.pan_kou_b_3_price);
                buy2Price = (TextView) view.findViewById(R.id.pan_kou_b_2_price);
                buy1Price = (TextView) view.findViewById(R.id.pan_kou_b_1_price);

                sell5Volume = (TextView) view.findViewById(R.id.pan_kou_s_5_number);
                sell4Volume = (TextView) view.findViewById(R.id.pan_kou_s_4_number);
                sell3Volume = (TextView) view.findViewById(R.id.pan_kou_s_3_number);
                sell2Volume = (TextView) view.findViewById(R.id.pan_kou_s_2_number);
                sell1Volume = (TextView) view.findViewById(R.id.pan_kou_s_1_number);

                buy5Volume = (TextView) view.findViewById(R.id.pan_kou_b_5_number);
                buy4Volume = (TextView) view.findViewById(R.id.pan_kou_b_4_number);
                buy3Volume = (TextView) view.findViewById(R.id.pan_kou_b_3_number);
                buy2Volume = (TextView) view.findViewById(R.id.pan_kou_b_2_number);
                buy1Volume = (TextView) view.findViewById(R.id.pan_kou_b_1_number);
            } else {
                if ((ViewGroup) mRootView.get().getParent() != null) {
                    ((ViewGroup) mRootView.get().getParent()).removeView(mRootView.get());
                }
            }
        }

        // Registers the listener again on every view creation.
        init();
        // In both paths the weak reference holds a live view at this point: it is either just
        // inflated or was checked non-null above.
        return mRootView.get();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the parent's current book right away instead of waiting for the next listener
        // callback. setData returns early while any of the three values is still null.
        if (fragment != null)
            setData(fragment.buy, fragment.sell, fragment.close);
    }

    /**
     * Hooks this fragment into the parent's update stream. It runs on each onCreateView and on
     * each unhide, and each call passes a new anonymous listener to setMinListener.
     */
    private void init() {
        if (fragment != null) {
            fragment.setMinListener(new MinChartFragment.IMinChangedListener() {
                @Override
                public void onPanKouChanged(ArrayList<StockNewData.PanKouBean> buy, ArrayList<StockNewData.PanKouBean> sell, String close) {
                    // Forwards each book update, together with its close value, straight into
                    // setData.
                    setData(buy, sell, close);
                }

                @Override
                public void onTransDetailChanged(ArrayList<TrasnDetails.TrasnDetailBean> beans, String close) {

                }
            });
        }
    }

    /**
     * Set by onHiddenChanged to the latest hidden state.
     */
    boolean ishide;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, the parent's current data is drawn first and then the listener is
        // registered again, so the view is refreshed even if updates came in while it was hidden.
        if (!hidden) {
            ishide = false;
            if (fragment != null)
                setData(fragment.buy, fragment.sell, fragment.close);
            init();
        } else {
            // While hidden, nothing is pulled and the registered listener is left in place.
            ishide = true;
        }
    }

    /**
     * Renders both sides. The index to view mapping is get(0) to level 1 up to get(4) to level 5,
     * so each list needs at least five entries, or get throws IndexOutOfBoundsException. The work
     * runs in three ordered passes: colour the prices, write the texts, then override the empty
     * levels. The last pass reads the text written by the second, so the order must stay.
     */
    private void setData(ArrayList<StockNewData.PanKouBean> buy, ArrayList<StockNewData.PanKouBean> sell, String close) {
        // Any missing input skips the whole update and leaves the previous texts and colours on
        // screen.
        if (buy == null || sell == null || close == null)
            return;

        // If close cannot be parsed, closeF stays 0 and the exception is swallowed. For example,
        // close "abc" gives closeF 0, so every positive price then counts as above close and turns
        // red.
        float closeF = 0;
        try {
            closeF = Float.valueOf(close);
        } catch (Exception e) {
        }


        // Colour rule for each price: above close uses the red from getRed, exactly equal uses the
        // neutral first-text colour for the current theme, and below uses the green from getGreen.
        // For example, with close "10.50", prices 10.60, 10.50 and 10.40 become red, neutral and
        // green. Float.valueOf on a level value it cannot parse throws out of this method, because
        // only close is guarded.
        if (Float.valueOf(sell.get(0).getPRI()) > closeF) {
            sell1Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else {
            // Equality is an exact float comparison. It holds when the level price and close are
            // the same decimal string, such as "10.50" and "10.50", since both parse to the same
            // float.
            if (Float.valueOf(sell.get(0).getPRI()) == closeF) {
                sell1Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
            } else {
                sell1Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            }
        }

        // The same three-way rule is repeated for sell levels 2 to 5, using indexes 1 to 4.
        if (Float.valueOf(sell.get(1).getPRI()) > closeF) {
            sell2Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else {
            if (Float.valueOf(sell.get(1).getPRI()) == closeF) {
                sell2Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
            } else {
                sell2Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            }
        }

        if (Float.valueOf(sell.get(2).getPRI()) > closeF) {
            sell3Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else {
            if (Float.valueOf(sell.get(2).getPRI()) == closeF) {
                sell3Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
            } else {
                sell3Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            }
        }
        if (Float.valueOf(sell.get(3).getPRI()) > closeF) {
            sell4Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else {
            if (Float.valueOf(sell.get(3).getPRI()) == closeF) {
                sell4Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
            } else {
                sell4Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            }
        }
        if (Float.valueOf(sell.get(4).getPRI()) > closeF) {
            sell5Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else {
            if (Float.valueOf(sell.get(4).getPRI()) == closeF) {
                sell5Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
            } else {
                sell5Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            }
        }


        // The buy side uses the same rule: buy.get(0) colours buy1Price, through buy.get(4) for
        // buy5Price.
        if (Float.valueOf(buy.get(0).getPRI()) > closeF) {
            buy1Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else {
            if (Float.valueOf(buy.get(0).getPRI()) == closeF) {
                buy1Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
            } else {
                buy1Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            }
        }

        if (Float.valueOf(buy.get(1).getPRI()) > closeF) {
            buy2Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else {
            if (Float.valueOf(buy.get(1).getPRI()) == closeF) {
                buy2Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
            } else {
                buy2Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            }
        }

        if (Float.valueOf(buy.get(2).getPRI()) > closeF) {
            buy3Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else {
            if (Float.valueOf(buy.get(2).getPRI()) == closeF) {
                buy3Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
            } else {
                buy3Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            }
        }

        if (Float.valueOf(buy.get(3).getPRI()) > closeF) {
            buy4Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else {
            if (Float.valueOf(buy.get(3).getPRI()) == closeF) {
                buy4Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
            } else {
                buy4Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            }
        }

        if (Float.valueOf(buy.get(4).getPRI()) > closeF) {
            buy5Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else {
            if (Float.valueOf(buy.get(4).getPRI()) == closeF) {
                buy5Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
            } else {
                buy5Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            }
        }


        // A price is rounded to two decimals for display, and a result of "0.00" is shown as "--".
        // For example, 10.456 shows as "10.46", while 0 or 0.004 both round to "0.00" and show
        // "--".
        sell1Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell.get(0).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell.get(0).getPRI())));
        // The volume cell shows HAND divided by 100, passed through number2CnUnitWithDecimal2. For
        // example, a HAND of "12345" passes 123.45. The empty string prefix turns the helper's
        // result into a String before setText.
        sell1Volume.setText("" + CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell.get(0).getHAND()) / 100));

        sell2Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell.get(1).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell.get(1).getPRI())));
        sell2Volume.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell.get(1).getHAND()) / 100));

        sell3Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell.get(2).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell.get(2).getPRI())));
        sell3Volume.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell.get(2).getHAND()) / 100));

        sell4Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell.get(3).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell.get(3).getPRI())));
        sell4Volume.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell.get(3).getHAND()) / 100));

        sell5Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell.get(4).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell.get(4).getPRI())));
        sell5Volume.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell.get(4).getHAND()) / 100));

        // The buy rows are filled the same way as the sell rows: two-decimal price or "--", and
        // HAND divided by 100 for the volume.
        buy1Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy.get(0).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(buy.get(0).getPRI())));
        buy1Volume.setText((CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy.get(0).getHAND()) / 100)));

        buy2Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy.get(1).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(buy.get(1).getPRI())));
        buy2Volume.setText((CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy.get(1).getHAND()) / 100)));

        buy3Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy.get(2).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(buy.get(2).getPRI())));
        buy3Volume.setText((CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy.get(2).getHAND()) / 100)));

        buy4Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy.get(3).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(buy.get(3).getPRI())));
        buy4Volume.setText((CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy.get(3).getHAND()) / 100)));

        buy5Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy.get(4).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(buy.get(4).getPRI())));
        buy5Volume.setText((CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy.get(4).getHAND()) / 100)));


        // This check reads back the text written above, so it relies on the "--" substitution
        // having already happened. A level whose price shows "--" also shows "--" for its volume,
        // even when HAND is non-zero.
        if ("--".equals(sell1Price.getText().toString())) {
            sell1Volume.setText("--");
            // For an empty level, both cells are recoloured to white on the dark theme or
            // text_first_title on the light theme. This replaces any red, green or neutral colour
            // set in the first pass.
            sell1Volume.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            sell1Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
        if ("--".equals(sell2Price.getText().toString())) {
            sell2Volume.setText("--");
            sell2Volume.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            sell2Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
        if ("--".equals(sell3Price.getText().toString())) {
            sell3Volume.setText("--");
            sell3Volume.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            sell3Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
        if ("--".equals(sell4Price.getText().toString())) {
            sell4Volume.setText("--");
            sell4Volume.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            sell4Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
        if ("--".equals(sell5Price.getText().toString())) {
            sell5Volume.setText("--");
            sell5Volume.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            sell5Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
        // The same empty-level override is applied to buy levels 1 to 5, in order.
        if ("--".equals(buy1Price.getText().toString())) {
            buy1Volume.setText("--");
            buy1Volume.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            buy1Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
        if ("--".equals(buy2Price.getText().toString())) {
            buy2Volume.setText("--");
            buy2Volume.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            buy2Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
        if ("--".equals(buy3Price.getText().toString())) {
            buy3Volume.setText("--");
            buy3Volume.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            buy3Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
        if ("--".equals(buy4Price.getText().toString())) {
            buy4Volume.setText("--");
            buy4Volume.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            buy4Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
        // This is the last level, and setData ends here.
        if ("--".equals(buy5Price.getText().toString())) {
            buy5Volume.setText("--");
            buy5Volume.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            buy5Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
    }
}
