package com.calneto.market.fragment.stock.stockdetail;

import android.text.Html;
import android.view.View;
import android.widget.TextView;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.activity.stock.StockDetailActivity;
import com.calneto.market.activity.stock.StockDetailLandActivity;
import com.calneto.market.model.stock.KLineData;
import java.util.ArrayList;

/**
 * Fills the indicator readout labels (quotaValue0..3) and the moving-average labels (maValue0..4)
 * above the K-line chart. Each indicator has a list variant that shows the newest point and an int
 * variant that shows one chosen point.
 */
public class KlineFragment extends BaseFragment {
    /**
     * Each of these holds one inner list per series, each indexed by bar position. The int
     * variants read the point at index from these fields.
     */
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> SGDQS;

    private TextView setMa;
    private TextView maValue0;
    private TextView maValue1;
    private TextView maValue2;
    private TextView maValue3;
    private TextView maValue4;

    private TextView quotaValue0;
    private TextView quotaValue1;
    private TextView quotaValue2;
    private TextView quotaValue3;

    /**
     * Its size decides which moving-average labels setMa shows.
     */
    ArrayList<KLineData.Kline.KlineBean> temp;

    /**
     * Moving-average periods shown as label prefixes. A period of 0 hides its label.
     */
    int num0, num1, num2, num3, num4;
    /**
     * While true, the list variants return at once, so the index-driven readout is not overwritten
     * by newest-point values.
     */
    boolean isLongPressed = false;

