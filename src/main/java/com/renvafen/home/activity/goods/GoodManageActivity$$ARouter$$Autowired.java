/*
 * Copies the "position" int extra from the activity's launching intent into
 * GoodManageActivity.position through ARouter's ISyringe inject hook, so the field keeps its
 * current value when the extra is absent.
 */
package com.renvafen.home.activity.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodManageActivity substitute = (GoodManageActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
