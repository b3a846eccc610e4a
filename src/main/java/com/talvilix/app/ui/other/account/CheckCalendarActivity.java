/*
 * Sign-in calendar for the current month. setupViews makes the calendar single-select with the
 * first date checked by default and scrolling off, and writes the month's short name into
 * timeSummary. It then asks CheckCalendarViewModel for the sign calendar of the current "yyyy-MM"
 * month and shows "." plus the month number on confirmButton. Observers on signCalendar and
 * clickEvent drive the view after that.
 */
package com.talvilix.app.ui.other.account;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.necer.enumeration.CheckModel;
import com.talvilix.app.R;
import com.yihua.common.core.BaseActivity;

import app.account.listeners.CheckCalendarMonthObserver;
import app.account.listeners.CheckCalendarSignObserver;

import app.databinding.CheckCalendarBindingBase;

import nc.DateFormatUtils;

import java.util.Calendar;

/**
 * 签到日历
 */
@Route(path = "/account/CheckCalendarActivity")
public class CheckCalendarActivity extends BaseActivity<CheckCalendarViewModel, CheckCalendarBindingBase> {
    public int selectedIndex = -1;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_check_calendar;
    }

    @Override
    public final void setupViews() {
        binding.dateCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        binding.dateCalendar.setDefaultCheckedFirstDate(true);
        binding.dateCalendar.setScrollEnable(false);
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        // Calendar.MONTH is zero-based, so January (0) picks "Jan" and December (11) picks "Dec".
        String monthName = months[month];
        System.out.println("Month name: " + monthName);
        binding.timeSummary.setText(monthName);

        String da = DateFormatUtils.formatNow("yyyy-MM");
        viewModel.loadSignCalendar(da);
        // Only the button text depends on this check; loadSignCalendar above has already been
        // called with the same string.
        if (!TextUtils.isEmpty(da)) {
            // substring(5) drops the four-digit year and the dash and keeps the month.
            String sub = da.substring(5);
            binding.confirmButton.setText("." + sub);
        }

        viewModel.signCalendar.observe(this, new CheckCalendarSignObserver(this));
        viewModel.clickEvent.observe(this, new CheckCalendarMonthObserver(this));
    }
}
