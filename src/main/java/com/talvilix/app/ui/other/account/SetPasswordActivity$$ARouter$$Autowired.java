/*
 * Fills SetPasswordActivity's source field from the launching intent. When the "source" extra is
 * absent, the field keeps its initial 0.
 */
package com.talvilix.app.ui.other.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class SetPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    // target must be a SetPasswordActivity; any other object makes this cast throw
    // ClassCastException.
    SetPasswordActivity substitute = (SetPasswordActivity)target;
    substitute.source = substitute.getIntent().getIntExtra("source", substitute.source);
  }
}
