/*
 * Builds five order lists, one per status tab, and keeps the search text, time span and category
 * chosen here. Each change is pushed into every list through search(), which reloads each from its
 * first page. The category popup opens only once OrderViewModel delivers the categories.
 */
package com.talvilix.app.ui.main.order;

import android.app.DatePickerDialog;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvilix.app.R;
import com.talvilix.app.bean.order.OrderCategoryBean;
import com.talvilix.app.widget.popup.XPopupUtil;
import com.yihua.common.core.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import app.databinding.OrderBinding;
import helper.TabPagerHelper;
import nc.DateFormatUtils;

/**
 * My orders: one list per status tab, narrowed by the order number searched for, a span of days
 * (start_time and end_time in seconds) and a card category; every change reloads each tab.
 */
@Route(path = "/main/OrderFragment")
public class OrderFragment extends BaseFragment<OrderBinding, OrderViewModel> {

    /**
     * Holds the OrderListFragment of each tab in tab order; search() casts each entry back to that
     * type.
     */
    public ArrayList fragments = new ArrayList();
    /**
     * An empty string means no filter; the clear button and the "all" category row both set one
     * back to "".
     */
    public String orderNo = "";
    public String startTime = "";
    public String endTime = "";
    public String categoryId = "";

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public final OrderViewModel createViewModel() {
        return new OrderViewModel();
    }

    @Override
    public final void initView() {
        // Clicks arrive here as view ids from the view model.
        viewModel.clickEvent.observe(this, this::onClick);
        viewModel.categories.observe(this, this::showCategories);
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add(getString(R.string.tab_all));
        tabs.add(getString(R.string.order_state_in_process));
        tabs.add(getString(R.string.order_state_success));
        tabs.add(getString(R.string.order_state_part));
        tabs.add(getString(R.string.order_state_refused));
        // Index i is the tab position, and the tab order here matches the STATUS order of
        // OrderListFragment: 0 all to 4 refused.
        for (int i = 0; i < tabs.size(); i++) {
            fragments.add(ARouter.getInstance().build("/main/OrderListFragment").withInt("tabPosition", i).navigation());
        }
        new TabPagerHelper(getActivity()).bind(binding.tabLayout, binding.viewPager, tabs, fragments);
    }

    public final void onClick(int id) {
        switch (id) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_search:
                orderNo = binding.searchEdit.getText().toString().trim();
                search();
                break;
            case R.id.iv_search_clear:
                binding.searchEdit.setText("");
                orderNo = "";
                search();
                break;
            case R.id.iv_order_filter:
                // Toggles the filter bar between shown and gone.
                binding.bottomLayout.setVisibility(binding.bottomLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_order_filter:
                // Only starts the request; the popup opens in showCategories when the list
                // arrives, so a failed request opens nothing.
                viewModel.getCategories();
                break;
            case R.id.tv_order_days:
                pickDays();
                break;
        }
    }

    /** Asks for the first day, then the last; the span runs from the first day's start to the last day's end. */
    public final void pickDays() {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(getActivity(), (picker, year, month, day) -> {
            // DatePickerDialog months count from 0 like GregorianCalendar, so they pass unchanged;
            // this is midnight of the first day in the default time zone, in seconds.
            long start = new GregorianCalendar(year, month, day).getTimeInMillis() / 1000;
            // The second dialog opens on the day picked first.
            new DatePickerDialog(getActivity(), (endPicker, endYear, endMonth, endDay) -> {
                // Day plus one is allowed even past the month's end, since the calendar rolls it
                // over: day 30 of a 30-day month becomes the 1st of the next at 00:00:00, and
                // minus one second gives 23:59:59 of the picked day.
                long end = new GregorianCalendar(endYear, endMonth, endDay + 1).getTimeInMillis() / 1000 - 1;
                startTime = start + "";
                endTime = end + "";
                binding.tabOneText.setText(DateFormatUtils.format(start, "yyyy-MM-dd") + " ~ " + DateFormatUtils.format(end, "yyyy-MM-dd"));
                search();
            }, year, month, day).show();
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** The first row takes the category filter off. */
    public final void showCategories(List<OrderCategoryBean> categories) {
        ArrayList<String> names = new ArrayList<>();
        names.add(getString(R.string.tab_all));
        // Row 0 is the extra "all" row, so a match sets i + 1: with three categories and
        // categoryId equal to the second one's id, selected is 2.
        int selected = 0;
        for (int i = 0; i < categories.size(); i++) {
            names.add(categories.get(i).getCategory_name());
            if (categories.get(i).getCategory_id().equals(categoryId)) {
                selected = i + 1;
            }
        }
        XPopupUtil.showListPopupView(getActivity(), names, "", selected, 0.5f, (position, name) -> {
            // Position 0 clears the filter; any other position maps back to categories at position
            // minus one.
            categoryId = position == 0 ? "" : categories.get(position - 1).getCategory_id();
            binding.tabTwoText.setText(name);
            search();
        });
    }

    public final void search() {
        // Every tab gets the same filters, so all five lists reload from page 0.
        for (Object fragment : fragments) {
            ((OrderListFragment) fragment).search(orderNo, startTime, endTime, categoryId);
        }
    }
}
