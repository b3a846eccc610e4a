/*
 * Fills tabPosition of an AmountChangeDetailsFragment from the route arguments it was opened with.
 */
package com.talvilix.app.ui.other.wallet.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the fragment's tabPosition from its "tabPosition" argument, as ARouter's generated
 * injectors do.
 */
public class AmountChangeDetailsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AmountChangeDetailsFragment substitute = (AmountChangeDetailsFragment)target;
    // A missing key keeps the current value of tabPosition, 0 unless the fragment set another.
    substitute.tabPosition = substitute.getArguments().getInt("tabPosition", substitute.tabPosition);
  }
}
