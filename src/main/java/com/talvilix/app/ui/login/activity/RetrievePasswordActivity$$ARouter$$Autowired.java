/*
 * Copies the routed extras from the launching Intent into a RetrievePasswordActivity. nickname
 * keeps its current value when the Intent has no extras or no "nickname" key, while
 * accountStatusBean is read as a Serializable extra and is null when absent.
 */
package com.talvilix.app.ui.login.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.talvilix.app.bean.account.AccountStatusBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class RetrievePasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RetrievePasswordActivity substitute = (RetrievePasswordActivity)target;
    substitute.nickname = substitute.getIntent().getExtras() == null ? substitute.nickname : substitute.getIntent().getExtras().getString("nickname", substitute.nickname);
    substitute.accountStatusBean = (AccountStatusBean) substitute.getIntent().getSerializableExtra("accountStatusBean");
  }
}
