/*
 * Copies the "order_no" intent extra into DealingDetailsActivity.orderNo when the activity is
 * injected.
 */
package com.talvilix.app.ui.other.wallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DealingDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DealingDetailsActivity substitute = (DealingDetailsActivity)target;
    // Without extras, or without that key, orderNo keeps its prior value, which is null by
    // default.
    substitute.orderNo = substitute.getIntent().getExtras() == null ? substitute.orderNo : substitute.getIntent().getExtras().getString("order_no", substitute.orderNo);
  }
}
