/*
 * Holds the check calendar screen's views and its view model, including a MonthCalendar from the
 * com.necer calendar library. A subclass passes the views in through the constructor, and they
 * stay fixed after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.necer.calendar.MonthCalendar;
import com.talvilix.app.ui.other.account.CheckCalendarViewModel;

public abstract class CheckCalendarBindingBase extends ViewDataBinding {

    public final ImageView backIcon;
    public final RelativeLayout calendarHeader;
    public final MonthCalendar dateCalendar;
    public final LinearLayout checkLayout;
    public final TextView monthSummary;
    public final TextView timeSummary;
    public final TextView confirmButton;
    public CheckCalendarViewModel viewModel;

    /**
     * The parameters run in a different order from the fields, with checkLayout before
     * dateCalendar. Three arguments share the TextView type, so a swapped argument still compiles,
     * and callers must follow this signature exactly.
     */
    public CheckCalendarBindingBase(
        View view, ImageView backIcon,
        RelativeLayout calendarHeader, LinearLayout checkLayout,
        MonthCalendar dateCalendar, TextView monthSummary,
        TextView timeSummary, TextView confirmButton
    ) {
        super(null, view, 0);
        this.backIcon = backIcon;
        this.calendarHeader = calendarHeader;
        this.checkLayout = checkLayout;
        this.dateCalendar = dateCalendar;
        this.monthSummary = monthSummary;
        this.timeSummary = timeSummary;
        this.confirmButton = confirmButton;
    }

}
