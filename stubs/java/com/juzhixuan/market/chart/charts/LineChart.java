// Stand-in for com.juzhixuan.market.chart, an MPAndroidChart 3.x-shaped line chart absent from the source (not served by any registry): the chart view.
package com.juzhixuan.market.chart.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.juzhixuan.market.chart.components.AxisBase;
import com.juzhixuan.market.chart.components.Description;
import com.juzhixuan.market.chart.components.Legend;
import com.juzhixuan.market.chart.components.MarkerView;
import com.juzhixuan.market.chart.components.XAxis;
import com.juzhixuan.market.chart.components.YAxis;
import com.juzhixuan.market.chart.data.Entry;
import com.juzhixuan.market.chart.data.LineData;
import com.juzhixuan.market.chart.data.LineDataSet;
import com.juzhixuan.market.chart.highlight.Highlight;
import com.juzhixuan.market.chart.interfaces.datasets.ILineDataSet;
import com.juzhixuan.market.chart.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Lines over x and y values, with a left (and right) y axis and an x axis. A touch highlights
 * the nearest point and shows the marker view there.
 */
public class LineChart extends View {
    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * This stub keeps the legend and the description only for their settings and never draws them,
     * whereas an MPAndroidChart 3.x chart draws both when they are enabled.
     */
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private MarkerView marker;
    private Highlight highlight;
    private Entry highlightEntry;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom, drawGridBackground;
    private int maxVisibleValueCount = 100;
    private float visibleXRangeMaximum = Float.NaN, visibleYRangeMaximum = Float.NaN;
    private final float[] extraOffsets = new float[4];
    private float phaseX = 1f;
    private float xMin, xMax, yMin, yMax;
    private final RectF content = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        highlightEntry = null;
        invalidate();
    }

    public void notifyDataSetChanged() { invalidate(); }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Legend getLegend() { return legend; }

    public Description getDescription() { return description; }

    public MarkerView getMarker() { return marker; }

    public void setMarker(MarkerView marker) { this.marker = marker; }

    public void setNoDataText(String text) { noDataText = text; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    /** Dragging moves the highlight along the line. */
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public boolean isDragEnabled() { return dragEnabled; }

    /** Kept for the callers; the chart does not zoom. */
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    /** Values are written on the lines only while there are fewer points than this. */
    public void setMaxVisibleValueCount(int count) { maxVisibleValueCount = count; }

    /** At most this x range is shown, from the first point on. */
    public void setVisibleXRangeMaximum(float range) { visibleXRangeMaximum = range; }

    /** At most this y range is shown when the axis fits the data. */
    public void setVisibleYRangeMaximum(float range, YAxis.AxisDependency dependency) { visibleYRangeMaximum = range; }

    /** Extra margins (dp) around the content area. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left * DENSITY;
        extraOffsets[1] = top * DENSITY;
        extraOffsets[2] = right * DENSITY;
        extraOffsets[3] = bottom * DENSITY;
    }

    /** Draws the lines from left to right over the duration. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                phaseX = (Float) a.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private List<Entry> entries(ILineDataSet s) {
        List<Entry> list = new ArrayList<>();
        for (int i = 0; i < s.getEntryCount(); i++) list.add(s.getEntryForIndex(i));
        return list;
    }

    private float px(float x) { return content.left + (x - xMin) / (xMax - xMin) * content.width(); }

    private float py(float y) { return content.bottom - (y - yMin) / (yMax - yMin) * content.height(); }

    /** The ranges and the content area for the current data; false when there is nothing to draw. */
    private boolean prepare() {
        if (data == null) return false;
        float dxMin = Float.NaN, dxMax = Float.NaN, dyMin = Float.NaN, dyMax = Float.NaN;
        for (ILineDataSet s : data.getDataSets())
            for (Entry e : entries(s)) {
                dxMin = Float.isNaN(dxMin) ? e.getX() : Math.min(dxMin, e.getX());
                dxMax = Float.isNaN(dxMax) ? e.getX() : Math.max(dxMax, e.getX());
                dyMin = Float.isNaN(dyMin) ? e.getY() : Math.min(dyMin, e.getY());
                dyMax = Float.isNaN(dyMax) ? e.getY() : Math.max(dyMax, e.getY());
            }
        if (Float.isNaN(dxMin)) return false;
        xMin = dxMin;
        xMax = Float.isNaN(visibleXRangeMaximum) ? dxMax : Math.min(dxMax, dxMin + visibleXRangeMaximum);
        if (xMax <= xMin) xMax = xMin + 1f;
        // The axis dependency passed to setVisibleYRangeMaximum is ignored here, so the range
        // raises the data minimum for the whole chart, unlike MPAndroidChart 3.x, which limits the
        // zoom of the named axis only.
        if (!Float.isNaN(visibleYRangeMaximum) && dyMax - dyMin > visibleYRangeMaximum) dyMin = dyMax - visibleYRangeMaximum;
        float space = Math.max((dyMax - dyMin) * 0.1f, 1e-3f);
        // The left and right axes share this range, and the right axis's own minimum and maximum
        // are never read, unlike MPAndroidChart 3.x, which scales each axis separately.
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? dyMin - space : axisLeft.getAxisMinimum();
        yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? dyMax + space : axisLeft.getAxisMaximum();
        if (yMax <= yMin) yMax = yMin + 1f;
        float pad = 5f * DENSITY;
        float labelH = 12f * DENSITY;
        textPaint.setTextSize(10f * DENSITY);
        content.set(pad + extraOffsets[0] + outsideWidth(axisLeft), pad + extraOffsets[1]
                        + (xAxis.getPosition() == XAxis.XAxisPosition.TOP && labels(xAxis) ? labelH : 0f),
                getWidth() - pad - extraOffsets[2] - outsideWidth(axisRight),
                getHeight() - pad - extraOffsets[3] - (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM && labels(xAxis) ? labelH : 0f));
        return content.width() > 0f && content.height() > 0f;
    }

    private static boolean labels(AxisBase a) { return a.isEnabled() && a.isDrawLabelsEnabled(); }

    private float outsideWidth(YAxis a) {
        if (!labels(a) || a.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) return 0f;
        return Math.max(textPaint.measureText(a.getFormattedLabel(yMin)), textPaint.measureText(a.getFormattedLabel(yMax))) + 5f * DENSITY;
    }

    /** Label values between min and max: count of them evenly when forced, else at round steps. */
    private static float[] labelValues(AxisBase a, float min, float max) {
        int n = a.getLabelCount();
        if (a.isForceLabelsEnabled() || n < 2) {
            float[] v = new float[n];
            for (int i = 0; i < n; i++) v[i] = n == 1 ? min : min + (max - min) * i / (n - 1);
            return v;
        }
        double raw = (max - min) / n, mag = Math.pow(10, Math.floor(Math.log10(raw))), norm = raw / mag;
        double step = (norm > 5 ? 10 : norm > 2 ? 5 : norm > 1 ? 2 : 1) * mag;
        List<Float> list = new ArrayList<>();
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-3; v += step) list.add((float) v);
        float[] v = new float[list.size()];
        for (int i = 0; i < v.length; i++) v[i] = list.get(i);
        return v;
    }

    private void line(Canvas c, float x1, float y1, float x2, float y2, int color, float width, AxisBase dashed) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        paint.setPathEffect(dashed == null ? null : dashed.getGridDashPathEffect());
        c.drawLine(x1, y1, x2, y2, paint);
        paint.setPathEffect(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepare()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setColor(Color.GRAY);
                textPaint.setTextSize(12f * DENSITY);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        if (axisLeft.isDrawGridLinesBehindDataEnabled()) drawGrid(canvas);
        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        for (ILineDataSet s : data.getDataSets()) drawLine(canvas, (LineDataSet) s);
        canvas.restore();
        if (!axisLeft.isDrawGridLinesBehindDataEnabled()) drawGrid(canvas);
        drawAxes(canvas);
        drawHighlight(canvas);
    }

    private void drawGrid(Canvas canvas) {
        for (YAxis a : new YAxis[]{axisLeft, axisRight})
            if (a.isEnabled() && a.isDrawGridLinesEnabled())
                for (float v : labelValues(a, yMin, yMax)) line(canvas, content.left, py(v), content.right, py(v), a.getGridColor(), a.getGridLineWidth(), a);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            float[] xs = labelValues(xAxis, xMin, xMax);
            for (int i = 0; i < xs.length; i++) {
                if ((i == 0 && !xAxis.isDrawFirstGridLineEnabled()) || (i == xs.length - 1 && !xAxis.isDrawLastGridLineEnabled())) continue;
                line(canvas, px(xs[i]), content.top, px(xs[i]), content.bottom, xAxis.getGridColor(), xAxis.getGridLineWidth(), xAxis);
            }
        }
    }

    private void drawLine(Canvas canvas, LineDataSet s) {
        List<Entry> list = entries(s);
        if (list.isEmpty()) return;
        int n = Math.max(1, Math.round(list.size() * phaseX));
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            float x = px(list.get(i).getX()), y = py(list.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                float px0 = px(list.get(i - 1).getX()), py0 = py(list.get(i - 1).getY());
                if (s.getMode() == LineDataSet.Mode.LINEAR) path.lineTo(x, y);
                else path.cubicTo((px0 + x) / 2f, py0, (px0 + x) / 2f, y, x, y);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(s.getColor());
        paint.setStrokeWidth(s.getLineWidth());
        canvas.drawPath(path, paint);
        textPaint.setColor(s.getColor());
        textPaint.setTextSize(9f * DENSITY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            float x = px(list.get(i).getX()), y = py(list.get(i).getY());
            if (s.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                // Circles take the line colour and a fixed 3 dp radius here, where MPAndroidChart
                // 3.x uses the data set's circle radius and circle colours.
                canvas.drawCircle(x, y, 3f * DENSITY, paint);
            }
            // Values are written with a fixed one-decimal format, where MPAndroidChart 3.x uses
            // the data set's value formatter.
            if (s.isDrawValuesEnabled() && list.size() < maxVisibleValueCount)
                canvas.drawText(String.format("%.1f", list.get(i).getY()), x, y - 5f * DENSITY, textPaint);
        }
    }

    private void drawAxes(Canvas canvas) {
        textPaint.setTextSize(10f * DENSITY);
        for (YAxis a : new YAxis[]{axisLeft, axisRight}) {
            if (!a.isEnabled()) continue;
            boolean left = a == axisLeft;
            float x = left ? content.left : content.right;
            if (a.isDrawAxisLineEnabled()) line(canvas, x, content.top, x, content.bottom, a.getAxisLineColor(), a.getAxisLineWidth(), null);
            if (!a.isDrawLabelsEnabled()) continue;
            boolean outside = a.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            textPaint.setColor(a.getTextColor());
            textPaint.setTypeface(a.getTypeface());
            textPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float lx = left == outside ? x - 5f * DENSITY * (left ? 1 : -1) : x + 5f * DENSITY * (left ? 1 : -1);
            for (float v : labelValues(a, yMin, yMax)) canvas.drawText(a.getFormattedLabel(v), lx, py(v) + textPaint.getTextSize() * 0.35f, textPaint);
        }
        if (!xAxis.isEnabled()) return;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom ? content.bottom : content.top;
        if (xAxis.isDrawAxisLineEnabled()) line(canvas, content.left, y, content.right, y, xAxis.getAxisLineColor(), xAxis.getAxisLineWidth(), null);
        if (xAxis.isDrawAxisTopLineEnabled())
            line(canvas, content.left, content.top, content.right, content.top, xAxis.getAxisLineColor(), xAxis.getAxisLineWidth(), null);
        if (!xAxis.isDrawLabelsEnabled()) return;
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTypeface(xAxis.getTypeface());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (float v : labelValues(xAxis, xMin, xMax)) {
            String t = xAxis.getFormattedLabel(v);
            float half = textPaint.measureText(t) / 2f;
            float x = Math.max(half, Math.min(getWidth() - half, px(v)));
            canvas.drawText(t, x, bottom ? y + textPaint.getTextSize() * 1.1f : y - textPaint.getTextSize() * 0.3f, textPaint);
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || highlightEntry == null) return;
        LineDataSet s = (LineDataSet) data.getDataSets().get(highlight.getDataSetIndex());
        float x = px(highlightEntry.getX()), y = py(highlightEntry.getY());
        line(canvas, x, content.top, x, content.bottom, s.getHighLightColor(), DENSITY, null);
        if (s.isHorizontalHighlightIndicatorEnabled()) line(canvas, content.left, y, content.right, y, s.getHighLightColor(), DENSITY, null);
        if (marker == null) return;
        marker.refreshContent(highlightEntry, highlight);
        marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
        MPPointF off = marker.getOffset();
        float mx = Math.max(0f, Math.min(getWidth() - marker.getWidth(), x + off.x));
        float my = Math.max(0f, Math.min(getHeight() - marker.getHeight(), y + off.y));
        canvas.save();
        canvas.translate(mx, my);
        marker.draw(canvas);
        canvas.restore();
    }

    /** A touch highlights the point nearest in x (then in y); dragging moves it when enabled. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !prepare()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || (action == MotionEvent.ACTION_MOVE && dragEnabled)) {
            float best = Float.MAX_VALUE;
            for (int i = 0; i < data.getDataSets().size(); i++)
                for (Entry e : entries(data.getDataSets().get(i))) {
                    float d = Math.abs(px(e.getX()) - event.getX()) * 1000f + Math.abs(py(e.getY()) - event.getY());
                    if (d < best) {
                        best = d;
                        highlightEntry = e;
                        highlight = new Highlight(e.getX(), e.getY(), i);
                    }
                }
            invalidate();
        }
        return true;
    }
}