    /**
     * Shows the last K, D and J values. It skips the update during a long press or when the host
     * activity's getUpdate() is false.
     */
    private void setKDJ(ArrayList<ArrayList<String>> klineData) {
        if (isLongPressed)
            return;

        // Any host that is not StockDetailActivity is cast to StockDetailLandActivity. This cast
        // sits outside the try, so a failing cast is not caught here.
        if (mActivity instanceof StockDetailActivity) {
            boolean isUpdate = ((StockDetailActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        } else {
            boolean isUpdate = ((StockDetailLandActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        }


        try {

            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            // All labels are first made visible, then the ones this indicator does not use are
            // hidden again. This undoes hiding left over from an indicator that used fewer labels.
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            // Fewer than three series, or an empty series (size() - 1 == -1), throws here. The
            // catch then shows zeros.
            ArrayList<String> k = klineData.get(0);
            ArrayList<String> d = klineData.get(1);
            ArrayList<String> j = klineData.get(2);

            quotaValue0.setText("K:" + k.get(k.size() - 1));
            quotaValue1.setText("D:" + d.get(d.size() - 1));
            quotaValue2.setText("J:" + j.get(j.size() - 1));
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            // Any failure shows "K:0", "D:0" and "J:0" rather than keeping another indicator's
            // values.
            e.printStackTrace();
            quotaValue0.setText("K:0");
            quotaValue1.setText("D:0");
            quotaValue2.setText("J:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows K, D and J at one bar position. An index outside any series falls into the catch and
     * shows zeros.
     */
    private void setKDJ(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> k = KDJ.get(0);
            ArrayList<String> d = KDJ.get(1);
            ArrayList<String> j = KDJ.get(2);

            quotaValue0.setText("K:" + k.get(index));
            quotaValue1.setText("D:" + d.get(index));
            quotaValue2.setText("J:" + j.get(index));
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("K:0");
            quotaValue1.setText("D:0");
            quotaValue2.setText("J:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the last DIF, DEA and MACD values, with the same long-press and getUpdate() gates as
     * setKDJ.
     */
    private void setMacd(ArrayList<ArrayList<String>> klineData) {
        if (isLongPressed)
            return;

        if (mActivity instanceof StockDetailActivity) {
            boolean isUpdate = ((StockDetailActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        } else {
            boolean isUpdate = ((StockDetailLandActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        }


        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> dif = klineData.get(0);
            ArrayList<String> dea = klineData.get(1);
            ArrayList<String> macd = klineData.get(2);

            quotaValue0.setText("DIF:" + dif.get(dif.size() - 1));
            quotaValue1.setText("DEA:" + dea.get(dea.size() - 1));
            quotaValue2.setText("MACD:" + macd.get(macd.size() - 1));

            // A MACD of zero or above uses getRed and a negative one uses getGreen. For example,
            // "0.00" is red and "-0.12" is green. An unparseable value is swallowed and keeps the
            // getRed colour set above.
            try {
                boolean isGreen = Float.parseFloat(macd.get(macd.size() - 1)) >= 0;
                if (isGreen)
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
                else {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
                }
            } catch (Exception e) {
            }

            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("DIF:0");
            quotaValue1.setText("DEA:0");
            quotaValue2.setText("MACD:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same as the list variant, but it reads the point at index from MACD. It applies the same
     * sign-based colouring.
     */
    private void setMacd(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> dif = MACD.get(0);
            ArrayList<String> dea = MACD.get(1);
            ArrayList<String> macd = MACD.get(2);

            quotaValue0.setText("DIF:" + dif.get(index));
            quotaValue1.setText("DEA:" + dea.get(index));
            quotaValue2.setText("MACD:" + macd.get(index));

            try {
                boolean isGreen = Float.parseFloat(macd.get(index)) >= 0;
                if (isGreen)
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
                else {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
                }
            } catch (Exception e) {
            }

            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("DIF:0");
            quotaValue1.setText("DEA:0");
            quotaValue2.setText("MACD:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows only the last value of the first series. The other three labels are hidden, so their
     * colours have no visible effect.
     */
    private void setCDTD(ArrayList<ArrayList<String>> klineData) {
        if (isLongPressed)
            return;

        if (mActivity instanceof StockDetailActivity) {
            boolean isUpdate = ((StockDetailActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        } else {
            boolean isUpdate = ((StockDetailLandActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        }


        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.yellow_text));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            // Only the first series is read. Extra series are ignored, and an empty one falls into
            // the catch, which shows "0".
            ArrayList<String> cdtd = klineData.get(0);

            quotaValue0.setText("动力线:" + cdtd.get(cdtd.size() - 1));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("动力线:" + "0");
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads the point at index from the first series of CDTD. A missing point shows "0".
     */
    private void setCDTD(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> cdtd = CDTD.get(0);

            quotaValue0.setText("动力线:" + cdtd.get(index));

            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("动力线:" + "0");
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the last H1, H2 and H3 values, with the same gates as setKDJ. Zeros are shown on
     * failure.
     */
    private void setSGDQS(ArrayList<ArrayList<String>> klineData) {
        if (isLongPressed)
            return;

        if (mActivity instanceof StockDetailActivity) {
            boolean isUpdate = ((StockDetailActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        } else {
            boolean isUpdate = ((StockDetailLandActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        }

        try {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> h1 = klineData.get(0);
            ArrayList<String> h2 = klineData.get(1);
            ArrayList<String> h3 = klineData.get(2);

            quotaValue0.setText("H1:" + h1.get(h1.size() - 1));
            quotaValue1.setText("H2:" + h2.get(h2.size() - 1));
            quotaValue2.setText("H3:" + h3.get(h3.size() - 1));
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("H1:0");
            quotaValue1.setText("H2:0");
            quotaValue2.setText("H3:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads H1, H2 and H3 at index from SGDQS. Zeros are shown on failure.
     */
    private void setSGDQS(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> h1 = SGDQS.get(0);
            ArrayList<String> h2 = SGDQS.get(1);
            ArrayList<String> h3 = SGDQS.get(2);

            quotaValue0.setText("H1:" + h1.get(index));
            quotaValue1.setText("H2:" + h2.get(index));
            quotaValue2.setText("H3:" + h3.get(index));
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("H1:0");
            quotaValue1.setText("H2:0");
            quotaValue2.setText("H3:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Shows two fixed captions with levels 90 and 10. It does not show any series values.
     */
    private void setDKJX(ArrayList<ArrayList<String>> klineData) {
        if (isLongPressed)
            return;
        if (mActivity instanceof StockDetailActivity) {
            boolean isUpdate = ((StockDetailActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        } else {
            boolean isUpdate = ((StockDetailLandActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        }

        try {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))); //红色
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));//绿色
            quotaValue2.setTextColor(getResources().getColor(R.color.home_large_amount));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            // These reads are unused except that they throw when fewer than two series exist. That
            // skips the caption text.
            ArrayList<String>  d1 = klineData.get(0);
            ArrayList<String>  d2 = klineData.get(1);

            quotaValue0.setText("顶部线 90");
            quotaValue1.setText("底部线 10");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            // Unlike the other indicators, the catch does not reset any text. Labels keep the
            // colours and visibility set above, with whatever text they held before.
            e.printStackTrace();
        }
    }

    /**
     * Same fixed captions as the list variant. The index is not used.
     */
    private void setDKJX(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))); //红色
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));//绿色
            quotaValue2.setTextColor(getResources().getColor(R.color.home_large_amount));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = DKJX.get(0);
            ArrayList<String> d2 = DKJX.get(1);

            quotaValue0.setText("顶部线 90");
            quotaValue1.setText("底部线 10");

            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows moving averages taken from the last bar of klineData. It uses the same long-press and
     * getUpdate() gates.
     */
    private void setMa(ArrayList<KLineData.Kline.KlineBean> klineData) {
        if (isLongPressed)
            return;
        if (mActivity instanceof StockDetailActivity) {
            boolean isUpdate = ((StockDetailActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        } else {
            boolean isUpdate = ((StockDetailLandActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        }

        try {
            // An empty list throws here and the catch leaves all MA labels unchanged.
            KLineData.Kline.KlineBean lastKBean = klineData.get(klineData.size() - 1);
            // A label shows only when its period is non-zero and temp holds at least that many
            // bars. For example, num2 = 20 with 15 bars hides maValue2.
            if (num0 != 0 && temp.size() >= num0) {
                maValue0.setVisibility(View.VISIBLE);
                // On a dark background the value is drawn near-white (#F5F5F5). Otherwise it is
                // drawn dark (#222222). The period prefix keeps the label's own colour.
                if (CalneToCommon.isStockBgDark()) {
                    // num0 through num4 pair with getMA5, getMA10, getMA20, getMA30 and getMA60 in
                    // that order.
                    maValue0.setText(Html.fromHtml(num0 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA5()) + "</font>"));
                } else {
                    maValue0.setText(Html.fromHtml(num0 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA5()) + "</font>"));
                }
            } else {
                // GONE rather than INVISIBLE, so the remaining MA labels close up with no gaps.
                maValue0.setVisibility(View.GONE);
            }
            if (num1 != 0 && temp.size() >= num1) {
                maValue1.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark()) {
                    maValue1.setText(Html.fromHtml(num1 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA10()) + "</font>"));
                } else {
                    maValue1.setText(Html.fromHtml(num1 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA10()) + "</font>"));
                }
            } else {
                maValue1.setVisibility(View.GONE);
            }
            if (num2 != 0 && temp.size() >= num2) {
                maValue2.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark()) {
                    maValue2.setText(Html.fromHtml(num2 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA20()) + "</font>"));
                } else {
                    maValue2.setText(Html.fromHtml(num2 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA20()) + "</font>"));
                }
            } else {
                maValue2.setVisibility(View.GONE);
            }
            if (num3 != 0 && temp.size() >= num3) {
                maValue3.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark()) {
                    maValue3.setText(Html.fromHtml(num3 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA30()) + "</font>"));
                } else {
                    maValue3.setText(Html.fromHtml(num3 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA30()) + "</font>"));
                }
            } else {
                maValue3.setVisibility(View.GONE);
            }
            if (num4 != 0 && temp.size() >= num4) {
                maValue4.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark()) {
                    maValue4.setText(Html.fromHtml(num4 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA60()) + "</font>"));
                } else {
                    maValue4.setText(Html.fromHtml(num4 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA60()) + "</font>"));
                }
            } else {
                maValue4.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
