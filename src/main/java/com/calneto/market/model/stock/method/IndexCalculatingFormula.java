package com.calneto.market.model.stock.method;

import com.calneto.market.model.stock.KLineData.Kline.KlineBean;
import com.calneto.market.model.stock.ZhiBiaoData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Computes the K-line's moving averages and technical indicators from its bars (oldest first),
 * the same way the quote server's ZhiBiaoData has them: one series per line, one value per bar.
 */
public class IndexCalculatingFormula {

    public enum Type {
        MACD, KDJ, CDTD, SGDQS, DKJX, BOLL, OBV, MTM, TRIX, CCI
    }

    /**
     * Writes the moving averages of the close over the periods ma1..ma5 (0 for none) into each
     * bar's MA5, MA10, MA20, MA30 and MA60 slots in that order; a bar before a full period has "0"
     * there and is not shown.
     */
    public void getMaLine(ArrayList<KlineBean> beans, int ma1, int ma2, int ma3, int ma4, int ma5) {
        double[] close = close(beans);
        int[] periods = {ma1, ma2, ma3, ma4, ma5};
        for (int p = 0; p < periods.length; p++) {
            double[] ma = periods[p] > 0 ? ma(close, periods[p]) : null;
            for (int i = 0; i < beans.size(); i++) {
                KlineBean bean = beans.get(i);
                boolean show = ma != null && i >= periods[p] - 1;
                String value = show ? format(ma[i]) : "0";
                switch (p) {
                    case 0:
                        bean.setMA5(value);
                        bean.setShowMa5(show);
                        break;
                    case 1:
                        bean.setMA10(value);
                        bean.setShowMa10(show);
                        break;
                    case 2:
                        bean.setMA20(value);
                        bean.setShowMa20(show);
                        break;
                    case 3:
                        bean.setMA30(value);
                        bean.setShowMa30(show);
                        break;
                    default:
                        bean.setMA60(value);
                        bean.setShowMa60(show);
                        break;
                }
            }
        }
    }

    /**
     * The indicator type of the bars, over the time axis times. TRIX is also given under MTM,
     * where the charts read it.
     */
    public ZhiBiaoData getZhibiao(ArrayList<KlineBean> beans, ArrayList<String> times, Type type) {
        ZhiBiaoData.Data data = new ZhiBiaoData.Data();
        ZhiBiaoData.ZhiBiao result = new ZhiBiaoData.ZhiBiao(times, series(beans, type));
        switch (type) {
            case MACD:
                data.setMACD(result);
                break;
            case KDJ:
                data.setKDJ(result);
                break;
            case CDTD:
                data.setCDTD(result);
                break;
            case SGDQS:
                data.setSGDQS(result);
                break;
            case DKJX:
                data.setDKJX(result);
                break;
            case BOLL:
                data.setBOLL(result);
                break;
            case OBV:
                data.setOBV(result);
                break;
            case MTM:
                data.setMTM(result);
                break;
            case TRIX:
                data.setTRIX(result);
                data.setMTM(result);
                break;
            default:
                data.setCCI(result);
                break;
        }
        ZhiBiaoData zhiBiao = new ZhiBiaoData();
        zhiBiao.setData(data);
        return zhiBiao;
    }

