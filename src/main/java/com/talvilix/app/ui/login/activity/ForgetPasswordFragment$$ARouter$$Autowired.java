/*
 * When ARouter injects a ForgetPasswordFragment, fills its @Autowired tabPosition from the
 * fragment's arguments bundle. If the "tabPosition" entry is absent, the field's existing value is
 * used as the default.
 */
package com.talvilix.app.ui.login.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ForgetPasswordFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgetPasswordFragment substitute = (ForgetPasswordFragment)target;
    substitute.tabPosition = substitute.getArguments().getInt("tabPosition", substitute.tabPosition);
  }
}
