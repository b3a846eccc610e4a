/*
 * A view that draws one polyline through a list of rates, scaled vertically between the smallest
 * and largest rate, with one day label per point along the bottom. setDatas copies both lists into
 * the view and invalidates it; each onDraw recomputes the range, spacing and positions from the
 * current size.
 */
package com.talvilix.app.widget.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart of a card's rate over days: one point per day, scaled between the lowest and the
 * highest rate, with the days written under the line.
 */
public class LineChartView extends View {

    private final List<Double> rates = new ArrayList<>();
    private final List<String> days = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#FC8403"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.parseColor("#2F3D46"));
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDatas(List<Double> rateList, List<String> dayList) {
        rates.clear();
        rates.addAll(rateList);
        days.clear();
        days.addAll(dayList);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no rates, nothing is drawn, labels included.
        if (rates.isEmpty()) {
            return;
        }
        double min = rates.get(0);
        double max = rates.get(0);
        for (double rate : rates) {
            min = Math.min(min, rate);
            max = Math.max(max, rate);
        }
        float labelHeight = textPaint.getTextSize() * 1.5f;
        float top = linePaint.getStrokeWidth();
        // The plot height leaves room for the labels below and one stroke width above and below
        // the line.
        float height = getHeight() - labelHeight - 2 * top;
        // Points span the full width: 5 rates on a 400 px view are 100 px apart, at x = 0, 100, …,
        // 400; a single rate is placed at the centre instead.
        float step = rates.size() > 1 ? (float) getWidth() / (rates.size() - 1) : 0;
        Path path = new Path();
        for (int i = 0; i < rates.size(); i++) {
            float x = rates.size() > 1 ? i * step : getWidth() / 2f;
            // The largest rate maps to y = top and the smallest to top + height; when all rates
            // are equal the line sits flat at mid height, which also avoids dividing by zero.
            float y = top + (max == min ? height / 2 : (float) ((max - rates.get(i)) / (max - min) * height));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            if (i < days.size()) {
                // Each label is kept at least labelHeight from either edge so that the centred
                // text of the first and last day is not cut off; days past the number of rates are
                // not drawn.
                canvas.drawText(days.get(i), Math.min(Math.max(x, labelHeight), getWidth() - labelHeight), getHeight() - textPaint.getTextSize() / 2, textPaint);
            }
        }
        canvas.drawPath(path, linePaint);
    }
}
