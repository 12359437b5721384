/*
 * Copies the "orderId" string extra of the launching intent into the details activity's public
 * orderId field; if the intent has no such extra, the field becomes null.
 */
package com.renvafen.home.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailsActivity substitute = (OrderDetailsActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