    private static ArrayList<ArrayList<String>> series(List<KlineBean> beans, Type type) {
        double[] c = close(beans);
        double[] h = values(beans, 1);
        double[] l = values(beans, 2);
        switch (type) {
            case MACD: {
                // DIF = EMA12 - EMA26, DEA = EMA9 of DIF, MACD = 2 (DIF - DEA).
                double[] dif = minus(ema(c, 12), ema(c, 26));
                double[] dea = ema(dif, 9);
                double[] macd = new double[c.length];
                for (int i = 0; i < c.length; i++) {
                    macd[i] = 2 * (dif[i] - dea[i]);
                }
                return lines(3, dif, dea, macd);
            }
            case KDJ: {
                // RSV over 9 bars, K and D its 3-bar smoothings, J = 3K - 2D.
                double[] k = sma(rsv(c, h, l, 9), 3, 1, 50);
                double[] d = sma(k, 3, 1, 50);
                double[] j = new double[c.length];
                for (int i = 0; i < c.length; i++) {
                    j[i] = 3 * k[i] - 2 * d[i];
                }
                return lines(2, k, d, j);
            }
            case CDTD: {
                // Bottom and top finder: the 27-bar RSV smoothed over 5 bars on a 0 to 3.5 scale;
                // 1 marks a rise out of the bottom zone (0.5), 2 a fall out of the top zone (3.2).
                double[] v = sma(rsv(c, h, l, 27), 5, 1, 50);
                double[] signal = new double[c.length];
                for (int i = 0; i < c.length; i++) {
                    v[i] = v[i] * 3.5 / 100;
                    if (i > 0 && v[i - 1] <= 0.5 && v[i] > 0.5) {
                        signal[i] = 1;
                    } else if (i > 0 && v[i - 1] >= 3.2 && v[i] < 3.2) {
                        signal[i] = 2;
                    }
                }
                return withSignal(lines(2, v), signal);
            }
            case SGDQS:
                // Short, middle and long trend lines: EMAs of the close over 5, 20 and 60 bars.
                return lines(2, ema(c, 5), ema(c, 20), ema(c, 60));
            case DKJX: {
                // Long/short lines on a 0 to 100 scale: the 21-bar RSV smoothed over 5 bars and
                // that line smoothed again; 1 (long) where the first crosses above the second, 2
                // (short) where it crosses below.
                double[] fast = sma(rsv(c, h, l, 21), 5, 1, 50);
                double[] slow = sma(fast, 5, 1, 50);
                return withSignal(lines(2, fast, slow), crossings(fast, slow));
            }
            case BOLL: {
                // MID = 20-bar MA, UP and LOW two standard deviations above and below it.
                double[] mid = ma(c, 20);
                double[] up = new double[c.length];
                double[] low = new double[c.length];
                for (int i = 0; i < c.length; i++) {
                    int from = Math.max(0, i - 19);
                    double sum = 0;
                    for (int k = from; k <= i; k++) {
                        sum += (c[k] - mid[i]) * (c[k] - mid[i]);
                    }
                    double sd = Math.sqrt(sum / (i - from + 1));
                    up[i] = mid[i] + 2 * sd;
                    low[i] = mid[i] - 2 * sd;
                }
                return lines(2, mid, up, low);
            }
            case OBV: {
                // Volume added on up bars, taken off on down bars; with its 30-bar MA.
                double[] v = values(beans, 3);
                double[] obv = new double[c.length];
                for (int i = 1; i < c.length; i++) {
                    obv[i] = obv[i - 1] + Math.signum(c[i] - c[i - 1]) * v[i];
                }
                return lines(0, obv, ma(obv, 30));
            }
            case MTM: {
                // The close less the close 12 bars before; with its 6-bar MA.
                double[] mtm = new double[c.length];
                for (int i = 12; i < c.length; i++) {
                    mtm[i] = c[i] - c[i - 12];
                }
                return lines(2, mtm, ma(mtm, 6));
            }
            case TRIX: {
                // Rate of change (in %) of the triple 12-bar EMA; its 9-bar MA; 1 where TRIX
                // crosses above it, 2 where it crosses below.
                double[] tr = ema(ema(ema(c, 12), 12), 12);
                double[] trix = new double[c.length];
                for (int i = 1; i < c.length; i++) {
                    trix[i] = tr[i - 1] == 0 ? 0 : (tr[i] - tr[i - 1]) / tr[i - 1] * 100;
                }
                double[] matrix = ma(trix, 9);
                return withSignal(lines(3, trix, matrix), crossings(trix, matrix));
            }
            default: {
                // CCI over 14 bars of the typical price (H + L + C) / 3; with its 6-bar MA.
                double[] typ = new double[c.length];
                for (int i = 0; i < c.length; i++) {
                    typ[i] = (h[i] + l[i] + c[i]) / 3;
                }
                double[] maTyp = ma(typ, 14);
                double[] cci = new double[c.length];
                for (int i = 0; i < c.length; i++) {
                    int from = Math.max(0, i - 13);
                    double dev = 0;
                    for (int k = from; k <= i; k++) {
                        dev += Math.abs(typ[k] - maTyp[i]);
                    }
                    dev /= i - from + 1;
                    cci[i] = dev == 0 ? 0 : (typ[i] - maTyp[i]) / (0.015 * dev);
                }
                return lines(2, cci, ma(cci, 6));
            }
        }
    }

