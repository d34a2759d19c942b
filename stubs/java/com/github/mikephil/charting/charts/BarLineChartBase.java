// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): the chart view that draws lines, bars and candles.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.Tag;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart over x indexes: the data's x labels along x, a left and a right y axis whose ranges fit
 * the data (or the range set on them); the data is drawn against the left one. It zooms and pans along x through
 * its ViewPortHandler, highlights one x index and reports touches to the app's listeners.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    private static final float DENSITY = android.content.res.Resources.getSystem().getDisplayMetrics().density;

    protected T data;
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final BarLineChartTouchListener touchListener;
    private OnChartGestureListener gestureListener;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;

    private String description = "";
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.GRAY;
    private boolean touchEnabled = true, dragEnabled = true, scaleXEnabled = true, scaleYEnabled = true;
    private boolean pinchZoom, doubleTapToZoom = true, dragDeceleration = true, highlightPerTap = true;
    private boolean autoScaleMinMax, drawGridBackground, drawBarShadow, drawValueAboveBar = true, drawMarkerViews = true;
    private int maxVisibleValueCount = 100;
    private float[] customOffsets;
    private float visibleXRangeMax = Float.NaN, visibleXRangeMin = Float.NaN;
    private float phaseY = 1f;
    private float xMin, xMax = 1f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchListener = new BarLineChartTouchListener(this);
        xAxis.setGridColor(Color.rgb(200, 200, 200));
    }

    // ---- data ----

    public void setData(T data) {
        this.data = data;
        highlight = null;
        touchListener.setLastHighlighted(null);
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() { return data; }

    /** Drops the data (the "no data" text shows) and the highlight. */
    public void clear() {
        data = null;
        highlight = null;
        touchListener.setLastHighlighted(null);
        invalidate();
    }

    public void notifyDataSetChanged() {
        prepare();
    }

    protected LineData lineData() {
        return data instanceof LineData ? (LineData) data : data instanceof CombinedData ? ((CombinedData) data).getLineData() : null;
    }

    protected BarData barData() {
        return data instanceof BarData ? (BarData) data : data instanceof CombinedData ? ((CombinedData) data).getBarData() : null;
    }

    protected CandleData candleData() {
        return data instanceof CandleData ? (CandleData) data : data instanceof CombinedData ? ((CombinedData) data).getCandleData() : null;
    }

    public int getXValCount() { return data == null ? 0 : data.getXValCount(); }

    // ---- settings ----

    public void setDescription(String description) { this.description = description == null ? "" : description; }

    public void setNoDataText(String text) { noDataText = text; }

    public void setNoDataTextColor(String color) { noDataTextColor = Color.parseColor(color); }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }

    public boolean isScaleXEnabled() { return scaleXEnabled; }

    /** Kept for the callers; the charts zoom along x only. */
    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }

    /** Kept for the callers; a pinch zooms along x only. */
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }

    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoom; }

    public void setDragDecelerationEnabled(boolean enabled) { dragDeceleration = enabled; }

    public boolean isDragDecelerationEnabled() { return dragDeceleration; }

    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }

    public boolean isHighlightPerTapEnabled() { return highlightPerTap; }

    /** The y ranges fit the values in view instead of all values. */
    public void setAutoScaleMinMaxEnabled(boolean enabled) { autoScaleMinMax = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }

    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }

    /** Kept for the callers; the charts have no marker views. */
    public void setDrawMarkerViews(boolean enabled) { drawMarkerViews = enabled; }

    /** Values are written on the chart only while fewer entries than this are in view. */
    public void setMaxVisibleValueCount(int count) { maxVisibleValueCount = count; }

    /** Fixed margins (pixels) around the content area instead of room for the labels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customOffsets = new float[]{left, top, right, bottom};
        prepare();
    }

    /** At most this many x indexes in view (the zoom-out limit). */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMax = range;
        prepare();
    }

    /** At least this many x indexes in view (the zoom-in limit). */
    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMin = range;
        prepare();
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    private YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
    }

    /**
     * The legend is kept for its settings only: onDraw never draws it and prepare() leaves no room
     * for it, whereas MPAndroidChart draws an enabled legend and shrinks the content area to fit
     * it.
     */
    public Legend getLegend() { return legend; }

    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }

    public ChartTouchListener getOnTouchListener() { return touchListener; }

    public void setOnChartGestureListener(OnChartGestureListener l) { gestureListener = l; }

    public OnChartGestureListener getOnChartGestureListener() { return gestureListener; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectionListener = l; }

    // ---- geometry ----

    /** Lays out the content area, the zoom limits and both y ranges for the current data. */
    protected void prepare() {
        if (customOffsets != null) {
            viewPortHandler.setContentRect(customOffsets[0], customOffsets[1], getWidth() - customOffsets[2], getHeight() - customOffsets[3]);
        } else {
            textPaint.setTextSize(axisLeft.getTextSize());
            float left = outsideLabelWidth(axisLeft), right = outsideLabelWidth(axisRight);
            textPaint.setTextSize(xAxis.getTextSize());
            float labels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? textPaint.getTextSize() * 1.5f : 0f;
            XAxis.XAxisPosition p = xAxis.getPosition();
            float pad = 5f * DENSITY;
            viewPortHandler.setContentRect(pad + left,
                    pad + (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED ? labels : 0f),
                    getWidth() - pad - right,
                    getHeight() - pad - (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED ? labels : 0f));
        }
        int count = getXValCount();
        boolean slots = barData() != null || candleData() != null;
        xMin = slots ? -0.5f : 0f;
        xMax = Math.max(slots ? count - 0.5f : count - 1f, xMin + 1f);
        float range = xMax - xMin;
        viewPortHandler.setMinMaxScaleX(Float.isNaN(visibleXRangeMax) ? 1f : range / visibleXRangeMax,
                Float.isNaN(visibleXRangeMin) ? Float.MAX_VALUE : range / visibleXRangeMin);
        calcAxis(axisLeft);
        calcAxis(axisRight);
    }

    private float outsideLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) return 0f;
        float w = textPaint.measureText(axis.getFormattedLabel(axis.mAxisMaximum));
        return Math.max(w, textPaint.measureText(axis.getFormattedLabel(axis.mAxisMinimum))) + axis.getXOffset();
    }

    /** The axis range: the data's (in view when auto-scaling) with 10% room, or the one set on it. */
    private void calcAxis(YAxis axis) {
        float min = Float.NaN, max = Float.NaN;
        int from = autoScaleMinMax ? getLowestVisibleXIndex() : 0;
        int to = autoScaleMinMax ? getHighestVisibleXIndex() : Integer.MAX_VALUE;
        for (DataSet<?> s : dataSets()) {
            float[] mm = s.minMax(from, to);
            if (Float.isNaN(mm[0])) continue;
            min = Float.isNaN(min) ? mm[0] : Math.min(min, mm[0]);
            max = Float.isNaN(max) ? mm[1] : Math.max(max, mm[1]);
        }
        if (Float.isNaN(min)) {
            min = 0f;
            max = 1f;
        }
        if (axis.isStartAtZeroEnabled()) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        if (max == min) {
            min -= 1f;
            max += 1f;
        }
        float space = (max - min) * 0.1f;
        if (min != 0f) min -= space;
        if (max != 0f) max += space;
        if (!Float.isNaN(axis.getCustomMin())) min = axis.getCustomMin();
        if (!Float.isNaN(axis.getCustomMax())) max = axis.getCustomMax();
        if (max <= min) max = min + 1f;
        axis.mAxisMinimum = min;
        axis.mAxisMaximum = max;
    }

    /** Every data set, in the order of the data's index. */
    protected List<DataSet<?>> dataSets() {
        List<DataSet<?>> sets = new ArrayList<>();
        if (data != null) for (IDataSet<?> s : data.getDataSets()) sets.add((DataSet<?>) s);
        return sets;
    }

    /** The pixel x of an x index (or of a position between indexes). */
    private float xPx(float x) {
        RectF c = viewPortHandler.getContentRect();
        return c.left + viewPortHandler.getTransX() + viewPortHandler.getScaleX() * (x - xMin) / (xMax - xMin) * c.width();
    }

    private float xValue(float px) {
        RectF c = viewPortHandler.getContentRect();
        if (c.width() <= 0f) return xMin;
        return xMin + (px - c.left - viewPortHandler.getTransX()) / (viewPortHandler.getScaleX() * c.width()) * (xMax - xMin);
    }

    private float yPx(float y, YAxis axis) {
        RectF c = viewPortHandler.getContentRect();
        return c.bottom - (y - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum) * c.height();
    }

    /** The y of a drawn value (grows with the animation). */
    private float dataY(float y, YAxis axis) {
        return yPx(axis.mAxisMinimum + (y - axis.mAxisMinimum) * phaseY, axis);
    }

    public float getYValueByTouchPoint(float x, float y, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        RectF c = viewPortHandler.getContentRect();
        if (c.height() <= 0f) return axis.mAxisMinimum;
        return axis.mAxisMinimum + (c.bottom - y) / c.height() * (axis.mAxisMaximum - axis.mAxisMinimum);
    }

    public int getLowestVisibleXIndex() {
        int i = (int) Math.ceil(xValue(viewPortHandler.getContentRect().left) - 1e-3f);
        return Math.max(0, Math.min(i, getXValCount() - 1));
    }

    public int getHighestVisibleXIndex() {
        int i = (int) Math.floor(xValue(viewPortHandler.getContentRect().right) + 1e-3f);
        return Math.max(0, Math.min(i, getXValCount() - 1));
    }

    /** The pixel position of an entry's value. */
    public PointF getPosition(Entry e, YAxis.AxisDependency dependency) {
        return e == null ? null : new PointF(xPx(e.getXIndex()), yPx(e.getVal(), getAxis(dependency)));
    }

    public float getYChartMin() { return axisLeft.mAxisMinimum; }

    public float getYChartMax() { return axisLeft.mAxisMaximum; }

    public PointF getCenter() { return new PointF(getWidth() / 2f, getHeight() / 2f); }

    /** The x zoom of the chart (not the view's own scale). */
    @Override
    public float getScaleX() { return viewPortHandler.getScaleX(); }

    /** Zooms along x by scaleX around the pixel (x, y); y keeps its scale. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix m = new Matrix(viewPortHandler.getMatrixTouch());
        m.postScale(scaleX, 1f, x - viewPortHandler.getContentRect().left, 0f);
        viewPortHandler.refresh(m, this, true);
    }

    /** Zooms along x by scaleX around the x index xValue. */
    public void zoom(float scaleX, float scaleY, float xValue, float yValue, YAxis.AxisDependency dependency) {
        zoom(scaleX, scaleY, xPx(xValue), yPx(yValue, getAxis(dependency)));
    }

    /** Scrolls so that this x index is the left edge of the view. */
    public void moveViewToX(final float xIndex) {
        if (getWidth() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    moveViewToX(xIndex);
                }
            });
            return;
        }
        prepare();
        float[] v = new float[9];
        Matrix m = new Matrix(viewPortHandler.getMatrixTouch());
        m.getValues(v);
        v[Matrix.MTRANS_X] = -(xIndex - xMin) / (xMax - xMin) * viewPortHandler.getContentRect().width() * v[Matrix.MSCALE_X];
        m.setValues(v);
        viewPortHandler.refresh(m, this, true);
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                phaseY = (Float) a.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    // ---- highlight ----

    /** Highlights an x index of a data set without telling the listener; -1 removes the highlight. */
    public void highlightValue(int xIndex, int dataSetIndex) {
        highlightValue(validHighlight(xIndex, dataSetIndex) ? new Highlight(xIndex, dataSetIndex) : null, false);
    }

    /** As above, with the touched pixel y and its value for the custom horizontal line. */
    public void highlightValue(int xIndex, float touchY, float valueY, int dataSetIndex) {
        highlightValue(validHighlight(xIndex, dataSetIndex) ? new Highlight(xIndex, touchY, valueY, dataSetIndex) : null, false);
    }

    public void highlightValue(Highlight h) {
        highlightValue(h, true);
    }

    /** Highlights h (null removes the highlight), telling the listener when callListener is set. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = null;
        if (h != null && data != null) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(h.getDataSetIndex());
            e = set == null ? null : set.getEntryForXIndex(h.getXIndex());
        }
        highlight = e == null ? null : h;
        touchListener.setLastHighlighted(highlight);
        if (callListener && selectionListener != null) {
            if (highlight == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, h.getDataSetIndex(), h);
        }
        invalidate();
    }

    private boolean validHighlight(int xIndex, int dataSetIndex) {
        return data != null && xIndex >= 0 && dataSetIndex >= 0 && xIndex < getXValCount() && dataSetIndex < data.getDataSetCount();
    }

    /** The x index under x and, of the data sets with a value there, the one drawn nearest to y. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (data == null || getXValCount() == 0) return null;
        int xIndex = Math.max(0, Math.min(Math.round(xValue(x)), getXValCount() - 1));
        List<DataSet<?>> sets = dataSets();
        int best = -1;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < sets.size(); i++) {
            DataSet<?> s = sets.get(i);
            Entry e = s.getEntryForXIndex(xIndex);
            if (e == null || !s.isHighlightEnabled()) continue;
            float d = Math.abs(yPx(e.getVal(), axisLeft) - y);
            if (d < bestDist) {
                bestDist = d;
                best = i;
            }
        }
        return best < 0 ? null : new Highlight(xIndex, best);
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || !touchEnabled) return false;
        return touchListener.onTouch(this, event);
    }

    @Override
    public void computeScroll() {
        touchListener.computeScroll();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        prepare();
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            if (noDataText != null && !noDataText.isEmpty()) {
                text(noDataText, noDataTextColor, 12f * DENSITY);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        prepare();
        RectF c = viewPortHandler.getContentRect();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, paint);
        }
        drawXAxis(canvas, true);
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, true);
        canvas.save();
        canvas.clipRect(c);
        drawData(canvas);
        drawHighlight(canvas);
        canvas.restore();
        drawXAxis(canvas, false);
        drawYAxis(canvas, axisLeft, false);
        drawYAxis(canvas, axisRight, false);
        if (!description.isEmpty()) {
            text(description, Color.BLACK, 9f * DENSITY);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - 5f * DENSITY, getHeight() - 5f * DENSITY, textPaint);
        }
    }

    /** Bars first, then candles, then lines. */
    protected void drawData(Canvas canvas) {
        drawBars(canvas);
        drawCandles(canvas);
        drawLines(canvas);
    }

    private void text(String s, int color, float size) {
        textPaint.setColor(color);
        textPaint.setTextSize(size);
    }

    private void line(Canvas canvas, float x1, float y1, float x2, float y2, int color, float width) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    /** Grid lines (under the data) or axis line and labels (over it). */
    private void drawXAxis(Canvas canvas, boolean grid) {
        if (!xAxis.isEnabled()) return;
        RectF c = viewPortHandler.getContentRect();
        List<String> labels = data.getXVals();
        int count = getXValCount();
        textPaint.setTextSize(xAxis.getTextSize());
        float widest = 0f;
        for (int i = getLowestVisibleXIndex(); i <= getHighestVisibleXIndex() && i < labels.size(); i++)
            widest = Math.max(widest, textPaint.measureText(labels.get(i) == null ? "" : labels.get(i)));
        float perIndex = Math.max(xPx(1f) - xPx(0f), 1e-3f);
        int step = Math.max(1, (int) Math.ceil((widest + 10f * DENSITY) / perIndex));
        XAxis.XAxisPosition p = xAxis.getPosition();
        if (grid) {
            if (!xAxis.isDrawGridLinesEnabled()) return;
            for (int i = 0; i < count; i += step) {
                float x = xPx(i);
                if (x >= c.left && x <= c.right) line(canvas, x, c.top, x, c.bottom, xAxis.getGridColor(), xAxis.getGridLineWidth());
            }
            return;
        }
        boolean top = p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.TOP_INSIDE || p == XAxis.XAxisPosition.BOTH_SIDED;
        boolean bottom = !top || p == XAxis.XAxisPosition.BOTH_SIDED;
        if (top) line(canvas, c.left, c.top, c.right, c.top, xAxis.getAxisLineColor(), DENSITY);
        if (bottom) line(canvas, c.left, c.bottom, c.right, c.bottom, xAxis.getAxisLineColor(), DENSITY);
        if (!xAxis.isDrawLabelsEnabled()) return;
        text("", xAxis.getTextColor(), xAxis.getTextSize());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float h = textPaint.getTextSize();
        for (int i = 0; i < labels.size(); i += step) {
            float x = xPx(i);
            if (x < c.left - 1f || x > c.right + 1f || labels.get(i) == null) continue;
            float half = textPaint.measureText(labels.get(i)) / 2f;
            x = Math.max(half, Math.min(getWidth() - half, x));
            if (top) canvas.drawText(labels.get(i), x, p == XAxis.XAxisPosition.TOP_INSIDE ? c.top + h : c.top - h * 0.4f, textPaint);
            if (bottom) canvas.drawText(labels.get(i), x, p == XAxis.XAxisPosition.BOTTOM_INSIDE ? c.bottom - h * 0.4f : c.bottom + h, textPaint);
        }
    }

    /** The values labelled on a y axis. */
    private float[] labelValues(YAxis axis) {
        float min = axis.mAxisMinimum, max = axis.mAxisMaximum;
        int n = axis.getLabelCount();
        if (axis.isForceLabelsEnabled() || n < 2) {
            float[] v = new float[n];
            for (int i = 0; i < n; i++) v[i] = n == 1 ? min : min + (max - min) * i / (n - 1);
            return v;
        }
        double raw = (max - min) / n;
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double norm = raw / mag;
        double step = (norm > 5 ? 10 : norm > 2 ? 5 : norm > 1 ? 2 : 1) * mag;
        List<Float> list = new ArrayList<>();
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-3; v += step) list.add((float) v);
        float[] v = new float[list.size()];
        for (int i = 0; i < v.length; i++) v[i] = list.get(i);
        return v;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean grid) {
        if (!axis.isEnabled()) return;
        RectF c = viewPortHandler.getContentRect();
        float[] values = labelValues(axis);
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        if (grid) {
            if (axis.isDrawGridLinesEnabled())
                for (float v : values) line(canvas, c.left, yPx(v, axis), c.right, yPx(v, axis), axis.getGridColor(), axis.getGridLineWidth());
            if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum < 0f && axis.mAxisMaximum > 0f)
                line(canvas, c.left, yPx(0f, axis), c.right, yPx(0f, axis), axis.getGridColor(), axis.getGridLineWidth());
            // Limit lines are drawn here only as plain lines under the data, and the label text a
            // LimitLine can carry is never written, whereas MPAndroidChart also draws a limit
            // line's label beside it.
            for (LimitLine l : axis.getLimitLines())
                line(canvas, c.left, yPx(l.getLimit(), axis), c.right, yPx(l.getLimit(), axis), l.getLineColor(), l.getLineWidth());
            return;
        }
        float ax = left ? c.left : c.right;
        line(canvas, ax, c.top, ax, c.bottom, axis.getAxisLineColor(), DENSITY);
        if (!axis.isDrawLabelsEnabled()) return;
        text("", axis.getTextColor(), axis.getTextSize());
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        textPaint.setTextAlign(left != inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? (inside ? c.left + axis.getXOffset() : c.left - axis.getXOffset())
                : (inside ? c.right - axis.getXOffset() : c.right + axis.getXOffset());
        float h = textPaint.getTextSize();
        for (float v : values) {
            float y = yPx(v, axis) + h * 0.35f;
            if (axis.isCalneto()) y = Math.max(c.top + h, Math.min(c.bottom - h * 0.2f, y));
            canvas.drawText(axis.getFormattedLabel(v), x, y, textPaint);
        }
    }

    /** True where an entry is not drawn: a hidden zero, or an MA point whose data says false. */
    private static boolean hidden(Entry e, DataSet<?> s) {
        return (!e.isShowWhenZero() && e.getVal() == 0f)
                || (s instanceof LineDataSet && ((LineDataSet) s).isKlianMaLine() && Boolean.FALSE.equals(e.getData()));
    }

    private boolean drawValuesNow(DataSet<?> s) {
        return s.isDrawValuesEnabled() && getHighestVisibleXIndex() - getLowestVisibleXIndex() + 1 < maxVisibleValueCount;
    }

    private String formatted(DataSet<?> s, float value, Entry e, int dataSetIndex) {
        return s.getValueFormatter() != null ? s.getValueFormatter().getFormattedValue(value, e, dataSetIndex, viewPortHandler)
                : String.format("%.1f", value);
    }

    private boolean inView(Entry e) {
        return e.getXIndex() >= getLowestVisibleXIndex() - 1 && e.getXIndex() <= getHighestVisibleXIndex() + 1;
    }

    protected void drawLines(Canvas canvas) {
        LineData ld = lineData();
        if (ld == null) return;
        List<DataSet<?>> all = dataSets();
        for (ILineDataSet is : ld.getDataSets()) {
            LineDataSet s = (LineDataSet) is;
            // This method, drawBars, drawCandles and the highlight all place every set on the left
            // axis whatever its axis dependency, so a set tied to the right axis follows the left
            // axis's range here; MPAndroidChart places each set on the axis it depends on.
            YAxis axis = axisLeft;
            boolean curved = s.getMode() != LineDataSet.Mode.LINEAR;
            List<List<PointF>> runs = new ArrayList<>();
            List<PointF> run = null;
            String lastDate = null;
            for (Entry e : s.getYVals()) {
                boolean newDay = s.isFiveDaysMinLine() && e.getDate() != null && lastDate != null && e.getDate().compareTo(lastDate) < 0;
                if (e.getDate() != null) lastDate = e.getDate();
                if (hidden(e, s) || !inView(e) || newDay) run = null;
                if (hidden(e, s) || !inView(e)) continue;
                if (run == null) runs.add(run = new ArrayList<>());
                run.add(new PointF(xPx(e.getXIndex()), dataY(e.getVal(), axis)));
            }
            float fillTo = s.getFillFormatter() != null
                    ? s.getFillFormatter().getFillLinePosition(s, this instanceof LineDataProvider ? (LineDataProvider) this : null)
                    : axis.mAxisMinimum;
            for (List<PointF> r : runs) {
                path.reset();
                path.moveTo(r.get(0).x, r.get(0).y);
                for (int i = 1; i < r.size(); i++) {
                    PointF a = r.get(i - 1), b = r.get(i);
                    if (curved) path.cubicTo((a.x + b.x) / 2f, a.y, (a.x + b.x) / 2f, b.y, b.x, b.y);
                    else path.lineTo(b.x, b.y);
                }
                if (s.isDrawFilledEnabled() && r.size() > 1) {
                    Path fill = new Path(path);
                    fill.lineTo(r.get(r.size() - 1).x, dataY(fillTo, axis));
                    fill.lineTo(r.get(0).x, dataY(fillTo, axis));
                    fill.close();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(s.getFillColor());
                    paint.setAlpha(s.getFillAlpha());
                    canvas.drawPath(fill, paint);
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(s.getColor());
                paint.setStrokeWidth(s.getLineWidth());
                canvas.drawPath(path, paint);
                if (s.isDrawCirclesEnabled()) {
                    for (PointF pt : r) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(s.getCircleColor());
                        canvas.drawCircle(pt.x, pt.y, 4f * DENSITY, paint);
                        paint.setColor(s.getCircleColorHole());
                        canvas.drawCircle(pt.x, pt.y, 2f * DENSITY, paint);
                    }
                }
            }
            int index = all.indexOf(s);
            boolean values = drawValuesNow(s);
            for (Entry e : s.getYVals()) {
                if (hidden(e, s) || !inView(e)) continue;
                float x = xPx(e.getXIndex());
                text("", s.getValueTextColor(), s.getValueTextSize());
                textPaint.setTextAlign(Paint.Align.CENTER);
                if (values) canvas.drawText(formatted(s, e.getVal(), e, index), x, dataY(e.getVal(), axis) - 5f * DENSITY, textPaint);
                drawTag(canvas, s, e, x, axis);
            }
        }
    }

    /** A Tag's text: above the point for a positive type, below for a negative one. */
    private void drawTag(Canvas canvas, DataSet<?> s, Entry e, float x, YAxis axis) {
        if (!(e.getData() instanceof Tag)) return;
        Tag t = (Tag) e.getData();
        if (t.getType() == 0 || t.getText() == null || t.getText().isEmpty()) return;
        float y = dataY(t.getType() > 0 ? e.getVal() + e.getIconOffset() : e.getVal() - e.getIconOffset(), axis);
        textPaint.setColor(t.getColor() != 0 ? t.getColor() : s.getColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(t.getText(), x, y + textPaint.getTextSize() / 2f, textPaint);
    }

    protected void drawBars(Canvas canvas) {
        BarData bd = barData();
        if (bd == null) return;
        RectF c = viewPortHandler.getContentRect();
        List<DataSet<?>> all = dataSets();
        for (IBarDataSet is : bd.getDataSets()) {
            BarDataSet s = (BarDataSet) is;
            YAxis axis = axisLeft;
            int index = all.indexOf(s);
            boolean values = drawValuesNow(s);
            for (BarEntry e : s.getYVals()) {
                if (hidden(e, s) || !inView(e)) continue;
                float l = xPx(e.getXIndex() - 0.5f + s.getBarSpace() / 2f), r = xPx(e.getXIndex() + 0.5f - s.getBarSpace() / 2f);
                if (drawBarShadow) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(l, c.top, r, c.bottom, paint);
                }
                float top = dataY(Math.max(e.getVal(), 0f), axis), bottom = dataY(Math.min(e.getVal(), 0f), axis);
                paint.setColor(e.getColor() != null ? e.getColor() : s.getColor());
                paint.setStyle(e.isHollow() ? Paint.Style.STROKE : Paint.Style.FILL);
                paint.setStrokeWidth(s.getBarBorderWidth() > 0f ? s.getBarBorderWidth() : DENSITY);
                canvas.drawRect(l, top, r, bottom, paint);
                if (values && !(s.isFundBar() && e.getVal() == 0f && e.isEmpty())) {
                    text("", s.getValueTextColor(), s.getValueTextSize());
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    float y = drawValueAboveBar ? top - 3f * DENSITY : top + textPaint.getTextSize();
                    canvas.drawText(formatted(s, e.getVal(), e, index), (l + r) / 2f, y, textPaint);
                }
                text("", s.getValueTextColor(), s.getValueTextSize());
                drawTag(canvas, s, e, (l + r) / 2f, axis);
            }
        }
    }

    protected void drawCandles(Canvas canvas) {
        CandleData cd = candleData();
        if (cd == null) return;
        List<DataSet<?>> all = dataSets();
        for (ICandleDataSet is : cd.getDataSets()) {
            CandleDataSet s = (CandleDataSet) is;
            YAxis axis = axisLeft;
            CandleEntry maxE = null, minE = null;
            int lo = getLowestVisibleXIndex(), hi = getHighestVisibleXIndex();
            for (CandleEntry e : s.getYVals()) {
                if (!inView(e)) continue;
                if (e.getXIndex() >= lo && e.getXIndex() <= hi) {
                    if (maxE == null || e.getHigh() > maxE.getHigh()) maxE = e;
                    if (minE == null || e.getLow() < minE.getLow()) minE = e;
                }
                int color = s.colorOf(e);
                float x = xPx(e.getXIndex());
                float open = dataY(e.getOpen(), axis), close = dataY(e.getClose(), axis);
                float bodyTop = Math.min(open, close), bodyBottom = Math.max(open, close);
                if (s.isShowCandleBar()) {
                    line(canvas, x, dataY(e.getHigh(), axis), x, bodyTop, s.shadowColorOf(e), s.getShadowWidth());
                    line(canvas, x, bodyBottom, x, dataY(e.getLow(), axis), s.shadowColorOf(e), s.getShadowWidth());
                }
                float l = xPx(e.getXIndex() - 0.5f + s.getBarSpace()), r = xPx(e.getXIndex() + 0.5f - s.getBarSpace());
                paint.setColor(color);
                paint.setStrokeWidth(DENSITY);
                if (bodyBottom - bodyTop < 1f) {
                    line(canvas, l, bodyTop, r, bodyTop, color, DENSITY);
                } else {
                    paint.setStyle(s.styleOf(e));
                    canvas.drawRect(l, bodyTop, r, bodyBottom, paint);
                }
                text("", s.getValueTextColor(), s.getValueTextSize());
                drawTag(canvas, s, e, x, axis);
            }
            if (!s.isDrawValuesEnabled()) continue;
            int index = all.indexOf(s);
            text("", s.getValueTextColor(), s.getValueTextSize());
            if (s.isDrawMaxAndMinValueEnabled()) {
                if (maxE != null) extreme(canvas, s, maxE, maxE.getHigh(), dataY(maxE.getHigh(), axis), index);
                if (minE != null) extreme(canvas, s, minE, minE.getLow(), dataY(minE.getLow(), axis) + textPaint.getTextSize(), index);
            } else if (drawValuesNow(s)) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                for (CandleEntry e : s.getYVals())
                    if (inView(e)) canvas.drawText(formatted(s, e.getHigh(), e, index), xPx(e.getXIndex()), dataY(e.getHigh(), axis) - 3f * DENSITY, textPaint);
            }
        }
    }

    /** The highest high or lowest low in view, written beside it towards the middle of the chart. */
    private void extreme(Canvas canvas, CandleDataSet s, CandleEntry e, float value, float y, int index) {
        float x = xPx(e.getXIndex());
        boolean rightHalf = x > viewPortHandler.getContentRect().centerX();
        textPaint.setTextAlign(rightHalf ? Paint.Align.RIGHT : Paint.Align.LEFT);
        String t = formatted(s, value, e, index);
        canvas.drawText(rightHalf ? t + " \u2192" : "\u2190 " + t, x, y, textPaint);
    }

    private void drawHighlight(Canvas canvas) {
        Highlight h = highlight;
        if (h == null || data == null) return;
        RectF c = viewPortHandler.getContentRect();
        float x = xPx(h.getXIndex());
        for (DataSet<?> s : dataSets()) {
            Entry e = s.getEntryForXIndex(h.getXIndex());
            YAxis axis = axisLeft;
            if (e != null && s.isHighlightEnabled()) {
                if (s.isVerticalHighlightIndicatorEnabled()) line(canvas, x, c.top, x, c.bottom, s.getHighLightColor(), DENSITY);
                float y = dataY(e instanceof CandleEntry ? ((CandleEntry) e).getClose() : e.getVal(), axis);
                if (s.isHorizontalHighlightIndicatorEnabled()) line(canvas, c.left, y, c.right, y, s.getHighLightColor(), DENSITY);
            }
            if (s.isCustomHorizontalHighlightIndicatorEnabled() && !Float.isNaN(h.getY()) && h.getY() >= c.top && h.getY() <= c.bottom) {
                line(canvas, c.left, h.getY(), c.right, h.getY(), s.getHighLightColor(), DENSITY);
                float value = Float.isNaN(h.getValue()) ? getYValueByTouchPoint(x, h.getY(), YAxis.AxisDependency.LEFT) : h.getValue();
                text("", s.getHighLightColor(), axis.getTextSize());
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axis.getFormattedLabel(value), c.left + 2f * DENSITY, h.getY() - 2f * DENSITY, textPaint);
            }
        }
    }
}
