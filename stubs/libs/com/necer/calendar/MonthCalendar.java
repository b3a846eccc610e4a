// Stand-in for NCalendar's MonthCalendar (com.necer.ncalendar, not served by any registry here): a
// month view that shows the days of one month in a 7 x 6 grid (weeks start on Sunday) and hands
// each day to a CalendarPainter, which the app can replace to mark its own days. Written from the
// check-in calendar's callers.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

public class MonthCalendar extends View {
    private static final int ROWS = 6;

    /** First day of the month shown. */
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private LocalDate checkedDate;
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private boolean defaultCheckedFirstDate;
    private boolean scrollEnable = true;
    private CalendarPainter painter;
    private final RectF cell = new RectF();
    private final GestureDetector gestures;

    public MonthCalendar(Context context) {
        this(context, null);
    }

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        painter = new NumberPainter(context);
        checkedDate = LocalDate.now();
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (getWidth() == 0 || getHeight() == 0) {
                    return false;
                }
                int column = (int) (e.getX() * 7 / getWidth());
                int row = (int) (e.getY() * ROWS / getHeight());
                checkedDate = firstCell().plusDays(row * 7 + column);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (!scrollEnable || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                LocalDate next = month.plusMonths(velocityX < 0 ? 1 : -1);
                if (!defaultCheckedFirstDate && checkedDate != null) {
                    next = next.withDayOfMonth(Math.min(checkedDate.getDayOfMonth(), next.dayOfMonth().getMaximumValue()));
                }
                jumpDate(next, checkModel == CheckModel.SINGLE_DEFAULT_CHECKED, DateChangeBehavior.API);
                return true;
            }
        });
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        checkedDate = checkModel == CheckModel.SINGLE_DEFAULT_CHECKED
                ? (defaultCheckedFirstDate ? month : LocalDate.now()) : null;
        invalidate();
    }

    public CheckModel getCheckModel() {
        return checkModel;
    }

    /** Whether a month the calendar turns to gets its first day checked, rather than the same day of the month. */
    public void setDefaultCheckedFirstDate(boolean defaultCheckedFirstDate) {
        this.defaultCheckedFirstDate = defaultCheckedFirstDate;
    }

    /** Whether a sideways swipe turns the month. */
    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }

    public void setCalendarPainter(CalendarPainter painter) {
        this.painter = painter;
        invalidate();
    }

    /** Shows the month of {@code date}; {@code check} also checks that day. */
    public void jumpDate(LocalDate date, boolean check, DateChangeBehavior behavior) {
        month = date.withDayOfMonth(1);
        if (check) {
            checkedDate = date;
        }
        invalidate();
    }

    /** The Sunday on or before the first day of the month. */
    private LocalDate firstCell() {
        return month.minusDays(month.getDayOfWeek() % 7);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int row = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMeasuredDimension(width, resolveSize(row * ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() / 7f;
        float height = getHeight() / (float) ROWS;
        LocalDate date = firstCell();
        for (int i = 0; i < ROWS * 7; i++, date = date.plusDays(1)) {
            float left = (i % 7) * width;
            float top = (i / 7) * height;
            cell.set(left, top, left + width, top + height);
            painter.onDrawDay(canvas, cell, date, date.getMonthOfYear() == month.getMonthOfYear(), date.equals(checkedDate));
        }
    }

    /** Draws the day numbers: grey outside the month, white on a filled circle when checked. */
    private static final class NumberPainter implements CalendarPainter {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        NumberPainter(Context context) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        }

        @Override
        public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean inMonth, boolean checked) {
            if (checked) {
                paint.setColor(Color.parseColor("#DD5A5A"));
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) * 0.4f, paint);
            }
            paint.setColor(checked ? Color.WHITE : inMonth ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
            float baseline = rect.centerY() - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), baseline, paint);
        }
    }
}
