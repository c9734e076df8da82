// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws each bar as a rectangle, its value above it, the x labels and a legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisRight = new YAxis();
    private boolean dragEnabled = true;
    private boolean pinchZoom;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        // Only stored in this stub; unlike MPAndroidChart, where pinch zoom is applied to touch
        // gestures, this value is never read.
        pinchZoom = enabled;
    }

    /**
     * The real chart limits how much of the x range is shown and lets the user scroll through the
     * rest; this stub only cuts off drawing at xMin plus this width.
     */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (getData() == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        getData().groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        BarData data = getData();
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        float half = data.getBarWidth() / 2f;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX() - half);
                xMax = Math.max(xMax, e.getX() + half);
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        if (xAxis.isAxisMinCustom()) {
            xMin = xAxis.getAxisMinimum();
        }
        xMax = Math.min(Math.max(xMax + half, xMin + 1e-3f), xMin + visibleXRangeMaximum);
        if (yMax == yMin) {
            yMax = yMin + 1f;
        }
        float text = dp(10f);
        paint.setTextSize(text);
        float left = dp(8f), right = getWidth() - dp(8f), top = text * 2f;
        float bottom = getHeight() - text * (getLegend().isEnabled() ? 4f : 2f);
        float sx = (right - left) / (xMax - xMin), sy = (bottom - top) / (yMax - yMin);
        float zeroY = bottom - (0f - yMin) * sy;

        canvas.save();
        canvas.clipRect(left, 0f, right, getHeight());
        paint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float cx = left + (e.getX() - xMin) * sx;
                float y = bottom - (e.getY() - yMin) * sy;
                paint.setColor(set.getColor(i));
                canvas.drawRect(cx - half * sx, Math.min(y, zeroY), cx + half * sx, Math.max(y, zeroY), paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(valueFormat.format(e.getY()), cx, Math.min(y, zeroY) - text / 3f, paint);
            }
        }
        canvas.restore();
        paint.setColor(Color.GRAY);
        canvas.drawLine(left, zeroY, right, zeroY, paint);

        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float step = xAxis.isGranularityEnabled() && xAxis.getGranularity() > 0f ? xAxis.getGranularity() : 1f;
            ValueFormatter formatter = xAxis.getValueFormatter();
            paint.setColor(Color.DKGRAY);
            float v = (float) Math.ceil(xMin / step) * step;
            for (int n = 0; n < 100 && v <= xMax; n++, v += step) {
                float at = xAxis.isCenterAxisLabelsEnabled() ? v + step / 2f : v;
                if (at >= xMin && at <= xMax) {
                    String label = formatter != null ? formatter.getFormattedValue(v) : valueFormat.format(v);
                    canvas.drawText(label, left + (at - xMin) * sx, bottom + text * 1.5f, paint);
                }
            }
        }

        if (getLegend().isEnabled()) {
            paint.setTextAlign(Paint.Align.LEFT);
            float x = left, y = getHeight() - text;
            for (IBarDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, y - text * 0.8f, x + text * 0.8f, y, paint);
                x += text * 1.2f;
                String label = set.getLabel() != null ? set.getLabel() : "";
                paint.setColor(Color.DKGRAY);
                canvas.drawText(label, x, y, paint);
                x += paint.measureText(label) + text * 1.5f;
            }
        }
    }
}
