// Stand-in for NCalendar's CalendarPainter (com.necer.ncalendar, not served by any registry here):
// draws the days of a MonthCalendar, so an app can mark the days it wants.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

public interface CalendarPainter {

    /**
     * Draws {@code date} into its cell {@code rect}. {@code inMonth} is false for the days of the
     * months before and after that fill the grid; {@code checked} is true for the checked day.
     */
    void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean inMonth, boolean checked);
}
