/*
 * Copies the "remark" extra of the launching intent into TradingActivity.remark when inject is
 * given that activity.
 */
package com.talvilix.app.ui.other.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TradingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TradingActivity substitute = (TradingActivity)target;
    // getString with a default returns the current remark when the key is absent, and a null
    // extras bundle also keeps it, so a missing extra never clears the field.
    substitute.remark = substitute.getIntent().getExtras() == null ? substitute.remark : substitute.getIntent().getExtras().getString("remark", substitute.remark);
  }
}
