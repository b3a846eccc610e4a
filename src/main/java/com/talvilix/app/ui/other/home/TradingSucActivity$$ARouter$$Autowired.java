/*
 * Copies the "orderAddBean" serializable extra of the intent into TradingSucActivity.orderInfo
 * when inject is given that activity.
 */
package com.talvilix.app.ui.other.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.talvilix.app.bean.home.OrderAddBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class TradingSucActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TradingSucActivity substitute = (TradingSucActivity)target;
    // There is no default: when the extra is absent the field becomes null, and TradingSucActivity
    // checks for null before each use.
    substitute.orderInfo = (OrderAddBean) substitute.getIntent().getSerializableExtra("orderAddBean");
  }
}
