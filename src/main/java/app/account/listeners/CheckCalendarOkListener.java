/*
 * Handles the OK click of a month picker popup. It stores the picked index and label on
 * CheckCalendarActivity and moves the month calendar to the first day of that month, using the
 * year string from DateFormatUtils.format("yyyy"). It then calls loadSignCalendar on the view
 * model with a year-month key.
 */
package app.account.listeners;

import com.necer.R;
import com.necer.calendar.MonthCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.talvilix.app.ui.other.account.CheckCalendarActivity;
import com.talvilix.app.widget.popup.BottomListPopupView;

import nc.DateFormatUtils;

import org.joda.time.LocalDate;

/**
 * 弹窗选择回调
 */
public final class CheckCalendarOkListener implements BottomListPopupView.OnOkClickListener {
    private final CheckCalendarActivity activity;

    public CheckCalendarOkListener(CheckCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOkClick(int position, String value) {
        activity.selectedIndex = position;
        activity.binding.timeSummary.setText(value);
        final String yearStr = DateFormatUtils.format("yyyy");
        final MonthCalendar monthCalendar = activity.binding.dateCalendar;
        final int year = Integer.parseInt(yearStr);
        // Position is zero-based, so position 0 gives month 1 and position 11 gives month 12.
        final int month = position + 1;
        // 跳转到当年所选月份的第一天
        LocalDate date;
        // A month outside 1 to 12 makes LocalDate throw, and that is rethrown as an
        // IllegalArgumentException with a localized message.
        try {
            date = new LocalDate(year, month, 1);
        } catch (Exception e) {
            throw new IllegalArgumentException(monthCalendar.getContext().getString(R.string.N_date_format_jump));
        }
        // The second argument is true only when the calendar's check model is
        // SINGLE_DEFAULT_CHECKED.
        monthCalendar.jumpDate(date, monthCalendar.getCheckModel() == CheckModel.SINGLE_DEFAULT_CHECKED, DateChangeBehavior.API);
        // Pads single-digit months: month 3 gives "<year>-03" and month 11 gives "<year>-11".
        String timePattern = yearStr + "-" + (month >= 10 ? month : "0" + month);
        activity.viewModel.loadSignCalendar(timePattern);
    }
}
