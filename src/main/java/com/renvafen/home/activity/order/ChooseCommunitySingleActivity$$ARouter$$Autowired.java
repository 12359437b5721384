/*
 * Fills ChooseCommunitySingleActivity.type from the launching intent's int extra "type". If the
 * extra is absent, the field's current value is kept.
 */
package com.renvafen.home.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseCommunitySingleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every inject, though only an int extra is read here.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseCommunitySingleActivity substitute = (ChooseCommunitySingleActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
