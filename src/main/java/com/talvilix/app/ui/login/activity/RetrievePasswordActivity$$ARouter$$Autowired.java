package com.talvilix.app.ui.login.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.talvilix.app.bean.account.AccountStatusBean;

import h5.a_2;

public class RetrievePasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) a_2.l().q(SerializationService.class);
    RetrievePasswordActivity substitute = (RetrievePasswordActivity)target;
    substitute.nickname = substitute.getIntent().getExtras() == null ? substitute.nickname : substitute.getIntent().getExtras().getString("nickname", substitute.nickname);
    substitute.accountStatusBean = (AccountStatusBean) substitute.getIntent().getSerializableExtra("accountStatusBean");
  }
}
