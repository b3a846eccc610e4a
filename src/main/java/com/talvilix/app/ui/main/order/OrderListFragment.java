/*
 * Loads the orders of one status tab one page at a time and shows them through a refresh layout.
 * The view model gets the request, this fragment keeps the page number and filters. Pull-down,
 * retry and search() all go back to page 0, load-more moves on by one, and a failed load steps the
 * page back.
 */
package com.talvilix.app.ui.main.order;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvilix.app.R;
import com.talvilix.app.bean.order.OrderListBean;
import com.yihua.common.core.BaseFragment;

import java.util.ArrayList;

import app.adapter.MultiTypeRecordAdapter;
import app.databinding.LoadingBinding;
import refresh.RefreshHelper;

/**
 * The orders of one status tab (0 all, 1 in process, 2 completed, 3 partly completed, 4 refused),
 * narrowed by the order number, the time span and the card category it is opened with; a tapped
 * order opens its detail.
 */
@Route(path = "/main/OrderListFragment")
public class OrderListFragment extends BaseFragment<LoadingBinding, OrderFraViewModel> {

    /**
     * Indexed by tabPosition, so a position outside 0 to 4 throws in loadOrders; 3 sends "part".
     */
    public static final String[] STATUS = {"all", "inprocess", "success", "part", "refused"};

    @Autowired(name = "order_no")
    public String orderNo = "";
    @Autowired(name = "start_time")
    public String startTime = "";
    @Autowired(name = "end_time")
    public String endTime = "";
    @Autowired(name = "category_id")
    public String categoryId = "";
    @Autowired
    public int tabPosition;

    /**
     * The page last asked for, counting from 0.
     */
    public int page = 0;
    public ArrayList<Object> orders = new ArrayList<>();
    public MultiTypeRecordAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_order_list_item;
    }

    @Override
    public final OrderFraViewModel createViewModel() {
        return new OrderFraViewModel();
    }

    @Override
    public final void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeRecordAdapter(getActivity(), orders, 2);
        binding.recyclerView.setAdapter(adapter);
        // The position indexes orders and is cast to OrderListBean, so every item in that list has
        // to be one.
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/order/OrderDetailsActivity")
                .withString("order_no", ((OrderListBean) orders.get(position)).getOrder_no()).navigation());
        RefreshHelper.setup(binding.refreshLayout, true, true, new RefreshHelper.Listener() {
            @Override
            public void onRefresh() {
                // A pull-down reloads page 0 with the filters already held.
                search(orderNo, startTime, endTime, categoryId);
            }

            @Override
            public void onLoadMore() {
                // Raised before the request, so loadOrders asks for the next page.
                page++;
                loadOrders();
            }
        });
        binding.loadingView.setOnRetryClickListener(v -> search(orderNo, startTime, endTime, categoryId));
        viewModel.orders.observe(this, list -> {
            // Any non-null list, empty included, is handled as data for the current page.
            if (list != null) {
                RefreshHelper.handleData(page, new ArrayList<Object>(list), adapter, binding.refreshLayout, binding.loadingView, "");
            } else {
                RefreshHelper.handleError(binding.refreshLayout, binding.loadingView, page);
                // Load-more raised the page before a load that failed, so lowering it lets the
                // next load-more ask for the same page again; page 0 stays 0.
                if (page > 0) {
                    page--;
                }
            }
        });
        // The first load, with page 0 and the filters the route passed in.
        loadOrders();
    }

    public final void loadOrders() {
        viewModel.getOrderList(page, STATUS[tabPosition], orderNo, startTime, endTime, categoryId);
    }

    /** Loads the first page again with the given search and filters. */
    public final void search(String orderNo, String startTime, String endTime, String categoryId) {
        this.orderNo = orderNo;
        this.startTime = startTime;
        this.endTime = endTime;
        this.categoryId = categoryId;
        // A new search always starts from the first page.
        page = 0;
        loadOrders();
    }
}
