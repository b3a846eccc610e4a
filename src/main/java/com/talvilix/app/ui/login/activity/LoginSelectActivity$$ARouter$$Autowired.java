/*
 * Copies the "sourceFragment" int extra from LoginSelectActivity's launch intent into its
 * sourceFragment field, before the screen reads it.
 */
package com.talvilix.app.ui.login.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LoginSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginSelectActivity substitute = (LoginSelectActivity)target;
    // The field's current value is the default, so if the extra is missing the field keeps
    // whatever value it already had.
    substitute.sourceFragment = substitute.getIntent().getIntExtra("sourceFragment", substitute.sourceFragment);
  }
}
