package com.talvilix.app.ui.other.wallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.AnalyticsCallback;

public class WithdrawGainDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = AnalyticsCallback.getInstance().getService(SerializationService.class);
    WithdrawGainDetailsActivity substitute = (WithdrawGainDetailsActivity)target;
    substitute.logId = substitute.getIntent().getExtras() == null ? substitute.logId : substitute.getIntent().getExtras().getString("log_id", substitute.logId);
  }
}
