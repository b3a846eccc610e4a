/*
 * A calendar painter that draws each day cell of a month calendar: a filled circle behind an
 * in-month day found in the signed list, then the day number centred in the cell. Colours and text
 * size are read once in the constructor, and one shared paint is recoloured before each shape.
 * setPriceMap replaces the list and invalidates the calendar so that every cell is painted again.
 */
package com.talvilix.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.necer.calendar.MonthCalendar;
import com.necer.painter.CalendarPainter;
import com.talvilix.app.R;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Paints the check-in calendar: each day's number, and the days the user checked in on a filled
 * circle in the theme colour.
 */
public class SignPainter implements CalendarPainter {
    private final MonthCalendar calendar;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int signedColor;
    private final int textColor;
    private final int signedTextColor;
    private final int otherMonthColor;
    /**
     * Starts empty, so drawing before setPriceMap circles no day; the list given later is kept as
     * passed.
     */
    private List<LocalDate> signedDates = new ArrayList<>();

    public SignPainter(Context context, MonthCalendar calendar) {
        this.calendar = calendar;
        signedColor = ContextCompat.getColor(context, R.color.theme);
        textColor = ContextCompat.getColor(context, R.color.color_333333);
        otherMonthColor = ContextCompat.getColor(context, R.color.color_A7AFBA);
        signedTextColor = ContextCompat.getColor(context, R.color.white);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    /** The days the user checked in. */
    public void setPriceMap(List<LocalDate> signedDates) {
        this.signedDates = signedDates;
        calendar.invalidate();
    }

    @Override
    public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean inMonth, boolean checked) {
        // A date outside the shown month is never circled, even when it is in the list.
        boolean signed = inMonth && signedDates.contains(date);
        if (signed) {
            paint.setColor(signedColor);
            // The radius is 40% of the shorter side, e.g. 0.4 × 40 = 16 px in a 60 × 40 cell, so
            // the circle stays inside the cell.
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) * 0.4f, paint);
        }
        paint.setColor(signed ? signedTextColor : inMonth ? textColor : otherMonthColor);
        // Moving the baseline by half of ascent plus descent centres the digits on the cell's
        // middle instead of resting them on it.
        float baseline = rect.centerY() - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), baseline, paint);
    }
}
