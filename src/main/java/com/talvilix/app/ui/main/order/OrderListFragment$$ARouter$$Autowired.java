/*
 * Copies the route's arguments into an OrderListFragment, called with that fragment as the target.
 */
package com.talvilix.app.ui.main.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the route's extras into OrderListFragment; a missing key keeps the field's value.
 */
public class OrderListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderListFragment substitute = (OrderListFragment)target;
    // Bundle.getString with a default gives the default when the key is absent or null, so a
    // fragment opened with only tabPosition keeps "" for all four strings.
    substitute.orderNo = substitute.getArguments().getString("order_no", substitute.orderNo);
    substitute.startTime = substitute.getArguments().getString("start_time", substitute.startTime);
    substitute.endTime = substitute.getArguments().getString("end_time", substitute.endTime);
    substitute.categoryId = substitute.getArguments().getString("category_id", substitute.categoryId);
    // A missing tabPosition keeps 0, the "all" status.
    substitute.tabPosition = substitute.getArguments().getInt("tabPosition", substitute.tabPosition);
  }
}