    private static double[] close(List<KlineBean> beans) {
        return values(beans, 0);
    }

    /**
     * Close (0), high (1), low (2) or volume (3) of each bar; an unreadable value counts as 0.
     */
    private static double[] values(List<KlineBean> beans, int which) {
        double[] out = new double[beans.size()];
        for (int i = 0; i < out.length; i++) {
            KlineBean bean = beans.get(i);
            if (bean == null) {
                continue;
            }
            String value = which == 0 ? bean.getNPRI() : which == 1 ? bean.getHPRI() : which == 2 ? bean.getLPRI() : bean.getTVOL();
            try {
                out[i] = Double.parseDouble(value);
            } catch (Exception e) {
                out[i] = 0;
            }
        }
        return out;
    }

    /**
     * Moving average; bars before a full period average what there is.
     */
    private static double[] ma(double[] x, int n) {
        double[] out = new double[x.length];
        double sum = 0;
        for (int i = 0; i < x.length; i++) {
            sum += x[i];
            if (i >= n) {
                sum -= x[i - n];
            }
            out[i] = sum / Math.min(i + 1, n);
        }
        return out;
    }

    private static double[] ema(double[] x, int n) {
        double[] out = new double[x.length];
        for (int i = 0; i < x.length; i++) {
            out[i] = i == 0 ? x[0] : (2 * x[i] + (n - 1) * out[i - 1]) / (n + 1);
        }
        return out;
    }

    /**
     * Smoothing Y = (m X + (n - m) Y') / n, starting from start.
     */
    private static double[] sma(double[] x, int n, int m, double start) {
        double[] out = new double[x.length];
        double prev = start;
        for (int i = 0; i < x.length; i++) {
            out[i] = (m * x[i] + (n - m) * prev) / n;
            prev = out[i];
        }
        return out;
    }

    /**
     * Where the close sits in the range of the last n bars, 0 to 100.
     */
    private static double[] rsv(double[] c, double[] h, double[] l, int n) {
        double[] out = new double[c.length];
        for (int i = 0; i < c.length; i++) {
            double high = h[i];
            double low = l[i];
            for (int k = Math.max(0, i - n + 1); k < i; k++) {
                high = Math.max(high, h[k]);
                low = Math.min(low, l[k]);
            }
            out[i] = high == low ? 50 : (c[i] - low) / (high - low) * 100;
        }
        return out;
    }

    private static double[] minus(double[] a, double[] b) {
        double[] out = new double[a.length];
        for (int i = 0; i < a.length; i++) {
            out[i] = a[i] - b[i];
        }
        return out;
    }

    /**
     * 1 where a crosses above b, 2 where it crosses below, 0 elsewhere.
     */
    private static double[] crossings(double[] a, double[] b) {
        double[] out = new double[a.length];
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] <= b[i - 1] && a[i] > b[i]) {
                out[i] = 1;
            } else if (a[i - 1] >= b[i - 1] && a[i] < b[i]) {
                out[i] = 2;
            }
        }
        return out;
    }

    /**
     * The series as text with the given number of decimals.
     */
    private static ArrayList<ArrayList<String>> lines(int decimals, double[]... series) {
        ArrayList<ArrayList<String>> out = new ArrayList<>();
        for (double[] line : series) {
            ArrayList<String> text = new ArrayList<>();
            for (double v : line) {
                text.add(String.format(Locale.US, "%." + decimals + "f", v));
            }
            out.add(text);
        }
        return out;
    }

    /**
     * Adds the signal series ("0", "1" or "2" per bar) after the lines.
     */
    private static ArrayList<ArrayList<String>> withSignal(ArrayList<ArrayList<String>> lines, double[] signal) {
        ArrayList<String> text = new ArrayList<>();
        for (double v : signal) {
            text.add(String.valueOf((int) v));
        }
        lines.add(text);
        return lines;
    }

    private static String format(double value) {
        return String.format(Locale.US, "%.3f", value);
    }
}
