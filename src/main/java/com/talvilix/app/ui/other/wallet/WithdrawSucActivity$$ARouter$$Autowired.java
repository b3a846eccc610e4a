/*
 * ARouter injector for WithdrawSucActivity. inject sets withdrawApply from the "withdrawApplyBean"
 * serializable extra, which is null when that extra is absent. It sets password from the
 * "password" string extra, keeping the current value when the intent has no extras or lacks that
 * key.
 */
package com.talvilix.app.ui.other.wallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.talvilix.app.bean.wallet.WithdrawApplyBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawSucActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawSucActivity substitute = (WithdrawSucActivity)target;
    substitute.withdrawApply = (WithdrawApplyBean) substitute.getIntent().getSerializableExtra("withdrawApplyBean");
    substitute.password = substitute.getIntent().getExtras() == null ? substitute.password : substitute.getIntent().getExtras().getString("password", substitute.password);
  }
}
