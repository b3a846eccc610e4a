/*
 * ARouter injector for WithdrawGainDetailsActivity. inject copies the "log_id" string extra into
 * logId, and keeps the current value when the intent has no extras or lacks that key.
 */
package com.talvilix.app.ui.other.wallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawGainDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawGainDetailsActivity substitute = (WithdrawGainDetailsActivity)target;
    substitute.logId = substitute.getIntent().getExtras() == null ? substitute.logId : substitute.getIntent().getExtras().getString("log_id", substitute.logId);
  }
}
