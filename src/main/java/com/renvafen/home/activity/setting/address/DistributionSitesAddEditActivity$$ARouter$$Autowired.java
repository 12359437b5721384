/*
 * Fills DistributionSitesAddEditActivity's routed fields from the extras of the Intent that
 * launched it.
 */
package com.renvafen.home.activity.setting.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DistributionSitesAddEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DistributionSitesAddEditActivity substitute = (DistributionSitesAddEditActivity)target;
    // A missing "type" extra keeps the field's current value, 0 by default, and a missing "data"
    // extra leaves data null.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.data = substitute.getIntent().getParcelableExtra("data");
  }
}
