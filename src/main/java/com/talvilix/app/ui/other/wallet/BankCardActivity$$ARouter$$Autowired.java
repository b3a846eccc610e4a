/*
 * Fills BankCardActivity.source from the "source" extra of the launching intent when the activity
 * is injected.
 */
package com.talvilix.app.ui.other.wallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BankCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BankCardActivity substitute = (BankCardActivity)target;
    // If the intent has no extras, or no "source" key, the field keeps its current value, which is
    // null unless something set it earlier.
    substitute.source = substitute.getIntent().getExtras() == null ? substitute.source : substitute.getIntent().getExtras().getString("source", substitute.source);
  }
}
