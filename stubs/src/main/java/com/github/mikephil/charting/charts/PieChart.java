// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws each slice as an arc with its label and value, around a hole.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private int holeColor = Color.WHITE;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Neither the legend nor the description is drawn here, though MPAndroidChart's PieChart
        // draws both while they are enabled.
        super.onDraw(canvas);
        PieData data = getData();
        // With no data this stub draws nothing, whereas MPAndroidChart writes its "No chart data
        // available." text in the view.
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        if (total <= 0f) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f - dp(4f);
        if (radius <= 0f) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.FILL);
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        // Only the solid hole is drawn, whereas MPAndroidChart by default also draws a translucent
        // ring just outside it.
        paint.setColor(holeColor);
        canvas.drawCircle(cx, cy, radius * 0.5f, paint);

        if (!data.isDrawValuesEnabled()) {
            return;
        }
        float text = dp(set.getValueTextSize());
        paint.setTextSize(text);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(data.getValueTypeface());
        paint.setColor(data.getValueTextColor());
        angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(mid) * radius * 0.75f;
            float y = cy + (float) Math.sin(mid) * radius * 0.75f;
            if (e.getLabel() != null && !e.getLabel().isEmpty()) {
                canvas.drawText(e.getLabel(), x, y, paint);
                y += text * 1.1f;
            }
            canvas.drawText(valueFormat.format(e.getValue()), x, y, paint);
            angle += sweep;
        }
    }
}
