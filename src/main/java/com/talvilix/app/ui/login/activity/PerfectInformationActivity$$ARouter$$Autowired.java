/*
 * Copies the "social_id" and "social_type" string extras from PerfectInformationActivity's launch
 * intent into its socialId and socialType fields.
 */
package com.talvilix.app.ui.login.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PerfectInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PerfectInformationActivity substitute = (PerfectInformationActivity)target;
    // If the intent has no extras bundle, the field keeps its current value. getString with a
    // default also keeps it when the key is missing or maps to null.
    substitute.socialId = substitute.getIntent().getExtras() == null ? substitute.socialId : substitute.getIntent().getExtras().getString("social_id", substitute.socialId);
    substitute.socialType = substitute.getIntent().getExtras() == null ? substitute.socialType : substitute.getIntent().getExtras().getString("social_type", substitute.socialType);
  }
}
