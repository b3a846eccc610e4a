/*
 * Copies the "type" and "url" extras from the launching intent into WebViewQAActivity. Each field
 * stays unchanged when its extra is absent.
 */
package com.talvilix.app.ui.other.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class WebViewQAActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    WebViewQAActivity substitute = (WebViewQAActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // Extras are null-checked because getExtras() can return null, whereas getIntExtra already
    // handles missing extras.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
