/*
 * ARouter injector that copies the "type", "source" and "whatsapp_register" intent extras into
 * BindingActivity's bindType, source and whatsappRegister fields. Each read passes the field's
 * current value as the default, so a missing extra leaves the field unchanged, e.g. bindType stays
 * 0.
 */
package com.talvilix.app.ui.other.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BindingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindingActivity substitute = (BindingActivity)target;
    substitute.bindType = substitute.getIntent().getIntExtra("type", substitute.bindType);
    substitute.source = substitute.getIntent().getIntExtra("source", substitute.source);
    substitute.whatsappRegister = substitute.getIntent().getBooleanExtra("whatsapp_register", substitute.whatsappRegister);
  }
}
